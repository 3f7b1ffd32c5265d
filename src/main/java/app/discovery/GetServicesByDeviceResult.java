/*
 * Returns the services of one device from getServicesByDevice as Thrift field 0, the result slot.
 * The list travels as a header with the element type and count, followed by each Description
 * struct in order. read rebuilds it in an ArrayList in that order, and write sends the list as it
 * iterates.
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
 * Result of getServicesByDevice: the device's services (id 0), left out when null.
 */
public final class GetServicesByDeviceResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);
    public List<Description> success;

    public GetServicesByDeviceResult() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 0 && field.type == TType.LIST) {
                TList list = iprot.readListBegin();
                this.success = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; i++) {
                    // Each element starts as a fresh Description, so a service whose message has
                    // no version field reads as version 1.
                    Description element = new Description();
                    element.read(iprot);
                    this.success.add(element);
                }
                iprot.readListEnd();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getServicesByDevice_result"));
        // Null and empty differ on the wire: null omits field 0, while an empty list writes a
        // header with count 0 and reads back as an empty list.
        if (this.success != null) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));
            for (Description element : this.success) {
                element.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
