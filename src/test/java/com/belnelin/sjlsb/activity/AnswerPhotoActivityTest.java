package com.belnelin.sjlsb.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.belnelin.sjlsb.Idle;
import com.belnelin.sjlsb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.cpa.task.JumpHelper;

/** A step's example picture, opened as the task screens open it: it shows full screen and a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class AnswerPhotoActivityTest {

    @Test
    public void thePictureShowsAndATapClosesIt() throws Exception {
        Activity task = Robolectric.buildActivity(Activity.class).setup().get();
        File picture = new File(task.getCacheDir(), "step.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JumpHelper.getInstance().openAnswerPhoto(task, picture.getPath());
        Intent started = shadowOf(task).getNextStartedActivity();
        AnswerPhotoActivity screen = Robolectric.buildActivity(AnswerPhotoActivity.class, started).setup().get();
        for (int i = 0; i < 100 && screen.photoView.getDrawable() == null; i++) {
            Idle.idle();
        }
        assertNotNull(screen.photoView.getDrawable());
        screen.findViewById(R.id.click_layout).performClick();
        assertTrue(screen.isFinishing());
    }
}
