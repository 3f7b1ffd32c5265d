package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import ud.d_2;
import ud.i_2;
import ud.k_2;
import ud.m_2;

/**
 * Field id 0 carries the DeviceCallback. A type mismatch on id 0 is handled like an unknown field,
 * leaving success unchanged.
 */
public final class GetDataExporterForResult implements Serializable {
    public static final d_2 successField = new d_2("success", (byte) 12, (short) 0);
    public DeviceCallback success;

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
                case (short) 0:
                    if (field.b != (byte) 12) {
                        k_2.a(oprot, field.b);
                        break;
                    } else {
                        this.success = new DeviceCallback();
                        this.success.read(oprot);
                        break;
                    }
                default:
                    k_2.a(oprot, field.b);
                    break;
            }
            oprot.g();
        }
    }

    /**
     * A null success is omitted, so the written struct can have no fields at all.
     */
    public void write(i_2 oprot) throws TException {
        oprot.K(new m_2("getDataExporterFor_result"));
        if (this.success != null) {
            oprot.x(successField);
            this.success.write(oprot);
            oprot.y();
        }
        oprot.z();
        oprot.L();
    }
}
