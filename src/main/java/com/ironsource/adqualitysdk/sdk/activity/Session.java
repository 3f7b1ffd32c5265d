/*
 * Holds the inputs a request is built from: a mode, a list of names, a Bridge.Session config and a
 * Settings state, with createRequest passing the names and mode to the config's build together
 * with a Request. The nested CommandDispatcher fills in a Session step by step. Its constructor
 * creates the session with a fresh config plus a Settings.Registry, and call turns a command name
 * into a case number, then applies argument 0 to the config or the registry, or builds. Command
 * names are matched by hash code and then compared with strings produced by decode or
 * decodeString. Those two methods share static tables, keys and modulo-128 counters.
 */
package com.ironsource.adqualitysdk.sdk.activity;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Mutable holder whose fields are public. The static setters below assign a field on the given
 * instance and return the assigned value.
 */
public class Session {
    public int mode;
    public List<String> names;
    /**
     * Request factory used by createRequest. The dispatcher's constructor sets it to a fresh
     * Bridge.Session, so it is non-null for any Session made there.
     */
    public Bridge.Session config;
    /**
     * Stays null until CommandDispatcher.build stores the registry's result here.
     */
    public Settings state;

    /**
     * Builder for one Session instance. Integer and flag settings go straight into the session's
     * config. Class and callback settings go into helper until build copies helper.build() into
     * the session's state.
     */
    public static final class CommandDispatcher extends BaseCommand implements Command {
        /**
         * Character table that decode first maps entry by entry through a reflected method and
         * then indexes to produce output characters.
         */
        public static char[] table;
        /**
         * Passed to a reflected int method in decode. The returned offset is subtracted from every
         * decoded character.
         */
        public static int offsetSeed;
        /**
         * Together with useByteInput, picks decode's input source: bytes when useByteInput is set,
         * otherwise chars when this is set, otherwise the indices array.
         */
        public static boolean useCharInput;
        public static boolean useByteInput;
        /**
         * Key for decodeString: XORed with a constant before CipherState.prepare, and passed
         * unchanged to the per-character reflected call.
         */
        public static long xorKey;
        /**
         * The four counters are updated in pairs: each update adds a constant to one of them and
         * stores the sum modulo 128 in its partner, so stored values fall in 0 to 127.
         */
        public static int stateCounter;
        public static int decodeCounter;
        public static int decodeSeed;
        public static int stateSeed;
        /**
         * The Session instance this dispatcher fills in and returns, from both build and call case
         * 15.
         */
        public Session session;
        /**
         * Collects class and callback settings until build turns them into the session's Settings.
         */
        public Settings.Registry helper;

