/*
 * Result struct for getAppId, carrying a string under field id 0, the id this code reserves for
 * return values. read() keeps field 0 only when it is a string and skips the rest; write() omits
 * it when success is null.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

  public final class GetAppIdResult implements java.io.Serializable {
                public static final ud.d_2 SUCCESS_FIELD = new ud.d_2("success", (byte)11, (short)0);

  public String success;
      
  public GetAppIdResult() {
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
  if (type ==TType.STRING) {
      success = protocol.readString();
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
    protocol.writeStructBegin(new TStruct("getAppId_result"));
            // Null success writes a struct with no fields, which read() decodes as no value at
            // all.
            if (success != null) {
        protocol.x(SUCCESS_FIELD);
         protocol.writeString(success);
   
          protocol.y();
        }
          protocol.z();
    protocol.writeStructEnd();
  }

  
}
