/*
 * Wraps an accepted connection and parses its request header into a sid and a lower-cased header
 * map that the getters read. Every instance gets a fresh connection id from a counter shared by
 * all connections. The status line is written at most once: markConnected sends 200, or a nonzero
 * code set through setStatusCode is sent on close, and whichever runs first wins. linkTo and
 * linkFrom set the same field, so a connection holds one link at a time.
 */
package transport;

import app.discovery.Device;
import app.transport.ForwardingTransport;
import app.transport.HttpResponseProtocol;
import app.transport.TransportManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import util.Logger;

/**
 * Server end of a routed connection. The request header the client sent (see RoutedTransport)
 * names the service, the calling device, its package and the channel. The client learns the
 * outcome from the status line: 200 once the connection is made (markConnected), or the status
 * set before the connection is closed.
 */
public class WhisperLinkTransport extends ForwardingTransport {
    /**
     * Counts up from 1 across all connections, so ids run "1", "2" and so on, distinct within the
     * process.
     */
    private static final AtomicInteger CONNECTIONS = new AtomicInteger();
    public String head;
    public final Map<String, String> headers = new HashMap<>();
    public String sid;
    public final String serviceName;
    public final boolean direct;
    public final String connectionId = String.valueOf(CONNECTIONS.incrementAndGet());
    /**
     * 0 means no status was set, and close then writes none.
     */
    public int statusCode;
    public boolean responded;
    public WhisperLinkTransport link;

    /**
     * @param head        the request header, start line to blank line
     * @param serviceName the channel service that accepted the connection
     * @param direct      whether applications reach that service directly, not through a router
     */
    public WhisperLinkTransport(TTransport inner, String head, String serviceName, boolean direct) {
        super(inner);
        this.serviceName = serviceName;
        this.direct = direct;
        // setHead is final, so the parse this constructor runs cannot be replaced by a subclass.
        setHead(head);
    }

    /**
     * "POST /sid HTTP/1.1" names the service; each "name: value" line after it is a header.
     */
    public final void setHead(String head) {
        this.head = head;
        String[] lines = head.split("\r\n");
        String[] start = lines[0].split(" ");
        // "POST /cast HTTP/1.1" gives sid "cast"; a path of just "/" or a start line without a
        // path gives null.
        sid = start.length > 1 && start[1].length() > 1 ? start[1].substring(1) : null;
        // Cleared first, so parsing a new header drops every header of the old one.
        headers.clear();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            // Only text after the first colon is the value, so "x-route: host:1234" keeps
            // "host:1234"; keys are trimmed and lower-cased, and a repeated key keeps its last
            // value.
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
            }
        }
    }

    public String getSid() {
        return sid;
    }

    public String getChannel() {
        return headers.get("x-channel");
    }

    public String getDeviceId() {
        return headers.get("x-source");
    }

    public String getCallerPackage() {
        return headers.get("x-package");
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * The calling device as far as the header names it, or null when it names none.
     */
    public Device getRemoteDevice() {
        if (getDeviceId() == null) {
            return null;
        }
        // A new Device on every call, holding only the id and, when sent, the x-device-name value.
        Device device = new Device();
        device.uuid = getDeviceId();
        device.name = headers.get("x-device-name");
        return device;
    }

    public boolean isDirectApplicationConnection() {
        return direct;
    }

    public boolean isAssociated() {
        // A header that is present but empty still counts, since its value is then the empty
        // string, not null.
        return headers.get("x-associated") != null;
    }

    /**
     * An open connection over the associated channel the client named, to the client's route.
     */
    public TTransport getAssociated() throws TTransportException {
        TTransport associated = TransportManager.getInstance().getRouteTransport(headers.get("x-associated"), headers.get("x-route"));
        // The transport comes back already open, so closing it falls to the caller.
        associated.open();
        return associated;
    }

    /**
     * Links a connection to a service to the client connection it serves.
     */
    public void linkTo(WhisperLinkTransport client) {
        this.link = client;
    }

    /**
     * Links a client connection to the connection to the service that serves it.
     */
    public void linkFrom(WhisperLinkTransport service) {
        this.link = service;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void markConnected() {
        respond(200);
    }

    /**
     * An accepted connection arrives open; it cannot be opened again.
     */
    @Override
    public void open() throws TTransportException {
        throw new TTransportException(TTransportException.NOT_OPEN, "Cannot open an accepted connection");
    }

    private void respond(int status) {
        if (responded) {
            return;
        }
        // Marked before writing, so a write that fails is not tried again by close.
        responded = true;
        try {
            // A 200 reads "HTTP/1.1 200 OK" and any other code, such as 404, reads "HTTP/1.1 404
            // Error", each followed by the blank line that ends the header.
            new HttpResponseProtocol(this.inner).writeString("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n\r\n");
            this.inner.flush();
        } catch (TException e) {
            // A failed write is only logged, so callers never see it.
            Logger.debug("WhisperLinkTransport", "Status " + status + " not sent: " + e.getMessage());
        }
    }

    /**
     * A read cut short by closing the connection ends the stream, as when the far end closes it.
     */
    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        try {
            return super.read(buf, off, len);
        } catch (TTransportException e) {
            if (!isOpen()) {
                return -1;
            }
            throw e;
        }
    }

    /**
     * A status set on a connection that was never made is sent before it closes.
     */
    @Override
    public void close() {
        // After markConnected nothing more is sent here, since respond returns at once.
        if (statusCode != 0) {
            respond(statusCode);
        }
        super.close();
    }
}
