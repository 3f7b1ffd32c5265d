package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the exchangeDeviceServices call.
 */
public final class ExchangeDeviceServicesResult implements Serializable {

  public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);
  public DeviceServices success;

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Field 0 is decoded only when it is a struct. Other ids or wire types are skipped, and
    // success keeps its prior value.
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      byte currentType = field.type;
      if (currentType == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 0:
          if (currentType == TType.STRUCT) {
            // Each occurrence builds a new DeviceServices, so a repeated field 0 replaces the
            // earlier value rather than merging with it.
            this.success = new DeviceServices();
            this.success.read(protocol);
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
    protocol.writeStructBegin(new TStruct("exchangeDeviceServices_result"));

    // A null success is omitted, and the reader then leaves success null.
    if (this.success != null) {
      protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
      this.success.write(protocol);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
