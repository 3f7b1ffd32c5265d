/*
 * Carries the one DeviceCallback argument of addRegistrarListener through a Thrift protocol. write
 * sends field 1 only when listener is non-null, then the stop marker. read consumes fields until
 * that marker, keeps field 1 when it is a struct and skips every other field by its type.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Arguments of addRegistrarListener: the listener (id 1).
 */
public final class AddRegistrarListenerArgs implements Serializable {
    public static final TField LISTENER_FIELD_DESC = new TField("listener", TType.STRUCT, (short) 1);
    public DeviceCallback listener;

    public AddRegistrarListenerArgs() {
    }

    public AddRegistrarListenerArgs(DeviceCallback listener) {
        this.listener = listener;
    }

    /**
     * read does not reset listener first, so a message without field 1 leaves the earlier value in
     * place, which is null on a fresh object.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRUCT) {
                this.listener = new DeviceCallback();
                this.listener.read(iprot);
            } else {
                // skip uses the field type to step over the whole body, nested containers
                // included.
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("addRegistrarListener_args"));
        if (this.listener != null) {
            oprot.writeFieldBegin(LISTENER_FIELD_DESC);
            this.listener.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
