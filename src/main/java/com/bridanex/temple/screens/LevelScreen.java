/*
 * Shows a card between levels, with co choosing the message: 0 a plain next-level card, 1 the win
 * card and 2 the failure card, each numbering the level as gameScreen.nlevel + 1. Any touch, or
 * the BACK, MENU or HOME key, starts the fade-out. After that, GameScreen.InitLevel loads level
 * nlevel and switches back to the game. Each time the screen appears it saves through
 * game.loadSave, and leaving it requests an interstitial ad.
 */
package com.bridanex.temple.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.temple.Temple;
import com.bridanex.temple.add.AudioModule;
import com.bridanex.temple.add.Bfonts;
import com.bridanex.temple.helpers.ZInput;

public class LevelScreen extends ExtendScreen implements Screen
{
	
	Temple game;
	public Texture background;
	public Texture background2;
	SpriteBatch spriteBatch;
	public int co;
	public boolean cont;
	
	float x;
	float y;
	boolean touch;
	
	public LevelScreen(Temple game)
	{
		this.game = game;
	}
	
	@Override
	public void render(float delta)
	{
		if (delta > 1/30f) delta = 1/30f;
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		x = ZInput.X();
		y = ZInput.Y();
		touch = Gdx.input.justTouched();
		spriteBatch.begin();
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, alpha);
		if (co == 0)
		{
			spriteBatch.draw(background, 0, 0, 320, 480);
			Bfonts.setScale(0.65f);
			Bfonts.setColor(1, 1, 1, alpha);
			// nlevel counts from zero, so index 0 is shown as level 1.
			Bfonts.render(spriteBatch, "NEXT LEVEL\n" + (game.gameScreen.nlevel + 1), 5, 370, 310, "CENTER");
		}else if (co == 1)
		{
			spriteBatch.draw(background, 0, 0, 320, 480);
			Bfonts.setColor(1, 1, 1, alpha);
			Bfonts.setScale(0.5f);
			Bfonts.render(spriteBatch, "GOOD WORK", 5, 410, 310, "CENTER");
			Bfonts.setScale(0.65f);
			Bfonts.render(spriteBatch, "NEXT LEVEL\n" + (game.gameScreen.nlevel + 1), 5, 310, 310, "CENTER");
		}else if (co == 2)
		{
			spriteBatch.draw(background2, 0, 0, 320, 480);
			Bfonts.setColor(1, 1, 1, alpha);
			Bfonts.setScale(0.4f);
			Bfonts.render(spriteBatch, "MAYBE NEXT TIME\nTRY AGAIN", 5, 410, 310, "CENTER");
			Bfonts.setScale(0.65f);
			Bfonts.render(spriteBatch, "LEVEL\n" + (game.gameScreen.nlevel + 1), 5, 310, 310, "CENTER");
		}
		spriteBatch.end();
		
		fadeIn(delta);
		// fadeOut turns true once alpha drops below zero, and InitLevel then changes the screen,
		// which triggers hide.
		if (fadeOut(delta)) 
		{
			if (!cont) {game.gameScreen.InitLevel();}else {game.gameScreen.InitLevel();} 
		}
		// The !fadeout test makes a held key or repeated touches start the fade and play the sound
		// only once.
		if ((Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.MENU) || Gdx.input.isKeyPressed(Keys.HOME) || touch) && !fadeout){AudioModule.playSFX(0); fadeout = true;}
	}
	
	@Override
	public void pause()
	{
				
	}

	@Override
	public void resume()
	{		

	}
	
	@Override
	public void resize(int width, int height)
	{

	}
	
	@Override
	public void show() 
	{
		fadein = true;
		fadeout = false;
		alpha = 0;
		if (spriteBatch == null) spriteBatch = new SpriteBatch();
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);
		game.loadSave.save();
		
	}
	
	@Override
	public void dispose() 
	{
		
	}

	@Override
	public void hide()
	{
		game.actionResolver.interstitialAds();
	}

}
