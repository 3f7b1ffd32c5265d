package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

/**
 * Reply struct for getDevice. Its one field, success, has id 0.
 */
public final class GetDeviceResult implements Serializable {
  // field type 12 is a struct
  public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", (byte) 12, (short)0);

  public Device success;

  public GetDeviceResult() {
  }


  /**
   * A field 0 of a type other than 12 goes to skip() and leaves success null, which the client
   * turns into code 5.
   */
  public void read(i_2 iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      d_2 field = iprot.f();
      // field type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      switch (field.c) {
      case 0:
        if (field.b == SUCCESS_FIELD_DESC.b) {
          // A new Device is created each time, so a repeated field 0 replaces the earlier one.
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
    TStruct struct = new TStruct("getDevice_result");

    oprot.writeStructBegin(struct);

    // A null success writes no field, and reading that back leaves success null.
    if (this.success != null) {
      oprot.x(SUCCESS_FIELD_DESC);
      this.success.write(oprot);
      oprot.y();
    }
    // stop field, then struct end
    oprot.z();
    oprot.writeStructEnd();
  }


}
