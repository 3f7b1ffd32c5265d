/*
 * Routes the router's logging and metrics calls to Logger and Perf: severe logs as an error, and a
 * metrics context is a plain Perf.Span.
 */
package util;

/**
 * Logger under the names the router uses: severe is an error, metrics are perf spans.
 */
public class Logs extends Logger {
    public static class Metrics {
        public static class MetricsContext extends Perf.Span {
        }

        public enum MetricName {COUNTER, START_TIMER, STOP_TIMER, REMOVE_TIMER, RECORD}
    }

    public static void severe(String tag, String message, Throwable error) {
        error(tag, message, error);
    }

    public static Metrics.MetricsContext newMetrics() {
        return new Metrics.MetricsContext();
    }

    public static void recordMetric(Metrics.MetricsContext metrics, String name, Metrics.MetricName kind, double value) {
        // Kinds are matched by name, so each MetricName needs a Perf.Timer of the same name.
        metrics.record(name, Perf.Timer.valueOf(kind.name()), value);
    }
}
