/*
 * Holds the getFullDeviceInfo_args struct, which has no fields: read() skips every field until
 * STOP, and write() emits the named struct empty.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import ud.d_2;
import ud.i_2;

public final class GetFullDeviceInfoArgs implements Serializable {
  public GetFullDeviceInfoArgs() {
  }

  public void read(i_2 iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      d_2 field = iprot.f();
      if (field.b == TType.STOP) {
        break;
      }
      // Skipping each field by its type keeps the stream aligned, so any fields a peer sends are
      // dropped without error.
      TProtocolUtil.skip(iprot, field.b);
      iprot.g();
    }
    iprot.readStructEnd();
  }

  public void write(i_2 oprot) throws TException {
    oprot.writeStructBegin(new TStruct("getFullDeviceInfo_args"));
    oprot.z();
    oprot.writeStructEnd();
  }

}
