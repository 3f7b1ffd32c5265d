/*
 * Finds structs by scanning a package's compiled classes, builds sample instances with every field
 * set, and moves them to and from bytes by calling their own read and write methods reflectively.
 * sample and fill recurse into each other for nested structs, lists and maps. They give equal
 * values for equal types on every call, which lets tests rebuild an expected value independently.
 * Methods named a or b are used when read or write are absent.
 */
package app.discovery;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TMemoryBuffer;

/**
 * Thrift structs by reflection: the structs of a package, samples with every field set, and their
 * bytes through TBinaryProtocol (through ud.i_2 for the structs that take one).
 */
public class Structs {
    /** Classes of the anchor's package with a public no-argument constructor, read (or a) and write (or b). */
    public static List<Class<?>> inPackage(Class<?> anchor) throws Exception {
        String pkg = anchor.getPackage().getName();
        // The package is listed from the file system under the anchor's code source, so its
        // classes must sit in a directory rather than a jar; otherwise dir.list() returns null and
        // the loop throws.
        File dir = new File(new File(anchor.getProtectionDomain().getCodeSource().getLocation().toURI()), pkg.replace('.', '/'));
        List<Class<?>> found = new ArrayList<>();
        for (String name : dir.list()) {
            // Nested classes load too, since their file names keep the $ that Class.forName
            // expects.
            Class<?> c = Class.forName(pkg + "." + name.replace(".class", ""));
            if (Modifier.isPublic(c.getModifiers()) && !Modifier.isAbstract(c.getModifiers()) && hasNoArgConstructor(c) && io(c, "write", "b") != null && io(c, "read", "a") != null) {
                found.add(c);
            }
        }
        // Sorted by name so every run visits the structs in the same order.
        found.sort((x, y) -> x.getName().compareTo(y.getName()));
        return found;
    }

    private static boolean hasNoArgConstructor(Class<?> c) {
        return Arrays.stream(c.getConstructors()).anyMatch(k -> k.getParameterCount() == 0);
    }

    /** The first public one-protocol method of the given names, in the order of the names. */
    public static Method io(Class<?> c, String... names) {
        // Names are tried in the given order, so io(c, "write", "b") returns write when a class
        // has both, and returns b only when write is missing.
        for (String name : names) {
            for (Method m : c.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 1 && TProtocol.class.isAssignableFrom(m.getParameterTypes()[0])) {
                    return m;
                }
            }
        }
        return null;
    }

    public static void write(Object struct, TProtocol protocol) throws Exception {
        call(io(struct.getClass(), "write", "b"), struct, protocol);
    }

    public static <T> T read(T struct, TProtocol protocol) throws Exception {
        call(io(struct.getClass(), "read", "a"), struct, protocol);
        return struct;
    }

    private static void call(Method m, Object struct, TProtocol protocol) throws Exception {
        // A protocol that the method cannot take as it is gets wrapped with ud.i_2.of first.
        m.invoke(struct, m.getParameterTypes()[0].isInstance(protocol) ? protocol : ud.i_2.of(protocol));
    }

    public static byte[] bytes(Object struct) throws Exception {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        write(struct, new TBinaryProtocol(buffer));
        // getArray exposes the whole backing array, which can be longer than what was written, so
        // it is cut to length().
        return Arrays.copyOf(buffer.getArray(), buffer.length());
    }

    public static Object readBack(Class<?> c, byte[] data) throws Exception {
        TMemoryBuffer buffer = new TMemoryBuffer(data.length);
        // The buffer is filled first and read from the start afterwards.
        buffer.write(data);
        return read(c.getConstructor().newInstance(), new TBinaryProtocol(buffer));
    }

    /** Sets every public field that is not final, and every presence flag. */
    public static <T> T fill(T struct) throws Exception {
        for (Field f : struct.getClass().getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod)) {
                continue;
            }
            // Presence flags are boolean arrays set in place, so this works even on a final field,
            // as long as the array exists.
            if (f.getType() == boolean[].class && f.get(struct) != null) {
                Arrays.fill((boolean[]) f.get(struct), true);
            } else if (!Modifier.isFinal(mod)) {
                f.set(struct, sample(f.getGenericType()));
            }
        }
        return struct;
    }

    public static Object sample(Type type) throws Exception {
        // Accepts a plain class or a parameterized type such as List<String>, whose type arguments
        // drive the element samples.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (raw == String.class) {
            return "s";
        } else if (raw == boolean.class) {
            return true;
        } else if (raw == short.class) {
            return (short) 3;
        } else if (raw == int.class) {
            return 7;
        } else if (raw == long.class) {
            return 9L;
        } else if (raw == double.class) {
            return 1.5;
        } else if (raw == List.class) {
            // Collections get exactly one element, e.g. List<Integer> becomes [7] and
            // Map<String,Long> becomes {s=9}.
            return new ArrayList<>(Arrays.asList(sample(args[0])));
        } else if (raw == java.util.Map.class) {
            HashMap<Object, Object> map = new HashMap<>();
            map.put(sample(args[0]), sample(args[1]));
            return map;
        }
        for (Method m : raw.getMethods()) {
            // A class with a static findByValue is treated as a Thrift enum and sampled as the
            // constant for value 1.
            if (m.getName().equals("findByValue")) {
                return m.invoke(null, 1);
            }
        }
        // Anything else is taken as a struct with a no-argument constructor and filled field by
        // field, recursing through sample.
        return fill(raw.getConstructor().newInstance());
    }
}
