/*
 * Holds the reply to a getStatus call, which is either a PlayerStatus on success or a
 * SimplePlayerException, and serializes it with an i_2 protocol. read() loops over descriptors
 * from f() until one has b equal to 0. It hands struct-typed fields 0 and 1 to PlayerStatus.read
 * and SimplePlayerException.read. write() emits whichever of the two is non-null, checking status
 * first.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class GetStatusResult implements Serializable
{
  public PlayerStatus status;
  public SimplePlayerException error;
  public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", (byte) 12, (short) 0);
  public static final d_2 ERROR_FIELD_DESC = new d_2("ue", (byte) 12, (short) 1);
  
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
      // Each recognized id needs type code 12. A mismatched code, or any other id, goes to skip()
      // so the following fields still line up.
      switch (schemeField.c)
      {
      case 0: 
        if (schemeField.b == 12)
        {
          // A new PlayerStatus is built for each occurrence, so a repeated field 0 keeps only the
          // last one read.
          this.status = new PlayerStatus();
          this.status.read(iprot);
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
    TStruct struct = new TStruct("getStatus_result");
    oprot.writeStructBegin(struct);
    // If both status and error are set, only status is sent. With neither set, the struct is
    // empty.
    if (this.status != null)
    {
      oprot.x(SUCCESS_FIELD_DESC);
      this.status.write(oprot);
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
