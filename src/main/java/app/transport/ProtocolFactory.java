package app.transport;

import org.apache.thrift.protocol.TProtocolFactory;

/**
 * Builds the protocol a secure channel speaks on its transports.
 */
public interface ProtocolFactory extends TProtocolFactory {
}
