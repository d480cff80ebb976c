/*
 * Shows a vertical list of task items for one step, collects input text and picked screenshots,
 * uploads the screenshots and then submits the whole review request. The five-argument
 * setFlowListener must run first. It stores the install gate values and builds shenheRequest with
 * one ReqShenheItemEntity per item, in the same order as the list given to the adapter, so index i
 * names the same item in both. Picking an image writes into both lists at that index.
 * uploadAllPhotos then reads them and uploads each screenshot, and the shared counters
 * pendingUploads and remainingUploads decide whether submitShenhe runs or the flow just ends.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.FileUploadEntity;
import com.belnelin.common_dear.entity.PicInfoEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.TaskMoreItemAdapter;
import com.belnelin.sjlsb.entity.ReqShenheEntity;
import com.belnelin.sjlsb.entity.ReqShenheItemEntity;
import com.belnelin.sjlsb.entity.TaskUploadItemEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.request.RPostTaskShenheRequest;
import com.belnelin.sjlsb.request.UploadPhotoRequest;
import com.belnelin.sjlsb.result.FileUploadResult;

import app.callback.PicListCallback;
import app.callback.StepCallback;
import app.config.ApiConfig;
import network.response.BaseResultHandler;
import app.cpa.task.TaskHelper;
import app.image.ImagePicker;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.PhoneInfoUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskMoreItemsView extends LinearLayout implements ApiConfig {

    public Context context;
    public Activity activity;
    public StepCallback flowListener;
    public PicListCallback photoSelectListener;
    /**
     * Starts as an empty entity, so uploadItemPhoto can read stepId before setStepEntity is
     * called; if setStepEntity stores null, uploadItemPhoto sends step id 0 instead.
     */
    public TaskUploadStepEntity stepEntity = new TaskUploadStepEntity();
    public TaskMoreItemAdapter adapter;
    /**
     * Null until the five-argument setFlowListener builds it; while null, uploadAllPhotos only
     * shows a wait message and onImagesPicked updates just the adapter row.
     */
    public ReqShenheEntity shenheRequest;
    /**
     * Adapter index of the row whose upload button was tapped last, -1 before any tap; read back
     * when the image picker returns.
     */
    public int currentPosition = -1;

    // 安装包名
    public String packageName;
    // 是否安装过
    public boolean alreadyInstalled;

    /**
     * The context is cast to Activity, so inflating this view from any other context throws
     * ClassCastException.
     */
    public TaskMoreItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        activity = (Activity) context;

        LayoutInflater.from(context).inflate(R.layout.widget_task_upload_items, this);

        initializeAdapter();
        initializeRecyclerView();
    }

    /**
     * 初始化适配器
     */
    private void initializeAdapter() {
        // Each upload tap on a row is routed to pickImageForItem with that row's entity and
        // adapter index.
        adapter = new TaskMoreItemAdapter(activity, (entity, position) -> pickImageForItem(entity, position));
    }

    /**
     * 初始化 RecyclerView
     */
    private void initializeRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.common_recycler_view);
        
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // 禁用动画
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
    }
    
    /**
     * 为当前操作项选择图片
     */
    private void pickImageForItem(TaskUploadItemEntity entity, int position) {
        // 安装类型处理
        if (alreadyInstalled) {
            // An app that was already installed when the run was set up blocks every pick, even
            // after packageName is installed.
            ToastUtils.showToast("已安装过，不符合试玩条件");
            return;
        }
        // With a blank packageName no install check is made and the pick goes ahead.
        if (StringUtils.isNotBlank(packageName)) {
            boolean installed = TaskHelper.getInstance().isAppInstalled(activity, packageName);
            if (!installed) {
                ToastUtils.showToast("请先下载安装哦~");
                return;
            }
        }
        // Stored before the picker opens because the picker callback receives only the pictures,
        // not the row.
        currentPosition = position;
        LogUtil.error("moreAdapter==", "位置==" + currentPosition);
        ImagePicker.getInstance().pickSingleImage(activity, pictures -> {
            onImagesPicked(pictures);
        });
    }

    /**
     * 处理选择的图片
     */
    private void onImagesPicked(List<PicInfoEntity> pictures) {
        // A cancelled or empty pick leaves the row and the request untouched; otherwise only the
        // first picture is used.
        if (pictures == null || pictures.size() <= 0) {
            return;
        }

        adapter.getDatas().get(currentPosition).local_img_path = pictures.get(0).localPath;
        adapter.notifyItemChanged(currentPosition);

        // The size check covers a request holding fewer details than the adapter has rows; the
        // paths and three date fields are copied because uploadItemPhoto sends them with the
        // image.
        if (shenheRequest != null && shenheRequest.adExDetails.size() > currentPosition) {
            ReqShenheItemEntity itemEntity = shenheRequest.adExDetails.get(currentPosition);
            itemEntity.local_img_path = pictures.get(0).localPath;
            itemEntity.local_img_real_path = pictures.get(0).localRealPath;
            itemEntity.dateTime = pictures.get(0).dateTime;
            itemEntity.dateTimeOriginal = pictures.get(0).dateTimeOriginal;
            itemEntity.dateTimeDigitized = pictures.get(0).dateTimeDigitized;
        }
        if (photoSelectListener != null) {
            photoSelectListener.onPics(pictures);
        }
    }

    /**
     * 获取已完成进度字符串
     */
    public String getImgStr() {
        // Empty text before the adapter exists; otherwise the adapter builds the progress text.
        if(adapter == null){
            return "";
        }
        return adapter.getProgressText();
    }

    /**
     * Screenshots of the current run still waiting for a stored file record; only a successful
     * reply lowers it.
     */
    public int pendingUploads;
    /**
     * Counts completions seen while some screenshot was still pending; when it reaches 0 the flow
     * ends without a submit.
     */
    public int remainingUploads;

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
                // Example with two screenshots whose successes are recorded before their
                // completions: the first completion sees pendingUploads 1 and lowers
                // remainingUploads to 1, and the second sees 0 and submits. If one upload fails,
                // pendingUploads stays above 0, so each completion lowers remainingUploads and the
                // last one calls onEnd.
                if (pendingUploads <= 0) {
                    // 全部上传完成，提交审核
                    submitShenhe();
                    return;
                }

                remainingUploads--;

                if (remainingUploads <= 0) {
                    flowListener.onEnd();
                }
            }

            @Override
            public void onBusinessError(BaseResult busResult) {
                FileUploadResult result = (FileUploadResult) busResult;
                // Success needs both a success flag and a file record; only then are the server
                // URL and file id stored on the detail that submitShenhe sends, and the pending
                // count lowered.
                if (result != null && result.isSuccess()) {
                    FileUploadEntity entity = result.data;
                    if (entity != null) {

                        item.local_img_url = entity.fileUrl;
                        item.fileId = entity.fileId;
                        pendingUploads--;
                        return;
                    }
                }

                // 上传失败提示
                if (result != null) {
                    // Any other outcome reports the server message, or a generic text when there
                    // is no result.
                    flowListener.onStep(result.msg);
                } else {
                    flowListener.onStep("上传失败");
                }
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
                ToastUtils.showToast(TaskMoreItemsView.this.getResources().getString(R.string.err1));
            }

            @Override
            public void onComplete() {
                // onEnd is sent from onComplete whatever the outcome, while success or failure is
                // reported through onPair or onStep.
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
        // uploaded file id and URL, so the uploads must finish first for those ids to be present.
        RPostTaskShenheRequest request = new RPostTaskShenheRequest(JSON.toJSONString(shenheRequest));
        HttpClient.postRequest(request, callback);
    }

    /**
     * Checks every row in adapter order and stops at the first problem. A type 1 row with empty
     * input reports its decoded tip, and a type 2 row without a picked image asks for a
     * screenshot. Text that passes is copied into the detail at the same index. Rows of any other
     * type are neither checked nor uploaded.
     */
    public void uploadAllPhotos() {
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
        // Set before any request is posted, so no callback sees counts from an earlier run. With
        // no screenshot items no upload starts, so the review is submitted directly.
        pendingUploads = list.size();
        remainingUploads = list.size();
        if (list.isEmpty()) {
            submitShenhe();
            return;
        }
        for (ReqShenheItemEntity entity : list) {
            uploadItemPhoto(entity);
        }
    }

    /**
     * 重置数据
     */
    public void setData() {
        // Only the install flag and the adapter rows are cleared; packageName and shenheRequest
        // keep their values until the next setFlowListener call.
        alreadyInstalled = false;
        adapter.getDatas().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置流程监听
     */
    public void setFlowListener(StepCallback flow, StepCallback load) {
        this.flowListener = flow;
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
    public void setStepEntity(TaskUploadStepEntity entity, StepEntityListener callback) {
        this.stepEntity = entity;
    }

    /**
     * Prepares a run. It stores the install gate and the listener, then builds a fresh
     * shenheRequest, setting its userId only when a user is known. Type 1 gets view type 101, 3
     * gets 102, 4 gets 103, 8 gets 104 and 10 gets 106; type 2 and any other type keep the view
     * type the entity already has.
     */
    public void setFlowListener(StepCallback flow, List<TaskUploadItemEntity> datas, int flowState, boolean hasInstalled, String pkgName) {
        packageName = pkgName;
        alreadyInstalled = hasInstalled;
        this.flowListener = flow;
        shenheRequest = new ReqShenheEntity();
        if (BaseApplication.getInstance().getUserInfo() != null) {
            shenheRequest.userId = BaseApplication.getInstance().getUserInfo().userId;
        }
        shenheRequest.adExDetails = new ArrayList<>();
        boolean isSet = false;
        for (TaskUploadItemEntity data : datas) {
            LogUtil.error("打印数据类型", "====" + data.requrieType);
            if (data.requrieType == 1) {
                data.setViewType(101);
            } else if (data.requrieType == 3) {
                data.setViewType(102);
            } else if (data.requrieType == 4) {
                data.setViewType(103);
            } else if (data.requrieType == 8) {
                data.setViewType(104);
            } else if (data.requrieType == 10) {
                // Only the first type 10 row is flagged isQRCode; later ones get the same view
                // type without the flag.
                if(!isSet){
                    data.isQRCode = true;
                    isSet = true;
                }
                data.setViewType(106);
            }
            // adId and stepId are overwritten on every pass, so the request carries the last
            // item's values; a detail is added for every item of any type, which keeps indexes
            // aligned with the adapter.
            shenheRequest.adId = data.adId;
            shenheRequest.stepId = data.stepId;
            ReqShenheItemEntity item = new ReqShenheItemEntity();
            item.demo = data.demo;
            item.requrieType = data.requrieType;
            item.stepDetailId = data.stepDetailId;
            shenheRequest.adExDetails.add(item);
        }
        // The list is handed to the adapter only after the details have been built from it in the
        // same order.
        adapter.setUploadState(true, flowState);
        adapter.setDatas(datas);
    }

    /**
     * 流程回调
     */
    public interface StepEntityListener {

    }
}
