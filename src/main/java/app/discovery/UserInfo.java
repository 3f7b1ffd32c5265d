/*
 * Holds a user's id, first name and last name as strings numbered 1 to 3, and converts them to and
 * from the i_2 stream through a() and b(). a() reads each string whose byte code matches, skips
 * anything else, and runs validate() after the struct ends; b() runs validate() and writes only
 * non-null strings. Equality compares the three strings in order with String.equals, treating two
 * nulls as equal, and hashCode appends a presence flag before each present value. toString always
 * shows userId but lists the names only when they are non-null.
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

public class UserInfo implements c_2, Serializable {
    public String firstName;
    public String lastName;
    public String userId;
    /**
     * The number and byte code in each descriptor match the case label and check in a(), so they
     * change together.
     */
    public static final d_2 USER_ID_FIELD_DESC;
    public static final d_2 FIRST_NAME_FIELD_DESC;
    public static final d_2 LAST_NAME_FIELD_DESC;

    static {
        USER_ID_FIELD_DESC = new d_2("userId", (byte) 11, (short) 1);
        FIRST_NAME_FIELD_DESC = new d_2("firstName", (byte) 11, (short) 2);
        LAST_NAME_FIELD_DESC = new d_2("lastName", (byte) 11, (short) 3);
    }

    @Override
    public void a(i_2 iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            // f() is called once per loop pass, and a zero field.b ends the struct.
            d_2 field = iprot.f();
            if (field.b != (byte) 0) {
                switch (field.c) {
                    case 1:
                        if (field.b == (byte) 11) {
                            // A repeated userId field overwrites the earlier value; a missing one
                            // leaves the current value.
                            this.userId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    case 2:
                        if (field.b == (byte) 11) {
                            this.firstName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    case 3:
                        if (field.b == (byte) 11) {
                            this.lastName = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    default:
                        // skip a field with an unknown id or an unexpected type
                        TProtocolUtil.skip(iprot, field.b);
                        break;
                }
                // g() follows every field, whether read or skipped.
                iprot.g();
            } else {
                iprot.readStructEnd();
                validate();
                return;
            }
        }
    }

    @Override
    public void b(i_2 oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("UserInfo"));
        // Apart from validate(), nothing requires a field, so each null string is simply not
        // written.
        if (this.userId != null) {
            oprot.x(USER_ID_FIELD_DESC);
            oprot.writeString(this.userId);
            oprot.y();
        }
        // Both operands test the same field, so the name is written exactly when it is non-null.
        if (!(this.firstName == null || this.firstName == null)) {
            oprot.x(FIRST_NAME_FIELD_DESC);
            oprot.writeString(this.firstName);
            oprot.y();
        }
        if (!(this.lastName == null || this.lastName == null)) {
            oprot.x(LAST_NAME_FIELD_DESC);
            oprot.writeString(this.lastName);
            oprot.y();
        }
        oprot.z();
        oprot.writeStructEnd();
    }

    /**
     * Returns false on a null argument or at the first differing field; comparison is
     * case-sensitive because it uses String.equals.
     */
    public boolean isEqualTo(UserInfo other) {
        boolean this_present_userId;
        boolean other_present_userId;
        if (other == null) {
            return false;
        }
        if (this.userId != null) {
            this_present_userId = true;
        } else {
            this_present_userId = false;
        }
        if (other.userId != null) {
            other_present_userId = true;
        } else {
            other_present_userId = false;
        }
        // E.g. userId "u1" against null: (true||false) && (false||true||...) is true, so false is
        // returned.
        if ((this_present_userId || other_present_userId) && (!this_present_userId || !other_present_userId || !this.userId.equals(other.userId))) {
            return false;
        }
        boolean this_present_firstName;
        boolean other_present_firstName;
        if (this.firstName != null) {
            this_present_firstName = true;
        } else {
            this_present_firstName = false;
        }
        if (other.firstName != null) {
            other_present_firstName = true;
        } else {
            other_present_firstName = false;
        }
        if ((this_present_firstName || other_present_firstName) && (!this_present_firstName || !other_present_firstName || !this.firstName.equals(other.firstName))) {
            return false;
        }
        boolean this_present_lastName;
        boolean other_present_lastName;
        if (this.lastName != null) {
            this_present_lastName = true;
        } else {
            this_present_lastName = false;
        }
        if (other.lastName != null) {
            other_present_lastName = true;
        } else {
            other_present_lastName = false;
        }
        // The last field decides the result directly: true when both are null, otherwise both must
        // be present and equal.
        if (this_present_lastName || other_present_lastName) {
            return this_present_lastName && other_present_lastName && this.lastName.equals(other.lastName);
        } else {
            return true;
        }
    }

    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof UserInfo) {
            return isEqualTo((UserInfo) other);
        }
        return false;
    }

    /**
     * Appends each presence flag before its value, so a null name and an empty name contribute
     * differently.
     */
    public int hashCode() {
        boolean is_present_lastName = true;
        HashCodeBuilder hashBuilder = new HashCodeBuilder();
        boolean is_present_userId = this.userId != null;
        hashBuilder.append(is_present_userId);
        if (is_present_userId) {
            hashBuilder.append(this.userId);
        }
        boolean is_present_firstName = this.firstName != null;
        hashBuilder.append(is_present_firstName);
        if (is_present_firstName) {
            hashBuilder.append(this.firstName);
        }
        if (this.lastName == null) {
            is_present_lastName = false;
        }
        hashBuilder.append(is_present_lastName);
        if (is_present_lastName) {
            hashBuilder.append(this.lastName);
        }
        return hashBuilder.toHashCode();
    }

    /**
     * Names are omitted rather than printed as null; e.g. userId u1 and lastName L give
     * UserInfo(userId:u1, lastName:L).
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("UserInfo(");
        sb.append("userId:");
        if (this.userId == null) {
            sb.append("null");
        } else {
            sb.append(this.userId);
        }
        if (this.firstName != null) {
            sb.append(", ");
            sb.append("firstName:");
            if (this.firstName == null) {
                sb.append("null");
            } else {
                sb.append(this.firstName);
            }
        }
        if (this.lastName != null) {
            sb.append(", ");
            sb.append("lastName:");
            if (this.lastName == null) {
                sb.append("null");
            } else {
                sb.append(this.lastName);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so reads and writes accept any mix of null fields.
     */
    public void validate() throws TException {
    }
}
