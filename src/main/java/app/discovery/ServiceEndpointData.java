/*
 * Bundles a Device, a service Description and a list of channel id strings, and moves them to and
 * from the i_2 stream through a() and b(). Reading loops over fields from f(), builds nested
 * objects for numbers 1 and 2, reads strings for number 3, skips anything else, and runs
 * validate() at the end. Writing runs validate() first and then emits only non-null fields.
 * Equality and hashing treat null as absent and compare the list with List.equals, so element
 * order matters.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import td.c_2;
import ud.d_2;
import ud.i_2;

public class ServiceEndpointData implements c_2, Serializable {
    public Device device;
    public Description serviceDescription;
    /**
     * Null means absent; an empty list counts as present, is written with size 0 and is not equal
     * to null.
     */
    public List<String> channelIds;
    public static final d_2 DEVICE_FIELD_DESC;
    public static final d_2 SERVICE_DESCRIPTION_FIELD_DESC;
    public static final d_2 CHANNEL_IDS_FIELD_DESC;

    static {
        // Each number and byte code here matches what a() checks for that field, so they must
        // change together.
        DEVICE_FIELD_DESC = new d_2("device", (byte) 12, (short) 1);
        SERVICE_DESCRIPTION_FIELD_DESC = new d_2("serviceDescription", (byte) 12, (short) 2);
        CHANNEL_IDS_FIELD_DESC = new d_2("channelIds", (byte) 15, (short) 3);
    }

    /**
     * Each nested field gets a fresh object, and a field missing from the stream keeps whatever
     * this instance held before.
     */
    @Override
    public void a(i_2 iprot) throws TException {
        d_2 field;
        iprot.readStructBegin();
        while (true) {
            field = iprot.f();
            if (field.b != (byte) 0) {
                TList _list;
                int _i;
                switch (field.c) {
                    case 1:
                        if (field.b == (byte) 12) {
                            this.device = new Device();
                            this.device.a(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    case 2:
                        if (field.b == (byte) 12) {
                            this.serviceDescription = new Description();
                            this.serviceDescription.a(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    case 3:
                        if (field.b == (byte) 15) {
                            _list = iprot.readListBegin();
                            this.channelIds = new ArrayList<>(_list.size);
                            // Reads exactly the header's count of strings; e.g. size 0 leaves an
                            // empty, non-null list.
                            for (_i = 0; _i < _list.size; _i++) {
                                this.channelIds.add(iprot.readString());
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, field.b);
                        }
                        break;
                    default:
                        // skip a field with an unknown id or an unexpected type
                        TProtocolUtil.skip(iprot, field.b);
                        break;
                }
                // g() is called once per field, after it is read or skipped.
                iprot.g();
            } else {
                iprot.readStructEnd();
                // validate() checks nothing, so an instance with every field null reads without
                // error.
                validate();
                return;
            }
        }
    }

    /**
     * validate() runs before the first byte is written.
     */
    @Override
    public void b(i_2 oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("ServiceEndpointData"));
        if (this.device != null) {
            oprot.x(DEVICE_FIELD_DESC);
            this.device.b(oprot);
            oprot.y();
        }
        if (this.serviceDescription != null) {
            oprot.x(SERVICE_DESCRIPTION_FIELD_DESC);
            this.serviceDescription.b(oprot);
            oprot.y();
        }
        if (this.channelIds != null) {
            oprot.x(CHANNEL_IDS_FIELD_DESC);
            // Elements are declared as TType.STRING with the list's current size, which must match
            // the count the loop writes.
            oprot.writeListBegin(new TList(TType.STRING, this.channelIds.size()));
            for (String channelId : this.channelIds) {
                oprot.writeString(channelId);
            }
            oprot.writeListEnd();
            oprot.y();
        }
        oprot.z();
        oprot.writeStructEnd();
    }

    public Device getDevice() {
        return this.device;
    }

    /**
     * Returns false at the first mismatch or on a null argument; Device and Description fields use
     * their own isEqualTo, and the list uses List.equals.
     */
    public boolean isEqualTo(ServiceEndpointData other) {
        boolean this_present_device;
        boolean other_present_device;
        if (other == null) {
            return false;
        }
        if (this.device != null) {
            this_present_device = true;
        } else {
            this_present_device = false;
        }
        if (other.device != null) {
            other_present_device = true;
        } else {
            other_present_device = false;
        }
        // True only when exactly one side is null or both are set and differ; e.g. both null gives
        // (false||false), which short-circuits to false, so the comparison moves on.
        if ((this_present_device || other_present_device) && (!this_present_device || !other_present_device || !this.device.isEqualTo(other.device))) {
            return false;
        }
        boolean this_present_serviceDescription;
        boolean other_present_serviceDescription;
        if (this.serviceDescription != null) {
            this_present_serviceDescription = true;
        } else {
            this_present_serviceDescription = false;
        }
        if (other.serviceDescription != null) {
            other_present_serviceDescription = true;
        } else {
            other_present_serviceDescription = false;
        }
        if ((this_present_serviceDescription || other_present_serviceDescription) && (!this_present_serviceDescription || !other_present_serviceDescription || !this.serviceDescription.isEqualTo(other.serviceDescription))) {
            return false;
        }
        boolean this_present_channelIds;
        boolean other_present_channelIds;
        if (this.channelIds != null) {
            this_present_channelIds = true;
        } else {
            this_present_channelIds = false;
        }
        if (other.channelIds != null) {
            other_present_channelIds = true;
        } else {
            other_present_channelIds = false;
        }
        // As the last field, its check gives the result directly: true when both lists are null,
        // otherwise both must be present and equal, so ["a","b"] and ["b","a"] are not equal.
        if (this_present_channelIds || other_present_channelIds) {
            return this_present_channelIds && other_present_channelIds && this.channelIds.equals(other.channelIds);
        } else {
            return true;
        }
    }

    /**
     * Assigns the references directly without copying the list, so later changes to the caller's
     * list show in this object.
     */
    public ServiceEndpointData(Device device, Description serviceDescription, List<String> channelIds) {
        this.device = device;
        this.serviceDescription = serviceDescription;
        this.channelIds = channelIds;
    }

    /**
     * Accepts subclasses through instanceof and hands them to isEqualTo.
     */
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof ServiceEndpointData) {
            return isEqualTo((ServiceEndpointData) other);
        }
        return false;
    }

    /**
     * Appends a presence flag before each field and the value only when non-null, mirroring
     * isEqualTo, so null and non-null fields contribute differently.
     */
    public int hashCode() {
        boolean is_present_channelIds = true;
        HashCodeBuilder hashBuilder = new HashCodeBuilder();
        boolean is_present_device = this.device != null;
        hashBuilder.append(is_present_device);
        if (is_present_device) {
            hashBuilder.append(this.device);
        }
        boolean is_present_serviceDescription = this.serviceDescription != null;
        hashBuilder.append(is_present_serviceDescription);
        if (is_present_serviceDescription) {
            hashBuilder.append(this.serviceDescription);
        }
        if (this.channelIds == null) {
            is_present_channelIds = false;
        }
        hashBuilder.append(is_present_channelIds);
        if (is_present_channelIds) {
            hashBuilder.append(this.channelIds);
        }
        return hashBuilder.toHashCode();
    }

    public ServiceEndpointData() {
    }

    /**
     * Uses each field's own toString; e.g. a fresh instance prints
     * ServiceEndpointData(device:null, serviceDescription:null, channelIds:null).
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ServiceEndpointData(");
        sb.append("device:");
        if (this.device == null) {
            sb.append("null");
        } else {
            sb.append(this.device);
        }
        sb.append(", ");
        sb.append("serviceDescription:");
        if (this.serviceDescription == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceDescription);
        }
        sb.append(", ");
        sb.append("channelIds:");
        if (this.channelIds == null) {
            sb.append("null");
        } else {
            sb.append(this.channelIds);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so no combination of fields is rejected.
     */
    public void validate() throws TException {
    }
}
