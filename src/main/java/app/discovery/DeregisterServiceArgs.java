/*
 * Carries the single Description argument of a deregisterService call across a Thrift protocol.
 * write emits field 1 only when description is non-null and then the stop marker. read rebuilds it
 * by id and skips unknown ids or a field 1 of the wrong type.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class DeregisterServiceArgs implements Serializable {
	/**
	 * Field 1 uses type 12, the struct code that read checks before parsing a Description.
	 */
	public static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte) 12, (short) 1);
	public Description description;

	public DeregisterServiceArgs(Description description) {
		super();
		this.description = description;
	}

	public DeregisterServiceArgs() {
		super();
	}

	/**
	 * Fields are dispatched by id until the stop field, so their order on the wire does not
	 * matter.
	 */
	public void read(TProtocol iprot) throws TException {
		TField __field;
		iprot.readStructBegin();
		while (true) {
			__field = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (__field.type == 0) {
				break;
			}
			switch (__field.id) {
				case 1:
					// struct
					if (__field.type == 12) {
						description = new Description();
						description.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, __field.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, __field.type);
					break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	public void write(TProtocol oprot) throws TException {
		oprot.writeStructBegin(new TStruct("deregisterService"  + "_args"));
		if (description != null) {
			oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
			description.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
