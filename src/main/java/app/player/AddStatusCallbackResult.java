/*
 * Encodes the empty reply of an addStatusCallback call. write emits only a struct holding the stop
 * marker, and read consumes and discards every field until stop, so the struct carries no value
 * and no error.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class AddStatusCallbackResult implements Serializable {
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                return;
            } else {
                // Each field is skipped by its declared type, so any payload a peer adds is
                // drained without being stored.
                TProtocolUtil.skip(iprot, field.type);
                iprot.readFieldEnd();
            }
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("addStatusCallback_result"));
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
