/*
 * Value 5 (bits 101) matches a constant of 4 but not one of 2, whose bit is clear in 5.
 */
package util;

import org.apache.thrift.TEnum;

/**
 * Bit-flag tests on the int values of ConnectionFlags and VisibilityScope.
 */
public class Equality {
    /**
     * True when every bit of the constant is set in value; a constant of 0 matches any value.
     */
    public static boolean matches(int value, TEnum constant) {
        return (value & constant.getValue()) == constant.getValue();
    }
}
