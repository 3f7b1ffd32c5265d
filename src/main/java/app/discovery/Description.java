/*
 * Holds one service's identity and settings and moves them to and from a Thrift protocol. read
 * walks fields until the stop marker, takes each known id only with its expected type and skips
 * anything else. write emits the fields in id order. The copy constructor, the equality pair and
 * toString all cover the same six fields, so a copy equals its source and has the same hash.
 */
package app.discovery;

import java.io.Serializable;
import java.util.Objects;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A service description: its id (sid), its visibility (accessLevel, a VisibilityScope value), its
 * version, its security (an EncryptionType value), its ConnectionFlags and the owner's appData.
 * The numbers are always written; sid and appData only when set.
 */
public class Description implements TSerializable, Serializable {
    public static final TField SID_FIELD_DESC = new TField("sid", TType.STRING, (short) 1);
    public static final TField ACCESS_LEVEL_FIELD_DESC = new TField("accessLevel", TType.I32, (short) 2);
    public static final TField VERSION_FIELD_DESC = new TField("version", TType.I16, (short) 3);
    public static final TField SECURITY_FIELD_DESC = new TField("security", TType.I32, (short) 4);
    public static final TField FLAGS_FIELD_DESC = new TField("flags", TType.I32, (short) 5);
    public static final TField APP_DATA_FIELD_DESC = new TField("appData", TType.STRING, (short) 6);
    public String sid;
    public int accessLevel;
    /**
     * Starts at 1, so a fresh object read from a message with no version field keeps 1 rather than
     * 0.
     */
    public short version = 1;
    public int security;
    public int flags;
    public String appData;

    public Description() {
    }

    /**
     * Every field is a String or a primitive, so copying the references already gives a copy that
     * shares nothing mutable with other.
     */
    public Description(Description other) {
        this.sid = other.sid;
        this.accessLevel = other.accessLevel;
        this.version = other.version;
        this.security = other.security;
        this.flags = other.flags;
        this.appData = other.appData;
    }

    public Description deepCopy() {
        return new Description(this);
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setAccessLevel(int accessLevel) {
        this.accessLevel = accessLevel;
    }

    public short getVersion() {
        return version;
    }

    public void setVersion(short version) {
        this.version = version;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public int getSecurity() {
        return security;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // read never clears fields first: anything absent from the message keeps its current
        // value, so reuse an object only when that is wanted.
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // An id that arrives with an unexpected type, for example id 2 as a string, falls to
            // the skip branch and leaves accessLevel untouched.
            if (field.id == 1 && field.type == TType.STRING) {
                this.sid = iprot.readString();
            } else if (field.id == 2 && field.type == TType.I32) {
                this.accessLevel = iprot.readI32();
            } else if (field.id == 3 && field.type == TType.I16) {
                this.version = iprot.readI16();
            } else if (field.id == 4 && field.type == TType.I32) {
                this.security = iprot.readI32();
            } else if (field.id == 5 && field.type == TType.I32) {
                this.flags = iprot.readI32();
            } else if (field.id == 6 && field.type == TType.STRING) {
                this.appData = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("Description"));
        if (this.sid != null) {
            oprot.writeFieldBegin(SID_FIELD_DESC);
            oprot.writeString(this.sid);
            oprot.writeFieldEnd();
        }
        // Because these fields are written unconditionally, a receiver sees 0 for an accessLevel,
        // security or flags that was never set and cannot tell it from an explicit 0.
        oprot.writeFieldBegin(ACCESS_LEVEL_FIELD_DESC);
        oprot.writeI32(this.accessLevel);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeI16(this.version);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SECURITY_FIELD_DESC);
        oprot.writeI32(this.security);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FLAGS_FIELD_DESC);
        oprot.writeI32(this.flags);
        oprot.writeFieldEnd();
        if (this.appData != null) {
            oprot.writeFieldBegin(APP_DATA_FIELD_DESC);
            oprot.writeString(this.appData);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * read and write under the short names that the ud-style structs call.
     */
    public void a(ud.i_2 iprot) throws TException {
        read(iprot);
    }

    public void b(ud.i_2 oprot) throws TException {
        write(oprot);
    }

    /**
     * Compares all six fields, using null-safe checks for the strings, and returns false for null.
     * For example, two objects that match except for version 1 against 2 are unequal.
     */
    public boolean isEqualTo(Description that) {
        return that != null && Objects.equals(sid, that.sid) && accessLevel == that.accessLevel
                && version == that.version && security == that.security && flags == that.flags
                && Objects.equals(appData, that.appData);
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof Description && isEqualTo((Description) that);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal descriptions always share a
        // hash and can serve as map keys.
        return Objects.hash(sid, accessLevel, version, security, flags, appData);
    }

    @Override
    public String toString() {
        // Unset strings print as null.
        return "Description(sid:" + sid + ", accessLevel:" + accessLevel + ", version:" + version
                + ", security:" + security + ", flags:" + flags + ", appData:" + appData + ")";
    }
}
