/*
 * Empty argument struct for getAllServices: read() discards every field it meets until STOP, and
 * write() emits a struct named getAllServices_args with no fields.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

  public final class GetAllServicesArgs implements java.io.Serializable {
                  
  public GetAllServicesArgs() {
  }

  public void read(ud.i_2 protocol) throws TException {
    protocol.readStructBegin();
    while (true) {
      ud.d_2 fieldHeader = protocol.f();
      byte type = fieldHeader.b;
      if (type == TType.STOP) {
       
        break;
      }
        // No field is known, so each one, whatever its id or type, is skipped.
        TProtocolUtil.skip(protocol, type);
      
      protocol.g();
    }
    protocol.readStructEnd();
   
    
  }

  public void write(ud.i_2 protocol) throws TException {
    protocol.writeStructBegin(new TStruct("getAllServices_args"));
    protocol.z();
    protocol.writeStructEnd();
  }

  
}
