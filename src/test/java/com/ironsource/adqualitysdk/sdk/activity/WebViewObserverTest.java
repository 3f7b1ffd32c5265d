/*
 * Tests WebViewObserver.collectViewsFor on a fixed tree: root holds one WebView directly and a
 * second one, with id 7, inside a LinearLayout. The collect helper passes a fresh list to fill and
 * returns it, so each assertion compares the views found in order.
 */
package com.ironsource.adqualitysdk.sdk.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewObserverTest {
    private Activity activity;
    private FrameLayout root;
    private WebView outer;
    private WebView inner;

    @Before
    public void buildTree() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        LinearLayout column = new LinearLayout(activity);
        outer = new WebView(activity);
        inner = new WebView(activity);
        // Id 7 is what the id filter below selects.
        inner.setId(7);
        root.addView(outer);
        root.addView(column);
        column.addView(inner);
    }

    @Test
    public void collectsUnderTheViewAtTheRequestedDepth() {
        // Recursive search finds both WebViews in tree order, direct children only finds the outer
        // one, and an id list keeps only the view with id 7.
        assertEquals(Arrays.asList(outer, inner), collect(null, root, true, null));
        assertEquals(Collections.singletonList(outer), collect(null, root, false, null));
        assertEquals(Collections.singletonList(inner), collect(null, root, true, Collections.singletonList(7)));
    }

    @Test
    public void withoutAViewCollectsFromTheActivityWindow() {
        activity.setContentView(root);
        // With no view given, the search starts from the activity's content, which only contains
        // root after setContentView.
        assertEquals(Arrays.asList(outer, inner), collect(activity, null, true, null));
    }

    private static List<WebView> collect(Activity activity, android.view.View view, boolean recursive, List<Integer> ids) {
        List<WebView> result = new ArrayList<>();
        WebViewObserver.collectViewsFor(activity, view, WebView.class, recursive, ids, null, result);
        return result;
    }
}
