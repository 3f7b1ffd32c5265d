/*
 * Runs named tasks on a bounded pool of daemon threads and sleeps a random back-off between
 * retries. The core size is zero and idle threads end after one second, so no thread lingers. The
 * SynchronousQueue stores nothing, so a task starts only on a free or newly made thread.
 */
package util;

import app.hub.Hub;

import java.util.Random;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A router's pool for the byte pumps between connections, and its back-off between retries. With
 * every thread busy, executeAsync throws RejectedExecutionException.
 */
public class RetryPolicy {
    private final Random random = new Random();
    private final ThreadPoolExecutor pool;

    public RetryPolicy(int maxThreads) {
        pool = new ThreadPoolExecutor(0, maxThreads, 1, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), r -> {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void executeAsync(final String name, Runnable task) {
        // Wrapped on the calling thread, before the hand-off, so Hub.carry runs where the task was
        // submitted.
        final Runnable carried = Hub.carry(task);
        pool.execute(() -> {
            Thread.currentThread().setName(name);
            carried.run();
        });
    }

    public int getThreadCount() {
        return pool.getActiveCount();
    }

    /**
     * Sleeps a random time between min and max ms; an interrupt ends the wait early.
     */
    public void waitBeforeRetry(long min, long max) {
        try {
            // With min 100 and max 300, the sleep runs from 100 ms up to, but not reaching, 300
            // ms.
            Thread.sleep(min + (long) (random.nextDouble() * (max - min)));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void shutdown() {
        pool.shutdown();
    }
}
