package app.transport;

import app.discovery.Description;
import app.discovery.Device;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import platform.Platform;

/**
 * Client side of a routed connection. Opening it sends a request header that names the service,
 * both devices, the channel, the caller's token and package, then waits for the far end's status
 * line (200 when the connection is made). After that the bytes pass through unchanged.
 */
public class RoutedTransport extends ForwardingTransport {
    public final String associatedId;
    public final Description service;
    public final Device source;
    public final Device destination;
    public final String channel;
    public final String token;
    public final String servicesHash;
    public final int version;
    public final String routeId;
    public final String deviceName;
    public final String metadata;
    public boolean active;

    public RoutedTransport(TTransport inner, String associatedId, Description service, Device source, Device destination, String channel, String token, String servicesHash, int version, String routeId, String deviceName, String metadata) {
        super(inner);
        this.associatedId = associatedId;
        this.service = service;
        this.source = source;
        this.destination = destination;
        this.channel = channel;
        this.token = token;
        this.servicesHash = servicesHash;
        this.version = version;
        this.routeId = routeId;
        this.deviceName = deviceName;
        this.metadata = metadata;
    }

    /**
     * An active connection is one the caller forced; the far end learns it from the header.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void open() throws TTransportException {
        if (!this.inner.isOpen()) {
            this.inner.open();
        }
        StringBuilder header = new StringBuilder("POST /").append(service.getSid()).append(" HTTP/1.1\r\n");
        appendHeader(header, "x-source", source == null ? null : source.getId());
        appendHeader(header, "x-destination", destination == null ? null : destination.getId());
        appendHeader(header, "x-channel", channel);
        appendHeader(header, "x-associated", associatedId);
        appendHeader(header, "x-token", token);
        appendHeader(header, "x-services-hash", servicesHash);
        appendHeader(header, "x-version", String.valueOf(version));
        appendHeader(header, "x-route", routeId);
        appendHeader(header, "x-device-name", deviceName);
        appendHeader(header, "x-metadata", metadata);
        appendHeader(header, "x-active", String.valueOf(active));
        appendHeader(header, "x-package", Platform.getInstance().getPackageName());
        header.append("\r\n");
        request(this.inner, header.toString());
    }

    /**
     * Sends a request header on an open transport and reads the status; anything but 200 fails
     * with NOT_OPEN.
     */
    public static void request(TTransport inner, String head) throws TTransportException {
        try {
            new HttpRequestProtocol(inner).writeString(head);
            inner.flush();
            String response = new HttpResponseProtocol(inner).readString();
            String[] statusLine = response.split(" ", 3);
            if (statusLine.length < 2 || !"200".equals(statusLine[1])) {
                throw new TTransportException(TTransportException.NOT_OPEN, "Connection refused: " + response.trim());
            }
        } catch (TTransportException e) {
            throw e;
        } catch (TException e) {
            throw new TTransportException(e);
        }
    }

    private static void appendHeader(StringBuilder header, String name, String value) {
        if (value != null) {
            header.append(name).append(": ").append(value).append("\r\n");
        }
    }
}
