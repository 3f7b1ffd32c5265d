/*
 * Keeps a registry of services on the local device and passes discovery events to registered
 * callbacks. Services reach serviceRecords through registerServiceEntry, which is called from
 * registerService, registerSystemService and registerCallback; their descriptions also go into
 * serviceStore, which answers device and service queries. A startable service is first stored by
 * addStartableServices; startAndWait then starts it and blocks on its monitor until
 * registerService records it and calls notifyAll. Explorer events (found, lost, discoverable,
 * connection started) become calls on the RegistrarListener callbacks held by callbackTracker.
 * Search, discoverability and announcements are passed to discoveryController, and announcements
 * run only while started is true.
 */
package app.registrar;

import app.discovery.ConnectionInfo;
import app.discovery.Description;
import app.discovery.DescriptionFilter;
import app.discovery.Device;
import app.discovery.DeviceCallback;
import app.discovery.DeviceServices;
import app.discovery.DiscoveryService;
import app.discovery.RegistrarListener;
import app.discovery.EncryptionType;
import app.discovery.ServiceProcessor;
import app.discovery.ServiceUpdateStructs;
import app.discovery.VisibilityScope;
import app.transport.BridgeChannel;
import app.transport.PlainTransport;
import app.transport.RouteTransport;
import app.transport.ServiceLink;
import app.transport.TransportManager;
import context.CallerContext;
import transport.WhisperLinkTransport;
import platform.Platform;
import platform.ServiceBase;
import util.Callbacks;
import util.DefaultDescriptionFilter;
import util.DiscoveryFilter;
import util.Logger;
import util.Strings;
import util.ThreadUtils;
import util.TransportUtils;
import util.Equality;
import whitelist.PackageWhitelist;
import org.apache.thrift.TProcessor;
import td.i_2;
import td.j_2;
import org.apache.thrift.transport.TTransport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Registrar that keeps track of local services, callbacks and discovery.
 */
public class RegistrarService extends ServiceBase implements DiscoveryService {

    /**
     * Used as the logging tag and also, in stampServiceOwner, as the owner tag appended to a
     * description's appData.
     */
    private static final String LOG_TAG = "RegistrarService";


    /**
     * Both templates are set by initTemplates in the static block; every callback description is a
     * deep copy of callbackTemplate, and only its sid, access level, version and security are then
     * overwritten.
     */
    public static Description defaultDescription;
    public static Description callbackTemplate;
    /**
     * Explorer names that canNotifyDevice checks for services whose sid has the prefix tested in
     * isAivServiceId; being a set, calling initSupportedNetworks again adds nothing new.
     */
    public static final Set<String> supportedNetworks =
            new HashSet<String>();

    static {
        // Runs once when the class loads, so the templates exist before any instance builds a
        // callback description.
        initTemplates();
        initSupportedNetworks();
    }


    public static void initSupportedNetworks() {
        supportedNetworks.add("inet");
        supportedNetworks.add("cloud");
    }


    /**
     * One record per sid in serviceRecords; systemService is computed by hasDefaultChannel in
     * registerServiceEntry, and openServiceTransport reads it to try the default channel's
     * internal link first.
     */
    public static class RegisteredService {
        // Description of this service
        public Description description;
        // Explorers that this service will appear on
        public List<String> explorers;
        // True if the default channel is one of the explorers
        public boolean systemService;
        // the owner app id
        public String appId;


        public RegisteredService(Description description, List<String> explorers,
                                 boolean isSystemService, String appId) {
            this.description = description;
            this.explorers = explorers;
            this.systemService = isSystemService;
            this.appId = appId;
        }
    }

	/**
	 * Passed to callbackTracker.add and to every notify call; it is also the lock object that
	 * nextCallbackId uses to hand out callback ids.
	 */
	public static RegistrarListener.ServiceNotifier.ServiceNotifierFactory listenerGroup = new RegistrarListener.ServiceNotifier.ServiceNotifierFactory();

    /**
     * announceAdded returning true is what triggers a re-announce in announceServices; stop clears
     * it.
     */
    public ServiceAnnouncer announcer = new ServiceAnnouncer();
    /**
     * Holds descriptions per device id; local services are stored under the local device by
     * storeDescription.
     */
    public ServiceStore serviceStore = new ServiceStore();

    // Startable services indexed by service ID
    public Map<String, StartableService> startableServices =
            new ConcurrentHashMap<String, StartableService>();

    // Registered-only service sources indexed by id
    public Map<String, ServiceSource> registrations =
            new ConcurrentHashMap<String, ServiceSource>();

    // System services
    // system service -> description
    public Map<String, Description> systemServices =
            new ConcurrentHashMap<String, Description>();

    // registered services (manual)
    public Map<String, Description> addedServices =
            new ConcurrentHashMap<String, Description>();

    // Registered services
    // service id -> registered service info
    public Map<String, RegisteredService> serviceRecords =
            new ConcurrentHashMap<String, RegisteredService>();

    // ids of the services that are being started
    public Set<String> startingServices = new HashSet<String>();

    /**
     * Field initializers run in declaration order, so the tracker is built from
     * getSupportedServices before policy and discoveryController receive it.
     */
    public CallbackTracker callbackTracker = new CallbackTracker(getSupportedServices());

    /**
     * notifyDiscoverable forwards each discoverable explorer's name to this policy before
     * notifying listeners.
     */
    public DiscoveryPolicy policy = new DiscoveryPolicy(this, callbackTracker);

    /**
     * Receives search, cancel, discoverability, announce, verify and cache-clear requests from
     * this class.
     */
    public DiscoveryController discoveryController = new DiscoveryController(this, policy);

    // true while the registrar is started
    public boolean started = false;

    /**
     * Incremented by createConnectionInfo each time the local device differs from the one seen on
     * the previous call; it starts at 0.
     */
    public int deviceVersion = 0;

    /**
     * Static, so callback ids keep increasing across all instances; the ++ in nextCallbackId runs
     * under the listenerGroup lock because volatile alone does not make the increment atomic.
     */
    public static volatile long callbackCounter = 0;

    /**
     * The source device from the last createConnectionInfo call; null until the first call, which
     * only stores it.
     */
    public Device localDevice = null;


    /**
     * The callback template starts hidden with version 1; createCallbackDescription copies it
     * rather than changing it.
     */
    public static void initTemplates() {
        defaultDescription = TransportUtils.createDefaultDescription();
        callbackTemplate = new Description();
        callbackTemplate.accessLevel = VisibilityScope.HIDDEN.getValue();
        callbackTemplate.version = 1;
    }

