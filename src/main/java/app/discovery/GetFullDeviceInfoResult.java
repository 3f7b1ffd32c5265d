/*
 * Holds the getFullDeviceInfo_result struct, whose only field, success, is a Device. The Device
 * reads and writes itself through the same protocol object that this class is given.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import ud.d_2;
import ud.i_2;

public final class GetFullDeviceInfoResult implements Serializable {
  public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", TType.STRUCT, (short) 0);

  public Device success;

  public void read(i_2 iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      d_2 field = iprot.f();
      if (field.b == TType.STOP) {
        break;
      }
      switch (field.c) {
        case 0:
          // A case-0 field of any type other than TType.STRUCT is skipped rather than read.
          // success then stays null, just as it does when the field is missing.
          if (field.b == TType.STRUCT) {
            this.success = new Device();
            this.success.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.b);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.b);
          break;
      }
      iprot.g();
    }
    iprot.readStructEnd();
  }

  public void write(i_2 oprot) throws TException {
    oprot.writeStructBegin(new TStruct("getFullDeviceInfo_result"));
    // When success is null, an empty struct is written.
    if (this.success != null) {
      oprot.x(SUCCESS_FIELD_DESC);
      this.success.write(oprot);
      oprot.y();
    }
    oprot.z();
    oprot.writeStructEnd();
  }

}
