/*
 * Runs each task, once Hub.carry has wrapped it, on a daemon pool thread named for the task; with
 * no core threads the pool holds no threads when idle, and daemon threads never keep the JVM
 * running.
 */
package util;

import app.hub.Hub;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The shared pool that runs incoming connections. It has no queue: with every thread busy,
 * execute throws RejectedExecutionException. Idle threads end after a second.
 */
public class Dispatcher {
    public static final int MAX_THREADS = 32;
    private static final ThreadPoolExecutor POOL = new ThreadPoolExecutor(0, MAX_THREADS, 1, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(), r -> {
                Thread thread = new Thread(r);
                thread.setDaemon(true);
                return thread;
            });

    public static void execute(final String name, Runnable task) {
        final Runnable carried = Hub.carry(task);
        POOL.execute(() -> {
            // Pool threads are reused, so the name is set again on every run.
            Thread.currentThread().setName(name);
            carried.run();
        });
    }
}
