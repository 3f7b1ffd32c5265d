/*
 * Runs two Hub instances in one process, A and B, with B's address given to A as its only peer.
 * The tests check what B's registrar, router and device service answer to connections opened from
 * A. They also check what each side's listeners hear when a search finds or loses services, and
 * how a device replaced at the same address is handled. Before each test, B starts first so its
 * route is known, then A starts; afterwards, every transport opened in the test is closed and both
 * hubs stop. Listener events are awaited through a queue with timeouts.
 */
package app.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.discovery.ConnectionFlags;
import app.discovery.Description;
import app.discovery.DescriptionFilter;
import app.discovery.Device;
import app.discovery.DeviceCallback;
import app.discovery.DeviceServices;
import app.discovery.DiscoveryService;
import app.discovery.RegistrarListener;
import app.discovery.DiscoveryServiceClient;
import app.discovery.ServiceClient;
import app.discovery.VisibilityScope;
import app.discovery.DiscoveryUtil;
import app.registrar.DeviceListener;
import app.registrar.DiscoveryContext;
import app.registrar.LocalDeviceService;
import app.registrar.StartableService;
import app.registrar.ThreadPoolServiceRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import util.ClientHandle;
import util.TransportUtils;

/**
 * Two platforms on loopback stand for two devices: A searches B.
 */
public class PlatformTest {
    private Hub a;
    private Hub b;
    private Device deviceB;
    /**
     * Transports a test opens, closed in stop so that no connection outlives its test.
     */
    private final List<TTransport> opened = new ArrayList<>();

    @Before
    public void start() throws TException {
        b = hub("B");
        b.start();
        deviceB = b.getDevice();
        a = hub("A");
        // A's peer entry is B's IPv4 address and unsecure port on the shared channel, added before
        // a.start() so that A's searches can reach B.
        a.getSettings().peers.add(deviceB.getRoutes().get(Hub.CHANNEL).getIpv4() + ":" + deviceB.getRoutes().get(Hub.CHANNEL).getUnsecurePort());
        a.start();
    }

    @After
    public void stop() {
        // Transports are closed before the hubs that serve them stop.
        opened.forEach(TTransport::close);
        a.stop();
        b.stop();
    }

    private static Hub hub(String name) {
        Hub.Settings settings = new Hub.Settings();
        settings.deviceName = name;
        return new Hub(settings);
    }

    private static Description service(String sid) {
        Description description = new Description();
        description.sid = sid;
        return description;
    }

    private TTransport open(String sid) throws TException {
        TTransport transport = a.openTransport(deviceB, sid);
        opened.add(transport);
        return transport;
    }

    private DiscoveryServiceClient registrarOfB() throws TException {
        // Every call opens a new connection to B's registrar, and the same wrapped protocol serves
        // the client as both input and output.
        ud.i_2 protocol = ud.i_2.of(new TBinaryProtocol(open(TransportUtils.REGISTRAR_SID)));
        return new DiscoveryServiceClient(protocol, protocol);
    }

    private static List<String> sids(List<Description> services) {
        List<String> sids = new ArrayList<>();
        services.forEach(d -> sids.add(d.sid));
        return sids;
    }

