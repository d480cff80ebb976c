package com.belnelin.module_app.my.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnelin.common_dear.BaseApplication;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.net.api.UserApi;
import stubs.server.BackendServer;

/**
 * Feedback: the picked images are uploaded first (file/upload), then the text, the phone and the
 * uploaded ids are submitted; the form is marked sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FeedbackViewModelTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void imagesUploadThenTheFeedbackIsSubmitted() throws Exception {
        BackendServer.ensureRunning();
        BaseApplication.getInstance().setUserInfo(RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-feedback", 0).blockingFirst().getData());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});

        FeedbackViewModel viewModel = new FeedbackViewModel();
        viewModel.content = "提现一直在审核中";
        viewModel.phone = "13800138000";
        viewModel.imageFiles.add(image);
        viewModel.loading.setValue(true);
        viewModel.uploadImages();

        await(() -> Boolean.TRUE.equals(viewModel.submitSuccess.getValue()));
        assertEquals(1, viewModel.uploadedFiles.size());
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
    }
}
