/*
 * Draws the menu each frame, faded by the alpha that the inherited fadeIn and fadeOut drive: the
 * background, the PLAY label and two icons for sound effects and music. Touching PLAY starts the
 * fade-out, and when fadeOut returns true the level screen opens with co 0. Touching an icon flips
 * its flag and saves it at once. Touches are ignored once the fade-out has begun.
 */
package com.bridanex.temple.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.temple.Temple;
import com.bridanex.temple.add.AudioModule;
import com.bridanex.temple.add.Bfonts;
import com.bridanex.temple.helpers.Collision;
import com.bridanex.temple.helpers.ZInput;

public class MenuScreen extends ExtendScreen implements Screen
{
	
	Temple game;
	public Texture background;
	public Sprite tlo;
	public Sprite sf1;
	public Sprite sf2;
	public Sprite ms1;
	public Sprite ms2;
	/**
	 * Sound effects and music on; LoadSave keeps both.
	 */
	public boolean sfo = true;
	public boolean mso = true;
	SpriteBatch spriteBatch;
	
	float x;
	float y;
	boolean touch;
	
	public MenuScreen(Temple game)
	{
		this.game = game;
	}
	
	@Override
	public void render(float delta)
	{
		// Caps the step at one 30 fps frame so a long stall cannot jump the fade.
		if (delta > 1/30f) delta = 1/30f;
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		x = ZInput.X();
		y = ZInput.Y();
		touch = Gdx.input.justTouched();
		spriteBatch.begin();
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, alpha);
		spriteBatch.draw(background, 0, 0, 320, 480);
		tlo.setPosition(0, 110);
		tlo.draw(spriteBatch, alpha);
		Bfonts.setScale(0.65f);
		Bfonts.setColor(1, 1, 1, alpha);
		Bfonts.render(spriteBatch, "PLAY", 5, 280, 310, "CENTER");
		if (Bfonts.overRect(x, y) && touch && !fadeout)
		{
			AudioModule.playSFX(0);
			fadeout = true;
		}
		
		// The icon shows the flag: sf1 and ms1 while on, sf2 and ms2 while off.
		Sprite sf = sfo ? sf1 : sf2;
		Sprite ms = mso ? ms1 : ms2;
		sf.setPosition(110, 150);
		ms.setPosition(190, 150);
		sf.draw(spriteBatch, alpha);
		ms.draw(spriteBatch, alpha);
		spriteBatch.end();
		// The hit tests use the sprite just drawn for the current flag, so the touch area matches
		// what is shown.
		if (touch && !fadeout && Collision.boxS(sf, x, y))
		{
			sfo = !sfo;
			AudioModule.playSFX(0);
			game.loadSave.save();
		}
		if (touch && !fadeout && Collision.boxS(ms, x, y))
		{
			mso = !mso;
			// Music starts or pauses at once, while the effects flag needs no call here.
			if (mso) AudioModule.playMmain();else AudioModule.pauseMmain();
			game.loadSave.save();
		}
		
		fadeIn(delta);
		if (fadeOut(delta)) 
		{
			// co 0 marks arrival from the menu; PlayTest shows 1 after a win and 2 for a retry.
			game.levelScreen.co = 0;
			game.levelScreen.cont = false;
			game.setScreen(game.levelScreen);
		}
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
		// The batch is made on the first show only and reused after that.
		if (spriteBatch == null) spriteBatch = new SpriteBatch();
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);
		game.actionResolver.showAds(true);
	}
	
	@Override
	public void dispose() 
	{
		
	}

	@Override
	public void hide()
	{
		
	}

}
