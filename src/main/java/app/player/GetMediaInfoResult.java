/*
 * Holds the reply to a getMediaInfo call, which is either a MediaInfo on success or a
 * SimplePlayerException, and moves it to and from an i_2 protocol. read() walks the descriptors
 * returned by f() and dispatches on their id c. For struct-typed fields it hands off to
 * MediaInfo.read or SimplePlayerException.read, and write() emits at most one of the two fields.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

public final class GetMediaInfoResult implements Serializable
{
  public MediaInfo success;
  public SimplePlayerException error;
  /**
   * Id 0 with type code 12, Thrift's struct code, marks the success value, and read() matches the
   * same pair.
   */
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
      // Dispatch is on the id c, then the type code b is checked. Id 0 with code 12 builds a fresh
      // MediaInfo that replaces any earlier one. A matching id with another code, or an unknown
      // id, goes to skip() so the following fields stay aligned.
      switch (schemeField.c)
      {
      case 0: 
        if (schemeField.b == 12)
        {
          this.success = new MediaInfo();
          this.success.read(iprot);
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
    TStruct struct = new TStruct("getMediaInfo_result");
    oprot.writeStructBegin(struct);
    // Only one field is written. When both success and error are non-null, success wins and error
    // is not sent. When both are null, only the struct end is written.
    if (this.success != null)
    {
      oprot.x(SUCCESS_FIELD_DESC);
      this.success.write(oprot);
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
