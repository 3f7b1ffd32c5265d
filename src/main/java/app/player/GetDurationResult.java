/*
 * Carries the outcome of a getDuration call: either a 64-bit duration in field 0 or a player
 * exception in field 1. A long cannot be null, so a one-slot flag array records whether duration
 * was actually assigned. PlayerProcessor sets that flag after a successful call, and write reads
 * it to choose which of the two fields to send.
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

public final class GetDurationResult implements Serializable {
    /**
     * Type code 10 is Thrift's i64 type, and id 0 is the slot for a method's return value.
     */
    public static final TField SUCCESS_FIELD = new TField("success", (byte) 10, (short) 0);
    public static final TField UE_FIELD = new TField("ue", TType.STRUCT, (short) 1);
    public long duration;
    public SimplePlayerException playerError;
    /**
     * Slot 0 says whether duration holds an assigned value. It starts false, so duration is not
     * written until read or the caller marks it.
     */
    public boolean[] __isset_vector = new boolean[1];

    /**
     * Returns the object's own flag array rather than a copy, so setting slot 0 through it changes
     * what write sends; PlayerProcessor marks success this way.
     */
    public static boolean[] getIsSet(GetDurationResult result) {
        return result.__isset_vector;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                return;
            }
            short id = field.id;
            if (id != 0) {
                if (id != 1) {
                    TProtocolUtil.skip(iprot, field.type);
                } else if (field.type == TType.STRUCT) {
                    this.playerError = new SimplePlayerException();
                    this.playerError.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
            } else if (field.type == (byte) 10) {
                this.duration = iprot.readI64();
                this.__isset_vector[0] = true;
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getDuration_result"));
        // Success wins: when the flag is set, playerError is not written even if it is non-null,
        // so at most one of the two fields goes out.
        if (this.__isset_vector[0]) {
            oprot.writeFieldBegin(SUCCESS_FIELD);
            oprot.writeI64(this.duration);
            oprot.writeFieldEnd();
        } else if (this.playerError != null) {
            oprot.writeFieldBegin(UE_FIELD);
            this.playerError.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
