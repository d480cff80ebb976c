package com.belnelin.sjlsb;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/** The tests' waits: for a backend call, for the Room work on AsyncTask's serial executor, and off the main thread. */
public final class Idle {
    private Idle() {
    }

    /** One turn of a wait loop: lets a backend call answer, then runs what the main looper holds. */
    public static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the database work queued so far on AsyncTask's serial executor. */
    public static void drainDatabase() throws Exception {
        FutureTask<Void> done = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(done);
        done.get();
    }

    /** Thirty turns of: the database queue, 100 ms of the main looper's clock, a backend call's answer. */
    public static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            drainDatabase();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs a Room query off the main thread, where Room allows it. */
    public static <T> T offMain(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }
}
