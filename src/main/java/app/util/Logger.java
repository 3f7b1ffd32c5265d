package app.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * util.Logger plus timing marks: perf logs how long passed between the START and the END of a
 * named step.
 */
public class Logger extends util.Logger {
    public static class Timing {
        public enum Phase {START, END}
    }

    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    public static void perf(String tag, String name, String message, Timing.Phase phase) {
        if (phase == Timing.Phase.START) {
            STARTS.put(name, System.nanoTime());
            return;
        }
        Long start = STARTS.remove(name);
        if (start != null) {
            debug(tag, message + " " + name + ": " + (System.nanoTime() - start) / 1000000 + " ms");
        }
    }
}