    @Test(timeout = 10000)
    public void registrarAnswersOverThrift() throws Exception {
        DiscoveryServiceClient registrar = registrarOfB();
        // B's registrar must list its own device among the known devices.
        assertTrue(registrar.getKnownDevices(null).contains(registrar.getDevice(deviceB.uuid)));
        assertTrue(sids(registrar.getServicesByDevice(deviceB)).containsAll(Arrays.asList("registrar", "devices")));
        DescriptionFilter filter = new DescriptionFilter();
        filter.device = deviceB;
        filter.sid = "devices";
        // Filtering by device and sid narrows the list to that sid; an unmatched sid yields an
        // empty list, not an error.
        assertEquals("devices", registrar.getFilteredServices(filter).get(0).sid);
        filter.sid = "none";
        assertTrue(registrar.getFilteredServices(filter).isEmpty());

        Description echo = registrar.registerService(service("echo"), Collections.singletonList(Hub.CHANNEL));
        // B's registrar stamps the new description's appData with its owner, and getAppId answers
        // with B's package name for the sid.
        assertTrue(echo.appData.contains("owner=RegistrarService"));
        assertEquals(b.getSettings().packageName, registrar.getAppId("echo"));
        assertTrue(sids(registrar.getServicesByDevice(deviceB)).contains("echo"));
        registrar.deregisterService(echo);
        assertTrue(!sids(registrar.getServicesByDevice(deviceB)).contains("echo"));
        // A null channel list still registers the service.
        registrar.registerService(service("anywhere"), null);
        assertTrue(sids(registrar.getServicesByDevice(deviceB)).contains("anywhere"));

        DeviceCallback callback = registrar.registerCallback("x", Hub.CHANNEL, 0, (short) 1, 0);
        // The callback's service id is built from "wlink_cb_", digits and the given name, e.g.
        // wlink_cb_12_x for "x".
        assertTrue(callback.callbackService.sid.matches("wlink_cb_\\d+_x"));
        assertEquals(deviceB.uuid, callback.device.uuid);
        registrar.addRegistrarListener(callback);
        // Adding and removing the listener shows up in B's callback tracker, and deregistering the
        // callback drops its service record.
        assertEquals(1, b.getRegistrar().callbackTracker.getCallbacks(RegistrarListener.class).size());
        registrar.removeRegistrarListener(callback);
        assertTrue(b.getRegistrar().callbackTracker.getCallbacks(RegistrarListener.class).isEmpty());
        registrar.deregisterCallback(callback);
        assertNull(b.getRegistrar().serviceRecords.get(callback.callbackService.sid));

        // For B's own uuid, both ends of the connection info are B.
        assertEquals(deviceB.uuid, registrar.getConnectionInfo(deviceB.uuid).getDestination().uuid);
        assertEquals(deviceB.uuid, registrar.getConnectionInfo(deviceB.uuid).getSource().uuid);

        // Each refused call uses a fresh connection: an unknown device, a sid with the callback
        // prefix wlink_cb_, and the app id of echo, which was deregistered above.
        expectFailure(() -> registrarOfB().getDevice("no-such-device"));
        expectFailure(() -> registrarOfB().registerService(service("wlink_cb_9"), Collections.singletonList(Hub.CHANNEL)));
        expectFailure(() -> registrarOfB().getAppId("echo"));
    }

    /**
     * Lets lambdas throw the checked TException.
     */
    private interface Call {
        void run() throws TException;
    }

    private static void expectFailure(Call call) {
        try {
            call.run();
            // fail() throws an AssertionError, which the TException catch below does not swallow,
            // so a call that succeeds fails the test.
            fail();
        } catch (TException expected) {
            // refused
        }
    }

    /**
     * What the platform's listeners hear, as "added|removed sid on device by explorer".
     */
    private static BlockingQueue<String> listen(Hub hub) throws TException {
        // A blocking queue lets await wait, with a timeout, for the events the listener adds.
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        hub.addListener(new RegistrarListener.ServiceHandler() {
            public void serviceAdded(Device device, Description service, String explorerId) {
                events.add("added " + service.sid + " on " + device.name + " by " + explorerId);
            }

            public void serviceRemoved(Device device, Description service, String explorerId) {
                events.add("removed " + service.sid + " on " + device.name + " by " + explorerId);
            }

            public void discoveryComplete(String explorerId) {
            }

            public void searchComplete(String explorerId) {
            }
        });
        return events;
    }

    @Test(timeout = 10000)
    public void listenersHearOfServicesFoundAndLost() throws Exception {
        BlockingQueue<String> events = listen(a);
        final Description echo = service("echo");
        b.call(() -> b.getRegistrar().registerService(echo, Collections.singletonList(Hub.CHANNEL)));
        a.search();
        // A's search must make A hear that B's echo service was added, reported by the explorer
        // "inet".
        await(events, "added echo on B by inet");
        assertEquals(deviceB.uuid, a.getDevices("echo").get(0).uuid);

        b.call(() -> {
            b.getRegistrar().deregisterService(echo);
            return null;
        });
        // After echo is deregistered on B, the next search reports it removed, and A no longer
        // lists any device for echo.
        a.search();
        await(events, "removed echo on B by inet");
        assertTrue(a.getDevices("echo").isEmpty());
    }

