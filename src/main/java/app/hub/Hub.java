/*
 * Runs one device's messaging platform. start opens an internal link and an inet channel on the
 * configured host and port, creates the registrar, hosts it and a local device service, and runs a
 * router thread that passes outside connections to the registrar. Each hosted service gets a Host
 * that listens on an internal transport and serves every connection on its own thread. Public
 * operations run inside call, which binds this hub to an inheritable thread-local, so threads
 * started there inherit the binding and getInstance resolves to this hub. addService, addListener,
 * search, getDevices and openTransport use the registrar that only start creates, so start must
 * come first; stop closes everything, router first.
 */
package app.hub;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DeviceCallback;
import app.discovery.RegistrarListener;
import app.discovery.EncryptionType;
import app.discovery.VisibilityScope;
import app.registrar.DataExporters;
import app.registrar.LocalDeviceService;
import app.registrar.RegistrarService;
import app.registrar.ThreadPoolServiceRouter;
import app.transport.InetChannel;
import app.transport.InternalLink;
import app.transport.TransportManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import context.CallerContext;
import platform.Platform;
import platform.ServiceBase;
import registry.ServiceSource;
import transport.NativeTransport;
import transport.WhisperLinkTransport;
import util.DefaultDescriptionFilter;
import util.Logger;
import util.RetryPolicy;
import util.TransportUtils;

/**
 * This device's platform: the registrar and the other local services it hosts on the internal
 * link, the channel to other devices and the router that takes their connections. Its settings
 * name the device, the router's address and the peers to search. Several platforms can run in one
 * process: the platform a thread works for is the one whose call (or whose thread) it runs in, and
 * getInstance returns it; on other threads it is the first platform started.
 */
public class Hub {
    public static final String CHANNEL = "inet";
    private static final String TAG = "Hub";
    /**
     * Inheritable so that threads created while a hub is bound start out bound to it; call, carry
     * and stop put the previous value back afterwards, which keeps nested calls correct.
     */
    private static final InheritableThreadLocal<Hub> CURRENT = new InheritableThreadLocal<>();
    /**
     * The first hub to start, used by threads with no binding; stop clears it only if it still
     * points at the hub being stopped.
     */
    private static volatile Hub main;

    /**
     * The services this device offers.
     */
    public interface Registry {
        List<Description> getLocalServices();
    }

    /**
     * A call made on a platform.
     */
    public interface Task<T> {
        T run() throws TException;
    }

    /**
     * The constructor reads deviceUuid, deviceName and packageName, and start reads host and port.
     * deviceUuid is random per Settings instance, so hubs built from fresh Settings get different
     * ids.
     */
    public static class Settings {
        public String deviceName = "Screen Cast";
        public String deviceUuid = UUID.randomUUID().toString();
        public String packageName = "com.melbeto.screencast.tv";
        /**
         * The address the router listens on; the loopback address unless set.
         */
        public String host = InetAddress.getLoopbackAddress().getHostAddress();
        /**
         * The router's port; 0 takes any free one.
         */
        public int port;
        /**
         * The routers of the devices to search ("host:port").
         */
        public List<String> peers = new ArrayList<>();
    }

    /**
     * Holder class: the fallback hub is built with default Settings on the first getInstance that
     * finds neither a binding nor a main hub, and getInstance never starts it.
     */
    private static class Default {
        static final Hub HUB = new Hub(new Settings());
    }

    private final Settings settings;
    private final ServiceSource source;
    private final Platform platform;
    private final DataExporters exporters = new DataExporters();
    private final List<Host> hosts = new ArrayList<>();
    private final List<ServiceBase> services = new ArrayList<>();
    /**
     * Volatile because start and stop replace it under the hub's lock while getRegistry reads it
     * without the lock; before start and after stop it reports no services.
     */
    private volatile Registry registry = Collections::emptyList;
    private RegistrarService registrar;
    private ThreadPoolServiceRouter router;
    private Thread routerThread;
    private RetryPolicy retryPolicy;

    public Hub(Settings settings) {
        this.settings = settings;
        this.source = new ServiceSource(settings.deviceUuid, settings.deviceName, CHANNEL);
        this.platform = new Platform(settings.packageName);
    }

    public static Hub getInstance() {
        Hub hub = CURRENT.get();
        if (hub == null) {
            hub = main;
        }
        return hub != null ? hub : Default.HUB;
    }

    /**
     * The task, to run on the platform of the calling thread.
     */
    public static Runnable carry(final Runnable task) {
        // The hub is looked up when carry is called, not when the task runs, so a task wrapped on
        // a bound thread runs on that hub even on an unbound executor thread.
        final Hub hub = getInstance();
        return () -> {
            Hub previous = CURRENT.get();
            CURRENT.set(hub);
            try {
                task.run();
            } finally {
                CURRENT.set(previous);
            }
        };
    }

