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
 * Internal type used to implement the setDiscoverable call.
 */
public final class SetDiscoverableArgs implements Serializable {

  public static final TField IS_DISCOVERABLE_FIELD_DESC = new TField("isDiscoverable", TType.BOOL, (short) 1);
  public static final TField TIMEOUT_FIELD_DESC = new TField("timeout", TType.I32, (short) 2);
  public static final TField EXPLORER_IDS_FIELD_DESC = new TField("explorerIds", TType.LIST, (short) 3);
  public boolean isDiscoverable;
  public int timeout;
  public List<String> explorerIds;

  /**
   * Slot 0 tracks isDiscoverable and slot 1 tracks timeout, because primitives cannot be null.
   * explorerIds has no slot and uses null for absent instead.
   */
  public boolean[] issetFlags = new boolean[2];

  public SetDiscoverableArgs() {
  }

  /**
   * Both primitive flags are set even for false or 0, because the caller supplied those values.
   */
  public SetDiscoverableArgs(
      boolean isDiscoverable,
      int timeout,
      List<String> explorerIds) {
    this();
    this.isDiscoverable = isDiscoverable;
    this.issetFlags[0] = true;
    this.timeout = timeout;
    this.issetFlags[1] = true;
    this.explorerIds = explorerIds;
  }

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Each primitive sets its flag only when its id arrives with the matching wire type. Otherwise
    // the field is skipped and the value and flag keep their values, which are false and 0 on a
    // fresh object.
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      byte currentType = field.type;
      if (currentType == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (currentType == TType.BOOL) {
            this.isDiscoverable = protocol.readBool();
            this.issetFlags[0] = true;
          } else {
            TProtocolUtil.skip(protocol, currentType);
          }
          break;
        case 2:
          if (currentType == TType.I32) {
            this.timeout = protocol.readI32();
            this.issetFlags[1] = true;
          } else {
            TProtocolUtil.skip(protocol, currentType);
          }
          break;
        case 3:
          if (currentType == TType.LIST) {
            TList tempTList = protocol.readListBegin();

            // Sized from the header count. A count of 0 yields an empty list, not null.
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
    protocol.writeStructBegin(new TStruct("setDiscoverable_args"));

    // Both primitives are written regardless of their flags, so unset values go out as false and
    // 0.
    protocol.writeFieldBegin(IS_DISCOVERABLE_FIELD_DESC);
    protocol.writeBool(this.isDiscoverable);
    protocol.writeFieldEnd();

    protocol.writeFieldBegin(TIMEOUT_FIELD_DESC);
    protocol.writeI32(this.timeout);
    protocol.writeFieldEnd();

    // Null omits field 3, but an empty list is still sent with a zero count.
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
