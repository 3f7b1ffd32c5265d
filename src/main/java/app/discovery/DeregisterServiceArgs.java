package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;

import protocol.TField;
import protocol.ProtocolUtil;
import protocol.TProtocol;
import protocol.TStruct;

/**
 * Argument struct for the deregisterService call. Its only field is number 1.
 */
public final class DeregisterServiceArgs implements Serializable {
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
	 * Unlike the ThriftStruct types, no validate() runs after reading, so a missing description
	 * simply stays null.
	 */
	public void read(TProtocol iprot) throws TException {
		TField __field;
		iprot.t();
		while (true) {
			__field = iprot.f();
			// type 0 marks the end of the struct
			if (__field.b == 0) {
				break;
			}
			switch (__field.c) {
				case 1:
					// struct
					if (__field.b == 12) {
						description = new Description();
						description.read(iprot);
					} else {
						ProtocolUtil.skip(iprot, __field.b);
					}
					break;
				default:
					ProtocolUtil.skip(iprot, __field.b);
					break;
			}
			iprot.g();
		}
		iprot.u();
	}

	/**
	 * With description null, the struct is written with no fields at all.
	 */
	public void write(TProtocol oprot) throws TException {
		oprot.K(new TStruct("deregisterService"  + "_args"));
		if (description != null) {
			oprot.x(DESCRIPTION_FIELD_DESC);
			description.write(oprot);
			oprot.y();
		}
		oprot.z();
		oprot.L();
	}
}