    /**
     * Every local description is stored under the device returned by getLocalDevice(false).
     */
    public final void storeDescription(Description description) {
        serviceStore.store(description, TransportUtils.getLocalDevice(false));
    }

    /**
     * All state comes from the field initializers and the static block.
     */
    public RegistrarService() {

    }

    /**
     * Synchronized on this instance, like stop and announceDiscoveryRecords, so an announce never
     * sees started change part way through.
     */
    @Override
    public synchronized void start() {
        started = true;
        discoveryController.start();
    }

    /**
     * Only the registration records, the announcer and the callbacks are cleared;
     * startableServices, systemServices, addedServices, serviceStore and discovery keep their
     * state, and stopDiscovery is the separate call that stops discovery.
     */
    @Override
    public synchronized void stop() {
        Logger.info(LOG_TAG, "Stopping Register Service");
        started = false;
        // clear the enabled services
        // clear the listeners etc
        serviceRecords.clear();
        announcer.clear();
        callbackTracker.clear();
    }

    @Override
    public Description getDefaultDescription() {
        return defaultDescription;
    }

    /**
     * A null filter is replaced by a default one with no sid. Unavailable devices are included
     * only when the flag is both set and true; for example, a filter with unavailable set to true
     * yields findDevices(sid, false).
     */
    @Override
    public List<Device> getKnownDevices(final DescriptionFilter filter)
    throws TException {
    	DescriptionFilter checkFilter = filter;
    	if (filter == null){
    		checkFilter = new DefaultDescriptionFilter(null);
    	}
        boolean unavailableRequested = checkFilter.isSetUnavailable() && checkFilter.isUnavailable();
    	return serviceStore.findDevices(checkFilter.sid, !unavailableRequested);
    }

    /**
     * API level 2 looks up the destination in the controller's device manager; see
     * createConnectionInfo.
     */
    @Override
    public ConnectionInfo getConnectionInfo2(String uuid) throws TException {
        return createConnectionInfo(uuid, TransportManager.ApiLevel.API_LEVEL2);
    }

    /**
     * API level 1 looks up the destination in serviceStore through getDevice.
     */
    @Override
    public ConnectionInfo getConnectionInfo(String uuid) throws TException {
        return createConnectionInfo(uuid, TransportManager.ApiLevel.API_LEVEL1);
    }


    /**
     * Returns the app id that owns the given service.
     */
    @Override
    public String getAppId(String sid) throws TException {

        // Startable services are checked first, so a sid present in both maps reports the
        // startable's app id; a sid in neither map throws.
        ServiceSource src = startableServices.get(sid);
        if (src != null) {
            return src.getAppId();
        }

        RegisteredService service = serviceRecords.get(sid);
        if (service == null) {
            throw new TException("Unable to get AppId for service: " + sid);
        }

        return service.appId;
    }

    /**
     * Opens a transport to the registered service with the given id.
     *
     * @param sid  the service id
     * @param version unused
     * @return the transport, or null if the service is not registered
     */
    public TTransport openServiceTransport(String sid, int version)
    throws TTransportException {

    	// Only services with a record in serviceRecords can be opened; an unknown sid returns null
    	// instead of throwing.
    	RegisteredService registration = serviceRecords.get(sid);
    	ServiceLink factory = null;
    	if (registration == null) { 
    		Logger.error(LOG_TAG, "Service Id is not registered :" + sid);
    		return null;
    	}
 
    	// A system service tries the default channel's internal link first and falls back to the
    	// explorer loop if there is none.
    	if (registration.systemService) {
            String defaultChannel = registry.ServiceSource.getInstance().getDefaultChannelName();
            ServiceLink defaultFactory = TransportManager.getInstance().getInternalFactory(defaultChannel);
            if (defaultFactory != null) {
                factory = defaultFactory;
            }
    	} 

		// Explorers are tried in list order and the loop stops at the first non-null link.
		if (factory == null){
			// the first explorer of the registration with an internal link decides
			for (String expName : registration.explorers) {
				factory = TransportManager.getInstance().getInternalFactory(expName);
				if (factory != null) break;
			}
		}
		// Returning null here means no internal link exists on any channel the service was
		// registered on.
		if (factory == null) {
			Logger.error(LOG_TAG, "No internal channel for service :" + sid);
			return null;
		}
        Logger.debug(LOG_TAG, "Obtained internal channel :" + factory.getName());
        TTransport tx;
		// Descriptions that require security get a client channel, as their service listens on a
		// server channel; all others get a client socket. version is not passed on.
		if (TransportUtils.isSecure(registration.description.getSecurity())) {
			// The version argument is not passed to the link; 0 is sent instead.
			tx = factory.openClientChannel(sid, 0);
		}
		else {
			// Non-secure services get a socket transport from the same link.
			tx = factory.openClientSocket(sid, 0);
		}
		

        // A null or PlainTransport result is returned as is. Any other transport is wrapped: in a
        // bridge session when the description requires security and a BridgeChannel service is
        // registered, otherwise in a RouteTransport.
        if (tx != null && ! (tx instanceof PlainTransport)) {
            Logger.debug(LOG_TAG, "Wrapping internal transport for: " + registration.description);
            boolean useForceMode = TransportUtils.requiresSecure(registration.description.getSecurity());
            boolean bridgeAvailable = registry.ServiceSource.getInstance().hasService(BridgeChannel.class);
            if (useForceMode && bridgeAvailable) {
                // external bridge
                BridgeChannel bridge = registry.ServiceSource.getInstance().getService(BridgeChannel.class);
                tx = bridge.createSession(tx, null, null, null, null, null, null,
                        null, 0, null, null, null);
            } else {
                // internal router
                tx = new RouteTransport(tx, null, null, true, null, null, null, null, true);
            }
        }
        return tx;
    }

    /**
     * Returns the local description of the service, or a SERVICE_UNKNOWN placeholder.
     */
    public Description getServiceDescription(String sid) throws TException {

        // Looks only on the local device; on a miss the placeholder carries no field but its sid,
        // so callers cannot tell it apart by other fields.
        Description description = serviceStore.find(TransportUtils.getLocalDeviceId(), sid);
        if (description == null) {
        	description = new Description();
        	description.sid = "SERVICE_UNKNOWN";
        }
        return description;
    }

