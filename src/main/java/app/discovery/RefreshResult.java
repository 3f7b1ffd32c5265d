package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the refresh call.
 */
public final class RefreshResult implements Serializable {

  public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.BOOL, (short) 0);
  public boolean success;

  /**
   * Slot 0 marks success as present. write sends the boolean only when this flag is true.
   */
  public boolean[] issetFlags = new boolean[1];

  /**
   * Returns the set flags of the given result.
   */
  public static boolean[] issetFlagsOf(RefreshResult result) {
    return result.issetFlags;
  }

  /**
   * Write this object as a struct to the message protocol.
   *
   * @param protocol The protocol to write to.
   */
  public void write(TProtocol protocol) throws TException {
    protocol.writeStructBegin(new TStruct("refresh_result"));

    if (this.issetFlags[0]) {
      protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
      protocol.writeBool(this.success);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
