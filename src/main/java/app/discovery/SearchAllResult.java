package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Internal type used to implement the searchAll call.
 */
public final class SearchAllResult implements Serializable {

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // This result has no fields. Everything up to STOP is skipped so the bytes are consumed and
    // the stream stays aligned.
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
    protocol.writeStructBegin(new TStruct("searchAll_result"));
    // Only STOP is written, and it ends the reader's loop.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
