/*
 * More-tasks popup that lists up to three tasks starting at position. It takes them from the step
 * list when that list has entries, and from the answer list otherwise. A header line shows the VIP
 * and reward card bonuses for the task at position, using the step's own vipAdd for steps and
 * answerVipAdd for answers. Both buttons only report to the listener (onFail for confirm,
 * onReceive for close), and neither dismisses the dialog. The banner loads before the bonus text
 * and the list are set up.
 */
package app.dialog4;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.sjlsb.adapter.TaskMoreAnswerAdapter;
import com.belnelin.sjlsb.adapter.TaskMoreCpaAdapter;
import com.belnelin.sjlsb.databinding.DialogAddCalendarBinding;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

import app.ads.BannerAdManager;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.util.DecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 更多任务弹窗
 * <p>
 * 功能说明：
 * 1. 显示从当前位置起的后续任务（最多3个）
 * 2. 显示Banner广告
 * 3. 显示VIP和奖励卡加成
 * <p>
 * 布局文件：dialog_add_calendar.xml
 */
public class TaskMoreDialog extends BaseDialog<DialogAddCalendarBinding> {

    /**
     * 奖励卡加成
     */
    public float couponAdd = 0f;

    /**
     * 答题任务的VIP加成
     */
    public float answerVipAdd = 0f;

    /**
     * 任务路径步骤列表
     */
    public final List<TaskUploadStepEntity> steps;

    /**
     * 任务路径答题列表
     */
    public final List<AnswerDialogEntity> answers;

    /**
     * 当前位置
     */

    public final int position;


    /**
     * 构造函数
     *
     * @param context  上下文Activity
     * @param listener 回调监听器
     */
    public TaskMoreDialog(Activity context,float answerVipAdd, float couponAdd,List<TaskUploadStepEntity> taskUploadStepEntities, List<AnswerDialogEntity> tikuEntities, int position, ValueCallback listener) {
        super(context, false,false, listener);

        // The lists are stored as given; only the up-to-three-item window built in initViews is a
        // new list.
        this.steps = taskUploadStepEntities;
        this.answers = tikuEntities;
        this.position = position;
        this.couponAdd = couponAdd;
        this.answerVipAdd = answerVipAdd;

    }



    /**
     * 免费获取按钮点击事件
     */
    private void onConfirmClick(View view) {
        // The dialog is not dismissed here.
        if (listener != null) {
            listener.onFail(null);
        }
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCancelClick(View view) {
      if (listener!=null) {
          listener.onReceive(null);
      }
    }


    @Override
    public void initDialog() {

        data = DialogAddCalendarBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());

    }

    /**
     * Left empty, so this class sets no window width.
     */
    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {


    }

