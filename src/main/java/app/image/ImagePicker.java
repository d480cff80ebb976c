/*
 * Lets the user pick gallery images after a storage permission request. It reads each image's EXIF
 * time tags, compresses the image with ImageCompressor, and returns a list of PicInfoEntity
 * through PicListCallback. Compressions finish asynchronously, so pendingCount starts at the
 * number picked and drops on every success, failure or blank path; the list is delivered when it
 * reaches zero. open instead launches the system content picker with request code 1, outside this
 * pipeline.
 */
package app.image;

import android.Manifest;
import android.app.Activity;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belnelin.common_dear.R;
import com.belnelin.common_dear.entity.PicInfoEntity;
import com.belnelin.common_dear.utils.PermissionsManager;

import f.f0.a.callback.Task;
import app.callback.PicListCallback;
import app.util.ImageEngineProvider;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    public static ImagePicker instance;

    /**
     * Double-checked lazy creation under the class lock; the one instance also carries
     * pendingCount.
     */
    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    /**
     * Counts the results still outstanding for the current pick. It is held by the single
     * instance, so one pick is expected in progress at a time.
     */
    public int pendingCount = 0;

    public void pickImages(Activity activity, int maxCount,final PicListCallback callback) {
        // The rationale text is shown by PermissionsManager. The gallery opens only from execute
        // in the Task, tied to the read and write storage permissions named at the end of this
        // call.
        String rationale = activity.getResources().getString(R.string.pic_permission_notify);
        PermissionsManager.getInstance().requestPermissions(activity, rationale, new Task() {
            @Override
            public void execute() {
                // Opens an image-only gallery with the camera tile hidden and at most maxCount
                // selections.
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxCount)
                        .isDisplayCamera(false)
                        .setImageEngine(ImageEngineProvider.getEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // An empty or null result still calls back, with an empty list, so
                                // the caller is not left waiting.
                                if (result == null || result.size() <= 0) {
                                    callback.onPics(new ArrayList<>());
                                    return;
                                }

                                // Set before any compression starts. For example, with 3 picked,
                                // the results move it to 2, 1 and 0, and only the third calls
                                // onPics.
                                pendingCount = result.size();
                                // Entries are added in completion order, not selection order.
                                // Failed or blank-path images are left out, so the list can be
                                // shorter than result.
                                List<PicInfoEntity> picList = new ArrayList<>();

                                for (LocalMedia media : result) {
                                    String realPath = media.getRealPath();

                                    // Each tag stays an empty string if the EXIF read throws;
                                    // getAttribute returns null for a tag the file lacks.
                                    String dateTimeDigitized = "";
                                    String dateTimeOriginal = "";
                                    String dateTime = "";
                                    try {
                                        // 创建ExifInterface对象
                                        ExifInterface exif = new ExifInterface(realPath);

                                        // 获取拍摄时间数据
                                        dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
                                        dateTimeOriginal = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
                                        dateTimeDigitized = exif.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED);

                                    } catch (Exception e) {
                                        // 读取失败时未取到的时间保持为空字符串
                                    }

                                    // Effectively final copies, so the anonymous callback can
                                    // capture them.
                                    String finalDateTime = dateTime;
                                    String finalDateTimeOriginal = dateTimeOriginal;
                                    String finalDateTimeDigitized = dateTimeDigitized;
                                    if (StringUtils.isNotBlank(realPath)) {
                                        // The folder of the original file, without the trailing
                                        // slash, is stored as localRealPath.
                                        String dirPath = realPath.substring(0, realPath.lastIndexOf("/"));
                                        ImageCompressor.getInstance().compressImage(activity, realPath, new ImageCompressor.CompressCallback() {
                                            @Override
                                            public void onCompressed(File compressed) {
                                                Logger.error("图片压缩成功===", compressed.getPath());
                                                PicInfoEntity entity = new PicInfoEntity();
                                                entity.localPath = compressed.getPath();
                                                entity.localRealPath = dirPath;
                                                entity.dateTime = finalDateTime;
                                                entity.dateTimeOriginal = finalDateTimeOriginal;
                                                entity.dateTimeDigitized = finalDateTimeDigitized;

                                                picList.add(entity);
                                                pendingCount--;
                                                if (pendingCount == 0) {
                                                    callback.onPics(picList);
                                                }
                                            }

                                            @Override
                                            public void onFailure() {
                                                // A failed compression still counts down, so the
                                                // remaining images are delivered.
                                                pendingCount--;
                                                if (pendingCount == 0) {
                                                    callback.onPics(picList);
                                                }
                                                Logger.error("图片压缩失败===", "图片压缩失败");
                                            }
                                        }
                                        );
                                    } else {
                                        // A blank path warns the user and counts the image as done
                                        // without adding an entry.
                                        ToastUtils.showNonErrorToast("获取图片路径为空");
                                        pendingCount--;
                                        if (pendingCount == 0) {
                                            callback.onPics(picList);
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onCancel() {
                                // Cancel only logs, and the callback receives nothing.
                                Logger.error("图片选择取消===", "图片选择取消");
                            }
                        });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void pickSingleImage(Activity activity, PicListCallback callback) {
        // The same pipeline, limited to one image.
        pickImages(activity, 1, callback);
    }

    /**
     * Opens the system image picker for up to maxCount images; the picked Uris come back to the
     * activity's onActivityResult with request code 1 (read with Matisse.obtainResult).
     */
    public void open(Activity activity, int maxCount) {
        // maxCount only decides whether multiple selection is allowed. For example, 1 gives a
        // single pick, and 5 allows as many as the picker lets through.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, 1);
    }
}
