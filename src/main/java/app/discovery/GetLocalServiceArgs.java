package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import protocol.FieldHeader;
import protocol.ProtocolUtil;
import protocol.TProtocol;
import protocol.TStruct;

public final class GetLocalServiceArgs implements Serializable {
    /**
     * Field 1, type 11 (string).
     */
    public static final FieldHeader SID_FIELD = new FieldHeader("sid", (byte) 11, (short) 1);

    /**
     * The service identifier
     */
    public String sid;

    public GetLocalServiceArgs(String str) {
        this.sid = str;
    }

    public GetLocalServiceArgs() {
    }

    /**
     * Only field 1 with string type 11 sets sid. Other ids or types are skipped, so sid stays null
     * when the field is missing.
     */
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            FieldHeader readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b != 0) {
                if (readFieldBegin.id != 1) {
                    ProtocolUtil.skip(tProtocol, b);
                } else if (b == 11) {
                    this.sid = tProtocol.readString();
                } else {
                    ProtocolUtil.skip(tProtocol, b);
                }
                tProtocol.readFieldEnd();
            } else {
                tProtocol.readStructEnd();
                return;
            }
        }
    }

    public void write(TProtocol tProtocol) throws TException {
        tProtocol.writeStructBegin(new TStruct("getLocalService_args"));
        // A null sid is left out of the message, not written as an empty string.
        if (this.sid != null) {
            tProtocol.writeFieldBegin(SID_FIELD);
            tProtocol.writeString(this.sid);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }
}
