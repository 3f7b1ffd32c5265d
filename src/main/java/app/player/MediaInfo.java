/*
 * Serializes the MediaInfo struct of two optional strings. read takes each string whose id and
 * type match and skips the rest, so unknown fields from a peer are dropped; write sends only the
 * fields that are not null.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The media the player holds: its source (id 1) and metadata (id 2), as set by setMediaSource.
 */
public final class MediaInfo implements Serializable {
    public static final TField SOURCE_FIELD_DESC = new TField("source", TType.STRING, (short) 1);
    public static final TField METADATA_FIELD_DESC = new TField("metadata", TType.STRING, (short) 2);
    public String source;
    public String metadata;

    public MediaInfo() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // A field with id 1 but another type is skipped, leaving source null.
            if (field.id == 1 && field.type == TType.STRING) {
                this.source = iprot.readString();
            } else if (field.id == 2 && field.type == TType.STRING) {
                this.metadata = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("MediaInfo"));
        // Null means absent: with source set and metadata null, only field 1 and the stop marker
        // are written, and a reader leaves metadata null.
        if (this.source != null) {
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeString(this.source);
            oprot.writeFieldEnd();
        }
        if (this.metadata != null) {
            oprot.writeFieldBegin(METADATA_FIELD_DESC);
            oprot.writeString(this.metadata);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
