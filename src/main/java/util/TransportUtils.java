/*
 * Collects the discovery stack's shared static helpers: building this device's Device and the
 * registrar's Description, classifying devices, services and encryption, and opening a client to
 * the local registrar. Identity comes from ServiceSource, device lookups from the Hub's service
 * store, and transports from TransportManager. The helpers hold no state.
 */
package util;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DeviceCallback;
import app.discovery.DiscoveryService;
import app.discovery.DiscoveryServiceClient;
import app.discovery.EncryptionType;
import app.discovery.Route;
import app.discovery.VisibilityScope;
import app.discovery.ConnectionFlags;
import app.hub.Hub;
import app.transport.BridgeService;
import app.transport.TransportManager;
import registry.ServiceSource;

import java.util.HashMap;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransportException;

/**
 * Helpers for devices, service descriptions and transports of the discovery stack.
 */
public class TransportUtils {
    /**
     * Service ids of the platform's own services, tested by isInternalService and used for the
     * registrar's description.
     */
    public static final String REGISTRAR_SID = "registrar";
    public static final String DEVICE_SERVICE_SID = "devices";
    /**
     * A service id with this prefix marks a callback service, as isCallbackService tests.
     */
    public static final String CALLBACK_PREFIX = "wlink_cb_";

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
     * A device without an id stands for this device, as does this device itself.
     */
    public static boolean isEmptyDevice(Device device) {
        // The order matters: the null check guards getId, and an empty id returns true before
        // isLocalDevice compares ids.
        return device == null || Strings.isEmpty(device.getId()) || isLocalDevice(device);
    }

    /**
     * This device, with a routes map of its own; with routes, one per connected channel that has
     * a default route.
     */
    public static Device getLocalDevice(boolean withRoutes) {
        Device device = new Device();
        device.uuid = ServiceSource.getInstance().getDeviceId();
        device.name = ServiceSource.getInstance().getDeviceName();
        // Set even when withRoutes is false, so every returned device has its own map, empty in
        // that case.
        device.setRoutes(new HashMap<String, Route>());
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
        // Example: EXTERNAL_ENCRYPTION counts as secure here but not in requiresSecure.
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
        // Null routes give an empty string; routes under channels wifi and bt give "wifi,bt" or
        // "bt,wifi", in the map's order.
        return device.getRoutes() == null ? "" : String.join(",", device.getRoutes().keySet());
    }

    /**
     * A client of the local registrar, over its internal link.
     */
    public static ClientHandle<DiscoveryService, DiscoveryServiceClient> acquireClient() throws TException {
        // Only the registrar's description is given, with every other argument null or zero; a
        // missing result or transport fails before anything opens.
        TransportManager.TransportResult result = TransportManager.getInstance().openTransport(null, createDefaultDescription(), null, null, 0, null, null, TransportManager.ApiLevel.API_LEVEL1);
        if (result == null || result.transport == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "The registrar cannot be reached");
        }
        // Opening can throw; otherwise the open transport goes into the ClientHandle together with
        // the client built on it.
        result.transport.open();
        ud.i_2 protocol = ud.i_2.of(new TBinaryProtocol(result.transport));
        return new ClientHandle<>(new DiscoveryServiceClient(protocol, protocol), result.transport);
    }

    public static String getLocalDeviceId() {
        return ServiceSource.getInstance().getDeviceId();
    }

    public static boolean isLocalDevice(Device device) {
        // The local id is the receiver of equals, so a device with a null id gives false.
        return device != null && getLocalDeviceId().equals(device.getId());
    }

    public static Device findDeviceById(String uuid) {
        return Hub.getInstance().getRegistrar().getServiceStore().findDevice(uuid, true);
    }

    /**
     * The platform's own services: the registrar and the device service.
     */
    public static boolean isInternalService(String sid) {
        return REGISTRAR_SID.equals(sid) || DEVICE_SERVICE_SID.equals(sid);
    }

    public static boolean isCallbackService(Description description) {
        return description != null && description.sid != null && description.sid.startsWith(CALLBACK_PREFIX);
    }

    public static String describeCallback(DeviceCallback callback) {
        // A null callback gives "null"; otherwise sid "x" on a device named "TV" gives "x on TV",
        // and a missing callbackService or device name prints as null.
        return callback == null ? "null" : (callback.callbackService == null ? null : callback.callbackService.sid) + " on " + getDeviceName(callback.device);
    }

    public static String getDeviceName(Device device) {
        return device == null ? null : device.getDeviceName();
    }

    /**
     * The route this device reaches the given one by: the first it has, or null.
     */
    public static Route getAccessRoute(Device device) {
        // "First" follows the routes map's iteration order, which for the HashMap set by
        // getLocalDevice is not fixed.
        return device == null || device.getRouteCount() == 0 ? null : device.getRoutes().values().iterator().next();
    }

    /**
     * A service can be used over a route unless it is local to its device.
     */
    public static boolean isAccessible(Description description, Route route) {
        // A null route returns false before the description is read; otherwise description must
        // not be null.
        return route != null && !Equality.matches(description.getAccessLevel(), VisibilityScope.LOCAL);
    }

    /**
     * A connection straight from an application carries no device information, so services that
     * require it refuse such connections.
     */
    public static boolean allowsDirectConnection(int flags) {
        return !Equality.matches(flags, ConnectionFlags.requireDeviceConnInfo);
    }

    public static String appendOwnerTag(String appData, String owner) {
        // Example: appData "a=1" and owner "x" give "a=1;owner=x"; null or empty appData gives
        // "owner=x".
        return (Strings.isEmpty(appData) ? "" : appData + ";") + "owner=" + owner;
    }

    /**
     * The id with every character but letters and digits replaced by '_', for metric names.
     */
    public static String normalizeId(String id) {
        // A null id becomes the text "null" instead of throwing; "tv-01:a" becomes "tv_01_a", and
        // non-ASCII letters are replaced as well.
        return String.valueOf(id).replaceAll("[^A-Za-z0-9]", "_");
    }
}
