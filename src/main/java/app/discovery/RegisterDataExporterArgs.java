package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

import protocol.TField;
import protocol.ProtocolUtil;
import protocol.TList;
import protocol.TProtocol;
import protocol.TStruct;

/**
 * Arguments for registerDataExporter: a Description as field 1 and a list of strings as field 2.
 */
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

	/**
	 * No validate() runs after reading, so either field may stay null.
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
						dataExporter = new Description();
						dataExporter.read(iprot);
					} else {
						ProtocolUtil.skip(iprot, __field.b);
					}
					break;
				case 2:
					// list
					if (__field.b == 15) {
						{
							TList _list9 = iprot.k();
							// Elements are appended in wire order, so order and duplicates survive
							// a round trip. A second list field replaces the first.
							supportedServices = new ArrayList<String>(_list9.b);
							for (int _i11 = 0; _i11 < _list9.b; ++_i11) {
								String _elem10;
								_elem10 = iprot.s();
								supportedServices.add(_elem10);
							}
							iprot.l();
						}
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
	 * Null fields are left out. An empty list is still written with size 0, so the reader gets an
	 * empty list rather than null.
	 */
	public void write(TProtocol oprot) throws TException {
		oprot.K(new TStruct("registerDataExporter"  + "_args"));
		if (dataExporter != null) {
			oprot.x(DATA_EXPORTER_FIELD_DESC);
			dataExporter.write(oprot);
			oprot.y();
		}
		if (supportedServices != null) {
			oprot.x(SUPPORTED_SERVICES_FIELD_DESC);
			{
				// list of strings
				oprot.D(new TList((byte) 11, supportedServices.size()));
				for (String _iter12 : supportedServices) {
					oprot.J(_iter12);
				}
				oprot.E();
			}
			oprot.y();
		}
		oprot.z();
		oprot.L();
	}
}
