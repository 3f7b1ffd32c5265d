// Stand-in for a TV on the network (a device, not part of this app): its own discovery platform on
// a loopback port, under a device name, offering the player service (PlayerProcessor over a
// TvPlayer that plays in real time). On setMediaSource the TV reads the first bytes of the source
// and refuses, with the error status, a source it cannot read.
// Run: java tvplayer.TvDevice <port> [name]
package tvplayer;

import app.discovery.Description;
import app.discovery.Route;
import app.hub.Hub;
import app.player.PlaybackMode;
import app.player.PlayerClient;
import app.player.PlayerProcessor;
import app.player.PlayerState;
import app.player.PlayerStatus;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

import platform.ServiceBase;

public class TvDevice {
    public final Screen player = new Screen();
    public final Hub hub;

    public TvDevice(String name, int port) {
        Hub.Settings settings = new Hub.Settings();
        settings.deviceName = name;
        settings.port = port;
        hub = new Hub(settings);
    }

    public TvDevice start() throws TException {
        hub.start();
        hub.addService(new ServiceBase() {
            public Description getDefaultDescription() {
                Description description = new Description();
                description.sid = PlayerClient.SID;
                return description;
            }

            public TProcessor getProcessor() {
                return new PlayerProcessor<>(player);
            }
        });
        return this;
    }

    public void stop() {
        hub.stop();
    }

    /** The router's "host:port", for the phone's explorer peers. */
    public String address() throws TException {
        Route route = hub.getDevice().getRoutes().get(Hub.CHANNEL);
        return route.getIpv4() + ":" + route.getUnsecurePort();
    }

    /** The player: the first bytes read of the source, and a position that runs while playing. */
    public static class Screen extends TvPlayer {
        public byte[] head;
        private long since;

        public void setMediaSource(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) throws SimplePlayerException {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setRequestProperty("Range", "bytes=0-15");
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                try (InputStream in = connection.getInputStream()) {
                    head = in.readNBytes(16);
                }
            } catch (Exception e) {
                state = PlayerState.VALUE_5;
                System.out.println("TV: cannot read " + source + ": " + e);
                throw new SimplePlayerException("Cannot read the source: " + e.getMessage());
            }
            System.out.println("TV: read " + head.length + " bytes of " + source);
            super.setMediaSource(source, metadataJson, autoPlay, playInBg, info);
        }

        private void advance() {
            long now = System.currentTimeMillis();
            if (state == PlayerState.VALUE_2 && duration > 0) {
                position = Math.min(duration, position + now - since);
                if (position == duration) {
                    state = PlayerState.VALUE_4;
                }
            }
            since = now;
        }

        public long getPosition() {
            advance();
            return super.getPosition();
        }

        public PlayerStatus getStatus() {
            advance();
            return super.getStatus();
        }

        public void play() throws SimplePlayerException {
            advance();
            super.play();
        }

        public void pause() throws SimplePlayerException {
            advance();
            super.pause();
        }

        public void seek(PlaybackMode mode, long position) throws SimplePlayerException {
            advance();
            super.seek(mode, position);
        }
    }

    public static void main(String[] args) throws Exception {
        TvDevice tv = new TvDevice(args.length > 1 ? args[1] : "TV", Integer.parseInt(args[0])).start();
        Runtime.getRuntime().addShutdownHook(new Thread(tv::stop));
        System.out.println("TV: " + tv.hub.getSettings().deviceName + " at " + tv.address());
        Thread.currentThread().join();
    }
}
