package app.transport;

import org.apache.thrift.transport.TTransportException;

public class ForwardingTransport extends wd.e_2 {
    public wd.e_2 inner;

    public ForwardingTransport(wd.e_2 inner) {
        this.inner = inner;
    }

    /**
     * No-op when inner is null. An exception from inner.c() is swallowed so inner.a() still runs.
     */
    @Override
    public void a() {
        if(this.inner == null) {
            return;
        }

        try {
            this.inner.c();
        } catch (Exception ignore) {
        }

        this.inner.a();
    }

    /**
     * These methods delegate with no null check, unlike a(), c() and i(), so inner must be
     * non-null here.
     */
    @Override
    public void b(int numBytes) {
        this.inner.b(numBytes);
    }

    @Override
    public void c() throws TTransportException {
        if(this.inner == null) {
            return;
        }

        this.inner.c();
    }

    @Override
    public byte[] d() {
        return this.inner.d();
    }

    @Override
    public int e() {
        return this.inner.e();
    }

    @Override
    public int f() {
        return this.inner.f();
    }

    @Override
    public boolean i() {
        if(this.inner == null) {
            return false;
        }
        return this.inner.i();
    }

    @Override
    public int k(byte[] buf, int off, int len) throws TTransportException {
        // A TTransportException whose getType() is 4 becomes a return of -1; any other is rethrown. l()
        // does the same.
        try {
            return this.inner.k(buf, off, len);
        } catch (TTransportException e) {
            if(e.getType() == TTransportException.END_OF_FILE) {
                return -1;
            } else {
                throw e;
            }
        }
    }

    @Override
    public int l(byte[] buf, int off, int len) throws TTransportException {
        try {
            return this.inner.l(buf, off, len);
        } catch (TTransportException e) {
            if(e.getType() == TTransportException.END_OF_FILE) {
                return -1;
            } else {
                throw e;
            }
        }
    }

    @Override
    public void n(byte[] buf, int off, int len) throws TTransportException {
        this.inner.n(buf, off, len);
    }
}
