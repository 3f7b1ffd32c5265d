/*
 * Encodes the single boolean argument of setMute as field 1. read assigns mute and marks its flag
 * only when field 1 arrives with boolean type. write always sends field 1 whatever the flag says,
 * so an instance built without arguments sends mute=false.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class SetMuteArgs implements Serializable {
    public static final TField MUTE_FIELD = new TField("mute", TType.BOOL, (short) 1);
    /**
     * Slot 0 says whether mute was supplied, either by read or by the one-argument constructor.
     */
    public boolean[] __isset_vector = new boolean[1];
    public boolean mute;

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                return;
            }
            if (field.id != 1) {
                TProtocolUtil.skip(iprot, field.type);
            } else if (field.type == TType.BOOL) {
                this.mute = iprot.readBool();
                this.__isset_vector[0] = true;
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("setMute_args"));
        // No null or flag check guards this field, since a primitive boolean always has a value to
        // send.
        oprot.writeFieldBegin(MUTE_FIELD);
        oprot.writeBool(this.mute);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * The flag is set together with the value, so the instance reads as explicitly supplied.
     */
    public SetMuteArgs(boolean mute) {
        this();
        this.mute = mute;
        this.__isset_vector[0] = true;
    }

    public SetMuteArgs() {
    }
}
