/*
 * Connects a discovery source to a listener over Thrift messages. ServiceNotifier turns each
 * ServiceHandler call into a CALL message carrying an args struct. ServiceProcessor reads the
 * message name, decodes the matching args struct and invokes its own ServiceHandler. Both ends
 * must use the same four method names and field layouts, because dispatch is by exact name and
 * each read matches fields by the case values in its switch. The notifier's sequenceId is advanced
 * by every call, but it is checked only when discoveryComplete reads its reply.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import td.g_2;
import td.j_2;
import ud.d_2;
import ud.i_2;

/**
 * Client and server halves of a four-call notification service, plus the argument and result
 * structs each call sends.
 */
public class RegistrarListener {

  /**
   * Callbacks a discovery source fires at a listener. Only discoveryComplete is answered: the
   * processor writes a reply for it alone, and the notifier waits for that reply. It is therefore
   * the one call whose remote failure reaches the caller.
   */
  public interface ServiceHandler {
    /**
     * Notifies that a service of a device was added.
     */
    public void serviceAdded(Device device, Description desc, String explorerId) throws TException;

    /**
     * Notifies that a previously added service of a device was removed.
     */
    public void serviceRemoved(Device device, Description desc, String explorerId) throws TException;

    /**
     * Notifies that a discovery cycle is complete.
     */
    public void discoveryComplete(String explorerId) throws TException;

    /**
     * Notifies that a search is complete.
     */
    public void searchComplete(String explorerId) throws TException;
  }

  /**
   * Keeps no state besides handler. Each call of process reads one message from iprot and writes
   * at most one to oprot.
   */
  public static class ServiceProcessor<I extends ServiceHandler> implements g_2 {
    /**
     * Public and not final, so replacing it redirects every later dispatched call.
     */
    public ServiceHandler handler;
    public ServiceProcessor(ServiceHandler handler) {
      this.handler = handler;
    }

    @Override
    public boolean a(i_2 iprot, i_2 oprot) throws TException {
      // Passing null makes process read the message header itself.
      return process(iprot, oprot, null);
    }
    /**
     * Returns true after handling any call, including one with an unknown method name. Returns
     * false only when a protocol error is caught in the try. A failure while reading the header
     * happens before the try, so it propagates to the caller instead of producing an error reply.
     */
    public boolean process(i_2 iprot, i_2 oprot, TMessage msg) throws TException {
      // A caller that has already read the header passes it in. Reading again here would consume
      // the next message's header instead.
      if (msg == null) {
        msg = iprot.readMessageBegin();
      }
      // Saved before the try so the catch block can echo it in its error reply.
      int seqid = msg.seqid;
      try {
        // Dispatch is by exact, case-sensitive name. A name matching none of the four falls
        // through to the block below.
        if (msg.name.equals("serviceAdded")) {
          // The args are read and readMessageEnd is called before the handler runs, so the input
          // is already past this message when the handler gets control.
          ServiceAddedArgs args = new ServiceAddedArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          // No reply is written for this call. The notifier does not wait for one.
          this.handler.serviceAdded(args.device, args.description, args.explorerId);

          // Returns true without writing to oprot, so nothing goes back for this call.
          return true;
        }
        // serviceRemoved and searchComplete follow the same one-way shape. A handler exception
        // leaves process uncaught unless it is a TProtocolException.
        if (msg.name.equals("serviceRemoved")) {
          ServiceRemovedArgs args = new ServiceRemovedArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          this.handler.serviceRemoved(args.device, args.description, args.explorerId);

          return true;
        }
        if (msg.name.equals("searchComplete")) {
          SearchCompleteArgs args = new SearchCompleteArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          this.handler.searchComplete(args.explorerId);

          return true;
        }
        if (msg.name.equals("discoveryComplete")) {
          DiscoveryCompleteArgs args = new DiscoveryCompleteArgs();
          args.read(iprot);
          // readMessageEnd comes before the handler, so a slow handler does not hold the input
          // mid-message.
          iprot.readMessageEnd();
          // The result is created before the handler runs but written only after it returns. If
          // the handler throws, no reply is sent and the exception propagates.
          DiscoveryCompleteResult result = new DiscoveryCompleteResult();

          this.handler.discoveryComplete(args.explorerId);

          // Echoes seqid so that the notifier's sequence check accepts this reply.
          oprot.writeMessageBegin(new TMessage("discoveryComplete", TMessageType.REPLY, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          // Flushing pushes the buffered reply out so the notifier, blocked in readMessageBegin,
          // can receive it.
          oprot.getTransport().flush();
          return true;
        }
        /*
         * This line will only be reached when the inbound request name
         * doesn't equate to any known service
         */
        {
          // The unread args are skipped as one struct, so iprot is aligned for the next message.
          TProtocolUtil.skip(iprot, TType.STRUCT);
          iprot.readMessageEnd();
          TApplicationException x =
            new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'");
          // The error reply carries the unknown name and the caller's sequence id, so the caller
          // can match it to its request.
          oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
          x.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          // Returns true because an unknown name is answered, not treated as a failed read.
          return true;
        }
      } catch (TProtocolException e) {
        // Reports the failure as a PROTOCOL_ERROR reply and returns false, unlike the
        // unknown-method path, which returns true.
        iprot.readMessageEnd();
        // The error reply reuses whatever name was read from the header, with type EXCEPTION.
        TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
        oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, seqid));
        x.write(oprot);
        oprot.writeMessageEnd();
        oprot.getTransport().flush();
        return false;
      }

    }
  }
  /**
   * Sends calls to a remote processor. Each call increments sequenceId before sending, so the
   * first call carries 1. After Integer.MAX_VALUE calls the int wraps to negative; the reply check
   * compares against the same wrapped value.
   */
  public static class ServiceNotifier implements td.i_2, ServiceHandler {

