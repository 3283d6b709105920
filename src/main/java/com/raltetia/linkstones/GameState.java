/*
 * Lists the four phases a game screen moves between during play.
 */
package com.raltetia.linkstones;

enum GameState {
	Ready,
	Running,
	Paused,
	GameOver
}
