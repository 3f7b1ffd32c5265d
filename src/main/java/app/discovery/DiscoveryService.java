/*
 * Declares the remote operations of the discovery service, and every one of them can fail with a
 * TException. DiscoveryServiceClient implements it by sending each call as a request and waiting
 * for its reply, so each method returns only after the server answers. Several operations come in
 * matching register/deregister, add/remove and search/cancel pairs by name and argument type.
 */
package app.discovery;

import java.util.List;

import org.apache.thrift.TException;

public interface DiscoveryService {

  public List<Device> getKnownDevices(DescriptionFilter descriptionFilter) throws TException;

  public List<Description> getServicesByDevice(Device device) throws TException;

  public List<Description> getLocalRegisteredServices() throws TException;

  /**
   * Takes a device uuid, as getConnectionInfo2 does; the two are separate server functions, for
   * API levels 1 and 2.
   */
  public ConnectionInfo getConnectionInfo(String uuid) throws TException;

  public List<DeviceServices> getAllServices() throws TException;

  /**
   * version is a short, so a caller holding an int must narrow it before calling; visibility and
   * security are both ints, and their order matters.
   */
  public DeviceCallback registerCallback(String appData, String appId, int visibility, short version, int security) throws TException;

  public List<Description> getFilteredServices(DescriptionFilter descriptionFilter) throws TException;

  public List<String> getAvailableExplorers() throws TException;

  public void verifyConnectivity(List<Device> cloudDevices) throws TException;

  public void deregisterCallback(DeviceCallback callback) throws TException;

  public ConnectionInfo getConnectionInfo2(String uuid) throws TException;

  public String getAppId(String sid) throws TException;

  public void whisperlinkConsumerInit(String id) throws TException;

  public Description registerService(Description desc, List<String> supportedTransports) throws TException;

  public void deregisterDataExporter(Description exporterDesc) throws TException;

  /**
   * searchAll takes the same filter and explorerIds as search, plus one extra flag.
   */
  public void searchAll(Description filter, List<String> explorerIds, boolean includeBonjour) throws TException;

  public void removeRegistrarListener(DeviceCallback listener) throws TException;

  public void clearDiscoveredCache() throws TException;

  public List<DeviceServices> getDevicesAndAllExplorerRoutes() throws TException;

  public void addRegistrarListener(DeviceCallback listener) throws TException;

  public Device getDevice(String deviceId) throws TException;

  public void registerDataExporter(Description exporterDesc, List<String> supportedTransports) throws TException;

  public void search(Description filter, List<String> explorerIds) throws TException;

  public void deregisterService(Description desc) throws TException;

  public void cancelSearch(List<String> explorerIds) throws TException;

  /**
   * timeout is a plain int with no declared unit or range in this interface.
   */
  public void setDiscoverable(boolean discoverable, int timeout, List<String> explorerIds) throws TException;

}
