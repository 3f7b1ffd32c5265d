/*
 * Thrift struct holding a short version in field 1 and an optional string-to-string entries map in
 * field 2, with reading, writing, equality, hashing, copying and printing. a() decodes fields by
 * id and wire type and skips anything unexpected; b() writes version unconditionally and entries
 * only when non-null. isSetArray records whether version was assigned through a() or setVersion,
 * because a short cannot be null. validate() runs after each read and before each write and, as
 * written, accepts any state.
 */
package app.discovery;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class Dictionary implements td.c_2, java.io.Serializable {
  public final static ud.d_2 VERSION_FIELD = new ud.d_2("version", (byte)6, (short)1);

  public short version;

  public final static ud.d_2 ENTRIES_FIELD = new ud.d_2("entries", (byte)13, (short)2);

  /**
   * Null means absent: it is omitted on write, printed as null, and compares unequal to an empty
   * map.
   */
  public Map<String, String> entries;


  /**
   * Slot 0 is set by a() and setVersion; nothing in this class clears it.
   */
  public boolean[] isSetArray;
  private static final int __VERSION_ISSET_ID = 0;

  // Reads this struct from the protocol
  @Override
  public void a(ud.i_2 protocol) throws TException {
    protocol.readStructBegin();
    while(true) {
      ud.d_2 field = protocol.f();
      byte type = field.b;
      if(type == TType.STOP) {
        break;
      }
      switch(field.c) {
      case 1: // version
        if(type == TType.I16) {
          version = protocol.readI16();
          isSetArray[__VERSION_ISSET_ID] = true;
        }
        else {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      case 2: // entries
        if(type == TType.MAP) {
          TMap entries8 = protocol.readMapBegin();
          // Twice the announced count keeps the map below its resize threshold while filling; a
          // repeated key keeps the last value.
          this.entries = new HashMap<String, String>(2 * entries8.size);
          for(int entries_i9 = 0; entries_i9 < entries8.size; entries_i9++) {
            String entries_key10 = protocol.readString();
            String entries_val11 = protocol.readString();
            this.entries.put(entries_key10, entries_val11);
          }
          protocol.readMapEnd();
        }
        else {
          TProtocolUtil.skip(protocol, type);
        }
        break;
      default:
        TProtocolUtil.skip(protocol, type);
      }
      protocol.g();
    }
    protocol.readStructEnd();
    
    validate();
  }

  // Writes this struct to the protocol
  @Override
  public void b(ud.i_2 protocol) throws TException {
    validate();
    protocol.writeStructBegin(new TStruct("Dictionary"));
    // version is written even if never set, so a fresh struct sends 0.
    protocol.x(VERSION_FIELD);
    protocol.writeI16(this.version);
    protocol.y();
    if(this.entries != null) {
      protocol.x(ENTRIES_FIELD);
      {
        protocol.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.entries.size()));
        for(Map.Entry<String, String> entries_iter12 : this.entries.entrySet()) {
          protocol.writeString(entries_iter12.getKey());
          protocol.writeString(entries_iter12.getValue());
        }
        protocol.writeMapEnd();
      }
      protocol.y();
    }
    protocol.z();
    protocol.writeStructEnd();
  }

  public Dictionary() {
    // The array must exist before a() or setVersion touch slot 0, which is why both constructors
    // create it.
    isSetArray = new boolean[1];
  }

  public void setVersion(short version) {
    this.version = version;
    isSetArray[__VERSION_ISSET_ID] = true;
  }

  public Map<String, String> getEntries() {
    return this.entries;
  }

  public void setEntries(Map<String, String> entries) {
    this.entries = entries;
  }

  /**
   * Passing true changes nothing; only false has an effect, clearing entries, since presence means
   * entries is non-null.
   */
  public void setEntriesIsSet(boolean __value) {
    if(!__value) {
      this.entries = null;
    }
  }

  /**
   * Creates an empty HashMap on first use, so a null map becomes present after one put; a repeated
   * key replaces its value.
   */
  public void putEntry(String key, String val) {
    if(this.entries == null) {
      this.entries = new HashMap<String, String>();
    }
    this.entries.put(key, val);
  }

  public boolean equals(Object _that) {
    if(_that == null)
      return false;
    if(_that instanceof Dictionary)
      return this.deepEquals((Dictionary)_that);
    return false;
  }

  public boolean deepEquals(Dictionary _that) {
    if(_that == null)
      return false;

    // version has no absent state, so both sides count as present and the values are compared
    // directly.
    boolean this_present_version = true;
    boolean that_present_version = true;
    if(this_present_version || that_present_version) {
      if(!(this_present_version && that_present_version))
        return false;
      if(!(this.version == _that.version))
        return false;
    }
    boolean this_present_entries = this.entries != null;
    boolean that_present_entries = _that.entries != null;
    // Null equals only null; a null map against an empty map returns false.
    if(this_present_entries || that_present_entries) {
      if(!(this_present_entries && that_present_entries))
        return false;
      if(!(this.entries.equals(_that.entries)))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    // The constant true mirrors version's always-present treatment in deepEquals, so equal structs
    // feed identical values and get equal hash codes.
    builder.append(true);
    builder.append(version);
    boolean entries_present = entries != null;
    builder.append(entries_present);
    if(entries_present) {
      builder.append(entries);
    }
    return builder.toHashCode();
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("Dictionary(");
    sb.append("version:");
    sb.append(this.version);
    sb.append(", ");
    sb.append("entries:");
    if(this.entries == null) {
      sb.append("null");
    } else {
    sb.append(this.entries);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  public Dictionary(Dictionary _that) {
    isSetArray = new boolean[1];
    // The copy keeps the source's flags, so it knows whether version was set.
    System.arraycopy(_that.isSetArray, 0, this.isSetArray, 0, _that.isSetArray.length);
    this.version = _that.version;
    if(_that.entries != null) {
      // A fresh map lets the copy's entries change without touching the source; keys and values
      // are shared String references.
      this.entries = new HashMap<String, String>();
      for(Map.Entry<String, String> _that_element : _that.entries.entrySet()) {
        this.entries.put(_that_element.getKey(), _that_element.getValue());
      }
    }
  }

}
