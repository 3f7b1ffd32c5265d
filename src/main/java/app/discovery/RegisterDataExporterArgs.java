/*
 * Arguments of a registerDataExporter call: a Description of the exporter and a list of supported
 * service strings. They are written as field 1 (a struct) and field 2 (a list of strings) and read
 * back by id. Unlike DeviceCallback there is no validate step, and null fields are simply left off
 * the wire.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class RegisterDataExporterArgs implements Serializable {
	public static final TField DATA_EXPORTER_FIELD_DESC = new TField("dataExporter", (byte) 12, (short) 1);
	public static final TField SUPPORTED_SERVICES_FIELD_DESC = new TField("supportedServices", (byte) 15, (short) 2);
	public Description dataExporter;
	public List<String> supportedServices;

	public RegisterDataExporterArgs(Description dataExporter, List<String> supportedServices) {
		super();
		this.dataExporter = dataExporter;
		this.supportedServices = supportedServices;
	}

	public RegisterDataExporterArgs() {
		super();
	}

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
						dataExporter = new Description();
						dataExporter.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, __field.type);
					}
					break;
				case 2:
					// list
					if (__field.type == 15) {
						{
							// The header's size bounds the loop, so exactly that many strings are
							// read; a field 2 of another type is skipped and leaves
							// supportedServices as it was.
							TList _list9 = iprot.readListBegin();
							supportedServices = new ArrayList<String>(_list9.size);
							for (int _i11 = 0; _i11 < _list9.size; ++_i11) {
								String _elem10;
								_elem10 = iprot.readString();
								supportedServices.add(_elem10);
							}
							iprot.readListEnd();
						}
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
		oprot.writeStructBegin(new TStruct("registerDataExporter"  + "_args"));
		if (dataExporter != null) {
			oprot.writeFieldBegin(DATA_EXPORTER_FIELD_DESC);
			dataExporter.write(oprot);
			oprot.writeFieldEnd();
		}
		// A null list is omitted, while an empty list is written as a header with size 0, so the
		// receiver sees two different cases.
		if (supportedServices != null) {
			oprot.writeFieldBegin(SUPPORTED_SERVICES_FIELD_DESC);
			{
				// list of strings
				oprot.writeListBegin(new TList((byte) 11, supportedServices.size()));
				for (String _iter12 : supportedServices) {
					oprot.writeString(_iter12);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}
}
