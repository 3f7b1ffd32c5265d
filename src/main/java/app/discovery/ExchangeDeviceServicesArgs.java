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
public final class ExchangeDeviceServicesArgs implements Serializable {

  public static final TField DEVICE_SERVICES_FIELD_DESC = new TField("deviceServices", TType.STRUCT, (short) 1);
  public static final TField EXPLORER_ID_FIELD_DESC = new TField("explorerId", TType.STRING, (short) 2);
  public DeviceServices deviceServices;
  public String explorerId;

  public ExchangeDeviceServicesArgs() {
  }

  /**
   * There are no isset flags here because both members are objects, and null means not supplied.
   */
  public ExchangeDeviceServicesArgs(
      DeviceServices deviceServices,
      String explorerId) {
    this();
    this.deviceServices = deviceServices;
    this.explorerId = explorerId;
  }

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Unknown ids and mismatched wire types are skipped so the stream stays aligned. The member
    // keeps its previous value, which is null on a fresh object. A repeated id overwrites.
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      byte currentType = field.type;
      if (currentType == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (currentType == TType.STRUCT) {
            // A fresh DeviceServices is built for each occurrence, so no data from an earlier
            // value survives.
            this.deviceServices = new DeviceServices();
            this.deviceServices.read(protocol);
          } else {
            TProtocolUtil.skip(protocol, currentType);
          }
          break;
        case 2:
          if (currentType == TType.STRING) {
            this.explorerId = protocol.readString();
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
    protocol.writeStructBegin(new TStruct("exchangeDeviceServices_args"));

    // Null members are left out entirely. The reader then sees no field 1 and leaves
    // deviceServices null.
    if (this.deviceServices != null) {
      protocol.writeFieldBegin(DEVICE_SERVICES_FIELD_DESC);
      this.deviceServices.write(protocol);
      protocol.writeFieldEnd();
    }

    if (this.explorerId != null) {
      protocol.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
      protocol.writeString(this.explorerId);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