    /**
     * Builds a notifier whose reads and writes share the protocol given to a.
     */
    public static class ServiceNotifierFactory implements j_2<ServiceNotifier> {
      @Override
      public ServiceNotifier a(i_2 p) {
        // One protocol serves both directions.
        return new ServiceNotifier(p, p);
      }
    }

    public i_2 inputProtocol;
    public i_2 outputProtocol;
    /**
     * Shared by all four calls and starting at 0. For example, after serviceAdded sends 1 and
     * searchComplete sends 2, discoveryComplete sends 3 and accepts only a reply whose seqid is 3.
     */
    public int sequenceId;
    /**
     * The two protocols may be the same object, as the factory builds them.
     */
    public ServiceNotifier(i_2 inputProtocol, i_2 outputProtocol) {
      this.inputProtocol = inputProtocol;
      this.outputProtocol = outputProtocol;
    }

    @Override
    public void serviceAdded(Device device, Description desc, String explorerId) throws TException {
      // One-way: the id is consumed but no reply is read, so nothing ever checks it.
      outputProtocol.writeMessageBegin(new TMessage("serviceAdded", TMessageType.CALL, ++sequenceId));
      new ServiceAddedArgs(device, desc, explorerId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      // flush sends the buffered call now, and the method returns without waiting.
      outputProtocol.getTransport().flush();
    }

    @Override
    public void serviceRemoved(Device device, Description desc, String explorerId) throws TException {
      outputProtocol.writeMessageBegin(new TMessage("serviceRemoved", TMessageType.CALL, ++sequenceId));
      new ServiceRemovedArgs(device, desc, explorerId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    /**
     * This is the only method that waits for a reply. The other three return as soon as the
     * message is flushed.
     */
    @Override
    public void discoveryComplete(String explorerId) throws TException {
      outputProtocol.writeMessageBegin(new TMessage("discoveryComplete", TMessageType.CALL, ++sequenceId));
      // A null explorerId is sent as an empty struct and reaches the remote handler as null.
      new DiscoveryCompleteArgs(explorerId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      // Blocks until a reply header arrives on inputProtocol. The one-way calls leave nothing
      // there to be mistaken for it, because the processor answers only discoveryComplete.
      TMessage msg = inputProtocol.readMessageBegin();
      // A remote exception reply is read and rethrown before the sequence check.
      if (msg.type == TMessageType.EXCEPTION) {
        // readMessageEnd runs before the throw, so the input is left past the exception message.
        TApplicationException e = TApplicationException.readFrom(inputProtocol);
        inputProtocol.readMessageEnd();
        throw e;
      }
      // A reply with any other id is rejected, including one left over from an earlier call.
      if (msg.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "discoveryComplete failed: out of sequence response");
      }
      DiscoveryCompleteResult result = new DiscoveryCompleteResult();
      // The result has no fields, so reading it only consumes the body up to STOP, and
      // readMessageEnd then closes the message.
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      return;
    }

    @Override
    public void searchComplete(String explorerId) throws TException {
      outputProtocol.writeMessageBegin(new TMessage("searchComplete", TMessageType.CALL, ++sequenceId));
      new SearchCompleteArgs(explorerId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }
  }

  /**
   * Argument struct for serviceAdded. Field ids 1 to 3 must match the cases in read(). The type
   * bytes 12 and 11 are TType.STRUCT and TType.STRING, the types read() accepts.
   */
  public final static class ServiceAddedArgs implements Serializable {
    /**
     * These descriptors are used only by write. read checks the switch case values and TType
     * constants inline, so both must change together.
     */
    public static final d_2 DEVICE_FIELD_DESC = new d_2(
      "device", (byte) 12, (short) 1);
    public static final d_2 DESCRIPTION_FIELD_DESC = new d_2(
      "descriprion", (byte) 12, (short) 2);
    public static final d_2 EXPLORER_ID_FIELD_DESC = new d_2(
      "explorerId", (byte) 11, (short) 3);

    /**
     * All three stay null until read finds their field with the expected type.
     */
    public Device device;
    public Description description;
    public String explorerId;

    public ServiceAddedArgs() {
    }

    /**
     * Stores the given references as they are, so write sends whatever they hold at that time.
     */
    public ServiceAddedArgs(Device device, Description desc, String explorerId) {
      this.device = device;
      this.description = desc;
      this.explorerId = explorerId;
    }

    /**
     * Reads until the STOP field. A field that is absent, or that arrives with an unexpected type,
     * stays null. An unexpected type takes the same path as an unknown id.
     */
    public void read(i_2 iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        d_2 field = iprot.f();
        // Each pass handles one field: it is decoded or skipped, then g is called. The loop ends
        // only at STOP.
        if (field.b == TType.STOP) {
          break;
        }
        switch (field.c) {
          case 1:
            if (field.b == TType.STRUCT) {
              // A new Device is made for each matching field, so a repeated field 1 keeps the last
              // value.
              this.device = new Device();
              this.device.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.b);
            }
            break;
          case 2:
            if (field.b == TType.STRUCT) {
              this.description = new Description();
              this.description.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.b);
            }
            break;
          case 3:
            if (field.b == TType.STRING) {
              this.explorerId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.b);
            }
            break;
          default:
            // Unknown case values are skipped whole, so a sender with extra fields still reads
            // here.
            TProtocolUtil.skip(iprot, field.b);
            break;
        }
        iprot.g();
      }
      iprot.readStructEnd();
    }

