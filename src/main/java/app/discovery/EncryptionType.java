/*
 * Holds a fixed set of named integer codes exposed through Thrift's TEnum interface. fromString
 * maps an exact constant name to the shared instance, and getValue returns the code that goes on
 * the wire.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class EncryptionType implements TEnum, Serializable {
    public static final EncryptionType AUTHENTICATED = new EncryptionType(8);
    public static final EncryptionType AUTHENTICATED_EXTERNAL_ENCRYPTION = new EncryptionType(9);
    public static final EncryptionType EXTERNAL_ENCRYPTION = new EncryptionType(1);
    public static final EncryptionType INTERNAL_ENCRYPTION = new EncryptionType(4);
    public static final EncryptionType NO_ENCRYPTION = new EncryptionType(0);
    public static final EncryptionType SERVICE_ENCRYPTION = new EncryptionType(2);
    public final int value;

    /**
     * The constructor is public, so callers can create instances with codes outside the named set;
     * such instances are distinct objects from the constants.
     */
    public EncryptionType(int i) {
        this.value = i;
    }

    /**
     * Matching is exact and case-sensitive; any other string, including null, yields null rather
     * than an exception.
     */
    public static EncryptionType fromString(String str) {
        if ("NO_ENCRYPTION".equals(str)) {
            return NO_ENCRYPTION;
        }
        if ("EXTERNAL_ENCRYPTION".equals(str)) {
            return EXTERNAL_ENCRYPTION;
        }
        if ("SERVICE_ENCRYPTION".equals(str)) {
            return SERVICE_ENCRYPTION;
        }
        if ("INTERNAL_ENCRYPTION".equals(str)) {
            return INTERNAL_ENCRYPTION;
        }
        if ("AUTHENTICATED".equals(str)) {
            return AUTHENTICATED;
        }
        if ("AUTHENTICATED_EXTERNAL_ENCRYPTION".equals(str)) {
            return AUTHENTICATED_EXTERNAL_ENCRYPTION;
        }
        return null;
    }

    @Override // thrift.ThriftEnum
    public int getValue() {
        return this.value;
    }
}
