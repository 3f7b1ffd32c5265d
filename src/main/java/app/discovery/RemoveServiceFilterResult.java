package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the removeServiceFilter call.
 */
public final class RemoveServiceFilterResult implements Serializable {

  /**
   * Write this object as a struct to the message protocol.
   *
   * @param protocol The protocol to write to.
   */
  public void write(TProtocol protocol) throws TException {
    // This result has no fields, so only STOP is written. That marker ends the peer's read loop.
    protocol.writeStructBegin(new TStruct("removeServiceFilter_result"));
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
