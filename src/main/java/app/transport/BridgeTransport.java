/*
 * Thrift transport wrapper that exchanges a one-time Device header when opened. Client mode writes
 * a presence flag and, when it is set, the delegate Device using the binary protocol. Server mode
 * reads the flag and any Device back into delegate. After the header, reads and writes pass
 * straight to the inner transport.
 */
package app.transport;

import app.discovery.Device;
import app.util.Logger;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class BridgeTransport extends ForwardingTransport {

    /**
     * Device sent by the client or received by the server; null means none was sent.
     */
    public Device delegate;
    public boolean serverMode;
    /**
     * Set only after a successful header exchange, so later open() calls neither resend nor reread
     * it. It stays false when the exchange fails, allowing a retry.
     */
    public boolean serverOpened;
    public boolean clientOpened;

    /**
     * The one-argument form builds a server-mode transport with no delegate yet.
     */
    public BridgeTransport(TTransport inner) {
        this(inner, null, true);
    }

    /**
     * Passing a delegate selects client mode.
     */
    public BridgeTransport(TTransport inner, Device delegate) {
        this(inner, delegate, false);
    }

    public BridgeTransport(TTransport inner, Device delegate, boolean serverMode) {
        super(inner);
        this.delegate = delegate;
        this.serverMode = serverMode;
    }

    @Override
    public void open() throws TTransportException {
        // inner.open() runs only in client mode, and only when inner.isOpen() is false.
        if(!this.inner.isOpen() && !this.serverMode) {
            this.inner.open();
        }

        if(this.serverMode) {
            this.openServer();
        } else {
            this.openClient();
        }

    }

    public final void openClient() throws TTransportException {
        if(!this.clientOpened) {
            try {
                TProtocol protocol = new TBinaryProtocol(this.inner);
                // The flag goes first so the reader knows whether a Device follows. This order
                // must match openServer.
                protocol.writeBool(this.delegate != null);
                if(this.delegate != null) {
                    this.delegate.write(protocol);
                }

                this.clientOpened = true;
            } catch (TException e) {
                Logger.error("TBridgeTransport", "Open Client Error:", e);
                // The Thrift protocol error is wrapped so open() keeps its TTransportException
                // signature.
                throw new TTransportException("Bad write of Device", e);
            }
        }

    }

    public final void openServer() throws TTransportException {
        if(!this.serverOpened) {
            try {
                TProtocol protocol = new TBinaryProtocol(this.inner);
                // A Device is read only when readBool() is true; else delegate keeps its previous
                // value.
                if(protocol.readBool()) {
                    this.delegate = new Device();
                    this.delegate.read(protocol);
                }

                this.serverOpened = true;
            } catch (TException e) {
                Logger.error("TBridgeTransport", "Open Server Error:", e);
                throw new TTransportException("Bad read of Device", e);
            }
        }

    }
}
