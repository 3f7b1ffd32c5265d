package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import ud.d_2;
import ud.i_2;
import ud.k_2;
import ud.m_2;

/**
 * Carries the single uuid field, id 1. A null uuid is omitted from the output.
 */
public final class GetDeviceArgs implements Serializable {
    public static final d_2 uuidField = new d_2("uuid", (byte) 11, (short) 1);
    public String uuid;

    /**
     * Leaves uuid unchanged when the input lacks id 1 or carries it with an unexpected type byte.
     */
    public void read(i_2 oprot) throws TException {
        d_2 field = null;
        oprot.t();
        while (true) {
            field = oprot.f();
            if (field.b == (byte) 0) {
                oprot.u();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 11) {
                        k_2.a(oprot, field.b);
                        break;
                    } else {
                        this.uuid = oprot.s();
                        break;
                    }
                default:
                    k_2.a(oprot, field.b);
                    break;
            }
            oprot.g();
        }
    }

    public void write(i_2 oprot) throws TException {
        oprot.K(new m_2("getDevice_args"));
        if (this.uuid != null) {
            oprot.x(uuidField);
            oprot.J(this.uuid);
            oprot.y();
        }
        oprot.z();
        oprot.L();
    }

    public GetDeviceArgs(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Creates an empty instance, to be filled by read().
     */
    public GetDeviceArgs() {
    }
}
