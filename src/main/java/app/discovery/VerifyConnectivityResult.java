package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

/**
 * Reply struct for verifyConnectivity. It has no fields.
 */
public final class VerifyConnectivityResult implements Serializable {

  public VerifyConnectivityResult() {
  }


  /**
   * Every field, whatever its id, goes to skip(). Only type 0 ends the loop.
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

  /**
   * Writes an empty struct, with no fields before the stop marker.
   */
  public void write(i_2 oprot) throws TException {
    TStruct struct = new TStruct("verifyConnectivity_result");

    oprot.writeStructBegin(struct);

    // stop field, then struct end
    oprot.z();
    oprot.writeStructEnd();
  }


}
