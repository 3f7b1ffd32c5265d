package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;

import ud.d_2;
import ud.i_2;
import ud.k_2;
import ud.m_2;

/**
 * Argument struct with no fields. write emits only the struct name and the end marker. read
 * discards every field it meets until the end marker.
 */
public final class ClearDiscoveredCacheArgs implements Serializable {

    public void read(i_2 toReadFrom) throws TException {
        d_2 field;
        toReadFrom.t();
        while (true) {
            field = toReadFrom.f();
            if (field.b != (byte) 0) {
                // no fields are expected, so every field is skipped
                k_2.a(toReadFrom, field.b);
                toReadFrom.g();
            } else {
                toReadFrom.u();
                return;
            }
        }
    }

    public void write(i_2 toWriteTo) throws TException {
        toWriteTo.K(new m_2("clearDiscoveredCache_args"));
        toWriteTo.z();
        toWriteTo.L();
    }
}
