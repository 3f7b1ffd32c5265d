// Stand-in for the processor interface of the Thrift copy bundled under short names: libthrift's
// TProcessor, whose process a processor supplies as a on the short-named protocols.
package td;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TProtocol;

import ud.i_2;

public interface g_2 extends TProcessor {
    boolean a(i_2 in, i_2 out) throws TException;

    @Override
    default boolean process(TProtocol in, TProtocol out) throws TException {
        return a(i_2.of(in), i_2.of(out));
    }
}
