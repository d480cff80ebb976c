/*
 * Holds a lazily created shared helper that wraps the app's task, card and config server calls,
 * plus assorted device, intent and view utilities. Each fetch posts a request through HttpClient
 * with an anonymous BaseResultHandler, inspects the parsed result in onBusinessError and reports
 * to a caller callback. Some fetches stash a value in a field (topTodayTask, signedToday,
 * cardPrice) that their onComplete reports. The in-progress flow runs checkDoingTask, then
 * showDoningDialog, fetchCardPrice and PriceDialogCallback, whose dialog can lead to
 * showForgetDialog. The two dialog fields track whichever of those dialogs is open.
 */
package app.cpa.task;

import android.animation.Animator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.ConfigList;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.callback.ConfigListResult;
import com.belnelin.common_dear.request.RGetConfigListRequest;
import com.belnelin.common_dear.request.RGetTaskTopTodayRequest;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.result.TaskTopTodayResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.AbandonTaskReasonEntity;
import com.belnelin.sjlsb.entity.DoningDialogEntity;
import com.belnelin.sjlsb.entity.TaskDoingForgetEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TodaySignStatusEntity;
import com.belnelin.sjlsb.request.RCommitAbandonTaskReason;
import com.belnelin.sjlsb.request.RGetAbandonTaskReason;
import com.belnelin.sjlsb.request.RGetCardPriceRequest;
import com.belnelin.sjlsb.request.RGetCardTodayRequest;
import com.belnelin.sjlsb.request.RGetCardTomorrowRequest;
import com.belnelin.sjlsb.request.RGetConfigRequest;
import com.belnelin.sjlsb.request.RGetCplCardRequest;
import com.belnelin.sjlsb.request.RGetTaskCpaFinishRequest;
import com.belnelin.sjlsb.request.RGetTaskHomeDataRequest;
import com.belnelin.sjlsb.request.RGetToadaySignTaskStatusRequest;
import com.belnelin.sjlsb.request.RMainZuanRequset;
import com.belnelin.sjlsb.request.RTaskDetailRequset;
import com.belnelin.sjlsb.request.RTaskIsUserRequest;
import com.belnelin.sjlsb.result.AbandonTaskReasonResult;
import com.belnelin.sjlsb.result.CardPriceResult;
import com.belnelin.sjlsb.result.CardTomorrowResult;
import com.belnelin.sjlsb.result.ConfigResult;
import com.belnelin.sjlsb.result.CplCardListResult;
import com.belnelin.sjlsb.result.DoingDialogResult;
import com.belnelin.sjlsb.result.NewCardListResult;
import com.belnelin.sjlsb.result.TaskFinishDataResult;
import com.belnelin.sjlsb.result.TaskForgetDataResult;
import com.belnelin.sjlsb.result.TaskHomeTongguoResult;
import com.belnelin.sjlsb.result.TodaySignStatusResult;
import com.belnelin.sjlsb.task.entity.TodayTaskConfigEntity;

