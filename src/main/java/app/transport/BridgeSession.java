/*
 * Abstract routed transport for bridge-channel sessions. It adds nothing to RoutedTransport but
 * this constructor, so subclasses supply all behaviour.
 */
package app.transport;

import org.apache.thrift.transport.TTransport;

import app.discovery.Description;
import app.discovery.Device;

/**
 * A routed connection that a secure BridgeChannel opens; the channel supplies the session layer.
 */
public abstract class BridgeSession extends RoutedTransport {
    public BridgeSession(TTransport inner, String associatedId, Description service, Device source, Device destination, String channel, String token, String servicesHash, int version, String routeId, String deviceName, String metadata) {
        // Hands every argument unchanged to RoutedTransport.
        super(inner, associatedId, service, source, destination, channel, token, servicesHash, version, routeId, deviceName, metadata);
    }
}
