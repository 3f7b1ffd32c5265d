/*
 * SetDiscoverableResult is a result with no fields. write produces only the struct frame, and read
 * consumes and discards whatever fields arrive until the end marker.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

public final class SetDiscoverableResult implements Serializable {
    public void read(i_2 oprot) throws TException {
        oprot.readStructBegin();
        while (true) {
            d_2 f = oprot.f();
            // the result has no fields, so everything before the end marker is skipped
            if (f.b != (byte) 0) {
                TProtocolUtil.skip(oprot, f.b);
                oprot.g();
            } else {
                oprot.readStructEnd();
                return;
            }
        }
    }

    public void write(i_2 oprot) throws TException {
        // Nothing is written between the struct start and the closing calls, since the type has no
        // state.
        oprot.writeStructBegin(new TStruct("setDiscoverable_result"));
        oprot.z();
        oprot.writeStructEnd();
    }
}
