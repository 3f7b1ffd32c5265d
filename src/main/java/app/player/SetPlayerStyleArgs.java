/*
 * Carries the single string argument of setPlayerStyle, held in styleJson, over an i_2 protocol.
 * The string constructor prepares a value for write(), which sends field 1 only when styleJson is
 * non-null. The empty constructor leaves it null for read() to fill.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class SetPlayerStyleArgs implements Serializable
{
  /**
   * Id 1 with type code 11, Thrift's string code, matched again in read().
   */
  public static final d_2 STYLE_JSON_FIELD_DESC = new d_2("styleJson", (byte) 11, (short) 1);
  
  public String styleJson;
  
  public SetPlayerStyleArgs(String styleJson)
  {
    this.styleJson = styleJson;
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
        // Only a field 1 with type code 11 is assigned. Any other type goes to skip(), and
        // styleJson keeps its earlier value.
        if (schemeField.b == 11)
        {
          this.styleJson = iprot.readString();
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
    TStruct struct = new TStruct("setPlayerStyle_args");
    oprot.writeStructBegin(struct);
    // A null styleJson produces a struct with no fields, so a reader built with the empty
    // constructor keeps null.
    if (this.styleJson != null)
    {
      oprot.x(STYLE_JSON_FIELD_DESC);
      oprot.writeString(this.styleJson);
      oprot.y();
    }
    oprot.z();
    oprot.writeStructEnd();
  }
  
  /**
   * Leaves styleJson null; read() assigns it only if field 1 is present with code 11.
   */
  public SetPlayerStyleArgs() {}
}
