/*
 * Serializes the two arguments of a seek: the PlaybackMode as a 32-bit enum value in field 1 and
 * the target position as a 64-bit value in field 2. PlayerClient.seek fills the public fields and
 * calls write. read on the serving side restores them and skips any field whose id or type does
 * not match.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Arguments of seek: the mode (id 1) and the position in milliseconds (id 2).
 */
public final class SeekArgs implements Serializable {
    public static final TField MODE_FIELD_DESC = new TField("mode", TType.I32, (short) 1);
    public static final TField POSITION_FIELD_DESC = new TField("position", TType.I64, (short) 2);
    public PlaybackMode mode;
    /**
     * A primitive, so it has no unset state: a fresh SeekArgs, or a message without field 2,
     * yields position 0.
     */
    public long position;

    public SeekArgs() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.I32) {
                // mode stays null when field 1 is missing or arrives with another type.
                this.mode = PlaybackMode.findByValue(iprot.readI32());
            } else if (field.id == 2 && field.type == TType.I64) {
                this.position = iprot.readI64();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("seek_args"));
        if (this.mode != null) {
            oprot.writeFieldBegin(MODE_FIELD_DESC);
            oprot.writeI32(this.mode.getValue());
            oprot.writeFieldEnd();
        }
        // position is always written, even when 0, because a long cannot be null; only mode is
        // optional on the wire.
        oprot.writeFieldBegin(POSITION_FIELD_DESC);
        oprot.writeI64(this.position);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
