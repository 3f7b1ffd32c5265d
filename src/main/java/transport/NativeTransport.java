/*
 * Adapts Thrift's TServerSocket into a server transport whose accept tells a deliberate close
 * apart from other failures. The socket binds when constructed, so getPort reports the port
 * actually taken even when 0 was asked for. close and interrupt both close the socket, which makes
 * a blocked accept fail and surface as CLOSED.
 */
package transport;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * A server socket bound to an address and port (port 0: any free one). Once closed, accept fails
 * with type CLOSED, which ends a router's accept loop.
 */
public class NativeTransport extends TServerTransport {
    public static final int CLOSED = 6;
    public final TServerSocket socket;
    private final ServerSocket bound;

    public NativeTransport(String host, int port) throws TTransportException {
        this.socket = new TServerSocket(new InetSocketAddress(host, port));
        this.bound = socket.getServerSocket();
    }

    public int getPort() {
        return bound.getLocalPort();
    }

    @Override
    protected TTransport acceptImpl() throws TTransportException {
        try {
            return socket.accept();
        } catch (TTransportException e) {
            // Only a failure while the socket is closed becomes CLOSED; any other accept error is
            // rethrown unchanged.
            if (bound.isClosed()) {
                throw new TTransportException(CLOSED, "Server socket closed");
            }
            throw e;
        }
    }

    @Override
    public void close() {
        socket.close();
    }

    @Override
    public void interrupt() {
        socket.close();
    }

    @Override
    public void listen() throws TTransportException {
        socket.listen();
    }
}
