package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;
import ud.d_2;
import ud.f_2;
import ud.i_2;
import ud.k_2;
import ud.m_2;

/**
 * The return value travels in field id 0.
 */
public final class GetFilteredServicesResult implements Serializable {
  public static final d_2 SUCCESS_FIELD_DESC = new d_2("success", TType.LIST, (short) 0);

  public List<Description> success;

  public void read(i_2 iprot) throws TException {
    iprot.t();
    while (true) {
      d_2 field = iprot.f();
      if (field.b == TType.STOP) {
        break;
      }
      switch (field.c) {
        case 0:
          if (field.b == TType.LIST) {
            f_2 typeList = iprot.k();
            // Sized from the count in the list header. An empty list reads back as an empty list,
            // not null.
            this.success = new ArrayList<Description>(typeList.b);
            for (int i = 0; i < typeList.b; i++) {
              Description type = new Description();
              type.read(iprot);
              this.success.add(type);
            }
            iprot.l();
          } else {
            k_2.a(iprot, field.b);
          }
          break;
        default:
          k_2.a(iprot, field.b);
          break;
      }
      iprot.g();
    }
    iprot.u();
  }

  public void write(i_2 oprot) throws TException {
    oprot.K(new m_2("getFilteredServices_result"));
    // A null list is omitted and reads back as null. An empty list is written with size 0.
    if (this.success != null) {
      oprot.x(SUCCESS_FIELD_DESC);
      {
        // The element type is written as STRUCT, and read() decodes every element as a
        // Description.
        oprot.D(new f_2(TType.STRUCT, this.success.size()));
        for (Description description : this.success) {
          description.write(oprot);
        }
        oprot.E();
      }
      oprot.y();
    }
    oprot.z();
    oprot.L();
  }
}
