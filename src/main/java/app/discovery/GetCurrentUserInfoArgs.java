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
public final class GetCurrentUserInfoArgs implements Serializable {

  public static final TField RETURN_USERINFO_FIELD_DESC = new TField("returnUserinfo", TType.BOOL, (short) 1);
  public boolean returnUserinfo;

  /**
   * Slot 0 tells whether returnUserinfo was supplied, because a boolean cannot be null.
   */
  public boolean[] issetFlags = new boolean[1];

  public GetCurrentUserInfoArgs() {
  }

  /**
   * Marks the flag even when the value is false, because the value was given explicitly.
   */
  public GetCurrentUserInfoArgs(boolean returnUserinfo) {
    this();
    this.returnUserinfo = returnUserinfo;
    this.issetFlags[0] = true;
  }

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      byte currentType = field.type;
      if (currentType == TType.STOP) {
        break;
      }
      // Only field 1 with BOOL type sets the value and the flag. Otherwise both keep their values,
      // which are false on a fresh object.
      switch (field.id) {
        case 1:
          if (currentType == TType.BOOL) {
            this.returnUserinfo = protocol.readBool();
            this.issetFlags[0] = true;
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
    protocol.writeStructBegin(new TStruct("getCurrentUserInfo_args"));

    // Always written regardless of the flag, so an unset value goes out as false.
    protocol.writeFieldBegin(RETURN_USERINFO_FIELD_DESC);
    protocol.writeBool(this.returnUserinfo);
    protocol.writeFieldEnd();

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
