/*
 * ExtendedInfo holds six optional device description strings and an optional capabilities
 * Dictionary, and moves them through an i_2 protocol. Method a reads them in and b writes them
 * out, and both call validate. A null field means absent: b omits it, and a leaves it untouched
 * unless the field arrives. Equality and hashing treat null and non-null as different states, and
 * copying gives a new object with its own Dictionary instance.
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

public class ExtendedInfo implements c_2, Serializable {
    /**
     * These are the descriptors handed to oprot.x in b, one per field. Each name string matches
     * the label toString prints. Each short and byte value matches the case label and type check
     * that a uses for the same field.
     */
    public static final d_2 deviceClassMajorField = new d_2("deviceClassMajor", (byte) 11, (short) 1);
    public static final d_2 deviceClassMinorField = new d_2("deviceClassMinor", (byte) 11, (short) 2);
    public static final d_2 manufacturerField = new d_2("manufacturer", (byte) 11, (short) 3);
    public static final d_2 modelField = new d_2("model", (byte) 11, (short) 4);
    public static final d_2 osMajorField = new d_2("OSMajor", (byte) 11, (short) 5);
    public static final d_2 osMinorField = new d_2("OSMinor", (byte) 11, (short) 6);
    public static final d_2 capabilitiesField = new d_2("capabilities", (byte) 12, (short) 7);
    /**
     * All seven fields are public and may be null; null is the only way the class records that a
     * field is absent.
     */
    public String deviceClassMajor;
    public String deviceClassMinor;
    public String manufacturer;
    public String model;
    public String osMajor;
    public String osMinor;
    /**
     * Capabilities is read and written as a nested struct through Dictionary's own read and write,
     * and compared with deepEquals rather than equals.
     */
    public Dictionary capabilities;

    public ExtendedInfo() {
    }

    /**
     * Reads fields in any order until the type-0 marker. A known id with an unexpected type byte
     * goes to skip() like an unknown id, so that field keeps its previous value instead of failing.
     * A repeated id overwrites the earlier value.
     */
    @Override
    public void a(i_2 oprot) throws TException {
        d_2 field = null;
        oprot.readStructBegin();
        while (true) {
            field = oprot.f();
            // a field type of 0 marks the end of the struct
            if (field.b == (byte) 0) {
                oprot.readStructEnd();
                // validate runs only after the whole struct has been consumed, so it sees the last
                // value read for every field.
                validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        this.deviceClassMajor = oprot.readString();
                        break;
                    }
                case (short) 2:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        this.deviceClassMinor = oprot.readString();
                        break;
                    }
                case (short) 3:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        this.manufacturer = oprot.readString();
                        break;
                    }
                case (short) 4:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        this.model = oprot.readString();
                        break;
                    }
                case (short) 5:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        this.osMajor = oprot.readString();
                        break;
                    }
                case (short) 6:
                    if (field.b != (byte) 11) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        this.osMinor = oprot.readString();
                        break;
                    }
                case (short) 7:
                    if (field.b != (byte) 12) {
                        TProtocolUtil.skip(oprot, field.b);
                        break;
                    } else {
                        // A fresh Dictionary replaces any earlier one before reading, so a
                        // repeated capabilities field replaces the earlier one instead of merging
                        // with it.
                        this.capabilities = new Dictionary();
                        this.capabilities.read(oprot);
                        break;
                    }
                default:
                    // skip unknown fields
                    TProtocolUtil.skip(oprot, field.b);
                    break;
            }
            // This is reached after every field, whether it was read or skipped, before the next
            // field is fetched.
            oprot.g();
        }
    }

    @Override
    public void b(i_2 oprot) throws TException {
        // validate runs before anything is written, so an exception from it leaves the protocol
        // untouched.
        validate();
        oprot.writeStructBegin(new TStruct("ExtendedInfo"));
        // Fields go out in the same order as their short codes, 1 to 7, and each one is written
        // only when non-null. For example, with only model set to "M1", b emits just the model
        // field. A fresh reader then keeps the other six fields null.
        if (this.deviceClassMajor != null) {
            oprot.x(deviceClassMajorField);
            oprot.writeString(this.deviceClassMajor);
            oprot.y();
        }
        if (this.deviceClassMinor != null) {
            oprot.x(deviceClassMinorField);
            oprot.writeString(this.deviceClassMinor);
            oprot.y();
        }
        if (this.manufacturer != null) {
            oprot.x(manufacturerField);
            oprot.writeString(this.manufacturer);
            oprot.y();
        }
        if (this.model != null) {
            oprot.x(modelField);
            oprot.writeString(this.model);
            oprot.y();
        }
        if (this.osMajor != null) {
            oprot.x(osMajorField);
            oprot.writeString(this.osMajor);
            oprot.y();
        }
        if (this.osMinor != null) {
            oprot.x(osMinorField);
            oprot.writeString(this.osMinor);
            oprot.y();
        }
        // Capabilities is written as a nested struct between the x and y calls, like the string
        // fields but through Dictionary.write.
        if (this.capabilities != null && this.capabilities != null) {
            oprot.x(capabilitiesField);
            this.capabilities.write(oprot);
            oprot.y();
        }
        oprot.z();
        oprot.writeStructEnd();
    }

    /**
     * The body is empty, so the calls from a and b currently have no effect.
     */
    public void validate() throws TException {
    }

    /**
     * Delegates to the copy constructor, so the result has its own Dictionary instance but shares
     * the immutable strings.
     */
    public ExtendedInfo copy() {
        return new ExtendedInfo(this);
    }

    /**
     * Each field is checked in two steps. If exactly one side is null the result is false; if both
     * are null the field counts as equal; otherwise values are compared. For example, this.model
     * "M1" against another.model null returns false at the presence check, while two objects with
     * every field null are equal. A null argument returns false. The one boolean pair is reused
     * for all seven fields.
     */
    public boolean isEqualTo(ExtendedInfo another) {
        if (another == null) {
            return false;
        }
        boolean this_present_deviceclassmajor = this.deviceClassMajor != null;
        boolean that_present_deviceclassmajor = another.deviceClassMajor != null;
        if (this_present_deviceclassmajor || that_present_deviceclassmajor) {
            if (!(this_present_deviceclassmajor && that_present_deviceclassmajor)) {
                return false;
            }
            if (!this.deviceClassMajor.equals(another.deviceClassMajor)) {
                return false;
            }
        }
        this_present_deviceclassmajor = this.deviceClassMinor != null;
        that_present_deviceclassmajor = another.deviceClassMinor != null;
        if (this_present_deviceclassmajor || that_present_deviceclassmajor) {
            if (!(this_present_deviceclassmajor && that_present_deviceclassmajor)) {
                return false;
            }
            if (!this.deviceClassMinor.equals(another.deviceClassMinor)) {
                return false;
            }
        }
        this_present_deviceclassmajor = this.manufacturer != null;
        that_present_deviceclassmajor = another.manufacturer != null;
        if (this_present_deviceclassmajor || that_present_deviceclassmajor) {
            if (!(this_present_deviceclassmajor && that_present_deviceclassmajor)) {
                return false;
            }
            if (!this.manufacturer.equals(another.manufacturer)) {
                return false;
            }
        }
        this_present_deviceclassmajor = this.model != null;
        that_present_deviceclassmajor = another.model != null;
        if (this_present_deviceclassmajor || that_present_deviceclassmajor) {
            if (!(this_present_deviceclassmajor && that_present_deviceclassmajor)) {
                return false;
            }
            if (!this.model.equals(another.model)) {
                return false;
            }
        }
        this_present_deviceclassmajor = this.osMajor != null;
        that_present_deviceclassmajor = another.osMajor != null;
        if (this_present_deviceclassmajor || that_present_deviceclassmajor) {
            if (!(this_present_deviceclassmajor && that_present_deviceclassmajor)) {
                return false;
            }
            if (!this.osMajor.equals(another.osMajor)) {
                return false;
            }
        }
        this_present_deviceclassmajor = this.osMinor != null;
        that_present_deviceclassmajor = another.osMinor != null;
        if (this_present_deviceclassmajor || that_present_deviceclassmajor) {
            if (!(this_present_deviceclassmajor && that_present_deviceclassmajor)) {
                return false;
            }
            if (!this.osMinor.equals(another.osMinor)) {
                return false;
            }
        }
        this_present_deviceclassmajor = this.capabilities != null;
        that_present_deviceclassmajor = another.capabilities != null;
        if (this_present_deviceclassmajor || that_present_deviceclassmajor) {
            if (!(this_present_deviceclassmajor && that_present_deviceclassmajor)) {
                return false;
            }
            // Capabilities equality goes through Dictionary.deepEquals, not Dictionary.equals.
            if (!this.capabilities.deepEquals(another.capabilities)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any object that is not an ExtendedInfo, including null, is unequal. Everything else goes to
     * isEqualTo.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof ExtendedInfo) {
            return isEqualTo((ExtendedInfo) obj);
        }
        return false;
    }

    /**
     * For each field, hashCode appends a presence flag and then the value when present, in
     * declaration order. Null and set fields therefore feed different inputs. For example, an
     * all-null object contributes seven false flags and nothing else. Two objects with the same
     * strings produce the same string contributions.
     */
    @Override
    public int hashCode() {
        boolean is_present_capabilities = true;
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present = this.deviceClassMajor != null;
        builder.append(present);
        if (present) {
            builder.append(this.deviceClassMajor);
        }
        present = this.deviceClassMinor != null;
        builder.append(present);
        if (present) {
            builder.append(this.deviceClassMinor);
        }
        present = this.manufacturer != null;
        builder.append(present);
        if (present) {
            builder.append(this.manufacturer);
        }
        present = this.model != null;
        builder.append(present);
        if (present) {
            builder.append(this.model);
        }
        present = this.osMajor != null;
        builder.append(present);
        if (present) {
            builder.append(this.osMajor);
        }
        present = this.osMinor != null;
        builder.append(present);
        if (present) {
            builder.append(this.osMinor);
        }
        // Capabilities goes to HashCodeBuilder.append(Object), which uses Dictionary's hashCode
        // rather than the deepEquals used for equality.
        if (this.capabilities == null) {
            is_present_capabilities = false;
        }
        builder.append(is_present_capabilities);
        if (is_present_capabilities) {
            builder.append(this.capabilities);
        }
        return builder.toHashCode();
    }

    /**
     * Sets the six string fields from the arguments and leaves capabilities null, so b will not
     * write it until setCapabilities is called.
     */
    public ExtendedInfo(String deviceClassMajor, String deviceClassMinor, String manufacturer, String model, String osMajor, String osMinor) {
        this();
        this.deviceClassMajor = deviceClassMajor;
        this.deviceClassMinor = deviceClassMinor;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osMajor = osMajor;
        this.osMinor = osMinor;
    }

    /**
     * A null argument throws NullPointerException on the first field access. Strings are copied by
     * reference, and null fields stay null because fields start that way. Capabilities is rebuilt
     * through Dictionary's copy constructor, so the copy does not hold the same Dictionary
     * instance.
     */
    public ExtendedInfo(ExtendedInfo other) {
        if (other.deviceClassMajor != null) {
            this.deviceClassMajor = other.deviceClassMajor;
        }
        if (other.deviceClassMinor != null) {
            this.deviceClassMinor = other.deviceClassMinor;
        }
        if (other.manufacturer != null) {
            this.manufacturer = other.manufacturer;
        }
        if (other.model != null) {
            this.model = other.model;
        }
        if (other.osMajor != null) {
            this.osMajor = other.osMajor;
        }
        if (other.osMinor != null) {
            this.osMinor = other.osMinor;
        }
        if (other.capabilities != null) {
            this.capabilities = new Dictionary(other.capabilities);
        }
    }

    public String getDeviceClassMajor() {
        return this.deviceClassMajor;
    }

    public void setDeviceClassMajor(String deviceClassMajor) {
        this.deviceClassMajor = deviceClassMajor;
    }

    public String getDeviceClassMinor() {
        return this.deviceClassMinor;
    }

    public void setDeviceClassMinor(String deviceClassMinor) {
        this.deviceClassMinor = deviceClassMinor;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    /**
     * Passing false clears the field. Passing true leaves it unchanged, since a string field is
     * only present once it holds a value.
     */
    public void setManufacturerIsSet(boolean value) {
        if (!value) {
            this.manufacturer = null;
        }
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return this.model;
    }

    /**
     * False clears model, and true has no effect.
     */
    public void setModelIsSet(boolean value) {
        if (!value) {
            this.model = null;
        }
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsMajor() {
        return this.osMajor;
    }

    public void setOsMajor(String osMajor) {
        this.osMajor = osMajor;
    }

    public String getOsMinor() {
        return this.osMinor;
    }

    public void setOsMinor(String osMinor) {
        this.osMinor = osMinor;
    }

    public Dictionary getCapabilities() {
        return this.capabilities;
    }

    /**
     * False clears capabilities, and true has no effect.
     */
    public void setCapabilitiesIsSet(boolean value) {
        if (!value) {
            this.capabilities = null;
        }
    }

    public void setCapabilities(Dictionary capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * Each string field prints as its label followed by the value, or "null" when absent. For
     * example, an all-null object gives "ExtendedInfo(deviceClassMajor:null,
     * deviceClassMinor:null, manufacturer:null, model:null, OSMajor:null, OSMinor:null)".
     */
    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("ExtendedInfo(");
        stringBuffer.append("deviceClassMajor:");
        if (this.deviceClassMajor == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.deviceClassMajor);
        }
        stringBuffer.append(", ");
        stringBuffer.append("deviceClassMinor:");
        if (this.deviceClassMinor == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.deviceClassMinor);
        }
        stringBuffer.append(", ");
        stringBuffer.append("manufacturer:");
        if (this.manufacturer == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.manufacturer);
        }
        stringBuffer.append(", ");
        stringBuffer.append("model:");
        if (this.model == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.model);
        }
        stringBuffer.append(", ");
        stringBuffer.append("OSMajor:");
        if (this.osMajor == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.osMajor);
        }
        stringBuffer.append(", ");
        stringBuffer.append("OSMinor:");
        if (this.osMinor == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.osMinor);
        }
        // The capabilities part, including its leading separator, is added only when capabilities
        // is non-null.
        if (this.capabilities != null) {
            stringBuffer.append(", ");
            stringBuffer.append("capabilities:");
            if (this.capabilities == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(this.capabilities);
            }
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
