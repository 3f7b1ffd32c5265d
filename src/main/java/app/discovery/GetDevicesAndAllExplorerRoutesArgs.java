package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import ud.d_2;
import ud.i_2;
import ud.k_2;
import ud.m_2;

/**
 * Request struct for getDevicesAndAllExplorerRoutes. It carries no fields.
 */
public final class GetDevicesAndAllExplorerRoutesArgs implements Serializable {

  public GetDevicesAndAllExplorerRoutesArgs() {
  }


  /**
   * Every incoming field is passed to k_2.a, and none is stored.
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
   * Writes only the struct name and the stop marker.
   */
  public void write(i_2 oprot) throws TException {
    m_2 struct = new m_2("getDevicesAndAllExplorerRoutes_args");

    oprot.K(struct);

    // stop field, then struct end
    oprot.z();
    oprot.L();
  }


}
