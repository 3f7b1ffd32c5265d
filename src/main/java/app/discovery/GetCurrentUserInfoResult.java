package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the getCurrentUserInfo call.
 */
public final class GetCurrentUserInfoResult implements Serializable {

  public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);
  public UserInfo success;

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Only field 0 of struct type fills success. Any other id or wire type is skipped, and success
    // keeps its value.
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
            // Built anew for each occurrence, so a repeated field 0 replaces the earlier value
            // rather than merging with it.
            this.success = new UserInfo();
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
    protocol.writeStructBegin(new TStruct("getCurrentUserInfo_result"));

    // Omitted when null, and the peer's reader then leaves success null.
    if (this.success != null) {
      protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
      this.success.write(protocol);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
