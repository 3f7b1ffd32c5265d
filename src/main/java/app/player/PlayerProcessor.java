/*
 * Serves player calls that arrive over Thrift. process reads one message header, picks a branch by
 * method name, decodes that method's argument struct, calls the matching method on the wrapped
 * Player, and writes a reply that echoes the request's sequence id. For every method except the
 * two status-callback ones, a SimplePlayerException is stored in the result and sent as a normal
 * reply, while any other throwable becomes an internal-error exception message and process returns
 * false. An unknown name gets an unknown-method exception and still returns true, and a
 * TProtocolException inside the dispatch produces a protocol-error reply and false. Each call to
 * process handles exactly one message.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Holds one Player and routes decoded calls to it. The processor keeps no per-request state; all
 * request data lives in locals of process.
 */
public class PlayerProcessor<I extends Player> implements TProcessor {
    /**
     * Every branch of process invokes this object, and it is read at call time on each message.
     */
    public Player service;

    public PlayerProcessor(Player player) {
        this.service = player;
    }

    // Dispatches the incoming call by method name and writes the reply or an application error.
    @Override
    public boolean process(TProtocol in0, TProtocol out0) throws TException {
        ud.i_2 in = ud.i_2.of(in0), out = ud.i_2.of(out0);
        // The header supplies the name used for dispatch and the sequence id that every reply must
        // echo, so the client can pair each reply with its request.
        TMessage msg = in.readMessageBegin();
        int seqId = msg.seqid;
        // These locals are declared once, and only the branch that matches msg.name assigns its
        // own pair.
        TApplicationException tApplicationException;
        GetVolumeArgs getVolumeArgs;
        GetVolumeResult getVolumeResult;
        SetVolumeArgs setVolumeArgs;
        SetVolumeResult setVolumeResult;
        IsMuteArgs isMuteArgs;
        IsMuteResult isMuteResult;
        SetMuteArgs setMuteArgs;
        SetMuteResult setMuteResult;
        GetPositionArgs getPositionArgs;
        GetPositionResult getPositionResult;
        GetDurationArgs getDurationArgs;
        GetDurationResult getDurationResult;
        GetStatusArgs getStatusArgs;
        GetStatusResult getStatusResult;
        IsMimeTypeSupportedArgs isMimeTypeSupportedArgs;
        IsMimeTypeSupportedResult isMimeTypeSupportedResult;
        PauseArgs pauseArgs;
        PauseResult pauseResult;
        PlayArgs playArgs;
        PlayResult playResult;
        StopArgs stopArgs;
        StopResult stopResult;
        SeekArgs seekArgs;
        SeekResult seekResult;
        SetMediaSourceArgs setMediaSourceArgs;
        SetMediaSourceResult setMediaSourceResult;
        SetPlayerStyleArgs setPlayerStyleArgs;
        SetPlayerStyleResult setPlayerStyleResult;
        AddStatusCallbackArgs addStatusCallbackArgs;
        AddStatusCallbackResult addStatusCallbackResult;
        RemoveStatusCallbackArgs removeStatusCallbackArgs;
        RemoveStatusCallbackResult removeStatusCallbackResult;
        SetPositionUpdateIntervalArgs setPositionUpdateIntervalArgs;
        SetPositionUpdateIntervalResult setPositionUpdateIntervalResult;
        SendCommandArgs sendCommandArgs;
        SendCommandResult sendCommandResult;
        GetMediaInfoArgs getMediaInfoArgs;
        GetMediaInfoResult getMediaInfoResult;
        // The try spans the whole dispatch, so a TProtocolException raised while decoding or
        // encoding any branch reaches the handler at the end.
        try {
            if (msg.name.equals("getVolume")) {
                // Every branch follows the same order: decode the arguments, end the input
                // message, call the service, then write either a reply or an exception message.
                getVolumeArgs = new GetVolumeArgs();
                getVolumeArgs.read(in);
                // The request is fully consumed before any work or reply happens, so the input is
                // positioned at the next message whichever outcome follows.
                in.readMessageEnd();
                getVolumeResult = new GetVolumeResult();
                try {
                    // The value is assigned and its flag marked only after getVolume returns
                    // normally; if it throws, the flag stays false and the result carries only the
                    // error.
                    getVolumeResult.volume = this.service.getVolume();
                    GetVolumeResult.getIsSet(getVolumeResult)[0] = true;
                } catch (SimplePlayerException e) {
                    getVolumeResult.error = e;
                } catch (Throwable th) {
                    // Any other throwable becomes a TApplicationException of type 6 (internal
                    // error). The original exception is not included in the message text.
                    tApplicationException = new TApplicationException(6, "Internal error processing getVolume");
                    // Message type 3 marks an exception reply, and it keeps the request's seqId so
                    // the client can still match it.
                    out.writeMessageBegin(new TMessage("getVolume", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    // Returning false reports the failed call to the caller of process after the
                    // exception message has been flushed.
                    return false;
                }
                // Message type 2 marks a normal reply. The flush pushes it out before process
                // returns.
                out.writeMessageBegin(new TMessage("getVolume", (byte) 2, seqId));
                getVolumeResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("setVolume")) {
                setVolumeArgs = new SetVolumeArgs();
                setVolumeArgs.read(in);
                in.readMessageEnd();
                setVolumeResult = new SetVolumeResult();
                try {
                    // setVolume returns nothing, so its result has only an error field and no flag
                    // to mark.
                    this.service.setVolume(setVolumeArgs.volume);
                } catch (SimplePlayerException e) {
                    setVolumeResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing setVolume");
                    out.writeMessageBegin(new TMessage("setVolume", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("setVolume", (byte) 2, seqId));
                setVolumeResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("isMute")) {
                isMuteArgs = new IsMuteArgs();
                isMuteArgs.read(in);
                in.readMessageEnd();
                isMuteResult = new IsMuteResult();
                try {
                    // This follows the same pattern as getVolume: the flag is marked only on
                    // normal return, so an exception leaves the boolean unsent.
                    isMuteResult.mute = this.service.isMute();
                    IsMuteResult.getIsSet(isMuteResult)[0] = true;
                } catch (SimplePlayerException e) {
                    isMuteResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing isMute");
                    out.writeMessageBegin(new TMessage("isMute", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("isMute", (byte) 2, seqId));
                isMuteResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("setMute")) {
                setMuteArgs = new SetMuteArgs();
                setMuteArgs.read(in);
                in.readMessageEnd();
                setMuteResult = new SetMuteResult();
                try {
                    // The decoded mute flag is passed on as is; if the request had no boolean
                    // field 1, SetMuteArgs leaves it false.
                    this.service.setMute(setMuteArgs.mute);
                } catch (SimplePlayerException e) {
                    // The error goes into playerError, which SetMuteResult.write sends as field 1
                    // only when non-null; a successful setMute therefore replies with an empty
                    // struct.
                    setMuteResult.playerError = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing setMute");
                    out.writeMessageBegin(new TMessage("setMute", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("setMute", (byte) 2, seqId));
                setMuteResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("getPosition")) {
                getPositionArgs = new GetPositionArgs();
                getPositionArgs.read(in);
                in.readMessageEnd();
                getPositionResult = new GetPositionResult();
                try {
                    // The position is stored and flagged only when getPosition returns; on a
                    // player exception only the error field is filled.
                    getPositionResult.position = this.service.getPosition();
                    GetPositionResult.getIsSet(getPositionResult)[0] = true;
                } catch (SimplePlayerException e) {
                    getPositionResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing getPosition");
                    out.writeMessageBegin(new TMessage("getPosition", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("getPosition", (byte) 2, seqId));
                getPositionResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("getDuration")) {
                getDurationArgs = new GetDurationArgs();
                getDurationArgs.read(in);
                in.readMessageEnd();
                getDurationResult = new GetDurationResult();
                try {
                    getDurationResult.duration = this.service.getDuration();
                    // Marking slot 0 is what makes GetDurationResult.write send the duration. A
                    // returned 0 is still sent, because the flag decides rather than the value.
                    GetDurationResult.getIsSet(getDurationResult)[0] = true;
                } catch (SimplePlayerException e) {
                    // When getDuration throws, slot 0 stays false, so GetDurationResult.write
                    // skips the success branch and sends field 1 with this exception.
                    getDurationResult.playerError = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing getDuration");
                    out.writeMessageBegin(new TMessage("getDuration", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("getDuration", (byte) 2, seqId));
                getDurationResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("getStatus")) {
                getStatusArgs = new GetStatusArgs();
                getStatusArgs.read(in);
                in.readMessageEnd();
                getStatusResult = new GetStatusResult();
                try {
                    // No flag is marked for getStatus; the returned object is placed directly in
                    // status.
                    getStatusResult.status = this.service.getStatus();
                } catch (SimplePlayerException e) {
                    getStatusResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing getStatus");
                    out.writeMessageBegin(new TMessage("getStatus", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("getStatus", (byte) 2, seqId));
                getStatusResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("isMimeTypeSupported")) {
                isMimeTypeSupportedArgs = new IsMimeTypeSupportedArgs();
                isMimeTypeSupportedArgs.read(in);
                in.readMessageEnd();
                isMimeTypeSupportedResult = new IsMimeTypeSupportedResult();
                try {
                    // The decoded mimeType is passed through unchanged, and the boolean answer is
                    // flagged like the other primitive results.
                    isMimeTypeSupportedResult.supported = this.service.isMimeTypeSupported(isMimeTypeSupportedArgs.mimeType);
                    IsMimeTypeSupportedResult.getIsSet(isMimeTypeSupportedResult)[0] = true;
                } catch (SimplePlayerException e) {
                    isMimeTypeSupportedResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing isMimeTypeSupported");
                    out.writeMessageBegin(new TMessage("isMimeTypeSupported", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("isMimeTypeSupported", (byte) 2, seqId));
                isMimeTypeSupportedResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("pause")) {
                pauseArgs = new PauseArgs();
                // pause takes no arguments; its argument struct is read only to consume the
                // request body.
                pauseArgs.read(in);
                in.readMessageEnd();
                pauseResult = new PauseResult();
                try {
                    this.service.pause();
                } catch (SimplePlayerException e) {
                    pauseResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing pause");
                    out.writeMessageBegin(new TMessage("pause", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("pause", (byte) 2, seqId));
                pauseResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("play")) {
                playArgs = new PlayArgs();
                playArgs.read(in);
                in.readMessageEnd();
                playResult = new PlayResult();
                try {
                    // play has no arguments either, and any SimplePlayerException it throws is
                    // returned inside the normal reply.
                    this.service.play();
                } catch (SimplePlayerException e) {
                    playResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing play");
                    out.writeMessageBegin(new TMessage("play", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("play", (byte) 2, seqId));
                playResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("stop")) {
                stopArgs = new StopArgs();
                stopArgs.read(in);
                in.readMessageEnd();
                stopResult = new StopResult();
                try {
                    // stop follows the same no-argument pattern as pause and play.
                    this.service.stop();
                } catch (SimplePlayerException e) {
                    stopResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing stop");
                    out.writeMessageBegin(new TMessage("stop", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("stop", (byte) 2, seqId));
                stopResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("seek")) {
                seekArgs = new SeekArgs();
                seekArgs.read(in);
                in.readMessageEnd();
                seekResult = new SeekResult();
                try {
                    // mode and position are passed in that order, exactly as decoded from the
                    // request.
                    this.service.seek(seekArgs.mode, seekArgs.position);
                } catch (SimplePlayerException e) {
                    seekResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing seek");
                    out.writeMessageBegin(new TMessage("seek", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("seek", (byte) 2, seqId));
                seekResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("setMediaSource")) {
                setMediaSourceArgs = new SetMediaSourceArgs();
                setMediaSourceArgs.read(in);
                in.readMessageEnd();
                setMediaSourceResult = new SetMediaSourceResult();
                try {
                    // The five decoded fields are passed in wire-id order. Strings absent from the
                    // request arrive as null and absent booleans as false, because
                    // SetMediaSourceArgs starts from those defaults.
                    this.service.setMediaSource(setMediaSourceArgs.source, setMediaSourceArgs.metadataJson, setMediaSourceArgs.autoPlay, setMediaSourceArgs.playInBg, setMediaSourceArgs.info);
                } catch (SimplePlayerException e) {
                    // For this method the error field is named playerError, matching
                    // SetMediaSourceResult, which sends it only when non-null.
                    setMediaSourceResult.playerError = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing setMediaSource");
                    out.writeMessageBegin(new TMessage("setMediaSource", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("setMediaSource", (byte) 2, seqId));
                setMediaSourceResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("setPlayerStyle")) {
                setPlayerStyleArgs = new SetPlayerStyleArgs();
                setPlayerStyleArgs.read(in);
                in.readMessageEnd();
                setPlayerStyleResult = new SetPlayerStyleResult();
                try {
                    // styleJson is forwarded as decoded, and it is null if the request omitted it.
                    this.service.setPlayerStyle(setPlayerStyleArgs.styleJson);
                } catch (SimplePlayerException e) {
                    setPlayerStyleResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing setPlayerStyle");
                    out.writeMessageBegin(new TMessage("setPlayerStyle", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("setPlayerStyle", (byte) 2, seqId));
                setPlayerStyleResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("addStatusCallback")) {
                addStatusCallbackArgs = new AddStatusCallbackArgs();
                addStatusCallbackArgs.read(in);
                in.readMessageEnd();
                addStatusCallbackResult = new AddStatusCallbackResult();
                // This call has no local try: any exception it throws propagates out of process,
                // except a TProtocolException, which the outer handler turns into a protocol-error
                // reply. cb is null when the request lacked a struct field 1.
                this.service.addStatusCallback(addStatusCallbackArgs.cb);
                // The reply is an empty AddStatusCallbackResult, so the client learns only that
                // the call completed.
                out.writeMessageBegin(new TMessage("addStatusCallback", (byte) 2, seqId));
                addStatusCallbackResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("removeStatusCallback")) {
                removeStatusCallbackArgs = new RemoveStatusCallbackArgs();
                removeStatusCallbackArgs.read(in);
                in.readMessageEnd();
                removeStatusCallbackResult = new RemoveStatusCallbackResult();
                // The callback is passed exactly as decoded. As with addStatusCallback, nothing
                // here converts exceptions from this call into a reply.
                this.service.removeStatusCallback(removeStatusCallbackArgs.cb);
                out.writeMessageBegin(new TMessage("removeStatusCallback", (byte) 2, seqId));
                removeStatusCallbackResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("setPositionUpdateInterval")) {
                setPositionUpdateIntervalArgs = new SetPositionUpdateIntervalArgs();
                setPositionUpdateIntervalArgs.read(in);
                in.readMessageEnd();
                setPositionUpdateIntervalResult = new SetPositionUpdateIntervalResult();
                try {
                    // freqMs is forwarded unchanged; no range check happens in this processor.
                    this.service.setPositionUpdateInterval(setPositionUpdateIntervalArgs.freqMs);
                } catch (SimplePlayerException e) {
                    setPositionUpdateIntervalResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing setPositionUpdateInterval");
                    out.writeMessageBegin(new TMessage("setPositionUpdateInterval", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("setPositionUpdateInterval", (byte) 2, seqId));
                setPositionUpdateIntervalResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("sendCommand")) {
                sendCommandArgs = new SendCommandArgs();
                sendCommandArgs.read(in);
                in.readMessageEnd();
                sendCommandResult = new SendCommandResult();
                try {
                    // The decoded command is forwarded unchanged, and only a SimplePlayerException
                    // is folded into the reply.
                    this.service.sendCommand(sendCommandArgs.command);
                } catch (SimplePlayerException e) {
                    sendCommandResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing sendCommand");
                    out.writeMessageBegin(new TMessage("sendCommand", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("sendCommand", (byte) 2, seqId));
                sendCommandResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else if (msg.name.equals("getMediaInfo")) {
                getMediaInfoArgs = new GetMediaInfoArgs();
                getMediaInfoArgs.read(in);
                in.readMessageEnd();
                getMediaInfoResult = new GetMediaInfoResult();
                try {
                    // The returned media info goes into success as an object reference, so no flag
                    // is marked.
                    getMediaInfoResult.success = this.service.getMediaInfo();
                } catch (SimplePlayerException e) {
                    getMediaInfoResult.error = e;
                } catch (Throwable th) {
                    tApplicationException = new TApplicationException(6, "Internal error processing getMediaInfo");
                    out.writeMessageBegin(new TMessage("getMediaInfo", (byte) 3, seqId));
                    tApplicationException.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return false;
                }
                out.writeMessageBegin(new TMessage("getMediaInfo", (byte) 2, seqId));
                getMediaInfoResult.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            } else {
                // Type 12 is the struct type. The unknown method's arguments are skipped as one
                // whole struct, so the input stays aligned before the error reply is written.
                TProtocolUtil.skip(in, (byte) 12);
                in.readMessageEnd();
                // Type 1 is the unknown-method code, and the offending name is echoed in the
                // message text.
                tApplicationException = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
                out.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
                tApplicationException.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
            }
            // True is returned after every reply that was written without an exception, and also
            // after the unknown-method reply.
            return true;
        } catch (TProtocolException e) {
            // The input message is ended before replying, and type 7 (protocol error) carries the
            // library's message text back to the client.
            in.readMessageEnd();
            TApplicationException appException = new TApplicationException(7, e.getMessage());
            out.writeMessageBegin(new TMessage(msg.name, (byte) 3, seqId));
            appException.write(out);
            out.writeMessageEnd();
            out.getTransport().flush();
            // False tells the caller of process that this exchange failed at the protocol level.
            return false;
        }
    }
}