    /**
     * If the description was already announced, a re-announce is scheduled and registration still
     * goes on.
     */
    public void registerSystemService(Description description, List<String> explorerIds) {
        if (announcer.isAnnounced(description)) {
            // already registered, re-announce and log
            Logger.error(LOG_TAG, "The code should never reach here, " +
                    "please file a bug");
            scheduleReAnnounce(false);
        }

        // The description goes into the store before it enters systemServices, and entry there
        // makes validateRegistration reject the sid and deregisterService ignore it.
        storeDescription(description);
        systemServices.put(description.getSid(), description);

        // system services are owned by the platform package
        registerServiceEntry(explorerIds, description, Platform.getInstance().getPackageName());
    }

    /**
     * Data exporters are kept by the DataExporters singleton and never enter serviceRecords.
     */
    @Override
    public void registerDataExporter(Description description,
                                     List<String> explorerIds) {
        DataExporters.getInstance().add(description, explorerIds);
    }

    /**
     * Removal is likewise handled entirely by DataExporters.
     */
    @Override
    public void deregisterDataExporter(Description description) {
        DataExporters.getInstance().remove(description);
    }


    /**
     * Removes a registered, non-system service and notifies the listeners.
     */
    @Override
    public void deregisterService(Description ldesc) throws TException {
        // Missing input or no local device is logged and returns without throwing.
        Device localDevice = TransportUtils.getLocalDevice(true);
        if (localDevice == null || ldesc == null) {
            Logger.error(LOG_TAG, "Invalid service input for registerServiceInternal. " +
                     "localDevice: " + (localDevice == null ? "nullDevice" : localDevice.name) +
                     ", description : " + (ldesc == null ? "nullDescription" : ldesc.sid));
            return;
        }
        String sid = ldesc.sid;
        Logger.info(LOG_TAG, "Trying to deRegister " + sid);

        // System services cannot be removed through this call.
        if (systemServices.containsKey(sid)) {
        	Logger.debug(LOG_TAG, "Don't deregister system service=" + sid);
            return;
        }

        // startingServices is a plain HashSet, so every access locks on it.
        synchronized (startingServices) {
            startingServices.remove(sid);
        }
        // The description is not removed from serviceStore or startableServices here; only the
        // starting flag, the manual entry and the record go.
        addedServices.remove(sid);
        final RegisteredService registeredService = serviceRecords.remove(sid);
        Logger.debug(LOG_TAG, "remove service from discovery manager, sid=" + sid);

        // Listeners are told only when a record existed, and they get the record's description,
        // not the passed one, with no explorer name.
        if (registeredService != null) {
            notifyAllListeners(RegistrarListener.class,
                    listenerGroup,
                    new Callbacks.Callback<RegistrarListener.ServiceHandler>() {
                        @Override
                        public void onFailure(int status) throws TException {
                            Logger.error(LOG_TAG,
                                    "Failed to connect to callback: " + status);
                        }

                        @Override
                        public void invoke(RegistrarListener.ServiceHandler thriftService)
                                throws TException {
                            thriftService.serviceRemoved(localDevice,
                                    registeredService.description, null);
                        }
                    });
        }
    }

    /**
     * Registers a service. A startable service has to be registered by its own package.
     *
     * @param description description of the service
     * @param explorerIds optional list of explorers
     */
    @Override
    public Description registerService(final Description description,
                                       List<String> explorerIds)
                            throws TException {
        // Rejects null input, system sids, callback sids, and services needing security when no
        // bridge is present.
        validateRegistration(description);
        // A startable service may be registered only by the package that owns it; the description
        // from the startable, not the caller's, is the one recorded and returned.
        if (isStartable(description)) {
            // service already installed. Just register implementation information
            final StartableService startable = startableServices.get(description.getSid());
            if (!isCallerPackage(startable)) {
                throw new TException(
      "Can't register service, caller registering the service is different from the service parsed from whisperplay.xml");
            }

            final Description d = startable.getDescription();
            
            registerServiceEntry(explorerIds, d, startable.getAppId());

            // notifyAll needs the startable's monitor; it wakes startAndWait callers waiting on
            // the same object, and they re-check serviceRecords, so the record must already exist
            // at this point.
            synchronized (startable) {
            	startable.notifyAll();
            	return d;
            }
        } else {
            // explicitly registered service
            stampServiceOwner(description);

            // Explicit registrations have their appData tagged with the owner first, then are kept
            // in addedServices and recorded under the caller's package; they are not put in
            // serviceStore, which is why getServicesByDevice appends addedServices for the local
            // device.
            addedServices.put(description.getSid(), description);
			registerServiceEntry(explorerIds, description, getCallerPackage());
			return description;
        }
    }

    @Override
    public List<Description> getServicesByDevice(Device device) {
        // Remote device lists are filtered by ServiceStore.filterByDevice; the local device's list
        // gets every manually added description appended.
        List<Description> services = serviceStore.getServices(device.getId());
        boolean isLocalDevice = TransportUtils.isLocalDevice(device);
        if (!isLocalDevice) {
            return ServiceStore.filterByDevice(services, device);
        }
        services.addAll(addedServices.values());
        return services;
    }

    @Override
    public List<Description> getFilteredServices(DescriptionFilter filter) throws TException {
        // The filter's device is required; the result holds at most one description, the one
        // matching the filter's sid on that device id, and is empty on a miss.
        Device device = filter.getDevice();
        if (device == null) {
            throw new TException("Device cannot be null");
        }
        ArrayList<Description> services = new ArrayList<Description>(1);
        String uuid = device.getId();
        Description description = serviceStore.find(uuid, filter.getSid());
        if (description != null) {
            services.add(description);
        } else {
            Logger.debug(LOG_TAG, "service can't be found on device=" + uuid + ", sid=" + filter.getSid());
        }
        return services;
    }

    @Override
    public List<Description> getLocalRegisteredServices() throws TException {
        // Returns whatever the store reports as local descriptions.
        return serviceStore.getLocal();
    }

    /**
     * Stores the given sources and startable services and re-announces
     * when the announcer reports new services.
     * <p/>
     * A startable service whose registered description is unchanged is skipped.
     *
     * @param systemApps           startable services to add
     * @param registeredOnlyApps   service sources to keep by id
     */
    public void announceServices(List<? extends StartableService> systemApps,
                                 List<? extends ServiceSource> registeredOnlyApps) {

        // Sources are kept first, then startable services are added; only the latter can trigger
        // an announcement.
        putRegistrations(registeredOnlyApps);

        // add starters
        List<Description> services = addStartableServices(systemApps);

        // An empty list means every starter was invalid or unchanged.
        Logger.debug(LOG_TAG, "services added for announcement=" + services.size());

        // A re-announce is scheduled only when something was added and the announcer reports a
        // change; it runs on another thread.
        if (!services.isEmpty()) {
            if (announcer.announceAdded(services)) {
                scheduleReAnnounce(false);
            }
        }
    }

