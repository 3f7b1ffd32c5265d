/*
 * Encodes the argument struct of getDuration, which has no fields. write emits only the stop
 * marker, and read skips whatever fields arrive until it sees stop.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class GetDurationArgs implements Serializable {
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                return;
            } else {
                // Skipping by type consumes a nested struct or container as a whole, which keeps
                // the stream aligned on the next field header.
                TProtocolUtil.skip(iprot, field.type);
                iprot.readFieldEnd();
            }
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getDuration_args"));
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
