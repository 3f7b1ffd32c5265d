/*
 * A small int-backed flag type for the Thrift TEnum interface. Six shared constants hold the value
 * 0 or a distinct single bit (1, 2, 4, 8, 16), and getValue exposes that int. fromString maps
 * upper-case names back to those shared instances.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class ConnectionFlags implements TEnum, Serializable {
    public static final ConnectionFlags emptyFlags = new ConnectionFlags(0);
    public static final ConnectionFlags requireDeviceConnInfo = new ConnectionFlags(1);
    public static final ConnectionFlags requireDevice = new ConnectionFlags(2);
    public static final ConnectionFlags connectableWhileSleeping = new ConnectionFlags(4);
    public static final ConnectionFlags requireSymmetricDiscovery = new ConnectionFlags(8);
    public static final ConnectionFlags highBandwidth = new ConnectionFlags(16);
    public final int value;

    public ConnectionFlags(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * The match is exact and case-sensitive, so "high_bandwidth" returns null, as does any other
     * unlisted name. A null name also returns null, because each literal's equals(null) is false.
     * A known name returns the shared constant, not a new object.
     */
    public static ConnectionFlags fromString(String name) {
        if ("EMPTY_FLAGS".equals(name)) {
            return emptyFlags;
        }
        if ("REQUIRE_DEVICE_CONN_INFO".equals(name)) {
            return requireDeviceConnInfo;
        }
        if ("REQUIRE_DEVICE".equals(name)) {
            return requireDevice;
        }
        if ("CONNECTABLE_WHILE_SLEEPING".equals(name)) {
            return connectableWhileSleeping;
        }
        if ("REQUIRE_SYMMETRIC_DISCOVERY".equals(name)) {
            return requireSymmetricDiscovery;
        }
        if ("HIGH_BANDWIDTH".equals(name)) {
            return highBandwidth;
        }
        return null;
    }
}
