package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import ud.d_2;
import ud.i_2;
import ud.k_2;
import ud.m_2;

/**
 * Has no fields.
 */
public final class SetDiscoverableResult implements Serializable {
    public void read(i_2 oprot) throws TException {
        oprot.t();
        while (true) {
            d_2 f = oprot.f();
            // the result has no fields, so everything before the end marker is skipped
            if (f.b != (byte) 0) {
                k_2.a(oprot, f.b);
                oprot.g();
            } else {
                oprot.u();
                return;
            }
        }
    }

    /**
     * Writes an empty struct, matching read(), which keeps nothing it reads.
     */
    public void write(i_2 oprot) throws TException {
        oprot.K(new m_2("setDiscoverable_result"));
        oprot.z();
        oprot.L();
    }
}
