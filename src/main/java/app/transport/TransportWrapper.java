/*
 * Server transport decorator base: it holds the wrapped transport and forwards lifecycle calls to
 * it. A subclass such as BridgeTransportFactory only decides how accepted clients are wrapped.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Forwards close, interrupt and listen to inner. Subclasses supply acceptImpl().
 */
public abstract class TransportWrapper extends TServerTransport {
    /**
     * None of the forwarding methods checks for null, so inner must be set before close, interrupt
     * or listen is called.
     */
    public TServerTransport inner;

    public TransportWrapper(TServerTransport inner) {
        this.inner = inner;
    }

    @Override
    public void close() {
        this.inner.close();
    }

    @Override
    public void interrupt() {
        this.inner.interrupt();
    }

    @Override
    public void listen() throws TTransportException {
        this.inner.listen();
    }

    /**
     * Exposes the wrapped transport, so callers can reach the underlying server transport.
     */
    public TServerTransport getInner() {
        return this.inner;
    }
}
