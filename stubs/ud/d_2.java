// Stand-in for the field header of the Thrift copy bundled under short names: libthrift's TField
// with the one-letter fields a (name), b (type) and c (id).
package ud;

import org.apache.thrift.protocol.TField;

public class d_2 extends TField {
    public final String a;
    public final byte b;
    public final short c;

    public d_2(String a, byte b, short c) {
        super(a, b, c);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static d_2 of(TField f) {
        return f == null || f instanceof d_2 ? (d_2) f : new d_2(f.name, f.type, f.id);
    }
}
