/*
 * Serializes the sendCommand argument, a single string in field 1. write leaves the field out when
 * command is null. read takes it only when id 1 arrives as a string and skips everything else, so
 * a missing or mistyped command reads back as null.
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
 * Arguments of sendCommand: the command (id 1).
 */
public final class SendCommandArgs implements Serializable {
    public static final TField COMMAND_FIELD_DESC = new TField("command", TType.STRING, (short) 1);
    public String command;

    public SendCommandArgs() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRING) {
                // A repeated field 1 overwrites the value read earlier, so the last one wins.
                this.command = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("sendCommand_args"));
        if (this.command != null) {
            oprot.writeFieldBegin(COMMAND_FIELD_DESC);
            oprot.writeString(this.command);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
