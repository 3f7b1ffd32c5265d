/*
 * Managed service that opens Thrift transports to an address and port, each as client or server,
 * in socket and channel variants. Failures surface as TTransportException.
 */
package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public interface ServiceLink extends ManagedService {
    TTransport openClientSocket(String ipAddr, int port) throws TTransportException;

    TServerTransport openServerSocket(String ipAddr, int port) throws TTransportException;

    TTransport openClientChannel(String ipAddr, int port) throws TTransportException;

    TServerTransport openServerChannel(String ipAddr, int port) throws TTransportException;

}