import app.callback.ListCallback;
import app.callback.TaskTopCallback;
import app.callback.TextCallback;
import app.callback.ValueCallback;
import app.callback2.ActionCallback;
import app.callback2.BoolCallback;
import app.callback2.BoolFloatCallback;
import app.callback2.CardTicketCallback;
import app.callback2.CpaFinishCallback;
import app.callback2.RecordListCallback;
import app.callback2.ResultCallback;
import app.callback2.TicketListCallback;
import app.dialog.util.DialogHelper;
import app.dialog4.TaskDoingDialog;
import app.dialog4.TaskDoingForgetDialog;
import app.image.ImageLoader;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.Md5Util;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import app.util.RequestSigner;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import cz.msebera.android.httpclient.Header;
import network.response.BaseResultHandler;
import task.callback.ActivityTask;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class TaskHelper {
    /**
     * Last sign-in status written by fetchSignStatus; it is false after a failed or unsuccessful
     * response.
     */
    public boolean signedToday;
    /**
     * Price from the latest fetchCardPrice, reset to 0 at each call and set only to a positive
     * server value, so 0 means no price.
     */
    public float cardPrice;
    /**
     * Open abandon-reason dialog, reused by showForgetDialog while non-null and set back to null
     * by its dismiss listener.
     */
    public TaskDoingForgetDialog forgetDialog;
    /**
     * Open task-in-progress dialog; PriceDialogCallback dismisses and replaces it and clears it
     * when it is dismissed.
     */
    public TaskDoingDialog priceDialog;
    /**
     * Last non-null data from a successful fetchTopToday; failed or empty responses leave the
     * earlier value in place.
     */
    public TaskTopTodayEntity topTodayTask;

    /**
     * Created by getInstance; being public, it can also be read or replaced directly by other
     * code.
     */
    public static TaskHelper instance;

    /**
     * Double-checked creation: the outer test skips locking once created, and the inner test stops
     * two racing threads from each building an instance.
     */
    public static TaskHelper getInstance() {
        if (instance == null) {
            synchronized (TaskHelper.class) {
                if (instance == null) {
                    instance = new TaskHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Parses the "teachVideo" config as a JSON object keyed by type as a string, e.g. type 3 with
     * {"3":"u"} gives "u". A blank entry or an empty object gives "", and an absent key gives
     * null. Malformed JSON or a non-string value, such as a number that Gson reads as Double,
     * throws inside the try and also gives "".
     */
    public String getTeachVideoUrl(int type) {
        try {
            String key = String.valueOf(type);
            String teachJson = TaskHelper.getInstance().getConfigValue("teachVideo");
            if (StringUtils.isNotBlank(teachJson)) {
                Gson gson = new Gson();
                Map map = gson.fromJson(teachJson, Map.class);
                if (map != null && map.size() > 0) {
                    return (String) map.get(key);
                }
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * onComplete reports whatever topTodayTask holds when it runs, so a failed response or one
     * without data reports the value from an earlier call, or null if none ever arrived.
     */
    public void fetchTopToday(Activity activity, final TaskTopCallback l) {
        HttpClient.postRequest(new RGetTaskTopTodayRequest(), new BaseResultHandler(activity, TaskTopTodayResult.class) {
            @Override
            public void onComplete() {
                if (l != null) {
                    l.onTaskTop(topTodayTask);
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                TaskTopTodayResult result = (TaskTopTodayResult) baseResult;
                if (result != null && result.isSuccess()) {
                    TaskTopTodayEntity data = result.data;
                    if (data != null) {
                        topTodayTask = data;
                    }
                }
            }
        });
    }

    /**
     * l must be non-null, because onComplete calls it unchecked. signedToday becomes true only for
     * a successful result whose data has signToday set; failures and every other result set it to
     * false.
     */
    public void fetchSignStatus(Activity activity, final BoolCallback l) {
        HttpClient.postRequest(new RGetToadaySignTaskStatusRequest(), new BaseResultHandler(activity, TodaySignStatusResult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                l.onResult(signedToday);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                signedToday = false;
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                TodaySignStatusResult result = (TodaySignStatusResult) baseResult;
                if (result != null && result.isSuccess()) {
                    TodaySignStatusEntity data = result.data;
                    if (data != null && data.signToday) {
                        signedToday = true;
                        return;
                    }
                }
                signedToday = false;
            }
        });
    }

    //////////////////////////////查询今日任务领取开始//////////////////////////////////////////
    public void fetchTaskHome(Activity context, final RecordListCallback recordListCallback) {
        // Reports (true, list) only for a successful non-empty list; a failure, an unsuccessful
        // result and an empty list all give (false, null). onComplete is overridden without
        // calling super, so the base completion step does not run.
        HttpClient.postRequest(new RGetTaskHomeDataRequest(), new BaseResultHandler(context, TaskHomeTongguoResult.class) {
            @Override
            public void onFailure() {
                recordListCallback.onResult(false, null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                TaskHomeTongguoResult result = (TaskHomeTongguoResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null && result.data.size() > 0) {
                    recordListCallback.onResult(true, result.data);

                } else {
                    recordListCallback.onResult(false, null);
                }
            }
        });
    }

    //////////////////////////////查询今日任务领取结束//////////////////////////////////////////
    public void fetchCpaFinish(Activity context, final CpaFinishCallback cpaFinishCallback, int page, int finishType) {
        // Requests one page of finished tasks for finishType. The callback gets onResult(true,
        // list) only for a successful non-empty list, otherwise (false, null), and separately gets
        // onFinish from onComplete.
        HttpClient.postRequest(new RGetTaskCpaFinishRequest(page, finishType), new BaseResultHandler(context, TaskFinishDataResult.class) {
            @Override
            public void onFailure() {
                LogUtil.error("11today没有数据error", "bbbb");
                cpaFinishCallback.onResult(false, null);
            }

            @Override
            public void onComplete() {
                cpaFinishCallback.onFinish();
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                TaskFinishDataResult result = (TaskFinishDataResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null && result.data.size() > 0) {
                    cpaFinishCallback.onResult(true, result.data);
                    LogUtil.error("11today有数据", "aaaa");
                } else {
                    LogUtil.error("11today没有数据today", "bbbb");
                    cpaFinishCallback.onResult(false, null);
                }
            }
        });
    }

    ///////////////////////////各种配置开始/////////////////////////////////

    public Map fetchParams(int adid, String userId, String address, String utdId) {
        return fetchParamsWithFlag(adid, userId, address, utdId, 0);
    }

    /**
     * Parameter map built by RequestSigner.buildParams; buildUrl appends its entries to a URL.
     */
    public Map fetchParamsWithFlag(int adId, String userId, String address, String utdId, int flag) {
        return RequestSigner.getInstance().buildParams(adId, userId, address, utdId, flag);
    }

    /**
     * MD5 of a fixed concatenation in this order: app id literal, device id, cached oaid,
     * Build.VERSION.SDK (the API level as a string, e.g. "29"), the literal "2", user id, app key
     * literal. Reordering any part changes the hash, and buildSignParams sends the same fields
     * alongside it.
     */
    public String buildSignature() {
       String ress="YOUR_APP_ID" + PhoneInfoUtils.getDeviceId2(BaseApplication.getContext()) + PrefCache.getInstance().getString("com.belnelin.sjlsbsp_oaid") + Build.VERSION.SDK + "2" + BaseApplication.getInstance().getUserInfo().userId + "YOUR_APP_KEY";
       return Md5Util.md5(ress);
    }

    /**
     * Query string carrying the fields hashed by buildSignature plus that hash as keycode; ptype=2
     * matches the "2" in the hash and appsign carries the user id.
     */
    public String buildSignParams() {
        return "ptype=2" + "&androidosv=" + Build.VERSION.SDK +"&msaoaid="+PrefCache.getInstance().getString("com.belnelin.sjlsbsp_oaid")+ "&appid=YOUR_APP_ID" +"&deviceid="+PhoneInfoUtils.getDeviceId2(BaseApplication.getContext())+"&appsign="+BaseApplication.getInstance().getUserInfo().userId+"&keycode="+buildSignature();
    }

    /**
     * Fetches the full config, caches it in PrefCache and then looks key up. The callback gets
     * onText only for a non-blank value; a blank value, an unsuccessful result and the no-argument
     * onFailure all end in onDone.
     */
    public void loadConfigValue(Context context, String key, final TextCallback callback) {
        HttpClient.postRequest(new RGetConfigRequest(), new BaseResultHandler(context, ConfigResult.class) {
            @Override
            public void onFailure(int status, Header[] headers, byte[] data, Throwable error) {
                super.onFailure(status, headers, data, error);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                ConfigResult result = (ConfigResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null) {
                    // fastjson turns result.data back into a JSON string so it can be stored under
                    // "config_data_list".
                    String json = com.alibaba.fastjson.JSON.toJSONString(result.data);
                    PrefCache.getInstance().putString("config_data_list", json);

                    // Reads through getConfigValue, which scans PrefCache.getConfigList rather
                    // than the JSON just written, so it sees this response only if that list is
                    // backed by the same entry.
                    String value = TaskHelper.getInstance().getConfigValue(key);
                    if (callback != null && StringUtils.isNotBlank(value)) {
                        callback.onText(value);
                    } else if (callback != null) {
                        callback.onDone();
                    }
                } else if (callback != null) {
                    callback.onDone();
                }
            }
        });
    }

    /**
     * callback must be non-null. It receives one value per key in key order, or null on failure,
     * on an unsuccessful result or on an empty list.
     */
    public void loadConfigList(Context context, final String[] keys, final ListCallback callback) {
        HttpClient.postRequest(new RGetConfigListRequest(keys), new BaseResultHandler(context, ConfigListResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                callback.onList(null);
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                ConfigListResult result = (ConfigListResult) baseResult;
                if (result != null && result.success && result.data != null && result.data.size() > 0) {
                    callback.onList(filterConfigValues(keys, result.data));
                } else {
                    callback.onList(null);
                }
            }
        });
    }

    /**
     * Returns one entry per key, in key order: the URL-decoded value of the first config whose
     * contentKey matches, or "" when none matches. For example, keys [a, b] with only b present
     * give ["", decoded b]. Each duplicate key gets its own entry, and later configs with the same
     * contentKey are ignored.
     */
    public List<String> filterConfigValues(String[] keys, List<ConfigList> list) {
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            // Stays true until a match is found; it decides whether a "" placeholder is added so
            // the output stays aligned with keys.
            boolean notFine = true;
            for (ConfigList config : list) {
                if (key.equals(config.contentKey)) {
                    notFine = false;
                    values.add(StringUtils.decodeUrl(config.contentValue));
                    break;
                }
            }

            if (notFine) {
                values.add("");
            }
        }
        return values;
    }

    /**
     * Linear scan of the cached config list, where the first entry whose key equals the argument
     * wins. The result is "" when the list is null or empty or lacks the key.
     */
    public String getConfigValue(String key) {

        String configValue = "";

        List<ConfigEntity> list = PrefCache.getInstance().getConfigList();
        if (list != null && list.size() > 0) {
            for (ConfigEntity entity : list) {
                if (entity.getContentKey().equals(key)) {
                    // Turns each literal backslash-n pair into a real newline, so a stored a\nb
                    // comes back as two lines.
                    configValue = entity.getContentValue().replace("\\n", "\n");
                    break;
                }
            }
        }
        return configValue;
    }

    /**
     * Returns 0 when "todayTask_config_prize" is missing, because the "" from getConfigValue and
     * any non-numeric text both throw NumberFormatException.
     */
    public float getTodayTaskPrize() {
        try {
            String prize = getInstance().getConfigValue("todayTask_config_prize");
            return Float.parseFloat(prize);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Loads the single "todayTask_info" key and parses it as JSON into TodayTaskConfigEntity. The
     * callback is not called when the value is blank or the load fails, so callers cannot count on
     * it firing.
     */
    public void loadTodayTaskConfig(Context context, final ResultCallback<TodayTaskConfigEntity> callback) {
        String keys[] = {"todayTask_info"};
        getInstance().loadConfigList(context, keys, new ListCallback() {
            @Override
            public void onList(List list) {

                // list.get(0) lines up with keys[0] because filterConfigValues keeps key order.
                if (list != null && list.size() > 0 && StringUtils.isNotBlank((String) list.get(0))) {
                    TodayTaskConfigEntity config = new Gson().fromJson((String) list.get(0), TodayTaskConfigEntity.class);
                    if (callback != null) {
                        callback.onResult(config);
                    }
                }
            }
        });
    }

    ///////////////////////////各种配置结束/////////////////////////////////


    //////////////////////////////////抽卡开始///////////////////////////////////////////////
    public void fetchCplCard(Activity context, final int flag, final CardTicketCallback callback) {
        // Reports (true, data) for any successful result with non-null data, otherwise (false,
        // null); unlike fetchTaskHome, an empty list still counts as success here.
        HttpClient.postRequest(new RGetCplCardRequest(flag), new BaseResultHandler(context, CplCardListResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                CplCardListResult result = (CplCardListResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null) {
                    if (callback != null) {
                        callback.onResult(true, result.data);
                    }

                } else {
                    if (callback != null) {
                        callback.onResult(false, null);
                    }
                }
            }
        });
    }

    /**
     * onComplete reports (true, price) only if this response set a positive cardPrice, and (false,
     * 0f) otherwise, failure included. Calls that overlap share the one field.
     */
    public void fetchCardPrice(Activity context, final int flag, final BoolFloatCallback callback) {
        // The reset keeps a price from an earlier call from being reported for this one.
        cardPrice = 0;
        HttpClient.postRequest(new RGetCardPriceRequest(flag), new BaseResultHandler(context, CardPriceResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (cardPrice > 0) {
                    if (callback != null) {
                        callback.onResult(true, cardPrice);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, 0f);
                    }
                }
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                CardPriceResult result = (CardPriceResult) baseResult;
                if (result != null && result.isSuccess()) {
                    // A zero or negative price is ignored, leaving the 0 from the reset.
                    if (result.data > 0) {
                        cardPrice = result.data;
                    }
                }
            }
        });
    }

    /**
     * Chains two requests: first today's cards, then tomorrow's through fetchTomorrowCards. The
     * today outcome is never reported on its own; it travels as hasToday and list, with list
     * non-null only for a successful non-empty response. flag is used only by the tomorrow
     * request, as its adId.
     */
    public void fetchTodayCards(Context context, final int flag, final TicketListCallback callback) {
        HttpClient.postRequest(new RGetCardTodayRequest(), new BaseResultHandler(context, NewCardListResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                // Even a failed today request continues to the tomorrow request, so the callback
                // still fires exactly once with hasToday false.
                fetchTomorrowCards(context, flag, false, null, callback);
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                NewCardListResult result = (NewCardListResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null && result.data.size() > 0) {
                    fetchTomorrowCards(context, flag, true, result.data, callback);

                } else {
                    fetchTomorrowCards(context, flag, false, null, callback);
                }
            }
        });
    }

    /**
     * Same chain as fetchTodayCards, but it continues through fetchTomorrowCardsAlt.
     */
    public void fetchTodayCardsAndTomorrow(Context context, final int flag, final TicketListCallback callback) {
        HttpClient.postRequest(new RGetCardTodayRequest(), new BaseResultHandler(context, NewCardListResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                fetchTomorrowCardsAlt(context, flag, false, null, callback);
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                NewCardListResult result = (NewCardListResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null && result.data.size() > 0) {
                    fetchTomorrowCardsAlt(context, flag, true, result.data, callback);

                } else {
                    fetchTomorrowCardsAlt(context, flag, false, null, callback);
                }
            }
        });
    }

    /**
     * Last step of the card chain: the callback gets the today pair unchanged, plus (true, data)
     * for a successful tomorrow result with data, otherwise (false, null).
     */
    public void fetchTomorrowCards(Context context, int adId, final boolean hasToday, final List<TicketEntity> list, final TicketListCallback callback) {
        HttpClient.postRequest(new RGetCardTomorrowRequest(adId), new BaseResultHandler(context, CardTomorrowResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onResult(hasToday, list, false, null);
                }
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                CardTomorrowResult result = (CardTomorrowResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null) {
                    if (callback != null) {
                        callback.onResult(hasToday, list, true, result.data);
                    }

                } else {
                    if (callback != null) {
                        callback.onResult(hasToday, list, false, null);
                    }
                }
            }
        });
    }

    /**
     * Same request and callback contract as fetchTomorrowCards.
     */
    public void fetchTomorrowCardsAlt(Context context, int adId, final boolean hasToday, final List<TicketEntity> list, final TicketListCallback callback) {
        HttpClient.postRequest(new RGetCardTomorrowRequest(adId), new BaseResultHandler(context, CardTomorrowResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onResult(hasToday, list, false, null);
                }
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                CardTomorrowResult result = (CardTomorrowResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null) {
                    if (callback != null) {
                        callback.onResult(hasToday, list, true, result.data);
                    }

                } else {
                    if (callback != null) {
                        callback.onResult(hasToday, list, false, null);
                    }
                }
            }
        });
    }

    //////////////////////////////////抽卡结束///////////////////////////////////////////////

    //////////////////////////  查看当前任务是否可用  开始///////////////////////////////////////////////////////////////////////////////////////////
    public void checkUserTask(Activity activity, int adId, boolean shouldRemind, final TextCallback callback) {
        // Asks whether task adId may be used. Success calls onDone; an unsuccessful result shows
        // DialogHelper.showRepeatDialog with the server's msg, and a failure shows it with a fixed
        // message. shouldRemind is only passed through to that dialog, and onComplete is
        // overridden without super.
        HttpClient.postRequest(new RTaskIsUserRequest(adId), new BaseResultHandler(activity, BaseResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                DialogHelper.showRepeatDialog(activity, shouldRemind, "网络开小差了～，请稍后重试");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                if (baseResult != null && baseResult.success) {
                    if (callback != null) {
                        callback.onDone();
                    }
                } else {
                    DialogHelper.showRepeatDialog(activity, shouldRemind, baseResult.msg);
                }
            }
        });
    }

    //////////////////////////  查看当前任务是否可用  结束///////////////////////////////////////////////////////////////////////////////////////////


    //////////////////////////  放弃任务  开始///////////////////////////////////////////////////////////////////////////////////////////
    public void showForgetDialog(Activity activity, DoningDialogEntity entity, ValueCallback callback) {
        // Fetches abandon reasons with type 0 and shows them in a TaskDoingForgetDialog. Nothing
        // appears when the request fails, the result is unsuccessful, the list is empty or the
        // activity is finishing or destroyed. An existing forgetDialog is reused as is, with its
        // original activity, entity and callback, so a second call while it is open only re-shows
        // it.
        HttpClient.postRequest(new RGetAbandonTaskReason(0), new BaseResultHandler(activity, TaskForgetDataResult.class) {
            @Override
            public void onBusinessError(BaseResult baseResult) {
                super.onBusinessError(baseResult);
                TaskForgetDataResult result = (TaskForgetDataResult) baseResult;
                if (result != null && result.success) {
                    List<TaskDoingForgetEntity> list = result.data;
                    if (list != null && list.size() > 0) {
                        // Checked before creating the dialog, so no dialog is built for a dead
                        // activity.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (forgetDialog == null) {
                            forgetDialog = new TaskDoingForgetDialog(activity, entity, result.data, callback);
                        }

                        try {
                            // Checked again just before show; if show still throws, the exception
                            // is logged and the code goes on to set the dismiss listener.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                if (!forgetDialog.isShowing()) {
                                    forgetDialog.show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Clearing the field on dismissal lets the next call build a fresh dialog
                        // with new data; unlike priceDialog, this does not check which dialog was
                        // dismissed.
                        forgetDialog.setOnDismissListener(di -> forgetDialog = null);

                    }
                }
            }
        });
    }

    /**
     * Same reason endpoint with type 1, returning entities. The callback fires only for a
     * successful result with non-null data; failures and other results stay silent, and onComplete
     * is overridden without super.
     */
    public void fetchAbandonReasons(Activity context, final ResultCallback<List<AbandonTaskReasonEntity>> callback) {
        HttpClient.postRequest(new RGetAbandonTaskReason(1), new BaseResultHandler(context, AbandonTaskReasonResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onBusinessError(BaseResult baseResult) {
                AbandonTaskReasonResult result = (AbandonTaskReasonResult) baseResult;
                if (result != null && result.isSuccess()) {
                    List<AbandonTaskReasonEntity> data = result.data;
                    if (data != null) {
                        if (callback != null) {
                            callback.onResult(data);
                        }
                    }
                }
            }
        });
    }

    /**
     * Submits the chosen reason id. Only code 200 reaches the callback, code 203 shows the
     * toast_forget_not_today string, and any other code or a failure stays silent.
     */
    public void commitAbandonReason(Activity activity, int reasonId, final ResultCallback<BaseResult> callback) {
        HttpClient.postRequest(new RCommitAbandonTaskReason(reasonId), new BaseResultHandler(activity, BaseResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onBusinessError(BaseResult baseResult) {

                int code = baseResult.code;
                // Decides on baseResult.code alone, without looking at the success flag that the
                // other handlers check.
                if (code == 200) {
                    if (callback != null) {
                        callback.onResult(baseResult);
                    }

                } else if (code == 203) {
                    ToastUtils.showNonErrorToast(activity.getResources().getString(R.string.toast_forget_not_today));
                }
            }

            @Override
            public void onComplete() {

            }

        });
    }

    //////////////////////////  放弃任务  结束///////////////////////////////////////////////////////////////////////////////////////////

    //////////////////////////  检查是否需要彈出任務放弃或者回傳任務 開始///////////////////////////////////////////////////////////////////////////////////////////
    public void checkDoingTask(Activity activity, int easyAd, TaskEntity task, ActionCallback callback) {
        // easyAd picks the request: 1 sends RMainZuanRequset, 2 asks for the detail of task.adId,
        // and any other value sends nothing and never calls back. In both branches, a successful
        // result whose data has havaGetUndo set opens the in-progress dialog instead of calling
        // onDone; every other outcome, failure included, calls onDone.
        if (easyAd == 1) {
            HttpClient.postRequest(new RMainZuanRequset(), new BaseResultHandler(activity, DoingDialogResult.class) {
                @Override
                public void onFailure() {
                    super.onFailure();
                    if (callback != null) {
                        callback.onDone();
                    }
                }

                @Override
                public void onBusinessError(BaseResult baseResult) {
                    super.onBusinessError(baseResult);
                    DoingDialogResult result = (DoingDialogResult) baseResult;
                    if (result != null && result.success) {
                        DoningDialogEntity data = result.data;
                        if (data != null) {
                            if (data.havaGetUndo) {
                                // Does not call onDone, so the caller's continuation does not run
                                // while the dialog chain takes over.
                                showDialogFor(TaskHelper.this, data, activity);
                            } else {
                                if (callback != null) {
                                    callback.onDone();
                                }
                            }
                            // Returning here means the fallback onDone below runs only when no
                            // usable data arrived.
                            return;
                        }
                    }
                    if (callback != null) {
                        callback.onDone();
                    }
                }
            });
        } else if (easyAd == 2) {
            // task must be non-null only on this branch, because only this branch reads task.adId.
            RTaskDetailRequset requset = new RTaskDetailRequset(2, task.adId);
            HttpClient.postRequest(requset, new BaseResultHandler(activity, DoingDialogResult.class) {
                @Override
                public void onFailure() {
                    super.onFailure();
                    if (callback != null) {
                        callback.onDone();
                    }
                }

                @Override
                public void onBusinessError(BaseResult baseResult) {
                    super.onBusinessError(baseResult);
                    DoingDialogResult result = (DoingDialogResult) baseResult;
                    if (result != null && result.success) {
                        DoningDialogEntity data = result.data;
                        if (data != null) {

                            if (data.havaGetUndo) {
                                showDialogFor(TaskHelper.this, data, activity);
                            } else {
                                if (callback != null) {
                                    callback.onDone();
                                }
                            }
                            return;
                        }
                    }

                    if (callback != null) {
                        callback.onDone();
                    }
                }
            });
        }
    }
    //////////////////////////  检查是否需要彈出任務放弃或者回傳任務   結束///////////////////////////////////////////////////////////////////////////////////////////


    public static void showDialogFor(TaskHelper taskHelper, DoningDialogEntity entity, Activity activity) {
        // Static bridge that the anonymous handlers call with TaskHelper.this.
        taskHelper.showDoningDialog(entity, activity);
    }

    /**
     * Fetches the price for entity.firstStepType, and PriceDialogCallback then shows the dialog
     * with it. The fetch runs on the shared instance, but this is what the callback gets, so
     * priceDialog is tracked on this object; the two are the same unless another TaskHelper was
     * constructed.
     */
    public final void showDoningDialog(DoningDialogEntity entity, Activity activity) {
        getInstance().fetchCardPrice(activity, entity.firstStepType, new PriceDialogCallback(this, activity, entity));
    }

    /**
     * Calls callback.execute() when callback is non-null and otherwise does nothing.
     */
    public void invokeCallback(Activity activity, boolean needFinish, int resultCode, ActivityTask callback) {
        if (callback == null) {
            return;
        }
        callback.execute();
    }

    /**
     * Config "wxShareAppId", falling back to a fixed id literal when that value is blank.
     */
    public String getWxShareAppId() {
        String appId = getConfigValue("wxShareAppId");
        if (!StringUtils.isNotBlank(appId)) {
            appId = "WX_APP_ID_PLACEHOLDER";
        }

        return appId;
    }

    /**
     * Returns "" when the key is not in the cached config.
     */
    public String getQqShareAppId() {
        return getConfigValue("qqShareAppId");
    }


    /**
     * An empty channel matches anything. Otherwise the meta-data value from getChannelMeta must
     * equal channel exactly; for example, channel "12" matches a meta-data int 12, because
     * getChannelMeta turns ints into strings.
     */
    public boolean isChannelMatch(Context context, String packageName, String activityName, String metaName, String channel) {
        if (TextUtils.isEmpty(metaName)) {
            // A null or empty metaName falls back to this key.
            metaName = "UMENG_CHANNEL";
        }
        boolean result = false;

        if (TextUtils.isEmpty(channel)) {
            result = true;
            LogUtil.error("isMyChannel", "1111");
        } else {
            String meta = getChannelMeta(context, packageName, activityName, metaName);
            result = channel.equals(meta);
            LogUtil.error("isChannel", meta);
        }

        LogUtil.error("isMyChannel", result + "");
        return result;
    }

    /**
     * True when PackageManager knows packageName. Only NameNotFoundException counts as not
     * installed, so any other exception reaches the caller.
     */
    public boolean isAppInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            PackageManager packageManager = null;
            synchronized (context) {
                packageManager = context.getPackageManager();
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        LogUtil.error("installed", installed + "");
        return installed;
    }

    /**
     * Tries the application's meta-data under metaName as a String, then an int, then a long,
     * moving on while the value is empty or "0". When activityName is given, the activity's
     * meta-data is then tried as an int and then as a String. A missing package leaves "". A
     * missing key gives "0", or null when the activity has meta-data without the key, because its
     * getString returns null.
     */
    public String getChannelMeta(Context context, String packageName, String activityName, String metaName) {
        String channel = "";

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                channel = appInfo.metaData.getString(metaName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(channel)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if (appInfo.metaData != null) {
                    channel = appInfo.metaData.getInt(metaName) + "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // An int lookup that finds nothing yields "0", so "0" counts as not found here, the same
        // as empty.
        if (TextUtils.isEmpty(channel) || channel.equals("0")) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if (appInfo.metaData != null) {
                    channel = appInfo.metaData.getLong(metaName) + "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Each activity step builds its own ComponentName and ignores a missing activity silently.
        if (!TextUtils.isEmpty(activityName)) {
            if (TextUtils.isEmpty(channel) || channel.equals("0")) {
                try {
                    ComponentName componentName = new ComponentName(packageName, activityName);
                    ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
                    if (activityInfo.metaData != null) {
                        channel = activityInfo.metaData.getInt(metaName, 0) + "";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }

            if (TextUtils.isEmpty(channel) || channel.equals("0")) {
                try {
                    ComponentName componentName = new ComponentName(packageName, activityName);
                    ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
                    if (activityInfo.metaData != null) {
                        channel = activityInfo.metaData.getString(metaName);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }

        return channel;
    }

    /**
     * Asks the WeChat SDK first, then falls back to scanning installed packages for the WeChat
     * package name, ignoring case. The scan only sees packages that are visible to this app.
     */
    public boolean isWeChatInstalled(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        boolean isWXAppInstalled = iwxapi.isWXAppInstalled();
        if (isWXAppInstalled) {
            return true;
        }

        // getInstalledPackages(0) loads only basic package info, which is enough to compare names.
        PackageManager pManager = context.getPackageManager();
        List<PackageInfo> packagelist = pManager.getInstalledPackages(0);
        if (packagelist != null) {
            for (int i = 0; i < packagelist.size(); i++) {
                if (packagelist.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Registers appId with the SDK, then asks WeChat to open the release build of the mini program
     * named by username at path. The return value of sendReq is not checked.
     */
    public void openMiniProgram(Context context, String appId, String username, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序原始id
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);

    }

    /**
     * Slides view back to translationY 0 over 200 ms. A cancelled animation starts hideViews, and
     * a cancelled hide starts this one again, so a cancel flips the direction.
     */
    public void showViews(View view, View v2, Interpolator interpolator) {
        view.animate().translationY(0).setInterpolator(interpolator).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                hideViews(view, v2, interpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        }).start();
    }

    /**
     * Slides view up by its own height so it leaves the top edge; a 120 px view ends at
     * translationY -120.
     */
    public void hideViews(View view, View v2, Interpolator interpolator) {
        // getHeight is 0 before layout, so a view that has not been laid out yet does not move.
        view.animate().translationY(-view.getHeight()).setInterpolator(interpolator).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                showViews(view, v2, interpolator);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        }).start();
    }

    /**
     * Single-view counterpart of showViews, paired with hideView when cancelled.
     */
    public void showView(View view, Interpolator interpolator) {
        view.animate().translationY(0).setInterpolator(interpolator).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                hideView(view, interpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        }).start();
    }

    /**
     * Slides view down by its own height, off the bottom edge, which is the opposite direction to
     * hideViews.
     */
    public void hideView(View view, Interpolator interpolator) {
        ViewPropertyAnimator animator = view.animate().translationY(view.getHeight()).setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                showView(view, interpolator);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        animator.start();

    }

    public String buildUrl(int adId, String url) {
        Map params = fetchParams(adId, "", "page", "");
        Set<Map.Entry<String, String>> set = params.entrySet();
        for (Map.Entry<String, String> entry : set) {
            // The check repeats for every entry, so only the first appended separator can be "?".
            url += (url.contains("?") ? "&" : "?");

            String value = entry.getValue();
            // Only the utdId value is URL-encoded; every other value is appended as is.
            if (entry.getKey().equals("utdId")) {
                value = URLEncoder.encode(value);
            }

            url += entry.getKey() + "=" + value;
        }

        return url;
    }

    /**
     * Returns silently when the file is missing or is 10 bytes or smaller. On API 24 and up, the
     * file goes out as a content URI from getFileUri and the installer is granted read access;
     * below that, a file URI is used.
     */
    public void installApk(Activity context, String filePath) {
        File file = new File(filePath);

        // The size floor rejects empty or stub files before any intent is built.
        if (!file.exists() || file.length() <= 10) {
            return;
        }

        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces any flags that are already set; the read grant is added on top
        // afterwards.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Uri contentUri = getFileUri(context.getApplicationContext(), file);
        installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        LogUtil.error("path", filePath);
        LogUtil.error("prividerpath", contentUri.getPath());
        context.startActivity(installIntent);
    }


    /**
     * Returns a content URI on API 24 and up, where passing file URIs to other apps raises
     * FileUriExposedException, and a plain file URI below that.
     */
    public Uri getFileUri(Context context, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileProvider"; it must match a FileProvider
            // declared with a path covering file, or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * close hides the keyboard for view's window. Otherwise the keyboard is shown with
     * SHOW_FORCED, which keeps it open until it is hidden explicitly.
     */
    public void toggleKeyboard(Context context, View view, boolean close) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (close) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }

    }

    /**
     * Starts the package's launcher activity in a new task; it does nothing when there is no
     * launch intent and logs any exception.
     */
    public void launchApp(Context context, String pkg) {
        try {
            PackageManager manager = context.getPackageManager();
            Intent launchIntent = manager.getLaunchIntentForPackage(pkg);
            if (launchIntent != null) {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as launchApp for the WeChat package, but with no try/catch, so a failure to start
     * reaches the caller.
     */
    public void launchWeChat(Context context) {
        String pkg = "com.tencent.mm";
        PackageManager manager = context.getPackageManager();
        Intent launchIntent = manager.getLaunchIntentForPackage(pkg);
        if (launchIntent != null) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }
    }

    /**
     * Opens the system uninstall screen, so the user still has to confirm removal.
     */
    public void uninstallApp(Context context, String packageName) {
        Uri packageURI = Uri.fromParts("package", packageName, null);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        context.startActivity(uninstallIntent);
    }

    /**
     * Decodes a QR code from the whole bitmap, limited to QR_CODE with UTF-8 text. Returns "" when
     * no code is found or it fails the checksum or format checks.
     */
    public String decodeQrCode(Bitmap bitmap) {

        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        // decodeFormats is created empty just above, so this block always runs and always sets
        // both hints.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel with stride equal to width, so a 100x80 bitmap fills 8000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource sourece = new RGBLuminanceSource(width, height, pixels);
        // HybridBinarizer turns the luminance into black and white using local thresholds before
        // QRCodeReader searches the result.
        BinaryBitmap source = new BinaryBitmap(new HybridBinarizer(sourece));
        QRCodeReader reader = new QRCodeReader();
        Result rawResult = null;
        try {
            rawResult = reader.decode(source, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        if (rawResult != null) {
            return rawResult.getText();
        }
        return "";
    }

    /**
     * Writes bmp as a quality-90 JPEG into DCIM/Camera on external storage, inserts it into
     * MediaStore and broadcasts a media scan. It then shows one of two fixed toasts, depending on
     * whether any step inside the try threw.
     */
    public void saveBitmapToAlbum(Context context, Bitmap bmp, String url, String id, String userId) {

        // Takes the tail of url from its last slash, so ".../img/a.png" gives "/a.png" and the
        // file a.png.jpg. url must contain a slash, because this runs before the try and
        // substring(-1) throws to the caller.
        String fileName = url.substring(url.lastIndexOf("/"));
        String path = android.os.Environment.getExternalStorageDirectory() + File.separator + android.os.Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

        FileOutputStream outStream = null;
        try {

            File file = new File(path, fileName + ".jpg");
            outStream = new FileOutputStream(file.toString());
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);


            // insertImage reads back the file just written and inserts it with file.toString() as
            // its title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.toString(), null);

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);

            ToastUtils.showNonErrorToast("已保存到相册");
        } catch (Exception e) {
            e.getStackTrace();
            ToastUtils.showNonErrorToast("保存失败");
        } finally {
            // Closing in finally releases the file even when compress or the MediaStore insert
            // throws.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Loads din_alternate_bold.ttf from assets on every call; a missing asset is logged and the
     * view keeps its current font.
     */
    public void setDinTypeface(Context context, TextView textView) {
        try {
            Typeface typeFace = Typeface.createFromAsset(context.getAssets(),
                    "din_alternate_bold.ttf");
            textView.setTypeface(typeFace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * image is "url,width,height". With maxWidth > 0, the view gets width maxWidth and a height
     * scaled by the same ratio; for example, "u,750,300" with maxWidth 1080 gives a height of 432.
     * Any malformed part, including a width of 0, is swallowed and nothing is loaded.
     */
    public void loadBanner(Activity activity, ImageView imageView, int maxWidth, String image) {
        try {

            String[] imgArr = image.split(",");

            String imgUrl = imgArr[0];
            Uri uri = Uri.parse(imgUrl);

            if (maxWidth > 0) {
                int rw = Integer.parseInt(imgArr[1]);
                int rh = Integer.parseInt(imgArr[2]);
                // Multiplying before dividing keeps integer truncation to the final step:
                // 300*1080/750 gives 432, not 0.
                int h = rh * maxWidth / rw;
                ScreenUtils.setViewSize(activity, imageView, maxWidth, h);
            }
            LogUtil.error("aaaaaa", uri.getPath());
            ImageLoader.loadUriImage(activity, uri, imageView);
        } catch (Exception e) {

        }
    }

    public void setFakeBold(TextView textView, boolean fakeBold) {
        textView.getPaint().setFakeBoldText(fakeBold);
    }

    public void applyTextStyle(TextView textView) {
        // setFlags replaces every paint flag with underline plus anti-alias, which clears others
        // such as the fake bold that setFakeBold sets.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

}
