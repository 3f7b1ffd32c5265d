/*
 * Wraps the Device argument of getServicesByDevice as Thrift field 1. read loops over fields until
 * the stop marker, builds a fresh Device from field 1 and skips the rest. write sends the device
 * only when it is non-null and always closes with the stop marker that the reader waits for.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Arguments of getServicesByDevice: the device (id 1).
 */
public final class GetServicesByDeviceArgs implements Serializable {
    public static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short) 1);
    public Device device;

    public GetServicesByDeviceArgs() {
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to that Device show up in
     * what write sends.
     */
    public GetServicesByDeviceArgs(Device device) {
        this.device = device;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRUCT) {
                this.device = new Device();
                this.device.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getServicesByDevice_args"));
        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD_DESC);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
