/*
 * Serializes the empty reply of removeStatusCallback. write sends just the stop marker, and read
 * skips every field until stop, so the reply only confirms that the call completed. It has no slot
 * for a SimplePlayerException, which matches Player.removeStatusCallback declaring none.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Result of removeStatusCallback. It carries no fields.
 */
public final class RemoveStatusCallbackResult implements Serializable {

    public RemoveStatusCallbackResult() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            TProtocolUtil.skip(iprot, field.type);
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("removeStatusCallback_result"));
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
