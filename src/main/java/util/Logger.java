/*
 * Static methods map levels onto one java.util.logging logger named "app": trace to FINEST, debug
 * to FINE, then INFO, WARNING and SEVERE. FINE and FINEST fall below the default INFO threshold,
 * so trace, debug, perf and span output show only when that level is lowered. A Span comes from
 * startSpan, is fed through recordTimer or record, and is logged at debug level on RECORD.
 */
package util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

/**
 * Log output of the discovery and transport code, through java.util.logging (logcat on Android).
 * Each message is prefixed with its tag. Perf spans collect timers and counters of one operation
 * and log them when recorded.
 */
public class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("app");

    public static class Perf {
        public enum Event {START}

        public enum Timer {START_TIMER, STOP_TIMER, REMOVE_TIMER, COUNTER, RECORD}

        /**
         * Timers (in ms) and counters by name. RECORD logs what was collected and starts over; a
         * null name is ignored.
         */
        public static class Span {
            private final Map<String, Long> started = new HashMap<>();
            /**
             * LinkedHashMap keeps names in first-recorded order in the logged text.
             */
            private final Map<String, Double> values = new LinkedHashMap<>();

            /**
             * Synchronized so one span can be fed from several threads.
             */
            public synchronized void record(String name, Timer kind, double value) {
                if (kind == Timer.RECORD) {
                    if (!values.isEmpty()) {
                        debug("Perf", values.toString());
                    }
                    // Only values are cleared; timers still running stay and can be stopped after
                    // the record.
                    values.clear();
                } else if (name == null) {
                    return;
                } else if (kind == Timer.START_TIMER) {
                    started.put(name, System.nanoTime());
                } else if (kind == Timer.COUNTER) {
                    // Counts add up: COUNTER 2 then 3 under one name gives 5.0.
                    values.merge(name, value, Double::sum);
                } else {
                    // STOP_TIMER and REMOVE_TIMER both drop the start, but only STOP adds the
                    // elapsed ms: two 3 ms runs under one name log 6.0, and a stop with no start
                    // adds nothing.
                    Long start = started.remove(name);
                    if (kind == Timer.STOP_TIMER && start != null) {
                        values.merge(name, (System.nanoTime() - start) / 1e6, Double::sum);
                    }
                }
            }
        }
    }

    public static void trace(String tag, String message) {
        LOG.finest(tag + ": " + message);
    }

    public static void debug(String tag, String message) {
        LOG.fine(tag + ": " + message);
    }

    public static void info(String tag, String message) {
        LOG.info(tag + ": " + message);
    }

    public static void warn(String tag, String message) {
        LOG.warning(tag + ": " + message);
    }

    public static void warn(String tag, String message, Throwable error) {
        LOG.log(Level.WARNING, tag + ": " + message, error);
    }

    public static void error(String tag, String message) {
        LOG.severe(tag + ": " + message);
    }

    public static void error(String tag, String message, Throwable error) {
        LOG.log(Level.SEVERE, tag + ": " + message, error);
    }

    public static void perf(String tag, String name, String message, Perf.Event event) {
        // Logs message, name and event as one debug line, "<message> <name>: START".
        debug(tag, message + " " + name + ": " + event);
    }

    public static Perf.Span startSpan() {
        return new Perf.Span();
    }

    /**
     * The int value is widened to double, so counters fed through here add as whole numbers.
     */
    public static void recordTimer(Perf.Span span, String name, Perf.Timer kind, int value) {
        span.record(name, kind, value);
    }
}