    /**
     * Null entries are skipped and a repeated id replaces the earlier source.
     */
    public final void putRegistrations(List<? extends ServiceSource> registratees) {
        for (ServiceSource reg : registratees) {
            if (reg == null) {
                continue;
            }
            registrations.put(reg.getId(), reg);
        }
    }

    /**
     * Returns only the descriptions that were actually added, in the order given.
     */
    public final List<Description> addStartableServices(
            List<? extends StartableService> starters) {
        List<Description> servicesAdded = new ArrayList<Description>();
        for ( final StartableService starter : starters) {

            // Each starter is expected to return a non-null description, as its sid is read at
            // once.
            final Description desc = starter.getDescription();
            final String sid = desc.getSid();

            // check if service is valid to add
            if (!isValidService(starter)) {
                Logger.warn(LOG_TAG, String.format("Ignoring invalid service %s from package %s", sid, starter.getAppId()));
                continue;
            }

            // A starter is skipped only when a registered record already holds an equal
            // description; a starter stored earlier but not yet registered is added again, as it
            // has no record.
            RegisteredService service = serviceRecords.get(sid);
            if (service != null) {
            	if (service.description.isEqualTo(desc)) {
            		Logger.debug(LOG_TAG, "Re-installing with no change, ignore, sid=" + sid);
            		continue;
            	}
            }

            Logger.info(LOG_TAG, String.format("Adding startable service %s from package %s", sid, starter.getAppId()));

            // A changed description replaces the previous starter and store entry for the same
            // sid.
            startableServices.put(sid, starter);
            storeDescription(desc);
            servicesAdded.add(desc);
        }
        return servicesAdded;
    }

    /**
     * For the given service ID, ensure service is started (registered)
     * and then wait until it is registered.
     * <p/>
     * This allows apps connecting to the service to know it has already
     * been started.
     *
     * @param serviceId id of service to be started before returning
     * @param timeout   maximum time to wait until returning
     * @throws InterruptedException   when the user thread is interrupted while waiting
     * @throws TTransportException when the service is not launched in the specified timeout.
     */
    public void startAndWait(String serviceId, long timeout)
            throws InterruptedException, TTransportException {

        // Returns without waiting when the id is not startable; the error is logged only when the
        // id is neither a system nor an internal service.
        StartableService service = startableServices.get(serviceId);
        boolean isSystemService = systemServices.containsKey(serviceId);
        if (service == null) {
            if(( !isSystemService) && !TransportUtils.isInternalService(serviceId)) {
                Logger.error(LOG_TAG, "Expected startAndWait to launch a service, " +
                		"service not found for: " + serviceId);
            }
            return;
        }
        // A startable id that is also a system or internal service is logged and never started.
        if ((isSystemService  || (TransportUtils.isInternalService(serviceId)))) {
        	Logger.error(LOG_TAG, "Bad SID found attempting to start system service: " + serviceId);
        	return;
        }
        // Holding the service's monitor lets the checks below and the wait pair with
        // registerService's notifyAll on the same object.
        synchronized(service) {
            if (serviceRecords.containsKey(serviceId)) {
                Logger.debug(LOG_TAG, serviceId + " is already running. Not starting it again.");
                return;

            }
            synchronized (startingServices) {
                // add returns true only for the first caller, so start() runs once per launch
                // attempt while later callers only wait.
                if (startingServices.add(serviceId)) {
                    service.start();
                } else {
                    Logger.debug(LOG_TAG, serviceId + " is already being started. Waiting for it to start.");
                }
            }

            // attempt to start and wait
            Logger.Perf.Span perfSpan = Logger.startSpan();
            // The finally block clears the starting flag on success, timeout or interruption, so a
            // later call can try to start the service again.
            try {
                long curTime = System.currentTimeMillis();
                Logger.recordTimer(perfSpan, "SERVICE_LAUNCH_TIME_" + serviceId, Logger.Perf.Timer.START_TIMER, 0);
                long remainingTimeout = timeout;

                // Each pass subtracts the elapsed time; for example, a 5000 ms timeout and a wake
                // after 1200 ms leave 3800 ms. The upper bound ends the loop if a negative diff
                // would raise the remainder above the timeout, and a timeout of 0 or less skips
                // the loop.
                while (remainingTimeout > 0 &&
                        remainingTimeout <= timeout &&
                        (!serviceRecords.containsKey(serviceId))) {
                    Logger.debug(LOG_TAG, "Waiting on service " + serviceId + " to launch");
                    // wait releases the monitor so registerService can take it and call notifyAll;
                    // the loop condition re-checks registration after each wake.
                    service.wait(remainingTimeout);
                    long newTime = System.currentTimeMillis();
                    long diff = (newTime - curTime);
                    remainingTimeout -= diff;
                    Logger.debug(LOG_TAG, "diff=" + diff + ", remaining timeout=" + remainingTimeout);
                    curTime = newTime;
                }
                // not registered -> then we know for sure it timed out
                if (!serviceRecords.containsKey(serviceId)) {
                    // The launch timer is dropped rather than stopped, and a timeout counter is
                    // incremented for this id.
                    Logger.recordTimer(perfSpan, "SERVICE_LAUNCH_TIME_" + serviceId, Logger.Perf.Timer.REMOVE_TIMER, 0);
                    Logger.recordTimer(perfSpan, "SERVICE_LAUNCH_TIMED_OUT_" + serviceId, Logger.Perf.Timer.COUNTER, 1);

                    Logger.error(LOG_TAG, serviceId + " timed out trying to launch.");
                    throw new TTransportException(serviceId + " timed out trying to launch.");
                } else  {
                    Logger.recordTimer(perfSpan, "SERVICE_LAUNCH_TIME_" + serviceId, Logger.Perf.Timer.STOP_TIMER, 0);
                    Logger.debug(LOG_TAG, serviceId + " successfully launched, continuing");
                }
            } finally {
                // Recorded in both outcomes so the span is always written.
                Logger.recordTimer(perfSpan, null, Logger.Perf.Timer.RECORD, 0);
                synchronized (startingServices) {
                    startingServices.remove(serviceId);
                }
            }
        }
        Logger.debug(LOG_TAG, "Service " + serviceId + " has launched, continuing to process connection");
    }

