/*
 * Holds the reply to isMimeTypeSupported, which is either a boolean answer or a
 * SimplePlayerException, and reads or writes it over an i_2 protocol. Because supported is a
 * primitive, issetBits[0] separates a received false from no answer. read() raises the flag when
 * field 0 arrives with type code 2, and write() uses it to pick the field to send.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class IsMimeTypeSupportedResult implements Serializable
{
  public boolean supported;
  public SimplePlayerException error;
  /**
   * Presence flag for supported, shared by reference through getIsSet.
   */
  public boolean[] issetBits = new boolean[1];
  
  public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", (byte) 2, (short) 0);
  public static final d_2 ERROR_FIELD_DESC = new d_2("ue", (byte) 12, (short) 1);
  
  // Gives access to the flag telling whether the supported value was set
  public static boolean[] getIsSet(IsMimeTypeSupportedResult result)
  {
    // Callers get the array itself, so writing element 0 changes what write() later emits.
    return result.issetBits;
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
      case 0: 
        // Code 2 is Thrift's bool code. Any other code under id 0 is skipped, and the flag stays
        // false.
        if (schemeField.b == 2)
        {
          this.supported = iprot.readBool();
          this.issetBits[0] = true;
        }
        else
        {
          typeID = schemeField.b;
          TProtocolUtil.skip(iprot, typeID);
        }
        break;
      case 1: 
        if (schemeField.b == 12)
        {
          this.error = new SimplePlayerException();
          this.error.read(iprot);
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
    TStruct struct = new TStruct("isMimeTypeSupported_result");
    oprot.writeStructBegin(struct);
    // With the flag set, supported is written even when it is false, and error is not written. The
    // error branch runs only when the flag is clear.
    if (this.issetBits[0])
    {
      oprot.x(SUCCESS_FIELD_DESC);
      oprot.writeBool(this.supported);
      oprot.y();
    }
    else if (this.error != null)
    {
      oprot.x(ERROR_FIELD_DESC);
      this.error.write(oprot);
      oprot.y();
    }
    oprot.z();
    oprot.writeStructEnd();
  }
}
