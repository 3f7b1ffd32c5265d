/*
 * Declares the three filter operations FilterServiceProcessor dispatches to, each taking a
 * string-to-string filter map and a DeviceCallback; refresh alone returns a value.
 */
package app.discovery;

import java.util.Map;

import org.apache.thrift.TException;

public interface FilterServiceApi {

  public void addServiceFilter(Map<String, String> filter, DeviceCallback callback) throws TException;

  public void removeServiceFilter(Map<String, String> filter, DeviceCallback callback) throws TException;

  public boolean refresh(Map<String, String> filter, DeviceCallback callback) throws TException;

}
