/*
 * Represents the reply to a getVolume call, which is either a double volume or a
 * SimplePlayerException, serialized over an i_2 protocol. issetBits[0] tracks whether volume holds
 * a received value. read() sets it on field 0 and write() checks it. getIsSet hands out that
 * array.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class GetVolumeResult implements Serializable
{
  public double volume;
  public SimplePlayerException error;
  /**
   * One flag for volume. A volume of 0.0 with the flag clear means no value was received.
   */
  public boolean[] issetBits = new boolean[1];
  
  /**
   * Type code 4 is Thrift's double code, paired here with id 0.
   */
  public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", (byte) 4, (short) 0);
  public static final d_2 ERROR_FIELD_DESC = new d_2("ue", (byte) 12, (short) 1);
  
  // Gives access to the flag telling whether the volume was set
  public static boolean[] getIsSet(GetVolumeResult result)
  {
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
        // Only code 4 leads to readDouble. For example, a field 0 sent with code 10 is skipped and
        // leaves both volume and the flag untouched.
        if (schemeField.b == 4)
        {
          this.volume = iprot.readDouble();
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
    TStruct struct = new TStruct("getVolume_result");
    oprot.writeStructBegin(struct);
    // Volume is written as success whenever the flag is set, even if error is also non-null.
    if (this.issetBits[0])
    {
      oprot.x(SUCCESS_FIELD_DESC);
      oprot.writeDouble(this.volume);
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
