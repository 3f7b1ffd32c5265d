// Stand-in for the protocol base of the Thrift copy bundled under short names: a libthrift
// TProtocol whose one-letter methods carry the work, with libthrift's methods handed to them, so
// that any i_2 can be given to libthrift and of() lets any libthrift protocol serve as an i_2.
package ud;

import java.nio.ByteBuffer;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

import wd.e_2;

public abstract class i_2 extends TProtocol {
    public final e_2 a;

    protected i_2(e_2 t) {
        super(t);
        this.a = t;
    }

    /** The protocol itself when it already is an i_2, else an i_2 that hands every call to it. */
    public static i_2 of(TProtocol p) {
        return p == null || p instanceof i_2 ? (i_2) p : new b(p);
    }

    public e_2 a() {
        return a;
    }

    public abstract void H(h_2 m) throws TException;

    public abstract void I() throws TException;

    public abstract void K(m_2 s) throws TException;

    public abstract void L() throws TException;

    public abstract void x(d_2 f) throws TException;

    public abstract void y() throws TException;

    public abstract void z() throws TException;

    public abstract void F(g_2 m) throws TException;

    public abstract void G() throws TException;

    public abstract void D(f_2 l) throws TException;

    public abstract void E() throws TException;

    public abstract void v(boolean v) throws TException;

    public abstract void A(short v) throws TException;

    public abstract void B(int v) throws TException;

    public abstract void C(long v) throws TException;

    public abstract void w(double v) throws TException;

    public abstract void J(String v) throws TException;

    public abstract h_2 o() throws TException;

    public abstract void p() throws TException;

    public abstract m_2 t() throws TException;

    public abstract void u() throws TException;

    public abstract d_2 f() throws TException;

    public abstract void g() throws TException;

    public abstract g_2 m() throws TException;

    public abstract void n() throws TException;

    public abstract f_2 k() throws TException;

    public abstract void l() throws TException;

    public abstract l_2 q() throws TException;

    public abstract void r() throws TException;

    public abstract boolean c() throws TException;

    public abstract byte d() throws TException;

    public abstract short h() throws TException;

    public abstract int i() throws TException;

    public abstract long j() throws TException;

    public abstract double e() throws TException;

    public abstract String s() throws TException;

    public abstract ByteBuffer b() throws TException;

    @Override
    public void writeMessageBegin(TMessage m) throws TException {
        H(h_2.of(m));
    }

    @Override
    public void writeMessageEnd() throws TException {
        I();
    }

    @Override
    public void writeStructBegin(TStruct s) throws TException {
        K(m_2.of(s));
    }

    @Override
    public void writeStructEnd() throws TException {
        L();
    }

    @Override
    public void writeFieldBegin(TField f) throws TException {
        x(d_2.of(f));
    }

    @Override
    public void writeFieldEnd() throws TException {
        y();
    }

    @Override
    public void writeFieldStop() throws TException {
        z();
    }

    @Override
    public void writeMapBegin(TMap m) throws TException {
        F(g_2.of(m));
    }

    @Override
    public void writeMapEnd() throws TException {
        G();
    }

    @Override
    public void writeListBegin(TList l) throws TException {
        D(f_2.of(l));
    }

    @Override
    public void writeListEnd() throws TException {
        E();
    }

    /** Sets, single bytes and binaries have no short name here; ud.b hands them on. */
    @Override
    public void writeSetBegin(TSet s) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write a set");
    }

    @Override
    public void writeSetEnd() throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write a set");
    }

    @Override
    public void writeByte(byte v) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write a byte");
    }

    @Override
    public void writeBinary(ByteBuffer v) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write binary data");
    }

    @Override
    public void writeBool(boolean v) throws TException {
        v(v);
    }

    @Override
    public void writeI16(short v) throws TException {
        A(v);
    }

    @Override
    public void writeI32(int v) throws TException {
        B(v);
    }

    @Override
    public void writeI64(long v) throws TException {
        C(v);
    }

    @Override
    public void writeDouble(double v) throws TException {
        w(v);
    }

    @Override
    public void writeString(String v) throws TException {
        J(v);
    }

    @Override
    public TMessage readMessageBegin() throws TException {
        return h_2.lib(o());
    }

    @Override
    public void readMessageEnd() throws TException {
        p();
    }

    @Override
    public TStruct readStructBegin() throws TException {
        return m_2.lib(t());
    }

    @Override
    public void readStructEnd() throws TException {
        u();
    }

    @Override
    public TField readFieldBegin() throws TException {
        return f();
    }

    @Override
    public void readFieldEnd() throws TException {
        g();
    }

    @Override
    public TMap readMapBegin() throws TException {
        return g_2.lib(m());
    }

    @Override
    public void readMapEnd() throws TException {
        n();
    }

    @Override
    public TList readListBegin() throws TException {
        return f_2.lib(k());
    }

    @Override
    public void readListEnd() throws TException {
        l();
    }

    @Override
    public TSet readSetBegin() throws TException {
        return l_2.lib(q());
    }

    @Override
    public void readSetEnd() throws TException {
        r();
    }

    @Override
    public boolean readBool() throws TException {
        return c();
    }

    @Override
    public byte readByte() throws TException {
        return d();
    }

    @Override
    public short readI16() throws TException {
        return h();
    }

    @Override
    public int readI32() throws TException {
        return i();
    }

    @Override
    public long readI64() throws TException {
        return j();
    }

    @Override
    public double readDouble() throws TException {
        return e();
    }

    @Override
    public String readString() throws TException {
        return s();
    }

    @Override
    public ByteBuffer readBinary() throws TException {
        return b();
    }
}
