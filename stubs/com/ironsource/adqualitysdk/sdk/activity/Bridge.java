// Stand-in for the ad-quality SDK's request object: what a Session's builder holds, with the request, names and mode.
package com.ironsource.adqualitysdk.sdk.activity;

import java.util.List;

public class Bridge {
    public final Request request;
    public final List<String> names;
    public final int mode;
    public final int[] values;
    public final boolean[] flags;
    public final Callback callback;

    Bridge(Session builder, Request request, List<String> names, int mode) {
        this.request = request;
        this.names = names;
        this.mode = mode;
        this.values = builder.values.clone();
        this.flags = builder.flags.clone();
        this.callback = builder.callback;
    }

    /** Collects the values and flags that the session commands set. */
    public static class Session {
        final int[] values = new int[6];
        final boolean[] flags = new boolean[5];
        Callback callback;

        public Session setFirstValue(int value) { values[0] = value; return this; }
        public Session setSecondValue(int value) { values[1] = value; return this; }
        public Session setThirdValue(int value) { values[2] = value; return this; }
        public Session setFourthValue(int value) { values[3] = value; return this; }
        public Session setFifthValue(int value) { values[4] = value; return this; }
        public Session setSixthValue(int value) { values[5] = value; return this; }
        public Session setFirstFlag(boolean flag) { flags[0] = flag; return this; }
        public Session setSecondFlag(boolean flag) { flags[1] = flag; return this; }
        public Session setThirdFlag(boolean flag) { flags[2] = flag; return this; }
        public Session setFourthFlag(boolean flag) { flags[3] = flag; return this; }
        public Session setFifthFlag(boolean flag) { flags[4] = flag; return this; }
        public Session setCallback(Callback value) { callback = value; return this; }

        public Bridge build(Request request, List<String> names, int mode) {
            return new Bridge(this, request, names, mode);
        }
    }
}
