/*
 * Encodes the five arguments of setMediaSource: three strings (source, metadataJson, info) and two
 * booleans (autoPlay, playInBg). read walks the fields until stop, assigns each one whose id and
 * wire type match, and skips the rest. write sends each string only when it is non-null but always
 * sends both booleans. A two-slot flag array records whether each boolean was assigned, by read or
 * by the full constructor, because a primitive cannot show absence.
 */
package app.player;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class SetMediaSourceArgs implements Serializable {
    /**
     * Field ids 1 to 5 follow the parameter order of the full constructor, not the order in which
     * these constants are declared.
     */
    public static final TField AUTO_PLAY_FIELD = new TField("autoPlay", TType.BOOL, (short) 3);
    public static final TField INFO_FIELD = new TField("info", TType.STRING, (short) 5);
    public static final TField METADATA_JSON_FIELD = new TField("metadataJson", TType.STRING, (short) 2);
    public static final TField PLAY_IN_BG_FIELD = new TField("playInBg", TType.BOOL, (short) 4);
    public static final TField SOURCE_FIELD = new TField("source", TType.STRING, (short) 1);
    /**
     * Slot 0 tracks autoPlay and slot 1 tracks playInBg. The strings need no flag, since null
     * already marks them as absent.
     */
    public boolean[] __isset_vector = new boolean[2];
    public boolean autoPlay;
    public String info;
    public String metadataJson;
    public boolean playInBg;
    public String source;

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                return;
            }
            short id = field.id;
            byte type;
            // The nested id tests act as a switch on id: 1 is source, 2 metadataJson, 3 autoPlay,
            // 4 playInBg, 5 info, and any other id is skipped.
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        if (id != 4) {
                            if (id != 5) {
                                TProtocolUtil.skip(iprot, field.type);
                            } else {
                                type = field.type;
                                // A field with the right id but the wrong type is skipped rather
                                // than rejected, so the member keeps its previous value, which is
                                // null for a fresh instance.
                                if (type == TType.STRING) {
                                    this.info = iprot.readString();
                                } else {
                                    TProtocolUtil.skip(iprot, type);
                                }
                            }
                        } else if (field.type == TType.BOOL) {
                            this.playInBg = iprot.readBool();
                            // Only the boolean branches mark a flag: reading playInBg sets slot 1,
                            // and reading autoPlay sets slot 0.
                            this.__isset_vector[1] = true;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                    } else if (field.type == TType.BOOL) {
                        this.autoPlay = iprot.readBool();
                        this.__isset_vector[0] = true;
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                } else {
                    type = field.type;
                    if (type == TType.STRING) {
                        this.metadataJson = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, type);
                    }
                }
            } else {
                type = field.type;
                if (type == TType.STRING) {
                    this.source = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, type);
                }
            }
            // readFieldEnd runs after every handled or skipped field, which keeps the protocol in
            // step with field boundaries.
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("setMediaSource_args"));
        if (this.source != null) {
            oprot.writeFieldBegin(SOURCE_FIELD);
            oprot.writeString(this.source);
            oprot.writeFieldEnd();
        }
        if (this.metadataJson != null) {
            oprot.writeFieldBegin(METADATA_JSON_FIELD);
            oprot.writeString(this.metadataJson);
            oprot.writeFieldEnd();
        }
        // The booleans are written whatever the flags say. For example, a default-constructed
        // instance sends autoPlay=false and playInBg=false but no string fields.
        oprot.writeFieldBegin(AUTO_PLAY_FIELD);
        oprot.writeBool(this.autoPlay);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(PLAY_IN_BG_FIELD);
        oprot.writeBool(this.playInBg);
        oprot.writeFieldEnd();
        if (this.info != null) {
            oprot.writeFieldBegin(INFO_FIELD);
            oprot.writeString(this.info);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Both boolean flags are marked because the caller supplied both values. Null strings are kept
     * as given and later left out by write.
     */
    public SetMediaSourceArgs(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) {
        this();
        this.source = source;
        this.metadataJson = metadataJson;
        this.autoPlay = autoPlay;
        this.__isset_vector[0] = true;
        this.playInBg = playInBg;
        this.__isset_vector[1] = true;
        this.info = info;
    }

    /**
     * Leaves all three strings null, both booleans false and both flags unset, the state that read
     * then fills in.
     */
    public SetMediaSourceArgs() {
    }
}