    /**
     * Null fields are omitted, so a null written here reads back as null on the other side.
     */
    public void write(i_2 oprot) throws TException {
      oprot.writeStructBegin(new TStruct("serviceAdded_args"));
      // Fields are written in id order 1, 2, 3, and each only when it is non-null.
      if (this.device != null) {
        oprot.x(DEVICE_FIELD_DESC);
        this.device.write(oprot);
        oprot.y();
      }
      if (this.description != null) {
        oprot.x(DESCRIPTION_FIELD_DESC);
        this.description.write(oprot);
        oprot.y();
      }
      if (this.explorerId != null) {
        oprot.x(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.y();
      }
      // z is written even when all three fields are null, so an empty struct is framed the same
      // way.
      oprot.z();
      oprot.writeStructEnd();
    }
  }

  /**
   * Same layout and ids as ServiceAddedArgs; only the struct name differs.
   */
  public final static class ServiceRemovedArgs implements Serializable {
    public static final d_2 DEVICE_FIELD_DESC = new d_2(
      "device", (byte) 12, (short) 1);
    public static final d_2 DESCRIPTION_FIELD_DESC = new d_2(
      "descriprion", (byte) 12, (short) 2);
    public static final d_2 EXPLORER_ID_FIELD_DESC = new d_2(
      "explorerId", (byte) 11, (short) 3);

    public Device device;
    public Description description;
    public String explorerId;

    public ServiceRemovedArgs() {
    }

    /**
     * Stores the references as given, with desc kept in description.
     */
    public ServiceRemovedArgs(Device device, Description desc, String explorerId) {
      this.device = device;
      this.description = desc;
      this.explorerId = explorerId;
    }

