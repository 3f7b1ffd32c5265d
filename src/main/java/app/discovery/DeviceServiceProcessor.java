package app.discovery;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TType;

/**
 * Routes each incoming message by name to iface and answers with a reply that carries the
 * request's seqid.
 */
public class DeviceServiceProcessor<I extends DeviceServiceApi> implements td.g_2 {
  public DeviceServiceApi iface;

  public DeviceServiceProcessor(DeviceServiceApi iface) {
    this.iface = iface;
  }
  // Processes one incoming call and writes the reply
  @Override
  public boolean  a(ud.i_2 protocol, ud.i_2 out) throws TException {
    return dispatch(protocol, out, null);
  }

  /**
   * A caller that already read the message header passes it in; null means it is read here.
   */
  public boolean dispatch(ud.i_2 protocol, ud.i_2 out, ud.h_2 msg) throws TException {
    if (msg == null)
      msg = protocol.o();
    // The reply reuses this seqid so the client can match it to its request.
    int seqid = msg.c;

    try {

      if (msg.a.equals("getFullDeviceInfo")) { // getFullDeviceInfo
      GetFullDeviceInfoArgs args = new GetFullDeviceInfoArgs();
      args.read(protocol);
      // Arguments are fully consumed before iface runs, so the input stream sits at the next
      // message whatever the handler does.
      protocol.p();

      GetFullDeviceInfoResult result = new GetFullDeviceInfoResult();
      // The REPLY header is written only after iface returns. A TException other than
      // TProtocolException escapes dispatch with nothing written to out.
      result.success = iface.getFullDeviceInfo();
      out.H(new ud.h_2("getFullDeviceInfo", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("registerUserListener")) { // registerUserListener
      RegisterUserListenerArgs args = new RegisterUserListenerArgs();
      args.read(protocol);
      protocol.p();

      RegisterUserListenerResult result = new RegisterUserListenerResult();
      // The result struct is still written for void calls, so the caller learns the call
      // completed.
      iface.registerUserListener(args.listener, args.returnUserInfo);
      out.H(new ud.h_2("registerUserListener", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("deregisterUserListener")) { // deregisterUserListener
      DeregisterUserListenerArgs args = new DeregisterUserListenerArgs();
      args.read(protocol);
      protocol.p();

      DeregisterUserListenerResult result = new DeregisterUserListenerResult();
      iface.deregisterUserListener(args.listener);
      out.H(new ud.h_2("deregisterUserListener", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("getCurrentUserInfo")) { // getCurrentUserInfo
      GetCurrentUserInfoArgs args = new GetCurrentUserInfoArgs();
      args.read(protocol);
      protocol.p();

      GetCurrentUserInfoResult result = new GetCurrentUserInfoResult();
      result.success = iface.getCurrentUserInfo(args.returnUserinfo);
      out.H(new ud.h_2("getCurrentUserInfo", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("getLocalService")) { // getLocalService
      GetLocalServiceArgs args = new GetLocalServiceArgs();
      args.read(protocol);
      protocol.p();

      GetLocalServiceResult result = new GetLocalServiceResult();
      result.success = iface.getLocalService(args.sid);
      out.H(new ud.h_2("getLocalService", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("getDeviceServices")) { // getDeviceServices
      GetDeviceServicesArgs args = new GetDeviceServicesArgs();
      args.read(protocol);
      protocol.p();

      GetDeviceServicesResult result = new GetDeviceServicesResult();
      result.success = iface.getDeviceServices();
      out.H(new ud.h_2("getDeviceServices", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("exchangeDeviceServices")) { // exchangeDeviceServices
      ExchangeDeviceServicesArgs args = new ExchangeDeviceServicesArgs();
      args.read(protocol);
      protocol.p();

      ExchangeDeviceServicesResult result = new ExchangeDeviceServicesResult();
      result.success = iface.exchangeDeviceServices(args.deviceServices, args.explorerId);
      out.H(new ud.h_2("exchangeDeviceServices", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("getDeviceServicesBySid")) { // getDeviceServicesBySid
      GetDeviceServicesBySidArgs args = new GetDeviceServicesBySidArgs();
      args.read(protocol);
      protocol.p();

      GetDeviceServicesBySidResult result = new GetDeviceServicesBySidResult();
      result.success = iface.getDeviceServicesBySid(args.sid);
      out.H(new ud.h_2("getDeviceServicesBySid", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("remoteServicesFound")) { // remoteServicesFound
      RemoteServicesFoundArgs args = new RemoteServicesFoundArgs();
      args.read(protocol);
      protocol.p();

      RemoteServicesFoundResult result = new RemoteServicesFoundResult();
      iface.remoteServicesFound(args.remoteDevice, args.serviceDescriptions, args.explorerId);
      out.H(new ud.h_2("remoteServicesFound", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("remoteServicesLost")) { // remoteServicesLost
      RemoteServicesLostArgs args = new RemoteServicesLostArgs();
      args.read(protocol);
      protocol.p();

      RemoteServicesLostResult result = new RemoteServicesLostResult();
      iface.remoteServicesLost(args.remoteDevice, args.serviceDescriptions, args.explorerId);
      out.H(new ud.h_2("remoteServicesLost", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("getDataExporterFor")) { // getDataExporterFor
      GetDataExporterForArgs args = new GetDataExporterForArgs();
      args.read(protocol);
      protocol.p();

      GetDataExporterForResult result = new GetDataExporterForResult();
      result.success = iface.getDataExporterFor(args.dataProvider);
      out.H(new ud.h_2("getDataExporterFor", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      }
      
      // The unknown call's arguments are skipped as one struct to keep the input aligned. The
      // reply is an UNKNOWN_METHOD exception, and true is returned because the stream remains
      // usable.
      ud.k_2.a(protocol, TType.STRUCT);
      protocol.p();
    
      TApplicationException result = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '"+msg.a+"'");
      out.H(new ud.h_2(msg.a, TMessageType.EXCEPTION, msg.c));
      result.write(out);
      out.I();
      out.a().c();
      return true;
      } catch(TProtocolException e) {
      protocol.p();
      TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
      out.H(new ud.h_2(msg.a, TMessageType.EXCEPTION, seqid));
      x.write(out);
      out.I();
      out.a().c();
      return false;
    }
  }

  
}
