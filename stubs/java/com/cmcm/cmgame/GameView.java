/*
 * Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame), which no registry serves: the members
 * the app calls. It shows no games of its own: the game view reports the list ready, and a tap on
 * it plays one game at once, reporting the click, a two-minute play and the exit.
 */
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GameView extends FrameLayout {

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the view for the activity: the list is ready, and a tap plays a game. */
    public void inflate(Activity activity) {
        setOnClickListener(v -> CmGameSdk.playGame("game", "game_" + getId()));
        post(CmGameSdk::listReady);
    }
}
