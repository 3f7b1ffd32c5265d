/*
 * Holds the one struct argument of an addStatusCallback call and moves it to and from a Thrift
 * protocol. read fills cb from field id 1 when that field arrives as a struct. write sends that
 * field only when cb is non-null, then the stop marker.
 */
package app.player;

import app.discovery.DeviceCallback;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class AddStatusCallbackArgs implements Serializable {
    /**
     * Field id 1 with struct type: read matches incoming fields on this id and type, and write
     * uses it as the field header.
     */
    public static final TField CB_FIELD = new TField("cb", TType.STRUCT, (short) 1);
    public DeviceCallback cb;

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                return;
            }
            // Unknown ids are skipped, and so is an id 1 that arrives with a non-struct type, so
            // extra or mistyped fields from a peer do not break decoding.
            if (field.id != 1) {
                TProtocolUtil.skip(iprot, field.type);
            } else if (field.type == TType.STRUCT) {
                this.cb = new DeviceCallback();
                this.cb.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("addStatusCallback_args"));
        // A null callback is left off the wire entirely. The reader then sees only the stop marker
        // and its cb stays null.
        if (this.cb != null) {
            oprot.writeFieldBegin(CB_FIELD);
            this.cb.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public AddStatusCallbackArgs(DeviceCallback cb) {
        this();
        this.cb = cb;
    }

    public AddStatusCallbackArgs() {
    }
}
