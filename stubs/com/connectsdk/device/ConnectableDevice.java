// Stand-in for ConnectSDK's ConnectableDevice (not served): a TV found on the network, with the
// members that the app reads.
package com.connectsdk.device;

public class ConnectableDevice {
    private final String id;
    private final String friendlyName;
    private final String connectedServiceNames;

    public ConnectableDevice(String id, String friendlyName, String connectedServiceNames) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.connectedServiceNames = connectedServiceNames;
    }

    public String getId() {
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * Fixed here; ConnectSDK instead joins the names of the device's services.
     */
    public String getConnectedServiceNames() {
        return connectedServiceNames;
    }
}
