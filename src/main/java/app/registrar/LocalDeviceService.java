/*
 * Answers other devices' Thrift device-service calls about this device, using the local device and
 * the hub registry's service list. User-account calls always fail with a TException. Calls that
 * carry a remote device's services look up the named explorer through the registrar's discovery
 * controller. They then pass the device and its services to that explorer, which updates the
 * registrar's service store and notifies the registrar.
 */
package app.registrar;

import app.discovery.Description;
import app.discovery.Device;
import app.discovery.DeviceCallback;
import app.discovery.DeviceServiceApi;
import app.discovery.DeviceServiceProcessor;
import app.discovery.DeviceServices;
import app.discovery.EncryptionType;
import app.discovery.UserInfo;
import app.discovery.VisibilityScope;
import app.discovery.DiscoveryUtil;
import app.hub.Hub;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

import platform.ServiceBase;
import util.TransportUtils;

/**
 * This device's device service: what other devices ask about it. Its services are those the
 * platform's registry lists; a device that sends its services in an exchange is recorded with them,
 * as found by the explorer named; services a device reports found or lost go to the explorer named.
 */
public class LocalDeviceService extends ServiceBase implements DeviceServiceApi {
    private final RegistrarService registrar;

    public LocalDeviceService(RegistrarService registrar) {
        this.registrar = registrar;
    }

    @Override
    public Description getDefaultDescription() {
        // Describes the device service itself, under the transport's device-service sid, as
        // visible to all and unencrypted.
        Description description = new Description();
        description.sid = TransportUtils.DEVICE_SERVICE_SID;
        description.accessLevel = VisibilityScope.ALL.getValue();
        description.security = EncryptionType.NO_ENCRYPTION.getValue();
        return description;
    }

    @Override
    public TProcessor getProcessor() {
        return new DeviceServiceProcessor<DeviceServiceApi>(this);
    }

    @Override
    public Device getFullDeviceInfo() {
        return TransportUtils.getLocalDevice(true);
    }

    @Override
    public void registerUserListener(DeviceCallback listener, boolean returnUserInfo) throws TException {
        // Every user-account call fails this way, so a remote caller gets a Thrift error rather
        // than an empty answer.
        throw new TException("This device has no user accounts");
    }

    @Override
    public void deregisterUserListener(DeviceCallback listener) throws TException {
        throw new TException("This device has no user accounts");
    }

    @Override
    public UserInfo getCurrentUserInfo(boolean returnUserinfo) throws TException {
        throw new TException("This device has no user accounts");
    }

    @Override
    public Description getLocalService(String sid) throws TException {
        // Returns the first registry entry whose sid matches. No match is an error here, unlike
        // getDeviceServicesBySid, which returns an empty list.
        for (Description service : Hub.getInstance().getRegistry().getLocalServices()) {
            if (service.getSid().equals(sid)) {
                return service;
            }
        }
        throw new TException("No service " + sid + " on this device");
    }

    @Override
    public DeviceServices getDeviceServices() {
        return new DeviceServices(getFullDeviceInfo(), Hub.getInstance().getRegistry().getLocalServices());
    }

    @Override
    public DeviceServices exchangeDeviceServices(DeviceServices deviceServices, String explorerId) throws TException {
        Explorer explorer = explorer(explorerId);
        Device remoteDevice = deviceServices.getDevice();
        // The stored services must be read before storeServices replaces them, because they are
        // the old side of the change report. getServices returns a copy, which is empty for a
        // device not seen before.
        List<Description> old = registrar.getServiceStore().getServices(remoteDevice.getId());
        // The device is recorded or refreshed first, so the services stored next belong to a known
        // device.
        explorer.updateDevice(explorer, remoteDevice);
        ServiceStore.storeServices(remoteDevice.getId(), deviceServices.getServices());
        // Gives DiscoveryUtil the old and the received lists, with the explorer as both context
        // and listener, so any found or lost reports go through that explorer.
        DiscoveryUtil.notifyServiceChanges(explorer, explorer, remoteDevice, old, deviceServices.getServices());
        return getDeviceServices();
    }

    @Override
    public DeviceServices getDeviceServicesBySid(String sid) {
        // Collects every registry entry with the sid. If none match, the result is the local
        // device with an empty list, not an error.
        List<Description> services = new ArrayList<>();
        for (Description service : Hub.getInstance().getRegistry().getLocalServices()) {
            if (service.getSid().equals(sid)) {
                services.add(service);
            }
        }
        return new DeviceServices(getFullDeviceInfo(), services);
    }

    @Override
    public void remoteServicesFound(Device remoteDevice, List<Description> serviceDescriptions, String explorerId) throws TException {
        Explorer explorer = explorer(explorerId);
        // The device is updated before its services are added, so each addService refers to a
        // current record.
        explorer.updateDevice(explorer, remoteDevice);
        for (Description service : serviceDescriptions) {
            explorer.addService(explorer, service, remoteDevice);
        }
    }

    @Override
    public void remoteServicesLost(Device remoteDevice, List<Description> serviceDescriptions, String explorerId) throws TException {
        Explorer explorer = explorer(explorerId);
        for (Description service : serviceDescriptions) {
            explorer.removeService(explorer, service, remoteDevice);
        }
    }

    /**
     * An IllegalStateException from the controller's lookup is rethrown as a TException with the
     * same message, so it reaches the remote caller through Thrift.
     */
    private Explorer explorer(String explorerId) throws TException {
        try {
            return registrar.getDiscoveryController().getExplorer(explorerId);
        } catch (IllegalStateException e) {
            throw new TException(e.getMessage());
        }
    }

    @Override
    public DeviceCallback getDataExporterFor(String dataProvider) throws TException {
        // A null from the lookup means there is no exporter for the provider and becomes a
        // TException; otherwise the callback pairs the local device with the exporter's
        // description.
        Description exporter = DataExporters.getInstance().find(dataProvider);
        if (exporter == null) {
            throw new TException("No data exporter for " + dataProvider);
        }
        return new DeviceCallback(getFullDeviceInfo(), exporter);
    }
}
