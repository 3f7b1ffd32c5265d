/*
 * Routes one incoming Thrift call to a DeviceServiceApi implementation by comparing the message
 * name against each of its eleven operations. For a match it decodes the matching Args struct,
 * finishes the inbound message, calls iface, puts any return value in the matching Result struct,
 * and writes that as a REPLY carrying the request's sequence id before flushing. Unknown names get
 * an UNKNOWN_METHOD exception reply and decoding failures a PROTOCOL_ERROR reply; any other
 * TException from iface or the transport propagates to the caller.
 */
package app.discovery;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

public class DeviceServiceProcessor<I extends DeviceServiceApi> implements td.g_2 {
  public DeviceServiceApi iface;

  public DeviceServiceProcessor(DeviceServiceApi iface) {
    this.iface = iface;
  }
  // Processes one incoming call and writes the reply
  @Override
  public boolean  a(ud.i_2 protocol, ud.i_2 out) throws TException {
    // Passing null makes dispatch read the message header from protocol itself.
    return dispatch(protocol, out, null);
  }

  /**
   * Handles one message and returns true after a normal or UNKNOWN_METHOD reply, false after a
   * PROTOCOL_ERROR reply. A caller that has already read the header passes it as msg, and decoding
   * then starts directly at the argument struct.
   */
  public boolean dispatch(ud.i_2 protocol, ud.i_2 out, TMessage msg) throws TException {
    if (msg == null)
      msg = protocol.readMessageBegin();
    // Taken before the try so the catch block can echo it; a request with seqid 7 gets a REPLY or
    // EXCEPTION with seqid 7, letting the client pair them.
    int seqid = msg.seqid;

    try {

      if (msg.name.equals("getFullDeviceInfo")) { // getFullDeviceInfo
      GetFullDeviceInfoArgs args = new GetFullDeviceInfoArgs();
      args.read(protocol);
      // The whole request is consumed before the implementation runs, so the reply is written only
      // after all request bytes are read.
      protocol.readMessageEnd();

      GetFullDeviceInfoResult result = new GetFullDeviceInfoResult();
      result.success = iface.getFullDeviceInfo();
      out.writeMessageBegin(new TMessage("getFullDeviceInfo", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      // Flushing per reply pushes the bytes out before dispatch returns instead of leaving them
      // buffered.
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("registerUserListener")) { // registerUserListener
      RegisterUserListenerArgs args = new RegisterUserListenerArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      RegisterUserListenerResult result = new RegisterUserListenerResult();
      // The operation returns nothing, so the result stays empty; the reply is still sent so the
      // caller learns the call finished.
      iface.registerUserListener(args.listener, args.returnUserInfo);
      out.writeMessageBegin(new TMessage("registerUserListener", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("deregisterUserListener")) { // deregisterUserListener
      DeregisterUserListenerArgs args = new DeregisterUserListenerArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      DeregisterUserListenerResult result = new DeregisterUserListenerResult();
      iface.deregisterUserListener(args.listener);
      out.writeMessageBegin(new TMessage("deregisterUserListener", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("getCurrentUserInfo")) { // getCurrentUserInfo
      GetCurrentUserInfoArgs args = new GetCurrentUserInfoArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      GetCurrentUserInfoResult result = new GetCurrentUserInfoResult();
      result.success = iface.getCurrentUserInfo(args.returnUserinfo);
      out.writeMessageBegin(new TMessage("getCurrentUserInfo", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("getLocalService")) { // getLocalService
      GetLocalServiceArgs args = new GetLocalServiceArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      GetLocalServiceResult result = new GetLocalServiceResult();
      result.success = iface.getLocalService(args.sid);
      out.writeMessageBegin(new TMessage("getLocalService", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("getDeviceServices")) { // getDeviceServices
      GetDeviceServicesArgs args = new GetDeviceServicesArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      GetDeviceServicesResult result = new GetDeviceServicesResult();
      result.success = iface.getDeviceServices();
      out.writeMessageBegin(new TMessage("getDeviceServices", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("exchangeDeviceServices")) { // exchangeDeviceServices
      ExchangeDeviceServicesArgs args = new ExchangeDeviceServicesArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      ExchangeDeviceServicesResult result = new ExchangeDeviceServicesResult();
      // The caller's DeviceServices and explorerId go in and the returned DeviceServices goes back
      // as success.
      result.success = iface.exchangeDeviceServices(args.deviceServices, args.explorerId);
      out.writeMessageBegin(new TMessage("exchangeDeviceServices", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("getDeviceServicesBySid")) { // getDeviceServicesBySid
      GetDeviceServicesBySidArgs args = new GetDeviceServicesBySidArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      GetDeviceServicesBySidResult result = new GetDeviceServicesBySidResult();
      result.success = iface.getDeviceServicesBySid(args.sid);
      out.writeMessageBegin(new TMessage("getDeviceServicesBySid", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("remoteServicesFound")) { // remoteServicesFound
      RemoteServicesFoundArgs args = new RemoteServicesFoundArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      RemoteServicesFoundResult result = new RemoteServicesFoundResult();
      // The reply is written only after iface returns, so an exception here means no reply for
      // this seqid.
      iface.remoteServicesFound(args.remoteDevice, args.serviceDescriptions, args.explorerId);
      out.writeMessageBegin(new TMessage("remoteServicesFound", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("remoteServicesLost")) { // remoteServicesLost
      RemoteServicesLostArgs args = new RemoteServicesLostArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      RemoteServicesLostResult result = new RemoteServicesLostResult();
      iface.remoteServicesLost(args.remoteDevice, args.serviceDescriptions, args.explorerId);
      out.writeMessageBegin(new TMessage("remoteServicesLost", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("getDataExporterFor")) { // getDataExporterFor
      GetDataExporterForArgs args = new GetDataExporterForArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      GetDataExporterForResult result = new GetDataExporterForResult();
      result.success = iface.getDataExporterFor(args.dataProvider);
      out.writeMessageBegin(new TMessage("getDataExporterFor", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      }
      
      // No name matched: the unread argument struct is skipped as a whole so the stream stays
      // aligned.
      TProtocolUtil.skip(protocol, TType.STRUCT);
      protocol.readMessageEnd();
    
      // The text quotes the received name, e.g. a call named foo yields Invalid method name:
      // 'foo'.
      TApplicationException result = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '"+msg.name+"'");
      out.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
      // True because the exchange ended with a well-formed exception reply.
      return true;
      } catch(TProtocolException e) {
      protocol.readMessageEnd();
      TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
      out.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqid));
      x.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
      // False tells the caller this message ended in a protocol error.
      return false;
    }
  }

  
}
