package com.belnelin.sjlsb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** One turn of the tests' wait loops: lets a backend call answer, then runs what the main looper holds. */
public final class Idle {
    private Idle() {
    }

    public static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
