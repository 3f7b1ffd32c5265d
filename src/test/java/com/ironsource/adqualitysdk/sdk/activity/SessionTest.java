/*
 * Tests Session through its CommandDispatcher: the session it holds builds request bridges
 * carrying the dispatcher's names and mode, build() fills in the session state, and call() on an
 * unknown command returns null.
 */
package com.ironsource.adqualitysdk.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final List<String> names = Arrays.asList("first", "second");
    /**
     * Every test starts from this dispatcher, built with two names and mode 3.
     */
    private final Session.CommandDispatcher dispatcher = new Session.CommandDispatcher(names, 3);

    @Test
    public void requestCarriesTheNamesAndModeOfTheSession() {
        // An empty anonymous Request is enough, since the test only checks that the same object
        // comes back on the bridge.
        Request request = new Request() { };
        Bridge bridge = dispatcher.session.createRequest(request);
        assertSame(request, bridge.request);
        assertEquals(names, bridge.names);
        assertEquals(3, bridge.mode);
        // The state stays null until build() runs.
        assertNull(dispatcher.session.getState());
    }

    @Test
    public void buildStoresTheBuiltSettings() {
        Session session = dispatcher.build();
        assertSame(dispatcher.session, session);
        // build() returns the dispatcher's own session and leaves a state on it.
        assertNotNull(session.getState());
    }

    @Test
    public void unknownCommandIsNotApplied() {
        assertNull(dispatcher.call("unknown", Collections.emptyList(), null));
    }
}
