/*
 * Holds a connection record made of a destination Device, a source Device, a string hash and an
 * int version, and converts it to and from the i_2 stream through a() and b(). Reading loops over
 * fields from f(), fills those whose number and byte code match, skips the rest, and runs
 * validate() after the struct ends. Writing runs validate() first, emits each non-null reference
 * field, then always emits the version. Equality and hashing treat a null reference field as
 * absent, so two nulls match and null never matches a set value.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import td.c_2;
import ud.d_2;
import ud.i_2;

public class ConnectionInfo implements c_2, Serializable {
    /**
     * Defaults to 0 and is always written, compared and hashed, whether or not its isset flag was
     * raised.
     */
    public int connectionInfoVersion;
    public Device destination;
    /**
     * Slot 0 records that connectionInfoVersion came from the stream or from
     * setConnectionInfoVersion; the no-argument constructor allocates it, and read and the setter
     * index into it.
     */
    public boolean[] __isset_vector;
    public Device source;
    public String sourceServicesHash;
    /**
     * Each descriptor's number equals the case label a() switches on for that field, and its byte
     * equals the code a() checks before reading, so changing one side alone makes written fields
     * get skipped on read.
     */
    public static final d_2 DESTINATION_FIELD_DESC;
    public static final d_2 SOURCE_FIELD_DESC;
    public static final d_2 SOURCE_SERVICES_HASH_FIELD_DESC;
    public static final d_2 CONNECTION_INFO_VERSION_FIELD_DESC;

    static {
        DESTINATION_FIELD_DESC = new d_2("destination", (byte) 12, (short) 1);
        SOURCE_FIELD_DESC = new d_2("source", (byte) 12, (short) 2);
        SOURCE_SERVICES_HASH_FIELD_DESC = new d_2("sourceServicesHash", (byte) 11, (short) 3);
        CONNECTION_INFO_VERSION_FIELD_DESC = new d_2("connectionInfoVersion", (byte) 8, (short) 4);
    }

    /**
     * Each arriving destination or source field replaces the current one with a fresh Device, so a
     * repeated field keeps only its last value; a field absent from the stream leaves the current
     * value untouched.
     */
    @Override
    public void a(i_2 iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            d_2 field = iprot.f();
            if (field.b != (byte) 0) {
                switch (field.c) {
                    case 1:
                        // A matching number with a different byte code is skipped rather than
                        // parsed as a Device.
                        if (field.b == (byte) 12) {
                            this.destination = new Device();
                            this.destination.a(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    case 2:
                        if (field.b == (byte) 12) {
                            this.source = new Device();
                            this.source.a(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    case 3:
                        if (field.b == (byte) 11) {
                            this.sourceServicesHash = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    case 4:
                        if (field.b == (byte) 8) {
                            this.connectionInfoVersion = iprot.readI32();
                            // Only this field sets an isset flag; the string and Device fields
                            // have no flag and use null for absence.
                            this.__isset_vector[0] = true;
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    default:
                        // skip a field with an unknown id or an unexpected type
                        TProtocolUtil.skip(iprot, field.b);
                        break;
                }
                // g() follows every field, read or skipped, before the next f() call.
                iprot.g();
            } else {
                iprot.readStructEnd();
                // validate() is empty, so read performs no required-field checks; anything added
                // to it runs after each completed read.
                validate();
                return;
            }
        }
    }

    /**
     * validate() runs before anything is written, so a check that throws leaves the stream
     * untouched.
     */
    @Override
    public void b(i_2 oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("ConnectionInfo"));
        // Null reference fields are left out entirely, so reading the output into a fresh object
        // keeps them null.
        if (this.destination != null) {
            oprot.x(DESTINATION_FIELD_DESC);
            this.destination.b(oprot);
            oprot.y();
        }
        if (this.source != null) {
            oprot.x(SOURCE_FIELD_DESC);
            this.source.b(oprot);
            oprot.y();
        }
        if (this.sourceServicesHash != null) {
            oprot.x(SOURCE_SERVICES_HASH_FIELD_DESC);
            oprot.writeString(this.sourceServicesHash);
            oprot.y();
        }
        // The version has no null state and is written even when never set; in that case the
        // reader gets 0 and raises its flag.
        oprot.x(CONNECTION_INFO_VERSION_FIELD_DESC);
        oprot.writeI32(this.connectionInfoVersion);
        oprot.y();
        oprot.z();
        oprot.writeStructEnd();
    }

    /**
     * Returns false at the first mismatch or on a null argument; Device fields go through
     * Device.isEqualTo and the hash through String.equals.
     */
    public boolean isEqualTo(ConnectionInfo other) {
        if (other == null) {
            return false;
        }
        boolean this_present_destination;
        boolean other_present_destination;
        if (this.destination != null) {
            this_present_destination = true;
        } else {
            this_present_destination = false;
        }
        if (other.destination != null) {
            other_present_destination = true;
        } else {
            other_present_destination = false;
        }
        // True when exactly one side is null or both are set and differ; e.g. this null and other
        // set gives (false||true) && (true||...) = true, so false is returned, while both null
        // gives false and the check moves on.
        if ((this_present_destination || other_present_destination) && (!this_present_destination || !other_present_destination || !this.destination.isEqualTo(other.destination))) {
            return false;
        }
        boolean this_present_source;
        boolean other_present_source;
        if (this.source != null) {
            this_present_source = true;
        } else {
            this_present_source = false;
        }
        if (other.source != null) {
            other_present_source = true;
        } else {
            other_present_source = false;
        }
        if ((this_present_source || other_present_source) && (!this_present_source || !other_present_source || !this.source.isEqualTo(other.source))) {
            return false;
        }
        boolean this_present_sourceServicesHash;
        boolean other_present_sourceServicesHash;
        if (this.sourceServicesHash != null) {
            this_present_sourceServicesHash = true;
        } else {
            this_present_sourceServicesHash = false;
        }
        if (other.sourceServicesHash != null) {
            other_present_sourceServicesHash = true;
        } else {
            other_present_sourceServicesHash = false;
        }
        if ((this_present_sourceServicesHash || other_present_sourceServicesHash) && (!this_present_sourceServicesHash || !other_present_sourceServicesHash || !this.sourceServicesHash.equals(other.sourceServicesHash))) {
            return false;
        }
        // Compared directly and ignoring __isset_vector, so an unset 0 equals an explicitly set 0.
        if (this.connectionInfoVersion != other.connectionInfoVersion) {
            return false;
        }
        return true;
    }

    public int getConnectionInfoVersion() {
        return this.connectionInfoVersion;
    }

    public Device getDestination() {
        return this.destination;
    }

    /**
     * Accepts subclasses through instanceof and hands them to isEqualTo; any other type gives
     * false.
     */
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof ConnectionInfo) {
            return isEqualTo((ConnectionInfo) other);
        }
        return false;
    }

    public Device getSource() {
        return this.source;
    }

    public String getSourceServicesHash() {
        return this.sourceServicesHash;
    }

    /**
     * Raises the isset flag as well; assigning the public field directly does not.
     */
    public void setConnectionInfoVersion(int connectionInfoVersion) {
        this.connectionInfoVersion = connectionInfoVersion;
        this.__isset_vector[0] = true;
    }

    /**
     * Appends a presence boolean before each reference field and the field itself only when
     * non-null, so null and set fields contribute differently; Device values hash through
     * Device.hashCode, not isEqualTo.
     */
    public int hashCode() {
        boolean is_present_sourceServicesHash = true;
        HashCodeBuilder hashBuilder = new HashCodeBuilder();
        boolean is_present_destination = this.destination != null;
        hashBuilder.append(is_present_destination);
        if (is_present_destination) {
            hashBuilder.append(this.destination);
        }
        boolean is_present_source = this.source != null;
        hashBuilder.append(is_present_source);
        if (is_present_source) {
            hashBuilder.append(this.source);
        }
        if (this.sourceServicesHash == null) {
            is_present_sourceServicesHash = false;
        }
        hashBuilder.append(is_present_sourceServicesHash);
        if (is_present_sourceServicesHash) {
            hashBuilder.append(this.sourceServicesHash);
        }
        // The version is treated as always present, so a constant true precedes it, just as
        // isEqualTo always compares it.
        hashBuilder.append(true);
        hashBuilder.append(this.connectionInfoVersion);
        return hashBuilder.toHashCode();
    }

    /**
     * The one-slot isset array starts false.
     */
    public ConnectionInfo() {
        this.__isset_vector = new boolean[1];
    }

    public void setDestination(Device destination) {
        this.destination = destination;
    }

    public void setSource(Device source) {
        this.source = source;
    }

    public void setSourceServicesHash(String sourceServicesHash) {
        this.sourceServicesHash = sourceServicesHash;
    }

    /**
     * Prints null for absent reference fields and uses Device.toString for set ones; e.g. a fresh
     * instance gives ConnectionInfo(destination:null, source:null, sourceServicesHash:null,
     * connectionInfoVersion:0).
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ConnectionInfo(");
        sb.append("destination:");
        if (this.destination == null) {
            sb.append("null");
        } else {
            sb.append(this.destination);
        }
        sb.append(", ");
        sb.append("source:");
        if (this.source == null) {
            sb.append("null");
        } else {
            sb.append(this.source);
        }
        sb.append(", ");
        sb.append("sourceServicesHash:");
        if (this.sourceServicesHash == null) {
            sb.append("null");
        } else {
            sb.append(this.sourceServicesHash);
        }
        sb.append(", ");
        sb.append("connectionInfoVersion:");
        sb.append(this.connectionInfoVersion);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so a() and b() accept any combination of fields, including all null.
     */
    public void validate() throws TException {
    }
}
