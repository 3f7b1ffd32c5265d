/*
 * Routes one incoming Thrift call to a FilterServiceApi implementation by matching the message
 * name against its three operations. Each match decodes the Args struct, finishes the inbound
 * message, invokes iface, and writes the Result as a REPLY with the request's seqid before
 * flushing. Unknown names get an UNKNOWN_METHOD exception reply and decoding failures a
 * PROTOCOL_ERROR reply with a false return; other TExceptions propagate.
 */
package app.discovery;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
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
   * Accepts a header the caller already read; null makes it read one here.
   */
  public boolean dispatch(ud.i_2 protocol, ud.i_2 out, TMessage msg) throws TException {
    if (msg == null)
      msg = protocol.readMessageBegin();
    int seqid = msg.seqid;

    try {

      if (msg.name.equals("addServiceFilter")) { // addServiceFilter
      AddServiceFilterArgs args = new AddServiceFilterArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      AddServiceFilterResult result = new AddServiceFilterResult();
      // Void operation: an empty result is sent once the call returns.
      iface.addServiceFilter(args.filter, args.callback);
      out.writeMessageBegin(new TMessage("addServiceFilter", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("removeServiceFilter")) { // removeServiceFilter
      RemoveServiceFilterArgs args = new RemoveServiceFilterArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      RemoveServiceFilterResult result = new RemoveServiceFilterResult();
      iface.removeServiceFilter(args.filter, args.callback);
      out.writeMessageBegin(new TMessage("removeServiceFilter", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      } else if(msg.name.equals("refresh")) { // refresh
      RefreshArgs args = new RefreshArgs();
      args.read(protocol);
      protocol.readMessageEnd();

      RefreshResult result = new RefreshResult();
      result.success = iface.refresh(args.filter, args.callback);
      // Only this branch marks a flag after setting success; the other branches set none.
      result.issetFlags[0] = true;
      out.writeMessageBegin(new TMessage("refresh", TMessageType.REPLY, seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
  
      return true;
      }
      
      // The argument struct of an unknown call is skipped whole so the next message starts at the
      // right place.
      TProtocolUtil.skip(protocol, TType.STRUCT);
      protocol.readMessageEnd();
    
      TApplicationException result = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '"+msg.name+"'");
      out.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
      result.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
      return true;
      } catch(TProtocolException e) {
      protocol.readMessageEnd();
      TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
      out.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqid));
      x.write(out);
      out.writeMessageEnd();
      out.getTransport().flush();
      return false;
    }
  }

  
}
