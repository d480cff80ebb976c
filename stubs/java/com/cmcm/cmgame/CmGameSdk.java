/*
 * Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame), which no registry serves: the members
 * the app calls. It shows no games of its own: the game view reports the list ready, and a tap on
 * it plays one game at once, reporting the click, a two-minute play and the exit.
 */
package com.cmcm.cmgame;

import com.cmcm.cmgame.view.CmGameTopView;

public final class CmGameSdk {
    /** The play time the stand-in reports for one game, in seconds. */
    public static final int PLAY_SECONDS = 120;

    private static IGameAccountCallback accountCallback;
    private static IGameAdCallback adCallback;
    private static IAppCallback clickCallback;
    private static IGameExitInfoCallback exitInfoCallback;
    private static IGameListReadyCallback listReadyCallback;
    private static IGamePlayTimeCallback playTimeCallback;
    private static CmGameTopView moveView;

    private CmGameSdk() {
    }

    public static void setGameAccountCallback(IGameAccountCallback c) {
        accountCallback = c;
    }

    public static void setGameAdCallback(IGameAdCallback c) {
        adCallback = c;
    }

    public static void setGameClickCallback(IAppCallback c) {
        clickCallback = c;
    }

    public static void setGameExitInfoCallback(IGameExitInfoCallback c) {
        exitInfoCallback = c;
    }

    public static void setGameListReadyCallback(IGameListReadyCallback c) {
        listReadyCallback = c;
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback c) {
        playTimeCallback = c;
    }

    public static void removeGameAccountCallback() {
        accountCallback = null;
    }

    public static void removeGameAdCallback() {
        adCallback = null;
    }

    public static void removeGameClickCallback() {
        clickCallback = null;
    }

    public static void removeGameExitInfoCallback() {
        exitInfoCallback = null;
    }

    public static void removeGameListReadyCallback() {
        listReadyCallback = null;
    }

    public static void removeGamePlayTimeCallback() {
        playTimeCallback = null;
    }

    /** The floating view shown over a game; null removes it. */
    public static void setMoveView(CmGameTopView view) {
        moveView = view;
    }

    public static CmGameTopView getMoveView() {
        return moveView;
    }

    static void listReady() {
        if (listReadyCallback != null) {
            listReadyCallback.onGameListReady();
        }
    }

    /** Plays one game at once: click, account, play time, then the exit info. */
    public static void playGame(String gameName, String gameId) {
        if (clickCallback != null) {
            clickCallback.gameClickCallback(gameName, gameId);
        }
        if (accountCallback != null) {
            accountCallback.onGameAccount("{\"gameId\":\"" + gameId + "\"}");
        }
        if (playTimeCallback != null) {
            playTimeCallback.gamePlayTimeCallback(gameId, PLAY_SECONDS);
        }
        if (exitInfoCallback != null) {
            exitInfoCallback.gameExitInfoCallback("{\"gameId\":\"" + gameId + "\",\"playTime\":" + PLAY_SECONDS + "}");
        }
    }
}
