/*
 * Holds the single DeviceCallback argument of a deregisterUserListener call and converts it to and
 * from the wire struct named deregisterUserListener_args. read() keeps field 1 only when it
 * arrives as a struct and skips all other fields. write() emits field 1 only when listener is
 * non-null, then calls z() and ends the struct.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

  public final class DeregisterUserListenerArgs implements java.io.Serializable {
                      public static final ud.d_2 LISTENER_FIELD = new ud.d_2("listener", (byte)12, (short)1);

  public DeviceCallback listener;
      
  public DeregisterUserListenerArgs(
    DeviceCallback listener
  ) {
    this.listener = listener;
  }

  public void read(ud.i_2 protocol) throws TException {
    protocol.readStructBegin();
    while (true) {
      ud.d_2 fieldHeader = protocol.f();
      byte type = fieldHeader.b;
      if (type == TType.STOP) {
       
        break;
      }
      // Only id 1 is known; any other id, and id 1 with a non-struct type, is skipped so decoding
      // stays aligned with the stream.
      switch(fieldHeader.c) {
        case 1:
  if (type ==TType.STRUCT) {
      listener = new DeviceCallback();
    listener.read(protocol);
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
    protocol.writeStructBegin(new TStruct("deregisterUserListener_args"));
            // A null listener is left out entirely, so reading the output back with read() leaves
            // listener untouched.
            if (listener != null) {
        protocol.x(LISTENER_FIELD);
         listener.write(protocol);
      
   
          protocol.y();
        }
          protocol.z();
    protocol.writeStructEnd();
  }

  
    public DeregisterUserListenerArgs() {}
}
