// Stand-in for the struct header of the Thrift copy bundled under short names: libthrift's TStruct
// (final there) with a (name).
package ud;

import org.apache.thrift.protocol.TStruct;

public class m_2 {
    public final String a;

    public m_2() {
        this("");
    }

    public m_2(String a) {
        this.a = a;
    }

    public static m_2 of(TStruct s) {
        return s == null ? null : new m_2(s.name);
    }

    public static TStruct lib(m_2 s) {
        return s == null ? null : new TStruct(s.a);
    }
}
