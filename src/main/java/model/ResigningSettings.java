/*
 * Holds the four strings used when an iOS build is re-signed, each null until its setter runs.
 * Only the identity hash and the identity can be read back here; the two provisioning-profile
 * values have setters only.
 */
package model;

/** How an iOS build is re-signed. */
public class ResigningSettings {

    private String signingIdentityHash, signingIdentity, provisioningProfile, extProvisioningProfile;

    public String getSigningIdentityHash() { return signingIdentityHash; }
    public void setSigningIdentityHash(String signingIdentityHash) { this.signingIdentityHash = signingIdentityHash; }
    public String getSigningIdentity() { return signingIdentity; }
    public void setSigningIdentity(String signingIdentity) { this.signingIdentity = signingIdentity; }
    public void setProvisioningProfile(String provisioningProfile) { this.provisioningProfile = provisioningProfile; }
    public void setExtProvisioningProfile(String extProvisioningProfile) { this.extProvisioningProfile = extProvisioningProfile; }
}
