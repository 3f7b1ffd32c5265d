/*
 * Packs one device, a list of its service descriptions and an explorer id into a struct named
 * remoteServicesLost_args. write emits each non-null field, then STOP. read assigns a field only
 * when both its id and wire type match and skips the others, so a null on the sending side arrives
 * as null. The list travels as a header with element type STRUCT and a count, followed by that
 * many Description structs.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Arguments of remoteServicesLost, laid out like those of remoteServicesFound: the device (id 1),
 * its lost services (id 2) and the explorer that lost them (id 3).
 */
public final class RemoteServicesLostArgs implements Serializable {
    public static final TField REMOTE_DEVICE_FIELD_DESC = new TField("remoteDevice", TType.STRUCT, (short) 1);
    public static final TField SERVICE_DESCRIPTIONS_FIELD_DESC = new TField("serviceDescriptions", TType.LIST, (short) 2);
    public static final TField EXPLORER_ID_FIELD_DESC = new TField("explorerId", TType.STRING, (short) 3);
    public Device remoteDevice;
    /**
     * Null and empty differ on the wire. Null omits field 2, while an empty list sends a header
     * with count 0 and reads back as an empty ArrayList.
     */
    public List<Description> serviceDescriptions;
    public String explorerId;

    public RemoteServicesLostArgs() {
    }

    public RemoteServicesLostArgs(Device remoteDevice, List<Description> serviceDescriptions, String explorerId) {
        this.remoteDevice = remoteDevice;
        this.serviceDescriptions = serviceDescriptions;
        this.explorerId = explorerId;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRUCT) {
                this.remoteDevice = new Device();
                // A fresh Device is made per matching field, so a repeated field 1 keeps the last
                // value.
                this.remoteDevice.read(iprot);
            } else if (field.id == 2 && field.type == TType.LIST) {
                TList list = iprot.readListBegin();
                // list.size both presizes the ArrayList and bounds the loop. A count of 3 reads
                // three Description structs, then readListEnd.
                this.serviceDescriptions = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; i++) {
                    Description element = new Description();
                    element.read(iprot);
                    this.serviceDescriptions.add(element);
                }
                iprot.readListEnd();
            } else if (field.id == 3 && field.type == TType.STRING) {
                this.explorerId = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("remoteServicesLost_args"));
        if (this.remoteDevice != null) {
            oprot.writeFieldBegin(REMOTE_DEVICE_FIELD_DESC);
            this.remoteDevice.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.serviceDescriptions != null) {
            oprot.writeFieldBegin(SERVICE_DESCRIPTIONS_FIELD_DESC);
            // The count written is size() at this moment, and read uses it as its loop bound.
            oprot.writeListBegin(new TList(TType.STRUCT, this.serviceDescriptions.size()));
            for (Description element : this.serviceDescriptions) {
                element.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.explorerId != null) {
            oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
            oprot.writeString(this.explorerId);
            oprot.writeFieldEnd();
        }
        // STOP is written even when all three fields are null, giving an empty struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