    /**
     * Membership in systemServices, not the description's fields, decides this.
     */
    public final boolean isSystemService(Description desc) {
        return systemServices.containsKey(desc.getSid());
    }

    /**
     * A null caller package never matches.
     */
    public final boolean isCallerPackage(final StartableService starter) {
        String callerPackage = getCallerPackage();
        return callerPackage != null && callerPackage.equals(starter.getAppId());
    }

    /**
     * Keyed by sid only.
     */
    public final boolean isStartable(Description desc) {
        return startableServices.containsKey(desc.getSid());
    }

    /**
     * Only restricted services need a whitelisted owner package; all others are valid.
     */
    public final boolean isValidService(StartableService starter) {
        Description desc = starter.getDescription();
        boolean valid =  false;
        // services with restricted visibility must come from a whitelisted package
        if (isRestricted(desc)){
            valid = isPackageWhitelisted(starter.getAppId());
        }
        else {
            valid = true;
        }
        return valid;
    }


    /**
     * Exposes the shared announcer.
     */
    public ServiceAnnouncer getAnnouncer() {
        return announcer;
    }


    /**
     * Runs on another thread so the caller returns without waiting for the synchronized announce.
     */
    public final void scheduleReAnnounce(final boolean clearStore) {
        ThreadUtils.runAsync("RegistrarService_reAnnounce", new Runnable() {
            @Override
            public void run() {
                announceDiscoveryRecords(clearStore);
            }
        });
    }

    /**
     * While stopped the request is dropped, not queued.
     */
    public synchronized void announceDiscoveryRecords(final boolean clearStoreDescriptors) {
        Logger.debug(LOG_TAG, "announce discovery records: started=" + started + ",force=" + clearStoreDescriptors);

        if ( started ) {
        	discoveryController.announceRecords(clearStoreDescriptors);
     	}
    }

    /**
     * Returns an implementation referenced by this type.
     */
    @Override
    public Object getImplementation() {
        // This instance serves as its own implementation.
        return this;
    }

    /**
     * Returns array of supported thrift services
     */
    @Override
    public Class<?>[] getSupportedServices() {
        // Also used at construction to build callbackTracker.
        return new Class<?>[]{RegistrarListener.class, ServiceUpdateStructs.class};
    }

    /**
     * @return processor handling the requests
     */
    @Override
    public TProcessor getProcessor() {
        // Incoming calls are dispatched to this instance through the DiscoveryService interface.
        return new ServiceProcessor<DiscoveryService>(this);
    }

    /**
     * Sends discoveryComplete with the explorer's name to every RegistrarListener callback.
     */
    public void notifyConnectionStarted(final Explorer explorer) {
        notifyAllListeners(RegistrarListener.class,
                listenerGroup,
                new Callbacks.Callback<RegistrarListener.ServiceHandler>() {
                    @Override
                    public void onFailure(int status) throws TException {
                        Logger.error(LOG_TAG,
                                "Failed to connect to discoverable complete callback: " + status);
                    }

                    @Override
                    public void invoke(RegistrarListener.ServiceHandler thriftService)
                            throws TException {
                        thriftService.discoveryComplete(explorer.getName());
                    }
                });
    }


    // notify all listeners
    public synchronized <N, T extends i_2> void notifyAllListeners(
            Class<?> holderId,
            j_2<T> notifier,
            Callbacks.Callback<N> invoker) {
        // Runs under this instance's monitor, so a fan-out never overlaps start, stop, announce or
        // another notification; each callback for holderId gets the invoker through
        // callbackTracker.invoke.
        Set<DeviceCallback> calls = callbackTracker.getCallbacks(holderId);
        Logger.debug(LOG_TAG, "Invoke callback, number of callbacks=" + calls.size());

        for (DeviceCallback next : calls) {
            callbackTracker.invoke(next, invoker);
        }
    }

    /**
     * Same fan-out as notifyAllListeners, but each callback is passed through shouldNotify with
     * the device id and sid first.
     */
    public final synchronized <N, T extends i_2> void notifyListenersFor(
            Class<?> holderId,
            j_2<T> factory,
            Callbacks.Callback<N> invoker,
            String uuid,
            String sid) {
        Set<DeviceCallback> listeners =
                callbackTracker.getCallbacks(holderId);

        for (DeviceCallback next : listeners) {
        	if (!shouldNotify(next, uuid, sid)) {
        		Logger.debug(LOG_TAG,
                        "Registrar callback skipped, callback=" + TransportUtils.describeCallback(next) + " for device :" + uuid);

        		continue;
        	}
            callbackTracker.invoke(next, invoker);
        }
    }



    /**
     * Sids without the tested prefix are always notified; for a prefixed sid on a device whose
     * routes include an explorer named in supportedNetworks, canNotifyDevice returns false and the
     * callback is skipped.
     */
    public final boolean shouldNotify(DeviceCallback listener, String deviceId, String sid) {
	    boolean notify = true;
	    // only AIV services are restricted by the networks of the device
	    if (isAivServiceId(sid)) {
	    	notify = canNotifyDevice(deviceId, supportedNetworks);
	    }

	    return notify;
	}

     /**
      * A plain prefix test on the sid.
      */
     public boolean isAivServiceId(String sid) {
		return sid.startsWith("amzn.aiv");
	 }


	/**
	 * Reports false for every explorer and device.
	 */
	public boolean shouldHandleDevice(Explorer explr, Device newDevice) {
		return false;
	}

	/**
	 * Device changes need no handling here.
	 */
	public void onDeviceChanged(Explorer explr, Device prev) {
		// nothing to do
	}

	/**
	 * Logs a perf start event for each explorer and searches all of them.
	 */
	@Override
	public void search(Description filter, List<String> explorerIds) throws TException{
        // Every explorer gets its own perf start event before the search, which is always run as a
        // consumer search.
        for( String explrName : explorerIds ) {
        	Logger.perf(LOG_TAG, "End2EndDiscovery_" + explrName, "Perf Logging", Logger.Perf.Event.START);
        }
        searchAll(filter, explorerIds, true);
	}

	
	/**
	 * Cancels the search on the given explorers.
	 */
	@Override
	public void cancelSearch(List<String> explorerIds) throws TException {
		// Controller state errors reach the caller as a TException.
		try {
			discoveryController.cancelSearch(explorerIds);
		} catch (IllegalStateException e) {
			throw new TException("Fail to cancel search on explorers", e);
		}			
	}


	

