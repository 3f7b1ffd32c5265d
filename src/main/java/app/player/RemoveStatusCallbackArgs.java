/*
 * Carries the argument of removeStatusCallback: the DeviceCallback to drop, as struct field 1.
 * read builds a fresh DeviceCallback that reads its own nested fields, and skips anything else.
 * write sends the field only when cb is non-null, so a null callback goes over the wire as an
 * empty struct and reads back as null.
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

/**
 * Arguments of removeStatusCallback: the callback (id 1).
 */
public final class RemoveStatusCallbackArgs implements Serializable {
    public static final TField CB_FIELD_DESC = new TField("cb", TType.STRUCT, (short) 1);
    public DeviceCallback cb;

    public RemoveStatusCallbackArgs() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRUCT) {
                // DeviceCallback consumes its whole nested struct, and this loop resumes at the
                // next field header.
                this.cb = new DeviceCallback();
                this.cb.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("removeStatusCallback_args"));
        if (this.cb != null) {
            oprot.writeFieldBegin(CB_FIELD_DESC);
            this.cb.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
