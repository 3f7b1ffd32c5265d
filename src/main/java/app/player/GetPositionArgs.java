package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

/**
 * Argument struct for getPosition. It carries no fields.
 */
public final class GetPositionArgs implements Serializable
{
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
      // Nothing is recognized here, so each field goes to skip() until a field with b equal to 0
      // stops the loop.
      byte typeID = schemeField.b;
      TProtocolUtil.skip(iprot, typeID);
      iprot.g();
    }
    iprot.readStructEnd();
  }
  
  public void write(i_2 oprot)
    throws TException
  {
    TStruct struct = new TStruct("getPosition_args");
    oprot.writeStructBegin(struct);
    oprot.z();
    oprot.writeStructEnd();
  }
}
