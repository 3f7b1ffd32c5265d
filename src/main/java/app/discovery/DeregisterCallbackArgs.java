/*
 * Moves the DeviceCallback argument of deregisterCallback to and from a Thrift protocol as field
 * 1. The read loop stops at the stop marker, builds a new DeviceCallback for field 1 when it is
 * typed as a struct, and skips anything else. write mirrors this and leaves the field out while
 * callback is null.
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
 * Arguments of deregisterCallback: the callback (id 1).
 */
public final class DeregisterCallbackArgs implements Serializable {
    public static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short) 1);
    public DeviceCallback callback;

    public DeregisterCallbackArgs() {
    }

    /**
     * Stores the given reference as is, so a null here makes write send an argument struct with no
     * fields.
     */
    public DeregisterCallbackArgs(DeviceCallback callback) {
        this.callback = callback;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRUCT) {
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
        // The struct name goes to the protocol, but read never checks it.
        oprot.writeStructBegin(new TStruct("deregisterCallback_args"));
        if (this.callback != null) {
            oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
            this.callback.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
