// Stand-in for the hash-code builder bundled with the short-named Thrift copy: each appended value
// is folded into the running total as total * 37 + hash, starting from 17.
package td;

public class a_2 {
    private int total = 17;

    public a_2 i(boolean value) {
        total = total * 37 + (value ? 0 : 1);
        return this;
    }

    public a_2 g(Object value) {
        total = total * 37 + (value == null ? 0 : value.hashCode());
        return this;
    }

    public a_2 e(int value) {
        total = total * 37 + value;
        return this;
    }

    public a_2 h(short value) {
        return e(value);
    }

    public int s() {
        return total;
    }
}
