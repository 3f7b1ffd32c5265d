/*
 * Sends each discovery operation as a request on oprot_ and reads its reply from iprot_, one
 * blocking round trip per call. Every method writes a call header numbered from seqid_, its args
 * struct, ends and flushes the message, then reads the reply header, rethrows an exception reply,
 * rejects a sequence mismatch and reads the result struct. Value-returning methods hand back the
 * result's success field or throw code 5 when it is null; void methods read the result only to
 * consume the reply. Since seqid_ is shared and checked against each reply, calls on one instance
 * must finish one at a time.
 */
package app.discovery;

import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;

/**
 * Thrift client for the discovery service. Each call writes the request message
 * (message type 1), flushes the output transport and then reads the reply: a reply of
 * message type 3 carries a {@link TApplicationException}, and a reply whose sequence id
 * differs from the request's is rejected.
 */
public class DiscoveryServiceClient implements td.i_2, DiscoveryService {
  /**
   * Keeps the two references as given; ClientFactory passes one object for both, while a caller
   * may pass separate ones for reading and writing.
   */
  public DiscoveryServiceClient(ud.i_2 iprot, ud.i_2 oprot)
  {
    iprot_ = iprot;
    oprot_ = oprot;
  }

  /**
   * Read side: every reply header, exception body and result struct comes from here, and the
   * exception and normal paths each end with readMessageEnd().
   */
  public ud.i_2 iprot_;
  /**
   * Write side: each request is written here and then pushed out with getTransport().flush()
   * before the reply is read.
   */
  public ud.i_2 oprot_;

  /**
   * Last sequence number sent; it starts at 0, so the first call sends 1. Pre-increment wraps from
   * Integer.MAX_VALUE to Integer.MIN_VALUE, and the reply check still holds because the same
   * wrapped value is both sent and compared.
   */
  public int seqid_;

