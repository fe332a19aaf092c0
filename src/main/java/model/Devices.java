package model;

import java.util.ArrayList;

/** The devices allowed to run the app. */
public class Devices extends ArrayList<DeviceInfo> {

    /**
     * Appends a device known only by name; its identifiers start null.
     */
    public DeviceInfo addDevice(String name) {
        DeviceInfo d = new DeviceInfo();
        d.setName(name);
        add(d);
        return d;
    }
}
