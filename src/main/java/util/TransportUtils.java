package util;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DiscoveryService;
import app.discovery.DiscoveryServiceClient;
import app.discovery.EncryptionType;
import app.discovery.Route;
import app.discovery.VisibilityScope;
import app.transport.BridgeService;
import app.transport.TransportManager;
import registry.ServiceSource;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransportException;

/**
 * Helpers for devices, service descriptions and transports of the discovery stack.
 */
public class TransportUtils {
    public static final String REGISTRAR_SID = "registrar";

    /**
     * The registrar's own description: visible to all, unencrypted.
     */
    public static Description createDefaultDescription() {
        Description description = new Description();
        description.sid = REGISTRAR_SID;
        description.accessLevel = VisibilityScope.ALL.getValue();
        description.security = EncryptionType.NO_ENCRYPTION.getValue();
        return description;
    }

    /**
     * A device without an id stands for this device.
     */
    public static boolean isEmptyDevice(Device device) {
        return device == null || Strings.isEmpty(device.getId());
    }

    /**
     * This device; with routes, one per connected channel that has a default route.
     */
    public static Device getLocalDevice(boolean withRoutes) {
        Device device = new Device();
        device.uuid = ServiceSource.getInstance().getDeviceId();
        if (withRoutes) {
            for (BridgeService channel : ServiceSource.getInstance().getServices()) {
                try {
                    Route route = channel.isConnected() ? channel.getDefaultRoute() : null;
                    if (route != null) {
                        device.putRoute(channel.getName(), route);
                    }
                } catch (TTransportException e) {
                    Logger.warn("TransportUtils", "No route on channel " + channel.getName() + ": " + e.getMessage());
                }
            }
        }
        return device;
    }

    /**
     * Any encryption asks for the secure variant of a link.
     */
    public static boolean isSecure(int security) {
        return security != EncryptionType.NO_ENCRYPTION.getValue();
    }

    /**
     * Only encryption that the platform itself supplies (service, internal or authenticated)
     * needs a BridgeChannel session; external encryption is the channel's own.
     */
    public static boolean requiresSecure(int security) {
        return isSecure(security) && security != EncryptionType.EXTERNAL_ENCRYPTION.getValue();
    }

    /**
     * The channels the device can be reached on, comma-separated.
     */
    public static String getDeviceMetadata(Device device) {
        return device.getRoutes() == null ? "" : String.join(",", device.getRoutes().keySet());
    }

    /**
     * A client of the local registrar, over its internal link.
     */
    public static ClientHandle<DiscoveryService, DiscoveryServiceClient> acquireClient() throws TException {
        TransportManager.TransportResult result = TransportManager.getInstance().openInternalTransport(createDefaultDescription(), null, 0, null);
        if (result == null || result.transport == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "The registrar cannot be reached");
        }
        result.transport.open();
        ud.i_2 protocol = ud.i_2.of(new TBinaryProtocol(result.transport));
        return new ClientHandle<>(new DiscoveryServiceClient(protocol, protocol), result.transport);
    }
}
