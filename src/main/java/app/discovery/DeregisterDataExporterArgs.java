/*
 * Carries the Description of the exporter to remove as the single argument of
 * deregisterDataExporter over Thrift. read loops to the stop marker, reads field 1 into a new
 * Description only when it is a struct, and skips all other fields. write sends field 1 only when
 * dataExporter is set.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Arguments of deregisterDataExporter: the exporter's description (id 1).
 */
public final class DeregisterDataExporterArgs implements Serializable {
    public static final TField DATA_EXPORTER_FIELD_DESC = new TField("dataExporter", TType.STRUCT, (short) 1);
    public Description dataExporter;

    public DeregisterDataExporterArgs() {
    }

    public DeregisterDataExporterArgs(Description dataExporter) {
        this.dataExporter = dataExporter;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRUCT) {
                this.dataExporter = new Description();
                // Description.read fills only the fields present in the message, so a missing
                // version stays at its default of 1 here.
                this.dataExporter.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("deregisterDataExporter_args"));
        // A null exporter yields a struct that holds only the stop marker.
        if (this.dataExporter != null) {
            oprot.writeFieldBegin(DATA_EXPORTER_FIELD_DESC);
            this.dataExporter.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
