/*
 * Drives a once-per-second countdown label on the main thread for one task step, using a Handler
 * message as the tick. start swaps in the step and cancels any pending tick, and refresh then
 * begins the loop when the step has time left or hides the label when it has none. Each tick works
 * out the seconds left from the step's end time and the clock, writes the text and reposts itself.
 * The loop ends when time runs out, which notifies the listener, or when the label is no longer
 * visible.
 */
package app.cpa.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

import app.util.Logger;

public class CountdownManager {
    public final TextView textView;
    public final CountdownListener listener;

    public CountdownManager(TextView textView, CountdownListener listener) {
        this.textView = textView;
        this.listener = listener;
    }

    /**
     * Read by every tick; set by start and never cleared here, so stop leaves it in place.
     */
    public TaskUploadStepEntity currentStep;

    public void stop() {
        running = false;
        handler.removeMessages(400001);
        Logger.error("TaskOneStepCountDownManager=", "删除任务倒计时");
    }

    /**
     * Does not tick by itself: it swaps in the new step and cancels the old loop, leaving refresh
     * to begin ticking.
     */
    public void start(TaskUploadStepEntity step) {
        if (step == null) {
            return;
        }

        Logger.error("TaskOneStepCountDownManager=", "倒计时==开始");
        handler.removeMessages(400001);
        running = false;
        this.currentStep = step;
    }

    /**
     * The running flag keeps a second call from queuing a parallel tick loop; the gate checks
     * remainTime while the ticks use endSecond.
     */
    public void refresh() {
        if (currentStep != null && currentStep.remainTime > 0) {
            if (!running) {
                running = true;
                handler.removeMessages(400001);
                handler.sendEmptyMessage(400001);
                Logger.error("TaskOneStepCountDownManager=", "开始倒计时");
            }
        } else {
            running = false;
            handler.removeMessages(400001);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * True while a tick loop is scheduled; cleared when the loop ends so that refresh can start it
     * again.
     */
    public boolean running = false;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 400001) {
                // A hidden label ends the loop without reposting and leaves running false, so a
                // later refresh restarts it.
                if (textView.getVisibility() == View.VISIBLE) {
                    long oldTime = System.currentTimeMillis() / 1000;
                    //剩余秒
                    long lSeconds = currentStep.endSecond - oldTime;
                    String time = "";
                    // Once the end time is reached, no tick is reposted and the label shows the
                    // expired text.
                    if (lSeconds <= 0) {
                        if (listener != null) {
                            running = false;
                            listener.onFinish();
                        }
                        handler.removeMessages(400001);
                        Logger.error("TaskOneStepCountDownManager=", "任务领取倒计时结束了");
                        time = "已过期请重新开始";
                    } else {
                        // For example, 125 seconds left gives 2 minutes and 5 seconds, shown as
                        // 倒计时:2分05秒; 45 seconds left gives 倒计时:45秒.
                        long lMinutes = 0;
                        if (lSeconds >= 60) {
                            lMinutes = lSeconds / 60;
                            time = "倒计时:" + lMinutes + "分";
                        } else {
                            time = "倒计时:";
                        }
                        lSeconds = lSeconds % 60;
                        time = time + (lSeconds < 10 ? "0" + lSeconds : lSeconds) + "秒";

                        // Removing before reposting keeps at most one pending tick in the queue.
                        handler.removeMessages(400001);
                        handler.sendEmptyMessageDelayed(400001, 1000);
                        Logger.error("TaskOneStepCountDownManager=", "任务倒计时循环中");
                    }
                    textView.setText(time);
                } else {
                    running = false;
                    Logger.error("TaskOneStepCountDownManager=", "布局没有显示");
                }
            }
        }
    };

    public interface CountdownListener {
        void onFinish();
    }
}
