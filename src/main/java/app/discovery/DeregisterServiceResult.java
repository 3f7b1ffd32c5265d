package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;

import protocol.TField;
import protocol.ProtocolUtil;
import protocol.TProtocol;
import protocol.TStruct;

/**
 * Has no fields. read() skips every field up to the end marker, and write() sends an empty struct
 * named deregisterService_result.
 */
public final class DeregisterServiceResult implements Serializable {
	public void read(TProtocol iprot) throws TException {
		TField __field;
		iprot.t();
		while (true) {
			__field = iprot.f();
			// type 0 marks the end of the struct
			if (__field.b == 0) {
				break;
			}
			ProtocolUtil.skip(iprot, __field.b);
			iprot.g();
		}
		iprot.u();
	}

	public void write(TProtocol oprot) throws TException {
		oprot.K(new TStruct("deregisterService"  + "_result"));
		oprot.z();
		oprot.L();
	}
}
