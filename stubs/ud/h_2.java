// Stand-in for the message header of the Thrift copy bundled under short names: libthrift's
// TMessage (final there) with a (name), b (type) and c (sequence id).
package ud;

import org.apache.thrift.protocol.TMessage;

public class h_2 {
    public final String a;
    public final byte b;
    public final int c;

    public h_2(String a, byte b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static h_2 of(TMessage m) {
        return m == null ? null : new h_2(m.name, m.type, m.seqid);
    }

    public static TMessage lib(h_2 m) {
        return m == null ? null : new TMessage(m.a, m.b, m.c);
    }
}
