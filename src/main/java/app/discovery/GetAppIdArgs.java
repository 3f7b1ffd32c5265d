/*
 * Holds the sid string argument of a getAppId call and converts it to and from the struct named
 * getAppId_args. read() keeps field 1 only when it arrives as a string and skips other fields;
 * write() omits field 1 when sid is null.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

  public final class GetAppIdArgs implements java.io.Serializable {
                public static final ud.d_2 SID_FIELD = new ud.d_2("sid", (byte)11, (short)1);

  public String sid;
      
  public GetAppIdArgs(
    String sid
  ) {
    this.sid = sid;
  }

  public void read(ud.i_2 protocol) throws TException {
    protocol.readStructBegin();
    while (true) {
      ud.d_2 fieldHeader = protocol.f();
      byte type = fieldHeader.b;
      if (type == TType.STOP) {
       
        break;
      }
      // A non-string field 1 is skipped, so sid keeps its previous value.
      switch(fieldHeader.c) {
  case 1:
  if (type ==TType.STRING) {
      sid = protocol.readString();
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
    protocol.writeStructBegin(new TStruct("getAppId_args"));
            // Null sid is left out, so a round trip through read() leaves sid unchanged.
            if (sid != null) {
        protocol.x(SID_FIELD);
         protocol.writeString(sid);
   
          protocol.y();
        }
          protocol.z();
    protocol.writeStructEnd();
  }

  
    public GetAppIdArgs() {}
}
