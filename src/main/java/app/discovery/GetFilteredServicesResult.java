/*
 * Holds the getFilteredServices_result struct, whose one field, success, is a list of Description.
 * read() rebuilds the list by having each new Description read itself from the same protocol
 * object. write() does the reverse, one element at a time. Description must therefore read and
 * write in step with the list header used here.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import ud.d_2;
import ud.i_2;

public final class GetFilteredServicesResult implements Serializable {
  public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", TType.LIST, (short) 0);

  public List<Description> success;

  public void read(i_2 iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      d_2 field = iprot.f();
      if (field.b == TType.STOP) {
        break;
      }
      // Case 0 is accepted only when its type is TType.LIST. Any other case or type is skipped and
      // leaves success unchanged, so success stays null when the field is absent.
      switch (field.c) {
        case 0:
          if (field.b == TType.LIST) {
            TList typeList = iprot.readListBegin();
            // The list is presized from the count in the header, and a fresh list replaces any
            // earlier one.
            this.success = new ArrayList<Description>(typeList.size);
            for (int i = 0; i < typeList.size; i++) {
              Description type = new Description();
              type.read(iprot);
              this.success.add(type);
            }
            iprot.readListEnd();
          } else {
            TProtocolUtil.skip(iprot, field.b);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.b);
          break;
      }
      iprot.g();
    }
    iprot.readStructEnd();
  }

  public void write(i_2 oprot) throws TException {
    oprot.writeStructBegin(new TStruct("getFilteredServices_result"));
    // A null success leaves the field out entirely. An empty list is still written, with a count
    // of zero.
    if (this.success != null) {
      oprot.x(SUCCESS_FIELD_DESC);
      {
        // The header declares TType.STRUCT elements to match the Description.write call made for
        // each entry.
        oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));
        for (Description description : this.success) {
          description.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.y();
    }
    oprot.z();
    oprot.writeStructEnd();
  }
}
