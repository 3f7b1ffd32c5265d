/*
 * Pairs a client of concrete type C with its transport; getClient hands it out typed as its
 * service interface S, and release closes only the transport.
 */
package util;

import org.apache.thrift.transport.TTransport;

/**
 * A Thrift client together with the transport it talks over. release closes the transport.
 */
public class ClientHandle<S, C extends S> {
    public final C client;
    public final TTransport transport;

    public ClientHandle(C client, TTransport transport) {
        this.client = client;
        this.transport = transport;
    }

    public S getClient() {
        return client;
    }

    public void release() {
        transport.close();
    }
}
