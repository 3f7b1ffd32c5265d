package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the getConnectionInfo call.
 */
public final class GetConnectionInfoArgs implements Serializable {

  public static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short) 1);
  public String uuid;

  public GetConnectionInfoArgs() {
  }

  /**
   * A null uuid is stored as given, and write then leaves the field out.
   */
  public GetConnectionInfoArgs(String uuid) {
    this();
    this.uuid = uuid;
  }

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Field 1 is taken only as a string. Other ids or wire types are skipped and uuid is left
    // untouched. If field 1 repeats, the last value is kept.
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
    protocol.writeStructBegin(new TStruct("getConnectionInfo_args"));

    // Null means absent. No field 1 goes out, and the reader keeps uuid null.
    if (this.uuid != null) {
      protocol.writeFieldBegin(UUID_FIELD_DESC);
      protocol.writeString(this.uuid);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
