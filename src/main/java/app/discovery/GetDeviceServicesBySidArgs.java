/*
 * GetDeviceServicesBySidArgs carries one optional sid string under short code 1 and type byte 11.
 * read accepts the field only with exactly that pair and skips anything else. write emits it only
 * when it is non-null.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

public final class GetDeviceServicesBySidArgs implements Serializable {
    public static final d_2 sidField = new d_2("sid", (byte) 11, (short) 1);
    public String sid;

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
                    // A sid field arriving with another type byte is skipped, so sid keeps its
                    // prior value, which is null on a fresh object.
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        this.sid = oprot.readString();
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
        oprot.writeStructBegin(new TStruct("getDeviceServicesBySid_args"));
        // A null sid is left out, so the written struct is empty.
        if (this.sid != null) {
            oprot.x(sidField);
            oprot.writeString(this.sid);
            oprot.y();
        }
        oprot.z();
        oprot.writeStructEnd();
    }

    public GetDeviceServicesBySidArgs(String sid) {
        this.sid = sid;
    }

    /**
     * Leaves sid null, ready for read to fill.
     */
    public GetDeviceServicesBySidArgs() {
    }
}
