/*
 * Serializes and deserializes the argument struct of a cancelSearch call, which carries one
 * optional list of explorer id strings as field 1. write emits the list only when it is non-null.
 * read rebuilds the list from the wire and skips any field whose id or type does not match, so
 * unknown or mistyped fields from a peer do not stop decoding.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public final class CancelSearchArgs implements Serializable {
    /**
     * Thrift type 15 is a list; its element type, string, is given separately in the list header
     * that write emits.
     */
    public static final TField EXPLORER_IDS_FIELD = new TField("explorerIds", (byte) 15, (short) 1);

    public List<String> explorerIds;

    public CancelSearchArgs(List<String> list) {
        this.explorerIds = list;
    }

    public CancelSearchArgs() {
    }

    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        // Each pass reads one field header; the stop marker, type 0, ends the struct and returns.
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b != 0) {
                if (readFieldBegin.id != 1) {
                    TProtocolUtil.skip(tProtocol, b);
                } else if (b == 15) {
                    TList readListBegin = tProtocol.readListBegin();
                    // Presized from the header count; a list of size 0 still leaves explorerIds as
                    // an empty, non-null list.
                    this.explorerIds = new ArrayList(readListBegin.size);
                    for (int i = 0; i < readListBegin.size; i++) {
                        this.explorerIds.add(tProtocol.readString());
                    }
                    tProtocol.readListEnd();
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
                tProtocol.readFieldEnd();
            } else {
                tProtocol.readStructEnd();
                return;
            }
        }
    }

    public void write(TProtocol tProtocol) throws TException {
        tProtocol.writeStructBegin(new TStruct("cancelSearch_args"));
        // A null list is left out entirely, so reading the bytes back leaves explorerIds null
        // rather than empty.
        if (this.explorerIds != null) {
            tProtocol.writeFieldBegin(EXPLORER_IDS_FIELD);
            tProtocol.writeListBegin(new TList((byte) 11, this.explorerIds.size()));
            for (String writeString : this.explorerIds) {
                tProtocol.writeString(writeString);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }
}
