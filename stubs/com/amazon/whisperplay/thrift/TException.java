// Stand-in for the platform's Thrift exception (not served): libthrift's TException.
package com.amazon.whisperplay.thrift;

public class TException extends org.apache.thrift.TException {
}
