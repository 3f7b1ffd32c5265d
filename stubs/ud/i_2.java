// Stand-in for the protocol base of the Thrift copy bundled under short names: a libthrift
// TProtocol whose field-header calls go by one letter (f readFieldBegin, g readFieldEnd,
// x writeFieldBegin, y writeFieldEnd, z writeFieldStop) on d_2 headers, with libthrift's field
// methods handed to them, so that any i_2 can be given to libthrift and of() lets any libthrift
// protocol serve as an i_2.
package ud;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;

public abstract class i_2 extends TProtocol {
    protected i_2(TTransport t) {
        super(t);
    }

    /** The protocol itself when it already is an i_2, else an i_2 that hands every call to it. */
    public static i_2 of(TProtocol p) {
        return p == null || p instanceof i_2 ? (i_2) p : new b(p);
    }

    public abstract void x(d_2 f) throws TException;

    public abstract void y() throws TException;

    public abstract void z() throws TException;

    public abstract d_2 f() throws TException;

    public abstract void g() throws TException;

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
    public TField readFieldBegin() throws TException {
        return f();
    }

    @Override
    public void readFieldEnd() throws TException {
        g();
    }
}
