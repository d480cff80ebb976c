/*
 * Runs the daily task screen. initView reports a page event, reads the starting page index from
 * the intent, creates and registers a DeviceInfoReporter, and asks TaskHelper for the
 * "toDayDailyTask" config. The config callback decides whether the ViewPager gets one
 * ToDayTaskFragment or that fragment plus a DailyFragment. onResume forwards several refresh calls
 * to the task fragment once its view exists, and onDestroy unregisters the reporter. Back press
 * can show a dialog quoting the fragment's unclaimed reward instead of finishing.
 */
package com.belnelin.sjlsb.task.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.MyPageAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityTaskTodayBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.task.fragment.DailyFragment;
import com.belnelin.sjlsb.task.fragment.ToDayTaskFragment;

import com.alibaba.fastjson.JSON;
import app.callback.ValueCallback;
import f.f0.a.callback.Task;
import app.image.AndroidVersion;
import app.image.AnalyticsReporter;
import app.util.DateUtils2;
import app.util.PrefCache;
import app.util.StringUtils;
import app.dialog4.TodayTaskBackDialog;
import app.cpa.task.TaskHelper;
import app.cpa.task.DeviceInfoReporter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/todayTask/activity")
public class TodayTaskActivity extends BaseActivity<ActivityTaskTodayBinding> {

    /**
     * Page to select once the adapter is set; read from the intent in initView and defaults to 0.
     */
    public int initialIndex;
    public ViewPager viewPager;
    public DailyFragment dailyFragment;
    public ToDayTaskFragment todayTaskFragment;
    public MyPageAdapter pageAdapter;
    public TodayTaskBackDialog abandonDialog;

