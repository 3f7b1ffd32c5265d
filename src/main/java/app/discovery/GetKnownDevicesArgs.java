/*
 * Encodes the argument struct of a getKnownDevices call, whose only field, id 1, is an optional
 * DescriptionFilter struct. write hands the nested encoding to the filter's own write. read
 * creates a fresh DescriptionFilter and lets it consume its own bytes, so both types must agree on
 * the nested layout.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class GetKnownDevicesArgs implements Serializable {
    /**
     * Type 12 marks a nested struct.
     */
    public static final TField FILTER_FIELD = new TField("filter", (byte) 12, (short) 1);
    public DescriptionFilter filter;

    public GetKnownDevicesArgs(DescriptionFilter descriptionFilter) {
        this.filter = descriptionFilter;
    }

    public GetKnownDevicesArgs() {
    }

    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b != 0) {
                if (readFieldBegin.id != 1) {
                    TProtocolUtil.skip(tProtocol, b);
                } else if (b == 12) {
                    // Only id 1 with struct type is decoded; a mismatched type is skipped so the
                    // stream stays aligned, and filter keeps whatever value it had before.
                    this.filter = new DescriptionFilter();
                    this.filter.read(tProtocol);
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
                tProtocol.readFieldEnd();
            } else {
                tProtocol.readStructEnd();
                return;
            }
        }
    }

    public void write(TProtocol tProtocol) throws TException {
        tProtocol.writeStructBegin(new TStruct("getKnownDevices_args"));
        if (this.filter != null) {
            tProtocol.writeFieldBegin(FILTER_FIELD);
            this.filter.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }
}
