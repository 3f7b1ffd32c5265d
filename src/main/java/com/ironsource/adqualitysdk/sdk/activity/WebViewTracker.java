/*
 * Finds and tracks WebView instances inside view trees reported through the activity lifecycle,
 * configured by a JSON object. Construction parses the JSON into a TrackerConfig, resolves its
 * class name to classRef and registers with ActivityLifecycle only if that lookup succeeds. On
 * attach, the tree is searched for a view assignable to classRef, which is then kept in a weak
 * map. Failing that, a container matched by class-name prefix gets a layout listener that retries
 * the search. Several entry points pass through dispatch, whose selector works out to the sum of
 * its first two arguments.
 */
package com.ironsource.adqualitysdk.sdk.activity;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Serves as the lifecycle attach/detach callback and also as its own layout listener;
 * onLayoutChange only matters for containers that onViewAttached hooked up.
 */
public final class WebViewTracker extends BaseTracker implements View.OnLayoutChangeListener, AttachCallback {

    /**
     * Static counters shared by every instance; methods rewrite them modulo 128 as they run and
     * branch on their parity, so their values carry from one call to the next.
     */
    public static int counterA;
    public static int counterC;
    public static int counterD;
    /**
     * Mask applied to every long produced in decodeString's first pass: each value is XORed with
     * xorKey ^ 0xdfd00264f4e13722L. It is set once by initXorKey from the static initializer.
     */
    public static long xorKey;
    public static int counterB;
    /**
     * Type resolved in loadConfig from the configured class name; findViewOfClass accepts any view
     * of this class or a subclass. It stays null if resolution fails.
     */
    public Class<?> classRef;
    /**
     * Views already tracked. Weak keys let a view be collected once nothing else holds it.
     * trackView checks membership to avoid registering a view twice, and onViewDetached removes
     * from it to release only views it recorded.
     */
    public WeakHashMap<View, Boolean> trackedViews;
    /**
     * Starts as a default TrackerConfig and is replaced in loadConfig by one parsed from JSON; tag
     * name, id name and scan options are read from here.
     */
    public TrackerConfig config;

