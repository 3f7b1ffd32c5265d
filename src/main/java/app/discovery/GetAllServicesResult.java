/*
 * Result struct for getAllServices, carrying a list of DeviceServices under field id 0. read()
 * builds the list only when field 0 arrives as a list, decoding each element as its own struct,
 * and skips anything else. write() emits field 0 only when success is non-null.
 */
package app.discovery;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class GetAllServicesResult implements java.io.Serializable {
                public static final ud.d_2 SUCCESS_FIELD = new ud.d_2("success", (byte)15, (short)0);

  public List<DeviceServices> success;
      
  public GetAllServicesResult() {
  }

  public void read(ud.i_2 protocol) throws TException {
    protocol.readStructBegin();
    while (true) {
      ud.d_2 fieldHeader = protocol.f();
      byte type = fieldHeader.b;
      if (type == TType.STOP) {
       
        break;
      }
      switch(fieldHeader.c) {
  case 0:
  if (type ==TType.LIST) {
    {
        TList _list2 = protocol.readListBegin();
        // Presized to the announced count so adding elements needs no regrowth.
        success = new ArrayList<DeviceServices>(_list2.size);
        for (int _i3 = 0; _i3 < _list2.size; _i3++)
        {
        // Each element is a fresh DeviceServices filled from the stream in list order.
        DeviceServices _elem4 = new DeviceServices();
    _elem4.read(protocol);
    success.add(_elem4);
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
    protocol.writeStructBegin(new TStruct("getAllServices_result"));
            if (success != null) {
        protocol.x(SUCCESS_FIELD);
         
        {
          // The list header declares struct elements and the current size, so each DeviceServices
          // written below must match that count.
          protocol.writeListBegin(new TList(TType.STRUCT, success.size()));
          for (DeviceServices _iter5 : success)
          {
            _iter5.write(protocol);
          }
          protocol.writeListEnd();
        }
      
   
          protocol.y();
        }
          protocol.z();
    protocol.writeStructEnd();
  }

  
}
