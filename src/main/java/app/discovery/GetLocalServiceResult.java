/*
 * Holds the reply of a getLocalService call, a single Description struct in field 0. read builds a
 * new Description and hands the nested decoding to it, and write likewise hands off the nested
 * encoding. When success is null, write emits nothing but the stop marker, which a reader sees as
 * no description returned.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class GetLocalServiceResult implements Serializable {
    /**
     * Id 0 is the return-value slot of a reply; type 12 is a struct.
     */
    public static final TField SUCCESS_FIELD = new TField("success", (byte) 12, (short) 0);

    /**
     * The service description
     */
    public Description success;

    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b != 0) {
                // Fields other than 0 are skipped, and so is a field 0 of another type, which
                // leaves success null on a fresh instance.
                if (readFieldBegin.id != 0) {
                    TProtocolUtil.skip(tProtocol, b);
                } else if (b == 12) {
                    this.success = new Description();
                    this.success.read(tProtocol);
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
                tProtocol.readFieldEnd();
            } else {
                tProtocol.readStructEnd();
                return;
            }
        }
    }

    public void write(TProtocol tProtocol) throws TException {
        tProtocol.writeStructBegin(new TStruct("getLocalService_result"));
        if (this.success != null) {
            tProtocol.writeFieldBegin(SUCCESS_FIELD);
            this.success.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }
}
