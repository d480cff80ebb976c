package app.sdk.support.core.startup;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.memory.BitmapPoolType;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.platform.PlatformDecoderOptions;
import com.liulishuo.filedownloader.FileDownloader;

import com.belnelin.sjlsb.R;

import app.util.ImageLoader;
import app.util.ToastUtils;

/**
 * 启动时初始化需要Application的库：提示框、下载器（任务安装包、视频、铃声的下载都经它）与Fresco（SimpleDraweeView的图片）。
 */
public class StartupInitializer {

    public static void init(Application application) {
        ToastUtils.init(application);
        // the pictures' placeholder while they load and where an address gives none (0 showed nothing)
        ImageLoader.placeholderResId = R.drawable.image_placeholder;
        ImageLoader.errorResId = R.drawable.image_placeholder;
        FileDownloader.setup(application);
        // Java heap buffers and Java transcoding: the app ships none of Fresco's native libraries (the
        // default native transcoder stalled every decoded fetch, e.g. the gallery's save). Each picture
        // decodes into a bitmap of its own (no bitmap pool): a pooled one is reused only where
        // BitmapFactory honours inBitmap, which the host's graphics (Robolectric's legacy mode) does not.
        ImagePipelineConfig.Builder fresco = ImagePipelineConfig.newBuilder(application).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .setPoolFactory(new PoolFactory(PoolConfig.newBuilder().setBitmapPoolType(BitmapPoolType.DUMMY).build()));
        fresco.experiment().setPlatformDecoderOptions(new PlatformDecoderOptions(true, false));
        Fresco.initialize(application, fresco.build());
    }
}
