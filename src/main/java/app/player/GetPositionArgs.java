package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;

import ud.d_2;
import ud.k_2;
import ud.i_2;
import ud.m_2;

/**
 * Argument struct for getPosition. It carries no fields.
 */
public final class GetPositionArgs implements Serializable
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
      // Nothing is recognized here, so each field goes to k_2.a until a field with b equal to 0
      // stops the loop.
      byte typeID = schemeField.b;
      k_2.a(iprot, typeID);
      iprot.g();
    }
    iprot.u();
  }
  
  public void write(i_2 oprot)
    throws TException
  {
    m_2 struct = new m_2("getPosition_args");
    oprot.K(struct);
    oprot.z();
    oprot.L();
  }
}
