/*
 * Finds WebViews in the app's activities and attaches a configured WebViewState to each one,
 * driven by layout changes. The constructor parses a JSON object into an ObserverConfig. It then
 * registers an AttachCallback with ActivityLifecycle, so every attached view receives the one
 * shared layoutListener. On each layout pass, trackView checks the current activity and the
 * excluded activity names, then queues an ActivityAction through TaskRunner. observeView applies
 * shouldTrack and then either reports the view itself or scans it for WebViews, recording results
 * in weak-keyed maps. release undoes the registration and removes the listener.
 */
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Watches view layouts, finds the WebViews that match the parsed configuration
 * and attaches a tracking session to each of them.
 */
public final class WebViewObserver extends TrackerBase {
    /**
     * Mode flags read by decodeString. A set byteMode selects the byte-array path. When byteMode
     * is clear, plainMode chooses between walking the chars argument and walking the codes array.
     * initDefaults sets both flags to true.
     */
    public static boolean plainMode;
    public static boolean byteMode;
    /**
     * Paired counters shared by every instance and every static method of this class. Most methods
     * add a fixed amount to one counter, store the sum modulo 128 in the other, and branch on the
     * parity of that sum. This is why the same method can take different internal branches from
     * call to call.
     */
    public static int flowCounter;
    /**
     * The same kind of paired counters, stepped only inside decodeString. The static initializer
     * seeds decodeState with 1.
     */
    public static int decodeCounter;
    public static int decodeState;
    /**
     * Lookup table for decodeString. Each entry is first mapped through a cached reflective
     * int-to-char method. The mapped table is then indexed by each input unit shifted by the
     * offset argument.
     */
    public static char[] key;
    /**
     * Fed through a second cached reflective int method to produce keyValue. decodeString combines
     * keyValue with every table lookup.
     */
    public static int seed;
    public static int flowState;
    /**
     * Optional filter consulted by shouldTrack. When it is null, shouldTrack accepts every view
     * and skips the package check as well.
     */
    public ViewFilter viewFilter;
    /**
     * Single listener instance built in initListeners and shared by all views. Identity matters
     * here: removeOnLayoutChangeListener in onViewDetached and release only works when given this
     * same object.
     */
    public View.OnLayoutChangeListener layoutListener;
    /**
     * Registered with ActivityLifecycle in initListeners and unregistered in release. It keeps
     * layoutListeners in step with the views that carry layoutListener.
     */
    public AttachCallback attachCallback;
    /**
     * Loaded lazily by trackView from the configured class name. It stays null until Class.forName
     * succeeds, so a name that fails to load is tried again on every layout change.
     */
    public Class targetClass;
    /**
     * The keys are held weakly, so an entry drops out once its WebView is no longer strongly
     * reachable elsewhere. observeView stores a fresh WebViewState here for each WebView it newly
     * attaches to.
     */
    public final Map<WebView, ViewState> webViewStates = new WeakHashMap<>();
    /**
     * Records the views observeView has already handled. A non-null entry blocks a second attach
     * to a WebView. On the enabled path it also blocks a second handleViewAdded report unless
     * allowRepeat is set.
     */
    public final Map<View, WebViewObserver> observedViews = new WeakHashMap<>();
    /**
     * Views that currently carry layoutListener. onViewAttached adds entries, and onViewDetached
     * and release remove them. Keys are weak, so collected views disappear without a detach.
     */
    public final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
    /**
     * Starts as an ObserverConfig from the no-argument constructor, whose strings are null. setup
     * replaces it with a parsed one, and the constructor calls setup first, so parsed values are
     * in place after construction.
     */
    public ObserverConfig config = new ObserverConfig();
    /**
     * Handed out by getPendingViews as the live list, not a copy.
     */
    public final List<View> pendingViews = new ArrayList<>();

