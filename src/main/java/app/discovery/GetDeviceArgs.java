/*
 * GetDeviceArgs carries one optional uuid string under short code 1 and type byte 11. read accepts
 * it only with that pair and skips all else. write emits it only when non-null.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

public final class GetDeviceArgs implements Serializable {
    public static final d_2 uuidField = new d_2("uuid", (byte) 11, (short) 1);
    public String uuid;

    public void read(i_2 oprot) throws TException {
        d_2 field = null;
        oprot.readStructBegin();
        while (true) {
            field = oprot.f();
            if (field.b == (byte) 0) {
                oprot.readStructEnd();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    // A uuid field that arrives with any other type byte is skipped, so uuid keeps
                    // its previous value, null on a fresh object.
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        this.uuid = oprot.readString();
                        break;
                    }
                default:
                    TProtocolUtil.skip(oprot, field.b);
                    break;
            }
            oprot.g();
        }
    }

    public void write(i_2 oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getDevice_args"));
        // A null uuid is omitted entirely, so the written struct has no fields.
        if (this.uuid != null) {
            oprot.x(uuidField);
            oprot.writeString(this.uuid);
            oprot.y();
        }
        oprot.z();
        oprot.writeStructEnd();
    }

    public GetDeviceArgs(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Leaves uuid null, the state read expects to fill.
     */
    public GetDeviceArgs() {
    }
}
