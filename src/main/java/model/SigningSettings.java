/*
 * Holds the four strings used to sign an Android build, each null until its setter runs; only the
 * keystore and the alias password have getters here.
 */
package model;

/** How an Android build is signed. */
public class SigningSettings {

    private String keystore, keystorePassword, alias, aliasPassword;

    public String getKeystore() { return keystore; }
    public void setKeystore(String keystore) { this.keystore = keystore; }
    public void setKeystorePassword(String keystorePassword) { this.keystorePassword = keystorePassword; }
    public void setAlias(String alias) { this.alias = alias; }
    public String getAliasPassword() { return aliasPassword; }
    public void setAliasPassword(String aliasPassword) { this.aliasPassword = aliasPassword; }
}
