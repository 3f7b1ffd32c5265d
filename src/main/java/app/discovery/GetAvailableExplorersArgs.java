package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the getAvailableExplorers call.
 */
public final class GetAvailableExplorersArgs implements Serializable {

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // The call takes no arguments. Any field present is skipped rather than rejected, so a peer
    // that sends extra fields is still read cleanly.
    protocol.readStructBegin();
    while (true) {
      byte currentType = protocol.readFieldBegin().type;
      if (currentType == TType.STOP) {
        break;
      }
      TProtocolUtil.skip(protocol, currentType);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
  }

  /**
   * Write this object as a struct to the message protocol.
   *
   * @param protocol The protocol to write to.
   */
  public void write(TProtocol protocol) throws TException {
    protocol.writeStructBegin(new TStruct("getAvailableExplorers_args"));
    // Only STOP is written, and the reader's loop ends on it.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
