package app.transport;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Server side of routed connections on a channel. Each accepted client must send its request
 * header (see RoutedTransport), which is read and answered with status 200 before the transport
 * is handed on. internal marks a local link, direct one that applications may reach directly.
 */
public class StartableService extends TransportWrapper {
    public final String channel;
    public final boolean internal;
    public final boolean direct;

    public StartableService(wd.c_2 inner, String channel) {
        this(inner, channel, false, false);
    }

    public StartableService(wd.c_2 inner, String channel, boolean internal, boolean direct) {
        super(inner);
        this.channel = channel;
        this.internal = internal;
        this.direct = direct;
    }

    @Override
    public wd.e_2 b() throws TTransportException {
        wd.e_2 client = this.inner.a();
        try {
            new HttpRequestProtocol(client).s();
            new HttpResponseProtocol(client).J("HTTP/1.1 200 OK\r\n\r\n");
            client.c();
            return client;
        } catch (TException e) {
            client.a();
            throw e instanceof TTransportException ? (TTransportException) e : new TTransportException(e);
        }
    }
}
