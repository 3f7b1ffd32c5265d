/*
 * Tracks the lifecycle of activities whose class matches a configured class and drives a WebView
 * page on them through the base class attach, refresh and detach calls. Each lifecycle callback
 * wraps its work in an ActivityAction and hands it to postAction, which runs it at once or posts
 * it depending on a config flag. The action does nothing unless matchesActivity accepts the
 * activity. The controller keeps its progress in the visible, paused, active, stateSaved and
 * destroyed flags, and saves visibility into the activity's Bundle so that a recreated activity
 * shows the page again on its next resume. Several operations go through dispatch, which picks a
 * branch from the sum of two integers, and the nested WebViewConfig reads its settings from a
 * JSONObject under key names produced at runtime by its decoders.
 */
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Отслеживание Activity  и управление показом WebView . */
public final class ActivityWebController extends ActivityBase implements ActivityListener {

  /**
   * Value that initKey copies into key; decodeString reads key, so initKey must run before any
   * decode.
   */
  private static final long INITIAL_KEY = -6324106857968782328L;

  /**
   * Shared by every decodeString call and reset to INITIAL_KEY by initKey.
   */
  public static long key;

  /**
   * Bundle key for the visible flag: onActivitySaveInstanceState writes under it and
   * onActivityCreated reads from it, so both sides must use this same string.
   */
  public static String stateKey;

  /**
   * Parsed settings, assigned in parseConfig and read by matchesActivity, postAction and
   * loadWebViews.
   */
  public WebViewConfig config;

  /**
   * Receives each matching lifecycle callback before the controller updates its own flags;
   * dispatch branch 1 sets it to null.
   */
  public ActivityListener listener;

  /**
   * Class the controller follows; while it is null, matchesActivity rejects every activity, so
   * every lifecycle action does nothing.
   */
  public Class activityClass;

  /**
   * True once showPage has attached the page and false after onPageDetached; restored from the
   * saved Bundle when an activity is recreated.
   */
  public boolean visible = false;

  /**
   * Set by onPageDetached and cleared by showPage and onActivityCreated.
   */
  public boolean paused = false;

  /**
   * Set true by onActivityResumed; onActivityCreated resets it to false, or to true when a
   * restored Bundle says the page was visible. onActivityDestroyed detaches only while it is true.
   */
  public boolean active = false;

  /**
   * True between onActivitySaveInstanceState and the next onActivityResumed.
   */
  public boolean stateSaved = false;

  /**
   * Set when onActivityCreated restores from a Bundle, so the next onActivityResumed calls
   * showPage even though visible is already true; cleared at the end of that resume.
   */
  public boolean destroyed = false;

  static {
    // key must hold its value before decodeString below reads it.
    initKey();
    SystemClock.elapsedRealtime();
    int resolveOpacity = Drawable.resolveOpacity(0, 0);
    Object[] result = new Object[1];
    decodeString("", resolveOpacity, result);
    // The decoded text is interned and kept as the Bundle key for visibility.
    stateKey = ((String) result[0]).intern();
  }

  public ActivityWebController(final JSONObject jo, ActivityHost options) {
    // The host goes to ActivityBase first; parseConfig then builds the config and submits
    // InitTask, so the base class already has its host when the task is queued.
    super(options);
    parseConfig(jo);
  }

  public static boolean isCurrentActivity(ActivityWebController controller, Activity activity) {
    return controller.matchesActivity(activity);
  }

