package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;

import ud.d_2;
import ud.k_2;
import ud.i_2;
import ud.m_2;

/**
 * Arguments for isMimeTypeSupported, holding one string field with id 1.
 */
public final class IsMimeTypeSupportedArgs implements Serializable
{
  public static final d_2 MIME_TYPE_FIELD_DESC = new d_2("mimeType", (byte) 11, (short) 1);
  
  public String mimeType;
  
  public IsMimeTypeSupportedArgs(String mimeType)
  {
    this.mimeType = mimeType;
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
        // Only a field 1 with type code 11 is assigned. Other types go to k_2.a, and mimeType
        // keeps its value, which is null after the no-argument constructor.
        if (schemeField.b == 11)
        {
          this.mimeType = iprot.s();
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
    m_2 struct = new m_2("isMimeTypeSupported_args");
    oprot.K(struct);
    // A null mimeType is omitted from the output rather than written.
    if (this.mimeType != null)
    {
      oprot.x(MIME_TYPE_FIELD_DESC);
      oprot.J(this.mimeType);
      oprot.y();
    }
    oprot.z();
    oprot.L();
  }
  
  public IsMimeTypeSupportedArgs() {}
}
