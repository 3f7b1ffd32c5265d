/*
 * Polls a fixed list of peer addresses on the platform channel. search identifies the device at
 * each address through a short session, remembers it per address, and passes each answering device
 * to verify, which exchanges services with it. The listener callbacks write into the registrar's
 * service store and report found and lost services to the registrar.
 */
package app.registrar;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DeviceServiceApi;
import app.discovery.Route;
import app.discovery.ServiceClient;
import app.discovery.DiscoveryUtil;
import app.hub.Hub;
import app.util.Session;
import app.util.TransportUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;

import util.Logger;

/**
 * The explorer of the platform's channel. Its peers are the addresses ("host:port") of other
 * devices' routers; a search asks each for its device, then exchanges services with it and reports
 * the differences to the registrar. A peer that cannot be reached any more, or that answers as
 * another device, is reported lost.
 */
public class PeerExplorer implements Explorer {
    private static final String TAG = "PeerExplorer";
    private final RegistrarService registrar;
    private final List<String> peers;
    /**
     * The device last identified at each peer address, used to notice a device that vanished or
     * was replaced.
     */
    private final Map<String, Device> found = new ConcurrentHashMap<>();

    public PeerExplorer(RegistrarService registrar, List<String> peers) {
        this.registrar = registrar;
        this.peers = peers;
    }

    @Override
    public String getName() {
        return Hub.CHANNEL;
    }

    @Override
    public String getId() {
        return Hub.CHANNEL;
    }

    @Override
    public String getFilterKey() {
        return Hub.CHANNEL;
    }

    @Override
    public void search() {
        for (String peer : peers) {
            Device device = identify(peer);
            // Only a previously found peer is reported lost; an address that never answered
            // reports nothing.
            if (device == null) {
                Device lost = found.remove(peer);
                if (lost != null) {
                    onDeviceLost(this, lost);
                }
            } else {
                Device before = found.put(peer, device);
                // An address that now answers with another id holds a different device. For
                // example, a peer first found as A and now as B reports A lost and then verifies
                // B.
                if (before != null && !before.getId().equals(device.getId())) {
                    onDeviceLost(this, before);
                }
                // Every answering device is verified on each search, new or not, so its services
                // are exchanged again each round.
                verify(device);
            }
        }
    }

    @Override
    public void verify(Device device) {
        DiscoveryUtil.exchangeServices(device, this, getFilterKey(), this, registrar.getServiceStore());
    }

    @Override
    public void clear() {
        found.clear();
    }

    /**
     * The device behind a peer address, with the route to it; null when it cannot be reached.
     */
    public Device identify(String peer) {
        // lastIndexOf takes everything before the final colon as the host, so "h:9000" gives host
        // "h" and port 9000. With no colon the index is -1, substring throws, and the address is
        // rejected the same way as a non-numeric port.
        int colon = peer.lastIndexOf(':');
        Route route = new Route();
        try {
            route.setIpv4(peer.substring(0, colon));
            route.setUnsecurePort(Integer.parseInt(peer.substring(colon + 1)));
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            Logger.warn(TAG, "Not a peer address (host:port): " + peer);
            return null;
        }
        // A device carrying only the peer as uuid plus the route, which is what the session is
        // opened to.
        Device address = new Device();
        address.uuid = peer;
        address.putRoute(getFilterKey(), route);
        Session<DeviceServiceApi, ServiceClient> session = TransportUtils.openSession(address);
        try {
            Device device = session.execute(null).getFullDeviceInfo();
            // The answer's own routes are replaced by the one used to reach it, so the stored
            // device is reached the same way next time.
            device.setRoutes(null);
            device.putRoute(getFilterKey(), route);
            return device;
        } catch (TException e) {
            Logger.debug(TAG, "No device at " + peer + ": " + e.getMessage());
            return null;
        } finally {
            session.close();
        }
    }

    @Override
    public boolean updateDevice(DiscoveryContext context, Device device) {
        // True when the store finds the device new, changed, or previously marked lost.
        return registrar.getServiceStore().putDevice(device);
    }

    @Override
    public void addService(DiscoveryContext context, Description service, Device device) {
        registrar.getServiceStore().store(service, device);
        registrar.handleServiceFound(this, service, device);
    }

    @Override
    public void removeService(DiscoveryContext context, Description service, Device device) {
        registrar.getServiceStore().remove(device.getId(), service.getSid());
        registrar.handleServiceLost(this, service, device);
    }

    @Override
    public void onDeviceLost(DiscoveryContext context, Device device) {
        // getServices returns a copy, so the removals inside the loop do not disturb it. Each
        // removal notifies the registrar before markLost keeps the device as unavailable.
        for (Description service : registrar.getServiceStore().getServices(device.getId())) {
            removeService(context, service, device);
        }
        registrar.getServiceStore().markLost(device.getId());
    }
}
