/*
 * Maps each service sid to the port its local server reports, so local clients can connect by sid
 * alone. openServerSocket registers the port, and closing that server unregisters it. The socket
 * and channel variants are interchangeable, and running only reflects start and stop.
 */
package app.transport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import transport.NativeTransport;

/**
 * This device's link to its own services: each service listens on a loopback port of its own,
 * found by sid. The link adds no encryption, so its socket and channel variants are alike.
 */
public class InternalLink implements ServiceLink {
    /**
     * Connect timeout in milliseconds for TSocket, also used by InetChannel.
     */
    public static final int CONNECT_TIMEOUT = 2000;
    private final String name;
    private final String host;
    private final Map<String, Integer> ports = new ConcurrentHashMap<>();
    private volatile boolean running;

    public InternalLink(String name, String host) {
        this.name = name;
        this.host = host;
    }

    @Override
    public TTransport openClientSocket(String sid, int port) throws TTransportException {
        return openClientChannel(sid, port);
    }

    @Override
    public TServerTransport openServerSocket(final String sid, int port) throws TTransportException {
        NativeTransport server = new NativeTransport(host, port) {
            @Override
            public void close() {
                // The two-argument remove drops the entry only while it still holds this server's
                // port, so closing an old server does not unregister a newer one for the same sid.
                ports.remove(sid, getPort());
                super.close();
            }
        };
        // A later server for the same sid replaces this mapping. Because the server's getPort is
        // what gets recorded, a request for port 0 registers the port the server reports.
        ports.put(sid, server.getPort());
        return server;
    }

    /**
     * The transport is not open yet; opening it fails with NOT_OPEN once the service stopped.
     */
    @Override
    public TTransport openClientChannel(String sid, int port) throws TTransportException {
        Integer servicePort = ports.get(sid);
        if (servicePort == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "No local service " + sid);
        }
        // Connects to the registered port on the link's host. A socket timeout of 0 waits on reads
        // without limit.
        return (new TSocket(host, servicePort, 0, CONNECT_TIMEOUT));
    }

    @Override
    public TServerTransport openServerChannel(String sid, int port) throws TTransportException {
        return openServerSocket(sid, port);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public ServiceStatus getStatus() {
        return new ServiceStatus(name, running);
    }

    @Override
    public int compareTo(ManagedService other) {
        return name.compareTo(other.getName());
    }
}
