/*
 * Carries the 64-bit freqMs argument of setPositionUpdateInterval over an i_2 protocol.
 * issetBits[0] is raised by the long constructor, and by read() when field 1 arrives with type
 * code 10. write() sends freqMs whether or not that flag is set.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class SetPositionUpdateIntervalArgs implements Serializable
{
  public static final d_2 FREQ_MS_FIELD_DESC = new d_2("freqMs", (byte) 10, (short) 1);
  
  public long freqMs;
  /**
   * Allocated in both constructors, so it is never null after construction.
   */
  public boolean[] issetBits;
  
  public SetPositionUpdateIntervalArgs()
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
        if (schemeField.b == 10)
        {
          this.freqMs = iprot.readI64();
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
    TStruct struct = new TStruct("setPositionUpdateInterval_args");
    oprot.writeStructBegin(struct);
    // Field 1 is written without checking issetBits, so an instance from the empty constructor
    // that was never read sends 0.
    oprot.x(FREQ_MS_FIELD_DESC);
    oprot.writeI64(this.freqMs);
    oprot.y();
    oprot.z();
    oprot.writeStructEnd();
  }
  
  /**
   * Sets the value and the flag together. For example, new SetPositionUpdateIntervalArgs(500)
   * writes freqMs as 500 and leaves issetBits[0] true.
   */
  public SetPositionUpdateIntervalArgs(long freqMs)
  {
    this.issetBits = new boolean[1];
    this.freqMs = freqMs;
    this.issetBits[0] = true;
  }
}
