/*
 * Holds the five parameters of a registerCallback call and converts them to and from a Thrift
 * protocol stream. write frames them as a struct named registerCallback_args, emits the two
 * strings only when they are non-null, and closes with a STOP marker. read walks the fields until
 * STOP, assigns each one whose id and wire type both match, and skips the rest. ServiceProcessor
 * creates an empty instance, calls read, then passes the fields to registerCallback.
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
 * Arguments of registerCallback: the callback's appData, appId, visibility, version and security
 * (ids 1 to 5). The numbers are always written.
 */
public final class RegisterCallbackArgs implements Serializable {
    /**
     * These descriptors are used only by write. read checks ids and types inline, so a change here
     * must be mirrored there, or the field will be skipped on the other side.
     */
    public static final TField APP_DATA_FIELD_DESC = new TField("appData", TType.STRING, (short) 1);
    public static final TField APP_ID_FIELD_DESC = new TField("appId", TType.STRING, (short) 2);
    public static final TField VISIBILITY_FIELD_DESC = new TField("visibility", TType.I32, (short) 3);
    public static final TField VERSION_FIELD_DESC = new TField("version", TType.I16, (short) 4);
    public static final TField SECURITY_FIELD_DESC = new TField("security", TType.I32, (short) 5);
    public String appData;
    public String appId;
    /**
     * read assigns only the fields it finds, so a number absent from the input stays 0 on a new
     * instance.
     */
    public int visibility;
    public short version;
    public int security;

    public RegisterCallbackArgs() {
    }

    public RegisterCallbackArgs(String appData, String appId, int visibility, short version, int security) {
        this.appData = appData;
        this.appId = appId;
        this.visibility = visibility;
        this.version = version;
        this.security = security;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // Both id and type must match. A field 4 sent as I32 instead of I16 takes the skip
            // branch, and version keeps its previous value.
            if (field.id == 1 && field.type == TType.STRING) {
                this.appData = iprot.readString();
            } else if (field.id == 2 && field.type == TType.STRING) {
                this.appId = iprot.readString();
            } else if (field.id == 3 && field.type == TType.I32) {
                this.visibility = iprot.readI32();
            } else if (field.id == 4 && field.type == TType.I16) {
                this.version = iprot.readI16();
            } else if (field.id == 5 && field.type == TType.I32) {
                this.security = iprot.readI32();
            } else {
                // skip consumes the whole value, so the next readFieldBegin lands on a field
                // header.
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("registerCallback_args"));
        if (this.appData != null) {
            oprot.writeFieldBegin(APP_DATA_FIELD_DESC);
            oprot.writeString(this.appData);
            oprot.writeFieldEnd();
        }
        if (this.appId != null) {
            oprot.writeFieldBegin(APP_ID_FIELD_DESC);
            oprot.writeString(this.appId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(VISIBILITY_FIELD_DESC);
        oprot.writeI32(this.visibility);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeI16(this.version);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SECURITY_FIELD_DESC);
        oprot.writeI32(this.security);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
