// Stand-in for the platform's protocol exception (not served): a libthrift TProtocolException that
// also names the first byte of the refused data.
package com.amazon.whisperlink.transport;

import org.apache.thrift.protocol.TProtocolException;

public class TWPProtocolException extends TProtocolException {
    public TWPProtocolException(byte firstByte, int type, String message) {
        super(type, message + " (first byte " + firstByte + ")");
    }
}
