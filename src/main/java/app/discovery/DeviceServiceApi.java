/*
 * Declares the eleven operations that DeviceServiceProcessor dispatches to by message name,
 * covering device, user and service queries, DeviceCallback listener registration, service-list
 * exchange and reports of remote services found or lost. Each method may throw TException, which
 * the processor lets reach its own caller unless it is a TProtocolException.
 */
package app.discovery;

import java.util.List;

import org.apache.thrift.TException;

public interface DeviceServiceApi {

  public Device getFullDeviceInfo() throws TException;

  public void registerUserListener(DeviceCallback listener, boolean returnUserInfo) throws TException;

  public void deregisterUserListener(DeviceCallback listener) throws TException;

  public UserInfo getCurrentUserInfo(boolean returnUserinfo) throws TException;

  public Description getLocalService(String sid) throws TException;

  public DeviceServices getDeviceServices() throws TException;

  public DeviceServices exchangeDeviceServices(DeviceServices deviceServices, String explorerId) throws TException;

  public DeviceServices getDeviceServicesBySid(String sid) throws TException;

  public void remoteServicesFound(Device remoteDevice, List<Description> serviceDescriptions, String explorerId) throws TException;

  public void remoteServicesLost(Device remoteDevice, List<Description> serviceDescriptions, String explorerId) throws TException;

  public DeviceCallback getDataExporterFor(String dataProvider) throws TException;

}
