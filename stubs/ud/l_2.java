// Stand-in for the set header of the Thrift copy bundled under short names: libthrift's TSet
// (final there) with a (element type) and b (size).
package ud;

import org.apache.thrift.protocol.TSet;

public class l_2 {
    public final byte a;
    public final int b;

    public l_2(byte a, int b) {
        this.a = a;
        this.b = b;
    }

    public static l_2 of(TSet s) {
        return s == null ? null : new l_2(s.elemType, s.size);
    }

    public static TSet lib(l_2 s) {
        return s == null ? null : new TSet(s.a, s.b);
    }
}
