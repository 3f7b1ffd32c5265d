// Stand-in for the protocol adapter of the Thrift copy bundled under short names: an i_2 that
// hands every call to a libthrift protocol.
package ud;

import java.nio.ByteBuffer;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

public class b extends i_2 {
    public final TProtocol p;

    public b(TProtocol p) {
        super(p.getTransport());
        this.p = p;
    }

    public void x(d_2 f) throws TException { p.writeFieldBegin(f); }
    public void y() throws TException { p.writeFieldEnd(); }
    public void z() throws TException { p.writeFieldStop(); }
    public d_2 f() throws TException { return d_2.of(p.readFieldBegin()); }
    public void g() throws TException { p.readFieldEnd(); }

    @Override public void writeMessageBegin(TMessage m) throws TException { p.writeMessageBegin(m); }
    @Override public void writeMessageEnd() throws TException { p.writeMessageEnd(); }
    @Override public void writeStructBegin(TStruct s) throws TException { p.writeStructBegin(s); }
    @Override public void writeStructEnd() throws TException { p.writeStructEnd(); }
    @Override public void writeMapBegin(TMap m) throws TException { p.writeMapBegin(m); }
    @Override public void writeMapEnd() throws TException { p.writeMapEnd(); }
    @Override public void writeListBegin(TList l) throws TException { p.writeListBegin(l); }
    @Override public void writeListEnd() throws TException { p.writeListEnd(); }
    @Override public void writeSetBegin(TSet s) throws TException { p.writeSetBegin(s); }
    @Override public void writeSetEnd() throws TException { p.writeSetEnd(); }
    @Override public void writeBool(boolean v) throws TException { p.writeBool(v); }
    @Override public void writeByte(byte v) throws TException { p.writeByte(v); }
    @Override public void writeI16(short v) throws TException { p.writeI16(v); }
    @Override public void writeI32(int v) throws TException { p.writeI32(v); }
    @Override public void writeI64(long v) throws TException { p.writeI64(v); }
    @Override public void writeDouble(double v) throws TException { p.writeDouble(v); }
    @Override public void writeString(String v) throws TException { p.writeString(v); }
    @Override public void writeBinary(ByteBuffer v) throws TException { p.writeBinary(v); }
    @Override public TMessage readMessageBegin() throws TException { return p.readMessageBegin(); }
    @Override public void readMessageEnd() throws TException { p.readMessageEnd(); }
    @Override public TStruct readStructBegin() throws TException { return p.readStructBegin(); }
    @Override public void readStructEnd() throws TException { p.readStructEnd(); }
    @Override public TMap readMapBegin() throws TException { return p.readMapBegin(); }
    @Override public void readMapEnd() throws TException { p.readMapEnd(); }
    @Override public TList readListBegin() throws TException { return p.readListBegin(); }
    @Override public void readListEnd() throws TException { p.readListEnd(); }
    @Override public TSet readSetBegin() throws TException { return p.readSetBegin(); }
    @Override public void readSetEnd() throws TException { p.readSetEnd(); }
    @Override public boolean readBool() throws TException { return p.readBool(); }
    @Override public byte readByte() throws TException { return p.readByte(); }
    @Override public short readI16() throws TException { return p.readI16(); }
    @Override public int readI32() throws TException { return p.readI32(); }
    @Override public long readI64() throws TException { return p.readI64(); }
    @Override public double readDouble() throws TException { return p.readDouble(); }
    @Override public String readString() throws TException { return p.readString(); }
    @Override public ByteBuffer readBinary() throws TException { return p.readBinary(); }
}
