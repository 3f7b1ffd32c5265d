package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the getAvailableExplorers call.
 */
public final class GetAvailableExplorersResult implements Serializable {

  /**
   * Field id 0 carries the call's return value, named success.
   */
  public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);
  public List<String> success;

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Field 0 is decoded only when its wire type is a list. Anything else, including field 0 with
    // another wire type, is skipped, and success keeps its value.
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      byte currentType = field.type;
      if (currentType == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 0:
          if (currentType == TType.LIST) {
            TList tempTList9 = protocol.readListBegin();

            // Sized from the header count. A zero count yields an empty list, which differs from
            // the null left when field 0 is absent.
            this.success = new ArrayList<>(tempTList9.size);
            for (int tempTList10 = 0; tempTList10 < tempTList9.size; ++tempTList10) {
              String tempString11 = protocol.readString();
              this.success.add(tempString11);
            }
            protocol.readListEnd();
          } else {
            TProtocolUtil.skip(protocol, currentType);
          }
          break;
        default:
          TProtocolUtil.skip(protocol, currentType);
          break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
  }

  /**
   * Write this object as a struct to the message protocol.
   *
   * @param protocol The protocol to write to.
   */
  public void write(TProtocol protocol) throws TException {
    protocol.writeStructBegin(new TStruct("getAvailableExplorers_result"));

    // A null list sends no success field, so the reader leaves success null. An empty list is sent
    // with count 0.
    if (this.success != null) {
      protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
      protocol.writeListBegin(new TList(TType.STRING, this.success.size()));

      for (String tempString1 : this.success) {
        protocol.writeString(tempString1);
      }

      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
