package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import ud.d_2;
import ud.i_2;
import ud.k_2;
import ud.m_2;

/**
 * Reply struct for verifyConnectivity. It has no fields.
 */
public final class VerifyConnectivityResult implements Serializable {

  public VerifyConnectivityResult() {
  }


  /**
   * Every field, whatever its id, goes to k_2.a. Only type 0 ends the loop.
   */
  public void read(i_2 iprot) throws TException {
    iprot.t();
    while (true) {
      d_2 field = iprot.f();
      // field type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      switch (field.c) {
      default:
        k_2.a(iprot, field.b);
        break;
      }
      iprot.g();
    }
    iprot.u();

  }

  /**
   * Writes an empty struct, with no fields before the stop marker.
   */
  public void write(i_2 oprot) throws TException {
    m_2 struct = new m_2("verifyConnectivity_result");

    oprot.K(struct);

    // stop field, then struct end
    oprot.z();
    oprot.L();
  }


}
