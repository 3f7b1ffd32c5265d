package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

/**
 * Reply struct named getDeviceServicesBySid_result. Its one field, success, has id 0 and holds a
 * DeviceServices.
 */
public final class GetDeviceServicesBySidResult implements Serializable {
  // field type 12 is a struct
  public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", (byte) 12, (short)0);

  public DeviceServices success;

  public GetDeviceServicesBySidResult() {
  }


  /**
   * A field 0 of any type other than 12 goes to skip(), leaving success null.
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
          // A fresh DeviceServices is created for each field 0 read, so the last one wins.
          this.success = new DeviceServices();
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
    TStruct struct = new TStruct("getDeviceServicesBySid_result");

    oprot.writeStructBegin(struct);

    // When success is null no field is written, so a reader gets null back.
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
