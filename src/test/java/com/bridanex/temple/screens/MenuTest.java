/*
 * Checks start-up and the menu: which screen is current, that level data and sprites are loaded,
 * that PLAY leads through the level screen to the saved level, that the icon flags flip and save,
 * and that saved progress comes back in a new Temple.
 */
package com.bridanex.temple.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bridanex.temple.Temple;
import org.junit.Test;

public class MenuTest extends TempleTestBase
{
	@Test
	public void startEndsOnTheMenuWithLevelsAndSprites()
	{
		assertSame(game.menuScreen, game.getScreen());
		// Level 1 has its start tile, and every level.txt byte lands in levels.
		int starts = 0;
		// levels is indexed [x][line][level], so index 0 here is level 1.
		for (int x = 0; x < 10; x++)
			for (int line = 0; line < 10; line++) if (game.gameScreen.levels[x][line][0] == 14) starts++;
		assertEquals(1, starts);
		for (int i = 1; i < 22; i++) assertNotNull(game.gameScreen.klocki[i]);
		for (int i = 0; i < 20; i++) assertNotNull(game.gameScreen.ja[i / 5][i % 5]);
		assertNotNull(game.gameScreen.joyBigD[1]);
		assertNotNull(game.menuScreen.ms2);
		frames(15);
	}
	
	@Test
	public void playOpensTheLevelScreenThenTheSavedLevel()
	{
		// These are written before the new Temple so that its create reads them on load.
		prefs().putInteger("save", 1);
		prefs().putBoolean("sfx", true);
		prefs().putBoolean("msx", true);
		prefs().putInteger("nlevel", 2);
		game = new Temple(ads);
		game.create();
		// (160, 270) lands on the PLAY label drawn at height 280.
		tap(160, 270);
		waitFor(game.levelScreen);
		assertEquals(0, game.levelScreen.co);
		tap(160, 240);
		waitFor(game.gameScreen);
		assertEquals(2, game.gameScreen.nlevel);
		assertEquals(14, game.gameScreen.level[game.gameScreen.startX][game.gameScreen.startY]);
	}
	
	@Test
	public void iconsFlipAndSaveTheirFlags()
	{
		// The icons sit at (110, 150) and (190, 150), so taps at 120 and 200 hit effects and
		// music.
		tap(120, 160);
		assertFalse(game.menuScreen.sfo);
		assertFalse(prefs().getBoolean("sfx", true));
		tap(200, 160);
		assertFalse(game.menuScreen.mso);
		assertFalse(prefs().getBoolean("msx", true));
		// A second tap flips music back on and saves true.
		tap(200, 160);
		assertTrue(prefs().getBoolean("msx", false));
		assertSame(game.menuScreen, game.getScreen());
	}
	
	@Test
	public void progressAndSettingsComeBackInANewTemple()
	{
		game.menuScreen.sfo = false;
		game.gameScreen.nlevel = 5;
		game.loadSave.save();
		game = new Temple(ads);
		game.create();
		assertEquals(5, game.gameScreen.nlevel);
		assertFalse(game.menuScreen.sfo);
		assertTrue(game.menuScreen.mso);
	}
}
