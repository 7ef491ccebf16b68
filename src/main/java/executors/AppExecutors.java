/*
 * Each main-thread command gets a new Handler on the main looper and always runs later, never
 * inline, even when posted from the main thread. The background pool reuses idle threads and
 * starts new ones without a cap.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors: one that posts to the main looper, one that runs work on a background thread.
 */
public class AppExecutors {

    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private static final Executor BACKGROUND = Executors.newCachedThreadPool();

    public static Executor mainThread() {
        return MAIN_THREAD;
    }

    public static Executor getExecutor() {
        return BACKGROUND;
    }
}
