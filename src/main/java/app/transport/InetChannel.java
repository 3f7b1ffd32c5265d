/*
 * Opens client sockets to other devices' routers and binds this device's router server socket on
 * first use. start and stop switch the running flag, and stop also closes the bound socket;
 * isConnected needs both the flag and a bound socket. Routes convert to and from "host:port" ids,
 * and the default route uses the port actually bound.
 */
package app.transport;

import app.discovery.Route;
import app.util.TransportListener;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import transport.NativeTransport;

/**
 * The channel to other devices over TCP. This device's router listens on the channel's host and
 * port (port 0: any free one); a route names the host and port of another device's router, and
 * its id is "host:port".
 */
public class InetChannel implements BridgeService {
    private final String name;
    private final String host;
    private final int port;
    /**
     * Set by getLocalEndpoint and released by stop. Both are synchronized, so binding and closing
     * do not interleave.
     */
    private volatile NativeTransport endpoint;
    private volatile boolean running;
    private TransportListener listener;

    public InetChannel(String name, String host, int port) {
        this.name = name;
        this.host = host;
        this.port = port;
    }

    @Override
    public String readIdentifier(TTransport outgoing) throws TTransportException {
        throw new TTransportException("Channel " + name + " has no identifiers to read");
    }

    @Override
    public boolean isConnected() {
        return running && endpoint != null;
    }

    @Override
    public void setListener(TransportListener listener) {
        this.listener = listener;
    }

    /**
     * A connection to the route's secure port, or to the backup port when one is given.
     */
    @Override
    public TTransport openConnection(ConnectRequest info) throws TTransportException {
        return connect(info.getRoute(), info.getBackupPort() > 0 ? info.getBackupPort() : info.getRoute().getSecurePort());
    }

    /**
     * A connection to the route's port, or to the request's port when one is given.
     */
    @Override
    public TTransport acceptConnection(ConnectRequest info) throws TTransportException {
        return connect(info.getRoute(), info.getPort() > 0 ? info.getPort() : info.getRoute().getUnsecurePort());
    }

    private TTransport connect(Route route, int port) throws TTransportException {
        if (route == null || route.getIpv4() == null) {
            // A null route or host fails as NOT_OPEN rather than as a socket error.
            throw new TTransportException(TTransportException.NOT_OPEN, "No address to connect to on " + name);
        }
        // A socket timeout of 0 waits on reads without limit, and the connect timeout is
        // InternalLink.CONNECT_TIMEOUT. The socket is returned unopened.
        return new TSocket(route.getIpv4(), port, 0, InternalLink.CONNECT_TIMEOUT);
    }

    /**
     * The router's server socket, bound on first use.
     */
    @Override
    public synchronized TServerTransport getLocalEndpoint() throws TTransportException {
        if (endpoint == null) {
            // Port 0 lets the system pick any free port, which getDefaultRoute later reads back
            // from the endpoint.
            endpoint = new NativeTransport(host, port);
        }
        return endpoint;
    }

    @Override
    public TServerTransport getRemoteEndpoint() throws TTransportException {
        throw new TTransportException("Channel " + name + " offers no secure endpoint");
    }

    @Override
    public Route findRoute(String routeId) throws TTransportException {
        // A null id becomes index -1, so it fails like an id without a colon. The text after the
        // last colon is the port, so "h:9000" gives host "h" and unsecure port 9000.
        int colon = routeId == null ? -1 : routeId.lastIndexOf(':');
        if (colon < 0) {
            throw new TTransportException("Not a route of " + name + ": " + routeId);
        }
        Route route = new Route();
        route.setIpv4(routeId.substring(0, colon));
        route.setUnsecurePort(Integer.parseInt(routeId.substring(colon + 1)));
        return route;
    }

    @Override
    public Route createRoute(String routeId, TTransport transport) {
        try {
            // Returns null rather than throwing for an id that is not a route.
            return findRoute(routeId);
        } catch (TTransportException e) {
            return null;
        }
    }

    @Override
    public String readName(TServerTransport client, boolean serverSide) throws TTransportException {
        throw new TTransportException("Channel " + name + " has no names to read");
    }

    @Override
    public Route getDefaultRoute() throws TTransportException {
        // Before the first getLocalEndpoint, or after stop, there is no bound port to report.
        if (endpoint == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "Channel " + name + " is not listening");
        }
        // Built from the bound port, so a channel configured with port 0 that bound 5123 reports
        // host:5123.
        return findRoute(host + ":" + endpoint.getPort());
    }

    @Override
    public String formatRoute(Route route) {
        // The inverse of findRoute, using only the IPv4 host and the unsecure port.
        return route.getIpv4() + ":" + route.getUnsecurePort();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Stopping closes the router's server socket; the next start binds a new one.
     */
    @Override
    public synchronized void stop() {
        running = false;
        if (endpoint != null) {
            endpoint.close();
            // Clearing the field lets getLocalEndpoint bind afresh after a restart.
            endpoint = null;
        }
    }

    @Override
    public void start() {
        // Does not bind anything; the server socket is created on the first getLocalEndpoint call.
        running = true;
    }

    @Override
    public ServiceStatus getStatus() {
        return new ServiceStatus(name, isConnected());
    }

    @Override
    public int compareTo(ManagedService other) {
        return name.compareTo(other.getName());
    }
}