    /**
     * Created in registerTaskReceiver, used by the permission callback to upload device info, and
     * unregistered in onDestroy.
     */
    public DeviceInfoReporter taskReceiverHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_today;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        AnalyticsReporter.reportDailyEvent(activity, "um_today_task_page");
        // Must be read before initPager, because showTaskPages, run from the config callback,
        // selects this index.
        initialIndex = getIntent().getIntExtra("com.belnelin.sjlsb.key_index", 0);
        registerTaskReceiver();
        initPager();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void afterViewCreated() {
        // The READ_PHONE_STATE request is made only below API 29 and only when that permission is
        // missing; otherwise nothing happens here.
        if (AndroidVersion.isApiBelow29()
                && !PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_storage), new Task() {
                @Override
                public void execute() {
                    // The reporter is checked for null so the upload is skipped if
                    // registerTaskReceiver has not run.
                    if (taskReceiverHelper != null) {
                        taskReceiverHelper.uploadDeviceInfo(activity, true, null);
                    }
                }

                @Override
                public void onFinish() {
                    finish();
                }
            }, Manifest.permission.READ_PHONE_STATE);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskReceiverHelper != null) {
            taskReceiverHelper.unregisterAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is null until the config callback builds the pager, and its views are not
        // ready until viewCreated is set, so the refresh calls are skipped in either case.
        if (todayTaskFragment != null && todayTaskFragment.viewCreated) {
            todayTaskFragment.updateVideoStatus();
            todayTaskFragment.resubmitTaskStep();
            todayTaskFragment.onPermissionReturned();
        }
    }

    /**
     * Called both by the page listener with the newly selected position and by showTaskPages to
     * apply initialIndex.
     */
    public void setCurrentPage(int index) {
        viewPager.setCurrentItem(index);
    }

    public final void registerTaskReceiver() {
        taskReceiverHelper = new DeviceInfoReporter();
        taskReceiverHelper.registerReceiver(activity);
        taskReceiverHelper.registerSensorListener(activity);
    }

    public void initPager() {
        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The callback receives the config strings for the requested key, and showTaskPages reads
        // only the first of them.
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"toDayDailyTask"}, value -> showTaskPages(value));
    }

    private void showTaskPages(List<String> strList) {
        // Two pages are built only when the first string is non-blank JSON with "open" set to
        // true. A null or empty list, a blank string, or open false or missing falls through to
        // the single-page layout below.
        if (strList != null && strList.size() > 0 && StringUtils.isNotBlank(strList.get(0))) {
            JSONObject jsonObject = JSON.parseObject(strList.get(0));
            // Boolean.TRUE.equals turns a missing or null "open" into false instead of throwing on
            // unboxing.
            boolean open = Boolean.TRUE.equals(jsonObject.getBoolean("open"));
            String desc = jsonObject.getString("desc");
            if (open) {
                fragments = new ArrayList<>();
                todayTaskFragment = new ToDayTaskFragment();
                Bundle todayBundle = new Bundle();
                // This flag is always true here, because the branch is only reached when open is
                // true.
                todayBundle.putBoolean("today_data", open);
                todayTaskFragment.setArguments(todayBundle);
                fragments.add(todayTaskFragment);

                dailyFragment = new DailyFragment();
                // When desc is blank, DailyFragment gets no arguments at all rather than an empty
                // string.
                if (StringUtils.isNotBlank(desc)) {
                    Bundle dailyBundle = new Bundle();
                    dailyBundle.putString("daily_data", desc);
                    dailyFragment.setArguments(dailyBundle);
                }
                fragments.add(dailyFragment);

                pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
                viewPager.setAdapter(pageAdapter);
                // ViewPager clamps the index to the adapter's range, so an initialIndex of 1 lands
                // on page 0 when only one page exists.
                setCurrentPage(initialIndex);
                return;
            }
        }
        fragments = new ArrayList<>();
        todayTaskFragment = new ToDayTaskFragment();
        fragments.add(todayTaskFragment);
        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
        setCurrentPage(initialIndex);
    }

    /**
     * The dialog is built once and reused until dismissed, so the amount given at construction
     * stays until then. Confirming calls the task fragment's submitFeedback, and the fail callback
     * finishes the activity.
     */
    public final void showAbandonDialog(BigDecimal abandonRemoveUnreward) {
        if (abandonDialog == null) {
            abandonDialog = new TodayTaskBackDialog(activity, abandonRemoveUnreward, new ValueCallback() {
                @Override
                public void onReceive(Object value) {
                    todayTaskFragment.submitFeedback();
                }

                @Override
                public void onFail(Object value) {
                    finish();
                }
            });
        }
        // The dialog is not shown while the activity is finishing or when it is already on screen.
        if (!activity.isFinishing() && !abandonDialog.isShowing()) {
            abandonDialog.show();
        }
        // Dismissing the dialog clears the field, so the next call builds a new dialog with a
        // freshly computed amount.
        abandonDialog.setOnDismissListener(dialog -> onAbandonDialogDismiss(dialog));
    }

    private void onAbandonDialogDismiss(DialogInterface dialog) {
        abandonDialog = null;
    }

    @Override
    public void onBackPressed() {
        // The default of 0 applies when no abandon time has been stored.
        long lastAbandonTime = PrefCache.getInstance().getLong("sp_key_today_task_abandon_time", 0L);
        long currentTime = System.currentTimeMillis();
        // At most once a day, offer the abandon dialog while unclaimed task rewards remain
        if (!DateUtils2.isSameDay(lastAbandonTime, currentTime) && todayTaskFragment != null && todayTaskFragment.viewCreated) {
            List<TaskEntity> recommendList = todayTaskFragment.tasks;
            if (recommendList != null && recommendList.size() > 0 && !todayTaskFragment.rewarded) {
                // The pending and parsed amounts are summed and then truncated to two decimals.
                // For example, 1.237 plus 0.5 gives 1.737, which becomes 1.73.
                BigDecimal allUnreward = todayTaskFragment.pendingMoney.add(todayTaskFragment.parsedReward);
                showAbandonDialog(allUnreward.setScale(2, RoundingMode.DOWN));
                return;
            }
        }
        // Reached when the stored time is today, the fragment is not ready, the task list is
        // empty, or the fragment is already rewarded.
        finish();
    }

}
