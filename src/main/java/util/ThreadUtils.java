/*
 * Starts a task on its own named daemon thread, after wrapping it with Hub.carry on the calling
 * thread.
 */
package util;

import app.hub.Hub;

public class ThreadUtils {
    /**
     * Runs the task on a new daemon thread of the given name, on the caller's platform.
     */
    public static void runAsync(String name, Runnable task) {
        Thread thread = new Thread(Hub.carry(task), name);
        thread.setDaemon(true);
        thread.start();
    }
}
