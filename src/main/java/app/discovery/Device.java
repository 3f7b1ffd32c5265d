/*
 * Represents one device and its routes for Thrift transport. read builds the routes map from a
 * counted run of string keys, each followed by a Route struct, and write emits it the same way.
 * name, uuid and routes are each left out when null. putRoute creates the map lazily, so a device
 * that never had a route writes no field 3 rather than an empty map. equals and hashCode cover all
 * three fields, routes included.
 */
package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A device: its name, its uuid and its routes, keyed by explorer or channel name ("inet",
 * "cloud"). Null fields are left out on the wire.
 */
public class Device implements TSerializable, Serializable {
    public static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short) 1);
    public static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short) 2);
    public static final TField ROUTES_FIELD_DESC = new TField("routes", TType.MAP, (short) 3);
    public String name;
    public String uuid;
    public Map<String, Route> routes;

    public Device() {
    }

    /**
     * Routes are copied one by one, so the copy's map and routes can change without touching the
     * original.
     */
    public Device(Device other) {
        this.name = other.name;
        this.uuid = other.uuid;
        // A null map stays null in the copy rather than becoming empty, so both write the same
        // way.
        if (other.routes != null) {
            this.routes = new HashMap<>();
            for (Map.Entry<String, Route> entry : other.routes.entrySet()) {
                // Null values are kept as null entries rather than dropped, so the copy has the
                // same key set.
                this.routes.put(entry.getKey(), entry.getValue() == null ? null : new Route(entry.getValue()));
            }
        }
    }

    public String getId() {
        return uuid;
    }

    public String getDeviceName() {
        return name;
    }

    /**
     * The live map, or null when the device has none.
     */
    public Map<String, Route> getRoutes() {
        return routes;
    }

    public void setRoutes(Map<String, Route> routes) {
        this.routes = routes;
    }

    public void putRoute(String key, Route route) {
        // The first put creates the map, after which getRouteCount counts it; before that it
        // reports 0.
        if (this.routes == null) {
            this.routes = new HashMap<>();
        }
        this.routes.put(key, route);
    }

    public int getRouteCount() {
        return routes == null ? 0 : routes.size();
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRING) {
                this.name = iprot.readString();
            } else if (field.id == 2 && field.type == TType.STRING) {
                this.uuid = iprot.readString();
            } else if (field.id == 3 && field.type == TType.MAP) {
                TMap map = iprot.readMapBegin();
                // Asking for twice the announced count avoids rehashing: 3 entries ask for 6,
                // which HashMap rounds up to a table of 8 that holds 6 before it resizes.
                this.routes = new HashMap<>(2 * map.size);
                for (int i = 0; i < map.size; i++) {
                    // Each entry is a key string followed immediately by a Route struct, so the
                    // key must be read first.
                    String key = iprot.readString();
                    Route route = new Route();
                    route.read(iprot);
                    // If a key is repeated, the later route wins.
                    this.routes.put(key, route);
                }
                iprot.readMapEnd();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("Device"));
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.uuid != null) {
            oprot.writeFieldBegin(UUID_FIELD_DESC);
            oprot.writeString(this.uuid);
            oprot.writeFieldEnd();
        }
        if (this.routes != null) {
            oprot.writeFieldBegin(ROUTES_FIELD_DESC);
            // The header states the key type, the value type and the size up front, and the loop
            // must write exactly that many pairs.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, this.routes.size()));
            for (Map.Entry<String, Route> entry : this.routes.entrySet()) {
                oprot.writeString(entry.getKey());
                entry.getValue().write(oprot);
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * read and write under the short names that the ud-style structs call.
     */
    public void a(ud.i_2 iprot) throws TException {
        read(iprot);
    }

    public void b(ud.i_2 oprot) throws TException {
        write(oprot);
    }

    /**
     * Routes compare by the map's own equals, so two devices match only if their key sets match
     * and each key's routes are equal under Route's equals.
     */
    public boolean isEqualTo(Device that) {
        return that != null && Objects.equals(name, that.name) && Objects.equals(uuid, that.uuid)
                && Objects.equals(routes, that.routes);
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof Device && isEqualTo((Device) that);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, uuid, routes);
    }

    @Override
    public String toString() {
        return "Device(name:" + name + ", uuid:" + uuid + ", routes:" + routes + ")";
    }
}
