// Stand-in for the protocol helper of the Thrift copy bundled under short names: a is libthrift's
// TProtocolUtil.skip.
package ud;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

public class k_2 {
    public static void a(TProtocol p, byte type) throws TException {
        TProtocolUtil.skip(p, type);
    }
}
