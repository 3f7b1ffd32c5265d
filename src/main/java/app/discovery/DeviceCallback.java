/*
 * Holds a device, a callback service description and two optional strings (a channel id and
 * connection info), and moves them across a Thrift protocol as fields 1 to 4. write emits only
 * non-null fields, and read assigns only the ids and types it recognises. hashCode, isEqualTo and
 * toString all treat a null field as absent. read calls validate after the struct is consumed, and
 * write calls it before anything is written; deepCopy goes through the copying constructor.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.TException;

import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class DeviceCallback implements TSerializable, Serializable {
  /**
   * These type codes match the checks in read: 12 for the struct fields and 11 for the string
   * fields.
   */
  public static final TField DEVICE_FIELD_DESC = new TField("device", (byte) 12, (short) 1);
  public static final TField CALLBACK_SERVICE_FIELD_DESC = new TField("callbackService", (byte) 12, (short) 2);
  public static final TField COMM_CHANNEL_ID_FIELD_DESC = new TField("commChannelId", (byte) 11, (short) 3);
  public static final TField CONN_INFO_FIELD_DESC = new TField("connInfo", (byte) 11, (short) 4);
  public Device device;
  public Description callbackService;
  public String commChannelId;
  public String connInfo;

  public Device getDevice() {
    return device;
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  public Description getCallbackService() {
    return callbackService;
  }

  public String getCommChannelId() {
    return commChannelId;
  }

  public void setCommChannelId(String commChannelId) {
    this.commChannelId = commChannelId;
  }

  public String getConnInfo() {
    return connInfo;
  }

  /**
   * Leaves every field null; read fills in only what the stream holds.
   */
  public DeviceCallback() {
    super();
  }

  /**
   * The two string fields stay null here and are therefore left out when written.
   */
  public DeviceCallback(Device device, Description callbackService) {
    super();
    this.device = device;
    this.callbackService = callbackService;
  }

  /**
   * Fields absent from the stream keep their previous values, because only matching ids assign, so
   * a reused instance can carry values from an earlier read.
   */
  @Override
  public void read(TProtocol iprot) throws TException {
    TField __field;
    iprot.readStructBegin();
    while (true) {
      __field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (__field.type == 0) {
        break;
      }
      switch (__field.id) {
        case 1:
          // struct
          if (__field.type == 12) {
            device = new Device();
            device.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        case 2:
          // struct
          if (__field.type == 12) {
            callbackService = new Description();
            callbackService.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        case 3:
          // string
          if (__field.type == 11) {
            commChannelId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        case 4:
          // string
          if (__field.type == 11) {
            connInfo = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, __field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs only after the whole struct, including its stop field, has been consumed.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Called before writeStructBegin, so if validation throws, nothing has reached the stream.
    validate();
    oprot.writeStructBegin(new TStruct("DeviceCallback"));
    if (device != null) {
      oprot.writeFieldBegin(DEVICE_FIELD_DESC);
      device.write(oprot);
      oprot.writeFieldEnd();
    }
    if (callbackService != null) {
      oprot.writeFieldBegin(CALLBACK_SERVICE_FIELD_DESC);
      callbackService.write(oprot);
      oprot.writeFieldEnd();
    }
    if (commChannelId != null && commChannelId != null) {
      oprot.writeFieldBegin(COMM_CHANNEL_ID_FIELD_DESC);
      oprot.writeString(commChannelId);
      oprot.writeFieldEnd();
    }
    if (connInfo != null && connInfo != null) {
      oprot.writeFieldBegin(CONN_INFO_FIELD_DESC);
      oprot.writeString(connInfo);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() throws TException {
  }

  @Override
  public int hashCode() {
    // Each field appends a presence flag before its value, so a null field and a present one hash
    // differently; two instances that are equal under isEqualTo get the same hash.
    HashCodeBuilder builder = new HashCodeBuilder();
    boolean present_device = device != null;
    builder.append(present_device);
    if (present_device) {
      builder.append(device);
    }
    boolean present_callbackService = callbackService != null;
    builder.append(present_callbackService);
    if (present_callbackService) {
      builder.append(callbackService);
    }
    boolean present_commChannelId = commChannelId != null;
    builder.append(present_commChannelId);
    if (present_commChannelId) {
      builder.append(commChannelId);
    }
    boolean present_connInfo = connInfo != null;
    builder.append(present_connInfo);
    if (present_connInfo) {
      builder.append(connInfo);
    }
    return builder.toHashCode();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof DeviceCallback) {
      return this.isEqualTo((DeviceCallback) that);
    }
    return false;
  }

  /**
   * Fields are compared in order, and the first mismatch returns false: both null counts as equal,
   * exactly one null as unequal, and present values are compared with isEqualTo for structs and
   * String.equals for strings. Example: commChannelId "a" against null returns false at that step.
   */
  public boolean isEqualTo(DeviceCallback that) {
    if (that == null) {
      return false;
    }
    boolean this_present_device = device != null;
    boolean that_present_device = that.device != null;
    if (this_present_device || that_present_device) {
      if (!(this_present_device && that_present_device)) {
        return false;
      }
      if (!device.isEqualTo(that.device)) {
        return false;
      }
    }
    boolean this_present_callbackService = callbackService != null;
    boolean that_present_callbackService = that.callbackService != null;
    if (this_present_callbackService || that_present_callbackService) {
      if (!(this_present_callbackService && that_present_callbackService)) {
        return false;
      }
      if (!callbackService.isEqualTo(that.callbackService)) {
        return false;
      }
    }
    boolean this_present_commChannelId = commChannelId != null;
    boolean that_present_commChannelId = that.commChannelId != null;
    if (this_present_commChannelId || that_present_commChannelId) {
      if (!(this_present_commChannelId && that_present_commChannelId)) {
        return false;
      }
      if (!commChannelId.equals(that.commChannelId)) {
        return false;
      }
    }
    boolean this_present_connInfo = connInfo != null;
    boolean that_present_connInfo = that.connInfo != null;
    if (this_present_connInfo || that_present_connInfo) {
      if (!(this_present_connInfo && that_present_connInfo)) {
        return false;
      }
      if (!connInfo.equals(that.connInfo)) {
        return false;
      }
    }
    return true;
  }

  public DeviceCallback deepCopy() {
    return new DeviceCallback(this);
  }

  /**
   * other must be non-null. The nested device and callbackService get new objects through their
   * copy constructors, while the strings are assigned as they are, since Java strings are
   * immutable.
   */
  public DeviceCallback(DeviceCallback other) {
    if (other.device != null) {
      device = new Device(other.device);
    }
    if (other.callbackService != null) {
      callbackService = new Description(other.callbackService);
    }
    if (other.commChannelId != null) {
      commChannelId = other.commChannelId;
    }
    if (other.connInfo != null) {
      connInfo = other.connInfo;
    }
  }

  @Override
  public String toString() {
    // device and callbackService are always printed, with a null shown as "null", while the two
    // strings appear only when set; an empty instance prints DeviceCallback(device:null,
    // callbackService:null).
    StringBuffer sb = new StringBuffer("DeviceCallback(");
    sb.append("device:");
    if (device == null) {
      sb.append("null");
    } else {
      sb.append(device);
    }
    sb.append(", ");
    sb.append("callbackService:");
    if (callbackService == null) {
      sb.append("null");
    } else {
      sb.append(callbackService);
    }
    if (commChannelId != null) {
      sb.append(", ");
      sb.append("commChannelId:");
      if (commChannelId == null) {
        sb.append("null");
      } else {
        sb.append(commChannelId);
      }
    }
    if (connInfo != null) {
      sb.append(", ");
      sb.append("connInfo:");
      if (connInfo == null) {
        sb.append("null");
      } else {
        sb.append(connInfo);
      }
    }
    sb.append(")");
    return sb.toString();
  }
}
