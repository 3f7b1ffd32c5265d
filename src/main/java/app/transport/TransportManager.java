/*
 * Chooses and opens Thrift transports to a described service, either on this device through
 * internal links or on a remote device through bridge services keyed by route name. openTransport
 * resolves the destination's ConnectionInfo from the discovery registrar, falling back to the
 * given device when the lookup fails or lacks the needed route. Descriptions matching
 * requireDevice with LOCAL access go to wrapWithRoute, and all others go to buildTransport.
 * buildTransport opens an internal or external transport and wraps any unwrapped result in a
 * RoutedTransport or a BridgeChannel session. Services and links all come from the ServiceSource
 * singleton, and getInstance returns one shared manager held by InstanceHolder.
 */
package app.transport;

import app.discovery.ConnectionFlags;
import app.discovery.ConnectionInfo;
import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DiscoveryService;
import app.discovery.DiscoveryServiceClient;
import app.discovery.Route;
import app.discovery.VisibilityScope;
import registry.ServiceSource;
import util.ClientHandle;
import util.Equality;
import util.Logger;
import util.Strings;
import util.TransportParams;
import util.TransportUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class TransportManager {
    /**
     * Selects which registrar call openTransport uses: getConnectionInfo for level 1,
     * getConnectionInfo2 for level 2.
     */
    public static enum ApiLevel {API_LEVEL1, API_LEVEL2}

    /**
     * A null exclusion set excludes nothing; otherwise the service is excluded when its name is in
     * the set.
     */
    public static boolean containsId(ManagedService managedService, Set<String> exceptIds) {
        return exceptIds != null && exceptIds.contains(managedService.getName());
    }

    /**
     * The instance is built when InstanceHolder is first initialized, which the JVM does at most
     * once, on first access.
     */
    public static class InstanceHolder {
        public static final TransportManager instance = new TransportManager();

        public static TransportManager getInstance() {
            return instance;
        }
    }

    public static TransportManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * channelId names the bridge service or link that produced the transport; in this class only
     * openChannelTransport fills routeId, with the identifier read from the new connection.
     */
    public static class TransportResult {
        public final String channelId;
        public final String routeId;
        public final TTransport transport;

        public TransportResult(TTransport transport, String channelId, String routeId) {
            this.transport = transport;
            this.channelId = channelId;
            this.routeId = routeId;
        }

        public TransportResult(TTransport transport, String channelId) {
            this(transport, channelId, null);
        }
    }

    public TransportResult openTransport(Device dev, Description sd, String tag, String token, int port, TransportParams params, Set<String> ignore, ApiLevel apiLevel) throws TTransportException {
        ConnectionInfo con;
        Device destDev;
        // A null or empty dev means the local device; only a real device triggers the registrar
        // lookup.
        if (dev != null && !TransportUtils.isEmptyDevice(dev)) {
            ClientHandle<DiscoveryService, DiscoveryServiceClient> client = null;
            con = null;
            try {
                // The client handle is released in the finally block whether the lookup succeeds
                // or throws.
                client = TransportUtils.acquireClient();
                DiscoveryService registrar = client.getClient();
                if (apiLevel == ApiLevel.API_LEVEL1) {
                    con = registrar.getConnectionInfo(dev.getId());
                } else if (apiLevel == ApiLevel.API_LEVEL2) {
                    con = registrar.getConnectionInfo2(dev.getId());
                }
            } catch (TException ex) {
                // On registrar failure a ConnectionInfo is built by hand, with the local device as
                // source and dev as destination, so the call still proceeds.
                Logger.error("TTransportManager", "Exception when trying to get ConnectionInfo from Registrar. Using the default device passed in. Exception :" + ex.getMessage());
                con = new ConnectionInfo();
                con.setSource(TransportUtils.getLocalDevice(true));
                con.setDestination(dev);
            } finally {
                if (client != null) {
                    client.release();
                }
            }
            destDev = con.getDestination();
            // The registrar's destination is replaced by dev when it has no routes or lacks the
            // requested tag. For example, with tag "A" and a registrar device that has only a "B"
            // route, dev is used instead.
            if (destDev == null || destDev.getRouteCount() == 0 || (!Strings.isEmpty(tag) && !destDev.getRoutes().containsKey(tag))) {
                con.setDestination(dev);
                destDev = dev;
            }
            if (params != null && params.getRoute() != null) {
                // An explicit route in params is stored under tag in the destination device's
                // route map, so later lookups by that tag find it.
                con.getDestination().getRoutes().put(tag, params.getRoute());
            }
        } else {
            con = new ConnectionInfo();
            con.setSource(TransportUtils.getLocalDevice(true));
            con.setDestination(con.getSource());
            // destDev stays the caller's dev, possibly null, and is used only by the wrapWithRoute
            // path below; buildTransport reads the destination from con.
            destDev = dev;
        }
        // Descriptions matching both requireDevice and LOCAL access skip buildTransport; they are
        // opened internally and then wrapped with the destination device.
        if (isBridgeService(sd)) {
            Logger.debug("TTransportManager", String.format("Get transport for bridge service %s", new Object[]{sd.getSid()}));
            return wrapWithRoute(destDev, sd, port, ignore);
        }
        // The backup port defaults to port, and params overrides it. For example, port 4000 with a
        // params port of 4443 gives secPort 4443.
        int backupPort = port;
        if (params != null) {
            backupPort = params.getPort();
        }
        return buildTransport(con, sd, tag, token, port, backupPort, params, ignore);
    }

    /**
     * Routes are keyed by bridge service name, so the factory counts only if the destination has a
     * route under that name.
     */
    public final boolean hasRouteForChannel(Device destDev, BridgeService factory) {
        return factory != null && destDev.getRoutes().get(factory.getName()) != null;
    }

    public final boolean isBridgeService(Description sd) {
        return Equality.matches(sd.getFlags(), ConnectionFlags.requireDevice) && Equality.matches(sd.getAccessLevel(), VisibilityScope.LOCAL);
    }

    public final boolean hasRouteFor(Device dest, String tag) {
        return dest != null && dest.getRouteCount() != 0 && dest.getRoutes().containsKey(tag);
    }

    /**
     * A null or empty device is treated as local, so buildTransport opens an internal link for it.
     */
    public final boolean isLocalDevice(Device dest) {
        return dest == null || TransportUtils.isEmptyDevice(dest);
    }

    /**
     * All four must hold: the service is non-null, connected and not excluded, and the destination
     * has a route under its name.
     */
    public final boolean isUsableChannel(Device dest, BridgeService f, Set<String> exceptIds) {
        return f != null && f.isConnected() && !containsId(f, exceptIds) && hasRouteForChannel(dest, f);
    }

    public final boolean isUsableFactory(ServiceLink f, Set<String> exceptIds) {
        return f != null && f.isRunning() && !containsId(f, exceptIds);
    }

    /**
     * Transports already wrapped as ForwardingTransport or ConnectionWrapper are returned by
     * buildTransport without another RoutedTransport layer.
     */
    public final boolean isPlainTransport(TTransport t) {
        return !(t instanceof ForwardingTransport) && !(t instanceof ConnectionWrapper);
    }

    /**
     * Keeps only elements whose isRunning is true, casting each to ManagedService. An empty input
     * yields null rather than an empty list, and getAllChannelFactories and
     * getAllInternalFactories pass that null on.
     */
    public final ArrayList<ManagedService> filterConnected(Collection<?> list) {
        ArrayList<ManagedService> retList = new ArrayList<>(list.size());
        if (list.size() > 0) {
            Iterator<?> it = list.iterator();
            while (it.hasNext()) {
                ManagedService m = (ManagedService) it.next();
                if (m.isRunning()) {
                    retList.add(m);
                }
            }
            return retList;
        }
        return null;
    }

    /**
     * Works only for associated params: it returns the name of the first service matching params'
     * filter, or null when none matches or when params is null or not associated.
     */
    public final String getAssociatedId(TransportParams params) {
        String associatedDeviceId = null;
        if (params != null && params.isAssociated()) {
            BridgeService assocFactory = findFactoryByFilter(params.getFilter());
            Logger.debug("TTransportManager", "AssociatedFactory obtained :" + assocFactory);
            if (assocFactory != null) {
                associatedDeviceId = assocFactory.getName();
            }
            Logger.debug("TTransportManager", "Associated Id obtained :" + associatedDeviceId);
        }
        return associatedDeviceId;
    }

    public final String getLocalDeviceId() {
        return ServiceSource.getInstance().getDeviceId();
    }

    /**
     * Secure requests get the service's remote endpoint and others its local endpoint; an unknown
     * channel throws instead of returning null.
     */
    public final TServerTransport getExternalTransport(String channel, boolean isSecure) throws TTransportException {
        BridgeService extFactory = getChannelFactory(channel);
        if (extFactory != null) {
            return isSecure ? extFactory.getRemoteEndpoint() : extFactory.getLocalEndpoint();
        }
        throw new TTransportException("Failed to get external communication factory for channel: " + channel);
    }

    public BridgeService getChannelFactory(String channel) {
        return ServiceSource.getInstance().getService(channel);
    }

    /**
     * With a tag, only the service for that tag is considered, and it need not be connected.
     * Without one, the first connected, non-excluded service in the TreeSet's sorted order is
     * chosen.
     */
    public BridgeService findChannelFactory(Device destDev, String tag, Set<String> exceptIds) {
        if (destDev == null) {
            return null;
        }
        if (!Strings.isEmpty(tag)) {
            return findExternalFactory(destDev, tag);
        }
        Iterator<BridgeService> it = getConnectedFactories(destDev, exceptIds).iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    public BridgeService findExternalFactory(Device destDev, String tag) {
        // Returns null unless the device has a route keyed by tag, even when a service with that
        // name exists.
        if (Strings.isEmpty(tag) || !hasRouteFor(destDev, tag)) {
            return null;
        }
        Logger.debug("TTransportManager", "Getting external transport for channel:" + tag);
        return getRegistry().getService(tag);
    }

    public BridgeService[] getAllChannelFactories() {
        ArrayList<ManagedService> list = filterConnected(ServiceSource.getInstance().getServices());
        if (list == null) {
            return null;
        }
        BridgeService[] retList = new BridgeService[list.size()];
        list.toArray(retList);
        return retList;
    }

    /**
     * A secure server transport needs the BridgeChannel service to wrap it and fails without one;
     * a plain one is wrapped in StartableService.
     */
    public final TServerTransport createExternalServerTransport(String channel, boolean isSecure) throws TTransportException {
        TServerTransport ct = getExternalTransport(channel, isSecure);
        if (ct == null) {
            throw new TTransportException("Failed to get delegate external server transport for channel: " + channel);
        }
        if (isSecure) {
            if (ServiceSource.getInstance().hasService(BridgeChannel.class)) {
                return ServiceSource.getInstance().getService(BridgeChannel.class).createProtocol(ct, null, channel, false, false);
            }
            throw new TTransportException("Failed to get the external server transport");
        }
        return new StartableService(ct, channel);
    }

    /**
     * Returns null, not an exception, when the device has no routes, no usable service or no route
     * for the chosen service; buildTransport turns that null into a result with a null transport.
     */
    public TransportResult createExternalTransport(Device dest, String channel, int port, int secPort, boolean secure, Set<String> ignore) throws TTransportException {
        TTransport delegateTransport;
        if (dest == null || dest.getRouteCount() == 0) {
            Logger.error("TTransportManager", "Unable to get external transport, device or routes is null, channel=" + channel);
            return null;
        }
        BridgeService f = findChannelFactory(dest, channel, ignore);
        if (f == null) {
            Logger.error("TTransportManager", "Unable to get external transport, channel factory is null, channel=" + channel);
            return null;
        }
        Route route = dest.getRoutes().get(f.getName());
        if (route == null) {
            Logger.error("TTransportManager", "Unable to get external transport, route info null, channel=" + channel);
            return null;
        }
        // Negative ports become 0: port -1 with secPort 4443 builds a request with port 0 and
        // backup port 4443.
        ConnectRequest request = new ConnectRequest.Builder().withRoute(route).withPort(port < 0 ? 0 : port).withBackupPort(secPort < 0 ? 0 : secPort).build();
        // Secure connections go through openConnection and plain ones through acceptConnection.
        if (secure) {
            delegateTransport = f.openConnection(request);
        } else {
            delegateTransport = f.acceptConnection(request);
        }
        return new TransportResult(delegateTransport, f.getName());
    }

    public final BridgeService findFactoryByFilter(Filters.ServiceFilter sf) {
        if (sf == null) {
            Logger.trace("TTransportManager", "Filter is null");
            return null;
        }
        // Collecting matches in a TreeSet makes the choice the first match in the services'
        // natural ordering, not the first one found; null services and null statuses are skipped.
        TreeSet<BridgeService> treeSet = new TreeSet<>();
        for (BridgeService next : ServiceSource.getInstance().getServices()) {
            Logger.trace("TTransportManager", new StringBuilder().append("Looking at channel :").append(next != null ? next.getName() : "No id").toString());
            if (next != null && next.getStatus() != null && next.getStatus().matches(sf)) {
                treeSet.add(next);
            }
        }
        Logger.debug("TTransportManager", "Associated channels size=" + treeSet.size());
        if (treeSet.size() > 0) {
            return treeSet.iterator().next();
        }
        return null;
    }

    public ServiceLink getInternalFactory(String name) {
        return ServiceSource.getInstance().getLink(null, name);
    }

    /**
     * First tries the link for this description and channel; failing that, it takes any running,
     * non-excluded link in sorted order, whatever its channel.
     */
    public ServiceLink findInternalFactory(Description sd, String channel, Set<String> exceptIds) {
        ServiceLink f = getInternalFactoryFor(sd, channel);
        if (f != null) {
            return f;
        }
        Iterator<ServiceLink> it = getInternalFactoriesFiltered(exceptIds).iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    public ServiceLink getInternalFactoryFor(Description sd, String channel) {
        // An empty channel falls back to the local device id as the link name.
        return getRegistry().getLink(sd, Strings.isEmpty(channel) ? getLocalDeviceId() : channel);
    }

    public ServiceLink[] getAllInternalFactories() {
        ArrayList<ManagedService> list = filterConnected(ServiceSource.getInstance().getLinks());
        if (list == null) {
            return null;
        }
        ServiceLink[] retList = new ServiceLink[list.size()];
        list.toArray(retList);
        return retList;
    }

    /**
     * Secure descriptions get a server channel. Others get a server socket, which is wrapped in
     * BridgeTransportFactory when the description matches isBridgeService.
     */
    public TServerTransport createInternalTransport(Description sd, ServiceLink f, int port) throws TTransportException {
        TServerTransport st;
        if (TransportUtils.isSecure(sd.security)) {
            st = f.openServerChannel(sd.sid, port < 0 ? 0 : port);
        } else {
            st = f.openServerSocket(sd.sid, port < 0 ? 0 : port);
            if (isBridgeService(sd)) {
                st = new BridgeTransportFactory(st);
            }
        }
        // Transports already wrapped as TransportWrapper or ChannelWrapper are returned without
        // further wrapping.
        if ((st instanceof TransportWrapper) || (st instanceof ChannelWrapper)) {
            return st;
        }
        // The remaining transport is wrapped by StartableService unless the security setting
        // requires security; in that case the BridgeChannel service must wrap it or the call
        // fails.
        if (!TransportUtils.requiresSecure(sd.getSecurity())) {
            return new StartableService(st, f.getName(), true, true);
        }
        if (ServiceSource.getInstance().hasService(BridgeChannel.class)) {
            return ServiceSource.getInstance().getService(BridgeChannel.class).createProtocol(st, null, f.getName(), true, true);
        }
        throw new TTransportException("Secure Transport not supported");
    }

    /**
     * Returns null when no link is found. Otherwise it opens a client channel for secure
     * descriptions or a client socket for others, with negative ports sent as 0.
     */
    public TransportResult openInternalTransport(Description sd, String channel, int port, Set<String> exceptIds) throws TTransportException {
        ServiceLink f = findInternalFactory(sd, channel, exceptIds);
        if (f == null) {
            Logger.error("TTransportManager", "Unable to get internal transport, channel factory is null");
            return null;
        }
        return new TransportResult(TransportUtils.isSecure(sd.getSecurity()) ? f.openClientChannel(sd.getSid(), port < 0 ? 0 : port) : f.openClientSocket(sd.getSid(), port < 0 ? 0 : port), f.getName());
    }

    public TransportResult openChannelTransport(String channel) throws TTransportException {
        BridgeService f = ServiceSource.getInstance().getService(channel);
        if (f != null) {
            // Accepts with both ports 0 and no route, and must open the transport before
            // readIdentifier can read the identifier from it; each missing step throws rather than
            // returning null.
            TTransport transport = f.acceptConnection(new ConnectRequest.Builder().withPort(0).withBackupPort(0).build());
            if (transport != null) {
                transport.open();
                String chanId = f.readIdentifier(transport);
                if (chanId != null) {
                    return new TransportResult(transport, channel, chanId);
                }
                throw new TTransportException("Could not create connection info for channel :" + channel);
            }
            throw new TTransportException("Could not create transport for channel :" + channel);
        }
        throw new TTransportException("Could not find factory for channel :" + channel);
    }

    public Set<BridgeService> getConnectedFactories(Device dest, Set<String> exceptIds) {
        Set<BridgeService> retList = new TreeSet<>();
        // A null device or one without routes yields an empty set. Otherwise each route key is
        // looked up as a service name and kept if isUsableChannel passes.
        if (!(dest == null || dest.getRouteCount() == 0)) {
            for (String pipeId : dest.getRoutes().keySet()) {
                BridgeService f = getRegistry().getService(pipeId);
                StringBuilder append = new StringBuilder().append("Getting external transport for channel:").append(pipeId).append(": Channel connected? :");
                boolean connected = f == null ? false : f.isConnected();
                Logger.debug("TTransportManager", append.append(connected).append(": ext channel :").append(f).toString());
                if (isUsableChannel(dest, f, exceptIds)) {
                    retList.add(f);
                }
            }
        }
        return retList;
    }

    public Set<ServiceLink> getInternalFactoriesFiltered(Set<String> exceptIds) {
        // The links are sorted by their natural ordering, which decides which link
        // findInternalFactory falls back to.
        Set<ServiceLink> retList = new TreeSet<>();
        for (ServiceLink f : getRegistry().getLinks()) {
            if (isUsableFactory(f, exceptIds)) {
                retList.add(f);
            }
        }
        return retList;
    }

    public ServiceSource getRegistry() {
        return ServiceSource.getInstance();
    }

    public TTransport getRouteTransport(String extName, String routeName) throws TTransportException {
        BridgeService f = ServiceSource.getInstance().getService(extName);
        if (f != null) {
            // The route found by name is passed through as is; unlike in openChannelTransport, the
            // transport is returned without being opened.
            Route route = f.findRoute(routeName);
            Logger.debug("TTransportManager", "Route obtained from channel :" + extName + " is :" + route);
            TTransport transport = f.acceptConnection(new ConnectRequest.Builder().withRoute(route).withPort(0).withBackupPort(0).build());
            if (transport != null) {
                return transport;
            }
            throw new TTransportException("Could not create transport for channel :" + extName);
        }
        throw new TTransportException("Could not find factory for channel :" + extName);
    }

    public final TransportResult wrapWithRoute(Device dev, Description sd, int port, Set<String> ignore) throws TTransportException {
        // Passes a null channel, so the internal link is looked up under the local device id
        // before falling back to any usable link.
        TransportResult internalTransport = openInternalTransport(sd, null, port, ignore);
        if (internalTransport != null) {
            return new TransportResult(new BridgeTransport(internalTransport.transport, dev), internalTransport.channelId);
        }
        // With no link this returns a result with a null transport and a null channel rather than
        // null.
        return new TransportResult(null, null);
    }

    public final TransportResult buildTransport(ConnectionInfo con, Description sd, String tag, String token, int port, int secPort, TransportParams params, Set<String> ignore) throws TTransportException {
        Device destDev = con.getDestination();
        boolean secure = false;
        TransportResult res;
        String associatedId;
        // Local destinations open an internal link using tag as the channel, with no security flag
        // and no associated id.
        if (isLocalDevice(destDev)) {
            Logger.debug("TTransportManager", String.format("Get transport for local device %s", new Object[]{sd.getSid()}));
            res = openInternalTransport(sd, tag, port, ignore);
            associatedId = null;
        } else {
            Logger.debug("TTransportManager", String.format("Get transport for remote device %s", new Object[]{sd.getSid() + "; channel:" + tag}));
            // Remote destinations take security from the description and look up the associated id
            // only after a transport was obtained.
            secure = TransportUtils.requiresSecure(sd.getSecurity());
            res = createExternalTransport(destDev, tag, port, secPort, secure, ignore);
            if (res != null) {
                associatedId = getAssociatedId(params);
            } else {
                associatedId = null;
            }
        }
        if (res == null) {
            return new TransportResult(null, tag);
        }
        BridgeService f = getRegistry().getService(res.channelId);
        Device srcDev = con.getSource();
        String routeId;
        // routeId is the source device's route for the chosen channel, formatted by that channel's
        // service, and stays null when any piece is missing.
        if (f != null && srcDev != null && srcDev.getRouteCount() > 0 && srcDev.getRoutes().containsKey(res.channelId)) {
            routeId = f.formatRoute(srcDev.getRoutes().get(res.channelId));
        } else {
            routeId = null;
        }
        TTransport plain = res.transport;
        if (isPlainTransport(plain)) {
            RoutedTransport rt;
            // A BridgeChannel session wraps the transport only when security is required and that
            // service exists; otherwise, even for secure requests, a RoutedTransport is used.
            if (ServiceSource.getInstance().hasService(BridgeChannel.class) && secure) {
                rt = ServiceSource.getInstance().getService(BridgeChannel.class).createSession(plain, associatedId, sd, srcDev, destDev, res.channelId, token, con.getSourceServicesHash(), con.getConnectionInfoVersion(), routeId, srcDev.getDeviceName(), TransportUtils.getDeviceMetadata(srcDev));
                plain = rt;
            } else {
                rt = new RoutedTransport(plain, associatedId, sd, srcDev, destDev, res.channelId, token, con.getSourceServicesHash(), con.getConnectionInfoVersion(), routeId, srcDev.getDeviceName(), TransportUtils.getDeviceMetadata(srcDev));
                plain = rt;
            }
            // Forced params mark the new routed transport active at once.
            if (params != null && params.isForced()) {
                rt.setActive(true);
            }
        }
        return new TransportResult(plain, res.channelId);
    }

    /**
     * destPipe is passed as the route tag.
     */
    public TransportResult openTransportLevel1(Device dev, Description sd, String destPipe, String token, int port, TransportParams params, Set<String> ignore) throws TTransportException {
        return openTransport(dev, sd, destPipe, token, port, params, ignore, ApiLevel.API_LEVEL1);
    }
}
