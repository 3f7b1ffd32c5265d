/*
 * Client side of the device service interface. Each method writes a CALL message named after the
 * method with a fresh sequence id, sends its args struct, flushes, then blocks reading the reply.
 * A reply of type EXCEPTION is read and thrown, and a reply with a different sequence id raises
 * error 4. Otherwise the method's result struct is read, and methods that return a value throw
 * error 5 when its success field is null. All methods share one seqid counter.
 */
package app.discovery;

import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;

/**
 * Message type 1 is a call and 3 an exception; application error 4 is an out-of-sequence
 * response and 5 a missing result.
 */
public class ServiceClient extends TServiceClient implements DeviceServiceApi {
	/**
	 * input and output are built from iprot and oprot through ud.i_2.of, and every method below
	 * uses these two fields for its messages.
	 */
	public ServiceClient(TProtocol iprot, TProtocol oprot) {
		super(iprot, oprot);
		input = ud.i_2.of(iprot);
		output = ud.i_2.of(oprot);
	}

	public ud.i_2 input;
	public ud.i_2 output;
	/**
	 * Pre-incremented before each call, so the first call sends id 1 and the second id 2; each
	 * reply is checked against the id just sent, so a call must finish before the next one starts
	 * on the same instance.
	 */
	public int seqid;

