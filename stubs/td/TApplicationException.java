// Stand-in for the application exception of the Thrift copy bundled under short names: libthrift's
// TApplicationException with readFrom as the static a and write as b.
package td;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class TApplicationException extends org.apache.thrift.TApplicationException {
    public TApplicationException() {
    }

    public TApplicationException(int type, String message) {
        super(type, message);
    }

    public static TApplicationException a(TProtocol iprot) throws TException {
        TApplicationException x = new TApplicationException();
        x.read(iprot);
        return x;
    }

    public void b(TProtocol oprot) throws TException {
        write(oprot);
    }
}
