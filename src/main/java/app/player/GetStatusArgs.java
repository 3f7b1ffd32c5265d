package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;

import ud.d_2;
import ud.k_2;
import ud.i_2;
import ud.m_2;

/**
 * Argument struct for getStatus. It carries no fields.
 */
public final class GetStatusArgs implements Serializable
{
  public void read(i_2 iprot)
    throws TException
  {
    iprot.t();
    for (;;)
    {
      d_2 schemeField = iprot.f();
      if (schemeField.b == 0) {
        break;
      }
      // Every field is unrecognized and goes to k_2.a, and the loop ends at a field whose b is 0.
      byte typeID = schemeField.b;
      k_2.a(iprot, typeID);
      iprot.g();
    }
    iprot.u();
  }
  
  public void write(i_2 oprot)
    throws TException
  {
    m_2 struct = new m_2("getStatus_args");
    oprot.K(struct);
    oprot.z();
    oprot.L();
  }
}
