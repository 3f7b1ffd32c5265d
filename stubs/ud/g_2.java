// Stand-in for the map header of the Thrift copy bundled under short names: libthrift's TMap
// (final there) with a (key type), b (value type) and c (size).
package ud;

import org.apache.thrift.protocol.TMap;

public class g_2 {
    public final byte a;
    public final byte b;
    public final int c;

    public g_2(byte a, byte b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static g_2 of(TMap m) {
        return m == null ? null : new g_2(m.keyType, m.valueType, m.size);
    }

    public static TMap lib(g_2 m) {
        return m == null ? null : new TMap(m.a, m.b, m.c);
    }
}
