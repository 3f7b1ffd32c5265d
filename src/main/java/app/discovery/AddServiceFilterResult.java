package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;

import protocol.Protocol;
import protocol.StructHeader;

/**
 * Internal type used to implement the addServiceFilter call.
 */
public final class AddServiceFilterResult implements Serializable {

  /**
   * Write this object as a struct to the message protocol.
   *
   * @param protocol The protocol to write to.
   */
  public void write(Protocol protocol) throws TException {
    // There are no fields to send. The struct is only a STOP marker, which ends the peer's read
    // loop.
    protocol.writeStructBegin(new StructHeader("addServiceFilter_result"));
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
