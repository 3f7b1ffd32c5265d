package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import ud.d_2;
import ud.i_2;

/**
 * Request struct. The constructor parameter id is stored in consumerId but goes on the wire as
 * field "id" with id 1.
 */
public final class WhisperlinkConsumerInitArgs implements Serializable {
  // field type 11 is a string
  public static final d_2 ID_FIELD_DESC = new d_2("id", (byte) 11, (short)1);

  public String consumerId;

  public WhisperlinkConsumerInitArgs() {
  }

  public WhisperlinkConsumerInitArgs(
    String id)
  {
    this();
    this.consumerId = id;
  }


  public void read(i_2 iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      d_2 field = iprot.f();
      // field type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      switch (field.c) {
      case 1:
        // A field 1 of a type other than 11 goes to skip() and leaves consumerId unchanged. A
        // repeated field 1 overwrites the earlier value.
        if (field.b == ID_FIELD_DESC.b) {
          this.consumerId = iprot.readString();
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
    TStruct struct = new TStruct("whisperlinkConsumerInit_args");

    oprot.writeStructBegin(struct);

    // A null consumerId omits field 1, so the reader keeps consumerId null.
    if (this.consumerId != null) {
      oprot.x(ID_FIELD_DESC);
      oprot.writeString(this.consumerId);
      oprot.y();
    }
    // stop field, then struct end
    oprot.z();
    oprot.writeStructEnd();
  }


}