	/**
	 * The policy is told first, then every listener receives searchComplete with the explorer's
	 * name.
	 */
	public void notifyDiscoverable(final Explorer explr) {
		policy.onDiscoverable(explr.getName());
		notifyAllListeners(RegistrarListener.class,
				listenerGroup,
		 new Callbacks.Callback<RegistrarListener.ServiceHandler>() {
           @Override
           public void onFailure(int status) throws TException {
               Logger.error(LOG_TAG,
                       "Failed to connect to discoverable complete callback: " + status);
           }
           @Override
           public void invoke(RegistrarListener.ServiceHandler thriftService)
           throws TException {
               thriftService.searchComplete(explr.getName());
           }
       });
	}

	public void handleServiceFound(Explorer explr, Description service, Device device) {

		// serviceAdded is sent only when the service can be reached over the device's access
		// route; otherwise the event is logged and dropped.
		if ( !TransportUtils.isAccessible(service, TransportUtils.getAccessRoute(device))){
			Logger.debug(LOG_TAG, "Service :" +service+": from device :" +
                    TransportUtils.getDeviceName(device)+" to be accessed from this device. Skipping serviceAdded callback");
		}
		else {
			invokeServiceAddedCallback(device, service, explr.getName());
		}
	}


	/**
	 * The log names each missing argument; for example, a null explorer and a null device give "
	 * Explorer Device".
	 */
	public void handleServiceLost(Explorer explr, Description service, Device device) {
		if (explr == null || service == null || device == null  ) {
			StringBuffer errorString = new StringBuffer();
			if (explr == null ) {
				errorString.append(" Explorer");
			}
			if (service == null) {
				errorString.append(" Description");
			}
			if (device == null) {
				errorString.append(" Device"); 
			}
			Logger.error(LOG_TAG, "Illegal arguments to serviceLost:" + errorString.toString());
			return;
		}
		invokeServiceRemovedCallback(device, service, explr.getName());

	}


	public final void invokeServiceAddedCallback(final Device device, 
			final Description service,  final String explorerName) {

		// Added services go to every listener, with no device or sid filtering, unlike removals.
		if (device == null || service == null  ) {
			Logger.error(LOG_TAG, "Invalid service input for invokeServiceAddedCallback. " +
		            "localDevice: " + (device == null ? "nullDevice" : device.name) +
		            ", description : " + (service == null ? "nullDescription" : service.sid));

			return;
		}

		Logger.perf(LOG_TAG, "RegistrarCallBack_ServiceAdded", "Perf Logging", Logger.Perf.Event.START);
		notifyAllListeners(RegistrarListener.class,
				listenerGroup,
			new Callbacks.Callback<RegistrarListener.ServiceHandler>() {
			@Override
			public void onFailure(int status) throws TException {
				Logger.error(LOG_TAG,
									"Failed to connect to service added callback: " + status);
			}

			@Override
			public void invoke(RegistrarListener.ServiceHandler thriftService) throws TException {
				thriftService.serviceAdded(device, service, explorerName);
			}
		});
	}

	public final void invokeServiceRemovedCallback(final Device device, 
			final Description service,  final String explorerName) {
		// The null check covers the device and the explorer name.
		if (device == null || explorerName == null  ) {
			Logger.error(LOG_TAG, 
                    "Invalid service input for invokeServiceRemovedCallback. " +
		            "device: " + (device == null ? "nullDevice" : device.name) +
		            ", description : " + (service == null ? "nullDescription" : service.sid));

			return;
		}
					
		Logger.perf(LOG_TAG, "RegistrarCallBack_ServiceRemoved", "Perf Logging", Logger.Perf.Event.START);
		// Removals go through notifyListenersFor, so the sid-prefix and network filter applies.
		notifyListenersFor(RegistrarListener.class, 
				listenerGroup,
			new Callbacks.Callback<RegistrarListener.ServiceHandler>() {
			@Override
			public void onFailure(int status) throws TException {
				Logger.error(LOG_TAG,
									"Failed to connect to service removed callback: " + status);
			}

			@Override
			public void invoke(RegistrarListener.ServiceHandler thriftService) throws TException {
				thriftService.serviceRemoved(device, service, explorerName);
			}
		}, 
		device.getId(),
		service.getSid());
	}

	
	@Override
	public void searchAll(Description filter, List<String> explorerNames, boolean isConsumerSearch) throws TException {
		// A failure is rethrown when specific explorers were named; with a null list, a full
		// search, it is only logged.
		try {
			discoveryController.searchAllExplorers(filter, explorerNames, isConsumerSearch);
		} catch (IllegalStateException e) {
			if (explorerNames != null) {
				throw new TException("Search for all devices on explorers failed", e);
			}
			else {
				Logger.info(LOG_TAG, "Full search on SearchAll that ran into a problem on an individual explorer: " + e.getMessage());
			}
		}		
	}

	@Override
	public void addRegistrarListener(DeviceCallback callback) throws TException {
		// Listeners are kept under the RegistrarListener class.
		addListener(RegistrarListener.class, callback);
	}

	/**
	 * Creates the connection info from the local device to the device with the given uuid.
	 * 
	 * @param destUuid - the uuid of the destination device
	 * @param apiLevel -  the calling public API level
	 * @return a ConnectionInfo instance containing connection data for the destination
	 * @throws TException if the destination device cannot be found
	 */
	public final ConnectionInfo createConnectionInfo(String destUuid,  
	        TransportManager.ApiLevel apiLevel) throws TException{

	    // The version is set only after the local device check below, so it reflects any change
	    // seen on this call.
	    ConnectionInfo connectionInfo = new ConnectionInfo();
	    
	    Device srcDevice = TransportUtils.getLocalDevice(true);
        Device localConnInfoDevice = localDevice;
        // The version is bumped when the current source device differs from the stored
        // localDevice, for example 0 becomes 1. The first call only stores the device.
        if (localConnInfoDevice != null && !localConnInfoDevice.isEqualTo(srcDevice)) {
            // the local device changed, so bump the version
            deviceVersion++;
        }
        localDevice = srcDevice;
        
        // derive device version
        connectionInfo.setConnectionInfoVersion(deviceVersion);
        // set source 
        connectionInfo.setSource(srcDevice);
        Device destination = null;
        // Level 1 throws through getDevice when the store lacks the device, level 2 throws when
        // the device manager lacks it, and any other level leaves the destination null.
        switch (apiLevel) {
            case API_LEVEL1:
                destination = getDevice(destUuid);
                break;
            case API_LEVEL2:
                destination = getDiscoveryController().getDeviceManager().getDevice(destUuid);
                if ( destination == null) {
                    throw new TException("No device in DM2 with uuid=" + destUuid);
                }
                break;
            default:
                break;
        }    
        connectionInfo.setDestination(destination);
        
        // The hash comes from the local store at call time.
        String sourceServicesHash = serviceStore.getServicesHash();
        connectionInfo.setSourceServicesHash(sourceServicesHash);
		
		return connectionInfo;
	}