    static {
        // Counters start at 1, and the XOR mask is set here so it exists before any decodeString
        // call can run.
        counterB = 1;
        counterD = 1;
        initXorKey();
        android.view.ViewConfiguration.getJumpTapTimeout();
        int i = (counterA + 91) % 128;
        counterB = i;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * @param json config
     */
    public WebViewTracker(JSONObject json) {
        // The map and a default config are created before loadConfig, so both exist even when
        // class resolution fails and loadConfig returns early. Registration happens inside
        // loadConfig, so the tracker is live as soon as the constructor returns.
        super(null);
        this.trackedViews = new WeakHashMap<>();
        this.config = new WebViewTracker.TrackerConfig();
        this.loadConfig(json);
    }

    public static Object unregisterSelf(Object[] args) {
        // Reached through dispatch with selector 0 (from shutdown); args[0] must be the tracker.
        // It clears tracker state with reset(null), then removes the tracker from the
        // ActivityLifecycle registrations made in register().
        WebViewTracker webViewTracker = (WebViewTracker) args[0];
        int i = (counterB + 111) % 128;
        counterA = i;
        if (i % 2 == 0) {
            webViewTracker.reset(null);
            ActivityLifecycle.getInstance().unregister(webViewTracker);
            int i2 = (counterA + 47) % 128;
            counterB = i2;
            int i3 = i2 % 2;
            return null;
        }
        webViewTracker.reset(null);
        ActivityLifecycle.getInstance().unregister(webViewTracker);
        throw null;
    }

    public static Object findChildByClassName(Object[] args) {
        try {
            // Reached through dispatch with selector 2; args are the tracker, the root view and a
            // class-name prefix. Only descendants are tested, never the root itself. Each child is
            // checked and then its subtree is searched before the next sibling. For example, a
            // match deep under the first child wins over a direct match at the second child.
            WebViewTracker webViewTracker = (WebViewTracker) args[0];
            View view = (View) args[1];
            String str = (String) args[2];
            int i = counterA;
            int i2 = (i + 13) % 128;
            counterB = i2;
            int i3 = i2 % 2;
            // A view that is not a ViewGroup has no children and yields null. An empty group also
            // falls through to null.
            if (view instanceof ViewGroup) {
                int i4 = (i + 27) % 128;
                counterB = i4;
                int i5 = i4 % 2;
                ViewGroup viewGroup = (ViewGroup) view;
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    int i6 = (counterA + 101) % 128;
                    counterB = i6;
                    if (i6 % 2 == 0) {
                        viewGroup.getChildAt(index).getClass().getName().startsWith(str);
                        throw null;
                    }
                    View child = viewGroup.getChildAt(index);
                    // startsWith makes this a prefix test on the fully qualified class name; for
                    // example, the prefix "android.webkit." matches android.webkit.WebView.
                    if (child.getClass().getName().startsWith(str)) {
                        return child;
                    }
                    // Recurses through dispatch: -582661693 + 582661695 = 2 selects this method
                    // again. The identity hash only fills the last argument and does not change
                    // the selector.
                    View found = (View) dispatch(new Object[]{webViewTracker, child, str}, -582661693, 582661695, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{webViewTracker})).intValue());
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes {@code source} with {@code key} and stores the result in {@code out[0]}.
     */
    public static void decodeString(String source, int key, Object[] out) {
        // Works in two passes. First, each char becomes a long through a reflectively loaded
        // method and is masked with xorKey. Then each long is narrowed back to a char. A single
        // CharCursor carries the index and key between the reflective calls.
        try {
            Object raw;
            if (source != null) {
                int i = counterD + 111;
                counterC = i % 128;
                if (i % 2 != 0) {
                    source.toCharArray();
                    throw null;
                }
                raw = source.toCharArray();
            } else {
                raw = source;
            }
            char[] chars = (char[]) raw;
            // The key is stored once on the cursor; the loaded methods get the cursor rather than
            // the key, so they must read it from there.
            CharCursor cursor = new CharCursor();
            cursor.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            decode:
            {
                // Nothing in this loop body changes cursor.index directly. Advancing it is left to
                // the second reflective call that receives the cursor, so the loop ends only if
                // that call moves the index forward.
                while (cursor.index < chars.length) {
                    int index = cursor.index;
                    char c = chars[index];
                    Map map;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        // The char code is boxed as an int to match the int parameter of the
                        // method looked up below; the cursor is passed twice to fill both Object
                        // parameters.
                        args[0] = (int) c;
                        map = DynamicLoader.methodCache;
                        // decoder methods are resolved reflectively once and cached
                        Object method = map.get(901177273);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(View.resolveSizeAndState(0, 0, 0),
                                    40 - Color.green(0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(901177273, method);
                        }
                        // invoke returns the long boxed. Any failure is caught, leaves the
                        // labelled block, and is unwrapped after it.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    // Example: a returned value v is stored as v ^ xorKey ^ 0xdfd00264f4e13722L.
                    // Because XOR is its own inverse, applying the same mask again gives back v.
                    decoded[index] = value ^ (xorKey ^ 0xdfd00264f4e13722L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // Reuses the cache map fetched for this character. The different id
                        // resolves a second method, this one taking two Object parameters.
                        Object method = map.get(394771373);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) DynamicLoader.loadClass((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) - 1, 40 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                    .getMethod("", Object.class, Object.class);
                            map.put(394771373, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                }
                // The second pass narrows each masked long to a char, keeping its low 16 bits; for
                // example, 0x10041L becomes 'A' (0x41).
                char[] result = new char[length];
                cursor.index = 0;
                while (cursor.index < chars.length) {
                    int index = cursor.index;
                    result[index] = (char) (int) decoded[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = DynamicLoader.methodCache;
                        // Same cache id as in the first pass, so the method already resolved there
                        // is reused and the loadClass branch is skipped.
                        Object method = map.get(394771373);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(View.MeasureSpec.getSize(0),
                                    TextUtils.indexOf("", '0', 0, 0) + 41,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(394771373, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    int i3 = counterC + 65;
                    counterD = i3 % 128;
                    int i4 = i3 % 2;
                }
                // Reached only when both passes complete. The caller reads the string back from
                // out[0].
                out[0] = new String(result);
                return;
            }
            // Reflective calls wrap exceptions in InvocationTargetException. The cause, when
            // present, is rethrown so callers see the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands back the same reference; resolveView calls it after casting its argument to View.
     */
    public static View castToView(View view) {
        int i = (counterA + 79) % 128;
        counterB = i;
        if (i % 2 != 0) {
            return view;
        }
        throw null;
    }

    /**
     * Called only from the static initializer; decodeString is the one reader of the value.
     */
    public static void initXorKey() {
        xorKey = 253950254415994191L;
    }

    /**
     * Routes Object[] argument bundles to one of three targets, based on the selector computed
     * below.
     */
    public static Object dispatch(Object[] args, int select1, int select2, int currentBit) {
        int notCurrentBit = ~currentBit;
        int notSelect2 = ~select2;
        // the selector pair picks the target method
        int selector = select1 * 165 + select2 * -163 + (~(notCurrentBit | select2) | select1) * -328
                + (select1 | currentBit) * 164
                + (~(select1 | notCurrentBit | select2) | (~(currentBit | notSelect2) | ~(~select1 | notSelect2))) * 164;
        Object result;
        if (selector != 1) {
            result = selector != 2 ? unregisterSelf(args) : findChildByClassName(args);
        } else {
            // The cast is the only use of args on this path; the WebViewState is built without the
            // tracker.
            WebViewTracker webViewTracker = (WebViewTracker) args[0];
            result = new WebViewState();
            int i = (counterA + 3) % 128;
            counterB = i;
            int i2 = i % 2;
        }
        return result;
    }

    /**
     * @param view view to track
     */
    public final void trackView(View view) {
        // Registers a view once: containsKey guards both the map insert and registerByHash, so
        // repeated attach or layout events for one view do not register it again. The id passed is
        // the hash code in lowercase hex; for example, 255 becomes "ff" and -1 becomes "ffffffff".
        if (!this.trackedViews.containsKey(view)) {
            int i = (counterB + 85) % 128;
            counterA = i;
            int i2 = i % 2;
            this.trackedViews.put(view, Boolean.TRUE);
            this.registerByHash(view, Integer.toHexString(view.hashCode()));
        }
        int i3 = (counterB + 61) % 128;
        counterA = i3;
        if (i3 % 2 == 0) {
            return;
        }
        int unused = 76 / 0;
    }

    /**
     * @param view base view
     * @param type class reference
     * @return the view found
     */
    public final View findViewOfClass(View view, Class<?> type) {
        // Depth-first search for a descendant whose class is type or a subclass of it. The root
        // itself is never tested. A root that is not a group, or a tree with no match, yields
        // null.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int index = 0; index < group.getChildCount(); ++index) {
                View child = group.getChildAt(index);
                // isAssignableFrom accepts subclasses too; for example, with type WebView, a
                // custom WebView subclass matches.
                if (type.isAssignableFrom(child.getClass())) {
                    int i2 = counterA + 43;
                    int i3 = i2 % 128;
                    counterB = i3;
                    if (i2 % 2 != 0) {
                        i3 += 27;
                        counterA = i3 % 128;
                        if (i3 % 2 == 0) {
                            return child;
                        }
                        throw null;
                    }
                    throw null;
                }
                // A child is searched into only after it fails the type test, so an earlier
                // sibling's whole subtree is searched before the next sibling.
                View found = this.findViewOfClass(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * @param view base view
     * @param list output list of views
     */
    public final void collectWebViews(View view, List<WebView> list) {
        // Delegates to ViewUtils.collectViews, asking for WebView instances under view, filtered
        // by the config's tag name and options and appended to list. The two boolean arguments are
        // swapped depending on the counter's parity.
        int i = (counterA + 47) % 128;
        counterB = i;
        if (i % 2 != 0) {
            ViewUtils.collectViews(view, WebView.class, TrackerConfig.getTagName(this.config), true, false, null, this.config.options, list);
        } else {
            ViewUtils.collectViews(view, WebView.class, TrackerConfig.getTagName(this.config), false, true, null, this.config.options, list);
        }
        int i3 = (counterB + 65) % 128;
        counterA = i3;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void onViewAttached(View view) {
        // Runs for each attached view, and a direct classRef match is tracked at once. Otherwise,
        // when an id name is configured, the subtree is searched by class-name prefix using that
        // name. The container found gets this tracker as a layout listener, so onLayoutChange can
        // retry once the container lays out its children.
        try {
            View found = findViewOfClass(view, this.classRef);
            if (found != null) {
                trackView(found);
                return;
            }
            // TextUtils.isEmpty treats null and the empty string alike. Without an id name there
            // is no container to wait on, and the attached view is left alone.
            if (!TextUtils.isEmpty(TrackerConfig.getIdName(this.config))) {
                int i = (counterA + 107) % 128;
                counterB = i;
                int i2 = i % 2;
                // Selector 2 (-582661693 + 582661695) runs findChildByClassName with the
                // configured id name used as the class-name prefix.
                View container = (View) dispatch(new Object[]{this, view, TrackerConfig.getIdName(this.config)}, -582661693, 582661695, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{this})).intValue());
                if (container != null) {
                    // The listener stays on the container until a layout turns up a classRef
                    // match. Layouts without a match leave it in place.
                    container.addOnLayoutChangeListener(this);
                }
            }
            int i3 = (counterB + 77) % 128;
            counterA = i3;
            if (i3 % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onViewDetached(View view) {
        // Only views still present in trackedViews are released: remove returns null for a view
        // trackView never recorded, so release is skipped for it. The search runs over the
        // detached view's current subtree.
        View found = this.findViewOfClass(view, this.classRef);
        if (found != null && this.trackedViews.remove(found) != null) {
            int i = (counterB + 63) % 128;
            counterA = i;
            boolean odd = i % 2 != 0;
            this.release(found);
            if (odd) {
                throw null;
            }
        }
        int i2 = (counterA + 79) % 128;
        counterB = i2;
        int i3 = i2 % 2;
    }

    @Override
    public final View resolveView(Object obj) {
        int i = (counterA + 119) % 128;
        counterB = i;
        int i2 = i % 2;
        View view = castToView((View) obj);
        int i3 = (counterA + 19) % 128;
        counterB = i3;
        int i4 = i3 % 2;
        return view;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        try {
            View found = findViewOfClass(view, this.classRef);
            if (found != null) {
                int i9 = (counterA + 111) % 128;
                counterB = i9;
                int i10 = i9 % 2;
                trackView(found);
                // Removal happens after trackView, so if trackView throws, the listener stays
                // attached and the next layout tries again.
                view.removeOnLayoutChangeListener(this);
                int i11 = (counterB + 35) % 128;
                counterA = i11;
                int i12 = i11 % 2;
            }
        } catch (Throwable thrown) {
            // Failures are reported rather than rethrown, so an exception here does not escape
            // into the layout pass. The tag and message are decoded at call time and interned.
            int tagKey = 15217 - Drawable.resolveOpacity(0, 0);
            Object[] tagOut = new Object[1];
            decodeString("", tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int messageKey = 23270 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decodeString("", messageKey, messageOut);
            ErrorReporter.report(tag, ((String) messageOut[0]).intern(), thrown, false);
        }
    }

    @Override
    public final ViewState buildAdapter() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 826062100 + -826062099 = 1, so dispatch returns a fresh WebViewState. The reflective
        // identityHashCode lookup is what can raise the declared exceptions.
        return (ViewState) dispatch(new Object[]{this}, 826062100, -826062099, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{this})).intValue());
    }

    @Override
    public final ObserverMap<WebView, View> asWebViewHolder() {
        // Returns the tracker itself as its ObserverMap of WebView to View.
        int i = counterA + 73;
        int i2 = i % 128;
        counterB = i2;
        if (i % 2 != 0) {
            i2 += 69;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }
        throw null;
    }

    @Override
    public final void collectFrom(Object obj, List list) {
        // Casts obj to View (ClassCastException otherwise) and appends the WebViews found under it
        // to list through collectWebViews.
        int i = (counterA + 115) % 128;
        counterB = i;
        boolean even = i % 2 == 0;
        collectWebViews((View) obj, list);
        if (!even) {
            int i2 = (counterA + 91) % 128;
            counterB = i2;
            if (i2 % 2 == 0) {
                int unused = 10 / 0;
            }
            return;
        }
        throw null;
    }

    /**
     * Order matters. The new config reaches the base class through setConfig and this.config
     * before the class lookup, so both hold it even when the lookup fails. Registration follows
     * only a successful lookup. On ClassNotFoundException the error is logged and the method
     * returns, leaving the tracker unregistered and classRef unchanged.
     */
    public final void loadConfig(JSONObject json) {
        TrackerConfig trackerConfig = new TrackerConfig(json);
        this.setConfig(trackerConfig);
        this.config = trackerConfig;

        try {
            // Class.forName needs a fully qualified name, such as "android.webkit.WebView"; the
            // same name is reused in the failure message.
            this.classRef = Class.forName(TrackerConfig.getClassName(trackerConfig));
        } catch (ClassNotFoundException e) {
            int tagKey = 15217 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] tagOut = new Object[1];
            decodeString("", tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int prefixKey = 36083 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] prefixOut = new Object[1];
            decodeString("", prefixKey, prefixOut);
            // The log message is built as decoded prefix, then class name, then decoded separator,
            // then the exception's localized message.
            StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(TrackerConfig.getClassName(trackerConfig));
            int separatorKey = TextUtils.getTrimmedLength("") + 22669;
            Object[] separatorOut = new Object[1];
            decodeString("", separatorKey, separatorOut);
            // Logger.dispatch receives a two-element bundle of tag and message; the return just
            // below skips register().
            Logger.dispatch(new Object[]{tag,
                    message.append(((String) separatorOut[0]).intern()).append(e.getLocalizedMessage()).toString()}, -466718745,
                    466718748, (int) System.currentTimeMillis());
            return;
        }
        int i = (counterB + 103) % 128;
        counterA = i;
        boolean odd = i % 2 != 0;
        // Reached only after classRef resolved, so lifecycle callbacks never arrive with a null
        // classRef from this path.
        this.register();
        if (!odd) {
            return;
        }
        throw null;
    }

    /**
     * Adds this tracker to the ActivityLifecycle singleton; shutdown undoes this through
     * unregisterSelf.
     */
    public final void register() {
        int i = (counterB + 113) % 128;
        counterA = i;
        if (i % 2 == 0) {
            ActivityLifecycle.getInstance().register(this);
            int i2 = (counterB + 79) % 128;
            counterA = i2;
            int i3 = i2 % 2;
            return;
        }
        ActivityLifecycle.getInstance().register(this);
        throw null;
    }

    public final void shutdown() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 1653688832 + -1653688832 = 0, so dispatch falls through to unregisterSelf, which resets
        // state and unregisters.
        dispatch(new Object[]{this}, 1653688832, -1653688832, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{this})).intValue());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner class, so every instance is tied to the enclosing tracker, which is recorded in owner.
     * It adds class, tag and id names to the base options and can fill all of them from JSON.
     */
    public final class TrackerConfig extends BaseTracker.Config {
        /**
         * Key for decodeChars: prepare receives charKey ^ 0xd364545be2d93346L, while the per-char
         * method receives charKey itself.
         */
        public static long charKey = 6432530022691097814L;
        public static int counterT;
        public static int counterU = 1;
        public static int counterV;
        public static int counterW = 1;
        /**
         * Source for decodeBytes, which maps every entry through a reflective method and then
         * slices the result with params.
         */
        public static char[] charTable = {};
        public String className;
        public String tagName;
        public String idName;
        public WebViewTracker owner;

        public TrackerConfig() {
            super();
            this.owner = WebViewTracker.this;
        }

        /**
         * Decodes {@code source} with {@code key} and stores the result in {@code out[0]}.
         */
        public static void decodeChars(String source, int key, Object[] out) {
            // Decodes in place. prepare yields a char array whose first four entries act as a
            // header. Each later entry is XORed with a header entry, passed with its offset and
            // charKey to a reflective method, and replaced by the char it returns. The output
            // leaves out the header.
            int i = counterW + 69;
            counterV = i % 128;
            Object raw;
            if (i % 2 != 0) {
                int unused = 92 / 0;
                if (source == null) {
                    raw = source;
                } else {
                    raw = source.toCharArray();
                }
            } else if (source == null) {
                raw = source;
            } else {
                raw = source.toCharArray();
            }
            char[] input = (char[]) raw;
            CipherState cursor = new CipherState();
            char[] decoded = CipherState.prepare(charKey ^ 0xd364545be2d93346L, input, key);
            // Starts just after the four-char header. The header is never rewritten, so every mix
            // below uses its original values.
            cursor.position = 4;
            Throwable error = null;
            while (cursor.position < decoded.length) {
                int position = cursor.position;
                int i2 = counterW + 119;
                counterV = i2 % 128;
                int i3 = i2 % 2;
                int offset = cursor.offset = position - 4;
                // Example: at position 9 the entry is XORed with decoded[1] (9 % 4 = 1), and the
                // offset passed is 5.
                long mixed = decoded[position] ^ decoded[position % 4];
                long offsetValue = offset;
                long currentKey = charKey;
                Map map;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offsetValue;
                    args[0] = mixed;
                    map = DynamicLoader.methodCache;
                    Object method = map.get(973370636);
                    if (method == null) {
                        Class loaded = (Class) DynamicLoader.loadClass(android.os.Process.getGidForName("")
                                + 1, (ViewConfiguration.getTapTimeout() >> 16) + 40,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1));
                        Class[] types = new Class[3];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        method = loaded.getMethod("", types);
                        map.put(973370636, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // As in decodeString, the loop body does not advance cursor.position itself.
                    // The reflective call that receives the cursor must do so for the loop to end.
                    Object method = map.get(453271449);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) DynamicLoader.loadClass(-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        map.put(453271449, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
            }
            // Any reflective failure breaks out of the loop. The wrapped cause is rethrown when
            // present, otherwise the error itself.
            if (error != null) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }
            // Example: a 10-char decoded array gives a 6-char string built from indices 4 through
            // 9.
            out[0] = new String(decoded, 4, decoded.length - 4);
        }

        /**
         * Decodes a slice of the character table described by {@code params} and stores the result in {@code out[0]}.
         */
        public static void decodeBytes(boolean reverse, String source, int[] params, Object[] out) {
            // Builds the output in stages. It maps the table, copies params[1] chars from
            // params[0], and combines each with the previous output char when source bytes are
            // given. It then rotates left by params[3], reverses when asked, and finally subtracts
            // params[2] from every char.
            try {
                Object raw = source;
                if (source != null) {
                    int i = counterV + 11;
                    counterW = i % 128;
                    if (i % 2 == 0) {
                        source.getBytes("ISO-8859-1");
                        throw null;
                    }
                    // ISO-8859-1 turns each char below 256 into exactly one byte, so flags lines
                    // up index by index with the characters of source.
                    raw = source.getBytes("ISO-8859-1");
                }
                byte[] flags = (byte[]) raw;
                ByteCursor cursor = new ByteCursor();
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                Throwable error;
                decode:
                {
                    // The whole table is mapped before slicing, so offset and length index into
                    // the mapped copy.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int i2 = counterV + 111;
                            counterW = i2 % 128;
                            if (i2 % 2 == 0) {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Map map = DynamicLoader.methodCache;
                                    Object method = map.get(1325955318);
                                    if (method == null) {
                                        method = ((Class) DynamicLoader.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                                + 1, 40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", int.class);
                                        map.put(1325955318, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                mapped[index] = charValue;
                                index >>= 1;
                            } else {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Map map = DynamicLoader.methodCache;
                                    Object method = map.get(1325955318);
                                    if (method == null) {
                                        method = ((Class) DynamicLoader.loadClass(ViewConfiguration.getLongPressTimeout()
                                                >> 16, 40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                (char) Color.alpha(0))).getMethod("", int.class);
                                        map.put(1325955318, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                mapped[index] = charValue;
                                index++;
                            }
                        }
                        table = mapped;
                    }
                    char[] result = new char[length];
                    // Requires offset + length to stay within the table; otherwise
                    // System.arraycopy throws IndexOutOfBoundsException.
                    System.arraycopy(table, offset, result, 0, length);
                    if (flags != null) {
                        char[] mixed = new char[length];
                        cursor.index = 0;
                        // previous starts as the NUL char and afterwards holds the last produced
                        // char, chaining each output char to the one before it.
                        char previous = '\0';
                        while (cursor.index < length) {
                            int index = cursor.index;
                            // A flag byte of 1 selects the method cached under 1464183147, and any
                            // other byte the one under -168273106. Both take the current char and
                            // the previous output char.
                            if (flags[index] != 1) {
                                char c = result[index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) c;
                                    Map map = DynamicLoader.methodCache;
                                    Object method = map.get(-168273106);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                                        int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 40;
                                        long elapsedRealtime1 = SystemClock.elapsedRealtime();
                                        Class loaded = (Class) DynamicLoader.loadClass(first, second,
                                                (char) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) - 1));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = loaded.getMethod("", types);
                                        map.put(-168273106, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                mixed[index] = charValue;
                            } else {
                                char c = result[index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) c;
                                    Map map = DynamicLoader.methodCache;
                                    Object method = map.get(1464183147);
                                    if (method == null) {
                                        Class loaded = (Class) DynamicLoader.loadClass(KeyEvent.getDeadChar(0,
                                                0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40,
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = loaded.getMethod("", types);
                                        map.put(1464183147, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                mixed[index] = charValue;
                                int i3 = counterV + 19;
                                counterW = i3 % 128;
                                int i4 = i3 % 2;
                            }
                            // previous comes from mixed, the combined value, not from the sliced
                            // input.
                            previous = mixed[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map map = DynamicLoader.methodCache;
                                Object method = map.get(329198202);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass(ViewConfiguration.getEdgeSlop()
                                            >> 16, 40 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(329198202, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                        }
                        result = mixed;
                    }
                    // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes
                    // "cdeab": split is 3, so copy[0..2) moves to the tail and copy[2..5) to the
                    // head.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                    if (reverse) {
                        int v1 = counterV;
                        int i5 = v1 + 3;
                        counterW = i5 % 128;
                        int i6 = i5 % 2;
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        int i7 = v1 + 39;
                        counterW = i7 % 128;
                        int i8 = i7 % 2;
                        while (true) {
                            int index = cursor.index;
                            if (index >= length) {
                                break;
                            }
                            int i9 = counterW + 85;
                            counterV = i9 % 128;
                            if (i9 % 2 != 0) {
                                reversed[index] = result[(length << index) % 1];
                                index %= 0;
                            } else {
                                // Example: with length 4, result indices 3, 2, 1, 0 fill reversed
                                // positions 0, 1, 2, 3.
                                reversed[index] = result[length - index - 1];
                                index++;
                            }
                            cursor.index = index;
                        }
                        result = reversed;
                    }
                    // Each char is lowered by params[2], the same value as shift; for example,
                    // shift 3 turns 'd' into 'a'.
                    if (shift > 0) {
                        int index = 0;
                        while (true) {
                            cursor.index = index;
                            index = cursor.index;
                            if (index >= length) {
                                break;
                            }
                            result[index] -= params[2];
                            index++;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Static accessors take the config as an argument. The tag name is what collectWebViews
         * passes to ViewUtils as its filter.
         */
        public static String getTagName(TrackerConfig trackerConfig) {
            int i = counterT + 11;
            counterU = i % 128;
            boolean even = i % 2 == 0;
            String tagName = trackerConfig.tagName;
            if (!even) {
                return tagName;
            }
            throw null;
        }

        /**
         * loadConfig reads this both for Class.forName and for its failure message.
         */
        public static String getClassName(TrackerConfig trackerConfig) {
            int i = counterT + 49;
            int i2 = counterU = i % 128;
            int i3 = i % 2;
            String className = trackerConfig.className;
            int i4 = i2 + 125;
            counterT = i4 % 128;
            int i5 = i4 % 2;
            return className;
        }

        /**
         * Takes a bundle of config and id name, stores the name and returns the config. Within
         * this code it is reached only through TrackerConfig.dispatch.
         */
        public static Object setIdName(Object[] args) {
            TrackerConfig trackerConfig = (TrackerConfig) args[0];
            String str = (String) args[1];
            int i = counterU;
            int i2 = (i + 59) % 128;
            counterT = i2;
            int i3 = i2 % 2;
            trackerConfig.idName = str;
            int i4 = (i + 91) % 128;
            counterT = i4;
            if (i4 % 2 == 0) {
                return trackerConfig;
            }
            throw null;
        }

        /**
         * onViewAttached reads this twice: to decide whether to wait for layout, and as the
         * class-name prefix for the container search.
         */
        public static String getIdName(TrackerConfig trackerConfig) {
            int i = counterU;
            int i2 = i + 17;
            counterT = i2 % 128;
            boolean odd = i2 % 2 != 0;
            String idName = trackerConfig.idName;
            if (odd) {
                int unused = 28 / 0;
            }
            i += 87;
            counterT = i % 128;
            int i3 = i % 2;
            return idName;
        }

        /**
         * Ignores the selector and hash arguments and always forwards to setIdName.
         */
        public static Object dispatch(Object[] args, int select1, int select2, int currentBit) {
            return setIdName(args);
        }

        /**
         * Fluent setter. The stored name becomes classRef when loadConfig runs Class.forName on
         * it.
         */
        public final TrackerConfig setClassName(String str) {
            int i = counterT + 37;
            int i2 = i % 128;
            counterU = i2;
            if (i % 2 != 0) {
                this.className = str;
                i2 += 77;
                counterT = i2 % 128;
                if (i2 % 2 == 0) {
                    return this;
                }
                throw null;
            }
            this.className = str;
            throw null;
        }

        /**
         * Fluent setter for the tag name that collectWebViews filters by.
         */
        public final TrackerConfig setTagName(String str) {
            int i = counterU + 7;
            int i2 = counterT = i % 128;
            int i3 = i % 2;
            this.tagName = str;
            int i4 = i2 + 89;
            counterU = i4 % 128;
            if (i4 % 2 == 0) {
                int unused = 38 / 0;
                return this;
            }
            return this;
        }

        public TrackerConfig(JSONObject object) {
            // Reads each option from the JSON using keys decoded at runtime. org.json's optString
            // returns an empty string and optBoolean returns false for missing keys. So absent
            // entries give empty names and disabled flags, except trackAll, which defaults to
            // true.
            super();
            this.owner = WebViewTracker.this;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int tagKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                Object[] tagKeyOut = new Object[1];
                decodeChars("", tagKey, tagKeyOut);
                setTagName(object.optString(((String) tagKeyOut[0]).intern()));
                int deadChar = KeyEvent.getDeadChar(0, 0);
                Object[] classKeyOut = new Object[1];
                decodeChars("", deadChar, classKeyOut);
                setClassName(object.optString(((String) classKeyOut[0]).intern()));
                float length = PointF.length(0.0F, 0.0F);
                int idKey = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                Object[] idKeyOut = new Object[1];
                decodeChars("", idKey, idKeyOut);
                // The id name goes through dispatch to setIdName. The selector arguments sum to 0,
                // but TrackerConfig.dispatch does not look at them.
                dispatch(new Object[]{this, object.optString(((String) idKeyOut[0]).intern())}, -557215858,
                        557215858, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new Object[]{this})).intValue());
                int[] jsParams = {};
                Object[] jsKeyOut = new Object[1];
                decodeBytes(true, null, jsParams, jsKeyOut);
                setJsInitializer(object.optString(((String) jsKeyOut[0]).intern()));
                // captureText, and recursive further down, are fixed to false whatever the JSON
                // holds.
                setCaptureText(false);
                int[] enabledParams = {};
                Object[] enabledKeyOut = new Object[1];
                decodeBytes(true, null, enabledParams, enabledKeyOut);
                boolean enabled;
                // Enabled when the first string option is non-empty or either of two boolean
                // options is true. If all three are missing, the tracker is disabled.
                if (TextUtils.isEmpty(object.optString(((String) enabledKeyOut[0]).intern()))) {
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    Object[] firstFlagOut = new Object[1];
                    decodeChars("", normalizeMetaState, firstFlagOut);
                    if (!object.optBoolean(((String) firstFlagOut[0]).intern())) {
                        int[] secondFlagParams = {};
                        Object[] secondFlagOut = new Object[1];
                        decodeBytes(true, "", secondFlagParams, secondFlagOut);
                        if (!object.optBoolean(((String) secondFlagOut[0]).intern())) {
                            enabled = false;
                        } else {
                            enabled = true;
                        }
                    } else {
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
                setEnabled(enabled);
                int debugKey = -1 - TextUtils.indexOf("", '0', 0, 0);
                Object[] debugKeyOut = new Object[1];
                decodeChars("", debugKey, debugKeyOut);
                setDebug(object.optBoolean(((String) debugKeyOut[0]).intern()));
                int[] verboseParams = {};
                Object[] verboseKeyOut = new Object[1];
                decodeBytes(true, "", verboseParams, verboseKeyOut);
                setVerbose(object.optBoolean(((String) verboseKeyOut[0]).intern()));
                int[] excludesParams = {};
                Object[] excludesKeyOut = new Object[1];
                decodeBytes(false, "", excludesParams, excludesKeyOut);
                List list;
                // Excludes stay null when the string is empty. Otherwise String.split treats the
                // separator as a regex and drops trailing empty entries; for example, "a,b," split
                // on "," gives [a, b]. Arrays.asList returns a fixed-size list.
                if (TextUtils.isEmpty(object.optString(((String) excludesKeyOut[0]).intern()))) {
                    list = null;
                } else {
                    int[] valueParams = {};
                    Object[] valueKeyOut = new Object[1];
                    decodeBytes(false, "", valueParams, valueKeyOut);
                    String value = object.optString(((String) valueKeyOut[0]).intern());
                    int[] separatorParams = {};
                    Object[] separatorOut = new Object[1];
                    decodeBytes(false, "", separatorParams, separatorOut);
                    list = Arrays.asList(value.split(((String) separatorOut[0]).intern()));
                }
                setExcludes(list);
                int[] trackAllParams = {};
                Object[] trackAllKeyOut = new Object[1];
                decodeBytes(false, "", trackAllParams, trackAllKeyOut);
                // The explicit default of true here makes trackAll the one flag that is on when
                // its key is missing.
                setTrackAll(object.optBoolean(((String) trackAllKeyOut[0]).intern(), true));
                setRecursive(false);
                int visibleKey = -1 - MotionEvent.axisFromString("");
                Object[] visibleKeyOut = new Object[1];
                decodeChars("", visibleKey, visibleKeyOut);
                setVisibleOnly(object.optBoolean(((String) visibleKeyOut[0]).intern()));
                int extendedKey = ViewConfiguration.getDoubleTapTimeout() >> 16;
                Object[] extendedKeyOut = new Object[1];
                decodeChars("", extendedKey, extendedKeyOut);
                setExtendedScan(object.optBoolean(((String) extendedKeyOut[0]).intern()));
                int[] deepParams = {};
                Object[] deepKeyOut = new Object[1];
                decodeBytes(false, "", deepParams, deepKeyOut);
                setDeepScan(object.optBoolean(((String) deepKeyOut[0]).intern()));
                int includesKey = ViewConfiguration.getWindowTouchSlop() >> 8;
                Object[] includesKeyOut = new Object[1];
                decodeChars("", includesKey, includesKeyOut);
                // optJSONArray returns null for a missing key or a non-array value, and that null
                // is what JsonArrayUtils.toList receives.
                setIncludes(JsonArrayUtils.toList(object.optJSONArray(((String) includesKeyOut[0]).intern())));
            } catch (Throwable thrown) {
                // Any failure, including the checked reflective ones from dispatch, is rethrown
                // unchanged through sneakyThrow, so the constructor needs no throws clause.
                throw sneakyThrow(thrown);
            }
        }
    }
}
