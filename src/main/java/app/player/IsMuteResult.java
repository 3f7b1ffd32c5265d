/*
 * Serializes the isMute_result struct, which holds either a bool success at id 0 or a player
 * exception at id 1. read fills whichever arrives and skips anything else; write sends one of
 * them.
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
 * Result of isMute: the mute flag (id 0), sent only when issetFlags[0] is set, else the player's
 * error (id 1).
 */
public final class IsMuteResult implements Serializable {
    public static final TField MUTE_FIELD_DESC = new TField("success", TType.BOOL, (short) 0);
    public static final TField ERROR_FIELD_DESC = new TField("ue", TType.STRUCT, (short) 1);
    public boolean mute;
    public SimplePlayerException error;
    /**
     * One flag, for mute alone, since false is also its unset value; the error needs no flag
     * because null means absent.
     */
    public boolean[] issetFlags = new boolean[1];

    public IsMuteResult() {
    }

    /**
     * Returns the array itself, so setting its entry changes what write sends.
     */
    public static boolean[] getIsSet(IsMuteResult result) {
        return result.issetFlags;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // A field must match both id and type; id 0 sent as a string, for example, is skipped.
            if (field.id == 0 && field.type == TType.BOOL) {
                this.mute = iprot.readBool();
                this.issetFlags[0] = true;
            } else if (field.id == 1 && field.type == TType.STRUCT) {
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
        oprot.writeStructBegin(new TStruct("isMute_result"));
        // Mute wins: with the flag set and an error present, only mute is written; with neither,
        // the struct is just the stop marker. Example: mute false with the flag set writes field 0
        // as false.
        if (this.issetFlags[0]) {
            oprot.writeFieldBegin(MUTE_FIELD_DESC);
            oprot.writeBool(this.mute);
            oprot.writeFieldEnd();
        } else if (this.error != null) {
            oprot.writeFieldBegin(ERROR_FIELD_DESC);
            this.error.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