    /**
     * Runs the task on this platform.
     */
    public <T> T call(Task<T> task) throws TException {
        // Putting back the previous binding instead of clearing it keeps an outer call bound after
        // a nested call returns.
        Hub previous = CURRENT.get();
        CURRENT.set(this);
        try {
            return task.run();
        } finally {
            CURRENT.set(previous);
        }
    }

    /**
     * Starts the registrar and the device service, then the router on the settings' address.
     */
    public synchronized void start() throws TException {
        // Runs bound to this hub, so the router thread and the host threads started below inherit
        // this hub.
        call(() -> {
            InternalLink link = new InternalLink(CHANNEL, settings.host);
            InetChannel channel = new InetChannel(CHANNEL, settings.host, settings.port);
            source.addLink(link);
            source.addService(channel);
            link.start();
            channel.start();
            registrar = new RegistrarService();
            // Evaluated on every call from the registrar's view of the local device, so it
            // includes services added later.
            registry = () -> registrar.getServicesByDevice(TransportUtils.getLocalDevice(false));
            // The registrar hosts itself through addService; the nested call is fine because the
            // lock and the binding are already held by this thread.
            addService(registrar);
            addService(new LocalDeviceService(registrar));
            retryPolicy = new RetryPolicy(64);
            router = new ThreadPoolServiceRouter(TransportManager.getInstance().createExternalServerTransport(CHANNEL, false), registrar, false, retryPolicy, CHANNEL);
            // serve throws once the router is stopped, so that exception is expected and is logged
            // only while the router should still be running.
            routerThread = thread("Router-" + settings.deviceName, () -> {
                try {
                    router.serve();
                } catch (TTransportException e) {
                    if (!router.isStopped()) {
                        Logger.error(TAG, "Router failed", e);
                    }
                }
            });
            // Only the first hub to start becomes main; other hubs are reached through their
            // thread binding.
            if (main == null) {
                main = this;
            }
            return null;
        });
    }

    /**
     * Stops the router, the hosted services and the channels.
     */
    public synchronized void stop() {
        // Binds by hand rather than through call because stop declares no checked exception;
        // finally puts the previous binding back.
        Hub previous = CURRENT.get();
        CURRENT.set(this);
        try {
            // The router stops first so no new outside connections arrive while hosts and services
            // close; the join waits at most 2000 ms for its thread.
            if (router != null) {
                router.stop();
                routerThread.join(2000);
            }
            // Hosts close before their services stop, so open connections end first.
            for (Host host : hosts) {
                host.stop();
            }
            hosts.clear();
            for (ServiceBase service : services) {
                service.stop();
            }
            services.clear();
            if (registrar != null) {
                registrar.stopDiscovery();
            }
            source.getLinks().forEach(link -> link.stop());
            source.getServices().forEach(channel -> channel.stop());
            if (retryPolicy != null) {
                retryPolicy.shutdown();
            }
            // Afterwards the hub reports no services, and with router null a second stop passes
            // over the router steps.
            registry = Collections::emptyList;
            router = null;
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the caller still sees the interrupt.
            Thread.currentThread().interrupt();
        } finally {
            if (main == this) {
                main = null;
            }
            CURRENT.set(previous);
        }
    }

    /**
     * Hosts a service on the internal link and registers it with the registrar, which then offers
     * it to other devices through the router.
     */
    public synchronized void addService(final ServiceBase service) throws TException {
        // The service is initialized and started before it is hosted, and hosted before the
        // registrar announces it, so a device that finds it can connect at once.
        call(() -> {
            Description description = service.getDefaultDescription();
            service.initialize();
            service.start();
            services.add(service);
            host(description, service.getProcessor());
            registrar.registerSystemService(description, Collections.singletonList(CHANNEL));
            return null;
        });
    }

    /**
     * Registers a listener for the services found and lost on other devices; the registrar calls it
     * through a callback service hosted here.
     */
    public synchronized DeviceCallback addListener(final RegistrarListener.ServiceHandler handler) throws TException {
        return call(() -> {
            DeviceCallback callback = registrar.registerCallback(null, CHANNEL, VisibilityScope.ALL.getValue(), (short) 1, EncryptionType.NO_ENCRYPTION.getValue());
            // The callback service is hosted before the registrar is given the callback, so the
            // registrar's first notification reaches a listening service.
            host(callback.callbackService, new RegistrarListener.ServiceProcessor<RegistrarListener.ServiceHandler>(handler));
            registrar.addRegistrarListener(callback);
            return callback;
        });
    }

    private void host(Description description, TProcessor processor) throws TTransportException {
        TransportManager transports = TransportManager.getInstance();
        // The host is named by the description's sid and listens on an internal transport made
        // from the inet channel's internal factory.
        Host host = new Host(description.getSid(), transports.createInternalTransport(description, transports.getInternalFactory(CHANNEL), 0), processor);
        hosts.add(host);
        host.start();
    }