        static {
            // Both seeds start at 1 before any counter arithmetic runs in this initializer.
            stateSeed = 1;
            decodeSeed = 1;
            // Runs before the counter step below, so the table, flags and keys are in place before
            // decode or decodeString can be reached.
            initTables();
            // The platform calls below have their return values discarded and do not change any
            // field of this class.
            android.os.Process.myPid();
            TextUtils.indexOf("", '0');
            ImageFormat.getBitsPerPixel(0);
            View.getDefaultSize(0, 0);
            TextUtils.lastIndexOf("", '0');
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getJumpTapTimeout();
            TextUtils.getTrimmedLength("");
            ExpandableListView.getPackedPositionGroup(0L);
            View.MeasureSpec.getSize(0);
            ViewConfiguration.getGlobalActionKeyTimeout();
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getMaximumFlingVelocity();
            TextUtils.indexOf("", "");
            TextUtils.getCapsMode("", 0, 0);
            // stateCounter is still its default 0 here, so step is 17 and stateSeed becomes 17.
            // Since 17 is odd, the throw is not taken.
            int step = stateCounter + 17;
            stateSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        /**
         * Creates the session first, because each static setter writes into it. The config is a
         * fresh Bridge.Session, so later getConfig calls in call do not return null.
         */
        public CommandDispatcher(List<String> names, int mode) {
            session = new Session();
            Session.setConfig(session, new Bridge.Session());
            Session.setNames(session, names);
            Session.setMode(session, mode);
            helper = new Settings.Registry();
        }

        // Decodes an encoded string into out[0] using the character table and reflective helpers.
        public static void decode(int shift, String chars, int[] indices, String bytes, Object[] out) {
            try {
                // A null bytes argument stays null, and so does a null chars argument. Only the
                // array of the branch chosen by the flags is read later.
                byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
                char[] charInput = chars != null ? chars.toCharArray() : null;
                // Holds the index and length shared between the loops and the reflected advance
                // method, which receives this object twice.
                DecodeState state = new DecodeState();
                char[] table = CommandDispatcher.table;
                Throwable failure;
                // Any failing reflected call below sets failure and leaves this block. The code
                // after the block then rethrows that throwable's cause, or the throwable itself
                // when there is no cause.
                decoding: {
                    // Builds a remapped copy of the table by passing each char as an int to a
                    // reflected static method that returns a Character. Only the local table is
                    // replaced, so the static table stays unmapped and each call remaps it again.
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        int step = decodeSeed + 83;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        int index = 0;
                        while (index < length) {
                            int next = decodeSeed + 125;
                            decodeCounter = next % 128;
                            // decodeSeed is not written inside this loop, so every iteration takes
                            // the same branch. For example, with decodeSeed 1, next is 126, which
                            // is even, so the first branch runs and index advances by one.
                            if (next % 2 == 0) {
                                char original = table[index];
                                char converted;
                                try {
                                    Object[] callArgs = {(int) original};
                                    // Reflected methods are cached in Reflector.methodCache under
                                    // an int key. The class is loaded and the method looked up
                                    // only on the first miss, and later calls reuse the cached
                                    // Method.
                                    Map cache = Reflector.methodCache;
                                    Object target = cache.get(1325419080);
                                    if (target == null) {
                                        target = ((Class) Reflector.loadClass(ViewConfiguration.getJumpTapTimeout()
                                                >> 16, 40 - Color.red(0),
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("", int.class);
                                        cache.put(1325419080, target);
                                    }
                                    // Invoked with a null receiver, so the target is a static
                                    // method. Its boxed Character result becomes the mapped entry.
                                    converted = (Character) ((Method) target).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                mapped[index] = converted;
                                index++;
                                continue;
                            }
                            char original = table[index];
                            char converted;
                            try {
                                Object[] callArgs = {(int) original};
                                Map cache = Reflector.methodCache;
                                Object target = cache.get(1325419080);
                                if (target == null) {
                                    target = ((Class) Reflector.loadClass(ViewConfiguration.getKeyRepeatDelay()
                                            >> 16, View.getDefaultSize(0, 0) + 40,
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    cache.put(1325419080, target);
                                }
                                converted = (Character) ((Method) target).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[index] = converted;
                            index *= 1;
                        }
                        // After mapping, decodeSeed becomes (decodeCounter + 3) modulo 128. For
                        // example, decodeCounter 2 gives decodeSeed 5.
                        int after = decodeCounter + 3;
                        decodeSeed = after % 128;
                        int afterParity = after % 2;
                        table = mapped;
                    }
                    // The offset comes from a reflected static int method applied to offsetSeed,
                    // cached under its own key so the lookup happens once.
                    int seed = offsetSeed;
                    int offset;
                    try {
                        Object[] callArgs = {seed};
                        Map cache = Reflector.methodCache;
                        Object target = cache.get(1325478662);
                        if (target == null) {
                            target = ((Class) Reflector.loadClass(View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", int.class);
                            cache.put(1325478662, target);
                        }
                        offset = (Integer) ((Method) target).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    // Branch order matters: the byte path wins when useByteInput is set, and the
                    // char path runs only when it is clear and useCharInput is set.
                    if (!useByteInput) {
                        if (useCharInput) {
                            int step = decodeCounter + 57;
                            decodeSeed = step % 128;
                            char[] result;
                            if (step % 2 != 0) {
                                // The result is sized to the char input, and state.length records
                                // that size. The starting index is 0 or 1 depending on the parity
                                // of decodeSeed + 57.
                                result = new char[state.length = charInput.length];
                                state.index = 0;
                            } else {
                                result = new char[state.length = charInput.length];
                                state.index = 1;
                            }
                            while (true) {
                                int position = state.index;
                                int end = state.length;
                                // This loop never changes state.index itself. It ends only when
                                // the reflected advance call below moves state.index to or past
                                // state.length.
                                if (position >= end) {
                                    out[0] = new String(result);
                                    return;
                                }
                                int next = decodeSeed + 47;
                                decodeCounter = next % 128;
                                int parity = next % 2;
                                end--;
                                // Reads the input in reverse: for a length of 5, position 0 reads
                                // charInput[4] and position 4 reads charInput[0]. Each char minus
                                // shift indexes the table, and the offset is then subtracted. The
                                // decrement of end is local and does not touch state.length.
                                result[position] = (char) (table[charInput[end - position] - shift] - offset);
                                try {
                                    // The reflected advance call takes the state object as both
                                    // arguments. It is the only thing in this loop that moves
                                    // state.index.
                                    Object[] callArgs = {state, state};
                                    Map cache = Reflector.methodCache;
                                    Object target = cache.get(-1058742116);
                                    if (target == null) {
                                        target = ((Class) Reflector.loadClass(KeyEvent.normalizeMetaState(0),
                                                40 - Color.green(0), (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1058742116, target);
                                    }
                                    ((Method) target).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                        }
                        int position = 0;
                        // Indices path: the result is sized to the indices array, and state.index
                        // is written from the local position before being read back on each pass.
                        char[] result = new char[state.length = indices.length];
                        while (true) {
                            state.index = position;
                            position = state.index;
                            int end = state.length;
                            if (position < end) {
                                int next = decodeSeed + 13;
                                decodeCounter = next % 128;
                                if (next % 2 != 0) {
                                    result[position] = (char) (table[indices[(end >> 0) % position] + shift] << offset);
                                    position /= 0;
                                    continue;
                                }
                                // With an even next, the output is built in reverse, like the char
                                // path: for 3 indices, position 0 reads indices[2]. Each value
                                // minus shift indexes the table, the offset is subtracted, and
                                // position advances locally.
                                end--;
                                result[position] = (char) (table[indices[end - position] - shift] - offset);
                                position++;
                                continue;
                            }
                            // The decoded string is stored in out[0] only when decodeSeed + 51 is
                            // even.
                            String decoded = new String(result);
                            int next = decodeSeed + 51;
                            decodeCounter = next % 128;
                            if (next % 2 == 0) {
                                out[0] = decoded;
                                return;
                            }
                            throw null;
                        }
                    }
                    // Byte path: the output has one char per input byte, read in reverse order.
                    // Here shift is added to the byte value rather than subtracted, and bytes are
                    // signed, so each index lies between shift - 128 and shift + 127.
                    char[] result = new char[state.length = byteInput.length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        int end = state.length;
                        if (position >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        result[position] = (char) (table[byteInput[end - position] + shift] - offset);
                        try {
                            Object[] callArgs = {state, state};
                            Map cache = Reflector.methodCache;
                            Object target = cache.get(-1058742116);
                            if (target == null) {
                                // The arguments to loadClass here come from platform calls: the
                                // sign of elapsedRealtime, mapped to -1, 0 or 1, plus 39 gives the
                                // second argument.
                                int keyCode = KeyEvent.keyCodeFromString("");
                                long elapsed = SystemClock.elapsedRealtime();
                                long packed = ExpandableListView.getPackedPositionForGroup(0);
                                target = ((Class) Reflector.loadClass(keyCode,
                                        (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 39,
                                        (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1058742116, target);
                            }
                            ((Method) target).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
                // Reflective invocation wraps exceptions thrown by the target. Rethrowing the
                // cause lets callers see the target's own exception instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Passes any throwable, checked or not, to the caller without wrapping it.
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a key-scrambled string into out[0], skipping the four leading key characters.
        public static void decodeString(String input, int key, Object[] out) {
            try {
                char[] chars;
                // A null input reaches CipherState.prepare as a null array, and its handling there
                // decides the outcome.
                if (input == null) {
                    chars = null;
                } else {
                    int step = decodeSeed + 45;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    chars = input.toCharArray();
                }
                CipherState state = new CipherState();
                // The key passed to prepare is xorKey XORed with a fixed constant, not xorKey
                // itself. The returned array is then decoded in place.
                char[] result = CipherState.prepare(xorKey ^ 0xd364545be2d93346L, chars, key);
                // Positions 0 to 3 of the prepared array are never overwritten by this loop, so
                // every later position XORs against the same four values.
                state.position = 4;
                Throwable failure;
                while (true) {
                    int position = state.position;
                    if (position >= result.length) {
                        out[0] = new String(result, 4, result.length - 4);
                        return;
                    }
                    int step = decodeSeed + 109;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    // The offset from the start of the payload (position - 4) is stored in the
                    // state and also passed to the reflected decoder as its index. Position 4
                    // gives index 0.
                    int offset = state.offset = position - 4;
                    // Each char is XORed with one of the first four chars, chosen by position
                    // modulo 4. For example, position 6 is XORed with result[2] and position 9
                    // with result[1].
                    long value = result[position] ^ result[position % 4];
                    long index = offset;
                    long currentKey = xorKey;
                    Map cache;
                    char decoded;
                    try {
                        // The three long arguments are boxed to Long for Method.invoke. The result
                        // is cast to Character and written back over the same position.
                        Object[] callArgs = {value, index, currentKey};
                        cache = Reflector.methodCache;
                        Object target = cache.get(973370636);
                        if (target == null) {
                            Class owner = (Class) Reflector.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                    0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 40,
                                    (char) View.resolveSize(0, 0));
                            target = owner.getMethod("", long.class, long.class, long.class);
                            cache.put(973370636, target);
                        }
                        decoded = (Character) ((Method) target).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    result[position] = decoded;
                    // Only this reflected call advances state.position. On success the loop
                    // continues, and on failure control falls through to the break with failure
                    // set.
                    try {
                        Object[] callArgs = {state, state};
                        Object target = cache.get(453271449);
                        if (target == null) {
                            int green = Color.green(0);
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            target = ((Class) Reflector.loadClass(green,
                                    39 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(453271449, target);
                        }
                        ((Method) target).invoke(null, callArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    // Reached only after one of the two reflected calls has failed.
                    break;
                }
                // Unwraps the reflective wrapper as in decode, so the caller sees the underlying
                // exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets every static input that decode and decodeString read: both input-source flags, the
         * table, the offset seed and the XOR key. The static initializer calls it once.
         */
        public static void initTables() {
            useCharInput = true;
            table = new char[]{};
            useByteInput = true;
            offsetSeed = 146761254;
            xorKey = -2283845800641362576L;
        }

        /**
         * Stores a new Settings from helper into the session and returns the same Session
         * instance. A later build replaces the stored state rather than creating a new session.
         */
        public final Session build() {
            int step = stateSeed + 31;
            stateCounter = step % 128;
            int parity = step % 2;
            Session.setState(this.session, helper.build());
            int next = stateSeed + 75;
            stateCounter = next % 128;
            int nextParity = next % 2;
            return this.session;
        }

        // Resolves the command name and applies its argument to the session builder or registry.
        @Override
        public final Object call(String method, List<Object> args, CallContext context) {
            int c;
            // Two stages: this switch narrows the name by hash code, then confirms it with equals
            // against a decoded string, because different strings can share a hash. It yields a
            // case number c, where -1 means no match. The second switch then acts on c.
            switch (method.hashCode()) {
                case -1930334554: {
                    c = -1;
                    Object[] out = new Object[1];
                    // Only the bytes argument is non-null, and useByteInput is set by initTables,
                    // so decode takes its byte path for this lookup. The same holds for every
                    // decode call in this switch.
                    decode(175 - AndroidCharacter.getMirror('0'), null, null, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        int step = stateSeed + 99;
                        stateCounter = step % 128;
                        // The case number depends on the parity of stateSeed + 99. With stateSeed
                        // 17, step is 116, which is even, so c becomes 7 and sets the third flag.
                        c = step % 2 != 0 ? 29 : 7;
                    }
                    break;
                }
                case -1826216039: {
                    c = -1;
                    Object[] out = new Object[1];
                    decodeString("", Color.red(0), out);
                    if (method.equals(((String) out[0]).intern())) {
                        int step = stateCounter + 33;
                        stateSeed = step % 128;
                        // With stateCounter 0, step is 33, which is odd, so c becomes 12 and sets
                        // the registry's second class. An even step gives 127, which falls to the
                        // default and returns null.
                        c = step % 2 == 0 ? 127 : 12;
                    }
                    break;
                }
                case -994397843: {
                    c = -1;
                    Object[] out = new Object[1];
                    decode(127 - TextUtils.getTrimmedLength(""), null, null, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        c = 6;
                    }
                    break;
                }
                case -941967812: {
                    c = -1;
                    Object[] out = new Object[1];
                    decode(127 - (KeyEvent.getMaxKeyCode() >> 16), null, null, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        c = 3;
                    }
                    break;
                }
                case -770599694: {
                    c = -1;
                    Object[] out = new Object[1];
                    decode(TextUtils.lastIndexOf("", '0') + 128, null, null, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        c = 0;
                    }
                    break;
                }
                case -235079533: {
                    c = -1;
                    Object[] out = new Object[1];
                    decodeString("", Drawable.resolveOpacity(0, 0), out);
                    if (method.equals(((String) out[0]).intern())) {
                        c = 10;
                    }
                    break;
                }
                case -213689933: {
                    c = -1;
                    Object[] out = new Object[1];
                    decode(TextUtils.indexOf("", '0', 0) + 128, null, null, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        c = 5;
                    }
                    break;
                }
                case 94094958: {
                    c = -1;
                    Object[] out = new Object[1];
                    decode(127 - TextUtils.getCapsMode("", 0, 0), null, null, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        int step = stateCounter + 109;
                        stateSeed = step % 128;
                        // An even step picks 34, giving c = 51, which reaches the default and
                        // returns null. An odd step picks 85, giving c = 15, which builds the
                        // session. For example, stateCounter 0 gives step 109, which is odd, so c
                        // is 15.
                        c = (step % 2 == 0 ? 34 : 85) != 34 ? 15 : 51;
                    }
                    break;
                }
                case 841006591: {
                    int lastIndex = TextUtils.lastIndexOf("", '0');
                    c = -1;
                    Object[] out = new Object[1];
                    // With lastIndex -1, the key passed is -1 - (-1) = 0.
                    decodeString("", -1 - lastIndex, out);
                    if (!method.equals(((String) out[0]).intern())) {
                        break;
                    }
                    int step = stateSeed + 99;
                    stateCounter = step % 128;
                    // An odd step picks 0, giving c = 55, which returns null in the second switch.
                    // An even step picks 1, giving c = 8. With stateSeed 17, step is 116, so c is
                    // 8.
                    c = (step % 2 != 0 ? 0 : 1) != 0 ? 8 : 55;
                    break;
                }
                case 902024524: {
                    Object[] out = new Object[1];
                    decode(View.MeasureSpec.getMode(0) + 127, null, null, "", out);
                    c = method.equals(((String) out[0]).intern()) ? 13 : -1;
                    break;
                }
                case 923334616: {
                    Object[] out = new Object[1];
                    decode(175 - AndroidCharacter.getMirror('0'), null, null, "", out);
                    c = method.equals(((String) out[0]).intern()) ? 14 : -1;
                    break;
                }
                case 1080975014: {
                    Object[] out = new Object[1];
                    decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, null, null, "", out);
                    c = method.equals(((String) out[0]).intern()) ? 9 : -1;
                    break;
                }
                case 1083215325: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] out = new Object[1];
                    decode(128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, null, "", out);
                    if (method.equals(((String) out[0]).intern())) {
                        int step = stateCounter + 19;
                        stateSeed = step % 128;
                        int parity = step % 2;
                        c = 11;
                        break;
                    }
                    c = -1;
                    break;
                }
                case 1202614773: {
                    Object[] out = new Object[1];
                    decodeString("", Color.red(0), out);
                    c = method.equals(((String) out[0]).intern()) ? 2 : -1;
                    break;
                }
                case 1689765750: {
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] out = new Object[1];
                    decode(127 - (packed < 0L ? -1 : packed == 0L ? 0 : 1), null, null, "", out);
                    c = method.equals(((String) out[0]).intern()) ? 4 : -1;
                    break;
                }
                case 1766229249: {
                    Object[] out = new Object[1];
                    decodeString("", MotionEvent.axisFromString("") + 1, out);
                    if (method.equals(((String) out[0]).intern())) {
                        int step = stateSeed + 39;
                        stateCounter = step % 128;
                        int parity = step % 2;
                        c = 1;
                        break;
                    }
                    c = -1;
                    break;
                }
                default:
                    c = -1;
                    break;
            }
            // Each case reads argument 0 with the expected type through BaseCommand.getArg and
            // returns this so calls can be chained. Case 15 returns the built Session instead.
            switch (c) {
                case 0:
                    Session.getConfig(session).setFirstValue(BaseCommand.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 1: {
                    Session.getConfig(session).setSecondValue(BaseCommand.getArg(args, 0, Integer.class).intValue());
                    int step = stateSeed + 115;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    return this;
                }
                case 2:
                    Session.getConfig(session).setFirstFlag(BaseCommand.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    Session.getConfig(session).setThirdValue(BaseCommand.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 4:
                    Session.getConfig(session).setFourthValue(BaseCommand.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 5:
                    Session.getConfig(session).setSecondFlag(BaseCommand.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    Session.getConfig(session).setFifthValue(BaseCommand.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 7:
                    Session.getConfig(session).setThirdFlag(BaseCommand.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    Session.getConfig(session).setSixthValue(BaseCommand.getArg(args, 0, Integer.class).intValue());
                    return this;
                case 9:
                    Session.getConfig(session).setFourthFlag(BaseCommand.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    Session.getConfig(session).setFifthFlag(BaseCommand.getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    helper.setFirstClass(BaseCommand.getArg(args, 0, Class.class));
                    return this;
                case 12:
                    helper.setSecondClass(BaseCommand.getArg(args, 0, Class.class));
                    return this;
                case 13:
                    helper.setThirdClass(BaseCommand.getArg(args, 0, Class.class));
                    return this;
                case 14:
                    // One callback object is handed to both the registry and the config, so both
                    // refer to the same instance.
                    Callback callback = BaseCommand.getArg(args, 0, Callback.class);
                    helper.setCallback(callback);
                    Session.getConfig(session).setCallback(callback);
                    return this;
                case 15:
                    return this.build();
                default:
                    // Returned both for names that match no case and for computed case numbers
                    // with no branch here, such as 51, 55 and 127.
                    return null;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets the caller infer T as RuntimeException, so checked
            // throwables pass through without a throws clause. The RuntimeException return type
            // lets callers write throw sneakyThrow(...) to end a path.
            throw (T) thrown;
        }
    }

    /**
     * Depends on config being set, which the dispatcher's constructor does. The current names list
     * and mode are read at call time.
     */
    public final Bridge createRequest(Request request) {
        return this.config.build(request, this.names, mode);
    }

    /**
     * Returns null until CommandDispatcher.build has run for this session.
     */
    public final Settings getState() {
        return this.state;
    }

    /**
     * The static setters write straight into the given session and return the value they stored.
     */
    public static int setMode(Session session, int mode) {
        session.mode = mode;
        return mode;
    }

    public static List setNames(Session session, List names) {
        session.names = names;
        return names;
    }

    public static Bridge.Session setConfig(Session session, Bridge.Session config) {
        session.config = config;
        return config;
    }

    /**
     * Returns the config without checking it. Callers in call rely on the constructor having set
     * it.
     */
    public static Bridge.Session getConfig(Session session) {
        return session.config;
    }

    public static Settings setState(Session session, Settings state) {
        session.state = state;
        return state;
    }
}
