package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;

import ud.d_2;
import ud.k_2;
import ud.i_2;
import ud.m_2;

/**
 * Arguments for setPlayerStyle, holding one string field with id 1.
 */
public final class SetPlayerStyleArgs implements Serializable
{
  public static final d_2 STYLE_JSON_FIELD_DESC = new d_2("styleJson", (byte) 11, (short) 1);
  
  public String styleJson;
  
  public SetPlayerStyleArgs(String styleJson)
  {
    this.styleJson = styleJson;
  }
  
  public void read(i_2 iprot) throws TException
  {
    iprot.t();
    for (;;)
    {
      d_2 schemeField = iprot.f();
      if (schemeField.b == 0) {
        break;
      }
      byte typeID;
      switch (schemeField.c)
      {
      case 1: 
        // Only a field 1 with type code 11 is assigned. Any other type goes to k_2.a, and
        // styleJson keeps its earlier value.
        if (schemeField.b == 11)
        {
          this.styleJson = iprot.s();
        }
        else
        {
          typeID = schemeField.b;
          k_2.a(iprot, typeID);
        }
        break;
      default: 
        typeID = schemeField.b;
        k_2.a(iprot, typeID);
      }
      iprot.g();
    }
    iprot.u();
  }
  
  public void write(i_2 oprot)
    throws TException
  {
    m_2 struct = new m_2("setPlayerStyle_args");
    oprot.K(struct);
    // A null styleJson is left out of the output rather than written.
    if (this.styleJson != null)
    {
      oprot.x(STYLE_JSON_FIELD_DESC);
      oprot.J(this.styleJson);
      oprot.y();
    }
    oprot.z();
    oprot.L();
  }
  
  public SetPlayerStyleArgs() {}
}
