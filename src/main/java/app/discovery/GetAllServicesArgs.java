package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

  /**
   * getAllServices takes no arguments. read skips every field up to STOP, and write emits an empty
   * struct.
   */
  public final class GetAllServicesArgs implements java.io.Serializable {
                  
  public GetAllServicesArgs() {
  }

  public void read(ud.i_2 protocol) throws TException {
    protocol.t();
    while (true) {
      ud.d_2 fieldHeader = protocol.f();
      byte type = fieldHeader.b;
      if (type == TType.STOP) {
       
        break;
      }
        ud.k_2.a(protocol, type);
      
      protocol.g();
    }
    protocol.u();
   
    
  }

  public void write(ud.i_2 protocol) throws TException {
    protocol.K(new ud.m_2("getAllServices_args"));
    protocol.z();
    protocol.L();
  }

  
}
