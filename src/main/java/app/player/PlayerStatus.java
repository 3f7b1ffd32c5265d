/*
 * Serializes the player's status, a struct whose only field, id 1, holds a PlayerState as its
 * 32-bit value. write omits the field when state is null. read maps the number back through
 * PlayerState.findByValue and skips any other field.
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
 * State of the player (id 1), a PlayerState value.
 */
public final class PlayerStatus implements Serializable {
    public static final TField STATE_FIELD_DESC = new TField("state", TType.I32, (short) 1);
    public PlayerState state;

    public PlayerStatus() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.I32) {
                // Only a 32-bit field with id 1 is mapped. A state sent under another type is
                // skipped and state stays null.
                this.state = PlayerState.findByValue(iprot.readI32());
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("PlayerStatus"));
        // A null state writes an empty struct, which a reader returns as a status with null state.
        if (this.state != null) {
            oprot.writeFieldBegin(STATE_FIELD_DESC);
            oprot.writeI32(this.state.getValue());
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
