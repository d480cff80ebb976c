/*
 * Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame), which no registry serves: the members
 * the app calls. It shows no games of its own: the game view reports the list ready, and a tap on
 * it plays one game at once, reporting the click, a two-minute play and the exit.
 */
package com.cmcm.cmgame;

public interface IGamePlayTimeCallback {
    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
