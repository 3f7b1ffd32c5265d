// Stand-in for the hash-code builder under its long names: td.a_2 with appendBoolean (i),
// appendObject (g) and toHashCode (s).
package rpc;

public class HashBuilder extends td.a_2 {
    public HashBuilder appendBoolean(boolean value) {
        i(value);
        return this;
    }

    public HashBuilder appendObject(Object value) {
        g(value);
        return this;
    }

    public int toHashCode() {
        return s();
    }
}
