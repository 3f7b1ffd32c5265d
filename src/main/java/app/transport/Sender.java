/*
 * Contract for writing content onto a given Thrift transport.
 */
package app.transport;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public interface Sender {
    void write(TTransport transport) throws TTransportException;
}
