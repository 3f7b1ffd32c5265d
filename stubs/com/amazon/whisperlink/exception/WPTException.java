// Stand-in for the platform's transport exception (not served): a libthrift TTransportException
// whose type carries the platform's status code (e.g. 414, 1001, 1002).
package com.amazon.whisperlink.exception;

import org.apache.thrift.transport.TTransportException;

public class WPTException extends TTransportException {
    public WPTException(int type) {
        super(type);
    }

    public WPTException(int type, String message) {
        super(type, message);
    }
}
