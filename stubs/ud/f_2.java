// Stand-in for the list header of the Thrift copy bundled under short names: libthrift's TList
// (final there) with a (element type) and b (size).
package ud;

import org.apache.thrift.protocol.TList;

public class f_2 {
    public final byte a;
    public final int b;

    public f_2(byte a, int b) {
        this.a = a;
        this.b = b;
    }

    public static f_2 of(TList l) {
        return l == null ? null : new f_2(l.elemType, l.size);
    }

    public static TList lib(f_2 l) {
        return l == null ? null : new TList(l.a, l.b);
    }
}
