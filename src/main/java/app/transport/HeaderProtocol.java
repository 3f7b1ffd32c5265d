/*
 * Reads and writes raw HTTP header text through the Thrift protocol interface, with strings as the
 * only supported payload. writeString sends a string's UTF-8 bytes straight to the transport.
 * readString collects a start line, read by the subclass's readStartLine, followed by header lines
 * up to the blank line, and returns all of it as one string. readStartLine returns the state of
 * the CR LF CR LF matcher that readHeaderBlock resumes from. Structural begin and end calls write
 * nothing or return null or an empty TStruct, while primitive, set and binary calls throw
 * NOT_IMPLEMENTED.
 */
package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TTransport;

public abstract class HeaderProtocol extends ud.i_2 {
    /**
     * Eight bytes is the largest single read made here or in the HTTP subclasses, which read
     * either one byte or eight at a time into the shared buffer.
     */
    public static final int BUFFER_SIZE = 8;
    public final byte[] buffer = new byte[BUFFER_SIZE];

    /**
     * Reads the start line into the stream and returns the header parser state to continue with.
     */
    public abstract int readStartLine(ByteArrayOutputStream stream) throws TException;

    public HeaderProtocol(TTransport t) {
        super(t);
    }

    /**
     * Structural write markers, including x, y and z below, write nothing, so only writeString
     * puts bytes on the transport.
     */
    @Override
    public void writeListBegin(TList value) throws TException {
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeMapBegin(TMap value) throws TException {
    }

    @Override
    public void writeMapEnd() {
    }

    @Override
    public void writeMessageBegin(TMessage value) throws TException {
    }

    @Override
    public void writeMessageEnd() {
    }

    @Override
    public void writeStructBegin(TStruct value) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void x(ud.d_2 value) throws TException {
    }

    @Override
    public void y() {
    }

    @Override
    public void z() throws TException {
    }

    /**
     * Primitive writes are rejected with NOT_IMPLEMENTED; header text can only be written as a
     * string.
     */
    @Override
    public void writeBool(boolean b) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write boolean to headers");
    }

    @Override
    public void writeI16(short i16) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write i16 to headers");
    }

    @Override
    public void writeI32(int i32) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write i32 to headers");
    }

    @Override
    public void writeI64(long i64) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write i64 to headers");
    }

    @Override
    public void writeDouble(double dub) throws TException {
        // Turns the double into its bit pattern and hands it to writeI64, which throws, so doubles
        // are rejected the same way.
        writeI64(Double.doubleToLongBits(dub));
    }

    @Override
    public void writeString(String str) throws TException {
        try {
            // The limit counts UTF-16 chars, not bytes: 8000 euro signs pass the check yet encode
            // to 24000 UTF-8 bytes.
            if (str.length() > 8192) {
                throw new TException("String write contains more than max chars. Size:" + str.length() + ". Max:" + 8192);
            }
            byte[] dat = str.getBytes("UTF-8");
            // Bytes go out raw with no length prefix or terminator, so the string itself must
            // carry any CR LF line endings the reader expects.
            this.trans_.write(dat, 0, dat.length);
        } catch (UnsupportedEncodingException e) {
            throw new TException("JVM does not support UTF-8");
        }
    }

    @Override
    public void writeSetBegin(TSet value) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write set to headers");
    }

    @Override
    public void writeSetEnd() throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write set to headers");
    }

    @Override
    public void writeByte(byte b) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write byte to headers");
    }

    @Override
    public void writeBinary(java.nio.ByteBuffer bin) throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot write binary data to headers");
    }

    /**
     * Collection and message begin reads, and f, return null, and struct reads return an empty
     * TStruct; none of them consumes bytes.
     */
    @Override
    public TSet readSetBegin() throws TException {
        return null;
    }

    @Override
    public void readSetEnd() {
    }

    @Override
    public TStruct readStructBegin() {
        return new TStruct();
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public ud.d_2 f() throws TException {
        return null;
    }

    @Override
    public void g() {
    }

    /**
     * Primitive reads throw NOT_IMPLEMENTED; readString is the only read override here that takes
     * bytes from the transport.
     */
    @Override
    public boolean readBool() throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot read boolean from headers");
    }

    @Override
    public byte readByte() throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot read byte from headers");
    }

    @Override
    public short readI16() throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot read i16 from headers");
    }

    @Override
    public int readI32() throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot read i32 from headers");
    }

    @Override
    public long readI64() throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot read i64 from headers");
    }

    @Override
    public double readDouble() throws TException {
        // Fails through readI64's NOT_IMPLEMENTED before any conversion happens.
        return Double.longBitsToDouble(readI64());
    }

    /**
     * Copies header bytes into the stream until the blank line (CR LF CR LF) ends the header block.
     * nState counts how much of that terminator has been seen so far.
     */
    public final void readHeaderBlock(ByteArrayOutputStream os, int nState) throws TException {
        // Caps the block at 8192 bytes read by this call; start-line bytes already read by
        // readStartLine do not count.
        for (int i = 0; i < 8192; i++) {
            // Reads one byte at a time so nothing past the final LF is taken from the transport,
            // leaving any body for later reads.
            this.trans_.readAll(this.buffer, 0, 1);
            os.write(this.buffer, 0, 1);
            // State 0 has seen no terminator bytes, 1 has seen CR, 2 CR LF, and 3 CR LF CR.
            // Tracing "X: y\r\n\r\n": 'y' leaves state 0, the next three bytes move it to 1, 2 and
            // 3, and the final LF returns.
            switch (nState) {
                case 0:
                    if (this.buffer[0] == 13) {
                        nState = 1;
                        break;
                    } else {
                        nState = 0;
                        break;
                    }
                case 1:
                    // Any byte other than LF here, including a second CR, drops back to state 0.
                    if (this.buffer[0] == 10) {
                        nState = 2;
                        break;
                    } else {
                        nState = 0;
                        break;
                    }
                case 2:
                    if (this.buffer[0] == 13) {
                        nState = 3;
                        break;
                    } else {
                        nState = 0;
                        break;
                    }
                case 3:
                    // Returning on the second LF leaves the whole terminator in the stream, so the
                    // block ends with CR LF CR LF.
                    if (this.buffer[0] != 10) {
                        nState = 0;
                        break;
                    } else {
                        return;
                    }
                // Reached only when the caller passes a starting state outside 0 to 3.
                default:
                    throw new TException("Unknown state reading header");
            }
        }
        throw new TProtocolException(TProtocolException.INVALID_DATA, "Header data too long.");
    }

    @Override
    public String readString() throws TException {
        try {
            // 200 is only an initial capacity; the stream grows as needed.
            ByteArrayOutputStream os = new ByteArrayOutputStream(200);
            // readStartLine must run first: it writes the start line into the same stream, and its
            // return value is the state readHeaderBlock starts from, so the result holds the start
            // line and the headers together.
            readHeaderBlock(os, readStartLine(os));
            return os.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new TException("JVM does not support UTF-8");
        }
    }

    @Override
    public java.nio.ByteBuffer readBinary() throws TException {
        throw new TProtocolException(TProtocolException.NOT_IMPLEMENTED, "Cannot read binary data from headers");
    }

    @Override
    public TList readListBegin() throws TException {
        return null;
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public TMap readMapBegin() throws TException {
        return null;
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public TMessage readMessageBegin() throws TException {
        return null;
    }

    @Override
    public void readMessageEnd() {
    }
}
