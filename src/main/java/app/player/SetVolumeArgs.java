/*
 * Carries the double volume argument of setVolume over an i_2 protocol. Both constructors allocate
 * issetBits, and the double constructor also stores volume and raises the flag. read() does the
 * same when field 1 arrives with type code 4. write() sends volume without checking that flag.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class SetVolumeArgs implements Serializable
{
  /**
   * Id 1 with type code 4, Thrift's double code.
   */
  public static final d_2 VOLUME_FIELD_DESC = new d_2("volume", (byte) 4, (short) 1);
  
  public double volume;
  public boolean[] issetBits;
  
  public SetVolumeArgs()
  {
    this.issetBits = new boolean[1];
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
        // Only a field 1 with type code 4 sets volume and the flag. Other types go to skip().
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
    TStruct struct = new TStruct("setVolume_args");
    oprot.writeStructBegin(struct);
    // Always writes field 1, so an instance from the empty constructor that was never read sends
    // 0.0.
    oprot.x(VOLUME_FIELD_DESC);
    oprot.writeDouble(this.volume);
    oprot.y();
    oprot.z();
    oprot.writeStructEnd();
  }
  
  /**
   * For example, new SetVolumeArgs(0.5) stores 0.5 and sets issetBits[0] to true.
   */
  public SetVolumeArgs(double volume)
  {
    this.issetBits = new boolean[1];
    this.volume = volume;
    this.issetBits[0] = true;
  }
}
