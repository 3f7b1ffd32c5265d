package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import ud.d_2;
import ud.i_2;

/**
 * Argument struct for getStatus. It carries no fields.
 */
public final class GetStatusArgs implements Serializable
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
      // Every field is unrecognized and goes to skip(), and the loop ends at a field whose b is 0.
      byte typeID = schemeField.b;
      TProtocolUtil.skip(iprot, typeID);
      iprot.g();
    }
    iprot.readStructEnd();
  }
  
  public void write(i_2 oprot)
    throws TException
  {
    TStruct struct = new TStruct("getStatus_args");
    oprot.writeStructBegin(struct);
    oprot.z();
    oprot.writeStructEnd();
  }
}
