/*
 * Holds the addRegistrarListener_result struct, which has no fields: read() discards everything it
 * meets, and write() emits the named struct with nothing inside it.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import ud.d_2;
import ud.i_2;

public final class AddRegistrarListenerResult implements Serializable {
  public AddRegistrarListenerResult() {
  }

  public void read(i_2 iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      d_2 field = iprot.f();
      if (field.b == TType.STOP) {
        break;
      }
      // Each field is skipped by its type so that the next read starts at the right position, and
      // nothing is stored.
      TProtocolUtil.skip(iprot, field.b);
      iprot.g();
    }
    iprot.readStructEnd();
  }

  public void write(i_2 oprot) throws TException {
    oprot.writeStructBegin(new TStruct("addRegistrarListener_result"));
    oprot.z();
    oprot.writeStructEnd();
  }

}
