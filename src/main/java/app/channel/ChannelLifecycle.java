package app.channel;

/**
 * A channel plug-in that the platform starts and stops with the device's channels.
 */
public interface ChannelLifecycle {
}
