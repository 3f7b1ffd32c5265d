package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the getDataExporterFor call.
 */
public final class GetDataExporterForArgs implements Serializable {

  public static final TField DATA_PROVIDER_FIELD_DESC = new TField("dataProvider", TType.STRING, (short) 1);
  public String dataProvider;

  public GetDataExporterForArgs() {
  }

  /**
   * A null dataProvider is stored as given, and write then leaves the field out.
   */
  public GetDataExporterForArgs(String dataProvider) {
    this();
    this.dataProvider = dataProvider;
  }

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Only field 1 read as a string sets dataProvider. Other ids and wire types are skipped, and
    // the member keeps its value. If field 1 repeats, the last value is kept.
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      byte currentType = field.type;
      if (currentType == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (currentType == TType.STRING) {
            this.dataProvider = protocol.readString();
          } else {
            TProtocolUtil.skip(protocol, currentType);
          }
          break;
        default:
          TProtocolUtil.skip(protocol, currentType);
          break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
  }

  /**
   * Write this object as a struct to the message protocol.
   *
   * @param protocol The protocol to write to.
   */
  public void write(TProtocol protocol) throws TException {
    protocol.writeStructBegin(new TStruct("getDataExporterFor_args"));

    // Null is sent as an absent field, so the reader leaves dataProvider null.
    if (this.dataProvider != null) {
      protocol.writeFieldBegin(DATA_PROVIDER_FIELD_DESC);
      protocol.writeString(this.dataProvider);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