	@Override
	public DeviceServices exchangeDeviceServices(DeviceServices services, String explorerId) throws TException {
		// The message header, args and message end are written in that order, and the flush pushes
		// the request out before the blocking read below.
		output.writeMessageBegin(new TMessage("exchangeDeviceServices", TMessageType.CALL, ++seqid));
		ExchangeDeviceServicesArgs __args = new ExchangeDeviceServicesArgs(services, explorerId);
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		// The exception body and the message end are both consumed before throwing, which leaves
		// input at the next message boundary.
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		// Example: after two calls seqid is 2, so a reply carrying 1 belongs to an earlier call
		// and fails here with error 4, with its body left unread.
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "exchangeDeviceServices"  + " failed: out of sequence response");
		}
		ExchangeDeviceServicesResult __result = new ExchangeDeviceServicesResult();
		__result.read(input);
		input.readMessageEnd();
		// A null success means the server sent no value, which this method cannot return, so it
		// becomes error 5.
		if (__result.success != null) {
			return __result.success;
		}
		throw new TApplicationException(5, "exchangeDeviceServices"  + " failed: unknown result");
	}

	@Override
	public void registerUserListener(DeviceCallback listener, boolean returnUserInfo) throws TException {
		output.writeMessageBegin(new TMessage("registerUserListener", TMessageType.CALL, ++seqid));
		RegisterUserListenerArgs __args = new RegisterUserListenerArgs(listener, returnUserInfo);
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "registerUserListener"  + " failed: out of sequence response");
		}
		// Void call: the result struct is read only to consume the reply, and nothing from it is
		// returned.
		RegisterUserListenerResult __result = new RegisterUserListenerResult();
		__result.read(input);
		input.readMessageEnd();
	}

	@Override
	public void remoteServicesFound(Device targetDevice, List<Description> services, String commChannel) throws TException {
		output.writeMessageBegin(new TMessage("remoteServicesFound", TMessageType.CALL, ++seqid));
		RemoteServicesFoundArgs __args = new RemoteServicesFoundArgs(targetDevice, services, commChannel);
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "remoteServicesFound"  + " failed: out of sequence response");
		}
		RemoteServicesFoundResult __result = new RemoteServicesFoundResult();
		__result.read(input);
		input.readMessageEnd();
	}

	@Override
	public DeviceCallback getDataExporterFor(String serviceId) throws TException {
		output.writeMessageBegin(new TMessage("getDataExporterFor", TMessageType.CALL, ++seqid));
		GetDataExporterForArgs __args = new GetDataExporterForArgs(serviceId);
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "getDataExporterFor"  + " failed: out of sequence response");
		}
		GetDataExporterForResult __result = new GetDataExporterForResult();
		__result.read(input);
		input.readMessageEnd();
		if (__result.success != null) {
			return __result.success;
		}
		throw new TApplicationException(5, "getDataExporterFor"  + " failed: unknown result");
	}

	@Override
	public Device getFullDeviceInfo() throws TException {
		output.writeMessageBegin(new TMessage("getFullDeviceInfo", TMessageType.CALL, ++seqid));
		// Takes no arguments, but an empty args struct is still written, so the request body is a
		// well-formed struct ending in its stop field.
		GetFullDeviceInfoArgs __args = new GetFullDeviceInfoArgs();
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "getFullDeviceInfo"  + " failed: out of sequence response");
		}
		GetFullDeviceInfoResult __result = new GetFullDeviceInfoResult();
		__result.read(input);
		input.readMessageEnd();
		if (__result.success != null) {
			return __result.success;
		}
		throw new TApplicationException(5, "getFullDeviceInfo"  + " failed: unknown result");
	}

	@Override
	public Description getLocalService(String serviceId) throws TException {
		output.writeMessageBegin(new TMessage("getLocalService", TMessageType.CALL, ++seqid));
		GetLocalServiceArgs __args = new GetLocalServiceArgs(serviceId);
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "getLocalService"  + " failed: out of sequence response");
		}
		GetLocalServiceResult __result = new GetLocalServiceResult();
		__result.read(input);
		input.readMessageEnd();
		if (__result.success != null) {
			return __result.success;
		}
		throw new TApplicationException(5, "getLocalService"  + " failed: unknown result");
	}

	@Override
	public DeviceServices getDeviceServicesBySid(String sid) throws TException {
		output.writeMessageBegin(new TMessage("getDeviceServicesBySid", TMessageType.CALL, ++seqid));
		GetDeviceServicesBySidArgs __args = new GetDeviceServicesBySidArgs(sid);
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "getDeviceServicesBySid"  + " failed: out of sequence response");
		}
		GetDeviceServicesBySidResult __result = new GetDeviceServicesBySidResult();
		__result.read(input);
		input.readMessageEnd();
		if (__result.success != null) {
			return __result.success;
		}
		throw new TApplicationException(5, "getDeviceServicesBySid"  + " failed: unknown result");
	}

	@Override
	public void deregisterUserListener(DeviceCallback listener) throws TException {
		output.writeMessageBegin(new TMessage("deregisterUserListener", TMessageType.CALL, ++seqid));
		DeregisterUserListenerArgs __args = new DeregisterUserListenerArgs(listener);
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "deregisterUserListener"  + " failed: out of sequence response");
		}
		DeregisterUserListenerResult __result = new DeregisterUserListenerResult();
		__result.read(input);
		input.readMessageEnd();
	}

	@Override
	public void remoteServicesLost(Device remoteDevice, List<Description> lostServices, String commChannelId) throws TException {
		output.writeMessageBegin(new TMessage("remoteServicesLost", TMessageType.CALL, ++seqid));
		RemoteServicesLostArgs __args = new RemoteServicesLostArgs(remoteDevice, lostServices, commChannelId);
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "remoteServicesLost"  + " failed: out of sequence response");
		}
		RemoteServicesLostResult __result = new RemoteServicesLostResult();
		__result.read(input);
		input.readMessageEnd();
	}

	@Override
	public UserInfo getCurrentUserInfo(boolean returnUserinfo) throws TException {
		output.writeMessageBegin(new TMessage("getCurrentUserInfo", TMessageType.CALL, ++seqid));
		// returnUserinfo is only forwarded in the args; whatever its value, a reply with a null
		// success raises error 5.
		GetCurrentUserInfoArgs __args = new GetCurrentUserInfoArgs(returnUserinfo);
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "getCurrentUserInfo"  + " failed: out of sequence response");
		}
		GetCurrentUserInfoResult __result = new GetCurrentUserInfoResult();
		__result.read(input);
		input.readMessageEnd();
		if (__result.success != null) {
			return __result.success;
		}
		throw new TApplicationException(5, "getCurrentUserInfo"  + " failed: unknown result");
	}

	@Override
	public DeviceServices getDeviceServices() throws TException {
		output.writeMessageBegin(new TMessage("getDeviceServices", TMessageType.CALL, ++seqid));
		GetDeviceServicesArgs __args = new GetDeviceServicesArgs();
		__args.write(output);
		output.writeMessageEnd();
		output.getTransport().flush();
		TMessage msg = input.readMessageBegin();
		if (msg.type == TMessageType.EXCEPTION) {
			TApplicationException x = TApplicationException.readFrom(input);
			input.readMessageEnd();
			throw x;
		}
		if (msg.seqid != seqid) {
			throw new TApplicationException(4, "getDeviceServices"  + " failed: out of sequence response");
		}
		GetDeviceServicesResult __result = new GetDeviceServicesResult();
		__result.read(input);
		input.readMessageEnd();
		if (__result.success != null) {
			return __result.success;
		}
		throw new TApplicationException(5, "getDeviceServices"  + " failed: unknown result");
	}

	/**
	 * Supplies clients to code that expects a TServiceClientFactory.
	 */
	public static class Factory implements TServiceClientFactory<ServiceClient> {
		@Override
		public ServiceClient getClient(TProtocol prot) {
			// One protocol serves both directions, so requests and replies share a single
			// transport.
			return new ServiceClient(prot, prot);
		}

		@Override
		public ServiceClient getClient(TProtocol iprot, TProtocol oprot) {
			return new ServiceClient(iprot, oprot);
		}
	}
}
