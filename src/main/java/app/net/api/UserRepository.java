/*
 * Wraps UserApi for callers that work with ints and callbacks. Each method turns its numeric
 * arguments into decimal strings where the API wants String fields, builds the Retrofit
 * Observable, and hands it with the caller's ResponseObserver to RxScheduler.subscribeTo. Nothing
 * is returned, so any result must come through the observer. One lazily created instance owns the
 * Retrofit proxy, and the methods share no other state, so calls can be made in any order.
 */
package app.net.api;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.IntegerEntity;
import com.belnelin.common_dear.bean.InviteEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.cash.entity.AlipayEntity;
import com.belnelin.sjlsb.cash.entity.CashChoiseEntity;
import com.belnelin.sjlsb.cash.entity.CashRecordEntity;
import com.belnelin.sjlsb.cash.entity.OneCashEntity;
import com.belnelin.sjlsb.cash.entity.OneCashV2Entity;
import com.belnelin.sjlsb.entity.ReissueTicketEntity;
import com.belnelin.sjlsb.mine.entity.AccountRecordEntity;
import com.belnelin.sjlsb.mine.entity.MsgEntity;
import com.belnelin.sjlsb.mine.entity.TaskRecordListEntity;

import app.http.ResponseObserver;
import app.http.client.RetrofitClient;
import app.http.client.RxScheduler;

import java.util.List;

public class UserRepository {
    public static UserRepository instance;
    /**
     * Built from RetrofitClient once, when getInstance first constructs the repository.
     */
    public final UserApi api = RetrofitClient.getInstance().create(UserApi.class);

    public static UserRepository getInstance() {
        // The class lock keeps concurrent first calls from creating two repositories; later calls
        // get the cached instance.
        synchronized (UserRepository.class) {
            if (instance == null) {
                instance = new UserRepository();
            }
        }
        return instance;
    }

