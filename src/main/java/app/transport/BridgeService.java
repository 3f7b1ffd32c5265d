package app.transport;

import app.discovery.Route;
import app.util.TransportListener;

import org.apache.thrift.transport.TTransportException;

/**
 * createRoute declares no exception, unlike findRoute and getDefaultRoute. Both connection methods
 * take a ConnectRequest and return a transport.
 */
public interface BridgeService extends ManagedService {
    String readIdentifier(wd.e_2 outgoing) throws TTransportException;
    boolean isConnected();

    void setListener(TransportListener listener);

    wd.e_2 openConnection(ConnectRequest info) throws TTransportException;

    wd.e_2 acceptConnection(ConnectRequest info) throws TTransportException;

    wd.c_2 getLocalEndpoint() throws TTransportException;

    wd.c_2 getRemoteEndpoint() throws TTransportException;

    Route findRoute(String routeId) throws TTransportException;

    Route createRoute(String routeId, wd.e_2 transport);

    String readName(wd.c_2 client, boolean serverSize) throws TTransportException;

    Route getDefaultRoute() throws TTransportException;

    String formatRoute(Route route);
}
