/*
 * Pairs a device with the list of its service descriptions for transfer over a Thrift protocol, as
 * field 1 (a struct) and field 2 (a list of structs). read, write, hashCode, isEqualTo and
 * toString all treat a null field as absent. addToServices creates the list on first use.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.TException;

import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class DeviceServices implements TSerializable, Serializable {
  public static final TField DEVICE_FIELD_DESC = new TField("device", (byte) 12, (short) 1);
  public static final TField SERVICES_FIELD_DESC = new TField("services", (byte) 15, (short) 2);
  public Device device;
  /**
   * getServices returns this same list object, so a caller's changes show up here and in the next
   * write.
   */
  public List<Description> services;

  public Device getDevice() {
    return device;
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  public List<Description> getServices() {
    return services;
  }

  public DeviceServices() {
    super();
  }

  public DeviceServices(Device device, List<Description> services) {
    super();
    this.device = device;
    this.services = services;
  }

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
          // list
          if (__field.type == 15) {
            {
              // The list header gives the element count, which both sizes the ArrayList and bounds
              // the loop; each element is a fresh Description read in turn, so a count of 0 yields
              // an empty list rather than null.
              TList _list1 = iprot.readListBegin();
              services = new ArrayList<Description>(_list1.size);
              for (int _i3 = 0; _i3 < _list1.size; ++_i3) {
                Description _elem2;
                _elem2 = new Description();
                _elem2.read(iprot);
                services.add(_elem2);
              }
              iprot.readListEnd();
            }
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
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();
    oprot.writeStructBegin(new TStruct("DeviceServices"));
    if (device != null) {
      oprot.writeFieldBegin(DEVICE_FIELD_DESC);
      device.write(oprot);
      oprot.writeFieldEnd();
    }
    if (services != null) {
      oprot.writeFieldBegin(SERVICES_FIELD_DESC);
      {
        // Element type 12 and the current size go out before the elements, so the size must match
        // the number written after it; the list must not change while write runs.
        oprot.writeListBegin(new TList((byte) 12, services.size()));
        for (Description _iter4 : services) {
          _iter4.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() throws TException {
  }

  @Override
  public int hashCode() {
    // Presence flags come before values, as in DeviceCallback; the list contributes through its
    // own hashCode, which depends on element order.
    HashCodeBuilder builder = new HashCodeBuilder();
    boolean present_device = device != null;
    builder.append(present_device);
    if (present_device) {
      builder.append(device);
    }
    boolean present_services = services != null;
    builder.append(present_services);
    if (present_services) {
      builder.append(services);
    }
    return builder.toHashCode();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof DeviceServices) {
      return this.isEqualTo((DeviceServices) that);
    }
    return false;
  }

  public boolean isEqualTo(DeviceServices that) {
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
    boolean this_present_services = services != null;
    boolean that_present_services = that.services != null;
    if (this_present_services || that_present_services) {
      if (!(this_present_services && that_present_services)) {
        return false;
      }
      // List.equals compares sizes and then each pair of elements in order, so the same services
      // in a different order are unequal.
      if (!services.equals(that.services)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Creates the list lazily, so on a fresh instance this gives a one-element list instead of
   * failing.
   */
  public void addToServices(Description elem) {
    if (services == null) {
      services = new ArrayList<Description>();
    }
    services.add(elem);
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("DeviceServices(");
    sb.append("device:");
    if (device == null) {
      sb.append("null");
    } else {
      sb.append(device);
    }
    sb.append(", ");
    sb.append("services:");
    // A null list prints as "null" and an empty list as "[]", so the two cases stay distinct in
    // logs.
    if (services == null) {
      sb.append("null");
    } else {
      sb.append(services);
    }
    sb.append(")");
    return sb.toString();
  }
}
