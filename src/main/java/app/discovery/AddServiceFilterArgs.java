/*
 * Decodes the arguments of an addServiceFilter call: a string-to-string filter map under field id
 * 1 and a DeviceCallback struct under id 2. read() walks the incoming field headers until one
 * carries the STOP type, fills a field only when both its id and wire type match, and skips
 * everything else. Unknown or mistyped fields are dropped rather than raising an error, and a
 * field that never arrives keeps the value it held before read() ran.
 */
package app.discovery;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

  public final class AddServiceFilterArgs implements java.io.Serializable {
                public static final ud.d_2 FILTER_FIELD = new ud.d_2("filter", (byte)13, (short)1);

  public Map<String, String> filter;
    public static final ud.d_2 CALLBACK_FIELD = new ud.d_2("callback", (byte)12, (short)2);

  public DeviceCallback callback;
      
  public AddServiceFilterArgs() {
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
        case 1:
  if (type ==TType.MAP) {
    {
        TMap _map42 = protocol.readMapBegin();
        // Capacity is twice the announced count, e.g. 3 entries give 6, which HashMap rounds up to
        // 8 buckets with a resize threshold of 6, so filling the map needs no rehash.
        filter = new HashMap<String, String>(2*_map42.size);
        for (int _i43 = 0; _i43 < _map42.size; _i43++)
        {
        java.lang.String _key44;
          java.lang.String _val45;
        _key44 = protocol.readString();
           _val45 = protocol.readString();
             // A repeated key overwrites the earlier value, so the last pair on the wire wins.
             filter.put(_key44, _val45);
        }
      protocol.readMapEnd();
    }
  } else {
   TProtocolUtil.skip(protocol, type);
  }
  break;
  case 2:
  if (type ==TType.STRUCT) {
      callback = new DeviceCallback();
    callback.read(protocol);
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
  
}
