/*
 * Carries the reply of setMute: no return value, only an optional player exception in field 1.
 * PlayerProcessor fills playerError when setMute throws a SimplePlayerException. write leaves the
 * field out when it is null, so success encodes as an empty struct, and read restores the error
 * only from a field 1 of struct type.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class SetMuteResult implements Serializable {
    public static final TField UE_FIELD = new TField("ue", TType.STRUCT, (short) 1);
    public SimplePlayerException playerError;

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                return;
            }
            // Every other id, and an id 1 with a non-struct type, is skipped by its declared type,
            // which leaves playerError untouched.
            if (field.id != 1) {
                TProtocolUtil.skip(iprot, field.type);
            } else if (field.type == TType.STRUCT) {
                // A new exception instance is created for each matching field, so a repeated field
                // 1 overwrites the earlier one.
                this.playerError = new SimplePlayerException();
                this.playerError.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("setMute_result"));
        // The field header is written only with a body to follow, which keeps the struct decodable
        // as empty when there is no error.
        if (this.playerError != null) {
            oprot.writeFieldBegin(UE_FIELD);
            this.playerError.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
