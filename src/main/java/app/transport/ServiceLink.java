package app.transport;

import org.apache.thrift.transport.TTransportException;

/**
 * Offers socket and channel variants for both client and server, each keyed by address and port.
 */
public interface ServiceLink extends ManagedService {
    wd.e_2 openClientSocket(String ipAddr, int port) throws TTransportException;

    wd.c_2 openServerSocket(String ipAddr, int port) throws TTransportException;

    wd.e_2 openClientChannel(String ipAddr, int port) throws TTransportException;

    wd.c_2 openServerChannel(String ipAddr, int port) throws TTransportException;

}
