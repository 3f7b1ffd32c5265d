// Stand-in for the struct interface of the Thrift copy bundled under short names: libthrift's
// TSerializable, whose read and write a struct supplies as a and b.
package td;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TProtocol;

import ud.i_2;

public interface c_2 extends TSerializable {
    void a(i_2 iprot) throws TException;

    void b(i_2 oprot) throws TException;

    @Override
    default void read(TProtocol iprot) throws TException {
        a(i_2.of(iprot));
    }

    @Override
    default void write(TProtocol oprot) throws TException {
        b(i_2.of(oprot));
    }
}
