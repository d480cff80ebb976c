/*
 * Loads the input items of one task step from the server and shows them in a vertical list. It
 * then collects input text and picked screenshots, uploads the screenshots and submits a review
 * request. setFlowListener must be called before setStepEntity: setStepEntity starts the load at
 * once, and the load reports through loadListener, while uploads and the submit report through
 * flowListener. A successful load builds shenheRequest with one detail per item in the server's
 * order and gives the same items to the adapter. Picking, checking and uploading all rely on that
 * shared index, and pendingPhotos decides when the review is submitted.
 */
package com.belnelin.sjlsb.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.FileUploadEntity;
import com.belnelin.common_dear.entity.PicInfoEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.TaskUploadItemAdapter;
import com.belnelin.sjlsb.entity.ReqShenheEntity;
import com.belnelin.sjlsb.entity.ReqShenheItemEntity;
import com.belnelin.sjlsb.entity.TaskUploadItemEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.request.RGetTaskUploadItemRequest;
import com.belnelin.sjlsb.request.RPostTaskShenheRequest;
import com.belnelin.sjlsb.request.UploadPhotoRequest;
import com.belnelin.sjlsb.result.FileUploadResult;
import com.belnelin.sjlsb.result.TaskUploadItemResult;

import app.callback.StepCallback;
import app.callback.PicListCallback;
import app.config.ApiConfig;
import network.response.BaseResultHandler;
import app.image.ImagePicker;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.PhoneInfoUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class TaskUploadItemsView extends LinearLayout implements ApiConfig {

    public Activity activity;
    public Context context;
    public StepCallback flowListener;
    /**
     * Receives the begin, error, success and end notices of the item load in getData; flowListener
     * receives those of uploads and the submit.
     */
    public StepCallback loadListener;
    public PicListCallback photoSelectListener;
    public RecyclerView recyclerView;
    /**
     * Optional; told about the loaded items after the adapter has them.
     */
    public ItemsCallback itemsCallback;

    /**
     * Replaced by setStepEntity before each load; getData reads its stepId and showStatus.
     */
    public TaskUploadStepEntity stepEntity = new TaskUploadStepEntity();
    public TaskUploadItemAdapter adapter;
    /**
     * Adapter index of the row tapped last, -1 before any tap; read back when the image picker
     * returns.
     */
    public int clickedPosition = -1;

    /**
     * Null until a load succeeds with at least one item; while null, submitPhotos only shows a
     * wait message.
     */
    public ReqShenheEntity shenheRequest;

    /**
     * The context is cast to Activity, so inflating this view from any other context throws
     * ClassCastException.
     */
    public TaskUploadItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.activity = (Activity) context;

        LayoutInflater.from(context).inflate(R.layout.widget_task_upload_items, this);

        initializeAdapter();
        initializeRecyclerView();
    }

    /**
     * 初始化适配器
     */
    private void initializeAdapter() {
        // Instance field initializers run before the constructor body, so itemClickListener is
        // already assigned when it is passed here.
        adapter = new TaskUploadItemAdapter(activity, itemClickListener);
    }

    /**
     * 初始化 RecyclerView
     */
    private void initializeRecyclerView() {
        recyclerView = findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // onBegin is sent before the request, so loadListener must already be set; onEnd is sent
        // from onComplete.
        loadListener.onBegin();
        // The step id is taken now, but the callback reads stepEntity.showStatus only when the
        // reply arrives.
        int flowId = this.stepEntity.stepId;
        BaseResultHandler callback = new BaseResultHandler(context, TaskUploadItemResult.class) {
            @Override
            public void onFailure() {
                loadListener.onStep(TaskUploadItemsView.this.getResources().getString(R.string.err1));
            }

            @Override
            public void onComplete() {
                loadListener.onEnd();
            }

            @Override
            public void onBusinessError(BaseResult busResult) {
                TaskUploadItemResult result = (TaskUploadItemResult) busResult;
                // A failed result and an empty item list report the same text, and neither
                // replaces the existing shenheRequest or the adapter rows.
                if (result != null && result.isSuccess()) {
                    if (result.data != null && result.data.size() > 0) {
                        shenheRequest = new ReqShenheEntity();
                        if (BaseApplication.getInstance().getUserInfo() != null) {
                            shenheRequest.userId = BaseApplication.getInstance().getUserInfo().userId;
                        }
                        shenheRequest.adExDetails = new ArrayList<>();
                        totalPhotos = 0;
                        boolean qrCodeSet = false;
                        for (TaskUploadItemEntity data : result.data) {
                            // Type 1 gets view type 101, 3 gets 102, 4 gets 103, 8 gets 104, 9
                            // gets 105 and 10 gets 106; type 2 keeps its existing view type and is
                            // only counted.
                            if (data.requrieType == 1) {
                                data.setViewType(101);
                            } else if (data.requrieType == 3) {
                                data.setViewType(102);
                            } else if (data.requrieType == 4) {
                                data.setViewType(103);
                            }else if (data.requrieType == 8) {
                                data.setViewType(104);
                            }else if (data.requrieType == 9) {
                                data.setViewType(105);
                            }else if (data.requrieType == 10) {
                                // Only the first type 10 item gets isQRCode; the rest share its
                                // view type without the flag.
                                if (!qrCodeSet) {
                                    data.isQRCode = true;
                                    qrCodeSet = true;
                                }
                                data.setViewType(106);
                            }else if (data.requrieType == 2) {
                                // Counts screenshot items for getOriginImgStr. totalPhotos is
                                // reset before the loop, so each load counts afresh.
                                TaskUploadItemsView.this.setTotal();
                            }
                            // adId and stepId are overwritten on every pass, so the request
                            // carries the last item's values; a detail is added for every item of
                            // any type, which keeps indexes aligned with the adapter.
                            shenheRequest.adId = data.adId;
                            shenheRequest.stepId = data.stepId;
                            ReqShenheItemEntity item = new ReqShenheItemEntity();
                            item.demo = data.demo;
                            item.requrieType = data.requrieType;
                            item.stepDetailId = data.stepDetailId;
                            shenheRequest.adExDetails.add(item);
                        }
                        LogUtil.error("打印状态1111",""+stepEntity.showStatus);
                        adapter.setUploadState(stepEntity.showStatus);
                        adapter.setDatas(result.data);
                        // onPair carries the server message with an empty tag, while submitShenhe
                        // uses the tag succ for its own success.
                        loadListener.onPair(result.msg,"");
                        if (itemsCallback != null) {
                            itemsCallback.onItemsLoaded(result.data);
                        }
                    } else {
                        loadListener.onStep(TaskUploadItemsView.this.getResources().getString(R.string.err0));
                    }
                } else {
                    loadListener.onStep(TaskUploadItemsView.this.getResources().getString(R.string.err0));
                }
            }
        };

        RGetTaskUploadItemRequest request = new RGetTaskUploadItemRequest(flowId, -1);
        HttpClient.postRequest(request, callback);
    }

    /**
     * 获取已完成进度字符串
     * @return 返回 (2/3) 格式的字符串
     */
    public String getImgStr() {
        // When there is no adapter, or its text is exactly (0/0), the count from the last load is
        // shown instead: for example (0/3) after loading three type 2 items.
        if(adapter == null || "(0/0)".equals(adapter.getUploadProgressText())){
            return getOriginImgStr();
        }
        return adapter.getUploadProgressText();
    }

    /**
     * 返回全部
     * @return 0/3
     */
    public String getOriginImgStr() {
        return "(0/" + totalPhotos + ")";
    }

    /**
     * Screenshots of the current run still waiting for a stored file record; only a successful
     * reply lowers it.
     */
    public int pendingPhotos;

    /**
     * 上传单张图片
     */
    public final void uploadItemPhoto(final ReqShenheItemEntity item) {

        BaseResultHandler callback = new BaseResultHandler(context, FileUploadResult.class) {
            @Override
            public void onFailure() {
                flowListener.onStep("上传失败.");
            }

            @Override
            public void onComplete() {
                // The completion that first finds every screenshot stored submits the review. A
                // failed upload never lowers the count, so that run submits nothing and the
                // uploads send no onEnd.
                if (pendingPhotos <= 0) {
                    // 全部上传完成，提交审核
                    submitShenhe();
                }
            }

            @Override
            public void onBusinessError(BaseResult busResult) {
                FileUploadResult result = (FileUploadResult) busResult;
                // Success needs both a success flag and a file record; only then are the server
                // URL and file id stored on the detail that submitShenhe sends.
                if (result != null && result.isSuccess()) {
                    FileUploadEntity entity = result.data;
                    if (entity != null) {

                        item.local_img_url = entity.fileUrl;
                        item.fileId = entity.fileId;
                        pendingPhotos--;
                        return;
                    }
                }

                // 上传失败提示
                flowListener.onStep("上传失败");
            }
        };

        callback.setProgressListener((currentBytes, totalBytes) -> {
            // Whole percent: for example 512 of 2048 bytes gives 25. Multiplying by 100L keeps the
            // product in long arithmetic. The value is only logged.
            int progress = (int) (currentBytes * 100L / totalBytes);
            LogUtil.error("progress" + item.stepDetailId, "" + progress);
        });

        String model = PhoneInfoUtils.getDeviceModelInfo();

        // 发起上传请求
        int flowId = stepEntity != null ? stepEntity.stepId : 0;
        int adId = shenheRequest != null ? shenheRequest.adId : 0;
        UploadPhotoRequest request = new UploadPhotoRequest(adId, item.local_img_path,
                item.local_img_real_path, item.dateTime, item.dateTimeOriginal,
                item.dateTimeDigitized, model, flowId, item.stepDetailId, 1);
        HttpClient.postRequest(request, callback);
    }

    /**
     * 提交审核
     */
    public final void submitShenhe() {

        BaseResultHandler callback = new BaseResultHandler(context, BaseResult.class) {
            @Override
            public void onFailure() {
                ToastUtils.showToast(TaskUploadItemsView.this.getResources().getString(R.string.err1));
            }

            @Override
            public void onComplete() {
                // onEnd is sent from onComplete whatever the outcome, while success or failure
                // goes through onPair or onStep.
                flowListener.onEnd();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                if (result != null && result.isSuccess()) {
                    flowListener.onPair(result.msg,"succ");
                } else {
                    flowListener.onStep(result != null ? result.msg : "提交失败");
                }
            }
        };
        // The whole request is serialised with fastjson, including every stored text and each
        // uploaded file id and URL, so all uploads must be stored before this runs.
        RPostTaskShenheRequest request = new RPostTaskShenheRequest(JSON.toJSONString(shenheRequest));
        HttpClient.postRequest(request, callback);
    }

    /**
     * Checks every row in adapter order and stops at the first problem. A type 1 row with empty
     * input reports its decoded tip, and a type 2 row without a picked image in its detail asks
     * for a screenshot. Text that passes is copied into the detail at the same index. Other types
     * are neither checked nor uploaded.
     */
    public void submitPhotos() {
        if (shenheRequest == null) {
            ToastUtils.showToast(getResources().getString(R.string.wait));
            return;
        }
        List<ReqShenheItemEntity> list = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).requrieType == 1) {
                String text = adapter.getInputText(i);
                if (TextUtils.isEmpty(text)) {
                    flowListener.onStep("请填写" + StringUtils.decodeUrlToText(adapter.getItem(i).tips));
                    return;
                } else {
                    shenheRequest.adExDetails.get(i).content = text;
                }
            } else if (adapter.getItem(i).requrieType == 2) {
                ReqShenheItemEntity entity = shenheRequest.adExDetails.get(i);
                if (TextUtils.isEmpty(entity.local_img_path)) {
                    flowListener.onStep("请上传截图");
                    return;
                }
                list.add(entity);
            }
        }
        flowListener.onBegin();
        // Set before posting, so callbacks never see the count from an earlier run. With no
        // screenshot items no upload starts, and the texts are submitted at once.
        pendingPhotos = list.size();
        for (ReqShenheItemEntity entity : list) {
            uploadItemPhoto(entity);
        }
        if (list.isEmpty()) {
            submitShenhe();
        }
    }

    /**
     * 设置流程监听
     */
    public void setFlowListener(StepCallback flow, StepCallback load) {
        this.flowListener = flow;
        this.loadListener = load;
    }

    /**
     * 设置图片选择完成后的监听
     */
    public void setPhotoSelectFinishListener(PicListCallback listener) {
        this.photoSelectListener = listener;
    }

    /**
     * 设置流程实体
     */
    public void setStepEntity(TaskUploadStepEntity entity, ItemsCallback callback) {
        // Stores the callback and starts the load at once, so setFlowListener must have run
        // before.
        this.stepEntity = entity;
        this.itemsCallback = callback;
        getData();
    }

    /**
     * Number of type 2 items in the last successful load; getOriginImgStr shows it.
     */
    public int totalPhotos = 0;

    public void setTotal() {
        totalPhotos++;
    }

    /**
     * Same as the two-argument form, but keeps the itemsCallback from an earlier call.
     */
    public void setStepEntity(TaskUploadStepEntity entity) {
        this.stepEntity = entity;
        getData();
    }

    public interface ItemsCallback {
        void onItemsLoaded(List<TaskUploadItemEntity> list);
    }

    // 点击上传回调
    public TaskUploadItemAdapter.OnUploadClickListener itemClickListener = new TaskUploadItemAdapter.OnUploadClickListener() {
        @Override
        public void onUpload(TaskUploadItemEntity entity, int position) {
            // Stored before the picker opens because its callback receives only the pictures, not
            // the row.
            clickedPosition = position;
            ImagePicker.getInstance().pickSingleImage(activity, pictures -> onPicturesPicked(pictures));
        }

        private void onPicturesPicked(List<PicInfoEntity> pictures) {
            // A cancelled or empty pick changes nothing; otherwise only the first picture is used.
            if (pictures == null || pictures.size() <= 0) {
                return;
            }

            // The adapter row is updated even when shenheRequest is null or shorter, but
            // submitPhotos checks only the request detail, so a pick made before the load finishes
            // does not count.
            adapter.getDatas().get(clickedPosition).local_img_path = pictures.get(0).localPath;
            adapter.notifyItemChanged(clickedPosition);

            if (shenheRequest != null && shenheRequest.adExDetails.size() > clickedPosition) {
                ReqShenheItemEntity entity = shenheRequest.adExDetails.get(clickedPosition);
                entity.local_img_path = pictures.get(0).localPath;
                entity.local_img_real_path = pictures.get(0).localRealPath;
                entity.dateTime = pictures.get(0).dateTime;
                entity.dateTimeOriginal = pictures.get(0).dateTimeOriginal;
                entity.dateTimeDigitized = pictures.get(0).dateTimeDigitized;
            }

            if (photoSelectListener != null) {
                photoSelectListener.onPics(pictures);
            }

        }
    };
}
