package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

  /**
   * Argument of getAppId: sid as a string under field id 1.
   */
  public final class GetAppIdArgs implements java.io.Serializable {
                public static final ud.d_2 SID_FIELD = new ud.d_2("sid", (byte)11, (short)1);

  public String sid;
      
  public GetAppIdArgs(
    String sid
  ) {
    this.sid = sid;
  }

  public void read(ud.i_2 protocol) throws TException {
    protocol.t();
    while (true) {
      ud.d_2 fieldHeader = protocol.f();
      byte type = fieldHeader.b;
      if (type == TType.STOP) {
       
        break;
      }
      switch(fieldHeader.c) {
  case 1:
  // A sid sent with any other wire type is skipped and sid stays null.
  if (type ==TType.STRING) {
      sid = protocol.s();
  } else {
   ud.k_2.a(protocol, type);
  }
  break;

        default:
        ud.k_2.a(protocol, type);
      }
      protocol.g();
    }
    protocol.u();
   
    
  }

  public void write(ud.i_2 protocol) throws TException {
    protocol.K(new ud.m_2("getAppId_args"));
            // A null sid is left out, and the reader then keeps null.
            if (sid != null) {
        protocol.x(SID_FIELD);
         protocol.J(sid);
   
          protocol.y();
        }
          protocol.z();
    protocol.L();
  }

  
    public GetAppIdArgs() {}
}
