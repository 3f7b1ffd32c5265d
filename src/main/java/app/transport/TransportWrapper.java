package app.transport;

import org.apache.thrift.transport.TTransportException;

/**
 * Forwards c, d and e to inner. Subclasses such as BridgeTransportFactory supply b().
 */
public class TransportWrapper extends wd.c_2 {
    public wd.c_2 inner;

    public TransportWrapper(wd.c_2 inner) {
        this.inner = inner;
    }

    @Override
    public void c() {
        this.inner.c();
    }

    @Override
    public void d() {
        this.inner.d();
    }

    @Override
    public void e() throws TTransportException {
        this.inner.e();
    }

    public wd.c_2 getInner() {
        return this.inner;
    }
}
