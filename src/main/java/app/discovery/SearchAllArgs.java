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
 * Internal type used to implement the searchAll call.
 */
public final class SearchAllArgs implements Serializable {

  public static final TField SD_FIELD_DESC = new TField("sd", TType.STRUCT, (short) 1);
  public static final TField EXPLORER_IDS_FIELD_DESC = new TField("explorerIds", TType.LIST, (short) 2);
  public static final TField ACCOUNT_ONLY_FIELD_DESC = new TField("accountOnly", TType.BOOL, (short) 3);
  public Description sd;
  public List<String> explorerIds;
  public boolean accountOnly;

  /**
   * Slot 0 records whether accountOnly was given, because a boolean cannot be null. The
   * object-typed fields use null for absent instead.
   */
  public boolean[] issetFlags = new boolean[1];

  public SearchAllArgs() {
  }

  /**
   * Marks accountOnly as set even when it is false, because the caller supplied it explicitly.
   */
  public SearchAllArgs(
      Description sd,
      List<String> explorerIds,
      boolean accountOnly) {
    this();
    this.sd = sd;
    this.explorerIds = explorerIds;
    this.accountOnly = accountOnly;
    this.issetFlags[0] = true;
  }

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Fields may arrive in any order. Unknown ids and ids with the wrong wire type are skipped,
    // and that member keeps its value. A repeated id replaces the earlier value.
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
            this.sd = new Description();
            this.sd.read(protocol);
          } else {
            TProtocolUtil.skip(protocol, currentType);
          }
          break;
        case 2:
          if (currentType == TType.LIST) {
            TList tempTList = protocol.readListBegin();

            // Sized from the header count. A zero count gives an empty list rather than the null
            // of an absent field.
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
        case 3:
          if (currentType == TType.BOOL) {
            this.accountOnly = protocol.readBool();
            this.issetFlags[0] = true;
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
    protocol.writeStructBegin(new TStruct("searchAll_args"));

    if (this.sd != null) {
      protocol.writeFieldBegin(SD_FIELD_DESC);
      this.sd.write(protocol);
      protocol.writeFieldEnd();
    }

    // A null list omits the field, but an empty list is still sent with a zero count.
    if (this.explorerIds != null) {
      protocol.writeFieldBegin(EXPLORER_IDS_FIELD_DESC);
      protocol.writeListBegin(new TList(TType.STRING, this.explorerIds.size()));

      for (String tempString3 : this.explorerIds) {
        protocol.writeString(tempString3);
      }

      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }

    // accountOnly is written whether or not issetFlags[0] is true, so an unset flag goes out as
    // false.
    protocol.writeFieldBegin(ACCOUNT_ONLY_FIELD_DESC);
    protocol.writeBool(this.accountOnly);
    protocol.writeFieldEnd();

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
