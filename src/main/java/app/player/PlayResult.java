/*
 * Holds the reply of a play call, whose only content is an optional SimplePlayerException in
 * struct field 1. write includes the field only for a non-null error. read restores it only when
 * id and type both match, skipping all else. PlayerClient.play throws the restored error to its
 * caller.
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

/**
 * Result of play: the player's error (id 1) when it refused the command.
 */
public final class PlayResult implements Serializable {
    public static final TField ERROR_FIELD_DESC = new TField("ue", TType.STRUCT, (short) 1);
    public SimplePlayerException error;

    public PlayResult() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // A field 1 sent with another type is skipped, so error stays null and the call looks
            // successful.
            if (field.id == 1 && field.type == TType.STRUCT) {
                // Each matching field builds a new exception that reads its own nested struct; a
                // later duplicate overwrites the first.
                this.error = new SimplePlayerException();
                this.error.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("play_result"));
        // No error means no field at all, which read on the receiving side reads back as null.
        if (this.error != null) {
            oprot.writeFieldBegin(ERROR_FIELD_DESC);
            this.error.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