    static {
        // Both state fields start at 1. initDefaults fills in the decode parameters here; class
        // initialization finishes before any static method body of this class runs, so
        // decodeString always sees them set.
        flowState = 1;
        decodeState = 1;
        initDefaults();
        MotionEvent.axisFromString("");
        // flowCounter still holds its default 0 at this point, so the step is 9, flowState becomes
        // 9, and the odd parity skips the branch below.
        int step = flowCounter + 9;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 70 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    /**
     * Order matters. setup installs config and viewFilter before initListeners registers the
     * attach callback, because the layout events that follow read config through trackView.
     */
    public WebViewObserver(JSONObject object, ViewFilter viewFilter) {
        setup(object, viewFilter);
        initListeners();
    }

    /**
     * Target 2 of routeCall. args[0] must be a WebViewObserver and args[1] a List of views; any
     * other type throws ClassCastException during the casts. The method returns null once
     * observeViews has run.
     */
    public static Object dispatchObserveViews(Object[] args) {
        WebViewObserver observer = (WebViewObserver) args[0];
        List views = (List) args[1];
        int step = flowState + 99;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 68 : 51;
        observer.observeViews(views);
        if (branch == 68) {
            try {
                int trap = 95 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = flowCounter + 51;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int trap = 72 / 0;
            return null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * A null view means the whole activity is searched through ViewUtils.findViews. A non-null
     * view limits the search to its subtree through findChildViews, with false as the extra flag.
     * Matches of type are appended to result, which the caller owns and must supply; ids and names
     * are passed through unchanged.
     */
    public static <E extends View> void collectViews(Activity activity, View view, Class<E> type, boolean recursive,
            List<Integer> ids, List<String> names, List<E> result) {
        int step = flowState + 47;
        flowCounter = step % 128;
        int parity = step % 2;
        if ((view != null ? 1 : 0) != 1) {
            ViewUtils.findViews(activity, type, recursive, ids, names, result);
            int nextStep = flowCounter + 105;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        ViewUtils.findChildViews(view, type, false, recursive, ids, names, result);
    }

    /**
     * Returns true when list is null or empty. Otherwise it returns true only if some entry,
     * trimmed by trimPackageName, is non-empty and is a prefix of the package name of the view's
     * class; a non-empty list with no such prefix gives false. shouldTrack goes on to the filter
     * only on true, so a non-empty list admits just the matching packages.
     */
    public static boolean isExcludedPackage(View view, List<String> list) {
        if (list != null && (!list.isEmpty() ? 88 : 69) != 69) {
            int step = flowState + 123;
            flowCounter = step % 128;
            int parity = step % 2;
            String viewPackage = view.getClass().getPackage().getName();
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                int loopStep = flowState + 45;
                flowCounter = loopStep % 128;
                if ((loopStep % 2 != 0 ? 9 : 90) == 90) {
                    // Selector -538306341 plus salt 538306342 gives 1, so routeCall runs
                    // trimPackageName on this entry. The time-based hash does not change which
                    // target is chosen.
                    String excluded = (String) routeCall(new Object[]{iterator.next()}, -538306341, 538306342,
                            (int) System.currentTimeMillis());
                    // An entry that trims to null or empty is skipped and never counts as a match.
                    // The check goes on to the next entry.
                    if (!TextUtils.isEmpty(excluded) && viewPackage.startsWith(excluded)) {
                        return true;
                    }
                    continue;
                }
                TextUtils.isEmpty((String) routeCall(new Object[]{iterator.next()}, -538306341, 538306342,
                        (int) System.currentTimeMillis()));
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Static accessor for layoutListener. The anonymous AttachCallback uses it both to add the
     * listener and to remove it.
     */
    public static View.OnLayoutChangeListener getLayoutListener(WebViewObserver observer) {
        int step = flowState + 113;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        View.OnLayoutChangeListener listener = observer.layoutListener;
        int nextStep = counter + 1;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) == 0) {
            return listener;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Raw-typed wrapper that passes every argument straight to collectViews.
     */
    public static void collectViewsFor(Activity activity, View view, Class type, boolean recursive, List ids,
            List names, List result) {
        int step = flowState + 123;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 55 : 56;
        collectViews(activity, view, type, recursive, ids, names, result);
        if (branch == 56) {
            int nextStep = flowState + 9;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Writes a string into out[0], which needs at least one slot. The input is bytes (as
     * ISO-8859-1 bytes) when byteMode is set, otherwise chars when plainMode is set, otherwise
     * codes. Each output unit is a key-table entry, indexed by an input unit shifted by offset and
     * combined with keyValue. Reflective failures leave unchecked, replaced by their cause when
     * they have one.
     */
    public static void decodeString(int offset, String chars, int[] codes, String bytes, Object[] out) {
        try {
            Object bytesValue = bytes;
            int entryStep = decodeCounter + 59;
            decodeState = entryStep % 128;
            if ((entryStep % 2 == 0 ? 0 : 1) != 0) {
                if (bytes != null) {
                    // ISO-8859-1 maps each char from 0 to 255 to exactly one byte. Chars above
                    // that range become '?', so only chars that fit keep their unit values on the
                    // byte path.
                    bytesValue = bytes.getBytes("ISO-8859-1");
                }
            } else {
                int hasBytes;
                try {
                    int trap = 95 / 0;
                    hasBytes = bytes != null ? 1 : 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (hasBytes == 1) {
                    bytesValue = bytes.getBytes("ISO-8859-1");
                }
            }
            byte[] byteData = (byte[]) bytesValue;
            char[] charData = (char[]) (chars != null ? chars.toCharArray() : chars);
            // Holds the loop index and length. The chars and bytes loops read both back from this
            // object each pass, so the reflective call after each unit is what moves index
            // forward.
            DecodeState state = new DecodeState();
            // A null key table skips the mapping step. The loops below then index whatever table
            // holds.
            char[] table = WebViewObserver.key;
            Throwable error;
            decode: {
                if ((table != null ? 97 : 32) == 97) {
                    int tableStep = decodeCounter + 3;
                    decodeState = tableStep % 128;
                    int tableParity = tableStep % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            // Reflectively resolved methods are cached by id.
                            Map map = ReflectionCache.methodCache;
                            // Id 1325419080 keys the resolved int-to-char method in the shared
                            // cache. loadClass and getMethod run only when the cache misses; later
                            // calls reuse the stored Method.
                            Object method = map.get(1325419080);
                            if (method == null) {
                                int classIndex = TextUtils.lastIndexOf("", '0') + 1;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                                map.put(1325419080, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedTable[i] = value;
                    }
                    int doneStep = decodeState + 19;
                    decodeCounter = doneStep % 128;
                    int doneParity = doneStep % 2;
                    table = decodedTable;
                }
                // keyValue is derived once per call from seed through another cached reflective
                // method. The same value is then applied to every output unit.
                int seedValue = WebViewObserver.seed;
                int keyValue;
                try {
                    Object[] args = {seedValue};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(1325478662);
                    if (method == null) {
                        int classIndex = MotionEvent.axisFromString("") + 1;
                        int classLength = TextUtils.getTrimmedLength("") + 40;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("", int.class);
                        map.put(1325478662, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // Path choice. A set byteMode takes the byte loop further down. A clear byteMode
                // takes the chars loop when plainMode is set, or the codes loop otherwise.
                if (!byteMode) {
                    if (plainMode) {
                        char[] result = new char[state.length = charData.length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            int end = state.length;
                            if (index >= end) {
                                out[0] = new String(result);
                                return;
                            }
                            end--;
                            // Input is read from the end. For length 5, index 0 reads charData[4]
                            // and index 1 reads charData[3], so the units are mapped in reverse
                            // order. A unit below offset gives a negative table index and throws
                            // ArrayIndexOutOfBoundsException.
                            result[index] = (char) (table[charData[end - index] - offset] - keyValue);
                            try {
                                // The cached two-argument method receives state in both slots. It
                                // is the only step in this loop that changes state.index, and the
                                // loop ends once index reaches length.
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1058742116);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                            TextUtils.lastIndexOf("", '0') + 41,
                                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1058742116, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                    }
                    // In the codes loop, index is a local that is written into state on each pass.
                    // On the even step it advances by itself: codes[length-1-index] minus offset
                    // indexes the table, and keyValue is subtracted.
                    int index = 0;
                    // codes must be non-null on this path; a null array throws here when its
                    // length is read.
                    char[] result = new char[state.length = codes.length];
                    while (true) {
                        state.index = index;
                        index = state.index;
                        int end = state.length;
                        if (index >= end) {
                            break;
                        }
                        int codeStep = decodeState + 85;
                        decodeCounter = codeStep % 128;
                        if ((codeStep % 2 != 0 ? 70 : 94) != 70) {
                            end--;
                            result[index] = (char) (table[codes[end - index] - offset] - keyValue);
                            index++;
                            continue;
                        }
                        result[index] = (char) (table[codes[end % 0 % index] % offset] / keyValue);
                        index >>= 1;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Byte loop, taken while byteMode is set, which is the value initDefaults
                // installs. Both step parities size the output to byteData.length, so bytes must
                // be non-null here.
                int byteStep = decodeCounter + 9;
                decodeState = byteStep % 128;
                char[] result;
                if (byteStep % 2 == 0) {
                    result = new char[state.length = byteData.length];
                } else {
                    result = new char[state.length = byteData.length];
                }
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int end = state.length;
                    // Exit test. Once state.index reaches state.length, the collected chars become
                    // out[0] and the method returns.
                    if ((index < end ? 36 : 89) == 89) {
                        out[0] = new String(result);
                        return;
                    }
                    int loopStep = decodeState + 99;
                    decodeCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        // On this parity the byte index grows with both end and index, and the
                        // two-argument reflective call is the only thing that advances
                        // state.index.
                        result[index] = (char) (table[byteData[(end << 1) * index] + offset] + keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1058742116);
                            if (method == null) {
                                int classIndex = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                int classLength = TextUtils.getCapsMode("", 0, 0) + 40;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1058742116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    } else {
                        // On this parity the unit read is byteData[length-1-index] plus offset,
                        // and keyValue is subtracted. Java bytes are signed, so bytes at or above
                        // 0x80 arrive negative before offset is added.
                        end--;
                        result[index] = (char) (table[byteData[end - index] + offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1058742116);
                            if (method == null) {
                                int classIndex = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                int classLength = 39 - TextUtils.indexOf("", '0');
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1058742116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                }
            }
            // Every reflective failure ends up here. A failure that carries a cause, such as the
            // InvocationTargetException that Method.invoke wraps around a thrown exception, is
            // replaced by that cause; otherwise the reflective error itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked exceptions leave this method, which declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Static accessor for targetClass. It returns null until trackView has loaded the class.
     */
    public static Class getTargetClass(WebViewObserver observer) {
        int counter = flowCounter;
        int step = counter + 113;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 27 : 79;
        Class type = observer.targetClass;
        if (branch == 27) {
            try {
                int trap = 83 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        counter += 101;
        flowState = counter % 128;
        int parity = counter % 2;
        return type;
    }

    /** Keeps only the first three segments of a dotted package name. */
    public static Object trimPackageName(Object[] args) {
        // args[0] must be a String or null, and null or empty input returns null. Otherwise
        // String.split, which treats the decoded separator as a regular expression, cuts the name
        // into parts. Four or more parts are rejoined from the first three with a second decoded
        // joiner; three or fewer return the input unchanged.
        String packageName = (String) args[0];
        int step = flowCounter + 43;
        flowState = step % 128;
        int parity = step % 2;
        if ((!TextUtils.isEmpty(packageName) ? 1 : 0) != 0) {
            // Color.blue(0) is 0, so the separator is produced with offset 127.
            int separatorOffset = 127 - Color.blue(0);
            Object[] separatorOut = new Object[1];
            decodeString(separatorOffset, null, null, "", separatorOut);
            // Arrays.asList gives a fixed-size view. Only size and subList are used on it, so it
            // is never resized.
            List parts = Arrays.asList(packageName.split(((String) separatorOut[0]).intern()));
            if ((parts.size() <= 3 ? 70 : 2) != 70) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // uptimeMillis is positive on a running device, so its sign term is 1 and the
                // joiner offset also comes to 127.
                int joinerOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] joinerOut = new Object[1];
                decodeString(joinerOffset, null, null, "", joinerOut);
                return TextUtils.join(((String) joinerOut[0]).intern(), parts.subList(0, 3));
            }
            int nextStep = flowCounter + 9;
            flowState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 26 / 0;
                    return packageName;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return packageName;
        }
        int nextStep = flowState + 19;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Accessor for config. Between field initialization and setup it returns the default object,
     * whose strings are null.
     */
    public static ObserverConfig getConfig(WebViewObserver observer) {
        int state = flowState;
        int step = state + 65;
        flowCounter = step % 128;
        int parity = step % 2;
        ObserverConfig observerConfig = observer.config;
        int nextStep = state + 35;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return observerConfig;
    }

    /**
     * Target of routeCall for any sum other than 1 or 2. args[1] must be an Activity or null, or
     * the cast throws ClassCastException. The method returns null or throws and never returns
     * anything else.
     */
    public static Object handleActivity(Object[] args) {
        WebViewObserver observer = (WebViewObserver) args[0];
        Object target = args[1];
        int step = flowState + 89;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        Activity activity = (Activity) target;
        int nextStep = counter + 119;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 64 / 0;
                return null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return null;
    }

    /**
     * Accessor that returns pendingViews itself, so changes made by callers affect the observer's
     * list.
     */
    public static List getPendingViews(WebViewObserver observer) {
        int step = flowState + 89;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        List<View> views = observer.pendingViews;
        if (branch != 0) {
            return views;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Called from the static initializer. The empty key makes the table-mapping loop in
     * decodeString run zero times, and byteMode true sends every decodeString call down the byte
     * path.
     */
    public static void initDefaults() {
        plainMode = true;
        key = new char[]{};
        byteMode = true;
        seed = 146761333;
    }

    /**
     * Returns the live map, not a copy. The put in onViewAttached and the remove in onViewDetached
     * therefore change the observer's own record, which release later reads.
     */
    public static Map getLayoutListeners(WebViewObserver observer) {
        int state = flowState;
        int step = state + 49;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 16 : 63;
        Map<View, View.OnLayoutChangeListener> listeners = observer.layoutListeners;
        if (branch == 16) {
            try {
                int trap = 29 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        state += 99;
        flowCounter = state % 128;
        int parity = state % 2;
        return listeners;
    }

    /**
     * Chooses a target from selector and salt alone. The two OR terms add up to selector + ~salt,
     * and ~x equals -x - 1, so the weighted sum reduces to selector + salt with int wraparound and
     * hash drops out. A sum of 1 runs trimPackageName and 2 runs dispatchObserveViews; any other
     * value runs handleActivity. For example, -538306341 and 538306342 give 1.
     */
    public static Object routeCall(Object[] args, int selector, int salt, int hash) {
        int notSelector = ~selector;
        int notHash = ~hash;
        int target = selector * -665 + salt * 334 + notSelector * -333
                + (~(notSelector | notHash) | ~(salt | hash)) * 333
                + (~(notSelector | hash) | ~(salt | notHash)) * 333;
        return target != 1 ? target != 2 ? handleActivity(args) : dispatchObserveViews(args) : trimPackageName(args);
    }

    /**
     * Runs on every layout change of a view that carries layoutListener. It needs a current
     * activity from ActivityTracker and drops views whose own activity class is listed in
     * excludeNames. Otherwise it queues an ActivityAction carrying this observer, the current
     * activity and the view. Any Throwable is caught and logged here, so a bad configuration does
     * not propagate into the layout pass.
     */
    public final void trackView(View view) {
        try {
            if ((targetClass == null ? 0 : 1) != 1) {
                int step = flowState + 41;
                flowCounter = step % 128;
                int parity = step % 2;
                // Class.forName throws when the configured name is null, empty or unknown.
                // targetClass then stays null, the catch below logs the error, and the load is
                // retried on the next layout.
                targetClass = Class.forName(ObserverConfig.getTargetClassName(config));
                int nextStep = flowState + 117;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            // Without a current activity nothing is scheduled, and the load of targetClass above
            // is kept for later calls.
            if (activity == null) {
                return;
            }
            // The exclusion check runs only when excludeNames has entries. A view for which
            // ViewUtils.getActivity returns null is never excluded. Names are compared with
            // contains against Class.getName, so they must match exactly.
            if ((!ObserverConfig.getExcludeNames(config).isEmpty() ? 0 : 1) == 0) {
                Activity viewActivity = ViewUtils.getActivity(view);
                if (viewActivity != null
                        && ObserverConfig.getExcludeNames(config).contains(viewActivity.getClass().getName())) {
                    return;
                }
            }
            // Selector plus salt is 0 here. The view itself is not scanned at this point;
            // ActivityAction receives it together with the current activity, which may differ from
            // the view's own activity.
            TaskRunner.execute(new Object[]{new ActivityAction(this, activity, view)}, -1277742338, 1277742338,
                    (int) System.currentTimeMillis());
        } catch (Throwable thrown) {
            // The log line is built from a decoded tag, a decoded prefix, the configured target
            // class name, a decoded separator and the exception's localized message, which may be
            // null.
            int tagOffset = Color.alpha(0) + 127;
            Object[] tagOut = new Object[1];
            decodeString(tagOffset, null, null, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume returns a positive value, so the sign term is 1 and the
            // prefix offset is 127.
            int prefixOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] prefixOut = new Object[1];
            decodeString(prefixOffset, null, null, "", prefixOut);
            StringBuilder message = builder.append(((String) prefixOut[0]).intern())
                    .append(ObserverConfig.getTargetClassName(config));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is zero or more, so it is above -1, the sign term is 1, and the
            // separator offset is 127.
            int separatorOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
            Object[] separatorOut = new Object[1];
            decodeString(separatorOffset, null, null, "", separatorOut);
            Logger.error(tag, message.append(((String) separatorOut[0]).intern())
                    .append(thrown.getLocalizedMessage()).toString());
        }
    }

    /**
     * Handles one candidate view with the given settings, after the view passes shouldTrack. When
     * isEnabled holds, the view itself is reported through handleViewAdded on first sight, and
     * again later only if allowRepeat is set. When it does not hold, the view and its matching
     * WebView descendants are collected. Each WebView not yet seen whose class name starts with
     * the package prefix then gets its own WebViewState.
     */
    public final void observeView(View view, ObserverConfig observerConfig) {
        int step = flowCounter + 83;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            if ((shouldTrack(view) ? 1 : 0) != 0) {
                if ((ObserverConfig.isEnabled(observerConfig) ? 83 : 52) != 52) {
                    // First sighting. The view is recorded before handleViewAdded runs, so a
                    // second call for the same view, even one made from inside the handler, takes
                    // the repeat branch.
                    if (observedViews.get(view) == null) {
                        observedViews.put(view, this);
                        handleViewAdded(new JSONObject(), view, null);
                        return;
                    }
                    if (ObserverConfig.isAllowRepeat(observerConfig)) {
                        handleViewAdded(new JSONObject(), view, null);
                    }
                    return;
                }
                Class type = WebView.class;
                List list = new ArrayList<>();
                // The search follows recursiveScan, the configured id list and includeNames. A
                // view that is itself a WebView is appended explicitly just below.
                ViewUtils.findChildViews(view, type, false, ObserverConfig.isRecursiveScan(observerConfig),
                        ObserverConfig.getIds(observerConfig), ObserverConfig.getIncludeNames(observerConfig), list);
                if ((view instanceof WebView ? 82 : 83) != 83) {
                    int addStep = flowState + 39;
                    flowCounter = addStep % 128;
                    int addParity = addStep % 2;
                    list.add((WebView) view);
                }
                for (WebView webView : (List<WebView>) list) {
                    // Skips WebViews already present in observedViews and those whose class name
                    // does not start with the configured prefix.
                    if ((observedViews.get(webView) == null ? 10 : 9) != 10
                            || !webView.getClass().getName().startsWith(ObserverConfig.getPackagePrefix(observerConfig))) {
                        continue;
                    }
                    // The state is stored before configure and attach run, so webViewStates keeps
                    // it even if either call throws.
                    WebViewState state = new WebViewState();
                    webViewStates.put(webView, state);
                    String id = ObserverConfig.getClassName(observerConfig);
                    List ids;
                    // Without a tag the id list passed to configure is null. Otherwise the tag is
                    // split on a decoded separator, which String.split treats as a regular
                    // expression.
                    if ((TextUtils.isEmpty(ObserverConfig.getTag(observerConfig)) ? 1 : 0) != 0) {
                        int emptyStep = flowCounter + 5;
                        flowState = emptyStep % 128;
                        int emptyParity = emptyStep % 2;
                        ids = null;
                    } else {
                        String tag = ObserverConfig.getTag(observerConfig);
                        int separatorOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                        Object[] separatorOut = new Object[1];
                        decodeString(separatorOffset, null, null, "", separatorOut);
                        ids = Arrays.asList(tag.split(((String) separatorOut[0]).intern()));
                    }
                    state.configure(id, ids, ObserverConfig.isMonitorEnabled(observerConfig),
                            ObserverConfig.isCaptureEnabled(observerConfig), ObserverConfig.isForwardEvents(observerConfig),
                            ObserverConfig.isStrictMode(observerConfig));
                    // createCallbacks builds a new adapter for each WebView. Every adapter routes
                    // its events back to this same observer.
                    state.setCallbacks(createCallbacks());
                    state.attach(webView);
                    // The id is the WebView's hash code in hexadecimal, so hashCode 255 gives
                    // "ff". Integer.toHexString treats negative codes as unsigned, so -1 gives
                    // "ffffffff".
                    state.setId(Integer.toHexString(webView.hashCode()));
                    // Recorded only after attach succeeds. An exception in configure or attach
                    // leaves the WebView unrecorded, so a later pass tries it again.
                    observedViews.put(webView, this);
                }
            }
            int doneStep = flowCounter + 43;
            flowState = doneStep % 128;
            int doneParity = doneStep % 2;
            return;
        }
        shouldTrack(view);
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * With a filter present, a view passes only if isExcludedPackage returns true for the
     * ignored-package list and viewFilter.accepts also returns true. With no filter every view
     * passes, and the package list is not consulted.
     */
    public final boolean shouldTrack(View view) {
        int step = flowCounter + 37;
        flowState = step % 128;
        if (step % 2 != 0) {
            if ((viewFilter == null ? 16 : 56) != 16) {
                if ((isExcludedPackage(view, ObserverConfig.getIgnoredPackages(config)) ? 0 : 1) != 1) {
                    int filterStep = flowCounter + 89;
                    flowState = filterStep % 128;
                    int filterParity = filterStep % 2;
                    if ((viewFilter.accepts(view) ? 1 : 0) != 0) {
                        int acceptStep = flowState + 87;
                        flowCounter = acceptStep % 128;
                        int acceptParity = acceptStep % 2;
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Replaces config with one parsed from object. The parsing constructor rethrows its failures
     * unchecked, so a bad object aborts the WebViewObserver constructor before any listener is
     * registered.
     */
    public final void setup(JSONObject object, ViewFilter filter) {
        config = new ObserverConfig(object);
        this.viewFilter = filter;
        int step = flowState + 55;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 93 : 18) != 93) {
            return;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Each event casts target to WebView and context to Activity, so callers must pass those types
     * or null; any other type throws ClassCastException before the handler runs. Every method then
     * forwards the event, the view, any data and the activity to the matching handler on the
     * captured observer.
     */
    public final ObserverMap<WebView, Activity> createCallbacks() {
        WebViewObserver observer = this;
        ObserverMap<WebView, Activity> callbacks = new ObserverMap<WebView, Activity>() {
            @Override
            public final void onWebViewEvent(JSONObject object, Object target, Object context) {
                WebView view = (WebView) target;
                Activity activity = (Activity) context;
                observer.handleViewEvent(object, view, activity);
            }

            @Override
            public final void onWebViewChange(JSONObject object, Object target, Object context) {
                WebView view = (WebView) target;
                Activity activity = (Activity) context;
                observer.handleViewChange(object, view, activity);
            }

            @Override
            public final void onWebViewUpdate(JSONObject object, Object target, Object context) {
                WebView view = (WebView) target;
                Activity activity = (Activity) context;
                observer.handleViewUpdate(object, view, activity);
            }

            @Override
            public final void onWebViewState(JSONObject object, Object target, Object context) {
                WebView view = (WebView) target;
                Activity activity = (Activity) context;
                observer.handleViewState(object, view, activity);
            }

            @Override
            public final void onWebViewAdded(JSONObject object, Object target, Object context) {
                WebView view = (WebView) target;
                Activity activity = (Activity) context;
                observer.handleViewAdded(object, view, activity);
            }

            @Override
            public final void onWebViewMessage(JSONObject object, Object target, Object data, Object context)
                    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                WebView view = (WebView) target;
                Activity activity = (Activity) context;
                WebViewObserver current = observer;
                // Messages go through TrackerBase.invokeHandler with the observer, the event, the
                // view, the data and the activity in that order. System.identityHashCode is looked
                // up reflectively to supply the last argument, so the reflective exceptions are
                // declared.
                TrackerBase.invokeHandler(new Object[]{current, object, view, data, activity}, 187025636, -187025635,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, current)).intValue());
            }

            @Override
            public final void onWebViewData(JSONObject object, Object target, Object data, Object context) {
                WebView view = (WebView) target;
                Activity activity = (Activity) context;
                observer.handleViewData(object, view, data, activity);
            }

            @Override
            public final void onWebViewPayload(JSONObject object, Object target, Object data, Object context) {
                WebView view = (WebView) target;
                Activity activity = (Activity) context;
                observer.handleViewPayload(object, view, data, activity);
            }
        };
        int step = flowCounter + 1;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return callbacks;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Creates the shared layout listener and the attach callback, then registers the callback.
     * Each call overwrites attachCallback, and release removes only the instance held at that
     * moment.
     */
    public final void initListeners() {
        WebViewObserver observer = this;
        layoutListener = new View.OnLayoutChangeListener() {
            // Paired counters for the listener's methods, stepped the same way as the outer
            // class's flowState and flowCounter.
            public static int listenerState;
            public static int listenerCounter = 1;
            public static int cipherState;
            public static int cipherCounter = 1;
            // Key material for decodeBlocks. Every entry passes through a cached reflective int
            // method before use. Rounds read indices 0 through 17, so the mapped table needs at
            // least 18 entries.
            public static int[] cipherTable = {};

            /** Decodes pairs of ints in 16-round blocks into {@code outputLength} chars. */
            public static void decodeBlocks(int[] data, int outputLength, Object[] out) {
                // Each pair of ints forms one block. The high and low halves of data[i] and
                // data[i+1] become the left and right words, 16 rounds follow, and four chars are
                // written to result. Reversing roundKeys before and after each block makes the
                // rounds use the keys from the end while restoring array order for the next block.
                // Only the first outputLength of the data.length * 2 chars are kept.
                BlockState state = new BlockState();
                char[] block = new char[4];
                char[] result = new char[data.length * 2];
                int[] keys = cipherTable;
                Throwable error;
                decode: {
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] decodedKeys = new int[keyCount];
                        for (int i = 0; i < keyCount; i++) {
                            int entry = keys[i];
                            int value;
                            try {
                                Object[] args = {entry};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1325657408);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                            40 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("", int.class);
                                    map.put(1325657408, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedKeys[i] = value;
                        }
                        keys = decodedKeys;
                    }
                    // roundKeys has the length of the mapped key list. The mapped table is copied
                    // into it below, so the table must hold at least that many entries.
                    int keyLength = keys.length;
                    int[] roundKeys = new int[keyLength];
                    int[] table = cipherTable;
                    if ((table != null ? 64 : 14) != 14) {
                        int tableLength = table.length;
                        int[] decodedTable = new int[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int step = cipherCounter + 107;
                            cipherState = step % 128;
                            int parity = step % 2;
                            int entry = table[i];
                            int value;
                            try {
                                Object[] args = {entry};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1325657408);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(
                                            1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            40 - TextUtils.indexOf("", "", 0, 0),
                                            (char) (android.os.Process.myPid() >> 22))).getMethod("", int.class);
                                    map.put(1325657408, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedTable[i] = value;
                        }
                        table = decodedTable;
                    }
                    System.arraycopy(table, 0, roundKeys, 0, keyLength);
                    state.position = 0;
                    blocks: while (true) {
                        int position = state.position;
                        if (position < data.length) {
                            int step = cipherCounter + 79;
                            cipherState = step % 128;
                            int parity = step % 2;
                            int word = data[position];
                            char highFirst = block[0] = (char) (word >> 16);
                            char lowFirst = block[1] = (char) word;
                            char highSecond = block[2] = (char) (data[position + 1] >> 16);
                            position++;
                            char lowSecond = block[3] = (char) data[position];
                            // (highFirst << 16) + lowFirst rebuilds data[position] exactly,
                            // because the two chars are its upper and lower 16 bits. For example,
                            // 0x12345678 splits into 0x1234 and 0x5678 and is put back as
                            // 0x12345678.
                            state.left = (highFirst << 16) + lowFirst;
                            state.right = (highSecond << 16) + lowSecond;
                            BlockState.reverseKeys(roundKeys);
                            for (int round = 0; (round < 16 ? 86 : 45) == 86; round++) {
                                // Each round XORs the left word with the key at index round and
                                // mixes it with BlockState.mix. The cached four-argument call
                                // combines the mixed value with the state to give the new right
                                // word, while the old right word becomes the left.
                                int mixed = BlockState.mix(state.left ^= roundKeys[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(-525958063);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                                TextUtils.getTrimmedLength("") + 40,
                                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        map.put(-525958063, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                            }
                            int left = state.left;
                            int right = state.right;
                            // After the 16 rounds the halves are exchanged back and XORed with
                            // keys 16 and 17 before being split into chars.
                            int newRight = left ^ roundKeys[16];
                            state.right = newRight;
                            int newLeft = right ^ roundKeys[17];
                            state.left = newLeft;
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            BlockState.reverseKeys(roundKeys);
                            int offset = state.position;
                            // The output offset is twice the block's starting position in data. A
                            // block starting at data index 2 therefore fills result[4] through
                            // result[7].
                            result[offset * 2] = block[0];
                            result[offset * 2 + 1] = block[1];
                            result[offset * 2 + 2] = block[2];
                            result[offset * 2 + 3] = block[3];
                            try {
                                // state.position moves only through this cached call. continue
                                // then re-tests the new position against data.length.
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1483138216);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 41, (char) Color.green(0)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(1483138216, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        // outputLength must not exceed data.length * 2, or the String constructor
                        // throws StringIndexOutOfBoundsException.
                        out[0] = new String(result, 0, outputLength);
                        return;
                    }
                }
                // Failures carrying a cause are rethrown as that cause, the same unwrapping
                // decodeString uses.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(error);
            }

            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                    int oldTop, int oldRight, int oldBottom) {
                // Only the changed view is used, and the bounds are ignored. Any Throwable from
                // trackView is reported through ErrorReporter with a decoded tag, a decoded
                // message and the false flag, so nothing escapes into the view's layout pass.
                int step = listenerCounter + 13;
                listenerState = step % 128;
                int parity = step % 2;
                try {
                    observer.trackView(view);
                } catch (Throwable thrown) {
                    int[] tagData = {};
                    // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so the tag
                    // is decoded to 14 chars.
                    int tagLength = 14 - View.resolveSize(0, 0);
                    Object[] tagOut = new Object[1];
                    decodeBlocks(tagData, tagLength, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    int[] messageData = {};
                    int messageLength = 23 - KeyEvent.getDeadChar(0, 0);
                    Object[] messageOut = new Object[1];
                    decodeBlocks(messageData, messageLength, messageOut);
                    ErrorReporter.report(tag, ((String) messageOut[0]).intern(), thrown, false);
                    return;
                }
                int nextStep = listenerCounter + 55;
                listenerState = nextStep % 128;
                if ((nextStep % 2 != 0 ? 24 : 22) == 22) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        };
        attachCallback = new AttachCallback() {
            @Override
            public final void onViewAttached(View view) {
                // Adds the one shared listener and records the view, so release can detach it
                // later even if onViewDetached never arrives.
                view.addOnLayoutChangeListener(WebViewObserver.getLayoutListener(observer));
                WebViewObserver.getLayoutListeners(observer).put(view, WebViewObserver.getLayoutListener(observer));
            }

            @Override
            public final void onViewDetached(View view) {
                // Removal uses the same shared listener instance. The map entry goes too, so
                // release will not touch this view again.
                view.removeOnLayoutChangeListener(WebViewObserver.getLayoutListener(observer));
                WebViewObserver.getLayoutListeners(observer).remove(view);
            }
        };
        // Registration comes last, so the listener and callback fields are already set when the
        // first attach event can arrive.
        ActivityLifecycle.get().addCallback(attachCallback);
        int step = flowCounter + 15;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Stops observation. It calls unbind(null), unregisters attachCallback so no new views receive
     * the listener, then detaches layoutListener from every recorded view. The keys are copied
     * into a HashSet first because clear() also empties the map's live key set, which would leave
     * nothing to iterate.
     */
    public final void release() {
        unbind(null);
        ActivityLifecycle.get().removeCallback(attachCallback);
        Set views = new HashSet<>(layoutListeners.keySet());
        layoutListeners.clear();
        Iterator iterator = views.iterator();
        while ((iterator.hasNext() ? 73 : 46) != 46) {
            int step = flowState + 93;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 61 : 75) == 75) {
                ((View) iterator.next()).removeOnLayoutChangeListener(layoutListener);
                continue;
            }
            ((View) iterator.next()).removeOnLayoutChangeListener(layoutListener);
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int step = flowState + 91;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Runs observeView on each view in list order, using the observer's current config. An
     * exception from one view stops the loop, so the views after it are not visited.
     */
    public final void observeViews(List<View> views) {
        int i = 0;
        int step = flowState + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        for (; (i < views.size() ? 13 : 21) == 13; i++) {
            int loopStep = flowCounter + 97;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            observeView(views.get(i), config);
        }
    }

    /**
     * Selector 333788100 plus salt -333788100 gives 0, so routeCall reaches handleActivity. target
     * must therefore be an Activity or null, and the result is null. The hash from
     * System.identityHashCode, looked up reflectively, does not change the route, and reflective
     * failures are rethrown unchecked.
     */
    @Override
    public final String describe(Object target) {
        try {
            return (String) routeCall(new Object[]{this, target}, 333788100, -333788100,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast is not checked at run time
     * and any Throwable, checked or not, propagates without a throws clause. The RuntimeException
     * return type exists only so callers can write throw before the call; no value is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Settings for one observer. They are filled by the JSON constructor through fluent setters
     * and dispatch, and read through static getters that take the instance as an argument. As an
     * inner class it captures the enclosing observer, which it also stores in observer.
     */
    public final class ObserverConfig {
        /**
         * Seeds and tables read by decodeFromTable. lengthSeed and offsetSeed go with the length
         * and offset arguments into a cached two-int method, stepSeed goes to the first-char call,
         * and byteTable or shortTable supply the per-char deltas.
         */
        public static int tableCounter = 1;
        public static int offsetSeed = -872571814;
        public static int lengthSeed = -1207415691;
        public static int stepSeed = 33666883;
        public static short[] shortTable;
        /**
         * Paired counters stepped by the getters and setters, with the same parity branching as
         * the outer counters.
         */
        public static int accessState;
        public static int accessCounter = 1;
        public static int tableState;
        public static byte[] byteTable = {};
        /**
         * Key for decodeKeyedString. Its XOR with a fixed mask is passed to CipherState.prepare,
         * and the raw value is passed to every per-char call.
         */
        public static long longKey = 1183514864367507840L;
        /**
         * Values parsed from JSON. optString supplies an empty string for a missing key and
         * optBoolean supplies false, except that monitorEnabled and active default to true.
         */
        public String targetClassName;
        public String packagePrefix;
        public String className;
        public boolean forwardEvents;
        public String tag;
        public boolean enabled;
        public boolean allowRepeat;
        public boolean recursiveScan;
        public boolean monitorEnabled;
        public boolean strictMode;
        public boolean captureEnabled;
        public boolean active;
        public WebViewObserver observer;
        /**
         * The lists start empty. The shown setters replace a list only with a non-null value, so a
         * null array from the JSON leaves the empty list in place.
         */
        public List<Integer> ids;
        public List<String> excludeNames;
        public List<String> includeNames;
        public List<String> ignoredPackages;

        /**
         * Used for the observer's initial config before setup runs. Every string field is null
         * here and every flag is false.
         */
        public ObserverConfig() {
            observer = WebViewObserver.this;
            ids = new ArrayList<>();
            excludeNames = new ArrayList<>();
            includeNames = new ArrayList<>();
            ignoredPackages = new ArrayList<>();
        }

        /**
         * Target 5 of dispatch. args[0] is the config and args[1] a Boolean that becomes
         * forwardEvents; unboxing a null Boolean throws NullPointerException. The config itself is
         * returned.
         */
        public static Object applyForwardEvents(Object[] args) {
            ObserverConfig observerConfig = (ObserverConfig) args[0];
            boolean value = (Boolean) args[1];
            int state = accessState;
            int step = state + 75;
            accessCounter = step % 128;
            int parity = step % 2;
            observerConfig.forwardEvents = value;
            int nextStep = state + 111;
            accessCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 15 : 96) != 15) {
                return observerConfig;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Returns the live id list, which observeView passes straight to ViewUtils.findChildViews.
         */
        public static List getIds(ObserverConfig observerConfig) {
            int step = accessCounter + 3;
            int state = accessState = step % 128;
            int parity = step % 2;
            List<Integer> values = observerConfig.ids;
            int nextStep = state + 55;
            accessCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return values;
        }

        /**
         * Target 2 of dispatch. It uses the same argument layout as applyForwardEvents and stores
         * the flag in enabled.
         */
        public static Object applyEnabled(Object[] args) {
            ObserverConfig observerConfig = (ObserverConfig) args[0];
            boolean value = (Boolean) args[1];
            int step = accessCounter + 91;
            accessState = step % 128;
            if ((step % 2 != 0 ? 77 : 79) == 79) {
                observerConfig.enabled = value;
                return observerConfig;
            }
            observerConfig.enabled = value;
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Read by trackView both to load targetClass and to build its error message.
         */
        public static String getTargetClassName(ObserverConfig observerConfig) {
            int step = accessState + 83;
            int counter = accessCounter = step % 128;
            int parity = step % 2;
            String value = observerConfig.targetClassName;
            int nextStep = counter + 49;
            accessState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Writes into out[0] a string built from stored deltas. A cached two-int method maps
         * lengthInput with lengthSeed to a length; -1 means the length is instead read from
         * byteTable, or from shortTable when byteTable is null. For a positive length the first
         * char comes from a four-argument reflective call. Each later char is the previous char
         * plus ((entry + base) ^ mask), with entries read backward from the start index.
         */
        public static void decodeFromTable(short base, byte mask, int stepKey, int offset, int lengthInput, Object[] out) {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int lengthSeedValue = lengthSeed;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeedValue;
                    args[0] = lengthInput;
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(1179080929);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40,
                                (char) (AndroidCharacter.getMirror('0') - 48));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        map.put(1179080929, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int fromTable;
                // A mapped length of exactly -1 is the signal to read the length from the tables.
                // Any other value is used as the length directly.
                if (length == -1) {
                    int step = tableCounter + 25;
                    tableState = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if ((bytes != null ? 94 : 43) != 43) {
                        int step = tableCounter + 25;
                        tableState = step % 128;
                        int count;
                        byte[] decoded;
                        if (step % 2 != 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                        }
                        for (int i = 0; i < count; i++) {
                            int loopStep = tableCounter + 57;
                            tableState = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte entry = bytes[i];
                            byte value;
                            try {
                                Object[] args = {(int) entry};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1325568035);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                            40 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                    map.put(1325568035, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[i] = value;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int step = tableState + 121;
                        tableCounter = step % 128;
                        int adjusted;
                        if (step % 2 == 0) {
                            byte[] table = byteTable;
                            int offsetSeedValue = offsetSeed;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetSeedValue;
                                args[0] = offset;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1179080929);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                            Color.alpha(0) + 40, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    map.put(1179080929, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            adjusted = (byte) (int) (table[position] | 0x984501c1b8084c7dL)
                                    - (int) (lengthSeed % -7474566075023602563L);
                        } else {
                            byte[] table = byteTable;
                            int offsetSeedValue = offsetSeed;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetSeedValue;
                                args[0] = offset;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1179080929);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                                            40 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    map.put(1179080929, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            adjusted = (byte) (int) (table[position] ^ 0x984501c1b8084c7dL)
                                    + (int) (lengthSeed ^ 0x984501c1b8084c7dL);
                        }
                        // The value read from the table is narrowed to a byte, so a length
                        // obtained this way lies between -128 and 127. A negative length skips the
                        // char loop entirely.
                        length = (byte) adjusted;
                    } else {
                        length = (short) ((short) (int) (shortTable[offset + (int) (offsetSeed ^ 0x984501c1b8084c7dL)]
                                ^ 0x984501c1b8084c7dL) + (int) (lengthSeed ^ 0x984501c1b8084c7dL));
                    }
                }
                // A length of zero or less appends nothing, so out[0] receives the empty builder's
                // contents.
                if (length > 0) {
                    int counter = tableCounter;
                    int step = counter + 25;
                    tableState = step % 128;
                    int start;
                    int extra;
                    adjust: {
                        if (step % 2 != 0) {
                            start = offset % length * 5 / (int) (offsetSeed % -7474566075023602563L);
                            if (fromTable == 0) {
                                extra = 0;
                                break adjust;
                            }
                        } else {
                            start = offset + length - 2 + (int) (offsetSeed ^ 0x984501c1b8084c7dL);
                            if ((fromTable != 0 ? 0 : 1) == 1) {
                                extra = 0;
                                break adjust;
                            }
                        }
                        counter += 29;
                        tableState = counter % 128;
                        int parity = counter % 2;
                        extra = 1;
                    }
                    // start + extra is the first table index read by the backward walk. extra is 1
                    // only when the length came from a table.
                    state.index = start + extra;
                    int stepSeedValue = stepSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepSeedValue;
                        args[1] = stepKey;
                        args[0] = state;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-731620029);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                    TextUtils.indexOf("", '0', 0) + 41,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod("", types);
                            map.put(-731620029, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // The first char seeds previous, so every later char is stored as a difference
                    // from the one before it. With previous 'a' and a delta of 1, the next char is
                    // 'b'.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if ((bytes != null ? 0 : 82) != 82) {
                        int copyStep = tableCounter + 33;
                        tableState = copyStep % 128;
                        int count;
                        byte[] decoded;
                        int i;
                        if ((copyStep % 2 != 0 ? 85 : 35) != 35) {
                            count = bytes.length;
                            decoded = new byte[count];
                            i = 1;
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                            i = 0;
                        }
                        for (; i < count; i++) {
                            int loopStep = tableState + 95;
                            tableCounter = loopStep % 128;
                            int loopParity = loopStep % 2;
                            decoded[i] = (byte) (int) (bytes[i] ^ 0x984501c1b8084c7dL);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // count starts at 1 because the first char is already in the builder. The loop
                    // adds length - 1 more chars, so the result has exactly length chars.
                    state.count = 1;
                    while ((state.count < length ? 97 : 2) != 2) {
                        if ((hasBytes != 0 ? 0 : 1) != 1) {
                            // (entry + base) is narrowed to a byte before the mask is applied. XOR
                            // of two sign-extended bytes stays a sign-extended byte, so each delta
                            // lies between -128 and 127. The short branch below does the same
                            // within the short range.
                            byte entry = (byte) (int) (byteTable[state.index--] ^ 0x984501c1b8084c7dL);
                            state.current = (char) (state.previous + ((byte) (entry + base) ^ mask));
                        } else {
                            short entry = (short) (int) (shortTable[state.index--] ^ 0x984501c1b8084c7dL);
                            state.current = (char) (state.previous + ((short) (entry + base) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective failures are unwrapped to their cause when present and rethrown
            // unchecked.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(error);
        }

        /**
         * Writes into out[0] a string derived from encoded and shift. CipherState.prepare turns
         * the chars into a working array using a key derived from longKey. Each char from index 4
         * on is rebuilt by a cached three-long method from its value XORed with one of the first
         * four chars, its index minus 4, and longKey. The first four chars only feed that XOR and
         * are dropped, so the result is four chars shorter than the working array.
         */
        public static void decodeKeyedString(String encoded, int shift, Object[] out) {
            Object value;
            if ((encoded != null ? 1 : 0) != 1) {
                // A null input stays null and is passed on to CipherState.prepare as is.
                value = encoded;
            } else {
                int step = tableState + 35;
                tableCounter = step % 128;
                int parity = step % 2;
                value = encoded.toCharArray();
            }
            char[] chars = (char[]) value;
            CipherState state = new CipherState();
            char[] decoded = CipherState.prepare(longKey ^ 0xd364545be2d93346L, chars, shift);
            state.position = 4;
            int step = tableState + 119;
            tableCounter = step % 128;
            int parity = step % 2;
            while (true) {
                int position = state.position;
                if (position >= decoded.length) {
                    break;
                }
                int index = state.offset = position - 4;
                // position % 4 cycles through the four leading chars, so positions 4, 5, 6, 7 and
                // 8 use chars 0, 1, 2, 3 and 0.
                long mixed = decoded[position] ^ decoded[position % 4];
                long indexValue = index;
                long keyValue = longKey;
                Throwable error;
                decodeChar: {
                    Map map;
                    char character;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = mixed;
                        map = ReflectionCache.methodCache;
                        Object method = map.get(973370636);
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", "", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                    41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = owner.getMethod("", types);
                            map.put(973370636, method);
                        }
                        character = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decodeChar;
                    }
                    decoded[position] = character;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Reuses the cache map looked up above. This call is the only place
                        // state.position advances, and continue then re-tests it against the array
                        // length.
                        Object method = map.get(453271449);
                        if (method == null) {
                            int classIndex = -1 - ImageFormat.getBitsPerPixel(0);
                            int classLength = ExpandableListView.getPackedPositionType(0L) + 40;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(453271449, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(error);
            }
            // The working array must hold at least four chars. With fewer, the count is negative
            // and the String constructor throws.
            String result = new String(decoded, 4, decoded.length - 4);
            int doneStep = tableState + 23;
            tableCounter = doneStep % 128;
            int doneParity = doneStep % 2;
            out[0] = result;
        }

        /**
         * Read by shouldTrack and handed to isExcludedPackage. An empty list lets every view on to
         * the filter.
         */
        public static List getIgnoredPackages(ObserverConfig observerConfig) {
            int counter = accessCounter;
            int step = counter + 57;
            accessState = step % 128;
            int parity = step % 2;
            List<String> values = observerConfig.ignoredPackages;
            int nextStep = counter + 75;
            accessState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                return values;
            }
            try {
                int trap = 73 / 0;
                return values;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Passed to WebViewState.configure as its fourth argument.
         */
        public static boolean isCaptureEnabled(ObserverConfig observerConfig) {
            int step = accessState + 39;
            int counter = accessCounter = step % 128;
            int parity = step % 2;
            boolean value = observerConfig.captureEnabled;
            int nextStep = counter + 77;
            accessState = nextStep % 128;
            int nextParity = nextStep % 2;
            return value;
        }

        /**
         * When non-empty, observeView splits this value into the id list passed to
         * WebViewState.configure.
         */
        public static String getTag(ObserverConfig observerConfig) {
            int step = accessCounter + 53;
            accessState = step % 128;
            int branch = step % 2 != 0 ? 4 : 82;
            String value = observerConfig.tag;
            if (branch != 82) {
                try {
                    int trap = 18 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return value;
        }

        /**
         * Passed to WebViewState.configure as its last argument.
         */
        public static boolean isStrictMode(ObserverConfig observerConfig) {
            int step = accessCounter + 123;
            accessState = step % 128;
            int branch = step % 2 != 0 ? 1 : 0;
            boolean value = observerConfig.strictMode;
            if (branch == 0) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Passed to WebViewState.configure as its third argument. The JSON value defaults to true
         * when the key is missing.
         */
        public static boolean isMonitorEnabled(ObserverConfig observerConfig) {
            int state = accessState;
            int step = state + 41;
            accessCounter = step % 128;
            int branch = step % 2 == 0 ? 0 : 1;
            boolean value = observerConfig.monitorEnabled;
            if (branch == 1) {
                state += 123;
                accessCounter = state % 128;
                if ((state % 2 == 0 ? 33 : 92) == 92) {
                    return value;
                }
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Passed to WebViewState.configure as its fifth argument.
         */
        public static boolean isForwardEvents(ObserverConfig observerConfig) {
            int step = accessCounter + 125;
            int state = accessState = step % 128;
            int parity = step % 2;
            boolean value = observerConfig.forwardEvents;
            int nextStep = state + 53;
            accessCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 42 : 88) == 88) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Accessor for active, which the JSON constructor defaults to true when the key is
         * missing.
         */
        public static boolean isActive(ObserverConfig observerConfig) {
            int step = accessState + 111;
            accessCounter = step % 128;
            int branch = step % 2 == 0 ? 0 : 1;
            boolean value = observerConfig.active;
            if (branch != 0) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Chooses observeView's branch. True reports the view itself through handleViewAdded;
         * false scans the view for WebViews and attaches to them.
         */
        public static boolean isEnabled(ObserverConfig observerConfig) {
            int step = accessCounter + 29;
            accessState = step % 128;
            int branch = step % 2 != 0 ? 1 : 0;
            boolean value = observerConfig.enabled;
            if (branch != 0) {
                try {
                    int trap = 89 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return value;
        }

        /**
         * Passed to WebViewState.configure as the first argument for each attached WebView.
         */
        public static String getClassName(ObserverConfig observerConfig) {
            int counter = accessCounter;
            int step = counter + 77;
            accessState = step % 128;
            int parity = step % 2;
            String value = observerConfig.className;
            int nextStep = counter + 5;
            accessState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 4 : 30) != 4) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * 2048308277 plus -2048308277 is 0, which falls past every numbered case in dispatch to
         * the read of allowRepeat. The time-based hash does not affect the route.
         */
        public static boolean isAllowRepeat(ObserverConfig observerConfig) {
            return (Boolean) dispatch(new Object[]{observerConfig}, 2048308277, -2048308277,
                    (int) System.currentTimeMillis());
        }

        /**
         * observeView attaches only to WebViews whose class name starts with this prefix.
         */
        public static String getPackagePrefix(ObserverConfig observerConfig) {
            int step = accessCounter + 97;
            accessState = step % 128;
            int branch = step % 2 != 0 ? 74 : 32;
            String value = observerConfig.packagePrefix;
            if (branch != 32) {
                try {
                    int trap = 19 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return value;
        }

        /**
         * Passed to ViewUtils.findChildViews to control how far below the scanned view the search
         * goes.
         */
        public static boolean isRecursiveScan(ObserverConfig observerConfig) {
            int step = accessState + 43;
            int counter = accessCounter = step % 128;
            int parity = step % 2;
            boolean value = observerConfig.recursiveScan;
            int nextStep = counter + 29;
            accessState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 41 / 0;
                    return value;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return value;
        }

        /**
         * Target 1 of dispatch. It uses the same argument layout as applyForwardEvents and stores
         * the flag in recursiveScan.
         */
        public static Object applyRecursiveScan(Object[] args) {
            int zero = 0;
            ObserverConfig observerConfig = (ObserverConfig) args[0];
            boolean value = (Boolean) args[1];
            int step = accessState + 75;
            int counter = step % 128;
            accessCounter = counter;
            if ((step % 2 == 0 ? 1 : 0) == 0) {
                observerConfig.recursiveScan = value;
                counter += 113;
                accessState = counter % 128;
                if ((counter % 2 != 0 ? 1 : zero) != 1) {
                    return observerConfig;
                }
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            observerConfig.recursiveScan = value;
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * trackView checks the view's activity class name against this list with contains, so
         * entries must be exact fully qualified class names.
         */
        public static List getExcludeNames(ObserverConfig observerConfig) {
            int counter = accessCounter;
            int step = counter + 97;
            accessState = step % 128;
            int parity = step % 2;
            List<String> values = observerConfig.excludeNames;
            int nextStep = counter + 21;
            accessState = nextStep % 128;
            int nextParity = nextStep % 2;
            return values;
        }

        /**
         * Target 3 of dispatch. args[1] is a List, and a null list leaves the current excludeNames
         * in place. The config itself is returned.
         */
        public static Object applyExcludeNames(Object[] args) {
            int zero = 0;
            ObserverConfig observerConfig = (ObserverConfig) args[0];
            List list = (List) args[1];
            int step = accessCounter + 67;
            int state = step % 128;
            accessState = state;
            if (step % 2 == 0) {
                if ((list != null ? 1 : zero) == 1) {
                    state += 115;
                    int counter = accessCounter = state % 128;
                    int parity = state % 2;
                    observerConfig.excludeNames = list;
                    int nextStep = counter + 45;
                    accessState = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                return observerConfig;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Returns the live list of names that observeView passes to ViewUtils.findChildViews.
         */
        public static List getIncludeNames(ObserverConfig observerConfig) {
            int step = accessState + 1;
            accessCounter = step % 128;
            int branch = step % 2 == 0 ? 37 : 88;
            List<String> values = observerConfig.includeNames;
            if (branch != 37) {
                return values;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * both is selector & salt and either is selector | salt. The weighted terms cancel to
         * either + both, which equals selector + salt, so hash never matters. 1 runs
         * applyRecursiveScan, 2 applyEnabled, 3 applyExcludeNames, 4 replaces ids with a non-null
         * list, 5 runs applyForwardEvents, and any other value reads allowRepeat. For example,
         * -1306681952 + 1306681956 = 4, which sets the ids.
         */
        public static Object dispatch(Object[] args, int selector, int salt, int hash) {
            int both = ~(~selector | ~salt);
            int either = selector | salt;
            int target = selector * -755 + salt * -755 + both * 1512 + (~(either | hash) | both) * -756
                    + (either | ~hash) * 756;
            Object result;
            if (target != 1) {
                if (target != 2) {
                    if (target != 3) {
                        int zero = 0;
                        if (target != 4) {
                            if (target != 5) {
                                ObserverConfig observerConfig = (ObserverConfig) args[0];
                                int step = accessCounter + 91;
                                int state = accessState = step % 128;
                                int parity = step % 2;
                                boolean value = observerConfig.allowRepeat;
                                int nextStep = state + 67;
                                accessCounter = nextStep % 128;
                                int nextParity = nextStep % 2;
                                result = value;
                            } else {
                                result = applyForwardEvents(args);
                            }
                        } else {
                            ObserverConfig observerConfig = (ObserverConfig) args[0];
                            List list = (List) args[1];
                            int step = accessState + 109;
                            int counter = step % 128;
                            accessCounter = counter;
                            int parity = step % 2;
                            if ((list != null ? 1 : zero) == 1) {
                                counter += 125;
                                accessState = counter % 128;
                                int nextParity = counter % 2;
                                observerConfig.ids = list;
                            }
                            result = observerConfig;
                        }
                    } else {
                        result = applyExcludeNames(args);
                    }
                } else {
                    result = applyEnabled(args);
                }
            } else {
                result = applyRecursiveScan(args);
            }
            return result;
        }

        /**
         * Setters in this class store the value and return this, so the JSON constructor can apply
         * them one after another.
         */
        public final ObserverConfig setClassName(String value) {
            int counter = accessCounter;
            int step = counter + 125;
            accessState = step % 128;
            int parity = step % 2;
            className = value;
            int nextStep = counter + 97;
            accessState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 40 : 55) == 55) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * A null list is ignored, which keeps includeNames non-null for findChildViews.
         */
        public final ObserverConfig setIncludeNames(List<String> includeNames) {
            int step = accessCounter + 95;
            int state = step % 128;
            accessState = state;
            if ((step % 2 != 0 ? 54 : 31) == 31) {
                if ((includeNames != null ? 90 : 85) != 85) {
                    this.includeNames = includeNames;
                    state += 95;
                    accessCounter = state % 128;
                    int parity = state % 2;
                }
                return this;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Stores the prefix that observeView matches against WebView class names.
         */
        public final ObserverConfig setPackagePrefix(String value) {
            int state = accessState;
            int step = state + 91;
            accessCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 0) {
                packagePrefix = value;
                try {
                    int trap = 96 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                packagePrefix = value;
            }
            state += 31;
            accessCounter = state % 128;
            if ((state % 2 != 0 ? 1 : zero) == 1) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        public final ObserverConfig setCaptureEnabled(boolean captureEnabled) {
            int counter = accessCounter;
            int step = counter + 81;
            accessState = step % 128;
            int parity = step % 2;
            this.captureEnabled = captureEnabled;
            int nextStep = counter + 13;
            accessState = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        public final ObserverConfig setStrictMode(boolean strictMode) {
            int counter = accessCounter;
            int step = counter + 19;
            accessState = step % 128;
            int parity = step % 2;
            this.strictMode = strictMode;
            int nextStep = counter + 71;
            accessState = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        public final ObserverConfig setActive(boolean active) {
            int step = accessCounter + 77;
            int state = accessState = step % 128;
            int parity = step % 2;
            this.active = active;
            int nextStep = state + 125;
            accessCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        public final ObserverConfig setTag(String value) {
            int step = accessCounter + 119;
            accessState = step % 128;
            if ((step % 2 != 0 ? 17 : 61) == 61) {
                tag = value;
                return this;
            }
            tag = value;
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Stores the flag that lets observeView report an already seen view again.
         */
        public final ObserverConfig setAllowRepeat(boolean allowRepeat) {
            int step = accessState + 119;
            accessCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                this.allowRepeat = allowRepeat;
                return this;
            }
            this.allowRepeat = allowRepeat;
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Stores the name trackView passes to Class.forName. targetClass is loaded only once, so
         * later changes are not picked up once that load has succeeded.
         */
        public final ObserverConfig setTargetClassName(String value) {
            int step = accessCounter + 31;
            int state = accessState = step % 128;
            int parity = step % 2;
            targetClassName = value;
            int nextStep = state + 117;
            accessCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * A null list is ignored, which keeps ignoredPackages non-null for isExcludedPackage.
         */
        public final ObserverConfig setIgnoredPackages(List<String> ignoredPackages) {
            int step = accessCounter + 37;
            int state = step % 128;
            accessState = state;
            int parity = step % 2;
            if ((ignoredPackages != null ? 64 : 81) != 81) {
                state += 85;
                accessCounter = state % 128;
                if (state % 2 == 0) {
                    this.ignoredPackages = ignoredPackages;
                    try {
                        throw null;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                this.ignoredPackages = ignoredPackages;
            }
            int nextStep = accessCounter + 19;
            accessState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 29 : 73) != 29) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        public final ObserverConfig setMonitorEnabled(boolean monitorEnabled) {
            int step = accessCounter + 41;
            accessState = step % 128;
            if ((step % 2 != 0 ? 12 : 34) != 12) {
                this.monitorEnabled = monitorEnabled;
                return this;
            }
            this.monitorEnabled = monitorEnabled;
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Reads every setting from object in a fixed order, each under a key produced by
         * decodeFromTable or decodeKeyedString. Missing strings become empty and missing flags
         * false, except monitorEnabled and active, which default to true. Any failure, including a
         * reflective lookup error, is rethrown unchecked and aborts construction.
         */
        public ObserverConfig(JSONObject object) {
            try {
                observer = WebViewObserver.this;
                ids = new ArrayList<>();
                excludeNames = new ArrayList<>();
                includeNames = new ArrayList<>();
                ignoredPackages = new ArrayList<>();
                // AndroidCharacter.getMirror('0') returns '0' because a digit has no mirror form.
                // The base is therefore 0, and the length argument below is 48 - 57 = -9.
                short targetClassBase = (short) (48 - AndroidCharacter.getMirror('0'));
                byte targetClassMask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 52);
                int targetClassStep = 1173751075 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int targetClassOffset = (ViewConfiguration.getScrollBarSize() >> 8) - 1945489447;
                int targetClassLength = AndroidCharacter.getMirror('0') - 57;
                Object[] targetClassKey = new Object[1];
                decodeFromTable(targetClassBase, targetClassMask, targetClassStep, targetClassOffset, targetClassLength, targetClassKey);
                setTargetClassName(object.optString(((String) targetClassKey[0]).intern()));
                int prefixShift = ExpandableListView.getPackedPositionChild(0L) + 1;
                Object[] prefixKey = new Object[1];
                decodeKeyedString("", prefixShift, prefixKey);
                setPackagePrefix(object.optString(((String) prefixKey[0]).intern()));
                int classShift = TextUtils.indexOf("", "");
                Object[] classKey = new Object[1];
                decodeKeyedString("", classShift, classKey);
                setClassName(object.optString(((String) classKey[0]).intern()));
                short forwardBase = (short) (-1 - android.os.Process.getGidForName(""));
                byte forwardMask = (byte) (139 - AndroidCharacter.getMirror('0'));
                int forwardStep = View.MeasureSpec.getMode(0) + 1173751095;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int forwardOffset = -1945489431 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int forwardLength = -8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] forwardKey = new Object[1];
                decodeFromTable(forwardBase, forwardMask, forwardStep, forwardOffset, forwardLength, forwardKey);
                // Selector -2038054690 and salt 2038054695 sum to 5, which routes the flag to
                // applyForwardEvents. identityHashCode only fills the hash argument.
                dispatch(new Object[]{this, object.optBoolean(((String) forwardKey[0]).intern())}, -2038054690,
                        2038054695,
                        (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this));
                short ignoredBase = (short) TextUtils.getTrimmedLength("");
                byte ignoredMask = (byte) (TextUtils.indexOf("", "") + 1);
                int ignoredStep = MotionEvent.axisFromString("") + 1173751096;
                int ignoredOffset = -1945489416 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int ignoredLength = (ViewConfiguration.getEdgeSlop() >> 16) - 9;
                Object[] ignoredKey = new Object[1];
                decodeFromTable(ignoredBase, ignoredMask, ignoredStep, ignoredOffset, ignoredLength, ignoredKey);
                // Read but not stored.
                object.optBoolean(((String) ignoredKey[0]).intern());
                short tagBase = (short) (TextUtils.lastIndexOf("", '0') + 1);
                byte tagMask = (byte) (android.os.Process.getGidForName("") + 126);
                int tagStep = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1173751095;
                int tagOffset = ExpandableListView.getPackedPositionGroup(0L) - 1945489398;
                int tagLength = -9 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] tagKey = new Object[1];
                decodeFromTable(tagBase, tagMask, tagStep, tagOffset, tagLength, tagKey);
                setTag(object.optString(((String) tagKey[0]).intern()));
                short enabledBase = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                byte enabledMask = (byte) (View.MeasureSpec.getMode(0) + 40);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int enabledStep = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1173751082;
                int enabledOffset = (ViewConfiguration.getLongPressTimeout() >> 16) - 1945489389;
                int enabledLength = -10 - MotionEvent.axisFromString("");
                Object[] enabledKey = new Object[1];
                decodeFromTable(enabledBase, enabledMask, enabledStep, enabledOffset, enabledLength, enabledKey);
                // Selector -647874032 and salt 647874034 sum to 2, which routes the flag to
                // applyEnabled.
                dispatch(new Object[]{this, object.optBoolean(((String) enabledKey[0]).intern())}, -647874032,
                        647874034,
                        (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this));
                short repeatBase = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte repeatMask = (byte) (17 - TextUtils.getOffsetAfter("", 0));
                int repeatStep = KeyEvent.normalizeMetaState(0) + 1173751080;
                float minVolume = AudioTrack.getMinVolume();
                int repeatOffset = -1945489379 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                float minVolumeAgain = AudioTrack.getMinVolume();
                int repeatLength = -9 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1);
                Object[] repeatKey = new Object[1];
                decodeFromTable(repeatBase, repeatMask, repeatStep, repeatOffset, repeatLength, repeatKey);
                setAllowRepeat(object.optBoolean(((String) repeatKey[0]).intern()));
                long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                short recursiveBase = (short) (1 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1));
                byte recursiveMask = (byte) (-86 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int recursiveStep = 1173751091 - TextUtils.lastIndexOf("", '0', 0);
                int recursiveOffset = MotionEvent.axisFromString("") - 1945489360;
                int recursiveLength = -9 - View.combineMeasuredStates(0, 0);
                Object[] recursiveKey = new Object[1];
                decodeFromTable(recursiveBase, recursiveMask, recursiveStep, recursiveOffset, recursiveLength,
                        recursiveKey);
                // Selector -1013331951 and salt 1013331952 sum to 1, which routes the flag to
                // applyRecursiveScan.
                dispatch(new Object[]{this, object.optBoolean(((String) recursiveKey[0]).intern())}, -1013331951,
                        1013331952,
                        (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                short monitorBase = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                byte monitorMask = (byte) (23 - View.resolveSizeAndState(0, 0, 0));
                int monitorStep = 1173751095 - View.MeasureSpec.getMode(0);
                int monitorOffset = -1945489352 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int monitorLength = ExpandableListView.getPackedPositionType(0L) - 9;
                Object[] monitorKey = new Object[1];
                decodeFromTable(monitorBase, monitorMask, monitorStep, monitorOffset, monitorLength, monitorKey);
                // Unlike the other flags, monitorEnabled falls back to true when the key is
                // missing.
                setMonitorEnabled(object.optBoolean(((String) monitorKey[0]).intern(), true));
                int strictShift = Color.green(0);
                Object[] strictKey = new Object[1];
                decodeKeyedString("", strictShift, strictKey);
                setStrictMode(object.optBoolean(((String) strictKey[0]).intern()));
                short captureBase = (short) (android.os.Process.myPid() >> 22);
                byte captureMask = (byte) (Gravity.getAbsoluteGravity(0, 0) - 35);
                int captureStep = 1173751089 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int captureOffset = -1945489339 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                int captureLength = -8 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1);
                Object[] captureKey = new Object[1];
                decodeFromTable(captureBase, captureMask, captureStep, captureOffset, captureLength, captureKey);
                setCaptureEnabled(object.optBoolean(((String) captureKey[0]).intern()));
                float pointLength = PointF.length(0.0F, 0.0F);
                short activeBase = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                byte activeMask = (byte) (-48 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int activeStep = 1173751090 - Gravity.getAbsoluteGravity(0, 0);
                int activeOffset = Color.red(0) - 1945489312;
                int activeLength = -9 - Color.argb(0, 0, 0, 0);
                Object[] activeKey = new Object[1];
                decodeFromTable(activeBase, activeMask, activeStep, activeOffset, activeLength, activeKey);
                // active also falls back to true when the key is missing.
                setActive(object.optBoolean(((String) activeKey[0]).intern(), true));
                short idsBase = (short) TextUtils.getOffsetBefore("", 0);
                byte idsMask = (byte) (31 - TextUtils.indexOf("", "", 0));
                int idsStep = 1173751096 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int idsOffset = -1945489288 - Color.green(0);
                int idsLength = (ViewConfiguration.getEdgeSlop() >> 16) - 9;
                Object[] idsKey = new Object[1];
                decodeFromTable(idsBase, idsMask, idsStep, idsOffset, idsLength, idsKey);
                // Selector -1306681952 and salt 1306681956 sum to 4, so dispatch stores the
                // converted array as ids when it is non-null.
                dispatch(new Object[]{this, JsonArrayUtils.toList(object.optJSONArray(((String) idsKey[0]).intern()))},
                        -1306681952, 1306681956,
                        (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this));
                int excludeShift = TextUtils.indexOf("", "", 0);
                Object[] excludeKey = new Object[1];
                decodeKeyedString("", excludeShift, excludeKey);
                // Selector -947631758 and salt 947631761 sum to 3, which routes the converted
                // array to applyExcludeNames.
                dispatch(new Object[]{this, JsonArrayUtils.toList(object.optJSONArray(((String) excludeKey[0]).intern()))},
                        -947631758, 947631761,
                        (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this));
                int includeShift = TextUtils.lastIndexOf("", '0', 0) + 1;
                Object[] includeKey = new Object[1];
                decodeKeyedString("", includeShift, includeKey);
                setIncludeNames(JsonArrayUtils.toList(object.optJSONArray(((String) includeKey[0]).intern())));
                float pointLengthAgain = PointF.length(0.0F, 0.0F);
                short packagesBase = (short) (pointLengthAgain > 0.0F ? 1 : pointLengthAgain == 0.0F ? 0 : -1);
                byte packagesMask = (byte) (-8 - (ViewConfiguration.getTapTimeout() >> 16));
                int packagesStep = 1173751125 - AndroidCharacter.getMirror('0');
                float pointLengthThird = PointF.length(0.0F, 0.0F);
                int packagesOffset = -1945489281 - (pointLengthThird > 0.0F ? 1 : pointLengthThird == 0.0F ? 0 : -1);
                long packedPositionForGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                int packagesLength = (packedPositionForGroupAgain < 0L ? -1 : packedPositionForGroupAgain == 0L ? 0 : 1) - 9;
                Object[] packagesKey = new Object[1];
                decodeFromTable(packagesBase, packagesMask, packagesStep, packagesOffset, packagesLength, packagesKey);
                setIgnoredPackages(JsonArrayUtils.toList(object.optJSONArray(((String) packagesKey[0]).intern())));
            } catch (Throwable thrown) {
                // sneakyRethrow lets checked exceptions from reflection leave a constructor that
                // declares none.
                throw sneakyRethrow(thrown);
            }
        }

        /**
         * The same unchecked-rethrow helper as rethrowUnchecked in the outer class, declared as an
         * instance method of this inner class.
         */
        private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
