package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * acceptImpl() wraps inner.accept()'s result in a server-mode BridgeTransport and opens it before
 * returning. A client whose header cannot be read is closed.
 */
public class BridgeTransportFactory extends TransportWrapper {
    public BridgeTransportFactory(TServerTransport innerTransport) {
        super(innerTransport);
    }

    @Override
    protected TTransport acceptImpl() throws TTransportException {
        BridgeTransport t = new BridgeTransport(this.inner.accept());
        try {
            t.open();
        } catch (TTransportException e) {
            t.close();
            throw e;
        }
        return t;
    }
}
