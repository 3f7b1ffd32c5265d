package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import protocol.ProtocolUtil;
import protocol.TProtocol;
import protocol.TStruct;

/**
 * Result of cancelSearch, which carries no fields. Reading skips whatever fields arrive, and
 * writing emits only the stop marker.
 */
public final class CancelSearchResult implements Serializable {
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            byte b = tProtocol.readFieldBegin().type;
            if (b == 0) {
                tProtocol.readStructEnd();
                return;
            } else {
                ProtocolUtil.skip(tProtocol, b);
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