    ////////////////////////////////////////登录
    public void loginByWx(String code, int recomUserId, ResponseObserver<UserEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.loginByWx(code, recomUserId), observer);
    }

    ////////////////////////////////////////邀请
    public void getActivityPopup(ResponseObserver<List<InviteEntity>> observer) {
        RxScheduler.getInstance().subscribeTo(api.getActivityPopup(), observer);
    }

    public void updateRecom(int recomUserId, ResponseObserver<IntegerEntity> observer) {
        // Concatenating with an empty string gives the decimal text, for example 1024 becomes
        // "1024", because the API declares this field as a String.
        RxScheduler.getInstance().subscribeTo(api.updateRecom(recomUserId + ""), observer);
    }

    ////////////////////////////////////////积分
    public void getAccountRecords(int pageIndex, int pageSize, ResponseObserver<List<AccountRecordEntity>> observer) {
        // Both paging ints become strings, so page 2 with a size of 20 posts pageIndex="2" and
        // pageSize="20".
        RxScheduler.getInstance().subscribeTo(api.getAccountRecords(pageIndex + "", pageSize + ""), observer);
    }

    ////////////////////////////////////////任务
    public void getCanGetOneYuan(ResponseObserver<OneCashV2Entity> observer) {
        // Sits under the task section but calls canGetOneYuan, the one-yuan eligibility check.
        RxScheduler.getInstance().subscribeTo(api.canGetOneYuan(), observer);
    }

    public void getTaskRecords(int pageNum, int pageSize, ResponseObserver<TaskRecordListEntity> observer) {
        // Sends pageNum rather than pageIndex as the name of the page field.
        RxScheduler.getInstance().subscribeTo(api.getTaskPlayingList(pageNum + "", pageSize + ""), observer);
    }

    public void getExperienceRecords(ResponseObserver<TaskRecordListEntity> observer) {
        // Takes no arguments; this call and getTaskRecords both deliver a TaskRecordListEntity.
        RxScheduler.getInstance().subscribeTo(api.getExperienceNum(), observer);
    }

    ////////////////////////////////////////提现
    public void watchTvCash(int dataType, int cashId, ResponseObserver<OneCashEntity> observer) {
        // The parameter order is (dataType, cashId), the reverse of doCash. Only dataType is
        // turned into a string, because the API keeps cashId as an int.
        RxScheduler.getInstance().subscribeTo(api.watchTvCash(dataType + "", cashId), observer);
    }

    public void doCash(int cashId, int dataType, ResponseObserver<BaseEntity> observer) {
        // Takes (cashId, dataType) and turns both into strings. Mixing up the order with
        // watchTvCash would send each value under the other's field name.
        RxScheduler.getInstance().subscribeTo(api.doCash(cashId + "", dataType + ""), observer);
    }

    public void getCashRecords(int opeType, int pageIndex, int pageSize, int cashWay, ResponseObserver<List<CashRecordEntity>> observer) {
        // All four ints become strings and are passed in the API's order: opeType, pageIndex,
        // pageSize, cashWay.
        RxScheduler.getInstance().subscribeTo(api.getCashRecords(opeType + "", pageIndex + "", pageSize + "", cashWay + ""), observer);
    }

    ////////////////////////////////////////消息
    public void getUnreadCount(ResponseObserver<Integer> observer) {
        RxScheduler.getInstance().subscribeTo(api.getUnreadCount(), observer);
    }

    public void getMessages(int pageIndex, int pageSize, ResponseObserver<List<MsgEntity>> observer) {
        RxScheduler.getInstance().subscribeTo(api.getMessages(pageIndex + "", pageSize + ""), observer);
    }

    public void markMessageRead(int messageId, ResponseObserver<BaseEntity> observer) {
        // Posts messageId to message/read, the same request that confirmMessageRead sends.
        RxScheduler.getInstance().subscribeTo(api.markMessageRead(messageId + ""), observer);
    }

    public void getMessageRead(ResponseObserver<BaseEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.getMessageRead(), observer);
    }

    public void confirmMessageRead(int messageId, ResponseObserver<BaseEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.confirmMessageRead(messageId + ""), observer);
    }

    ////////////////////////////////////////红包
    public void getHongbaos(int pageIndex, int pageSize, ResponseObserver<List<HongbaoEntity>> observer) {
        RxScheduler.getInstance().subscribeTo(api.getHongbaos(pageIndex + "", pageSize + ""), observer);
    }

    public void openHongbao(int hongbaoId, ResponseObserver<BaseEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.openHongbao(hongbaoId + ""), observer);
    }

    public void openAllHongbao(ResponseObserver<HongbaoEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.openAllHongbao(), observer);
    }

    public void openAllHongbaoByType(ResponseObserver<BaseEntity> observer) {
        // The dataType field is fixed to "0", so callers cannot choose another value through this
        // method.
        RxScheduler.getInstance().subscribeTo(api.openAllHongbaoByType("0"), observer);
    }

    ////////////////////////////////////////支付宝
    public void bindAlipay(String payId, String payName, ResponseObserver<BaseEntity> observer) {
        // payId and payName are passed through unchanged, so a null value leaves that field out of
        // the form.
        RxScheduler.getInstance().subscribeTo(api.bindAlipay(payId, payName), observer);
    }

    public void getAlipayInfo(int dataType, ResponseObserver<AlipayEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.getAlipayInfo(dataType + ""), observer);
    }

    ////////////////////////////////////////绑定手机号
    public void sendPhoneCode(String phone, ResponseObserver<BaseEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.sendPhoneCode(phone), observer);
    }

    public void bindPhone(String phone, String code, ResponseObserver<BaseEntity> observer) {
        RxScheduler.getInstance().subscribeTo(api.bindPhone(phone, code), observer);
    }

    ////////////////////////////////////////一元提现
    public void getOneYuan(int dataType, ResponseObserver<OneCashEntity> observer) {
        // Maps to getOneYuanCash with dataType as a string; the separate eligibility check is
        // getCanGetOneYuan.
        RxScheduler.getInstance().subscribeTo(api.getOneYuanCash(dataType + ""), observer);
    }

    ////////////////////////////////////////提现配置信息
    public void getCashChoices(ResponseObserver<List<CashChoiseEntity>> observer) {
        RxScheduler.getInstance().subscribeTo(api.getCashChoices(), observer);
    }

    ////////////////////////////////////////补签卡
    public void getReissueTickets(ResponseObserver<List<ReissueTicketEntity>> observer) {
        RxScheduler.getInstance().subscribeTo(api.getReissueTickets(), observer);
    }

    public void claimReissueTicket(int sort, ResponseObserver<Object> observer) {
        // The observer is typed Object to match the API's untyped payload, and sort stays an int
        // field.
        RxScheduler.getInstance().subscribeTo(api.claimReissueTicket(sort), observer);
    }
}
