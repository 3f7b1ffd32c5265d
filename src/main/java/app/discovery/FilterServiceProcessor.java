package app.discovery;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TType;

public class FilterServiceProcessor<I extends FilterServiceApi> implements td.g_2 {
  public FilterServiceApi iface;

  public FilterServiceProcessor(FilterServiceApi iface) {
    this.iface = iface;
  }
  // Processes one incoming call and writes the reply
  @Override
  public boolean  a(ud.i_2 protocol, ud.i_2 out) throws TException {
    return dispatch(protocol, out, null);
  }

  /**
   * Same routing as DeviceServiceProcessor: arguments are read before iface runs, and the reply
   * echoes seqid.
   */
  public boolean dispatch(ud.i_2 protocol, ud.i_2 out, ud.h_2 msg) throws TException {
    if (msg == null)
      msg = protocol.o();
    int seqid = msg.c;

    try {

      if (msg.a.equals("addServiceFilter")) { // addServiceFilter
      AddServiceFilterArgs args = new AddServiceFilterArgs();
      args.read(protocol);
      protocol.p();

      AddServiceFilterResult result = new AddServiceFilterResult();
      iface.addServiceFilter(args.filter, args.callback);
      out.H(new ud.h_2("addServiceFilter", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("removeServiceFilter")) { // removeServiceFilter
      RemoveServiceFilterArgs args = new RemoveServiceFilterArgs();
      args.read(protocol);
      protocol.p();

      RemoveServiceFilterResult result = new RemoveServiceFilterResult();
      iface.removeServiceFilter(args.filter, args.callback);
      out.H(new ud.h_2("removeServiceFilter", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      } else if(msg.a.equals("refresh")) { // refresh
      RefreshArgs args = new RefreshArgs();
      args.read(protocol);
      protocol.p();

      RefreshResult result = new RefreshResult();
      result.success = iface.refresh(args.filter, args.callback);
      // A boolean result cannot be null, so slot 0 must be set before writing to mark the return
      // value as present.
      result.issetFlags[0] = true;
      out.H(new ud.h_2("refresh", TMessageType.REPLY, seqid));
      result.write(out);
      out.I();
      out.a().c();
  
      return true;
      }
      
      // An unknown method gets its arguments skipped and an UNKNOWN_METHOD reply; true means the
      // stream is still usable.
      ud.k_2.a(protocol, TType.STRUCT);
      protocol.p();
    
      TApplicationException result = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '"+msg.a+"'");
      out.H(new ud.h_2(msg.a, TMessageType.EXCEPTION, msg.c));
      result.write(out);
      out.I();
      out.a().c();
      return true;
      } catch(TProtocolException e) {
      protocol.p();
      TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
      out.H(new ud.h_2(msg.a, TMessageType.EXCEPTION, seqid));
      x.write(out);
      out.I();
      out.a().c();
      return false;
    }
  }

  
}