  // Расшифровка строки с помощью ключа key.
  public static void decodeString(String encoded, int offset, Object[] result) {
    // Builds the text from LongDecodeState.decode applied to the input and offset. The first four
    // chars of that array act as a rolling key, each later char is rewritten by a reflectively
    // found method, and the result omits the key chars.
    char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
    LongDecodeState state = new LongDecodeState();
    // key is combined with a fixed mask before it is handed to LongDecodeState.decode; offset is
    // passed through unchanged.
    char[] srcChars = LongDecodeState.decode(key ^ 0xd364545be2d93346L, encodedChars, offset);
    state.index = 4;
    // The first four chars are never rewritten; index % 4 picks one of them as the key char for
    // each position.
    while (state.index < srcChars.length) {
      int index = state.index;
      int position = state.position = index - 4;
      // The current char is XORed with its key char; for example, index 6 uses srcChars[2], and
      // position is index minus 4.
      long mixed = srcChars[index] ^ srcChars[index % 4];
      long step = position;
      long seed = key;
      Map methodCache = ReflectionCache.methodCache;
      char decoded;
      try {
        // Reflected methods are cached in the shared map under fixed integer keys, so each lookup
        // happens only on the first miss.
        Object method = methodCache.get(973370636);
        if (method == null) {
          Class type = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0)
              + 1, Color.argb(0, 0, 0, 0) + 40, (char) TextUtils.getCapsMode("", 0, 0));
          method = type.getMethod("", long.class, long.class, long.class);
          methodCache.put(973370636, method);
        }
        decoded = (Character) ((Method) method).invoke(null, mixed, step, seed);
      } catch (Throwable thrown) {
        // Unwraps the cause from an InvocationTargetException so the invoked method's own
        // exception reaches the caller, and sneakyThrow rethrows it unchecked.
        Throwable cause = thrown.getCause();
        throw sneakyThrow(cause != null ? cause : thrown);
      }
      srcChars[index] = decoded;
      // The loop has no increment of its own: this call, given state, must advance state.index, or
      // the loop would not end.
      try {
        Object method = methodCache.get(453271449);
        if (method == null) {
          method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0),
              40 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
              (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
              .getMethod("", Object.class, Object.class);
          methodCache.put(453271449, method);
        }
        ((Method) method).invoke(null, state, state);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw sneakyThrow(cause != null ? cause : thrown);
      }
    }
    // Drops the four key chars; the array must hold at least four chars for this offset and length
    // to be valid.
    result[0] = new String(srcChars, 4, srcChars.length - 4);
  }

  public static boolean isStateSaved(ActivityWebController controller) {
    return controller.stateSaved;
  }

  public static boolean isActive(ActivityWebController controller) {
    return controller.active;
  }

  public static void initKey() {
    key = INITIAL_KEY;
  }

  public static boolean wasDestroyed(ActivityWebController controller) {
    return controller.destroyed;
  }

  /**
   * These static setters return the value they store so that callers can use them inside
   * expressions.
   */
  public static boolean setActive(ActivityWebController controller, boolean active) {
    controller.active = active;
    return active;
  }

  public static Class setActivityClass(ActivityWebController controller, Class activityClass) {
    controller.activityClass = activityClass;
    return activityClass;
  }

  /**
   * Dispatch branch 7, with args {controller, activity}; the attach work runs inside AttachTask
   * through postAction, so it follows the same run-now-or-post choice as the lifecycle callbacks.
   */
  public static Object postAttach(Object[] args) {
    ActivityWebController controller = (ActivityWebController) args[0];
    Activity activity = (Activity) args[1];
    controller.postAction(new AttachTask(controller, activity));
    return null;
  }

  public static String getStateKey() {
    return stateKey;
  }

  /**
   * Always returns false, the value written.
   */
  public static boolean resetPaused(ActivityWebController controller) {
    controller.paused = false;
    return false;
  }

  public static boolean setDestroyed(ActivityWebController controller, boolean destroyed) {
    controller.destroyed = destroyed;
    return destroyed;
  }

  public static WebViewConfig getConfig(ActivityWebController controller) {
    return controller.config;
  }

  /**
   * Default dispatch branch, with args {controller, activity, list}, forwarding to loadWebViews.
   */
  public static Object loadWebViewsOf(Object[] args) {
    ActivityWebController controller = (ActivityWebController) args[0];
    Object target = args[1];
    List items = (List) args[2];
    controller.loadWebViews((Activity) target, items);
    return null;
  }

  /**
   * Dispatch branch 2: the activity's hash code as unsigned hex, so 255 gives "ff" and -1 gives
   * "ffffffff"; onActivityResumed uses it as the page key.
   */
  public static Object hashKey(Object[] args) {
    Activity activity = (Activity) args[0];
    return Integer.toHexString(activity.hashCode());
  }

  public static boolean setVisible(ActivityWebController controller, boolean visible) {
    controller.visible = visible;
    return visible;
  }

  public static boolean isVisible(ActivityWebController controller) {
    return controller.visible;
  }

  public static boolean setStateSaved(ActivityWebController controller, boolean stateSaved) {
    controller.stateSaved = stateSaved;
    return stateSaved;
  }

  /**
   * -1197476553 + 1197476555 = 2, so this forwards to hashKey and returns the same hex string.
   */
  public static Object activityKey(Object[] args) {
    Activity activity = (Activity) args[0];
    return (String) dispatch(new Object[]{activity}, -1197476553, 1197476555, (int) System.currentTimeMillis());
  }

  /**
   * Dispatch branch 4.
   */
  public static Object listenerOf(Object[] args) {
    ActivityWebController controller = (ActivityWebController) args[0];
    return controller.getListener();
  }

  /**
   * android.R.id.content is the frame that holds the activity's layout; findViewById returns null
   * when no view has that id.
   */
  public static View findContentView(Activity activity) {
    return activity.findViewById(android.R.id.content);
  }

  // Выбор ветки по сумме первых двух аргументов.
  public static Object dispatch(Object[] args, int first, int second, int seed) {
    // The selector expression reduces to first + second, and seed cancels out, so callers choose a
    // branch by passing two numbers with the wanted sum; for example, -2043900006 + 2043900013 = 7
    // selects postAttach. Any sum outside 1 to 7, such as 0, reaches the default branch.
    int notSecond = ~second;
    int notSeed = ~seed;
    Object result = null;
    switch (first * 46 + second * 46 + (~(notSecond | notSeed) | first) * -90
        + (~(second | first) | ~(notSecond | seed)) * -45
        + (~(first | notSeed) | (~(~first | seed) | notSecond)) * 45) {
      case 1:
        {
          // Branch 1, used by unregister, drops the bound target and the listener, then removes
          // the controller from the ActivityTracker that register adds it to.
          ActivityWebController controller = (ActivityWebController) args[0];
          controller.bindTarget(null);
          controller.setListener(null);
          ActivityTracker.getInstance().unregister(controller);
          break;
        }
      case 2:
        result = hashKey(args);
        break;
      case 3:
        result = activityKey(args);
        break;
      case 4:
        result = listenerOf(args);
        break;
      case 5:
        {
          // Branch 5, used by onActivityStopped: the stop work runs in StopTask through
          // postAction.
          ActivityWebController controller = (ActivityWebController) args[0];
          Activity activity = (Activity) args[1];
          controller.postAction(new StopTask(controller, activity));
          break;
        }
      case 6:
        {
          // Args are {controller, activity, page key}.
          ActivityWebController controller = (ActivityWebController) args[0];
          Object target = args[1];
          String str = (String) args[2];
          controller.showPage((Activity) target, str);
          break;
        }
      case 7:
        result = postAttach(args);
        break;
      default:
        result = loadWebViewsOf(args);
        break;
    }
    return result;
  }

  /**
   * With exactClass set, only the same class matches; otherwise subclasses match too. For example,
   * activityClass = Activity.class without exactClass accepts every activity, and with exactClass
   * it accepts only instances of Activity itself.
   */
  public final boolean matchesActivity(final Activity obj) {
    final Class<?> other = obj.getClass();
    return  activityClass != null
        && (WebViewConfig.isExactClass(config)
            ? activityClass.equals(other)
            : activityClass.isAssignableFrom(other));
  }

  /**
   * The first call for a hidden page attaches it through the base class and marks it visible and
   * not paused; while the page is already visible, the call instead sends a refresh carrying an
   * enabled flag of true.
   */
  public final void showPage(Activity activity, final String str) {
    if (!visible) {
      visible = true;
      paused = false;
      super.attachTo(activity, str);
      return;
    }
    final JSONObject enabled = new JSONObject();
    try {
      enabled.put(EventKeys.ENABLED_KEY, true);
    } catch (final JSONException ex) {
      // If the put fails, the error is logged with a decoded tag and prefix, and the refresh still
      // goes out with whatever the object holds.
      Object[] result = new Object[1];
      decodeString("", Color.red(0), result);
      String logTag = ((String) result[0]).intern();
      StringBuilder builder = new StringBuilder();
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
      Object[] prefix = new Object[1];
      decodeString("", offset, prefix);
      Logger.log(logTag, builder.append(((String) prefix[0]).intern()).append(ex.getLocalizedMessage()).toString());
    }
    super.refresh(enabled, activity, str);
  }

  /**
   * This is the inverse of the attach branch in showPage: after the detach the page counts as
   * hidden and paused, so the next qualifying resume attaches it again.
   */
  public final void onPageDetached(Activity activity) {
    super.detach(activity);
    visible = false;
    paused = true;
  }

  public final ActivityListener getListener() {
    return listener;
  }

  /**
   * The flag is read through WebViewConfig.dispatch with a sum of 0. When it is true,
   * TaskRunner.runNow is used, otherwise TaskRunner.post. Every lifecycle callback goes through
   * here, so this flag sets how all of them are scheduled.
   */
  public final void postAction(final ActivityAction action) {
    if (WebViewConfig.isCloseOnBack(config)) {
      TaskRunner.runNow(action);
    } else {
      TaskRunner.post(action);
    }
  }

  /**
   * The config is given to the base class and stored in the field before InitTask is submitted, so
   * both already hold it when the task is queued.
   */
  public final void parseConfig(final JSONObject jo) {
    final WebViewConfig conf = new WebViewConfig(jo);
    setConfig(conf);
    config = conf;
    TaskRunner.submit(new InitTask(this));
  }

  /**
   * Only forwards to the listener; no flags change.
   */
  @Override
  public final void onActivityInitialized(final Activity activity) {
    postAction(
        new ActivityAction() {
          @Override
          public final void run() {
            if (isCurrentActivity(ActivityWebController.this, activity)) getListener().onActivityInitialized(activity);
          }
        });
  }

  /**
   * The sum -2043900006 + 2043900013 = 7 posts an AttachTask. The reflective call only computes
   * the seed, which does not affect the branch, but it can still throw the declared exceptions.
   */
  @Override
  public final void onActivityAttached(Activity activity) throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException {
    dispatch(new Object[]{this, activity}, -2043900006, 2043900013,
        ((Integer) Class.forName("").getMethod("", Object.class)
        .invoke(null, this)).intValue());
  }

  /**
   * Resolves the content frame of the activity passed as target.
   */
  @Override
  public final View getContentView(Object target) {
    return findContentView((Activity) target);
  }

  /**
   * In both cases paused and active are reset first. A fresh start (null Bundle) clears visible. A
   * recreation reads visible from the Bundle under stateKey, sets active again if the page was
   * visible, and sets destroyed so that onActivityResumed shows the page again.
   */
  @Override
  public final void onActivityCreated(final Activity activity, final Bundle savedBundle) {
    postAction(
        new ActivityAction() {
          @Override
          public final void run() {
            if (isCurrentActivity(ActivityWebController.this, activity)) {
              getListener().onActivityCreated(activity, savedBundle);
              resetPaused(ActivityWebController.this);
              setActive(ActivityWebController.this, false);
              if (savedBundle != null) {
                setVisible(ActivityWebController.this, savedBundle.getBoolean(getStateKey()));
                if (isVisible(ActivityWebController.this)) setActive(ActivityWebController.this, true);
                setDestroyed(ActivityWebController.this, true);
                return;
              }
              setVisible(ActivityWebController.this, false);
            }
          }
        });
  }

  /**
   * The page is detached only when the activity is finishing while active and visible. A destroy
   * without finishing, such as a recreation, leaves visible as it was saved in the Bundle.
   */
  @Override
  public final void onActivityDestroyed(final Activity activity) {
    postAction(
        new ActivityAction() {
          @Override
          public final void run() {
            if (isCurrentActivity(ActivityWebController.this, activity)) {
              getListener().onActivityDestroyed(activity);
              if (isActive(ActivityWebController.this) && isVisible(ActivityWebController.this)
                  && activity.isFinishing()) onPageDetached(activity);
            }
          }
        });
  }

  /**
   * Only forwards to the listener.
   */
  @Override
  public final void onActivityPaused(final Activity activity) {
    postAction(
        new ActivityAction() {
          @Override
          public final void run() {
            if (isCurrentActivity(ActivityWebController.this, activity)) getListener().onActivityPaused(activity);
          }
        });
  }

  /**
   * The page key comes from the dispatch sum -1775666473 + 1775666476 = 3, which is the activity's
   * hex hash code. showPage runs when the page is hidden or the activity was recreated, and never
   * for a finishing activity. destroyed is cleared afterwards either way, so the recreation path
   * shows the page again only once.
   */
  @Override
  public final void onActivityResumed(final Activity activity) {
    postAction(
        new ActivityAction() {
          @Override
          public final void run() {
            if (isCurrentActivity(ActivityWebController.this, activity)) {
              getListener().onActivityResumed(activity);
              setStateSaved(ActivityWebController.this, false);
              setActive(ActivityWebController.this, true);
              if ((! isVisible(ActivityWebController.this) || wasDestroyed(ActivityWebController.this))
                  && ! activity.isFinishing()) {
                showPage(activity,
                    (String) dispatch(new Object[]{activity}, -1775666473, 1775666476,
                    (int) System.currentTimeMillis()));
              }
              setDestroyed(ActivityWebController.this, false);
            }
          }
        });
  }

  /**
   * Writes visible into the Bundle only when a Bundle is given, then marks the state as saved.
   */
  @Override
  public final void onActivitySaveInstanceState(final Activity activity, final Bundle savedBundle) {
    postAction(
        new ActivityAction() {
          @Override
          public final void run() {
            if (isCurrentActivity(ActivityWebController.this, activity)) {
              getListener().onActivitySaveInstanceState(activity, savedBundle);
              if (savedBundle != null) savedBundle.putBoolean(getStateKey(), isVisible(ActivityWebController.this));
              setStateSaved(ActivityWebController.this, true);
            }
          }
        });
  }

  /**
   * Only forwards to the listener.
   */
  @Override
  public final void onActivityStarted(final Activity activity) {
    postAction(
        new ActivityAction() {
          @Override
          public final void run() {
            if (isCurrentActivity(ActivityWebController.this, activity)) getListener().onActivityStarted(activity);
          }
        });
  }

  /**
   * The sum 1549725102 + -1549725097 = 5 posts a StopTask. Any exception from the seed lookup or
   * from the branch is rethrown unchecked, because this override declares none.
   */
  @Override
  public final void onActivityStopped(final Activity activity)  {
    try {
      dispatch(new Object[]{this, activity}, 1549725102, -1549725097,
          ((Integer) Class.forName("").getMethod("", Object.class)
          .invoke(null, this)).intValue());
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Each call returns a new WebViewState.
   */
  @Override
  public final WebViewState createAdapter() {
    return new WebViewState();
  }

  @Override
  public final ObserverMap<WebView, Activity> getSelf() { return this; }

  /**
   * The sum -1768107209 + 1768107209 = 0 falls to the default branch, which calls loadWebViews
   * with obj cast to Activity.
   */
  @Override
  public final void loadWebViewsFor(final Object obj, final List items) {
    try {
      dispatch(new Object[]{this, obj, items}, -1768107209, 1768107209,
          ((Integer) Class.forName("").getMethod("", Object.class)
          .invoke(null, this)).intValue());
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Looks for WebView instances in the activity using the configured timeout and the config's
   * title, which is fetched through WebViewConfig.dispatch with the sum -81030954 + 81030955 = 1.
   * The two false flags, the null argument, config.options and items are passed to
   * ViewUtils.loadViews as they stand.
   */
  public final void loadWebViews(final Activity activity, final List<WebView> items) {
    ViewUtils.loadViews(
        activity
        , WebView.class
        , WebViewConfig.getTimeout(config)
        , (String) WebViewConfig.dispatch(new Object[]{config}, -81030954, 81030955, (int) System.currentTimeMillis())
        , false
        , false
        , null
        , config.options
        , items);
  }

  /**
   * The sum -2010978020 + 2010978021 = 1 runs dispatch branch 1, which undoes register.
   */
  public final void unregister() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    dispatch(new Object[]{this}, -2010978020, 2010978021,
        ((Integer) Class.forName("").getMethod("", Object.class)
        .invoke(null, this)).intValue());
  }

  public final void register() {
    ActivityTracker.getInstance().register(this);
  }

  public final void setListener(ActivityListener activityListener) {
    listener = activityListener;
  }

  /**
   * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
   * without being declared. The RuntimeException return type lets callers write throw
   * sneakyThrow(...) so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /* Встроенные класс */

  public static final class WebViewConfig extends ActivityBase.Config {

    /**
     * Static state shared by decodeChars and decodeText. These fields are combined with fixed
     * masks inside the decoders, so changing any of them changes every key name the constructor
     * looks up.
     */
    public static short[] shortTable;

    public static long xorKey = 8905788481983349378L;

    public static int xorInt = -1251599005;

    public static char xorChar = '\u1d63';

    public static int tableOffset = -1462655681;

    public static int lengthOffset = -1207415751;

    public static int stepSeed = 905419599;

    public static byte[] byteTable = {};

    /**
     * Read through getUrl.
     */
    public String url;

    /**
     * Returned by dispatch when the sum is 1, and passed to ViewUtils.loadViews.
     */
    public String title;

    /**
     * Holds -1 when the JSON lacks the key or its value is not numeric.
     */
    public int timeout;

    /**
     * Makes matchesActivity require class equality instead of accepting subclasses.
     */
    public boolean exactClass;

    /**
     * Makes postAction use TaskRunner.runNow when true.
     */
    public boolean closeOnBack = false;

    /**
     * Each key name is produced into result[0] by decodeChars or decodeText just before it is
     * used. The same one-slot array is reused, so each lookup must read result[0] before the next
     * decode overwrites it. Missing keys give the org.json defaults: an empty string from
     * optString, and false from optBoolean unless a default is passed.
     */
    public WebViewConfig(JSONObject jo) {
      super();
      Object[] result = new Object[1];
      decodeChars((char) ((ViewConfiguration.getTouchSlop() >> 8) + 56801), Color.alpha(0),
          "", "", "", result);
      setUrl(jo.optString(((String) result[0]).intern()));
      decodeChars((char) View.resolveSize(0, 0), ViewConfiguration.getScrollBarSize() >> 8,
          "", "", "", result);
      setTitle(jo.optString(((String) result[0]).intern()));
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      decodeText((short) (14 - ExpandableListView.getPackedPositionGroup(0L)),
          (byte) (TextUtils.getOffsetAfter("", 0) + 126),
          ExpandableListView.getPackedPositionChild(0L) + 1912613190,
          KeyEvent.getDeadChar(0, 0) - 282716482,
          (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 60, result);
      setTimeout(jo.optInt(((String) result[0]).intern(), -1));
      decodeText((short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 66),
          (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 29),
          (ViewConfiguration.getPressedStateDuration() >> 16) + 1912613171,
          -282716474 - (android.os.Process.myPid() >> 22),
          Color.red(0) - 51, result);
      setExactClass(jo.optBoolean(((String) result[0]).intern()));
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      decodeText((short) (-33 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
          (byte) (View.MeasureSpec.getSize(0) + 28),
          1912613167 - View.MeasureSpec.getSize(0),
          -282716458 - (ViewConfiguration.getLongPressTimeout() >> 16),
          TextUtils.getTrimmedLength("") - 49, result);
      setCloseOnBack(jo.optBoolean(((String) result[0]).intern()));
      float length = PointF.length(0.0F, 0.0F);
      decodeText((short) (56 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
          (byte) (32 - View.MeasureSpec.getMode(0)),
          1912613175 - android.os.Process.getGidForName(""),
          -282716441 - TextUtils.lastIndexOf("", '0'),
          (ViewConfiguration.getTouchSlop() >> 8) - 58, result);
      setText(jo.optString(((String) result[0]).intern()));
      List list = null;
      decodeChars((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
          -494509395 - TextUtils.getOffsetAfter("", 0), "", "", "", result);
      // The list is built only from a non-empty string; otherwise setList receives null.
      if (!TextUtils.isEmpty(jo.optString(((String) result[0]).intern()))) {
        decodeChars((char) (ViewConfiguration.getTapTimeout() >> 16),
            -494509395 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", "", "", result);
        final String s = jo.optString(((String) result[0]).intern());
        decodeText((short) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 80),
            (byte) (105 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
            TextUtils.lastIndexOf("", '0', 0, 0) + 1912613115,
            MotionEvent.axisFromString("") - 282716430,
            AndroidCharacter.getMirror('0') - 115, result);
        // String.split treats the decoded separator as a regular expression, and Arrays.asList
        // returns a fixed-size list backed by the split array.
        list = Arrays.asList(s.split(((String) result[0]).intern()));
      }
      setList(list);

      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      long uptimeMillis = SystemClock.uptimeMillis();
      float minVolume = AudioTrack.getMinVolume();
      decodeText((short) (TextUtils.indexOf("", "", 0) - 112),
          (byte) (-51 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
          Drawable.resolveOpacity(0, 0) + 1912613187,
          (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 282716432,
          (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 54, result);
      setFlagK(jo.optBoolean(((String) result[0]).intern()));
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
      decodeText((short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 77),
          (byte) ((elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1) - 13),
          AndroidCharacter.getMirror('0') + 1912613139,
          -282716418 - (android.os.Process.myPid() >> 22),
          (android.os.Process.getThreadPriority(0) + 20 >> 6) - 55, result);
      // Unlike the other flags, this one defaults to true when the key is missing.
      setFlagN(jo.optBoolean(((String) result[0]).intern(), true));
      float complexToFloat = TypedValue.complexToFloat(0);
      decodeText((short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 64),
          (byte) (View.combineMeasuredStates(0, 0) - 124),
          (ViewConfiguration.getLongPressTimeout() >> 16) + 1912613181,
          -282716406 - (ViewConfiguration.getLongPressTimeout() >> 16),
          (android.os.Process.myPid() >> 22) - 41, result);
      setFlagL(jo.optBoolean(((String) result[0]).intern()));
      boolean flag;
      decodeText((short) ((KeyEvent.getMaxKeyCode() >> 16) + 56),
          (byte) (31 - android.os.Process.getGidForName("")),
          1912613176 - (ViewConfiguration.getJumpTapTimeout() >> 16),
          -282716440 - View.MeasureSpec.getSize(0),
          TextUtils.getCapsMode("", 0, 0) - 58, result);
      // Flag O is true when the first string is non-empty or the next boolean is true; only when
      // both are empty or false does it take the third boolean's value.
      if (TextUtils.isEmpty(jo.optString(((String) result[0]).intern()))) {
        decodeChars((char) (View.getDefaultSize(0, 0) + 32222), View.resolveSize(0, 0),
            "", "", "", result);
        if (!jo.optBoolean(((String) result[0]).intern())) {
          long packedPositionForFirstGroup = ExpandableListView.getPackedPositionForGroup(0);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          decodeText((short) ((packedPositionForFirstGroup < 0L ? -1 : packedPositionForFirstGroup == 0L ? 0 : 1)
                  - 121),
              (byte) (58 - KeyEvent.normalizeMetaState(0)),
              1912613187 - TextUtils.indexOf("", ""),
              (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 282716381,
              -50 - KeyEvent.keyCodeFromString(""), result);
          flag = jo.optBoolean(((String) result[0]).intern());
        } else {
          flag = true;
        }
      } else {
        flag = true;
      }
      setFlagO(flag);

      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      decodeChars((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 32221),
          TextUtils.getTrimmedLength(""), "", "", "", result);
      setFlagP(jo.optBoolean(((String) result[0]).intern()));

      decodeChars((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), View.MeasureSpec.getSize(0),
          "", "", "", result);
      setFlagQ(jo.optBoolean(((String) result[0]).intern()));

      decodeChars((char) (62045 - MotionEvent.axisFromString("")), View.resolveSize(0, 0) + 1832553707,
          "", "", "", result);
      setItemsFlag(jo.optBoolean(((String) result[0]).intern()));
      decodeText((short) (TextUtils.indexOf("", "") + 115),
          (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 30),
          1912613178 - android.os.Process.getGidForName(""),
          -282716363 - ExpandableListView.getPackedPositionType(0L),
          (ViewConfiguration.getEdgeSlop() >> 16) - 51, result);
      setFlagS(jo.optBoolean(((String) result[0]).intern()));
      float pointLength = PointF.length(0.0F, 0.0F);
      long elapsedRealtimeNow = SystemClock.elapsedRealtime();
      decodeText((short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 105),
          (byte) (-45 - KeyEvent.keyCodeFromString("")),
          (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1912613175,
          TextUtils.getOffsetBefore("", 0) - 282716347,
          (elapsedRealtimeNow < 0L ? -1 : elapsedRealtimeNow == 0L ? 0 : 1) - 60, result);
      setFlagT(jo.optBoolean(((String) result[0]).intern()));
      decodeChars((char) (View.MeasureSpec.getSize(0) + 17459),
          -2083876507 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", "", "", result);
      // optJSONArray returns null when the key is missing or does not hold an array, and that null
      // is what JsonArrayUtils.toList receives.
      setItems(JsonArrayUtils.toList(jo.optJSONArray(((String) result[0]).intern())));
    }

    // Расшифровка строки по таблице символов и ключу.
    public static void decodeChars(char keyMask, int tableShift, String tableText, String dataText,
        String keyText, Object[] result) {
      // Rebuilds text one char per data char, using working copies of a key and a table that are
      // rewritten as the loop runs, together with a state object advanced by reflectively found
      // methods.
      char[] keyChars = keyText != null ? keyText.toCharArray() : null;
      char[] dataChars = dataText != null ? dataText.toCharArray() : null;
      char[] tableChars = tableText != null ? tableText.toCharArray() : null;
      CharDecodeState state = new CharDecodeState();
      // keyText and tableText must not be null and must have at least one and three chars, because
      // index 0 of the key copy and index 2 of the table copy are written below.
      int keyLength = keyChars.length;
      char[] keyCopy = new char[keyLength];
      int tableLength = tableChars.length;
      char[] tableCopy = new char[tableLength];
      // The copies are changed each round, so the caller's text stays as it was and every call
      // starts from the same tables.
      System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
      System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
      keyCopy[0] ^= keyMask;
      tableCopy[2] += (char) tableShift;
      int dataLength = dataChars.length;
      char[] output = new char[dataLength];
      state.index = 0;
      // In each round, two reflective calls read the table indices first and second from state, a
      // third updates state from the key char times 32718 and table[first], and a fourth returns
      // the char stored into table[second]. state.current then replaces key[second], so later
      // rounds see the updated key and table.
      while (state.index < dataLength) {
        Map methodCache = ReflectionCache.methodCache;
        int first;
        int second;
        try {
          Object method = methodCache.get(708618042);
          if (method == null) {
            method = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L),
                40 - Color.red(0), (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                .getMethod("", Object.class);
            methodCache.put(708618042, method);
          }
          first = (Integer) ((Method) method).invoke(null, state);
          Object secondMethod = methodCache.get(-136785610);
          if (secondMethod == null) {
            int scale = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            int size = 40 - KeyEvent.normalizeMetaState(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            secondMethod = ((Class) ReflectionCache.resolveClass(scale, size,
                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                + 1))).getMethod("", Object.class);
            methodCache.put(-136785610, secondMethod);
          }
          second = (Integer) ((Method) secondMethod).invoke(null, state);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          throw sneakyThrow(cause != null ? cause : thrown);
        }
        // index % 4 cycles through the first four key chars, so the key needs at least min(4, data
        // length) chars.
        int mixed = keyCopy[state.index % 4] * 32718;
        char tableChar = tableCopy[first];
        try {
          Object method = methodCache.get(-1688292135);
          if (method == null) {
            Class type = (Class) ReflectionCache.resolveClass(ViewConfiguration.getWindowTouchSlop()
                >> 8, 40 - ExpandableListView.getPackedPositionGroup(0L),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            method = type.getMethod("", Object.class, int.class, int.class);
            methodCache.put(-1688292135, method);
          }
          ((Method) method).invoke(null, state, mixed, (int) tableChar);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          throw sneakyThrow(cause != null ? cause : thrown);
        }
        int keyMixed = keyCopy[second] * 32718;
        char tableValue = tableCopy[first];
        char swapped;
        try {
          Object method = methodCache.get(-2085831577);
          if (method == null) {
            Class type = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0)
                + 1, (android.os.Process.myPid() >> 22) + 40,
                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
            method = type.getMethod("", int.class, int.class);
            methodCache.put(-2085831577, method);
          }
          swapped = (Character) ((Method) method).invoke(null, keyMixed, (int) tableValue);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          throw sneakyThrow(cause != null ? cause : thrown);
        }
        tableCopy[second] = swapped;
        char current = keyCopy[second] = state.current;
        int position = state.index;
        // The output char is state.current XOR the data char XOR three static values, each
        // combined with the same fixed mask.
        long mixedValue = current ^ dataChars[position] ^ (xorKey ^ 0xcd82b639b5661d63L);
        output[position] = (char) (int) ((int) (xorInt ^ 0xcd82b639b5661d63L) ^ mixedValue
            ^ (char) (int) (xorChar ^ 0xcd82b639b5661d63L));
        // Unlike decodeString, this loop advances state.index itself.
        state.index = position + 1;
      }
      // The output length equals the data length, and empty data gives an empty string.
      result[0] = new String(output);
    }

    // Расшифровка строки по таблицам byteTable или shortTable.
    public static void decodeText(short shift, byte mask, int seed, int offset, int lengthCode, Object[] result) {
      // The char count comes from a reflective call on lengthCode and lengthOffset; a count of -1
      // means the count is instead read from byteTable, or from shortTable when byteTable is null.
      // With a positive count, a reflective call supplies the first char. Each further char is the
      // previous one plus ((table value + shift) XOR mask), with the table read backwards from
      // state.start; for example, a previous char of 65 with a value of 3 for that part gives 68.
      // A count of zero or less gives an empty string.
      StringBuildState state = new StringBuildState();
      StringBuilder builder = new StringBuilder();
      int lengthKey = WebViewConfig.lengthOffset;
      int count;
      try {
        Map methodCache = ReflectionCache.methodCache;
        Object method = methodCache.get(1179080929);
        if (method == null) {
          Class type = (Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0,
              0), View.getDefaultSize(0, 0) + 40,
              (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
          method = type.getMethod("", int.class, int.class);
          methodCache.put(1179080929, method);
        }
        count = (Integer) ((Method) method).invoke(null, lengthCode, lengthKey);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw sneakyThrow(cause != null ? cause : thrown);
      }
      // fromTable is 1 only on the table path, and it also moves the start index up by one.
      int fromTable = count == -1 ? 1 : 0;
      if (fromTable != 0) {
        byte[] bytes = WebViewConfig.byteTable;
        if (bytes != null) {
          int size = bytes.length;
          byte[] decoded = new byte[size];
          for (int i = 0; i < size; i++) {
            byte value = bytes[i];
            byte decodedValue;
            try {
              Map methodCache = ReflectionCache.methodCache;
              Object method = methodCache.get(1325568035);
              if (method == null) {
                int blue = Color.blue(0);
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) ReflectionCache.resolveClass(blue,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40,
                    (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                methodCache.put(1325568035, method);
              }
              decodedValue = (Byte) ((Method) method).invoke(null, (int) value);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              throw sneakyThrow(cause != null ? cause : thrown);
            }
            decoded[i] = decodedValue;
          }
          bytes = decoded;
        }
        if (bytes != null) {
          byte[] table = WebViewConfig.byteTable;
          int tableKey = WebViewConfig.tableOffset;
          int index;
          try {
            Map methodCache = ReflectionCache.methodCache;
            // This reuses cache key 1179080929 from the count lookup above, so the class resolved
            // here matters only if that entry is still empty.
            Object method = methodCache.get(1179080929);
            if (method == null) {
              int argb = Color.argb(0, 0, 0, 0);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class type = (Class) ReflectionCache.resolveClass(argb,
                  41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                  (char) (ImageFormat.getBitsPerPixel(0) + 1));
              method = type.getMethod("", int.class, int.class);
              methodCache.put(1179080929, method);
            }
            index = (Integer) ((Method) method).invoke(null, offset, tableKey);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
          }
          int value = (byte) (int) (table[index] ^ 0x984501c1b8084c7dL)
              + (int) (WebViewConfig.lengthOffset ^ 0x984501c1b8084c7dL);
          count = (byte) value;
        } else {
          count = (short) ((short) (int) (shortTable[offset + (int) (WebViewConfig.tableOffset ^ 0x984501c1b8084c7dL)]
              ^ 0x984501c1b8084c7dL) + (int) (WebViewConfig.lengthOffset ^ 0x984501c1b8084c7dL));
        }
      }
      if (count > 0) {
        // The loop below reads count - 1 entries downward from start, so start - count + 2 must
        // stay inside the table.
        state.start = offset + count - 2 + (int) (WebViewConfig.tableOffset ^ 0x984501c1b8084c7dL) + fromTable;
        int stepKey = WebViewConfig.stepSeed;
        Object appended;
        try {
          Map methodCache = ReflectionCache.methodCache;
          Object method = methodCache.get(-731620029);
          if (method == null) {
            Class type = (Class) ReflectionCache.resolveClass(ViewConfiguration.getScrollDefaultDelay()
                >> 16, TextUtils.indexOf("", "") + 40, (char) View.resolveSizeAndState(0, 0, 0));
            method = type.getMethod("", Object.class, int.class, int.class, Object.class);
            methodCache.put(-731620029, method);
          }
          appended = ((Method) method).invoke(null, state, seed, stepKey, builder);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          throw sneakyThrow(cause != null ? cause : thrown);
        }
        ((StringBuilder) appended).append(state.current);
        state.last = state.current;
        byte[] bytes = WebViewConfig.byteTable;
        if (bytes != null) {
          int size = bytes.length;
          byte[] decoded = new byte[size];
          for (int i = 0; i < size; i++) {
            decoded[i] = (byte) (int) (bytes[i] ^ 0x984501c1b8084c7dL);
          }
          bytes = decoded;
        }
        // Whether byteTable is null is all that chooses the table; the loop reads its entries
        // again from byteTable itself.
        boolean useBytes = bytes != null;
        for (state.index = 1; state.index < count; state.index++) {
          if (useBytes) {
            byte value = (byte) (int) (WebViewConfig.byteTable[state.start--] ^ 0x984501c1b8084c7dL);
            // (value + shift) is cut to a byte before the XOR, so sums outside -128..127 wrap
            // around; the short branch below does the same at 16 bits.
            state.current = (char) (state.last + ((byte) (value + shift) ^ mask));
          } else {
            short value = (short) (int) (shortTable[state.start--] ^ 0x984501c1b8084c7dL);
            state.current = (char) (state.last + ((short) (value + shift) ^ mask));
          }
          builder.append(state.current);
          state.last = state.current;
        }
      }
      result[0] = builder.toString();
    }

    /**
     * The sum 1844241297 + -1844241297 = 0 is not 1, so dispatch returns closeOnBack.
     */
    public static boolean isCloseOnBack(WebViewConfig config) {
      return (Boolean) dispatch(new Object[]{config}, 1844241297, -1844241297, (int) System.currentTimeMillis());
    }

    public static Object closeOnBackOf(Object[] args) {
      WebViewConfig config = (WebViewConfig) args[0];
      return config.closeOnBack;
    }

    public static Object titleOf(Object[] args) {
      WebViewConfig config = (WebViewConfig) args[0];
      return config.title;
    }

    public static String getUrl(WebViewConfig config) {
      return config.url;
    }

    public static int getTimeout(WebViewConfig config) {
      return config.timeout;
    }

    public static boolean isExactClass(WebViewConfig config) {
      return config.exactClass;
    }

    // Выбор поля по сумме первых двух аргументов.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
      // The expression reduces to first + second, and seed cancels out. Only a sum of exactly 1
      // returns title; every other sum returns the closeOnBack Boolean, so callers must cast to
      // match the sum they pass.
      int notFirst = ~first;
      int notSecond = ~second;
      return first * -661 + second * -661 + (~seed | ~(notFirst | notSecond)) * 1324
          + (~(seed | second) | ~(first | seed)) * -1324
          + (~(first | notSecond) | ~(second | notFirst)) * 662 != 1 ? closeOnBackOf(args) : titleOf(args);
    }

    /**
     * The setters return this so that calls can be chained.
     */
    public final WebViewConfig setCloseOnBack(final boolean flag) {
      closeOnBack = flag;
      return this;
    }

    public final WebViewConfig setExactClass(final boolean flag) {
      exactClass = flag;
      return this;
    }

    public final WebViewConfig setTimeout(final int n) {
      timeout = n;
      return this;
    }

    public final WebViewConfig setTitle(final String str) {
      title = str;
      return this;
    }

    public final WebViewConfig setUrl(final String str) {
      url = str;
      return this;
    }
  }
}
