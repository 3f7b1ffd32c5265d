/*
 * Result struct for registerService, returning a Description under field id 0. read() decodes
 * field 0 only when it arrives as a struct and skips other fields; write() emits it only when
 * success is non-null.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class RegisterServiceResult implements java.io.Serializable {
                  public static final ud.d_2 SUCCESS_FIELD = new ud.d_2("success", (byte)12, (short)0);

  public Description success;
      
  public RegisterServiceResult() {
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
  if (type ==TType.STRUCT) {
      // A new Description is created for each read, so an earlier success object is replaced
      // rather than merged.
      success = new Description();
    success.read(protocol);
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
    protocol.writeStructBegin(new TStruct("registerService_result"));
            if (success != null) {
        protocol.x(SUCCESS_FIELD);
         success.write(protocol);
   
          protocol.y();
        }
          protocol.z();
    protocol.writeStructEnd();
  }

  
}
