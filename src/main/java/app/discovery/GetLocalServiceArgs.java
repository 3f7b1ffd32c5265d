/*
 * Carries the single string argument of a getLocalService call as field 1. write omits the field
 * when sid is null. read assigns sid only when field 1 arrives with string type 11 and skips
 * anything else, so unexpected fields don't break decoding.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class GetLocalServiceArgs implements Serializable {
    public static final TField SID_FIELD = new TField("sid", (byte) 11, (short) 1);

    /**
     * The service identifier
     */
    public String sid;

    public GetLocalServiceArgs(String str) {
        this.sid = str;
    }

    public GetLocalServiceArgs() {
    }

    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        // Each pass handles one field header; a header of type 0 means the struct is complete, and
        // the method returns after readStructEnd.
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b != 0) {
                if (readFieldBegin.id != 1) {
                    TProtocolUtil.skip(tProtocol, b);
                } else if (b == 11) {
                    this.sid = tProtocol.readString();
                } else {
                    // Skipping consumes the value's bytes, which keeps the next readFieldBegin
                    // aligned.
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
        tProtocol.writeStructBegin(new TStruct("getLocalService_args"));
        if (this.sid != null) {
            tProtocol.writeFieldBegin(SID_FIELD);
            tProtocol.writeString(this.sid);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }
}