    @Override
    public void loadData() {
        data.clickableText.setOnClickListener(view -> onConfirmClick(view));
        data.closeImage.setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initViews() {

        presenter = new BannerAdManager((Activity) context);
        // 加载Banner广告
        presenter.loadBannerAd(data.frameLayout,"YOUR_AD_UNIT_ID",300, 0);
        // 设置当前任务奖励
        updateRewardText();

        // When both lists are null or empty, no layout manager or adapter is set.
        if ((steps == null || steps.size() <= 0) && (answers == null || answers.size() <= 0)) {
            // 没有任务数据时不设置列表
        } else {

            LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            data.recyclerView.setLayoutManager(layoutManager1);

            // Steps take priority when non-empty, and answers are used only when there are no
            // steps.
            if (steps!=null&&steps.size() > 0) {
                // The adapter also receives position and couponAdd, but answerVipAdd is passed to
                // neither adapter.
                BaseRcAdapter<TaskUploadStepEntity> recyclerViewAdapter = new TaskMoreCpaAdapter((Activity) context,position,couponAdd);




                data.recyclerView.setAdapter(recyclerViewAdapter);

                // 设置更多任务数据
                if (position < steps.size()) {
                    // With five steps, position 1 takes items 1, 2 and 3, and position 4 takes
                    // item 4 only; a position at or past the size skips setDatas, leaving the
                    // adapter with no data.
                    List<TaskUploadStepEntity> list = new ArrayList<>();
                    for (int i = position; i < steps.size(); i++) {
                        // Stops as soon as three items are collected.
                        if (list.size() < 3) {
                            list.add(steps.get(i));
                        } else {
                            break;
                        }
                    }
                    // 更新任务列表
                    recyclerViewAdapter.setDatas(list);
                }

            }else {
                if (answers!=null&&answers.size() > 0) {

                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    data.recyclerView.setLayoutManager(layoutManager);

                    BaseRcAdapter<AnswerDialogEntity> recyclerViewAdapter = new TaskMoreAnswerAdapter((Activity) context,position,couponAdd);
                    data.recyclerView.setAdapter(recyclerViewAdapter);

                    // 设置更多任务数据
                    if (position < answers.size()) {
                        // Builds the same three-item window as the steps branch, over the answer
                        // list.
                        List<AnswerDialogEntity> list = new ArrayList<>();
                        for (int i = position; i < answers.size(); i++) {
                            if (list.size() < 3) {
                                list.add(answers.get(i));
                            } else {
                                break;
                            }
                        }
                        // 更新任务列表
                        recyclerViewAdapter.setDatas(list);
                    }
                }
            }


        }

    }



    /**
     * 更新任务奖励文本
     */
    public final void updateRewardText() {

        // Position must index a step; otherwise the answer list is tried, and if that also fails
        // the text view keeps its current visibility.
        if (steps!=null&&steps.size()>0&&position>=0&&position<steps.size()) {
            String text = "";

            // Each step carries its own VIP bonus.
            BigDecimal vipAdd = DecimalUtil.toBigDecimal(steps.get(position).vipAdd);

            // This local shadows the field, which is why the field is read through this.couponAdd.
            BigDecimal couponAdd = DecimalUtil.toBigDecimal(this.couponAdd);

            // Only positive bonuses are shown; zero or negative values are left out.
            if (vipAdd.compareTo(new BigDecimal(0)) > 0) {
                text = "VIP已+" + DecimalUtil.toPlainString2(vipAdd);
            }
            if (couponAdd.compareTo(new BigDecimal(0)) > 0) {
                if (TextUtils.isEmpty(text)) {
                    text += "奖励卡已+" + DecimalUtil.toPlainString2(couponAdd);
                } else {
                    // With both bonuses, the parts are joined by a comma as
                    // VIP已+<vip>,奖励卡已+<coupon>; with only a card bonus there is no leading comma.
                    text += ",奖励卡已+" + DecimalUtil.toPlainString2(couponAdd);
                }

            }

            // The line is hidden when neither bonus is positive.
            if (!TextUtils.isEmpty(text)) {
                data.textView.setVisibility(View.VISIBLE);
                data.textView.setText(text);
            } else {
                data.textView.setVisibility(View.GONE);
            }

        } else {
            if (answers!=null&&answers.size()>0&&position>=0&&position<answers.size()) {
                String text = "";

                // The answer branch uses the dialog-wide answerVipAdd instead of a per-item value.
                BigDecimal vipAdd = DecimalUtil.toBigDecimal(this.answerVipAdd);

                BigDecimal couponAdd = DecimalUtil.toBigDecimal(this.couponAdd);

                if (vipAdd.compareTo(new BigDecimal(0)) > 0) {
                    text = "VIP已+" + DecimalUtil.toPlainString2(vipAdd);
                }
                if (couponAdd.compareTo(new BigDecimal(0)) > 0) {
                    if (TextUtils.isEmpty(text)) {
                        text += "奖励卡已+" + DecimalUtil.toPlainString2(couponAdd);
                    } else {
                        text += ",奖励卡已+" + DecimalUtil.toPlainString2(couponAdd);
                    }

                }

                if (!TextUtils.isEmpty(text)) {
                    data.textView.setVisibility(View.VISIBLE);
                    data.textView.setText(text);
                } else {
                    data.textView.setVisibility(View.GONE);
                }
            }

        }
    }


}
