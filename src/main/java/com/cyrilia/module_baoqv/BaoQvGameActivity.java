/*
 * Hosts the game SDK's GameView on one screen and serves as the listener for each SDK callback it
 * registers: exit info, ad actions, account, clicks, play time and list-ready. onCreate registers
 * these listeners. It also wires a checkbox that adds or removes a draggable floating view, and
 * registers a local broadcast receiver for game state. onDestroy undoes each of these. Most
 * callbacks only log; the play-time callback is the one with an effect, raising a stored counter
 * when a session lasts at least two minutes.
 */
package com.cyrilia.module_baoqv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cmcm.cmgame.GameView;

import app.util.PrefCache;
import app.util.ToastUtils;
import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.IGameExitInfoCallback;
import com.cmcm.cmgame.IGameAccountCallback;
import com.cmcm.cmgame.IGameAdCallback;
import com.cmcm.cmgame.IAppCallback;
import com.cmcm.cmgame.IGameListReadyCallback;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/baoqv/activity")
public class BaoQvGameActivity extends AppCompatActivity implements IGameExitInfoCallback, IGamePlayTimeCallback, IGameAdCallback, IGameAccountCallback, IAppCallback, IGameListReadyCallback {
    /**
     * Created in registerGameStateReceiver and passed back in unregisterGameStateReceiver, so the
     * receiver removed in onDestroy is the same instance registered in onCreate.
     */
    public BroadcastReceiver gameStateReceiver;
    /**
     * Called by the move-view checkbox when it becomes checked. Each call builds and installs a
     * new floating view through createFloatingView.
     */
    public static void openFloatingView(BaoQvGameActivity activity){
        activity.createFloatingView();
    }

    @Override
    public void gameExitInfoCallback(String gameExitInfo) {
        Log.d("cmgamesdk_Main2Activity", "gameExitInfoCallback: " + gameExitInfo);

    }

    @Override
    public void onGameAdAction(String gameId, int adType, int adAction, String channel) {
        Log.d("cmgamesdk_Main2Activity", "onGameAdAction gameId: " + gameId + " adType: " + adType + " adAction: " + adAction + " adChannel: " + channel);

    }

    @Override
    public void onGameAccount(String loginInfo) {
        Log.d("cmgamesdk_Main2Activity", "onGameAccount loginInfo: " + loginInfo);
    }

    @Override
    public void gameClickCallback(String content, String gameId) {
        Log.d("cmgamesdk_Main2Activity", gameId + "----" + content);

    }

    /**
     *
     * @param gameId 游戏id
     * @param playTimeInSeconds 游戏时长（秒）
     *
     */
    @Override
    public void gamePlayTimeCallback(String gameId, int playTimeInSeconds) {
        Log.d("cmgamesdk_Main2Activity", "play game ："+gameId+"playTimeInSeconds : "+playTimeInSeconds);
        // The threshold is 2 * 60 = 120 seconds. A 119-second session only shows the retry toast.
        // A 120-second session reads the stored count (0 if never set), adds one and writes it
        // back, so 0 becomes 1.
        if (playTimeInSeconds >= 2 * 60) {
            int count = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_play_baoqv_times", 0);
            count++;
            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_play_baoqv_times", count);
            ToastUtils.show("试玩已到2分钟，请前往签到页面查看福利～");
        } else {
            ToastUtils.show("试玩未到2分钟，请重新选择游戏进行试玩～");
        }

    }

    @Override
    public void onGameListReady() {
        Log.d("cmgamesdk_Main2Activity", "onGameListReady");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up the GameView
        // and the checkbox in it.
        setContentView(R.layout.activity_bao_qv_game);
        ImmersionBar barHelper = ImmersionBar.with(this);
        barHelper.transparentStatusBar();
        barHelper.statusBarDarkFont(true, 0.5f);
        barHelper.init();
        // Below API 21 a warning toast is shown, but setup carries on regardless.
        if (Build.VERSION.SDK_INT < 21) {
            Toast.makeText(this, "不支持低版本，仅支持android 5.0或以上版本!", Toast.LENGTH_LONG).show();
        }
        GameView gameView = findViewById(R.id.gameView);
        gameView.inflate(this);

        // 注册游戏SDK的各项监听
        CmGameSdk.setGameClickCallback(this);
        CmGameSdk.setGamePlayTimeCallback(this);

        initMoveViewSwitch();

        CmGameSdk.setGameAdCallback(this);

        CmGameSdk.setGameAccountCallback(this);

        CmGameSdk.setGameExitInfoCallback(this);
        CmGameSdk.setGameListReadyCallback(this);
        // 注册游戏状态广播
        registerGameStateReceiver();

    }

