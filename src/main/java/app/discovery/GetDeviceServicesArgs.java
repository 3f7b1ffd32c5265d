package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

/**
 * Request struct named getDeviceServices_args. It carries no fields.
 */
public final class GetDeviceServicesArgs implements Serializable {

  public GetDeviceServicesArgs() {
  }


  /**
   * Every incoming field is passed to skip(), and none is stored.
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
      default:
        TProtocolUtil.skip(iprot, field.b);
        break;
      }
      iprot.g();
    }
    iprot.readStructEnd();

  }

  public void write(i_2 oprot) throws TException {
    TStruct struct = new TStruct("getDeviceServices_args");

    oprot.writeStructBegin(struct);

    // stop field, then struct end
    oprot.z();
    oprot.writeStructEnd();
  }


}