  @Override
  public List<Device> getKnownDevices(DescriptionFilter descriptionFilter) throws TException
  {
    // Increment before writing, so seqid_ holds this request's number when the reply header is
    // compared against it; after three earlier calls this sends 4 and accepts only a reply with
    // seqid 4.
    oprot_.writeMessageBegin(new TMessage("getKnownDevices", TMessageType.CALL, ++seqid_));
    // The args object only serializes descriptionFilter into the message body.
    GetKnownDevicesArgs args = new GetKnownDevicesArgs(descriptionFilter);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    // Without this flush the request could stay buffered while readMessageBegin() waits for a
    // reply the server never gets to send.
    oprot_.getTransport().flush();

    // Blocks until a reply header arrives; its type and seqid decide which of the three paths
    // below runs.
    TMessage msg = iprot_.readMessageBegin();
    // The exception path also calls iprot_.readMessageEnd() before throwing, as the normal path
    // does after reading the result.
    if (msg.type == TMessageType.EXCEPTION) {
      // The decoded exception carries the server's own type code and message and is thrown
      // unchanged.
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    // This check runs before the result is read, so on a mismatch this code leaves the reply body
    // unread and does not call iprot_.readMessageEnd(). Code 4 is TApplicationException.BAD_SEQUENCE_ID.
    if (msg.seqid != seqid_) {
      // If seqid_ is 7 but the reply header says 6, this throws, and the next call still sends 8.
      throw new TApplicationException(4, "getKnownDevices failed: out of sequence response");
    }
    // A fresh result object per call, so a success value from an earlier reply cannot carry over
    // into this one.
    GetKnownDevicesResult res = new GetKnownDevicesResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    // A reply whose result struct had no usable field 0 leaves success null and falls through to
    // the throw.
    if (null != res.success) {
      return res.success;
    }
    // Code 5 is TApplicationException.MISSING_RESULT: the reply was in sequence but held no return
    // value.
    throw new TApplicationException(5, "getKnownDevices failed: unknown result");
  }

  @Override
  public List<Description> getServicesByDevice(Device device) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getServicesByDevice", TMessageType.CALL, ++seqid_));
    // Same round trip as getKnownDevices, with the Device as the only argument.
    GetServicesByDeviceArgs args = new GetServicesByDeviceArgs(device);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getServicesByDevice failed: out of sequence response");
    }
    GetServicesByDeviceResult res = new GetServicesByDeviceResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    // An empty list is non-null and is returned as is; only a missing list becomes code 5.
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getServicesByDevice failed: unknown result");
  }

  @Override
  public List<Description> getLocalRegisteredServices() throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getLocalRegisteredServices", TMessageType.CALL, ++seqid_));
    // The args struct has no fields, yet it is still written, so the body holds an empty struct;
    // the empty args classes write only the stop field.
    GetLocalRegisteredServicesArgs args = new GetLocalRegisteredServicesArgs();
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getLocalRegisteredServices failed: out of sequence response");
    }
    GetLocalRegisteredServicesResult res = new GetLocalRegisteredServicesResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getLocalRegisteredServices failed: unknown result");
  }

  /**
   * Takes a device uuid. getConnectionInfo2 is a separate server function that takes one too,
   * and the two names are not interchangeable on the wire.
   */
  @Override
  public ConnectionInfo getConnectionInfo(String uuid) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getConnectionInfo", TMessageType.CALL, ++seqid_));
    // The header name written above is what selects this server function; uuid goes into the args
    // struct unchanged.
    GetConnectionInfoArgs args = new GetConnectionInfoArgs(uuid);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getConnectionInfo failed: out of sequence response");
    }
    GetConnectionInfoResult res = new GetConnectionInfoResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getConnectionInfo failed: unknown result");
  }

  @Override
  public List<DeviceServices> getAllServices() throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getAllServices", TMessageType.CALL, ++seqid_));
    GetAllServicesArgs args = new GetAllServicesArgs();
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getAllServices failed: out of sequence response");
    }
    // Reads a list of per-device service entries; getDevicesAndAllExplorerRoutes returns the same
    // element type from a different server function.
    GetAllServicesResult res = new GetAllServicesResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getAllServices failed: unknown result");
  }

  /**
   * All five arguments travel in one RegisterCallbackArgs. Because version is a short, a
   * caller narrowing an int must keep it within -32768..32767. The returned DeviceCallback is
   * never null.
   */
  @Override
  public DeviceCallback registerCallback(String appData, String appId, int visibility, short version, int security) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("registerCallback", TMessageType.CALL, ++seqid_));
    // Arguments are passed in parameter order, so swapping visibility and security, both ints,
    // would compile but change the request.
    RegisterCallbackArgs args = new RegisterCallbackArgs(appData, appId, visibility, version, security);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "registerCallback failed: out of sequence response");
    }
    RegisterCallbackResult res = new RegisterCallbackResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "registerCallback failed: unknown result");
  }

  @Override
  public List<Description> getFilteredServices(DescriptionFilter descriptionFilter) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getFilteredServices", TMessageType.CALL, ++seqid_));
    // Same flow and filter type as getKnownDevices, but the reply is read as a list of service
    // descriptions, not devices.
    GetFilteredServicesArgs args = new GetFilteredServicesArgs(descriptionFilter);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getFilteredServices failed: out of sequence response");
    }
    GetFilteredServicesResult res = new GetFilteredServicesResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getFilteredServices failed: unknown result");
  }

  @Override
  public List<String> getAvailableExplorers() throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getAvailableExplorers", TMessageType.CALL, ++seqid_));
    GetAvailableExplorersArgs args = new GetAvailableExplorersArgs();
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getAvailableExplorers failed: out of sequence response");
    }
    // A list of strings is expected; a reply without it ends in code 5 below.
    GetAvailableExplorersResult res = new GetAvailableExplorersResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getAvailableExplorers failed: unknown result");
  }

  @Override
  public void verifyConnectivity(List<Device> cloudDevices) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("verifyConnectivity", TMessageType.CALL, ++seqid_));
    VerifyConnectivityArgs args = new VerifyConnectivityArgs(cloudDevices);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "verifyConnectivity failed: out of sequence response");
    }
    // The result is read even though nothing is returned, so the reply body is consumed and the
    // next call's readMessageBegin() starts at a new message.
    VerifyConnectivityResult res = new VerifyConnectivityResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public void deregisterCallback(DeviceCallback callback) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("deregisterCallback", TMessageType.CALL, ++seqid_));
    // Sends the callback object itself, the same type that registerCallback returns.
    DeregisterCallbackArgs args = new DeregisterCallbackArgs(callback);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "deregisterCallback failed: out of sequence response");
    }
    // There is no success field to check, so any in-sequence, non-exception reply counts as
    // success.
    DeregisterCallbackResult res = new DeregisterCallbackResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public ConnectionInfo getConnectionInfo2(String uuid) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getConnectionInfo2", TMessageType.CALL, ++seqid_));
    // Same uuid argument as getConnectionInfo, but wrapped in GetConnectionInfo2Args and sent
    // under its own name, so the reply is read with the matching GetConnectionInfo2Result.
    GetConnectionInfo2Args args = new GetConnectionInfo2Args(uuid);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getConnectionInfo2 failed: out of sequence response");
    }
    GetConnectionInfo2Result res = new GetConnectionInfo2Result();
    res.read(iprot_);
    iprot_.readMessageEnd();
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getConnectionInfo2 failed: unknown result");
  }

  @Override
  public String getAppId(String sid) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getAppId", TMessageType.CALL, ++seqid_));
    // sid is passed unchanged, and the reply is a single string.
    GetAppIdArgs args = new GetAppIdArgs(sid);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getAppId failed: out of sequence response");
    }
    GetAppIdResult res = new GetAppIdResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    // A zero-length string is non-null and counts as a result; only a null string becomes code 5.
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getAppId failed: unknown result");
  }

  @Override
  public void whisperlinkConsumerInit(String id) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("whisperlinkConsumerInit", TMessageType.CALL, ++seqid_));
    // WhisperlinkConsumerInitArgs stores id as consumerId and omits field 1 when writing if it is
    // null, so a null id goes out as an empty args struct rather than failing here.
    WhisperlinkConsumerInitArgs args = new WhisperlinkConsumerInitArgs(id);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "whisperlinkConsumerInit failed: out of sequence response");
    }
    // Read only to consume the reply, as in the other void calls.
    WhisperlinkConsumerInitResult res = new WhisperlinkConsumerInitResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public Description registerService(Description desc, List<String> supportedTransports) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("registerService", TMessageType.CALL, ++seqid_));
    // desc and supportedTransports travel together in one args struct.
    RegisterServiceArgs args = new RegisterServiceArgs(desc, supportedTransports);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "registerService failed: out of sequence response");
    }
    RegisterServiceResult res = new RegisterServiceResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    if (null != res.success) {
      // Returns the Description read from the reply, not the desc argument.
      return res.success;
    }
    throw new TApplicationException(5, "registerService failed: unknown result");
  }

  @Override
  public void deregisterDataExporter(Description exporterDesc) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("deregisterDataExporter", TMessageType.CALL, ++seqid_));
    // Only the exporter description is sent; registerDataExporter also sends supported transports.
    DeregisterDataExporterArgs args = new DeregisterDataExporterArgs(exporterDesc);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "deregisterDataExporter failed: out of sequence response");
    }
    DeregisterDataExporterResult res = new DeregisterDataExporterResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  /**
   * Sends filter, explorerIds and includeBonjour in one args struct and waits for the empty
   * reply before returning.
   */
  @Override
  public void searchAll(Description filter, List<String> explorerIds, boolean includeBonjour) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("searchAll", TMessageType.CALL, ++seqid_));
    SearchAllArgs args = new SearchAllArgs(filter, explorerIds, includeBonjour);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "searchAll failed: out of sequence response");
    }
    // The reply carries nothing back; SearchAllResult is read only so the message ends at a
    // boundary.
    SearchAllResult res = new SearchAllResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public void removeRegistrarListener(DeviceCallback listener) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("removeRegistrarListener", TMessageType.CALL, ++seqid_));
    // Takes a DeviceCallback, the same type that addRegistrarListener sends.
    RemoveRegistrarListenerArgs args = new RemoveRegistrarListenerArgs(listener);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "removeRegistrarListener failed: out of sequence response");
    }
    RemoveRegistrarListenerResult res = new RemoveRegistrarListenerResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public void clearDiscoveredCache() throws TException
  {
    oprot_.writeMessageBegin(new TMessage("clearDiscoveredCache", TMessageType.CALL, ++seqid_));
    // No arguments; the args struct still frames an empty body.
    ClearDiscoveredCacheArgs args = new ClearDiscoveredCacheArgs();
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "clearDiscoveredCache failed: out of sequence response");
    }
    ClearDiscoveredCacheResult res = new ClearDiscoveredCacheResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public List<DeviceServices> getDevicesAndAllExplorerRoutes() throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getDevicesAndAllExplorerRoutes", TMessageType.CALL, ++seqid_));
    GetDevicesAndAllExplorerRoutesArgs args = new GetDevicesAndAllExplorerRoutesArgs();
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getDevicesAndAllExplorerRoutes failed: out of sequence response");
    }
    GetDevicesAndAllExplorerRoutesResult res = new GetDevicesAndAllExplorerRoutesResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    // A null success, not an empty list, is what triggers code 5 here.
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getDevicesAndAllExplorerRoutes failed: unknown result");
  }

  @Override
  public void addRegistrarListener(DeviceCallback listener) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("addRegistrarListener", TMessageType.CALL, ++seqid_));
    AddRegistrarListenerArgs args = new AddRegistrarListenerArgs(listener);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "addRegistrarListener failed: out of sequence response");
    }
    AddRegistrarListenerResult res = new AddRegistrarListenerResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public Device getDevice(String deviceId) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("getDevice", TMessageType.CALL, ++seqid_));
    // deviceId is sent as is; a reply without a device ends in code 5 rather than a null return.
    GetDeviceArgs args = new GetDeviceArgs(deviceId);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "getDevice failed: out of sequence response");
    }
    // GetDeviceResult.read fills success only from a field 0 of type 12, so a reply of any other
    // shape reaches the code 5 throw below.
    GetDeviceResult res = new GetDeviceResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    if (null != res.success) {
      return res.success;
    }
    throw new TApplicationException(5, "getDevice failed: unknown result");
  }

  @Override
  public void registerDataExporter(Description exporterDesc, List<String> supportedTransports) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("registerDataExporter", TMessageType.CALL, ++seqid_));
    // Same argument pair as registerService, but the reply carries nothing back.
    RegisterDataExporterArgs args = new RegisterDataExporterArgs(exporterDesc, supportedTransports);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "registerDataExporter failed: out of sequence response");
    }
    RegisterDataExporterResult res = new RegisterDataExporterResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public void search(Description filter, List<String> explorerIds) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("search", TMessageType.CALL, ++seqid_));
    // Same as searchAll without the includeBonjour flag.
    SearchArgs args = new SearchArgs(filter, explorerIds);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "search failed: out of sequence response");
    }
    SearchResult res = new SearchResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public void deregisterService(Description desc) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("deregisterService", TMessageType.CALL, ++seqid_));
    // Takes the same Description type that registerService sends, and only the description.
    DeregisterServiceArgs args = new DeregisterServiceArgs(desc);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "deregisterService failed: out of sequence response");
    }
    DeregisterServiceResult res = new DeregisterServiceResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  /**
   * Sends only explorerIds. The reply carries no result.
   */
  @Override
  public void cancelSearch(List<String> explorerIds) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("cancelSearch", TMessageType.CALL, ++seqid_));
    CancelSearchArgs args = new CancelSearchArgs(explorerIds);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "cancelSearch failed: out of sequence response");
    }
    // Read only to consume the reply body.
    CancelSearchResult res = new CancelSearchResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  @Override
  public void setDiscoverable(boolean discoverable, int timeout, List<String> explorerIds) throws TException
  {
    oprot_.writeMessageBegin(new TMessage("setDiscoverable", TMessageType.CALL, ++seqid_));
    // timeout goes out unchanged with no range check here, so zero or a negative value reaches the
    // server as is.
    SetDiscoverableArgs args = new SetDiscoverableArgs(discoverable, timeout, explorerIds);
    args.write(oprot_);
    oprot_.writeMessageEnd();
    oprot_.getTransport().flush();

    TMessage msg = iprot_.readMessageBegin();
    if (msg.type == TMessageType.EXCEPTION) {
      TApplicationException x = TApplicationException.readFrom(iprot_);
      iprot_.readMessageEnd();
      throw x;
    }
    if (msg.seqid != seqid_) {
      throw new TApplicationException(4, "setDiscoverable failed: out of sequence response");
    }
    // Reading the result and ending the message leaves iprot_ at the start of the next reply, as
    // every method here does.
    SetDiscoverableResult res = new SetDiscoverableResult();
    res.read(iprot_);
    iprot_.readMessageEnd();
    return;
  }

  /**
   * Each a() call returns a new client with its own seqid_ starting at 0, so replies are never
   * checked against another client's count.
   */
  public static class ClientFactory implements td.j_2<DiscoveryServiceClient> {
    // the same protocol serves as input and output
    @Override
    public DiscoveryServiceClient a(ud.i_2 prot) {
      return new DiscoveryServiceClient(prot, prot);
    }

  }
}
