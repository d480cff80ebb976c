/*
 * Shows a live minutes-and-seconds countdown in a TextView until the bound task's remainTime,
 * compared against the current epoch seconds, has passed. A main-looper Handler re-posts message
 * 400001 to itself once a second. bindTask cancels any pending tick and sets the task;
 * startCountdown starts the loop only when it is not already running; stopCountdown ends it. When
 * time runs out the view shows an expiry message and Callback.onFinished fires; if the view is not
 * visible at a tick, the loop stops without re-posting.
 */
package app.cpa.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnelin.sjlsb.entity.TaskEntity;

import app.util.Logger;

/**
 *
 * 任务倒计时
 *
 */
public class TaskCountdown {

  public final TextView countdownView;
  public final Callback listener;
  public TaskEntity task;
  /**
   * Keeps startCountdown from starting a second loop; cleared whenever the loop ends or is reset.
   */
  public boolean running = false;

  public interface Callback {
    void onFinished();
  }

  public TaskCountdown(TextView countdownView, Callback listener) {
    this.countdownView = countdownView;
    this.listener = listener;
  }

  /**
   * Bound to the main looper, so setText in each tick runs on the UI thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      if (msg.what == 400001) {
        if (countdownView.getVisibility() == View.VISIBLE) {
          String debugInfo;
          long lastTime = task.remainTime;
          long nowTime = System.currentTimeMillis() / 1000;
          // Seconds left; for example a deadline 125 s ahead gives fen 2, miao 5 and "倒计时:2分05秒",
          // while 45 s gives "倒计时:45秒".
          long total = lastTime - nowTime;
          String result;

          // No new message is posted on this path, so the loop ends here.
          if (total <= 0) {
            if (listener != null) {
              running = false;
              listener.onFinished();
            }
            handler.removeMessages(400001);
            debugInfo = "任务领取倒计时结束了";
            result = "已过期请重新开始";
          } else {
            StringBuilder sbBuilder = new StringBuilder();
            long miao, fen;
            if (total < 60) {
              miao = total;
              fen = 0;
              sbBuilder.append("倒计时:");
            } else {
              fen = total / 60;
              miao = total % 60;
              sbBuilder.append("倒计时:");
              sbBuilder.append(fen);
              sbBuilder.append("分");
            }
            if (miao < 10) {
              sbBuilder.append("0");
            }
            sbBuilder.append(miao);
            sbBuilder.append("秒");
            result = sbBuilder.toString();
            // Clearing before sending keeps at most one pending tick, even if a tick was also
            // queued elsewhere.
            handler.removeMessages(400001);
            handler.sendEmptyMessageDelayed(400001, 1000);
            debugInfo = "任务倒计时循环中";
          }
          Logger.error(LOG, debugInfo);
          countdownView.setText(result);
        } else {
          running = false;
          Logger.error(LOG, "布局没有显示");
        }
      }
    }
  };

  private static final String LOG = "CpaTaskCountdownManager=";

  /**
   * A missing task or a remainTime of 0 or less hides the view and cancels ticks. This method
   * never makes the view visible, so the view must already be visible or the first tick stops the
   * loop.
   */
  public void startCountdown() {
    if (task == null || task.remainTime <= 0) {
      handler.removeMessages(400001);
      countdownView.setVisibility(View.GONE);
    } else {
      if (!running) {
        running = true;
        handler.removeMessages(400001);
        handler.sendEmptyMessage(400001);
        Logger.error(LOG, "开始倒计时");
      }
    }
  }

  /**
   * A null task is ignored and the previous one kept. Otherwise pending ticks are cancelled and
   * running cleared, so the next startCountdown starts fresh.
   */
  public void bindTask(TaskEntity task) {
    if (task != null) {
      Logger.error(LOG, "倒计时==开始");
      handler.removeMessages(400001);
      running = false;
      this.task = task;
    }
  }

  public void stopCountdown() {
    running = false;
    handler.removeMessages(400001);
    Logger.error(LOG, "删除任务倒计时");
  }
}
