package app.transport;

import app.discovery.Description;
import app.discovery.Device;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import transport.WhisperLinkTransport;

/**
 * The router's connection to a local service. Opening it passes on the request header of the
 * client connection it is linked to (a bare one when unlinked), so the service sees who calls,
 * and waits for the service's status. The constructor's other arguments are those of that header.
 */
public class RouteTransport extends WhisperLinkTransport {
    public RouteTransport(TTransport inner, String associatedId, Description service, boolean internal, Device source, Device destination, String channel, String token, boolean direct) {
        super(inner, "POST / HTTP/1.1\r\n\r\n", channel, direct);
    }

    @Override
    public void open() throws TTransportException {
        if (!this.inner.isOpen()) {
            this.inner.open();
        }
        if (link != null) {
            setHead(link.head);
        }
        RoutedTransport.request(this.inner, head);
    }
}