    private static void await(BlockingQueue<String> events, String expected) throws InterruptedException {
        // Events other than the expected one are skipped. Each poll waits up to five seconds, and
        // a poll that times out returns null, failing with "no " plus the expected text. E.g. with
        // the queue [added devices on B by inet, added echo on B by inet], awaiting the echo event
        // drops the first entry.
        for (String event = events.poll(5, TimeUnit.SECONDS); !expected.equals(event); event = events.poll(5, TimeUnit.SECONDS)) {
            assertNotNull("no " + expected, event);
        }
    }

    @Test(timeout = 10000)
    public void routerForwardsCallsAndRefusesUnknownServices() throws Exception {
        // A known sid is forwarded by B's router to its device service, which answers with B's
        // uuid.
        assertEquals(deviceB.uuid, new ServiceClient.Factory().getClient(new TBinaryProtocol(open("devices"))).getFullDeviceInfo().uuid);
        b.call(() -> {
            // "elsewhere" is offered only on the cloud channel, and "nothing" is not registered at
            // all; opening either over Hub.CHANNEL must be refused with a 404 in the message.
            b.getRegistrar().registerSystemService(service("elsewhere"), Collections.singletonList("cloud"));
            return null;
        });
        for (String sid : Arrays.asList("nothing", "elsewhere")) {
            try {
                open(sid);
                fail();
            } catch (TTransportException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("404"));
            }
        }
    }

    @Test(timeout = 10000)
    public void serviceThatDoesNotStartInTimeFailsTheConnection() throws Exception {
        final AtomicInteger starts = new AtomicInteger();
        // start only counts its calls; the test expects opening this service to fail within the
        // router's timeout after exactly one start.
        StartableService lazy = new StartableService() {
            public Description getDescription() {
                return service("lazy");
            }

            public void start() {
                starts.incrementAndGet();
            }

            public String getId() {
                return "lazy";
            }

            public String getAppId() {
                return "lazy.app";
            }
        };
        b.call(() -> {
            b.getRegistrar().announceServices(Collections.singletonList(lazy), Collections.<app.registrar.ServiceSource>emptyList());
            return null;
        });
        long timeout = ThreadPoolServiceRouter.timeoutMillis;
        // The router's timeout is a shared static, cut to 300 ms to keep the test short and
        // restored in finally for the other tests.
        ThreadPoolServiceRouter.timeoutMillis = 300;
        try {
            open("lazy");
            fail();
        } catch (TTransportException expected) {
            assertEquals(1, starts.get());
        } finally {
            ThreadPoolServiceRouter.timeoutMillis = timeout;
        }
    }

    @Test(timeout = 10000)
    public void devicesExchangeTheirServices() throws Exception {
        Device deviceA = a.getDevice();
        // A sends its own device with one service, echo, and gets B's device and services back in
        // the same call.
        DeviceServices ofB = new ServiceClient.Factory().getClient(new TBinaryProtocol(open("devices")))
                .exchangeDeviceServices(new DeviceServices(deviceA, Collections.singletonList(service("echo"))), Hub.CHANNEL);
        assertEquals(deviceB.uuid, ofB.getDevice().uuid);
        assertTrue(sids(ofB.getServices()).containsAll(Arrays.asList("registrar", "devices")));
        // B's service store now holds exactly echo for A's device.
        assertEquals(Collections.singletonList("echo"), sids(b.getRegistrar().getServiceStore().getServices(deviceA.uuid)));
    }

    @Test(timeout = 10000)
    public void exchangeHelperReportsServicesOrALostDevice() throws Exception {
        final List<String> heard = new ArrayList<>();
        // One object serves as both listener and discovery context, recording add, remove and lost
        // events as text.
        class Recorder implements DeviceListener, DiscoveryContext {
            public void addService(DiscoveryContext context, Description service, Device device) {
                heard.add("add " + service.sid);
            }

            public void removeService(DiscoveryContext context, Description service, Device device) {
                heard.add("remove " + service.sid);
            }

            public void onDeviceLost(DiscoveryContext context, Device device) {
                heard.add("lost " + device.name);
            }

            public boolean updateDevice(DiscoveryContext context, Device device) {
                return true;
            }

            public String getId() {
                return Hub.CHANNEL;
            }

            public String getFilterKey() {
                return Hub.CHANNEL;
            }
        }
        final Recorder recorder = new Recorder();
        // With B reachable, the exchange returns B's device with its routes and reports each of
        // B's services as added.
        DeviceServices found = a.call(() -> DiscoveryUtil.exchangeServices(deviceB, recorder, Hub.CHANNEL, recorder, a.getRegistrar().getServiceStore()));
        assertEquals(deviceB.getRoutes(), found.getDevice().getRoutes());
        assertTrue(heard.containsAll(Arrays.asList("add registrar", "add devices")));

        heard.clear();
        b.stop();
        // With B stopped, the exchange returns null and reports only that B was lost.
        assertNull(a.call(() -> DiscoveryUtil.exchangeServices(deviceB, recorder, Hub.CHANNEL, recorder, a.getRegistrar().getServiceStore())));
        assertEquals(Collections.singletonList("lost B"), heard);
    }

    @Test(timeout = 10000)
    public void thisDeviceReachesItsOwnServicesOverTheInternalLink() throws Exception {
        // Each flag set gets its own service, with the flag's value in its sid and LOCAL
        // visibility, which B itself reaches through openTransport with no device.
        for (final ConnectionFlags flags : Arrays.asList(ConnectionFlags.emptyFlags, ConnectionFlags.requireDevice)) {
            b.addService(new LocalDeviceService(b.getRegistrar()) {
                @Override
                public Description getDefaultDescription() {
                    Description description = super.getDefaultDescription();
                    description.sid = "local" + flags.getValue();
                    description.accessLevel = VisibilityScope.LOCAL.getValue();
                    description.flags = flags.getValue();
                    return description;
                }
            });
            TTransport local = b.openTransport(null, "local" + flags.getValue());
            opened.add(local);
            assertEquals(deviceB.uuid, new ServiceClient.Factory().getClient(new TBinaryProtocol(local)).getFullDeviceInfo().uuid);
        }

        // Without its channel, B still reaches its own registrar, and its connection info counts
        // the change.
        int version = b.call(() -> b.getRegistrar().getConnectionInfo(deviceB.uuid)).getConnectionInfoVersion();
        b.getSource().getServices().forEach(channel -> channel.stop());
        // The handle is released in finally even when an assertion fails.
        ClientHandle<DiscoveryService, DiscoveryServiceClient> registrar = b.call(TransportUtils::acquireClient);
        try {
            assertEquals(deviceB.uuid, registrar.client.getDevice(deviceB.uuid).uuid);
            // Exactly one version step is expected, e.g. 4 before the channels stop gives 5 here.
            assertEquals(version + 1, registrar.client.getConnectionInfo(deviceB.uuid).getConnectionInfoVersion());
        } finally {
            registrar.release();
        }
    }

    @Test(timeout = 10000)
    public void theSearchedDeviceRecordsTheDeviceThatExchanged() throws Exception {
        BlockingQueue<String> events = listen(b);
        a.search();
        // A's search makes B hear about A's devices service too, reported by the explorer inet.
        await(events, "added devices on A by inet");
        String uuidA = a.getDevice().uuid;
        // B then knows A's device and holds connection info whose destination is A.
        assertTrue(b.call(() -> b.getRegistrar().getKnownDevices(null)).contains(b.call(() -> b.getRegistrar().getDevice(uuidA))));
        assertEquals(uuidA, b.call(() -> b.getRegistrar().getConnectionInfo(uuidA)).getDestination().uuid);
    }

    @Test(timeout = 10000)
    public void anotherDeviceAtAPeerAddressReplacesTheOneBefore() throws Exception {
        a.search();
        // B is replaced by a new hub named B on the same port with fresh Settings, whose
        // deviceUuid the expected set below takes as the new B's.
        b.stop();
        Hub.Settings settings = new Hub.Settings();
        settings.deviceName = "B";
        settings.port = deviceB.getRoutes().get(Hub.CHANNEL).getUnsecurePort();
        b = new Hub(settings);
        b.start();
        a.search();
        Set<String> uuids = new HashSet<>();
        a.getDevices("devices").forEach(device -> uuids.add(device.uuid));
        // After the second search, the devices service is listed only on A itself and the new B,
        // so the earlier B at that address is gone.
        assertEquals(new HashSet<>(Arrays.asList(a.getSettings().deviceUuid, settings.deviceUuid)), uuids);
    }
}
