package app.transport;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import transport.WhisperLinkTransport;

/**
 * Server side of routed connections on a channel. Each accepted client must send its request
 * header (see RoutedTransport); the client is handed on as a WhisperLinkTransport that carries it.
 * internal marks a local link, whose clients are answered 200 at once (a router answers its own
 * when it has made the connection); direct one that applications may reach directly.
 */
public class StartableService extends TransportWrapper {
    public final String channel;
    public final boolean internal;
    public final boolean direct;

    public StartableService(TServerTransport inner, String channel) {
        this(inner, channel, false, false);
    }

    public StartableService(TServerTransport inner, String channel, boolean internal, boolean direct) {
        super(inner);
        this.channel = channel;
        this.internal = internal;
        this.direct = direct;
    }

    @Override
    protected TTransport acceptImpl() throws TTransportException {
        TTransport client = this.inner.accept();
        try {
            WhisperLinkTransport connection = new WhisperLinkTransport(client, new HttpRequestProtocol(client).readString(), channel, direct);
            if (internal) {
                connection.markConnected();
            }
            return connection;
        } catch (TException e) {
            client.close();
            throw e instanceof TTransportException ? (TTransportException) e : new TTransportException(e);
        }
    }
}
