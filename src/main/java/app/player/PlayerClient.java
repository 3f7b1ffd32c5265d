/*
 * Makes synchronous player calls over one protocol. Each public method writes the call header with
 * send and serializes its Args struct. Then receive ends and flushes the request and reads the
 * reply header. The method reads the matching Result and closes the message. The wrapped protocol
 * and the seqid counter are shared by all calls, which is why calls must not overlap. An exception
 * message, a reply with another sequence id, or a player error in the result all end as exceptions
 * thrown to the caller.
 */
package app.player;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;

/**
 * The caller's side of the Player service (served by PlayerProcessor under SID): each call writes
 * its arguments, reads the reply and throws the player's refusal (SimplePlayerException) when the
 * reply carries one. Calls on one client must not overlap.
 */
public class PlayerClient {
    public static final String SID = "player";
    /**
     * Built once from the given protocol in the constructor; every call writes and reads through
     * this same object.
     */
    private final ud.i_2 protocol;
    /**
     * Id of the call in flight. It is incremented before each call, so the first call sends 1 and
     * the second sends 2. As an int it wraps to negative after Integer.MAX_VALUE calls.
     */
    private int seqid;

    public PlayerClient(TProtocol protocol) {
        this.protocol = ud.i_2.of(protocol);
    }

    private ud.i_2 send(String name) throws TException {
        // The pre-increment makes seqid the id that receive expects back for this call.
        protocol.writeMessageBegin(new TMessage(name, TMessageType.CALL, ++seqid));
        return protocol;
    }

    private ud.i_2 receive(String name) throws TException {
        // Finishes the request that the Args write left open and flushes it, so receive must come
        // after the Args write.
        protocol.writeMessageEnd();
        protocol.getTransport().flush();
        TMessage msg = protocol.readMessageBegin();
        // A server-side failure arrives as an exception message. It is read fully and the message
        // is closed before throwing, leaving the protocol at the next message.
        if (msg.type == TMessageType.EXCEPTION) {
            TApplicationException x = TApplicationException.readFrom(protocol);
            protocol.readMessageEnd();
            throw x;
        }
        // Example: the third call sends seqid 3, so a reply stamped 2 fails here before any Result
        // is read.
        if (msg.seqid != seqid) {
            throw new TApplicationException(4, name + " failed: out of sequence response");
        }
        return protocol;
    }

    public void setMediaSource(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) throws TException {
        new SetMediaSourceArgs(source, metadataJson, autoPlay, playInBg, info).write(send("setMediaSource"));
        SetMediaSourceResult result = new SetMediaSourceResult();
        result.read(receive("setMediaSource"));
        // receive leaves the reply message open, so every method closes it itself after reading
        // the result.
        protocol.readMessageEnd();
        // setMediaSource and getDuration keep the player's error in playerError; the other results
        // name it error.
        if (result.playerError != null) {
            throw result.playerError;
        }
    }

    public void play() throws TException {
        new PlayArgs().write(send("play"));
        PlayResult result = new PlayResult();
        result.read(receive("play"));
        protocol.readMessageEnd();
        if (result.error != null) {
            throw result.error;
        }
    }

    public void pause() throws TException {
        new PauseArgs().write(send("pause"));
        PauseResult result = new PauseResult();
        result.read(receive("pause"));
        protocol.readMessageEnd();
        if (result.error != null) {
            throw result.error;
        }
    }

    public void stop() throws TException {
        new StopArgs().write(send("stop"));
        StopResult result = new StopResult();
        result.read(receive("stop"));
        protocol.readMessageEnd();
        if (result.error != null) {
            throw result.error;
        }
    }

    public void seek(PlaybackMode mode, long position) throws TException {
        // Fields are set directly. SeekArgs.write sends mode only when it is non-null, but always
        // sends position.
        SeekArgs args = new SeekArgs();
        args.mode = mode;
        args.position = position;
        args.write(send("seek"));
        SeekResult result = new SeekResult();
        result.read(receive("seek"));
        protocol.readMessageEnd();
        if (result.error != null) {
            throw result.error;
        }
    }

    public long getPosition() throws TException {
        new GetPositionArgs().write(send("getPosition"));
        GetPositionResult result = new GetPositionResult();
        result.read(receive("getPosition"));
        protocol.readMessageEnd();
        if (result.error != null) {
            throw result.error;
        }
        // The value is returned only when no player error came back; otherwise the throw above
        // ends the call.
        return result.position;
    }

    public long getDuration() throws TException {
        new GetDurationArgs().write(send("getDuration"));
        GetDurationResult result = new GetDurationResult();
        result.read(receive("getDuration"));
        protocol.readMessageEnd();
        if (result.playerError != null) {
            throw result.playerError;
        }
        return result.duration;
    }

    public PlayerStatus getStatus() throws TException {
        new GetStatusArgs().write(send("getStatus"));
        GetStatusResult result = new GetStatusResult();
        result.read(receive("getStatus"));
        protocol.readMessageEnd();
        if (result.error != null) {
            throw result.error;
        }
        return result.status;
    }

    public double getVolume() throws TException {
        new GetVolumeArgs().write(send("getVolume"));
        GetVolumeResult result = new GetVolumeResult();
        result.read(receive("getVolume"));
        protocol.readMessageEnd();
        if (result.error != null) {
            throw result.error;
        }
        return result.volume;
    }

    public void setVolume(double volume) throws TException {
        new SetVolumeArgs(volume).write(send("setVolume"));
        SetVolumeResult result = new SetVolumeResult();
        result.read(receive("setVolume"));
        protocol.readMessageEnd();
        if (result.error != null) {
            throw result.error;
        }
    }
}
