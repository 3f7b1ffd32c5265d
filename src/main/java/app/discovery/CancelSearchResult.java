/*
 * Reads and writes the empty reply struct of a cancelSearch call. write emits only the stop
 * marker, and read discards every field it meets until that marker, so the reply carries no value
 * back to the caller.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class CancelSearchResult implements Serializable {
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            byte b = tProtocol.readFieldBegin().type;
            if (b == 0) {
                tProtocol.readStructEnd();
                return;
            } else {
                // Any field is skipped, whatever its id, which keeps the stream aligned.
                TProtocolUtil.skip(tProtocol, b);
                tProtocol.readFieldEnd();
            }
        }
    }

    public void write(TProtocol tProtocol) throws TException {
        tProtocol.writeStructBegin(new TStruct("cancelSearch_result"));
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }
}
