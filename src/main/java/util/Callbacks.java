/*
 * Each Callback has two outcomes for its subclass to supply: invoke with the connected client, or
 * onFailure with the error type when no connection was made.
 */
package util;

import org.apache.thrift.TException;

/**
 * Calls made on a listener's client once a connection to it is open.
 */
public class Callbacks {
    public abstract static class Callback<N> {
        /**
         * The listener could not be reached; status is the transport error's type.
         */
        public abstract void onFailure(int status) throws TException;

        public abstract void invoke(N client) throws TException;
    }
}
