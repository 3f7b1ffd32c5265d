// Stand-in for the binary protocol of the Thrift copy bundled under short names: an i_2 that hands
// every call to a libthrift protocol, by default libthrift's TBinaryProtocol on the given transport.
package ud;

import java.nio.ByteBuffer;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TSet;

import wd.e_2;

public class b extends i_2 {
    public final TProtocol p;

    public b(e_2 t) {
        this(new TBinaryProtocol(t));
    }

    public b(TProtocol p) {
        super(e_2.of(p.getTransport()));
        this.p = p;
    }

    public void H(h_2 m) throws TException { p.writeMessageBegin(h_2.lib(m)); }
    public void I() throws TException { p.writeMessageEnd(); }
    public void K(m_2 s) throws TException { p.writeStructBegin(m_2.lib(s)); }
    public void L() throws TException { p.writeStructEnd(); }
    public void x(d_2 f) throws TException { p.writeFieldBegin(f); }
    public void y() throws TException { p.writeFieldEnd(); }
    public void z() throws TException { p.writeFieldStop(); }
    public void F(g_2 m) throws TException { p.writeMapBegin(g_2.lib(m)); }
    public void G() throws TException { p.writeMapEnd(); }
    public void D(f_2 l) throws TException { p.writeListBegin(f_2.lib(l)); }
    public void E() throws TException { p.writeListEnd(); }
    public void v(boolean v) throws TException { p.writeBool(v); }
    public void A(short v) throws TException { p.writeI16(v); }
    public void B(int v) throws TException { p.writeI32(v); }
    public void C(long v) throws TException { p.writeI64(v); }
    public void w(double v) throws TException { p.writeDouble(v); }
    public void J(String v) throws TException { p.writeString(v); }
    public h_2 o() throws TException { return h_2.of(p.readMessageBegin()); }
    public void p() throws TException { p.readMessageEnd(); }
    public m_2 t() throws TException { return m_2.of(p.readStructBegin()); }
    public void u() throws TException { p.readStructEnd(); }
    public d_2 f() throws TException { return d_2.of(p.readFieldBegin()); }
    public void g() throws TException { p.readFieldEnd(); }
    public g_2 m() throws TException { return g_2.of(p.readMapBegin()); }
    public void n() throws TException { p.readMapEnd(); }
    public f_2 k() throws TException { return f_2.of(p.readListBegin()); }
    public void l() throws TException { p.readListEnd(); }
    public l_2 q() throws TException { return l_2.of(p.readSetBegin()); }
    public void r() throws TException { p.readSetEnd(); }
    public boolean c() throws TException { return p.readBool(); }
    public byte d() throws TException { return p.readByte(); }
    public short h() throws TException { return p.readI16(); }
    public int i() throws TException { return p.readI32(); }
    public long j() throws TException { return p.readI64(); }
    public double e() throws TException { return p.readDouble(); }
    public String s() throws TException { return p.readString(); }
    public ByteBuffer b() throws TException { return p.readBinary(); }

    @Override
    public void writeSetBegin(TSet s) throws TException {
        p.writeSetBegin(s);
    }

    @Override
    public void writeSetEnd() throws TException {
        p.writeSetEnd();
    }

    @Override
    public void writeByte(byte v) throws TException {
        p.writeByte(v);
    }

    @Override
    public void writeBinary(ByteBuffer v) throws TException {
        p.writeBinary(v);
    }
}
