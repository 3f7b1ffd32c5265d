/*
 * Holds the outcome of setPlayerStyle, which has no success value and only an optional
 * SimplePlayerException in field 1. read() fills error when field 1 arrives with type code 12 and
 * skips everything else. write() emits error only if it is non-null, and otherwise writes an empty
 * struct.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class SetPlayerStyleResult implements Serializable
{
  public static final d_2 ERROR_FIELD_DESC = new d_2("ue", (byte) 12, (short) 1);
  
  public SimplePlayerException error;
  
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
      // Id 0 is not handled here, so any field 0 a peer sends falls to the default branch and is
      // skipped.
      switch (schemeField.c)
      {
      case 1: 
        if (schemeField.b == 12)
        {
          // A new exception object replaces any earlier one each time field 1 is read.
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
    TStruct struct = new TStruct("setPlayerStyle_result");
    oprot.writeStructBegin(struct);
    if (this.error != null)
    {
      oprot.x(ERROR_FIELD_DESC);
      this.error.write(oprot);
      oprot.y();
    }
    oprot.z();
    oprot.writeStructEnd();
  }
}