    /**
     * Searches every explorer; found and lost services go to the listeners.
     */
    public void search() throws TException {
        call(() -> {
            registrar.search(null, registrar.getAvailableExplorers());
            return null;
        });
    }

    /**
     * The available devices, this one included, that offer the service.
     */
    public List<Device> getDevices(final String sid) throws TException {
        return call(() -> registrar.getKnownDevices(new DefaultDescriptionFilter(sid)));
    }

    /**
     * An open connection to a service of a device (this one when null): a local service over the
     * internal link, another device's through that device's router.
     */
    public TTransport openTransport(final Device device, final String sid) throws TException {
        return call(() -> {
            // A null device means this device. When the store has no description, a bare one
            // holding only the sid is used so the transport manager can still look for a route.
            Description service = registrar.getServiceStore().find(device == null ? TransportUtils.getLocalDeviceId() : device.getId(), sid);
            if (service == null) {
                service = new Description();
                service.sid = sid;
            }
            TTransport transport = TransportManager.getInstance().openTransport(device, service, CHANNEL, null, 0, null, null, TransportManager.ApiLevel.API_LEVEL1).transport;
            // No route gives a NOT_OPEN TTransportException naming the sid instead of a null
            // return.
            if (transport == null) {
                throw new TTransportException(TTransportException.NOT_OPEN, "No route to " + sid);
            }
            // The transport is returned already open; the caller owns it and closes it.
            transport.open();
            return transport;
        });
    }

    /**
     * This device, with its route.
     */
    public Device getDevice() throws TException {
        return call(() -> TransportUtils.getLocalDevice(true));
    }

    public Settings getSettings() {
        return settings;
    }

    public ServiceSource getSource() {
        return source;
    }

    public Platform getPlatform() {
        return platform;
    }

    public DataExporters getDataExporters() {
        return exporters;
    }

    public RegistrarService getRegistrar() {
        return registrar;
    }

    public Registry getRegistry() {
        return registry;
    }

    /**
     * Daemon threads do not keep the JVM alive; created inside call, they inherit the caller's hub
     * binding.
     */
    private static Thread thread(String name, Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * Serves one local service: a thread accepts its connections, and a thread per connection runs
     * the processor with the connection as the caller context.
     */
    private static final class Host {
        private final String sid;
        private final TServerTransport server;
        private final TProcessor processor;
        /**
         * Concurrent set: added to by the accept thread, removed from by each connection thread
         * and walked by stop.
         */
        private final Set<TTransport> connections = ConcurrentHashMap.newKeySet();
        /**
         * Volatile so the accept and connection threads see the flag stop sets.
         */
        private volatile boolean stopped;

        Host(String sid, TServerTransport server, TProcessor processor) {
            this.sid = sid;
            this.server = server;
            this.processor = processor;
        }

        void start() throws TTransportException {
            server.listen();
            thread("Host-" + sid, this::accept);
        }

        private void accept() {
            while (!stopped) {
                final TTransport client;
                try {
                    client = server.accept();
                } catch (TTransportException e) {
                    // A stopped host or a closed server ends the loop quietly; any other accept
                    // error is logged and the loop waits for the next connection.
                    if (stopped || e.getType() == NativeTransport.CLOSED) {
                        return;
                    }
                    Logger.warn(TAG, "Connection to " + sid + " refused: " + e.getMessage());
                    continue;
                }
                connections.add(client);
                // The connection thread is created by the accept thread and so inherits that
                // thread's hub binding.
                thread("Host-" + sid + "-connection", () -> serve(client));
            }
        }

        private void serve(TTransport client) {
            // Code run by the processor on this thread sees the connection as its caller when it
            // is a WhisperLinkTransport, and no caller otherwise.
            CallerContext.setCurrent(client instanceof WhisperLinkTransport ? (WhisperLinkTransport) client : null);
            TProtocol protocol = new TBinaryProtocol(client);
            try {
                // The connection ends when process returns false, when it throws, or once the host
                // is stopped.
                while (!stopped && processor.process(protocol, protocol)) {
                    Logger.trace(TAG, "Call served by " + sid);
                }
            } catch (TException e) {
                Logger.debug(TAG, "Connection to " + sid + " ended: " + e.getMessage());
            } finally {
                // Always closes and forgets the connection and clears the thread's caller context,
                // whichever way the loop ended.
                client.close();
                connections.remove(client);
                CallerContext.setCurrent(null);
            }
        }

        void stop() {
            // The flag is set first so the accept loop treats the error from the closed server as
            // the end rather than logging it; closing each connection ends its serve loop.
            stopped = true;
            server.close();
            for (TTransport connection : connections) {
                connection.close();
            }
        }
    }
}
