/*
 * Holds the arguments of a registerService call: a Description struct under field id 1 and a list
 * of strings named internalTransportsSupported under id 2. read() fills each field only when its
 * id and wire type match and skips everything else, leaving absent fields at their prior values.
 * write() emits each field only when it is non-null, writing the list as a string-typed header
 * followed by its elements.
 */
package app.discovery;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

  public final class RegisterServiceArgs implements java.io.Serializable {
                      public static final ud.d_2 DESCRIPTION_FIELD = new ud.d_2("description", (byte)12, (short)1);

  public Description description;
    public static final ud.d_2 INTERNAL_TRANSPORTS_FIELD = new ud.d_2("internalTransportsSupported", (byte)15, (short)2);

  public List<String> internalTransportsSupported;
      
  public RegisterServiceArgs(
    Description description,
    List<String> internalTransportsSupported
  ) {
    this.description = description;
    this.internalTransportsSupported = internalTransportsSupported;
  }

  public void read(ud.i_2 protocol) throws TException {
    protocol.readStructBegin();
    while (true) {
      ud.d_2 fieldHeader = protocol.f();
      byte type = fieldHeader.b;
      if (type == TType.STOP) {
       
        break;
      }
      // Ids other than 1 and 2, or a known id with the wrong type, are skipped.
      switch(fieldHeader.c) {
        case 1:
  if (type ==TType.STRUCT) {
      description = new Description();
    description.read(protocol);
  } else {
   TProtocolUtil.skip(protocol, type);
  }
  break;
  case 2:
  if (type ==TType.LIST) {
    {
        TList _list = protocol.readListBegin();
        // Presized to the announced count; elements keep wire order and duplicates are kept.
        internalTransportsSupported = new ArrayList<String>(_list.size);
        for (int _i = 0; _i < _list.size; _i++)
        {
        java.lang.String _elem = protocol.readString();
                    internalTransportsSupported.add(_elem);
        }
      protocol.readListEnd();
    }
  } else {
     TProtocolUtil.skip(protocol, type);
  }
  break;

        default:
        TProtocolUtil.skip(protocol, type);
      }
      protocol.g();
    }
    protocol.readStructEnd();
   
    
  }

  public void write(ud.i_2 protocol) throws TException {
    protocol.writeStructBegin(new TStruct("registerService_args"));
            if (description != null) {
        protocol.x(DESCRIPTION_FIELD);
         description.write(protocol);
      
   
          protocol.y();
        }
            // A null list is omitted while an empty list is written with size 0, so the two stay
            // distinguishable after read().
            if (internalTransportsSupported != null) {
        protocol.x(INTERNAL_TRANSPORTS_FIELD);
         
        {
          // The header's count is taken from size(), so the list must not change during the loop.
          protocol.writeListBegin(new TList(TType.STRING, internalTransportsSupported.size()));
          for (java.lang.String _iter0 : internalTransportsSupported)
          {
            protocol.writeString(_iter0);
          }
          protocol.writeListEnd();
        }
      
   
          protocol.y();
        }
          protocol.z();
    protocol.writeStructEnd();
  }

  
    public RegisterServiceArgs() {}
}
