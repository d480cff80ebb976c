/*
 * Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame), which no registry serves: the members
 * the app calls. It shows no games of its own: the game view reports the list ready, and a tap on
 * it plays one game at once, reporting the click, a two-minute play and the exit. It shows a
 * plain placeholder with a word to tap in place of the SDK's game list.
 */
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class GameView extends FrameLayout {

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the view for the activity: the list is ready, and a tap plays a game. */
    public void inflate(Activity activity) {
        TextView play = new TextView(activity);
        play.setText("点击开始游戏");
        play.setTextColor(Color.WHITE);
        play.setTextSize(18);
        play.setGravity(Gravity.CENTER);
        play.setBackgroundColor(Color.parseColor("#5C6BC0"));
        addView(play, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> CmGameSdk.playGame("game", "game_" + getId()));
        post(CmGameSdk::listReady);
    }
}
