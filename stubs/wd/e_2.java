// Stand-in for the transport base of the Thrift copy bundled under short names: libthrift's
// TTransport under its one-letter names (a close, b consumeBuffer, c flush, d getBuffer,
// e getBufferPosition, f getBytesRemainingInBuffer, i isOpen, j open, k read, l readAll, n write).
package wd;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public abstract class e_2 extends TTransport {
    public abstract void a();

    public void b(int len) {
    }

    public void c() throws TTransportException {
    }

    public byte[] d() {
        return null;
    }

    public int e() {
        return 0;
    }

    public int f() {
        return -1;
    }

    public abstract boolean i();

    public void j() throws TTransportException {
        throw new TTransportException(TTransportException.NOT_OPEN, "Cannot open this transport");
    }

    public abstract int k(byte[] buf, int off, int len) throws TTransportException;

    public int l(byte[] buf, int off, int len) throws TTransportException {
        return super.readAll(buf, off, len);
    }

    public abstract void n(byte[] buf, int off, int len) throws TTransportException;

    @Override
    public void close() {
        a();
    }

    @Override
    public void consumeBuffer(int len) {
        b(len);
    }

    @Override
    public void flush() throws TTransportException {
        c();
    }

    @Override
    public byte[] getBuffer() {
        return d();
    }

    @Override
    public int getBufferPosition() {
        return e();
    }

    @Override
    public int getBytesRemainingInBuffer() {
        return f();
    }

    @Override
    public boolean isOpen() {
        return i();
    }

    @Override
    public void open() throws TTransportException {
        j();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        return k(buf, off, len);
    }

    @Override
    public int readAll(byte[] buf, int off, int len) throws TTransportException {
        return l(buf, off, len);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        n(buf, off, len);
    }

    /** The transport itself when it already is an e_2, else an e_2 that hands every call to it. */
    public static e_2 of(final TTransport t) {
        if (t == null || t instanceof e_2) {
            return (e_2) t;
        }
        return new e_2() {
            public void a() { t.close(); }
            public void b(int len) { t.consumeBuffer(len); }
            public void c() throws TTransportException { t.flush(); }
            public byte[] d() { return t.getBuffer(); }
            public int e() { return t.getBufferPosition(); }
            public int f() { return t.getBytesRemainingInBuffer(); }
            public boolean i() { return t.isOpen(); }
            public void j() throws TTransportException { t.open(); }
            public int k(byte[] buf, int off, int len) throws TTransportException { return t.read(buf, off, len); }
            public int l(byte[] buf, int off, int len) throws TTransportException { return t.readAll(buf, off, len); }
            public void n(byte[] buf, int off, int len) throws TTransportException { t.write(buf, off, len); }
        };
    }
}
