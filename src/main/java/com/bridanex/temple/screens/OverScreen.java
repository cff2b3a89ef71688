/*
 * Shows one full-screen picture, reached after the last level, then goes back to the menu. Back,
 * Home or a touch starts the fade-out with a click, and when fadeOut returns true the menu screen
 * is set.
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

public class OverScreen extends ExtendScreen implements Screen
{
	
	Temple game;
	public Texture background;
	SpriteBatch spriteBatch;
	
	public OverScreen(Temple game)
	{
		this.game = game;
	}
	
	@Override
	public void render(float delta)
	{
		if (delta > 1/30f) delta = 1/30f;
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		spriteBatch.begin();
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, alpha);
		spriteBatch.draw(background, 0, 0, 320, 480);
		spriteBatch.end();
		
		fadeIn(delta);
		if (fadeOut(delta)) game.setScreen(game.menuScreen);
		// This is checked after fadeOut, so the fade starts on the next frame; !fadeout keeps a
		// held key from clicking again each frame.
		if ((Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.HOME) || Gdx.input.justTouched()) && !fadeout){AudioModule.playSFX(0); fadeout = true;}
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
		// Resets the projection to the fixed 320x480 coordinates that the draw call uses.
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);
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
