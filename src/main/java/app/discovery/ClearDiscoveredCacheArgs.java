/*
 * Reads and writes an empty argument struct. read drains whatever fields arrive until field.b is
 * zero, and write emits only the struct name clearDiscoveredCache_args, a z() call and the struct
 * end.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class ClearDiscoveredCacheArgs implements Serializable {

    public void read(i_2 toReadFrom) throws TException {
        d_2 field;
        toReadFrom.readStructBegin();
        while (true) {
            field = toReadFrom.f();
            if (field.b != (byte) 0) {
                // no fields are expected, so every field is skipped
                TProtocolUtil.skip(toReadFrom, field.b);
                // g() runs after each skipped field, before the loop asks f() for the next one.
                toReadFrom.g();
            } else {
                toReadFrom.readStructEnd();
                return;
            }
        }
    }

    public void write(i_2 toWriteTo) throws TException {
        toWriteTo.writeStructBegin(new TStruct("clearDiscoveredCache_args"));
        toWriteTo.z();
        toWriteTo.writeStructEnd();
    }
}
