/*
 * GetConnectionInfoResult carries one optional ConnectionInfo as the success value, keyed by short
 * code 0 and type byte 12. read fills it only when that exact pair arrives and skips every other
 * field. write emits it only when non-null.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

public final class GetConnectionInfoResult implements Serializable {
    public static final d_2 successField = new d_2("success", (byte) 12, (short) 0);
    public ConnectionInfo success;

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
                case (short) 0:
                    if (field.b != (byte) 12) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        // A new ConnectionInfo is made for each arrival, so a repeated success
                        // field replaces the earlier one.
                        this.success = new ConnectionInfo();
                        this.success.read(oprot);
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
        oprot.writeStructBegin(new TStruct("getConnectionInfo_result"));
        // With success null, only the struct frame is written, and a reader of that output keeps
        // its success null.
        if (this.success != null) {
            oprot.x(successField);
            this.success.write(oprot);
            oprot.y();
        }
        oprot.z();
        oprot.writeStructEnd();
    }
}
