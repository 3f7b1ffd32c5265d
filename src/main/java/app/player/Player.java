/*
 * Declares every operation the player service offers: volume and mute, position, duration and
 * status queries, the play, pause, stop and seek commands, media source and style setup, status
 * callback registration and free-form commands. Every method may throw TException. Every method
 * except the two callback methods also declares SimplePlayerException.
 */
package app.player;

import app.discovery.DeviceCallback;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import org.apache.thrift.TException;

/**
 * The media player that PlayerProcessor serves. A command the player's state refuses throws
 * SimplePlayerException, which goes back to the caller inside the reply.
 */
public interface Player {
    double getVolume() throws SimplePlayerException, TException;

    void setVolume(double volume) throws SimplePlayerException, TException;

    boolean isMute() throws SimplePlayerException, TException;

    void setMute(boolean mute) throws SimplePlayerException, TException;

    long getPosition() throws SimplePlayerException, TException;

    long getDuration() throws SimplePlayerException, TException;

    PlayerStatus getStatus() throws SimplePlayerException, TException;

    boolean isMimeTypeSupported(String mimeType) throws SimplePlayerException, TException;

    void pause() throws SimplePlayerException, TException;

    void play() throws SimplePlayerException, TException;

    void stop() throws SimplePlayerException, TException;

    /**
     * SeekArgs carries position as a 64-bit field and mode as its 32-bit enum value.
     */
    void seek(PlaybackMode mode, long position) throws SimplePlayerException, TException;

    void setMediaSource(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) throws SimplePlayerException, TException;

    void setPlayerStyle(String styleJson) throws SimplePlayerException, TException;

    /**
     * Callback registration declares no SimplePlayerException, so a refusal here cannot come back
     * as a player error.
     */
    void addStatusCallback(DeviceCallback cb) throws TException;

    void removeStatusCallback(DeviceCallback cb) throws TException;

    void setPositionUpdateInterval(long freqMs) throws SimplePlayerException, TException;

    void sendCommand(String command) throws SimplePlayerException, TException;

    MediaInfo getMediaInfo() throws SimplePlayerException, TException;
}
