/*
 * Tests the task that reports a reward. Task replaces every hook run() calls with one that records
 * its input: the reward it returns, the body it is asked to send, and the reply or failure code
 * passed back. The tests check that run() asks for the reward, sends its result with optional
 * params, forwards a success reply or a failure code, and sends nothing when there is no reward.
 */
package com.applovin.impl.sdk.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.sdk.b.c_2;
import com.applovin.impl.sdk.network.b.d_2;
import com.applovin.impl.sdk.o_2;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingRewardTaskTest {
    /**
     * Each override only records what run() handed it, so the assertions can read back the order
     * and content of the calls without any network.
     */
    private static final class Task extends z_2 {
        final c_2 reward;
        final int status;
        final JSONObject reply = new JSONObject();
        JSONObject sent;
        JSONObject received;
        int failedWith;
        /**
         * Set only by c(), the hook run() uses when there is no reward.
         */
        boolean noReward;

        Task(c_2 reward, int status) {
            super("reward", new o_2(Collections.emptyMap()));
            this.reward = reward;
            this.status = status;
        }

        @Override public c_2 b() { return reward; }
        @Override public void c() { noReward = true; }
        @Override public void b(JSONObject response) { received = response; }
        @Override public void a(int statusCode) { failedWith = statusCode; }

        @Override
        public void a(JSONObject body, d_2<JSONObject> callback) {
            sent = body;
            // Status 200 answers through the two-argument success callback with reply; any other
            // status goes through the failure callback with that code.
            if (status == 200) callback.a(reply, status);
            else callback.a(status, "failed", null);
        }
    }

    @Test
    public void reportsResultAndParamsAndHandsOnTheResponse() throws Exception {
        Task task = new Task(new c_2("accepted", Collections.singletonMap("amount", "5")), 200);
        task.run();
        assertEquals("accepted", task.sent.getString("result"));
        assertEquals("5", task.sent.getJSONObject("params").getString("amount"));
        // assertSame shows the reply object itself is passed on, not a copy.
        assertSame(task.reply, task.received);
    }

    @Test
    public void leavesParamsOutWhenThereAreNoneAndHandsOnAFailure() {
        Task task = new Task(new c_2("rejected", null), 500);
        task.run();
        // A null params map means the body gets no "params" key at all, rather than an empty one.
        assertFalse(task.sent.has("params"));
        assertNull(task.received);
        // The failure code reaches a(int) unchanged.
        assertEquals(500, task.failedWith);
    }

    @Test
    public void withoutARewardNothingIsSent() {
        Task task = new Task(null, 200);
        task.run();
        assertTrue(task.noReward);
        // With no reward, run() calls c() and never reaches the send hook.
        assertNull(task.sent);
    }
}
