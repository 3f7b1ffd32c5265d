/*
 * Decodes and encodes the reply of a getKnownDevices call, where field 0, success, holds a list of
 * Device structs. Each element is read by a new Device's read and written by its write, so list
 * traversal lives here while element layout lives in Device. A null list is left out on write, and
 * a reader then sees success remain null.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class GetKnownDevicesResult implements Serializable {
    /**
     * Field id 0 is the return-value slot of a Thrift reply struct; type 15 is a list.
     */
    public static final TField SUCCESS_FIELD = new TField("success", (byte) 15, (short) 0);
    public List<Device> success;

    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b != 0) {
                // Any field other than 0 is skipped, so a reply carrying extra fields still
                // parses.
                if (readFieldBegin.id != 0) {
                    TProtocolUtil.skip(tProtocol, b);
                } else if (b == 15) {
                    TList readListBegin = tProtocol.readListBegin();
                    this.success = new ArrayList(readListBegin.size);
                    for (int i = 0; i < readListBegin.size; i++) {
                        Device device = new Device();
                        device.read(tProtocol);
                        this.success.add(device);
                    }
                    tProtocol.readListEnd();
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
                tProtocol.readFieldEnd();
            } else {
                tProtocol.readStructEnd();
                return;
            }
        }
    }

    public void write(TProtocol tProtocol) throws TException {
        tProtocol.writeStructBegin(new TStruct("getKnownDevices_result"));
        if (this.success != null) {
            tProtocol.writeFieldBegin(SUCCESS_FIELD);
            // Element type 12 tells the reader that each entry is a struct.
            tProtocol.writeListBegin(new TList((byte) 12, this.success.size()));
            for (Device device : this.success) {
                device.write(tProtocol);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }
}
