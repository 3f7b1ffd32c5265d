package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the deregisterUserListener call.
 */
public final class DeregisterUserListenerResult implements Serializable {

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // This result has no fields, so every field up to STOP is skipped. Skipping still consumes the
    // field's bytes, which keeps the stream aligned for whatever follows the struct.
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
    protocol.writeStructBegin(new TStruct("deregisterUserListener_result"));
    // An empty result is only the STOP marker, and that marker ends the reader's field loop.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
