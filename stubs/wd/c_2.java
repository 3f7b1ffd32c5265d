// Stand-in for the server transport base of the Thrift copy bundled under short names: libthrift's
// TServerTransport under its one-letter names (a accept, b acceptImpl, c close, d interrupt, e listen).
package wd;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public abstract class c_2 extends TServerTransport {
    public e_2 a() throws TTransportException {
        return e_2.of(accept());
    }

    public e_2 b() throws TTransportException {
        throw new TTransportException("This server transport cannot accept connections");
    }

    public abstract void c();

    public void d() {
    }

    public abstract void e() throws TTransportException;

    @Override
    protected TTransport acceptImpl() throws TTransportException {
        return b();
    }

    @Override
    public void close() {
        c();
    }

    @Override
    public void interrupt() {
        d();
    }

    @Override
    public void listen() throws TTransportException {
        e();
    }
}
