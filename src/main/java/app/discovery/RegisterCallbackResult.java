/*
 * Carries the DeviceCallback that registerCallback returns inside a reply struct named
 * registerCallback_result. ServiceProcessor sets success and hands write to its reply helper, and
 * read restores it from field 0 while skipping anything else.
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
 * Result of registerCallback: the registered callback (id 0).
 */
public final class RegisterCallbackResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);
    /**
     * Null when no struct field 0 was read, in which case write sends an empty struct.
     */
    public DeviceCallback success;

    public RegisterCallbackResult() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 0 && field.type == TType.STRUCT) {
                // A fresh DeviceCallback is made for each matching field, so a repeated field 0
                // keeps the last one.
                this.success = new DeviceCallback();
                this.success.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("registerCallback_result"));
        if (this.success != null) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            this.success.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
