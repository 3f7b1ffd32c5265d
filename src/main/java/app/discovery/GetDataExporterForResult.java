/*
 * GetDataExporterForResult carries one optional DeviceCallback as the success value, keyed by
 * short code 0 and type byte 12. read fills it only when that exact pair arrives and skips any
 * other field. write emits it only when it is non-null.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

public final class GetDataExporterForResult implements Serializable {
    public static final d_2 successField = new d_2("success", (byte) 12, (short) 0);
    public DeviceCallback success;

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
                        // A new DeviceCallback is built on each arrival, so a repeated success
                        // field replaces the earlier one.
                        this.success = new DeviceCallback();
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
        oprot.writeStructBegin(new TStruct("getDataExporterFor_result"));
        // A null success leaves just the struct frame, so a reader of that output ends with
        // success still null.
        if (this.success != null) {
            oprot.x(successField);
            this.success.write(oprot);
            oprot.y();
        }
        oprot.z();
        oprot.writeStructEnd();
    }
}
