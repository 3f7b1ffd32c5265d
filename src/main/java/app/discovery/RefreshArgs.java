/*
 * Serializes the two arguments of refresh for Thrift: a string-to-string filter map as field 1 and
 * a DeviceCallback as field 2. read loops to the stop marker, keeps each field only when its type
 * matches and skips everything else. write emits each field only when it is non-null, filter
 * before callback. The constructor stores both references without copying.
 */
package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Arguments of refresh, laid out like those of addServiceFilter: the filter (id 1) and the
 * callback (id 2).
 */
public final class RefreshArgs implements Serializable {
    public static final TField FILTER_FIELD_DESC = new TField("filter", TType.MAP, (short) 1);
    public static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short) 2);
    public Map<String, String> filter;
    public DeviceCallback callback;

    public RefreshArgs() {
    }

    public RefreshArgs(Map<String, String> filter, DeviceCallback callback) {
        this.filter = filter;
        this.callback = callback;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.MAP) {
                TMap map = iprot.readMapBegin();
                // Asking for twice the announced size avoids rehashing: 4 pairs ask for 8, a table
                // that holds 6 before it resizes.
                this.filter = new HashMap<>(2 * map.size);
                for (int i = 0; i < map.size; i++) {
                    // Java evaluates arguments left to right, so the first readString is the key
                    // and the second its value, matching the order that write uses.
                    this.filter.put(iprot.readString(), iprot.readString());
                }
                iprot.readMapEnd();
            } else if (field.id == 2 && field.type == TType.STRUCT) {
                this.callback = new DeviceCallback();
                this.callback.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("refresh_args"));
        if (this.filter != null) {
            oprot.writeFieldBegin(FILTER_FIELD_DESC);
            // Each pair is a key string followed by a value string, and the header's count must
            // equal the number of pairs written.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.filter.size()));
            for (Map.Entry<String, String> entry : this.filter.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (this.callback != null) {
            oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
            this.callback.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
