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
 * Internal type used to implement the search call.
 */
public final class SearchArgs implements Serializable {

  public static final TField SD_FIELD_DESC = new TField("sd", TType.STRUCT, (short) 1);
  public static final TField EXPLORER_IDS_FIELD_DESC = new TField("explorerIds", TType.LIST, (short) 2);
  public Description sd;
  public List<String> explorerIds;

  public SearchArgs() {
  }

  /**
   * There are no isset flags because both members are objects, and null stands for absent.
   */
  public SearchArgs(
      Description sd,
      List<String> explorerIds) {
    this();
    this.sd = sd;
    this.explorerIds = explorerIds;
  }

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Fields may come in any order. Unknown ids and wrong wire types are skipped and leave the
    // member untouched. A repeated id replaces the earlier value.
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      byte currentType = field.type;
      if (currentType == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (currentType == TType.STRUCT) {
            // A new Description is built for each occurrence, so nothing from an earlier one
            // carries over.
            this.sd = new Description();
            this.sd.read(protocol);
          } else {
            TProtocolUtil.skip(protocol, currentType);
          }
          break;
        case 2:
          if (currentType == TType.LIST) {
            TList tempTList = protocol.readListBegin();

            // Sized from the header count. A count of 0 gives an empty list, not null.
            this.explorerIds = new ArrayList<>(tempTList.size);
            for (int tempTList1 = 0; tempTList1 < tempTList.size; ++tempTList1) {
              String tempString3 = protocol.readString();
              this.explorerIds.add(tempString3);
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
    protocol.writeStructBegin(new TStruct("search_args"));

    if (this.sd != null) {
      protocol.writeFieldBegin(SD_FIELD_DESC);
      this.sd.write(protocol);
      protocol.writeFieldEnd();
    }

    // Null omits the field entirely, while an empty list is sent with a zero count, so the two
    // stay distinguishable.
    if (this.explorerIds != null) {
      protocol.writeFieldBegin(EXPLORER_IDS_FIELD_DESC);
      protocol.writeListBegin(new TList(TType.STRING, this.explorerIds.size()));

      for (String tempString3 : this.explorerIds) {
        protocol.writeString(tempString3);
      }

      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