    @Override
    public void onDestroy() {
        // Clears every listener that onCreate set and any floating view the checkbox installed,
        // then unregisters the game-state receiver.
        super.onDestroy();
        CmGameSdk.removeGameClickCallback();
        // 移除悬浮窗
        CmGameSdk.setMoveView(null);
        // 清除游戏SDK的各项监听
        CmGameSdk.removeGamePlayTimeCallback();
        CmGameSdk.removeGameAdCallback();
        CmGameSdk.removeGameAccountCallback();
        CmGameSdk.removeGameExitInfoCallback();
        CmGameSdk.removeGameListReadyCallback();
        // 反注册游戏状态广播
        unregisterGameStateReceiver();

    }

    public final void createFloatingView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent, so layout parameters on the XML root are not applied. The
        // FrameLayout params set below supply the size and position instead.
        View moveLayout = inflater.inflate(R.layout.test_move_layout, null);

        // A click on the floating view shows a toast and reveals button_two inside it. The
        // button's own listener below hides it again, so the two make a show/hide toggle.
        com.cmcm.cmgame.view.CmGameTopView floatingView = new com.cmcm.cmgame.view.CmGameTopView(moveLayout, new com.cmcm.cmgame.view.CmGameTopView.ClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(BaoQvGameActivity.this, "这里被点击了", Toast.LENGTH_SHORT).show();
                moveLayout.findViewById(R.id.button_two).setVisibility(View.VISIBLE);
            }
        });

        // 添加点击事件
        moveLayout.findViewById(R.id.button_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveLayout.findViewById(R.id.button_two).setVisibility(View.GONE);
            }
        });

        // The view wraps its content and is anchored to the end edge, 100 from the right and 350
        // from the top. These margins are raw pixels, not dp.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // 设置默认位置
        params.gravity = Gravity.END;
        params.rightMargin = 100;
        params.topMargin = 350;
        floatingView.setLayoutParams(params);
        // Dragging and clicking are both enabled. The screen callback below only logs touches,
        // visibility and drags.
        floatingView.setMoveEnable(true);
        floatingView.setNeedClickable(true);
        floatingView.setScreenCallback(new com.cmcm.cmgame.view.CmGameTopView.ScreenEventCallback() {
            @Override
            public void onScreenTouch(MotionEvent event) {
                Log.d("cmgamesdk_Main2Activity", "屏幕点击：" + event.getAction() + ":" + event.getX() + "," + event.getY());
            }

            @Override
            public void onViewVisible() {
                Log.d("cmgamesdk_Main2Activity", "onVisible");
            }

            @Override
            public void onMoveEvent(MotionEvent event) {
                Log.d("cmgamesdk_Main2Activity", "控件拖拽：" + event.getAction() + ":" + event.getX() + "," + event.getY());
            }
        });

        // Hands the view to the SDK. Passing null, as the checkbox and onDestroy do, removes it.
        CmGameSdk.setMoveView(floatingView);
    }

    public final void initMoveViewSwitch() {
        CheckBox checkBox = (CheckBox) findViewById(R.id.move_view_switch);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked builds and installs a fresh floating view. Unchecked passes null to
                // remove whatever view is installed.
                if (isChecked) {
                    openFloatingView(BaoQvGameActivity.this);
                } else {
                    CmGameSdk.setMoveView(null);
                }
            }
        });
    }

    public final void registerGameStateReceiver() {
        gameStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Absent extras come back as null for the strings and as the given default 0 for
                // game_type and play_time. The values are only logged.
                String gameId = intent.getStringExtra("game_id");
                String gameName = intent.getStringExtra("game_name");
                int gameType = intent.getIntExtra("game_type", 0);
                String gameState = intent.getStringExtra("game_state");
                long playTime = intent.getLongExtra("play_time", 0);
                String launchFrom = intent.getStringExtra("launch_from");

                Log.i("cmgamesdk_Main2Activity", "GameStateBroadcast::gameId:" + gameId
                        + " gameName:" + gameName
                        + " gameType:" + gameType
                        + " gameState:" + gameState
                        + " playTime："+playTime
                        + " launchFrom："+launchFrom
                        );
            }
        };
        // LocalBroadcastManager delivers only intents sent inside this app's process, and only
        // those with action cmgamesdk_game_state reach this receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(gameStateReceiver,
                new IntentFilter("cmgamesdk_game_state"));
    }

    public final void unregisterGameStateReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(gameStateReceiver);
    }

}
