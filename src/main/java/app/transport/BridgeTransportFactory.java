package app.transport;

import org.apache.thrift.transport.TTransportException;

/**
 * b() wraps the result of inner.a() in a server-mode BridgeTransport and calls j() on it before
 * returning. A client whose header cannot be read is closed.
 */
public class BridgeTransportFactory extends TransportWrapper {
    public BridgeTransportFactory(wd.c_2 innerTransport) {
        super(innerTransport);
    }

    @Override
    public wd.e_2 b() throws TTransportException {
        BridgeTransport t = new BridgeTransport(this.inner.a());
        try {
            t.j();
        } catch (TTransportException e) {
            t.a();
            throw e;
        }
        return t;
    }
}
