package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the getConnectionInfo2 call.
 */
public final class GetConnectionInfo2Args implements Serializable {

  public static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short) 1);
  public String uuid;

  public GetConnectionInfo2Args() {
  }

  /**
   * A null uuid is kept as given, and write then leaves the field out.
   */
  public GetConnectionInfo2Args(String uuid) {
    this();
    this.uuid = uuid;
  }

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Only field 1 read as a string sets uuid. Other ids and mismatched wire types are skipped,
    // leaving uuid unchanged. If field 1 repeats, the last value is kept.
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
            this.uuid = protocol.readString();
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
    protocol.writeStructBegin(new TStruct("getConnectionInfo2_args"));

    // Omitted when null, so the reader sees no field 1 and uuid stays null.
    if (this.uuid != null) {
      protocol.writeFieldBegin(UUID_FIELD_DESC);
      protocol.writeString(this.uuid);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
