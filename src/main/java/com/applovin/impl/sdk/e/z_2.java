/*
 * Reports one pending reward to the network and routes the outcome back to subclasses. run asks
 * b() for the reward; when it is null, c() runs instead and no request is made. Otherwise the
 * reward becomes a JSON body, starting from i(), with its result string and any params, and is
 * sent with a callback through the inherited a(...). A success response goes to b(JSONObject); a
 * failure goes to a(int) with only its status code.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.y_2;
import com.applovin.impl.sdk.b.c_2;
import com.applovin.impl.sdk.network.b.d_2;
import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * The base class for pending rewards tasks.
 */
public abstract class z_2 extends ab_2
{
    public z_2(final String taskName, o_2 sdk)
    {
        super(taskName, sdk);
    }

    @Override
    public int h()
    {
        return f.a(com.applovin.impl.sdk.c.b.bM).intValue();
    }

    @Override
    public void run()
    {
        final c_2 pendingReward = b();
        if (pendingReward == null)
        {
            if (y_2.a())
            {
                h.e(g, "Pending reward not found");
            }

            c();
            return;
        }

        if (y_2.a())
        {
            h.b(g, "Reporting pending reward: " + pendingReward + "...");
        }

        a(a(pendingReward), new d_2<JSONObject>()
        {
            @Override
            public void a(JSONObject object, int statusCode)
            {
                z_2.this.b(object);
            }

            @Override
            public void a(int statusCode, String message, JSONObject errorResponse)
            {
                z_2.this.a(statusCode);
            }
        });
    }

    public abstract c_2 b();

    public abstract void c();

    public abstract void b(JSONObject response);

    // Builds the request body from the reward's result and its optional parameters.
    private JSONObject a(c_2 reward)
    {
        JSONObject result = i();

        JsonUtils.putString(result, "result", reward.b());

        final Map<String, String> params = reward.a();
        // A null map leaves the params key out of the body.
        if (params != null)
        {
            JSONObject paramsBody = new JSONObject(params);
            JsonUtils.putJSONObject(result, "params", paramsBody);
        }

        return result;
    }
}
