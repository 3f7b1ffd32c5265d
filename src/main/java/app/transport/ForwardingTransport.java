package app.transport;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public abstract class ForwardingTransport extends TTransport {
    public TTransport inner;

    public ForwardingTransport(TTransport inner) {
        this.inner = inner;
    }

    /**
     * No-op when inner is null. An exception from inner.flush() is swallowed; inner.close() still runs.
     */
    @Override
    public void close() {
        if(this.inner == null) {
            return;
        }

        try {
            this.inner.flush();
        } catch (Exception ignore) {
        }

        this.inner.close();
    }

    /**
     * These methods delegate with no null check, unlike close(), flush() and isOpen(), so inner must be
     * non-null here.
     */
    @Override
    public void consumeBuffer(int numBytes) {
        this.inner.consumeBuffer(numBytes);
    }

    @Override
    public void flush() throws TTransportException {
        if(this.inner == null) {
            return;
        }

        this.inner.flush();
    }

    @Override
    public byte[] getBuffer() {
        return this.inner.getBuffer();
    }

    @Override
    public int getBufferPosition() {
        return this.inner.getBufferPosition();
    }

    @Override
    public int getBytesRemainingInBuffer() {
        return this.inner.getBytesRemainingInBuffer();
    }

    @Override
    public boolean isOpen() {
        if(this.inner == null) {
            return false;
        }
        return this.inner.isOpen();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        // A TTransportException of type END_OF_FILE becomes a return of -1; any other is rethrown. readAll()
        // does the same.
        try {
            return this.inner.read(buf, off, len);
        } catch (TTransportException e) {
            if(e.getType() == TTransportException.END_OF_FILE) {
                return -1;
            } else {
                throw e;
            }
        }
    }

    @Override
    public int readAll(byte[] buf, int off, int len) throws TTransportException {
        try {
            return this.inner.readAll(buf, off, len);
        } catch (TTransportException e) {
            if(e.getType() == TTransportException.END_OF_FILE) {
                return -1;
            } else {
                throw e;
            }
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        this.inner.write(buf, off, len);
    }
}
