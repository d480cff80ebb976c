package f.h.c;

import android.app.Activity;

import app.ring.core.RingSetHelper;
import app.ring.core.bean.RingBean;

/**
 * The ring setter of the search page: RingSetHelper (set dialog, reward video, download,
 * WRITE_SETTINGS, system ringtone, sjlsb_ring_set row, success dialog) under the names that
 * SearchRingActivity calls.
 */
public class RingSetter extends RingSetHelper {

    public RingSetter(Activity activity) {
        super(activity);
    }

    public void setRing(RingBean ring) {
        setRingBean(ring);
    }

    public void showSetDialog() {
        start();
    }

    /** The reward video in front of the setting closed: the setting goes on. */
    public void onAdClosed() {
        continueSetRing();
    }

    public void onWritePermissionGranted() {
        writeSystemRing();
    }

    public void resumeSetting() {
        resumeSetRing();
    }
}
