/*
 * Runs the player's Thrift processor in memory over Loopback with a TvPlayer behind it, sending
 * each command as a client would and reading the result struct back. Tests check the replies and,
 * where a reply says nothing, the player's own fields. JUnit makes a new instance per test, so
 * each test starts with a fresh player and a sequence id of 0.
 */
package app.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.discovery.DeviceCallback;
import app.discovery.Loopback;
import app.discovery.Structs;

import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.junit.Test;

import tvplayer.TvPlayer;

public class PlayerProcessorTest {
    private final TvPlayer player = new TvPlayer();
    private final TProtocol p = new TBinaryProtocol(new Loopback(new PlayerProcessor<>(player)));
    /**
     * Incremented before each call so that every reply can be matched to its call.
     */
    private int seqid;

    private <R> R call(String name, Object args, R result) throws Exception {
        p.writeMessageBegin(new TMessage(name, TMessageType.CALL, ++seqid));
        Structs.write(args, p);
        p.writeMessageEnd();
        p.getTransport().flush();
        TMessage reply = p.readMessageBegin();
        assertEquals(seqid, reply.seqid);
        // An unknown method comes back as an EXCEPTION message and is rethrown here as a
        // TApplicationException; otherwise the reply body is read into the given result struct and
        // returned.
        if (reply.type == TMessageType.EXCEPTION) {
            throw TApplicationException.readFrom(p);
        }
        Structs.read(result, p);
        p.readMessageEnd();
        return result;
    }

    @Test
    public void everyStructReadsBackWhatItWrites() throws Exception {
        List<Class<?>> structs = Structs.inPackage(Player.class);
        // Guards against a class scan that finds too few player structs.
        assertTrue(structs.size() > 35);
        for (Class<?> c : structs) {
            byte[] written = Structs.bytes(Structs.fill(c.getConstructor().newInstance()));
            assertArrayEquals(c.getName(), written, Structs.bytes(Structs.readBack(c, written)));
        }
    }

    @Test
    public void answersEachCommand() throws Exception {
        // The metadata's duration, 60000, is what getDuration answers below.
        SetMediaSourceArgs media = new SetMediaSourceArgs("http://tv.test/a.mp4", "{\"duration\":60000}", false, false, null);
        // A null playerError marks the source as accepted.
        assertNull(call("setMediaSource", media, new SetMediaSourceResult()).playerError);
        assertEquals(PlayerState.VALUE_1, call("getStatus", new GetStatusArgs(), new GetStatusResult()).status.state);
        call("play", new PlayArgs(), new PlayResult());
        SeekArgs seek = new SeekArgs();
        seek.mode = PlaybackMode.VALUE_0;
        seek.position = 5000;
        // The player then reports position 5000 exactly.
        call("seek", seek, new SeekResult());
        assertEquals(5000, call("getPosition", new GetPositionArgs(), new GetPositionResult()).position);
        assertEquals(60000, call("getDuration", new GetDurationArgs(), new GetDurationResult()).duration);
        call("pause", new PauseArgs(), new PauseResult());
        // Pause leaves the player in state VALUE_3, checked on the player itself.
        assertEquals(PlayerState.VALUE_3, player.state);
        call("setVolume", new SetVolumeArgs(0.25), new SetVolumeResult());
        // A delta of 0 means the volume must come back exactly as sent.
        assertEquals(0.25, call("getVolume", new GetVolumeArgs(), new GetVolumeResult()).volume, 0);
        call("setMute", new SetMuteArgs(true), new SetMuteResult());
        assertTrue(call("isMute", new IsMuteArgs(), new IsMuteResult()).mute);
        assertTrue(call("isMimeTypeSupported", new IsMimeTypeSupportedArgs("video/mp4"), new IsMimeTypeSupportedResult()).supported);
        call("setPlayerStyle", new SetPlayerStyleArgs("{}"), new SetPlayerStyleResult());
        assertEquals("{}", player.style);
        DeviceCallback cb = Structs.fill(new DeviceCallback());
        call("addStatusCallback", new AddStatusCallbackArgs(cb), new AddStatusCallbackResult());
        // The callback reached the player as an equal struct; removing it through a struct holding
        // the same callback empties the list.
        assertTrue(player.callbacks.contains(cb));
        RemoveStatusCallbackArgs remove = new RemoveStatusCallbackArgs();
        remove.cb = cb;
        call("removeStatusCallback", remove, new RemoveStatusCallbackResult());
        assertTrue(player.callbacks.isEmpty());
        call("setPositionUpdateInterval", new SetPositionUpdateIntervalArgs(250), new SetPositionUpdateIntervalResult());
        assertEquals(250, player.updateInterval);
        // getMediaInfo reports, in its success field, the source given to setMediaSource.
        assertEquals(media.source, call("getMediaInfo", new GetMediaInfoArgs(), new GetMediaInfoResult()).success.source);
        call("stop", new StopArgs(), new StopResult());
        assertEquals(PlayerState.VALUE_4, player.state);
    }

    @Test
    public void carriesRefusalsAndUnknownMethodsBack() throws Exception {
        // On a fresh player, pause is refused, and the refusal travels as the error field of the
        // result, not as an exception.
        assertEquals("Not playing", call("pause", new PauseArgs(), new PauseResult()).error.getMessage());
        SendCommandArgs command = new SendCommandArgs();
        command.command = "eject";
        // An unknown command is refused the same way, with a message naming the command.
        assertEquals("Unknown command: eject", call("sendCommand", command, new SendCommandResult()).error.getMessage());
        try {
            // "rewind" is not a method of the processor; StopArgs only supplies a body, and the
            // reply is an UNKNOWN_METHOD exception.
            call("rewind", new StopArgs(), new StopResult());
            fail();
        } catch (TApplicationException e) {
            assertEquals(TApplicationException.UNKNOWN_METHOD, e.getType());
        }
    }
}
