/*
 * Holds one route's endpoints: a hardware address, IPv4, IPv6, a URI, and an unsecure and a secure
 * port. The four strings count as present when they are non-null. The two int ports instead use
 * flags in isSetBitfield, because an int cannot be null. a() fills the fields from a protocol
 * reader, and b() writes back only the present ones. equals, hashCode and toString also look only
 * at present fields, so a port value without its flag is ignored everywhere.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import td.c_2;
import ud.d_2;
import ud.i_2;

public class Route implements c_2, Serializable {
    /**
     * The numbers 1 to 6 given here line up with the case labels 1 to 6 in a(). Keep the two in
     * step when adding or renumbering a field, or values that are written will be skipped when
     * read back.
     */
    public static final d_2 HARDWARE_ADDR_FIELD_DESC = new d_2("hardwareAddr", (byte) 11, (short) 1);
    public static final d_2 IPV4_FIELD_DESC = new d_2("ipv4", (byte) 11, (short) 2);
    public static final d_2 IPV6_FIELD_DESC = new d_2("ipv6", (byte) 11, (short) 3);
    public static final d_2 URI_FIELD_DESC = new d_2("uri", (byte) 11, (short) 4);
    public static final d_2 UNSECURE_PORT_FIELD_DESC = new d_2("unsecurePort", (byte) 8, (short) 5);
    public static final d_2 SECURE_PORT_FIELD_DESC = new d_2("securePort", (byte) 8, (short) 6);

    public String hardwareAddr;
    public String ipv4;
    public String ipv6;
    public String uri;
    public int unsecurePort;
    public int securePort;

    /**
     * Index 0 flags unsecurePort and index 1 flags securePort. Only the two port setters, a() and
     * the copy constructor change them. Nothing in this class sets a flag back to false, so a port
     * that was set once stays present.
     */
    public boolean[] isSetBitfield = new boolean[2];

    public Route() {
    }

    /**
     * The flags are copied into this object's own array, the strings share references with other,
     * and the ports are copied by value. The null checks only avoid assigning null over a field
     * that is already null, so the result matches other field by field.
     */
    public Route(Route other) {
        System.arraycopy(other.isSetBitfield, 0, isSetBitfield, 0, other.isSetBitfield.length);
        if (other.hardwareAddr != null) {
            this.hardwareAddr = other.hardwareAddr;
        }
        if (other.ipv4 != null) {
            this.ipv4 = other.ipv4;
        }
        if (other.ipv6 != null) {
            this.ipv6 = other.ipv6;
        }
        if (other.uri != null) {
            this.uri = other.uri;
        }
        this.unsecurePort = other.unsecurePort;
        this.securePort = other.securePort;
    }

    /**
     * Because the flag array is copied rather than shared, calling a port setter on the copy does
     * not change isSetUnsecurePort or isSetSecurePort on the source.
     */
    public Route copy() {
        return new Route(this);
    }

    /**
     * validate runs at the end of a() and at the start of b(), so any check added here applies to
     * every read and every write. As it stands, nothing is rejected.
     */
    public void validate() throws TException {
    }

    @Override
    public void a(i_2 iprot) throws TException {
        // Reads fields until STOP and dispatches on the c of each returned descriptor. A field
        // whose case is unknown or whose type does not match is skipped and leaves the member
        // unchanged, so reading into a used Route keeps old values for fields that are missing. If
        // a case repeats, the later value wins.
        iprot.readStructBegin();
        while (true) {
            d_2 field = iprot.f();
            if (field.b == TType.STOP) {
                break;
            }
            switch (field.c) {
                case 1:
                    if (field.b == TType.STRING) {
                        this.hardwareAddr = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                            }
                            break;
                case 2:
                    if (field.b == TType.STRING) {
                        this.ipv4 = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                            }
                            break;
                case 3:
                    if (field.b == TType.STRING) {
                        this.ipv6 = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                            }
                            break;
                case 4:
                    if (field.b == TType.STRING) {
                        this.uri = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                            }
                            break;
                case 5:
                    if (field.b == TType.I32) {
                        // Reading a port also raises its flag, so a port read as 0 still counts as
                        // present and is written back by b().
                        this.unsecurePort = iprot.readI32();
                        this.isSetBitfield[0] = true;
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                case 6:
                    if (field.b == TType.I32) {
                        this.securePort = iprot.readI32();
                        this.isSetBitfield[1] = true;
                    } else {
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    break;
                default:
                        TProtocolUtil.skip(iprot, field.b);
                    }
                    iprot.g();
                }
                iprot.readStructEnd();
                // Runs only after readStructEnd, so it sees the fully read struct.
                validate();
            }

    @Override
    public void b(i_2 oprot) throws TException {
    // validate comes before writeStructBegin, so a TException thrown from it stops the write
    // before any part of the struct is emitted.
    validate();

    oprot.writeStructBegin(new TStruct("Route"));
    // A null string field is omitted rather than written, and a() then leaves that member
    // untouched on the receiving side.
    if (this.hardwareAddr != null) {
        if (this.hardwareAddr != null) {
            oprot.x(HARDWARE_ADDR_FIELD_DESC);
            oprot.writeString(this.hardwareAddr);
            oprot.y();
        }
    }
    if (this.ipv4 != null) {
        if (this.ipv4 != null) {
            oprot.x(IPV4_FIELD_DESC);
            oprot.writeString(this.ipv4);
            oprot.y();
        }
    }
    if (this.ipv6 != null) {
        if (this.ipv6 != null) {
            oprot.x(IPV6_FIELD_DESC);
            oprot.writeString(this.ipv6);
            oprot.y();
        }
    }
    if (this.uri != null) {
        if (this.uri != null) {
            oprot.x(URI_FIELD_DESC);
            oprot.writeString(this.uri);
            oprot.y();
        }
    }
    // Ports are written according to their flag, not their value. A fresh Route writes neither
    // port, while one after setUnsecurePort(0) writes UNSECURE_PORT_FIELD_DESC with 0.
    if (isSetUnsecurePort()) {
        oprot.x(UNSECURE_PORT_FIELD_DESC);
        oprot.writeI32(this.unsecurePort);
        oprot.y();
    }
    if (isSetSecurePort()) {
        oprot.x(SECURE_PORT_FIELD_DESC);
        oprot.writeI32(this.securePort);
        oprot.y();
    }
    oprot.z();
    oprot.writeStructEnd();
    }

    public String getHardwareAddr() {
    return this.hardwareAddr;
    }

    public void setHardwareAddr(String hardwareAddr) {
    this.hardwareAddr = hardwareAddr;
    }

    /**
     * Setting the field to null is all that unsetting takes, since b(), isEqualTo, hashCode and
     * toString all treat null as absent.
     */
    public void unsetHardwareAddr() {
    this.hardwareAddr = null;
    }

    public String getIpv4() {
    return this.ipv4;
    }

    public void setIpv4(String ipv4) {
    this.ipv4 = ipv4;
    }

    /**
     * For a string field, presence is just this null test; there is no separate flag.
     */
    public boolean isSetIpv4() {
    return this.ipv4 != null;
    }

    public void setIpv6(String ipv6) {
    this.ipv6 = ipv6;
    }

    public String getUri() {
    return this.uri;
    }

    public void setUri(String uri) {
    this.uri = uri;
    }

    public void unsetUri() {
    this.uri = null;
    }

    public int getUnsecurePort() {
    return this.unsecurePort;
    }

    /**
     * Any value, including 0 or a negative number, marks the port present; no range check is made.
     */
    public void setUnsecurePort(int unsecurePort) {
    this.unsecurePort = unsecurePort;
    this.isSetBitfield[0] = true;
    }

    /**
     * This reads the flag, not the value, so on a fresh Route getUnsecurePort returns 0 while this
     * returns false.
     */
    public boolean isSetUnsecurePort() {
    return this.isSetBitfield[0];
    }

    public int getSecurePort() {
    return this.securePort;
    }

    public void setSecurePort(int securePort) {
    this.securePort = securePort;
    this.isSetBitfield[1] = true;
    }

    public boolean isSetSecurePort() {
    return this.isSetBitfield[1];
    }

    @Override
    public boolean equals(Object _that) {
    if (_that == null) {
        return false;
    }
    if (_that instanceof Route) {
        return this.isEqualTo((Route) _that);
    }
        return false;
    }

    /**
     * Compares field by field. A field absent on both sides matches, a field absent on one side
     * fails, and a field present on both compares by value. For example, a Route built with
     * setUnsecurePort(80) differs from one whose public unsecurePort was assigned 80 directly,
     * because presence is checked before value.
     */
    public boolean isEqualTo(Route _that) {
        if (_that == null) {
            return false;
        }

        boolean _this_present_hardwareAddr = true && (this.hardwareAddr != null);
        boolean _that_present_hardwareAddr = true && (_that.hardwareAddr != null);
        if (_this_present_hardwareAddr || _that_present_hardwareAddr) {
            if (!(_this_present_hardwareAddr && _that_present_hardwareAddr)) {
                return false;
            }

            // String fields compare with String.equals, so case and whitespace matter.
            if (!(this.hardwareAddr.equals(_that.hardwareAddr))) {
                return false;
                    }
        }

        boolean _this_present_ipv4 = true && (this.ipv4 != null);
        boolean _that_present_ipv4 = true && (_that.ipv4 != null);
        if (_this_present_ipv4 || _that_present_ipv4) {
            if (!(_this_present_ipv4 && _that_present_ipv4))
                return false;
            if (!(this.ipv4.equals(_that.ipv4)))
                return false;
        }

        boolean _this_present_ipv6 = true && (this.ipv6 != null);
        boolean _that_present_ipv6 = true && (_that.ipv6 != null);
        if (_this_present_ipv6 || _that_present_ipv6) {
            if (!(_this_present_ipv6 && _that_present_ipv6))
                return false;
            if (!(this.ipv6.equals(_that.ipv6)))
                return false;
        }

        boolean _this_present_uri = true && (this.uri != null);
        boolean _that_present_uri = true && (_that.uri != null);
        if (_this_present_uri || _that_present_uri) {
            if (!(_this_present_uri && _that_present_uri))
                return false;
            if (!(this.uri.equals(_that.uri)))
                return false;
        }

        boolean _this_present_unsecurePort = true && this.isSetUnsecurePort();
        boolean _that_present_unsecurePort = true && _that.isSetUnsecurePort();
        if (_this_present_unsecurePort || _that_present_unsecurePort) {
            if (!(_this_present_unsecurePort && _that_present_unsecurePort))
                return false;
            if (!(this.unsecurePort == _that.unsecurePort))
                return false;
        }

        boolean _this_present_securePort = true && this.isSetSecurePort();
        boolean _that_present_securePort = true && _that.isSetSecurePort();
        if (_this_present_securePort || _that_present_securePort) {
            if (!(_this_present_securePort && _that_present_securePort))
                return false;
            if (!(this.securePort == _that.securePort))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Appends each presence flag before its value, mirroring isEqualTo so that equal Routes
        // hash alike. A port without its flag contributes only false, so its leftover value does
        // not affect the hash.
        HashCodeBuilder builder = new HashCodeBuilder();

        boolean present_hardwareAddr = true && (this.hardwareAddr != null);
        builder.append(present_hardwareAddr);
        if (present_hardwareAddr)
            builder.append(this.hardwareAddr);

        boolean present_ipv4 = true && (this.ipv4 != null);
        builder.append(present_ipv4);
        if (present_ipv4)
            builder.append(this.ipv4);

        boolean present_ipv6 = true && (this.ipv6 != null);
        builder.append(present_ipv6);
        if (present_ipv6)
            builder.append(this.ipv6);

        boolean present_uri = true && (this.uri != null);
        builder.append(present_uri);
        if (present_uri)
            builder.append(this.uri);

        boolean present_unsecurePort = true && this.isSetUnsecurePort();
        builder.append(present_unsecurePort);
        if (present_unsecurePort)
            builder.append(this.unsecurePort);

        boolean present_securePort = true && this.isSetSecurePort();
        builder.append(present_securePort);
        if (present_securePort)
            builder.append(this.securePort);

        return builder.toHashCode();
    }

    @Override
    public String toString() {
        // Lists only present fields, comma-separated, in declaration order. For example, a Route
        // with uri "x" and securePort 443 gives "Route(uri:x, securePort:443)", and an empty Route
        // gives "Route()".
        StringBuffer buffer = new StringBuffer("Route(");
        // Suppresses the separator before whichever field happens to print first.
        boolean first = true;
        if (this.hardwareAddr != null) {
            buffer.append("hardwareAddr:");
            String hardwareAddr = this.hardwareAddr;
            if (hardwareAddr == null) {
                buffer.append("null");
            } else {
                buffer.append(this.hardwareAddr);
            }
            first = false;
        }
        if (this.ipv4 != null) {
            if (!first)
            buffer.append(", ");
            buffer.append("ipv4:");
            String ipv4 = this.ipv4;
            if (ipv4 == null) {
                buffer.append("null");
            } else {
                buffer.append(this.ipv4);
            }
            first = false;
        }
        if (this.ipv6 != null) {
            if (!first)
            buffer.append(", ");
            buffer.append("ipv6:");
            String ipv6 = this.ipv6;
            if (ipv6 == null) {
                buffer.append("null");
            } else {
                buffer.append(this.ipv6);
            }
            first = false;
        }
        if (this.uri != null) {
            if (!first)
            buffer.append(", ");
            buffer.append("uri:");
            String uri = this.uri;
            if (uri == null) {
                buffer.append("null");
            } else {
                buffer.append(this.uri);
            }
            first = false;
        }
        if (this.isSetUnsecurePort()) {
            if (!first)
            buffer.append(", ");
            buffer.append("unsecurePort:");
            buffer.append(this.unsecurePort);
            first = false;
        }
        if (this.isSetSecurePort()) {
            if (!first)
            buffer.append(", ");
            buffer.append("securePort:");
            buffer.append(this.securePort);
            first = false;
        }
        buffer.append(")");
        return buffer.toString();
    }

}