	@Override
	public Device getDevice(String deviceId) throws TException {
		// A missing device becomes a TException instead of a null result.
		Device res = serviceStore.findDevice(deviceId, true);
		if (res == null){
			throw new TException("No device found with the input uuid=" + deviceId);
		}
		return res;
	}


	@Override
	public void verifyConnectivity(List<Device> destinations) throws TException {
        // Any exception from verification is logged and not passed to the caller.
        try {
            discoveryController.verify(destinations);
        } catch (Exception ex) {
            Logger.error(LOG_TAG, "Exception in Connectivity Verifier",ex);
        }
	}

	
	
	@Override
	public List<DeviceServices> getAllServices() {
		// Serves the store's full per-device service lists.
		return serviceStore.getAllDeviceServices();
	}
	
	/**
	 * Drops every tracked callback belonging to the app.
	 */
	public void removeAllCallbacks(String app){
		Logger.info(LOG_TAG, "Removing all callbacks for app=" + app);
		callbackTracker.removeByApp(app);
	}


	@Override
	public void whisperlinkConsumerInit(String app) {
        Logger.debug(LOG_TAG, "whisperlinkConsumerInit: " + app);
		// Callback service records and store entries go first, then the tracked callbacks for the
		// same app.
		cleanupCallbacksFor(app);
		removeAllCallbacks(app);
	}

	public final void cleanupCallbacksFor(String appId) {
		// A ConcurrentHashMap iterator does not throw when entries are removed during the loop.
		// The match is a substring test on the sid; for example, app "foo" matches
		// "wlink_cb_3_foo" and also "wlink_cb_4_foobar".
		for (Map.Entry<String, RegisteredService> entry : serviceRecords.entrySet()) {
			String cbId = entry.getKey();
			RegisteredService record = entry.getValue();
			if (cbId.contains(appId) && record != null
					&& TransportUtils.isCallbackService(record.description)) {
				Logger.debug(LOG_TAG,
						"Cleaning up callback with id :"+ cbId);
				removeService(cbId);
			}
		}
	}

	/**
	 * Removes the record and the local store entry without notifying listeners.
	 */
	public void removeService(String cbId) {
		serviceRecords.remove(cbId);
		removeServiceFromStore(cbId);
	}
	
	public final void removeServiceFromStore(String cbId){
        serviceStore.remove(TransportUtils.getLocalDeviceId(), cbId);
	}



	/**
	 * Without a PackageWhitelist service every package counts as not whitelisted.
	 */
	public final boolean isPackageWhitelisted(String app) {
		boolean whitelisted = false;
		PackageWhitelist whiteListApps = Platform.getInstance().getService(PackageWhitelist.class);
		if (whiteListApps != null) {
			whitelisted = whiteListApps.isWhitelisted(app);
		}
		return whitelisted;
	}
	
	
	
	/**
	 * An IllegalArgumentException is logged, not rethrown, so the remote caller sees success.
	 */
	@Override
	public void addListener(Class<?> holderId, DeviceCallback callback) {
		try{
			callbackTracker.add(callback, listenerGroup, holderId);
		}catch(IllegalArgumentException e){
			Logger.warn(LOG_TAG, "Illegal add listener argument: " +
					TransportUtils.describeCallback(callback) + 
					" Reason:" + e.getMessage());
		}		
	}

	@Override
	public void removeRegistrarListener(DeviceCallback callback)
	throws TException {
		// Removes the callback from the RegistrarListener group.
		removeListener(RegistrarListener.class, callback);
	}

	@Override
	public void removeListener(Class<?> holderId, DeviceCallback callback) {
		// Rejected arguments are logged, not rethrown.
		try{
			callbackTracker.remove(callback);
		}catch(IllegalArgumentException e){
			Logger.warn(LOG_TAG, "Illegal remove listener argument: " +
					TransportUtils.describeCallback(callback) + 
					" Reason:" + e.getMessage());
		}		
	}

	@Override
	public void setDiscoverable(boolean discoverable, int timeout,
			List<String> explorerIds) throws TException {
    	// The explorer list is copied into a set only for logging.
    	Logger.debug(LOG_TAG, "set discoverable=" + discoverable + ", explorers=" + new HashSet<String>(explorerIds));
		try {
			// Enabling passes the timeout on; disabling ignores it.
			if (discoverable) {
				discoveryController.enable(timeout, explorerIds);
			}
			else {
				discoveryController.disable(explorerIds);
			}
		} catch (IllegalStateException e) {
			throw new TException("Fail to change discoverability of the explorers", e);
		}
	}
	
	public void stopDiscovery(){
		Logger.debug(LOG_TAG, "stop discovery");
		// Stops discovery through the controller; registration state is left as is.
		discoveryController.stop(false);
	}
	

	@Override
	public void clearDiscoveredCache() throws TException {
		// Cache clearing is handled entirely by the controller.
		discoveryController.clearCache();
	}
	
	
	@Override
	public List<DeviceServices> getDevicesAndAllExplorerRoutes() throws TException {
		// Serves the store's per-device lists.
		return serviceStore.getDeviceServices();
	}
	@Override
	public List<String> getAvailableExplorers() throws TException {
		// The controller decides which explorers exist.
		return discoveryController.getExplorers();
	}
	
	public void setDiscoveryFilter(DiscoveryFilter filter) {
		// The filter is applied by the controller.
		discoveryController.setFilter(filter);
	}
	
	public DiscoveryController getDiscoveryController() {
		return discoveryController;
	}
	
	public ServiceStore getServiceStore() {
		return serviceStore;
	}

	public DiscoveryPolicy getDiscoveryPolicy() {
		return policy;
	}
	
	@Override
	public synchronized void initialize() {
		// nothing to initialize
	}

	public void announceToDevice(Device device, String explorerName) {
		// Announces to a single device through the named explorer.
		discoveryController.announceTo(device, explorerName);		
	}
	
