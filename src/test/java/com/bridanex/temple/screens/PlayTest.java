/*
 * Plays tiny levels built by makeLevel with taps and keys, checking moves, tile counts, arrows,
 * the end tile, teleports, undo, restart, the menu and Home, winning, getting stuck and the last
 * level, plus IntToString.
 */
package com.bridanex.temple.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.temple.add.IntToString;
import org.junit.Test;

public class PlayTest extends TempleTestBase
{
	/**
	 * Tap points in the 320x480 view: LEFT, RIGHT and MIDDLE with SIDE, UP or DOWN are the move
	 * controls, and TEXT is the top row, where MIDDLE undoes, RIGHT restarts and x 20 opens the
	 * menu.
	 */
	static final float LEFT = 40, RIGHT = 280, MIDDLE = 160, UP = 90, DOWN = 30, SIDE = 60, TEXT = 450;
	
	void assertAt(int x, int y)
	{
		assertEquals(x, game.gameScreen.startX);
		assertEquals(y, game.gameScreen.startY);
	}
	
	@Test
	public void aMoveCountsDownOrClearsTheTileLeft()
	{
		// 4 = 1 for the start + 2 + 1; leaving a tile lowers it by one, and leaving the start
		// clears it.
		makeLevel(0, 0, 0, 14, 1, 0, 2, 2, 0, 1);
		assertEquals(4, game.gameScreen.boxLeft);
		tap(RIGHT, SIDE);
		assertAt(1, 0);
		assertEquals(0, game.gameScreen.level[0][0]);
		assertEquals(3, game.gameScreen.boxLeft);
		tap(RIGHT, SIDE);
		assertEquals(1, game.gameScreen.level[1][0]);
		assertEquals(2, game.gameScreen.boxLeft);
	}
	
	@Test
	public void arrowsTheEndAndTeleportsKeepTheirRules()
	{
		// The up arrow at (0,1) is left going up only; the end at (1,0) is taken only as the last tile.
		makeLevel(0, 0, 0, 14, 0, 1, 11, 0, 2, 1, 1, 2, 1, 1, 1, 1, 2, 1, 1, 2, 0, 1, 1, 0, 15);
		tap(MIDDLE, UP);
		assertAt(0, 1);
		tap(RIGHT, SIDE);
		assertAt(0, 1);
		tap(MIDDLE, UP);
		tap(RIGHT, SIDE);
		tap(MIDDLE, DOWN);
		// This second down is refused: (1,0) is the end while (2,1) and (2,0) are still left.
		tap(MIDDLE, DOWN);
		assertAt(1, 1);
		tap(RIGHT, SIDE);
		tap(MIDDLE, DOWN);
		tap(LEFT, SIDE);
		assertAt(1, 0);
		// Tile 16 at (1,0) sends the player to the 19 at (5,5) and is cleared.
		makeLevel(1, 0, 0, 14, 1, 0, 16, 5, 5, 19, 5, 6, 1);
		tap(RIGHT, SIDE);
		assertEquals(0, game.gameScreen.level[1][0]);
		assertAt(5, 5);
	}
	
	@Test
	public void undoRestoresTheLastTileWithThePlayerOnIt()
	{
		makeLevel(0, 0, 0, 14, 1, 0, 2, 2, 0, 1);
		tap(RIGHT, SIDE);
		tap(RIGHT, SIDE);
		tap(MIDDLE, TEXT);
		assertEquals(2, game.gameScreen.level[1][0]);
		assertAt(1, 0);
		assertEquals(3, game.gameScreen.boxLeft);
		tap(RIGHT, SIDE);
		// Backspace undoes just as the MIDDLE, TEXT tap does.
		holdKey(Keys.BACKSPACE);
		assertEquals(2, game.gameScreen.level[1][0]);
		assertAt(1, 0);
	}
	
	@Test
	public void restartOpensTheRetryScreenThenTheSameLevel()
	{
		makeLevel(3, 0, 0, 14, 1, 0, 2, 2, 0, 1);
		SpriteBatch batch = game.gameScreen.spriteBatch;
		tap(RIGHT, SIDE);
		tap(RIGHT, TEXT);
		waitFor(game.levelScreen);
		assertEquals(2, game.levelScreen.co);
		SpriteBatch levelBatch = game.levelScreen.spriteBatch;
		// (160, 240) on the retry screen reopens level 3 from its start.
		tap(MIDDLE, 240);
		waitFor(game.gameScreen);
		assertEquals(3, game.gameScreen.nlevel);
		assertAt(0, 0);
		assertEquals(4, game.gameScreen.boxLeft);
		// Each screen keeps the batch it made, so showing it again leaks none.
		assertSame(batch, game.gameScreen.spriteBatch);
		tap(RIGHT, TEXT);
		waitFor(game.levelScreen);
		assertSame(levelBatch, game.levelScreen.spriteBatch);
	}
	
	@Test
	public void menuTextAndHomeGoBackToTheMenu()
	{
		makeLevel(0, 0, 0, 14, 1, 0, 1);
		tap(20, TEXT);
		waitFor(game.menuScreen);
		verify(ads).interstitialAds();
		makeLevel(0, 0, 0, 14, 1, 0, 1);
		holdKey(Keys.HOME);
		waitFor(game.menuScreen);
	}
	
	@Test
	public void winningOpensGoodWorkAndSavesTheNextLevel()
	{
		// Level index 4 starts at (3,3) with one tile to its left; taking it wins and saves nlevel
		// 5.
		makeLevel(4, 3, 3, 14, 2, 3, 1);
		tap(LEFT, SIDE);
		waitFor(game.levelScreen);
		assertEquals(1, game.levelScreen.co);
		assertEquals(5, game.gameScreen.nlevel);
		assertEquals(5, prefs().getInteger("nlevel"));
	}
	
	@Test
	public void noMoveLeftOpensTheRetryScreenByItself()
	{
		// (5,5) can't be reached, so after one move the player is stuck.
		makeLevel(0, 0, 0, 14, 1, 0, 1, 5, 5, 1);
		tap(RIGHT, SIDE);
		waitFor(game.levelScreen);
		assertEquals(2, game.levelScreen.co);
		assertEquals(0, game.gameScreen.nlevel);
	}
	
	@Test
	public void winningLevel80OpensTheOverScreenAndATapTheMenu()
	{
		// Index 79 is the 80th level; winning it shows the over screen and resets nlevel to 0.
		makeLevel(79, 0, 0, 14, 1, 0, 1);
		tap(RIGHT, SIDE);
		waitFor(game.overScreen);
		assertEquals(0, game.gameScreen.nlevel);
		tap(MIDDLE, 240);
		waitFor(game.menuScreen);
	}
	
	@Test
	public void intToStringWritesDecimals()
	{
		assertEquals("0", IntToString.conv(0));
		assertEquals("40715", IntToString.conv(40715));
		assertEquals("-308", IntToString.conv(-308));
	}
}
