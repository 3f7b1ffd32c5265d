/*
 * Defines fixed VisibilityScope constants, each wrapping an int code exposed through getValue(),
 * and maps names to constants with findByName. RESTRICTED is the same object as VENDOR rather than
 * a separate instance.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class VisibilityScope implements TEnum, Serializable {
    public static final VisibilityScope ACCOUNT;
    public static final VisibilityScope ALL;
    public static final VisibilityScope VENDOR;
    public static final VisibilityScope APPLICATION;
    public static final VisibilityScope FAMILY;
    public static final VisibilityScope GUEST;
    public static final VisibilityScope HIDDEN;
    public static final VisibilityScope LOCAL;
    /**
     * The scope whose services must come from a whitelisted package: the vendor's.
     */
    public static final VisibilityScope RESTRICTED;
    /**
     * Codes are 0, 1, 2, 8, 16, 32, 64 and 128, and RESTRICTED shares 64 with VENDOR.
     */
    public final int value;

    static {
        ALL = new VisibilityScope(0);
        HIDDEN = new VisibilityScope(1);
        LOCAL = new VisibilityScope(2);
        GUEST = new VisibilityScope(8);
        FAMILY = new VisibilityScope(16);
        ACCOUNT = new VisibilityScope(32);
        VENDOR = new VisibilityScope(64);
        APPLICATION = new VisibilityScope(128);
        RESTRICTED = VENDOR;
    }

    /**
     * The constructor is public and equals is not overridden, so a new instance with value 64 is
     * not == to VENDOR.
     */
    public VisibilityScope(int val) {
        this.value = val;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Matches eight exact, case-sensitive strings and returns null for anything else, including
     * null; e.g. "all" yields null.
     */
    public static VisibilityScope findByName(String name) {
        if ("ALL".equals(name)) {
            return ALL;
        }
        if ("HIDDEN".equals(name)) {
            return HIDDEN;
        }
        if ("LOCAL".equals(name)) {
            return LOCAL;
        }
        if ("GUEST".equals(name)) {
            return GUEST;
        }
        if ("FAMILY".equals(name)) {
            return FAMILY;
        }
        if ("ACCOUNT".equals(name)) {
            return ACCOUNT;
        }
        if ("AMAZON".equals(name)) {
            return VENDOR;
        }
        if ("APPLICATION".equals(name)) {
            return APPLICATION;
        }
        return null;
    }
}
