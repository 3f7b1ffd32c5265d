/*
 * Packs the single filter argument of getFilteredServices for a Thrift call. write emits field 1
 * only when filter is set. read accepts field 1 only as a struct and skips any other id or type,
 * so unknown fields do not break parsing.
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
 * Arguments of getFilteredServices: the filter (id 1).
 */
public final class GetFilteredServicesArgs implements Serializable {
    public static final TField FILTER_FIELD_DESC = new TField("filter", TType.STRUCT, (short) 1);
    public DescriptionFilter filter;

    public GetFilteredServicesArgs() {
    }

    public GetFilteredServicesArgs(DescriptionFilter filter) {
        this.filter = filter;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRUCT) {
                this.filter = new DescriptionFilter();
                // DescriptionFilter.read also consumes the nested stop marker, so this loop
                // resumes at the next outer field.
                this.filter.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getFilteredServices_args"));
        if (this.filter != null) {
            oprot.writeFieldBegin(FILTER_FIELD_DESC);
            this.filter.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
