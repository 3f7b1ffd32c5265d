/*
 * Carries the criteria of a registrar query across a Thrift protocol. read fills sid and device
 * when they are present and marks unavailable as set only when field 3 arrives as a bool. write
 * mirrors this, leaving out null fields and any unavailable value that was never marked as set. No
 * setters exist here, so a sender fills the public fields and issetFlags directly.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Filter of a registrar query: a service id, a device, and whether unavailable entries are wanted.
 * unavailable is written only when set, which issetFlags[0] records.
 */
public class DescriptionFilter implements TSerializable, Serializable {
    public static final TField SID_FIELD_DESC = new TField("sid", TType.STRING, (short) 1);
    public static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short) 2);
    public static final TField UNAVAILABLE_FIELD_DESC = new TField("unavailable", TType.BOOL, (short) 3);
    public String sid;
    public Device device;
    public boolean unavailable;
    /**
     * Slot 0 tracks unavailable, since a plain boolean cannot show whether false was sent or was
     * simply never set.
     */
    public boolean[] issetFlags = new boolean[1];

    public String getSid() {
        return sid;
    }

    public Device getDevice() {
        return device;
    }

    public boolean isUnavailable() {
        return unavailable;
    }

    public boolean isSetUnavailable() {
        // False for a new object and after a read whose message lacked field 3; nothing here ever
        // sets it back to false.
        return issetFlags[0];
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRING) {
                this.sid = iprot.readString();
            } else if (field.id == 2 && field.type == TType.STRUCT) {
                // A fresh Device is read each time, so if field 2 is repeated, only the last value
                // is kept.
                this.device = new Device();
                this.device.read(iprot);
            } else if (field.id == 3 && field.type == TType.BOOL) {
                this.unavailable = iprot.readBool();
                this.issetFlags[0] = true;
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("DescriptionFilter"));
        if (this.sid != null) {
            oprot.writeFieldBegin(SID_FIELD_DESC);
            oprot.writeString(this.sid);
            oprot.writeFieldEnd();
        }
        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD_DESC);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        // For example, unavailable set to true without issetFlags[0] is not written at all.
        if (this.issetFlags[0]) {
            oprot.writeFieldBegin(UNAVAILABLE_FIELD_DESC);
            oprot.writeBool(this.unavailable);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
