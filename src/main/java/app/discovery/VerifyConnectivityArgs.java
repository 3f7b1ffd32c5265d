/*
 * VerifyConnectivityArgs carries one optional list of Device under short code 1 and type byte 15.
 * read rebuilds the list element by element through Device.read. write sends the list header with
 * struct element type and then each Device.write. A null list is never written, and read leaves it
 * null unless the field arrives.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import ud.d_2;
import ud.i_2;

public final class VerifyConnectivityArgs implements Serializable {
    public static final d_2 devicesField = new d_2("devices", (byte) 15, (short) 1);
    public List<Device> devices;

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
                    if (field.b != (byte) 15) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        TList listHeader = oprot.readListBegin();
                        // The list is presized from the header. A header size of 0 gives an empty
                        // but non-null list, which differs from an absent field. A negative size
                        // makes the ArrayList constructor throw IllegalArgumentException.
                        this.devices = new ArrayList<>(listHeader.size);
                        for (int index = 0; index < listHeader.size; index++) {
                            Device device = new Device();
                            // Each element is a fresh Device read in place, so elements arrive in
                            // stream order. A repeated devices field replaces the whole list
                            // rather than appending to it.
                            device.read(oprot);
                            this.devices.add(device);
                        }
                        oprot.readListEnd();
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
        oprot.writeStructBegin(new TStruct("verifyConnectivity_args"));
        if (this.devices != null) {
            oprot.x(devicesField);
            // list of structs (element type 12)
            oprot.writeListBegin(new TList(TType.STRUCT, this.devices.size()));
            // The header count comes from devices.size() before the loop, so the list must not
            // change while writing. A null element throws NullPointerException at device.write.
            for (Device device : this.devices) {
                device.write(oprot);
            }
            oprot.writeListEnd();
            oprot.y();
        }
        oprot.z();
        oprot.writeStructEnd();
    }

    /**
     * Stores the caller's list reference as is, so later changes by the caller show up in what
     * write emits.
     */
    public VerifyConnectivityArgs(List<Device> devices) {
        this.devices = devices;
    }

    public VerifyConnectivityArgs() {
    }
}
