package app.util;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.Route;
import app.transport.TransportManager;

import java.util.Map;
import java.util.function.Function;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * A client session with one service on one device. execute opens the connection and returns the
 * service's client, built on it by clients; close ends the connection.
 */
public class Session<A, C extends A> {
    public final Device device;
    public final Description service;
    public final Function<TProtocol, C> clients;
    public TTransport transport;

    public Session(Device device, Description service, Function<TProtocol, C> clients) {
        this.device = device;
        this.service = service;
        this.clients = clients;
    }

    /**
     * A request whose value is one of the device's routes keeps the connection on that route's
     * channel; any other request lets TransportManager choose.
     */
    public A execute(Requests request) throws TException {
        String channel = null;
        if (request != null && request.getValue() instanceof Route && device.getRoutes() != null) {
            for (Map.Entry<String, Route> entry : device.getRoutes().entrySet()) {
                if (request.getValue().equals(entry.getValue())) {
                    channel = entry.getKey();
                }
            }
        }
        TransportManager.TransportResult result = TransportManager.getInstance().openTransport(device, service, channel, null, 0, null, null, TransportManager.ApiLevel.API_LEVEL1);
        if (result == null || result.transport == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "No connection to " + TransportUtils.describe(device));
        }
        transport = result.transport;
        transport.open();
        return clients.apply(new TBinaryProtocol(transport));
    }

    public void close() {
        if (transport != null) {
            transport.close();
            transport = null;
        }
    }
}
