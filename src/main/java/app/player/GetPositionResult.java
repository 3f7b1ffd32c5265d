/*
 * Carries the reply to a getPosition call, which is either a 64-bit position or a
 * SimplePlayerException, over an i_2 protocol. A long cannot be null, so issetBits[0] records
 * whether position holds a received value. read() raises the flag when it takes field 0, and
 * write() checks it to choose which field to emit. getIsSet exposes that same array to other code.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class GetPositionResult implements Serializable
{
  public long position;
  public SimplePlayerException error;
  /**
   * Single presence flag for position. It is false by default, so a fresh result writes the error
   * branch or nothing.
   */
  public boolean[] issetBits = new boolean[1];
  public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", (byte) 10, (short) 0);
  public static final d_2 ERROR_FIELD_DESC = new d_2("ue", (byte) 12, (short) 1);
  
  // Gives access to the flag telling whether the position was set
  public static boolean[] getIsSet(GetPositionResult result)
  {
    // Returns the live array rather than a copy, so setting element 0 through it changes what
    // write() emits.
    return result.issetBits;
  }
  
  public void read(i_2 iprot)
    throws TException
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
        // Code 10 is Thrift's i64 code. Only then is readI64 called and the flag raised, so a
        // position of 0 from the wire can still be told apart from an absent one.
        if (schemeField.b == 10)
        {
          this.position = iprot.readI64();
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
    TStruct struct = new TStruct("getPosition_result");
    oprot.writeStructBegin(struct);
    // The flag decides, not the value. Position 0 with the flag set is written as success, and
    // error is written only when the flag is clear.
    if (this.issetBits[0])
    {
      oprot.x(SUCCESS_FIELD_DESC);
      oprot.writeI64(this.position);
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
