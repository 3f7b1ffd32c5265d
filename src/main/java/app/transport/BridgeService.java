/*
 * Managed transport service contract for outgoing and incoming Thrift connections. It opens or
 * accepts connections, exposes local and remote server endpoints, reads identifiers and names from
 * transports, and resolves routes by id or by default. It also reports connection state and
 * accepts a TransportListener. As a ManagedService, it also has a name, a status and a start/stop
 * lifecycle.
 */
package app.transport;

import app.discovery.Route;
import app.util.TransportListener;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * createRoute declares no exception, unlike findRoute and getDefaultRoute. Both connection methods
 * take a ConnectRequest and return a transport.
 */
public interface BridgeService extends ManagedService {
    String readIdentifier(TTransport outgoing) throws TTransportException;
    boolean isConnected();

    void setListener(TransportListener listener);

    TTransport openConnection(ConnectRequest info) throws TTransportException;

    TTransport acceptConnection(ConnectRequest info) throws TTransportException;

    TServerTransport getLocalEndpoint() throws TTransportException;

    TServerTransport getRemoteEndpoint() throws TTransportException;

    Route findRoute(String routeId) throws TTransportException;

    Route createRoute(String routeId, TTransport transport);

    String readName(TServerTransport client, boolean serverSide) throws TTransportException;

    Route getDefaultRoute() throws TTransportException;

    String formatRoute(Route route);
}
