/*
 * Lazily created singleton that wraps the CommonRequestApi service. Each public method builds the
 * matching Observable and passes it, together with the caller's BaseObserver, to
 * RxJavaUtil.toSubscribe, so results arrive only through that observer. The only shared state is
 * the single instance and its service proxy. getCplWXCountData chains two requests: first the
 * red-envelope and lottery status, then the remaining-count request, but only when neither is
 * showing and the caller's type allows it. It turns each outcome into a count and type pair on a
 * CplCountCallBack.
 */
package com.landario.common_conmon.conmon_request.http;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.commomn_http.util.RxJavaUtil;

import com.belnelin.common_dear.bean.AccountEntity;
import app.common.core.bean.ActionResult;
import com.belnelin.common_dear.bean.TaskFinishEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.VersionEntity;
import lib.base.common.entity.CplWxCount;
import com.belnelin.common_dear.bean.FileUploadEntity;
import com.belnelin.common_dear.bean.NewCashRedEnvelopeAndNewLotteyEntity;
import com.belnelin.common_dear.bean.SexListEntity;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.common_dear.bean.TaskCplAccountEntity;
import com.belnelin.common_dear.bean.TaskDialogEntity;
import lib.base.common.callback.CplCountCallBack;
import app.util.LogUtil;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonRequestUtil {

    /**
     * Assigned at most once, inside the class-level lock in getInstance.
     */
    private static CommonRequestUtil instance = null;
    /**
     * Service proxy built once in the constructor; every wrapper method calls through it, so all
     * requests share whatever configuration RetrofitUtil supplied at that moment.
     */
    private final CommonRequestApi commonRequestApi;

    /**
     * Private, so getInstance is the only way to get an instance; RetrofitUtil must already be
     * usable by the time of the first getInstance call.
     */
    private CommonRequestUtil() {
        commonRequestApi = RetrofitUtil.getInstance().createService(CommonRequestApi.class);
    }

    public static CommonRequestUtil getInstance() {
        // Locking on the class object makes the null check and the creation atomic, so concurrent
        // first callers still end up with one instance; the price is taking the lock on every
        // call.
        synchronized (CommonRequestUtil.class) {
            if (instance == null) {
                instance = new CommonRequestUtil();
            }
        }
        return instance;
    }

    /**
     * 获取各种config
     */
    public void getConfigGet(BaseObserver<List<ConfigEntity>> observer) {
        // Same pattern as every wrapper below: nothing is returned here, and the response or the
        // failure reaches the observer through RxJavaUtil.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getConfigGet(), observer);
    }

    /**
     * 根据key获取配置值
     */
    public void getConfigByKey(String keys, BaseObserver<List<ConfigEntity>> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getConfigByKey(keys), observer);
    }


    /**
     * 新提现红包以及新抽奖的状态获取
     */

    public void getNewCashRedEnvelopeAndNewLotteyData(int newDataSource, int newDataType, BaseObserver<NewCashRedEnvelopeAndNewLotteyEntity> observer) {
        // Also the first step of getCplWXCountData, which forwards its own dataSource and dataType
        // here.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getNewCashRedEnvelopeAndNewLotteyData(newDataSource, newDataType), observer);
    }

    /**
     * 推啊完成后上报服务器获取奖励
     */
    public void submitTuiaSuccussData(BaseObserver<Object> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitTuiaSuccussData(), observer);
    }

    /**
     * 获取用户最新信息
     */
    public void getUserInfoData(BaseObserver<UserEntity> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getUserInfoData(), observer);
    }

    /**
     * 轮播图接口获取
     */

    public void getBannerList(int dataType, BaseObserver<List<BannerEntity>> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getBannerList(dataType), observer);
    }

    /**
     * 获取检测更新的接口
     */
    public void getVersion(BaseObserver<List<VersionEntity>> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getVersion(), observer);
    }

    /**
     * 机型信息上报
     */
    public void getPostDevice(String serialNo,
                              String subId,
                              String androidId,
                              String deviceModel,
                              String simState,
                              String comment,
                              BaseObserver<ActionResult> observer) {
        // Arguments are forwarded in their declared order, which the API binds to the serialNo,
        // subId, androidId, deviceModel, simState and comment form fields.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getPostDevice(serialNo, subId, androidId, deviceModel, simState, comment), observer);
    }

    /**
     * 获取用性别列表接口
     */
    public void getSexData(BaseObserver<SexListEntity> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getSexData(), observer);
    }

    /**
     * 获取账户当前余额接口
     */
    public void getAccountPrize(BaseObserver<AccountEntity> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getAccountPrize(), observer);
    }

    /**
     * 获取邀请任务二维码地址
     */
    public void getShareData(int shareFor, BaseObserver<ShareEntity> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getShareData(shareFor), observer);
    }

    /**
     * 获取账户今日和全部的数据
     */
    public void getAccountZongPrize(BaseObserver<Object> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getAccountZongPrize(), observer);
    }

    /**
     * 获取补签卡价格接口
     */
    public void getCardPriceData(int voucherScope, BaseObserver<Float> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCardPriceData(voucherScope), observer);
    }

    /**
     * 大任务弹窗弹层的数据获取
     */
    public void getTaskDialogData(int adId, BaseObserver<TaskDialogEntity> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskDialogData(adId), observer);
    }

    /**
     * 获取推荐任务弹窗数据列表接口
     */
    public void getTaskDialogListData(int showType, BaseObserver<List<TaskPushEntity>> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskDialogListData(showType), observer);
    }

    /**
     * 大任务弹窗推荐数据的数据获取
     */
    public void getTaskFinishData(int dataId, int dataType, BaseObserver<List<TaskFinishEntity>> observer) {
        // dataId and dataType are sent as the adId and aimType form fields.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskFinishData(dataId, dataType), observer);
    }

    /**
     * 判断当前用户是否做过该任务
     */
    public void getTaskIsUser(int adId, BaseObserver<ActionResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskIsUser(adId), observer);
    }

    /**
     * 获取CPL专用的账号信息
     */
    public void getCPLAccountInfo(String phone, int id, BaseObserver<TaskCplAccountEntity> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCPLAccountInfo(phone,id), observer);
    }

    /**
     * 上传文件的接口地址
     */
    public void uploadFile(RequestBody type, MultipartBody.Part file, BaseObserver<FileUploadEntity> observer) {
        // The caller builds both the type part and the file part; this method only forwards them
        // to the multipart upload.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.uploadFile(type,file), observer);
    }

    /**
     * 今日任务推荐列表
     */
    public void getCommonRecommendTaskData(BaseObserver<List<Object>> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCommonRecommendTaskData(), observer);
    }

    /**
     * 上报任务体验时长
     */
    public void submitTaskTime(int adId, int time, String stepId, BaseObserver<Integer> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitTaskTime(adId, time, stepId), observer);
    }


    /**
     * 视频观看完成请求服务器奖励接口
     */
    public void submitHomeVideoData(BaseObserver<Object> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitHomeVideoData(), observer);
    }

    /**
     * 获取补签卡列表
     */
    public void getCardTicketTodayData(BaseObserver<List<Object>> observer) {
        // This overload sends a GET with no fields, while the voucherScope overload below posts to
        // the same path.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCardTicketTodayData(), observer);
    }

    /**
     * 根据补签类型获取补签卡列表
     */
    public void getCardTicketTodayData(int voucherScope, BaseObserver<List<Object>> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCardTicketTodayData(voucherScope), observer);
    }


    /**
     * 获取今日已完成的任务
     */
    public void getTaskTopTodayData(BaseObserver<Object> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskTopTodayData(), observer);
    }

    /**
     * 获取看视频提示
     */
    public void getCommonCSJToastData(String taskType, String imgSize, BaseObserver<Object> observer) {
        // taskType and imgSize are sent as the type and number form fields respectively.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCommonCSJToastData(taskType, imgSize), observer);
    }

    /**
     * 获取新提现红包和新抽奖的状态
     */
    public void getNewCashRedEnvelopeAndNewLotteryIsFinish(BaseObserver<Object> observer) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getNewCashRedEnvelopeAndNewLotteryIsFinish(), observer);
    }


    /**
     * 获取剩余立即奖励次数
     */
    public void getCplWXCount(int dataSource, int dataType, BaseObserver<CplWxCount> observer) {
        // Plain forwarding to the remaining-count endpoint; getCplWXCountData uses this method for
        // its second request.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCplWXCount(dataSource, dataType), observer);
    }

    /**
     * 先查询新提现红包和新抽奖的状态，都未进行时再获取剩余次数，结果通过回调返回
     */
    public void getCplWXCountData(int dataSource, int dataType, String type, CplCountCallBack cplWXCountCallBack) {
        // Step one is the status request; all further work, including every callback result,
        // happens inside this observer's onSuccess and onFailed.
        getNewCashRedEnvelopeAndNewLotteyData(dataSource, dataType, new BaseObserver<NewCashRedEnvelopeAndNewLotteyEntity>() {
            @Override
            public void onSuccess(NewCashRedEnvelopeAndNewLotteyEntity lotteryEntity, String successMsg) {
                // When either the red-envelope dialog or the lottery is showing, the count request
                // is skipped and the result is (0, 3). For example, isShowDialogRedEnvelop true
                // with isShowLottery false still gives (0, 3). A null entity falls to the else
                // branch instead.
                if (lotteryEntity != null && (lotteryEntity.isShowDialogRedEnvelop() || lotteryEntity.isShowLottery())) {
                    //Type 0-关闭弹窗和补签卡，1-显示弹窗，2-显示补签卡,3-卡和弹窗都没有的情况
                    if (cplWXCountCallBack != null) {
                        cplWXCountCallBack.onResult(0, 3);
                    }
                } else {
                    // For this type string the caller gets (-1, 3) and no count request is made;
                    // comparing from the constant side also lets a null type pass without
                    // throwing.
                    if ("cpl游戏top图片".equals(type)) {
                        if (cplWXCountCallBack != null) {
                            cplWXCountCallBack.onResult(-1,3);
                        }
                        return ;
                    }
                    LogUtil.log("qqqqqq都没有正在进行或者都完成了", "都没有正在进行或者都完成了");
                    // With no callback the count request is skipped entirely, because there would
                    // be nobody to deliver its result to.
                    if (cplWXCountCallBack != null) {
                        getCplWXCount(dataSource, dataType, new BaseObserver<CplWxCount>() {
                            @Override
                            public void onSuccess(CplWxCount cplWxCount, String successMsg) {
                                // A successful response with a null body is treated as no count
                                // and reported as (0, 3).
                                if (cplWxCount != null) {
                                    // For this type both arguments are the server's type value, so
                                    // type 2 gives onResult(2, 2). Every other type gets count
                                    // then type, so count 5 with type 1 gives onResult(5, 1).
                                    if ("积分墙页面".equals(type)) {
                                        cplWXCountCallBack.onResult(cplWxCount.getType(), cplWxCount.getType());
                                    } else {
                                        cplWXCountCallBack.onResult(cplWxCount.getCount(), cplWxCount.getType());
                                    }
                                } else {
                                    //Type 0-关闭弹窗和补签卡，1-显示弹窗，2-显示补签卡,3-卡和弹窗都没有的情况
                                    cplWXCountCallBack.onResult(0, 3);
                                }
                            }


                            // A failed count request is reported as (0, 3), the same pair as the
                            // status-showing case, so the callback cannot tell the two apart.
                            @Override
                            public void onFailed(String failMsg, int code) {
                                //Type 0-关闭弹窗和补签卡，1-显示弹窗，2-显示补签卡,3-卡和弹窗都没有的情况
                                cplWXCountCallBack.onResult(0, 3);
                            }

                            // Left empty; only onSuccess and onFailed produce callback results.
                            @Override
                            public void onFinish() {

                            }
                        });
                    } else {
                        LogUtil.log("没有配置callback回调", "getCplWXCountData");
                    }
                }
            }

            // A failed status request also maps to (0, 3) and never reaches the count request.
            @Override
            public void onFailed(String failMsg, int code) {
                //Type 0-关闭弹窗和补签卡，1-显示弹窗，2-显示补签卡,3-卡和弹窗都没有的情况
                if (cplWXCountCallBack != null) {
                    cplWXCountCallBack.onResult(0, 3);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取剩余立即奖励次数
     */
    public void getCplWxCount(int dataSource, int dataType, BaseObserver<CplWxCount> observer) {
        // Same endpoint and form fields as getCplWXCount, but through its own API method;
        // getCplWXCountData does not use this one.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCplWxCount(dataSource, dataType), observer);
    }

    /**
     *任务上传任务当前下载次数(正常任务去下载一次上传一次)
     */
    public void submitTaskApkDownloadHistory(int aid,BaseObserver<ActionResult> observer) {
        // aid is sent as the aid form field.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitTaskApkDownloadHistory(aid), observer);
    }

    /**
     * 获取未打开的红包
     */
    public void checkHongbaoData(BaseObserver<List<Object>> observer) {
        // GET with no parameters; the list items are typed as Object, so callers must interpret
        // each item themselves.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.checkHongbaoData(), observer);
    }
}
