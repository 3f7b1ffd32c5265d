package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the addServiceFilter call.
 */
public final class AddServiceFilterResult implements Serializable {

  /**
   * Write this object as a struct to the message protocol.
   *
   * @param protocol The protocol to write to.
   */
  public void write(TProtocol protocol) throws TException {
    // There are no fields to send. The struct is only a STOP marker, which ends the peer's read
    // loop.
    protocol.writeStructBegin(new TStruct("addServiceFilter_result"));
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