    /**
     * Same decoding as ServiceAddedArgs.read. A layout change in one must be copied to the other.
     */
    public void read(i_2 iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        d_2 field = iprot.f();
        if (field.b == TType.STOP) {
          break;
        }
        switch (field.c) {
          case 1:
            if (field.b == TType.STRUCT) {
              this.device = new Device();
              this.device.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.b);
            }
            break;
          case 2:
            if (field.b == TType.STRUCT) {
              this.description = new Description();
              this.description.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.b);
            }
            break;
          case 3:
            if (field.b == TType.STRING) {
              this.explorerId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.b);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.b);
            break;
        }
        iprot.g();
      }
      iprot.readStructEnd();
    }

    public void write(i_2 oprot) throws TException {
      // Only the struct name, serviceRemoved_args, differs from ServiceAddedArgs.write.
      oprot.writeStructBegin(new TStruct("serviceRemoved_args"));
      if (this.device != null) {
        oprot.x(DEVICE_FIELD_DESC);
        this.device.write(oprot);
        oprot.y();
      }
      if (this.description != null) {
        oprot.x(DESCRIPTION_FIELD_DESC);
        this.description.write(oprot);
        oprot.y();
      }
      if (this.explorerId != null) {
        oprot.x(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.y();
      }
      oprot.z();
      oprot.writeStructEnd();
    }

  }

  /**
   * Single string field with id 1. Null is omitted on write and reads back as null.
   */
  public final static class DiscoveryCompleteArgs implements Serializable {
    public static final d_2 EXPLORER_ID_FIELD_DESC = new d_2(
      "explorerId", (byte) 11, (short) 1);

    /**
     * Null unless read meets case 1 with type STRING. The processor then passes null straight to
     * discoveryComplete.
     */
    public String explorerId;

    public DiscoveryCompleteArgs() {
    }

    public DiscoveryCompleteArgs(String explorerId) {
      this.explorerId = explorerId;
    }

    /**
     * Any field other than a STRING under case 1 is skipped, so a wrong type leaves explorerId as
     * it was.
     */
    public void read(i_2 iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        d_2 field = iprot.f();
        if (field.b == TType.STOP) {
          break;
        }
        switch (field.c) {
          case 1:
            if (field.b == TType.STRING) {
              this.explorerId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.b);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.b);
            break;
        }
        iprot.g();
      }
      iprot.readStructEnd();
    }

    public void write(i_2 oprot) throws TException {
      oprot.writeStructBegin(new TStruct("discoveryComplete_args"));
      // A null explorerId is omitted, leaving only z inside the struct.
      if (this.explorerId != null) {
        oprot.x(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.y();
      }
      oprot.z();
      oprot.writeStructEnd();
    }

  }

  /**
   * Carries no fields; read() goes past whatever the sender includes until STOP.
   */
  public final static class DiscoveryCompleteResult implements Serializable {
    public void read(i_2 iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        d_2 field = iprot.f();
        if (field.b == TType.STOP) {
          break;
        }
        // Every field is skipped with its declared type, so extra fields added by a sender do not
        // break the notifier's read.
        TProtocolUtil.skip(iprot, field.b);
        iprot.g();
      }
      iprot.readStructEnd();
    }

    /**
     * Sent by the processor as the whole reply body. It holds no fields, so only the struct frame
     * and z are written.
     */
    public void write(i_2 oprot) throws TException {
      oprot.writeStructBegin(new TStruct("discoveryComplete_result"));
      oprot.z();
      oprot.writeStructEnd();
    }

  }

  /**
   * Same single-field layout as DiscoveryCompleteArgs.
   */
  public final static class SearchCompleteArgs implements Serializable {
    public static final d_2 EXPLORER_ID_FIELD_DESC = new d_2(
      "explorerId", (byte) 11, (short) 1);

    /**
     * Null unless read finds a STRING under case 1.
     */
    public String explorerId;

    public SearchCompleteArgs() {
    }

    public SearchCompleteArgs(String explorerId) {
      this.explorerId = explorerId;
    }

    /**
     * Decodes like DiscoveryCompleteArgs.read; only the struct name that write uses differs.
     */
    public void read(i_2 iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        d_2 field = iprot.f();
        if (field.b == TType.STOP) {
          break;
        }
        switch (field.c) {
          case 1:
            if (field.b == TType.STRING) {
              this.explorerId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.b);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.b);
            break;
        }
        iprot.g();
      }
      iprot.readStructEnd();
    }

    public void write(i_2 oprot) throws TException {
      // The struct name searchComplete_args is what distinguishes this layout from
      // DiscoveryCompleteArgs on write.
      oprot.writeStructBegin(new TStruct("searchComplete_args"));
      if (this.explorerId != null) {
        oprot.x(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.y();
      }
      oprot.z();
      oprot.writeStructEnd();
    }

  }
}
