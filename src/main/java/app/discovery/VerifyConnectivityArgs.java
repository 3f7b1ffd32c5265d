package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import ud.d_2;
import ud.f_2;
import ud.i_2;
import ud.k_2;
import ud.m_2;

/**
 * Carries the device list as field id 1. A null list is omitted when writing, while an empty list
 * is written with size 0.
 */
public final class VerifyConnectivityArgs implements Serializable {
    public static final d_2 devicesField = new d_2("devices", (byte) 15, (short) 1);
    public List<Device> devices;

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
                    if (field.b != (byte) 15) {
                        k_2.a(oprot, field.b);
                        break;
                    } else {
                        // Reads exactly the header's count of Device structs into a new list that
                        // replaces any earlier one.
                        f_2 listHeader = oprot.k();
                        this.devices = new ArrayList<>(listHeader.b);
                        for (int index = 0; index < listHeader.b; index++) {
                            Device device = new Device();
                            device.read(oprot);
                            this.devices.add(device);
                        }
                        oprot.l();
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
        oprot.K(new m_2("verifyConnectivity_args"));
        if (this.devices != null) {
            oprot.x(devicesField);
            // list of structs (element type 12)
            oprot.D(new f_2((byte) 12, this.devices.size()));
            for (Device device : this.devices) {
                device.write(oprot);
            }
            oprot.E();
            oprot.y();
        }
        oprot.z();
        oprot.L();
    }

    /**
     * Stores the list as given, so later changes by the caller show up in what write() sends.
     */
    public VerifyConnectivityArgs(List<Device> devices) {
        this.devices = devices;
    }

    public VerifyConnectivityArgs() {
    }
}
