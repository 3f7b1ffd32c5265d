package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Internal type used to implement the removeServiceFilter call.
 */
public final class RemoveServiceFilterArgs implements Serializable {

  public static final TField FILTER_FIELD_DESC = new TField("filter", TType.MAP, (short) 1);
  public static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short) 2);
  public Map<String, String> filter;
  public DeviceCallback callback;

  /**
   * Read this struct from a message protocol and store the information in this data structure.
   *
   * @param protocol The protocol to read from.
   */
  public void read(TProtocol protocol) throws TException {
    // Decodes filter and callback in any order. Unknown ids and mismatched wire types are skipped,
    // and a repeated id replaces the earlier member.
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      byte currentType = field.type;
      if (currentType == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (currentType == TType.MAP) {
            TMap tempTMap = protocol.readMapBegin();

            // A capacity of twice the entry count stays under the default 0.75 load factor, so the
            // map never rehashes while filling. For example, 4 entries give capacity 8 and
            // threshold 6.
            this.filter = new HashMap<>(2 * tempTMap.size);
            for (int tempTMap1 = 0; tempTMap1 < tempTMap.size; ++tempTMap1) {
              String tempString10 = protocol.readString();
              String tempString11 = protocol.readString();
              // Duplicate keys overwrite, so the last value read wins.
              this.filter.put(tempString10, tempString11);
            }
            protocol.readMapEnd();
          } else {
            TProtocolUtil.skip(protocol, currentType);
          }
          break;
        case 2:
          if (currentType == TType.STRUCT) {
            this.callback = new DeviceCallback();
            this.callback.read(protocol);
          } else {
            TProtocolUtil.skip(protocol, currentType);
          }
          break;
        default:
          TProtocolUtil.skip(protocol, currentType);
          break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
  }
}
