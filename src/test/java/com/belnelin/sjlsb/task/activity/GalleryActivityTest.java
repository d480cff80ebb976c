package com.belnelin.sjlsb.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;

import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.Idle;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.ImgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import app.config.ApiConfig;
import app.cpa.task.JumpHelper;
import app.http.client.RetrofitClient;
import app.net.api.UserApi;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.BackendServer;

/** A task step's pictures, opened at the tapped one as the task detail screens open them. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void theTappedPictureShows() throws Exception {
        BackendServer.ensureRunning();
        UserEntity user = RetrofitClient.getInstance().create(UserApi.class).loginByWx("wx-gallery", 0).blockingFirst().getData();
        ArrayList<ImgEntity> pictures = new ArrayList<>();
        pictures.add(new ImgEntity(upload(user, 0xFF0000), 40, 30));
        pictures.add(new ImgEntity(upload(user, 0x0000FF), 40, 30));
        Activity task = Robolectric.buildActivity(Activity.class).setup().get();
        JumpHelper.getInstance().openGallery(task, 1, pictures);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(task).getNextStartedActivity()).setup().get();

        assertEquals(1, gallery.viewPager.getCurrentItem());
        assertEquals("2/2", gallery.titleView.binding.tvTitle.getText().toString());
        android.widget.ImageView shown = gallery.viewPager.findViewWithTag("Attach #1 to ViewPager").findViewById(R.id.pv);
        for (int i = 0; i < 200 && !(shown.getDrawable() instanceof BitmapDrawable); i++) Idle.idle();
        assertEquals(0xFF0000FF, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(5, 5));

        // 保存到相册 fetches the shown picture and writes it to the camera folder, as a phone has it.
        java.io.File camera = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        gallery.titleView.binding.tvRight.performClick();
        String name = pictures.get(1).imgsrc.substring(pictures.get(1).imgsrc.lastIndexOf('/'));
        java.io.File file = new java.io.File(camera, name + ".jpg");
        for (int i = 0; i < 200 && !file.exists(); i++) Idle.idle();
        java.awt.image.BufferedImage saved = ImageIO.read(file);
        assertEquals(40, saved.getWidth());
        java.awt.Color blue = new java.awt.Color(saved.getRGB(5, 5));
        assertTrue(blue.toString(), blue.getBlue() > 200 && blue.getRed() < 50 && blue.getGreen() < 50);
    }

    /** Hands a plain picture of one colour to the backend stand-in, as the upload screens do; answers its address. */
    private static String upload(UserEntity user, int rgb) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userId", String.valueOf(user.userId)).addFormDataPart("acc_sign", user.sign)
                .addFormDataPart("file", "step.png", RequestBody.create(png.toByteArray(), MediaType.parse("image/png"))).build();
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + "file/upload").post(body).build()).execute()) {
            return new com.google.gson.JsonParser().parse(answer.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("fileUrl").getAsString();
        }
    }
}
