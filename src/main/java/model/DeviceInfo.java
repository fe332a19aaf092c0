/*
 * Holds the identifiers of an allowed device: name, id, IMEI, serial and Android id. Only the IMEI
 * can be read back.
 */
package model;

/** A device allowed to run the app. */
public class DeviceInfo {

    private String name, id, imei, serial, androidId;

    public void setName(String name) { this.name = name; }
    public void setId(String id) { this.id = id; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public void setSerial(String serial) { this.serial = serial; }
    public void setAndroidId(String androidId) { this.androidId = androidId; }
}
