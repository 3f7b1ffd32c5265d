package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import protocol.FieldHeader;
import protocol.Protocol;
import protocol.ProtocolUtil;
import protocol.StructHeader;

/**
 * Internal type used to implement the getConnectionInfo2 call.
 */
public final class GetConnectionInfo2Args implements Serializable {

  public static final FieldHeader UUID_FIELD_DESC = new FieldHeader("uuid", TType.STRING, (short) 1);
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
  public void read(Protocol protocol) throws TException {
    // Only field 1 read as a string sets uuid. Other ids and mismatched wire types are skipped,
    // leaving uuid unchanged. If field 1 repeats, the last value is kept.
    protocol.readStructBegin();
    while (true) {
      FieldHeader field = protocol.readFieldBegin();
      byte currentType = field.type;
      if (currentType == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (currentType == TType.STRING) {
            this.uuid = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, currentType);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, currentType);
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
  public void write(Protocol protocol) throws TException {
    protocol.writeStructBegin(new StructHeader("getConnectionInfo2_args"));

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
