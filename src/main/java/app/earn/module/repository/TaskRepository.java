package app.earn.module.repository;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.commomn_http.util.RxJavaUtil;

import com.belnelin.common_dear.bean.UserEntity;
import java.util.List;
import app.common.core.bean.ActionResult;
import app.earn.module.EarnItem;
import app.earn.module.bean.ClockInInfo;
import app.earn.module.bean.EarnInfo;
import app.earn.module.bean.TodayTaskInfo;
import app.earn.module.model.RedEnvelope;
import app.earn.module.model.RedEnvelopeInfo;
import app.earn.module.model.SignFloatInfo;
import app.earn.module.model.TaskConfig;
import app.earn.module.record.FightRecord;
import app.earn.module.task.SignDayItem;
import app.earn.module.task.TaskItem;
import lib.earn.module.IncomeEntity;
import lib.earn.module.lottery.LotteryResult;
import lib.earn.module.lottery.LotteryReward;

/**
 * The earn module's requests: each forwards an EarnApi call to RxJavaUtil.toSubscribe, so results
 * reach the callers through the BaseObserver they pass (like CommonRequestUtil).
 */
public class TaskRepository {

    private static TaskRepository instance = null;
    private final EarnApi earnApi;

    private TaskRepository() {
        earnApi = RetrofitUtil.getInstance().createService(EarnApi.class);
    }

    public static TaskRepository getInstance() {
        synchronized (TaskRepository.class) {
            if (instance == null) {
                instance = new TaskRepository();
            }
        }
        return instance;
    }

    public void getSignDayList(BaseObserver<List<SignDayItem>> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getSignDayList(), observer);
    }

    public void sign(BaseObserver<ActionResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.sign(), observer);
    }

    public void getTaskList(BaseObserver<List<TaskItem>> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getTaskList(), observer);
    }

    public void doTask(int taskId, BaseObserver<ActionResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.doTask(taskId), observer);
    }

    public void getSignFloatInfo(BaseObserver<SignFloatInfo> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getSignFloatInfo(), observer);
    }

    public void getLotteryPrizes(BaseObserver<List<LotteryReward>> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getLotteryPrizes(), observer);
    }

    public void drawLottery(BaseObserver<LotteryResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.drawLottery(), observer);
    }

    public void getCoinCount(BaseObserver<Integer> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getCoinCount(), observer);
    }

    public void getTaskConfig(BaseObserver<TaskConfig> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getTaskConfig(), observer);
    }

    public void getRedEnvelopeInfo(BaseObserver<RedEnvelopeInfo> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getRedEnvelopeInfo(), observer);
    }

    public void getRedEnvelopeList(BaseObserver<List<RedEnvelope>> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getRedEnvelopeList(), observer);
    }

    public void getEarnInfo(BaseObserver<EarnInfo> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getEarnInfo(), observer);
    }

    public void getTodayTaskInfo(BaseObserver<TodayTaskInfo> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getTodayTaskInfo(), observer);
    }

    public void getBannerList(BaseObserver<List<EarnItem>> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getBannerList(), observer);
    }

    public void getRewardList(BaseObserver<List<EarnItem>> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getRewardList(), observer);
    }

    public void getClockInInfo(int mode, BaseObserver<ClockInInfo> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getClockInInfo(mode), observer);
    }

    public void getFightRecords(BaseObserver<FightRecord> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getFightRecords(), observer);
    }

    public void getIncomeList(BaseObserver<List<IncomeEntity>> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getIncomeList(), observer);
    }

    public void getInviteList(int pageIndex, int pageSize, BaseObserver<List<UserEntity>> observer) {
        RxJavaUtil.getInstance().toSubscribe(earnApi.getInviteList(pageIndex, pageSize), observer);
    }
}
