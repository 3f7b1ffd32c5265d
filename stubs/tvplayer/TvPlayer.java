// Stand-in for the TV's media player (a device engine, not part of this app): a plain Player that
// keeps its source, state, position, duration, volume and mute, and refuses with
// SimplePlayerException a command that its state does not allow. The duration of a source comes
// from the "duration" (ms) of its metadata JSON.
package tvplayer;

import app.discovery.DeviceCallback;
import app.player.MediaInfo;
import app.player.PlaybackMode;
import app.player.Player;
import app.player.PlayerState;
import app.player.PlayerStatus;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashSet;
import java.util.Set;

public class TvPlayer implements Player {
    /** States: VALUE_0 no source, VALUE_1 ready, VALUE_2 playing, VALUE_3 paused, VALUE_4 stopped. */
    public PlayerState state = PlayerState.VALUE_0;
    public String source;
    public String metadata;
    public String style;
    public long position;
    public long duration;
    public long updateInterval = 1000;
    public double volume = 0.5;
    public boolean mute;
    public final Set<DeviceCallback> callbacks = new LinkedHashSet<>();

    private void requireSource() throws SimplePlayerException {
        if (source == null) {
            throw new SimplePlayerException("No media source");
        }
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) throws SimplePlayerException {
        if (volume < 0 || volume > 1) {
            throw new SimplePlayerException("Volume out of range: " + volume);
        }
        this.volume = volume;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() throws SimplePlayerException {
        requireSource();
        return duration;
    }

    public PlayerStatus getStatus() {
        PlayerStatus status = new PlayerStatus();
        status.state = state;
        return status;
    }

    public boolean isMimeTypeSupported(String mimeType) {
        return mimeType != null && (mimeType.startsWith("video/") || mimeType.startsWith("audio/") || mimeType.startsWith("image/"));
    }

    public void pause() throws SimplePlayerException {
        if (state != PlayerState.VALUE_2) {
            throw new SimplePlayerException("Not playing");
        }
        state = PlayerState.VALUE_3;
    }

    public void play() throws SimplePlayerException {
        requireSource();
        if (state == PlayerState.VALUE_4) {
            position = 0;
        }
        state = PlayerState.VALUE_2;
    }

    public void stop() throws SimplePlayerException {
        requireSource();
        state = PlayerState.VALUE_4;
    }

    /** VALUE_0 seeks to an absolute position, VALUE_1 moves by the given amount. */
    public void seek(PlaybackMode mode, long position) throws SimplePlayerException {
        requireSource();
        long target = mode == PlaybackMode.VALUE_1 ? this.position + position : position;
        if (target < 0 || target > duration) {
            throw new SimplePlayerException("Position out of range: " + target);
        }
        this.position = target;
    }

    public void setMediaSource(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) throws SimplePlayerException {
        if (source == null || source.isEmpty()) {
            throw new SimplePlayerException("No media source");
        }
        long newDuration = 0;
        if (metadataJson != null && !metadataJson.isEmpty()) {
            try {
                JsonElement value = JsonParser.parseString(metadataJson).getAsJsonObject().get("duration");
                newDuration = value == null ? 0 : value.getAsLong();
            } catch (RuntimeException e) {
                throw new SimplePlayerException("Bad metadata: " + e.getMessage());
            }
        }
        this.source = source;
        this.metadata = metadataJson;
        this.duration = newDuration;
        this.position = 0;
        this.state = autoPlay ? PlayerState.VALUE_2 : PlayerState.VALUE_1;
    }

    public void setPlayerStyle(String styleJson) {
        this.style = styleJson;
    }

    public void addStatusCallback(DeviceCallback cb) {
        callbacks.add(cb);
    }

    public void removeStatusCallback(DeviceCallback cb) {
        callbacks.remove(cb);
    }

    public void setPositionUpdateInterval(long freqMs) throws SimplePlayerException {
        if (freqMs <= 0) {
            throw new SimplePlayerException("Interval must be positive: " + freqMs);
        }
        updateInterval = freqMs;
    }

    /** The player knows no custom commands. */
    public void sendCommand(String command) throws SimplePlayerException {
        throw new SimplePlayerException("Unknown command: " + command);
    }

    public MediaInfo getMediaInfo() throws SimplePlayerException {
        requireSource();
        MediaInfo info = new MediaInfo();
        info.source = source;
        info.metadata = metadata;
        return info;
    }
}
