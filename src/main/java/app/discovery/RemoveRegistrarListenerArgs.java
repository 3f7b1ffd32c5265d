/*
 * Holds the single DeviceCallback argument of a removeRegistrarListener call and converts it to
 * and from the struct named removeRegistrarListener_args. read() accepts field 1 only as a struct
 * and skips all other fields; write() emits field 1 only when listener is non-null, then calls z()
 * and ends the struct.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

  public final class RemoveRegistrarListenerArgs implements java.io.Serializable {
                      public static final ud.d_2 LISTENER_FIELD = new ud.d_2("listener", (byte)12, (short)1);

  public DeviceCallback listener;
      
  public RemoveRegistrarListenerArgs(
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
      switch(fieldHeader.c) {
        case 1:
  if (type ==TType.STRUCT) {
      // A fresh DeviceCallback is built for each read, so any previous listener object is
      // replaced.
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
    protocol.writeStructBegin(new TStruct("removeRegistrarListener_args"));
            // A null listener produces a struct with no fields, which read() leaves as no change.
            if (listener != null) {
        protocol.x(LISTENER_FIELD);
         listener.write(protocol);
      
   
          protocol.y();
        }
          protocol.z();
    protocol.writeStructEnd();
  }

  
    public RemoveRegistrarListenerArgs() {}
}
