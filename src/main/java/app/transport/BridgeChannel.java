/*
 * Channel contract that builds server-side protocol services, channels and sessions over Thrift
 * transports, and closes channels by id. It also converts between parameter maps, routes and
 * descriptions. createSession takes the full connection context: local and remote devices,
 * channel, protocol, connection id, version, access and security levels, and a token. Most methods
 * signal failure with the Apache Thrift TTransportException, while fetchMetadata declares a
 * TException from another package.
 */
package app.transport;

import app.channel.ChannelLifecycle;
import app.discovery.Description;
import app.discovery.Device;

import com.amazon.whisperplay.thrift.TException;

import java.util.Map;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public interface BridgeChannel extends ChannelLifecycle {
    StartableService createProtocol(TServerTransport serverTransport, ProtocolFactory factory, String name, boolean flag, boolean otherFlag);

    Object createChannel(Device device, Description description, TTransport transport) throws TTransportException;

    BridgeSession createSession(TTransport transport, String serviceId, Description description, Device localDevice, Device remoteDevice, String channel, String protocol, String connectionId, int version, String accessLevel, String securityLevel, String token) throws TTransportException;

    void closeChannel(String channelId) throws TTransportException;

    Availability.Marker fetchMetadata(TTransport transport, Object channel, String key, Map<String, String> params) throws TException;

    Object decodeParams(Map<String, String> params);

    Object resolveRoute(Description description) throws TTransportException;

    String describe(Object channel);
}
