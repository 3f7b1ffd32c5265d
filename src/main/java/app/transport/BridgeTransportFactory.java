package app.transport;

import org.apache.thrift.transport.TTransportException;

/**
 * b() wraps the result of inner.a() in a server-mode BridgeTransport and calls j() on it before
 * returning.
 */
public class BridgeTransportFactory extends TransportWrapper {
    public BridgeTransportFactory(wd.c_2 innerTransport) {
        super(innerTransport);
    }

    @Override
    public wd.e_2 b() throws TTransportException {
        BridgeTransport t = new BridgeTransport(this.inner.a());
        t.j();
        return t;
    }
}
