/*
 * Carries the arguments of remoteServicesFound: the remote Device, its list of Description
 * objects, and an explorer id string, numbered 1 to 3. read rebuilds each from the stream, with
 * Device.a and Description.a decoding nested structs, and write emits only the non-null fields, in
 * number order. Unknown or mistyped fields are skipped on read. Nothing is validated, so any field
 * may be null after either path.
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

public final class RemoteServicesFoundArgs implements Serializable {
    public String explorerId;
    public Device remoteDevice;
    /**
     * May hold an empty list, which is written with size 0, while null omits the field.
     */
    public List<Description> serviceDescriptions;
    public static final d_2 REMOTE_DEVICE_FIELD_DESC = new d_2("remoteDevice", (byte) 12, (short) 1);
    public static final d_2 SERVICE_DESCRIPTIONS_FIELD_DESC = new d_2("serviceDescriptions", (byte) 15, (short) 2);
    public static final d_2 EXPLORER_ID_FIELD_DESC = new d_2("explorerId", (byte) 11, (short) 3);

    /**
     * Stores the given references as they are, including nulls, which write then omits.
     */
    public RemoteServicesFoundArgs(Device remoteDevice, List<Description> serviceDescriptions, String explorerId) {
        this.remoteDevice = remoteDevice;
        this.serviceDescriptions = serviceDescriptions;
        this.explorerId = explorerId;
    }

    public void read(i_2 toReadFrom) throws TException {
        d_2 field;
        TList _list;
        toReadFrom.readStructBegin();
        while (true) {
            field = toReadFrom.f();
            if (field.b != (byte) 0) {
                switch (field.c) {
                    case (short) 1:
                        if (field.b == (byte) 12) {
                            // Each arrival builds a new Device, so an object passed to the
                            // constructor is replaced, not updated.
                            this.remoteDevice = new Device();
                            this.remoteDevice.a(toReadFrom);
                        } else {
                            TProtocolUtil.skip(toReadFrom, field.b);
                        }
                        break;
                    case (short) 2:
                        if (field.b == (byte) 15) {
                            // The header size fixes how many Description structs are read; e.g.
                            // size 2 decodes two, then readListEnd runs.
                            _list = toReadFrom.readListBegin();
                            this.serviceDescriptions = new ArrayList<>(_list.size);
                            for (int _i = 0; _i < _list.size; _i++) {
                                Description description = new Description();
                                description.a(toReadFrom);
                                this.serviceDescriptions.add(description);
                            }
                            toReadFrom.readListEnd();
                        } else {
                            TProtocolUtil.skip(toReadFrom, field.b);
                        }
                        break;
                    case (short) 3:
                        if (field.b == (byte) 11) {
                            // A repeated explorerId field overwrites the earlier string.
                            this.explorerId = toReadFrom.readString();
                        } else {
                            TProtocolUtil.skip(toReadFrom, field.b);
                        }
                        break;
                    default:
                        // skip a field with an unknown id or an unexpected type
                        TProtocolUtil.skip(toReadFrom, field.b);
                        break;
                }
                toReadFrom.g();
            } else {
                toReadFrom.readStructEnd();
                return;
            }
        }
    }

    public void write(i_2 toWriteTo) throws TException {
        toWriteTo.writeStructBegin(new TStruct("remoteServicesFound_args"));
        if (this.remoteDevice != null) {
            toWriteTo.x(REMOTE_DEVICE_FIELD_DESC);
            this.remoteDevice.b(toWriteTo);
            toWriteTo.y();
        }
        if (this.serviceDescriptions != null) {
            toWriteTo.x(SERVICE_DESCRIPTIONS_FIELD_DESC);
            // The declared count comes from size() at this moment and must equal the number of
            // elements the loop writes.
            toWriteTo.writeListBegin(new TList(TType.STRUCT, this.serviceDescriptions.size()));
            for (Description description : this.serviceDescriptions) {
                description.b(toWriteTo);
            }
            toWriteTo.writeListEnd();
            toWriteTo.y();
        }
        if (this.explorerId != null) {
            toWriteTo.x(EXPLORER_ID_FIELD_DESC);
            toWriteTo.writeString(this.explorerId);
            toWriteTo.y();
        }
        toWriteTo.z();
        toWriteTo.writeStructEnd();
    }

    /**
     * Leaves all three fields null; a later read fills only those present in the stream.
     */
    public RemoteServicesFoundArgs() {
    }
}
