/*
 * Connects a Thrift client protocol straight to a processor in memory, with no socket. The
 * client's writes collect in one buffer, flush runs the processor from that buffer into a second
 * buffer, and the client's reads then drain that reply. A call must therefore be written and
 * flushed before its reply can be read.
 */
package app.discovery;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Client end of an in-memory connection to a processor: a flush hands the written call to the
 * processor, and reads return its reply.
 */
public class Loopback extends TTransport {
    private final TProcessor processor;
    private final TMemoryBuffer request = new TMemoryBuffer(256);
    private final TMemoryBuffer reply = new TMemoryBuffer(256);
    /**
     * Set by each flush to what the processor returned, so tests can see whether it reported the
     * call as handled.
     */
    public boolean processed;

    public Loopback(TProcessor processor) {
        this.processor = processor;
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void open() {
    }

    @Override
    public void close() {
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        return reply.read(buf, off, len);
    }

    @Override
    public void write(byte[] buf, int off, int len) {
        request.write(buf, off, len);
    }

    @Override
    public void flush() throws TTransportException {
        try {
            processed = processor.process(new TBinaryProtocol(request), new TBinaryProtocol(reply));
        } catch (TException e) {
            throw new TTransportException(e);
        }
    }
}
