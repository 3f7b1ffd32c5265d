/*
 * Reply body of deregisterService, which has no fields: write sends only the stop marker, and read
 * consumes and skips whatever fields arrive until the stop field.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class DeregisterServiceResult implements Serializable {
	public void read(TProtocol iprot) throws TException {
		TField __field;
		iprot.readStructBegin();
		while (true) {
			__field = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (__field.type == 0) {
				break;
			}
			// Every field is skipped, so a reply carrying extra fields is still read through to
			// its end.
			TProtocolUtil.skip(iprot, __field.type);
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	public void write(TProtocol oprot) throws TException {
		oprot.writeStructBegin(new TStruct("deregisterService"  + "_result"));
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
