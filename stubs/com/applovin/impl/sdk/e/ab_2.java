// Stand-in for the ad SDK's network task base; the ad network is not part of this build, so a request fails at once.
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.network.b.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.y_2;

import org.json.JSONObject;

public abstract class ab_2 implements Runnable {
    /** Status handed to a failed request: no response came. */
    public static final int NO_RESPONSE = -1;

    protected final o_2 f;
    protected final String g;
    protected final y_2 h = new y_2();

    public ab_2(String taskName, o_2 sdk) {
        g = taskName;
        f = sdk;
    }

    public abstract int h();

    /** The request body the task starts from. */
    public JSONObject i() {
        return new JSONObject();
    }

    /** Sends body; the callback hears the outcome. */
    public void a(JSONObject body, d_2<JSONObject> callback) {
        callback.a(NO_RESPONSE, "no ad network in this build", null);
    }

    public abstract void a(int statusCode);
}
