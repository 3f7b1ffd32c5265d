/*
 * Wraps one non-null string and tests whether it appears as an item in a comma-separated list.
 * Equality, hash code, copy and text form all derive from that single string.
 */
package app.csv;

import java.util.regex.Pattern;

public class CsvValueSet implements ValueSet {
    public final String value;
    public static final Pattern SPACE = Pattern.compile(" ");
    public static final Pattern COMMA = Pattern.compile(",");

    /**
     * A null value is rejected with IllegalArgumentException, so every other method can use value
     * without a null check.
     */
    public CsvValueSet(String value) {
        if(value == null) {
            throw new IllegalArgumentException();
        }

        this.value = value;
    }

    @Override
    public ValueSet copy() {
        return new CsvValueSet(this.getValue());
    }

    @Override
    public boolean contains(String s) {
        // Every space is stripped before splitting, so " a, b " becomes the items "a" and "b". A
        // stored value that itself contains a space can then never match.
        s = SPACE.matcher(s).replaceAll("");
        String[] parts = COMMA.split(s);
        int count = parts.length;

        for(int i = 0; i < count; ++i) {
            String part = parts[i];
            if(this.value.equals(part)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            CsvValueSet that = (CsvValueSet)o;
            return this.value.equals(that.value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.getValue();
    }
}
