/*
 * Tests WebViewTracker.findChildByClassName, which takes its arguments as an Object array: the
 * root view at index 1 and a class name prefix at index 2.
 */
package com.ironsource.adqualitysdk.sdk.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewTrackerTest {
    @Test
    public void findsTheFirstDescendantWhoseClassNameStartsWithThePrefix() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        WebView webView = new WebView(context);
        // The TextView comes first, so a match on the WebView shows the search goes past a
        // non-matching child and into the LinearLayout.
        root.addView(new TextView(context));
        root.addView(column);
        column.addView(webView);

        assertSame(webView, WebViewTracker.findChildByClassName(new Object[]{null, root, "android.webkit."}));
        // The LinearLayout matches itself before the search goes inside it.
        assertSame(column, WebViewTracker.findChildByClassName(new Object[]{null, root, "android.widget.Linear"}));
        // No descendant is a FrameLayout, and a null result shows root itself is never matched.
        assertNull(WebViewTracker.findChildByClassName(new Object[]{null, root, "android.widget.Frame"}));
    }
}