	public final Description createCallbackDescription(String appData, int visibility, short version, int security) {
    	// The sid is "wlink_cb_" plus the next id, plus "_" and appData when appData is not empty;
    	// for example, id 7 with appData "x" gives "wlink_cb_7_x", and with empty appData
    	// "wlink_cb_7".
    	Description desc = callbackTemplate.deepCopy();
    	StringBuilder sid = new StringBuilder();
    	sid.append("wlink_cb_").append(nextCallbackId());
    	sid.append(Strings.isEmpty(appData) ? "" : "_" + appData);
    	desc.setSid(sid.toString());
    	desc.setAccessLevel(visibility);
    	desc.setVersion(version);
    	desc.setSecurity(security);
    	return desc;
    }

    @Override
    public DeviceCallback registerCallback(String appData, 
    		String appId, int visibility, short version, int security) throws TException {
    	// create the description that is specific to the callback
        List<String> explorerIds = new ArrayList<String>();
        // The app id is the callback's only explorer, so hasDefaultChannel is true for it only if
        // it equals the default channel name.
        explorerIds.add(appId);
        Description desc = createCallbackDescription(appData, visibility, version, security);
        // keep track of the callback
        registerServiceEntry(explorerIds, desc, getCallerPackage());
    	// The record is created before the description is stored; deregisterCallback removes both
    	// by sid.
    	storeDescription(desc);
    	// The callback names the local device and the new description, with the app id as its
    	// channel id.
    	DeviceCallback  cb = new DeviceCallback(TransportUtils.getLocalDevice(true), desc);
        cb.setCommChannelId(appId);
        return cb;
    }
    
    @Override
    public void deregisterCallback(DeviceCallback callback) throws TException {
    	// Removes the record and store entry only; callbackTracker is not touched.
    	removeService(callback.callbackService.sid);
    }
    
    public final long nextCallbackId() {
    	// The post-increment returns the value before the increment, so the first id is 0.
    	synchronized (listenerGroup) {
    		return callbackCounter++;
    	}
    }
    
    public final String getCallerPackage() {
        // prefer the package of the current caller, if any
        WhisperLinkTransport currentCall = CallerContext.getCurrent();
        if (currentCall != null) {
            return currentCall.getCallerPackage();
        } else {
            return Platform.getInstance().getPackageName();
        }
        
    }
    
	public final void registerServiceEntry(List<String> explorerIds, Description desc, String callerPackage) {
		String sid = desc.getSid();
		Logger.info(LOG_TAG, String.format("Registering service %s from package %s", sid, callerPackage));
		// Without an explorer list, the service is on the default channel.
		if (explorerIds == null) {
			// Without an explorer list, the default channel becomes the only explorer, so the
			// record is flagged as a system service.
			explorerIds = Collections.singletonList(registry.ServiceSource.getInstance().getDefaultChannelName());
		}
        RegisteredService service = new RegisteredService(desc,
        		explorerIds, hasDefaultChannel(explorerIds), callerPackage);

        // A record already held under the same sid is replaced.
        serviceRecords.put(sid, service);
	}

    public final boolean hasDefaultChannel(List<String> explorerIds) {
      // Exact, case-sensitive name comparison.
      String defaultChannel = registry.ServiceSource.getInstance().getDefaultChannelName();
      for (String name : explorerIds) {
        if (name.equals(defaultChannel)) {
            return true;
        }
      }
      return false;
    }

    /**
     * Tags the app data of the service with the registrar as owner.
     */
    public final void stampServiceOwner(Description desc) {
        // Changes the passed description itself, so the caller's object carries the tag too.
        desc.appData = TransportUtils.appendOwnerTag(desc.appData, LOG_TAG);
    }


    /**
     * Checks that the given service description may be registered.
     */
    public final void validateRegistration(Description desc) throws TException {
    	
    	// Checks run in order: null, system sid, callback sid, then security.
    	if (desc == null) {
    		throw new TException("Cannot register null service description");
    	}
        if (isSystemService(desc)) {
            throw new TException("Cannot register taken system service names. Service name :" + desc.getSid());
        } else if (TransportUtils.isCallbackService(desc)){
        	throw new TException("Cannot register service with callback name. Service name :" + desc.getSid());
        
        } else if (desc.getSecurity() != EncryptionType.NO_ENCRYPTION.getValue() ||
                (desc.getAccessLevel() != VisibilityScope.ALL.getValue() 
                		&& (desc.getAccessLevel() != VisibilityScope.HIDDEN.getValue()) 
                		&& (desc.getAccessLevel() != VisibilityScope.LOCAL.getValue()))) {
        	
        	// Any encryption, or an access level other than ALL, HIDDEN or LOCAL (for example
        	// RESTRICTED), is accepted only when a BridgeChannel service is registered.
        	if (! registry.ServiceSource.getInstance().hasService(BridgeChannel.class)) {
                throw new  TException("Security not supported, cannot register service requiring Security");
        	}
        }
    }

	/**
	 * Checks whether the access level of the service matches the restricted scope.
	 *
	 * @param desc the service description
	 * @return true if the service has the restricted scope.
	 */
	public final boolean isRestricted(Description desc) {
		// Restricted status rests only on the access level matching RESTRICTED.
		boolean result = false;
		int accessLevel = desc.getAccessLevel();
        
		if (Equality.matches(accessLevel,VisibilityScope.RESTRICTED)){

			result = true;
		}
		return result;
	}

	/**
	 * Returns false when the latest known device has routes on one of the
	 * given networks.
	 * 
	 * @param devId the device uuid
	 * @param supportedNetworks the explorer names to check
	 * @return true if the device may be notified
	 */
	public boolean canNotifyDevice(String devId, Set<String> supportedNetworks) {
		// A failed lookup is logged and treated as no device, which allows notification. A device
		// without routes is also allowed; otherwise any route keyed by a listed explorer blocks
		// it, e.g. routes {"inet", "other"} against {"inet", "cloud"} return false.
		Device dev = null;
		try {
			dev = discoveryController.getLatestDevice(devId);
		} catch (TException e) {
			Logger.warn(LOG_TAG, "Exception when attempting to get the latest device and invoke hacked callback :" + e.getMessage());
		}
		if (dev != null && dev.getRouteCount() != 0) {
			Set<String> explorers = dev.getRoutes().keySet();
			for (String expl : explorers) {
				if (supportedNetworks.contains(expl)) {
					return false;
				}
			}
		}
		return true;
	}

}
