/*
 * Empty result struct for the void removeRegistrarListener call: read() discards every field until
 * STOP, and write() emits a struct named removeRegistrarListener_result with no fields.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

  public final class RemoveRegistrarListenerResult implements java.io.Serializable {
                  
  public RemoveRegistrarListenerResult() {
  }

  public void read(ud.i_2 protocol) throws TException {
    protocol.readStructBegin();
    while (true) {
      ud.d_2 fieldHeader = protocol.f();
      byte type = fieldHeader.b;
      if (type == TType.STOP) {
       
        break;
      }
        // No field is known, so each one is skipped whatever its id or type.
        TProtocolUtil.skip(protocol, type);
      
      protocol.g();
    }
    protocol.readStructEnd();
   
    
  }

  public void write(ud.i_2 protocol) throws TException {
    protocol.writeStructBegin(new TStruct("removeRegistrarListener_result"));
    protocol.z();
    protocol.writeStructEnd();
  }

  
}
