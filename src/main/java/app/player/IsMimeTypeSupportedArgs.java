/*
 * Carries the single string argument of an isMimeTypeSupported call, a MIME type held in mimeType,
 * to and from an i_2 protocol. The one-argument constructor fills it for sending. The no-argument
 * constructor leaves it null for read() to fill from field 1.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class IsMimeTypeSupportedArgs implements Serializable
{
  /**
   * Id 1 with type code 11, Thrift's string code; read() checks the same pair.
   */
  public static final d_2 MIME_TYPE_FIELD_DESC = new d_2("mimeType", (byte) 11, (short) 1);
  
  public String mimeType;
  
  public IsMimeTypeSupportedArgs(String mimeType)
  {
    this.mimeType = mimeType;
  }
  
  public void read(i_2 iprot) throws TException
  {
    iprot.readStructBegin();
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
        // Only a field 1 with type code 11 is assigned. Other types go to skip(), and mimeType
        // keeps its value, which is null after the no-argument constructor.
        if (schemeField.b == 11)
        {
          this.mimeType = iprot.readString();
        }
        else
        {
          typeID = schemeField.b;
          TProtocolUtil.skip(iprot, typeID);
        }
        break;
      default: 
        typeID = schemeField.b;
        TProtocolUtil.skip(iprot, typeID);
      }
      iprot.g();
    }
    iprot.readStructEnd();
  }
  
  public void write(i_2 oprot)
    throws TException
  {
    TStruct struct = new TStruct("isMimeTypeSupported_args");
    oprot.writeStructBegin(struct);
    // A null mimeType is left out entirely instead of being written as an empty field, so a reader
    // built with the no-argument constructor keeps its null.
    if (this.mimeType != null)
    {
      oprot.x(MIME_TYPE_FIELD_DESC);
      oprot.writeString(this.mimeType);
      oprot.y();
    }
    oprot.z();
    oprot.writeStructEnd();
  }
  
  /**
   * Used before read(); mimeType starts as null.
   */
  public IsMimeTypeSupportedArgs() {}
}
