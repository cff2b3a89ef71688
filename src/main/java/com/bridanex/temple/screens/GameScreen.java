/*
 * Runs one puzzle level on a 10 by 10 grid drawn 130 units above the bottom of a 320 by 480 view.
 * copyLevel loads a level from levels into level. Each render frame then animates the player one
 * 32-unit cell at a time, consuming the tile left behind through clearBox and following teleports
 * through checkTeleport. Moves are gated by checkNextBox and driven by four held on-screen
 * buttons, and undo reverts the last consumed tile. When one tile remains the level is won, when
 * no move is possible it fails, and either result fades out to LevelScreen.
 */
package com.bridanex.temple.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.bridanex.temple.Temple;
import com.bridanex.temple.add.AudioModule;
import com.bridanex.temple.add.Bfonts2;
import com.bridanex.temple.helpers.Collision;
import com.bridanex.temple.helpers.XSRandom;
import com.bridanex.temple.helpers.ZInput;

import java.util.Random;

public class GameScreen extends ExtendScreen implements Screen
{
	Temple game;
	Random rand = new XSRandom(System.nanoTime());
	
	public Texture background;
	/**
	 * Tile sprites indexed directly by tile value 1 to 21; value 0 is empty and is never drawn.
	 */
	public Sprite klocki[] = new Sprite[22];
	/**
	 * Player frames, indexed by move direction 0 to 3 and then by the integer part of jaAnim, 0 to
	 * 4.
	 */
	public Sprite ja[][] = new Sprite[4][5];
	/**
	 * Indexed [column][row][level number], so there are 80 levels.
	 */
	public short levels[][][] = new short[10][10][80];
	/**
	 * Working copy of the current level as [column][row], with row 0 drawn lowest; tiles are
	 * consumed in place.
	 */
	public short level[][] = new short[10][10];
	public Sprite joyBigL[] = new Sprite[2];			 
	public Sprite joyBigP[] = new Sprite[2];
	public Sprite joyBigG[] = new Sprite[2];
	public Sprite joyBigD[] = new Sprite[2];
	
	public ParticleEffect effect;
	public Array<ParticleEmitter> emitters;
	
	int jaAnimDir;
	/**
	 * 0 means standing still; while moving, it grows at speedA per second and its integer part
	 * picks the frame.
	 */
	float jaAnim;
	/**
	 * Pixel offset from the cell at startX, startY during a move; reaching 32 in either direction
	 * completes the step.
	 */
	float jaPX;
	float jaPY;
	
	
	
	/**
	 * Single-step undo record of the last consumed tile; an undoX of -1000 means there is nothing
	 * to undo.
	 */
	short undoWhat;
	int undoY;
	int undoX;
	
	/**
	 * Pixels per second, so one 32-pixel cell takes about 0.53 s.
	 */
	int speedP = 60;
	int speedA = 5;
	
	public int nlevel = 0;
	/**
	 * Remaining weight of the grid: each tile of value 10 or more counts 1, and each tile 1 to 9
	 * counts its value. The tile under the player is included.
	 */
	int boxLeft;
	int ileend;
	int startY;
	int startX;
	/**
	 * Scratch fields shared by copyLevel, checkNextBox, checkTeleport and render; a call to one of
	 * these made inside another's loop would overwrite them.
	 */
	int temp2;
	int temp;
	int rowIndex;
	int reverseRowIndex;
	int colIndex;
	
	SpriteBatch spriteBatch;
	float x;
	float y;
	int opcja;
	boolean touch;
	boolean isTouching;
	
	public GameScreen(Temple game)
	{
		this.game = game;
	}
	
	public void finit_particle()
	{
		effect = new ParticleEffect();
	}
	
	/**
	 * Plays a sound and restarts the burst at a cell centre in view coordinates; emitters must
	 * already hold an emitter at index 0.
	 */
	void init_particle(int a, int b)
	{
		AudioModule.playSFX(1);
		effect.getEmitters().clear();
		effect.getEmitters().add(emitters.get(0));
		
		effect.setPosition(a, b);
		effect.start();
	}
	
	public void Init()
	{
		nlevel = 0;
	}
	
	public void InitLevel()
	{
		effect.getEmitters().clear();
		effect.getEmitters().add(emitters.get(0));
		// Starts the effect outside the visible area, so the first frame of a level shows no burst
		// on the grid.
		effect.setPosition(-100, -100);
		effect.start();
		jaAnim = 0;
		jaAnimDir = 0;
		jaPY = 0;
		jaPX = 0;
		copyLevel();
		game.setScreen(game.gameScreen);
		// The -1000 sentinel empties the undo record, so undo before the first move does nothing.
		undoWhat = -1000;
		undoY = -1000;
		undoX = -1000;
	}
	
	/**
	 * Fills level from levels[..][..][nlevel] and recomputes boxLeft and the start cell. For
	 * example, a level with the start tile 14, one 2 and three 1s gives boxLeft 1 + 2 + 3 = 6.
	 */
	public void copyLevel()
	{
		boxLeft = 0;
		for (colIndex = 0; colIndex < 10; colIndex++)
		{
			for (rowIndex = 0, reverseRowIndex = 9; rowIndex < 10; rowIndex++, reverseRowIndex--)
			{
				// Rows are mirrored: source row r lands at index 9-r.
				level[colIndex][reverseRowIndex] = levels[colIndex][rowIndex][nlevel];
				if (level[colIndex][reverseRowIndex] >= 10) boxLeft ++;
				if (level[colIndex][reverseRowIndex] > 0 &&
				   level[colIndex][reverseRowIndex] < 10) boxLeft += level[colIndex][reverseRowIndex]; 
			}
		}
		// The last cell holding 14 becomes the start; if there is none, startX and startY keep
		// their previous values.
		for (colIndex = 0; colIndex < 10; colIndex++)
		{
			for (rowIndex = 0; rowIndex < 10; rowIndex++)
			{
				if (level[colIndex][rowIndex] == 14)
				{
					startX = colIndex;
					startY = rowIndex;
				}
			}
		}
	}
	
	/**
	 * Says whether cell (a, b) may be part of a move in direction kierunek (0 down, 1 up, 2 left,
	 * 3 right); render asks this of both the cell being left and the cell being entered. Cells off
	 * the grid or empty block the move, while tiles 1 to 9, the start tile 14 and teleports 16 to
	 * 21 allow any direction.
	 */
	public boolean checkNextBox(int a, int b, int kierunek)
	{
		boolean check = true;
		if (a < 0 || a > 9 || b < 0 || b > 9) check = false; 
		else
		{
			temp = level[a][b];
			
			if (temp > 0)
			{
				// Tiles 10 to 13 each admit one direction, for example 11 only for an upward move.
				// Tile 15 opens only when boxLeft is 2, that is, when it and the player's own tile
				// are the last two, so stepping onto it wins.
				if (temp >= 10 && temp != 14 && temp <= 15) 
				{
					if (temp == 10 && kierunek ==3) check = true;
					else
					if (temp == 11 && kierunek ==1) check = true;
					else
					if (temp == 12 && kierunek ==2) check = true;
					else
					if (temp == 13 && kierunek ==0) check = true;
					else
					if (temp == 15 && boxLeft ==2) check = true;
					else
					check = false;
				}
			}else
			{
				check = false;
			}
		}
		return check;
	}
	
	/**
	 * A counter from 1 to 9 drops by one and any tile of 10 or above vanishes; both cases lower
	 * boxLeft by one. For example, a tile of 3 can be left three times before it empties. An empty
	 * cell changes nothing, including the undo record.
	 */
	public void clearBox(int a, int b)
	{
		if (level[a][b] > 0 && level[a][b] < 10)
		{
			undoX = a;
			undoY = b;
			undoWhat = level[a][b];
			level[a][b] = (short) (level[a][b] - 1);
			boxLeft --;
			init_particle(a*32+16,130+b*32+16);
		} else
		if (level[a][b] >= 10)
		{
			undoX = a;
			undoY = b;
			undoWhat = level[a][b];
			level[a][b] = 0;
			boxLeft --;
			init_particle(a*32+16,130+b*32+16);
		}
	}
	
	/**
	 * If the player has landed on a teleport, consumes it and moves startX, startY to its partner
	 * (16 pairs with 19, 17 with 20, 18 with 21). With several partners the last one scanned wins,
	 * and with none the player stays. The consumed teleport replaces the undo record.
	 */
	public void checkTeleport(int a, int b)
	{
		temp = level[a][b];
		if (temp > 15 && temp < 22)
		{
			clearBox(a, b);
			if (temp == 16) temp2 = 19;else
					if (temp == 17) temp2 = 20;else
						if (temp == 18) temp2 = 21;else
							if (temp == 19) temp2 = 16;else
								if (temp == 20) temp2 = 17;else
									if (temp == 21) temp2 = 18;
			for (colIndex = 0; colIndex < 10; colIndex++)
			{
				for (rowIndex = 0; rowIndex < 10; rowIndex++)
				{
					if (level[colIndex][rowIndex] == temp2)
					{
						startX = colIndex;
						startY = rowIndex;
					}
				}
			}
		}	
	}
	
	@Override
	public void render(float delta)
	{
		// The 1/30 s cap limits a step to 2 pixels per frame at speedP 60, so a long stall cannot
		// jump the player far.
		if (delta > 1/30f) delta = 1/30f;
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		x = ZInput.X();
		y = ZInput.Y();
		touch = Gdx.input.justTouched();
		isTouching = Gdx.input.isTouched();
		spriteBatch.begin();
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, alpha);
		spriteBatch.draw(background, 0, 0, 320, 480);
		
		//animacja
		
		if (jaAnim > 0)
		{		
			jaAnim = jaAnim + speedA * delta;
			if (jaAnimDir == 0) jaPY -=  speedP * delta;else
			if (jaAnimDir == 1) jaPY += speedP * delta;else
			if (jaAnimDir == 2) jaPX -= speedP * delta;else
			if (jaAnimDir == 3) jaPX += speedP * delta;
			// Once the offset reaches a full cell, the cell left is consumed, the position moves
			// by one, and any teleport there is followed.
			if (jaPX <= -32)
			{
				jaAnim = 0;
				jaPX = 0;
				clearBox(startX, startY);
				startX --;
				checkTeleport(startX, startY);
			} else
			if (jaPX >= 32)
			{
				jaAnim = 0;
				jaPX = 0;
				clearBox(startX, startY);
				startX ++;
				checkTeleport(startX, startY);
			} else
			if (jaPY <= -32)
			{
				jaAnim = 0;
				jaPY = 0;
				clearBox(startX, startY);
				startY --;
				checkTeleport(startX, startY);
			} else
			if (jaPY >= 32)
			{
				jaAnim = 0;
				jaPY = 0;
				clearBox(startX, startY);
				startY ++;
				checkTeleport(startX, startY);
			}
		}
		// Wraps the frame index before it reaches 5, the size of ja's second dimension, and keeps
		// it above 0 so the move goes on.
		if (jaAnim >= 5) jaAnim = 0.1f;
		
		// rysuj przeszkody
		for (rowIndex = 0; rowIndex < 10; rowIndex++)
		{
			for (colIndex = 0; colIndex < 10; colIndex++)
			{
				temp = level[colIndex][rowIndex];
				if (temp > 0)
				{
					klocki[temp].setPosition(colIndex*32, 130+rowIndex*32);
					klocki[temp].draw(spriteBatch, alpha);
				}
			}
		}
		
		//rysuj ja
		
		ja[jaAnimDir][(int) jaAnim].setPosition(startX*32+jaPX, 130+startY*32+jaPY);
    	ja[jaAnimDir][(int) jaAnim].draw(spriteBatch, alpha);
    	
    	//przycisk L
    	
    	if (Collision.boxS(joyBigL[0], x, y) && isTouching)
    	{
    		joyBigL[0].draw(spriteBatch, alpha);
    		// A held button starts a move only when idle and when both the current cell and the
    		// target accept that direction, so directional tiles limit leaving as well as
    		// entering. jaAnim is set to delta so motion begins on the next frame; index 0 of each
    		// joy array is the pressed sprite and index 1 the released one.
    		if (jaAnim == 0 && checkNextBox(startX-1, startY, 2) && checkNextBox(startX, startY, 2) && jaAnim == 0)
    		{
    			jaAnimDir = 2;
    			jaAnim = jaAnim + delta;
    		}
    	}else{joyBigL[1].draw(spriteBatch, alpha);}
    	
    	//przycisk P
    	
    	if (Collision.boxS(joyBigP[0], x, y) && isTouching)
    	{
    		joyBigP[0].draw(spriteBatch, alpha);
    		if (jaAnim == 0 && checkNextBox(startX+1, startY, 3) && checkNextBox(startX, startY, 3) && jaAnim == 0)
    		{
    			jaAnimDir = 3;
    			jaAnim = jaAnim + delta;
    		}
    	}else{joyBigP[1].draw(spriteBatch, alpha);}
    	
    	//przycisk D
    	
    	if (Collision.boxS(joyBigD[0], x, y) && isTouching)
    	{
    		joyBigD[0].draw(spriteBatch, alpha);
    		if (jaAnim == 0 && checkNextBox(startX, startY-1, 0) && checkNextBox(startX, startY, 0) && jaAnim == 0)
    		{
    			jaAnimDir = 0;
    			jaAnim = jaAnim + delta;
    		}
    	}else{joyBigD[1].draw(spriteBatch, alpha);}
    	
    	//przycisk G
    	
    	if (Collision.boxS(joyBigG[0], x, y) && isTouching)
    	{
    		joyBigG[0].draw(spriteBatch, alpha);
    		if (jaAnim == 0 && checkNextBox(startX, startY+1, 1) && checkNextBox(startX, startY, 1) && jaAnim == 0)
    		{
    			jaAnimDir = 1;
    			jaAnim = jaAnim + delta;
    		}
    	}else{joyBigG[1].draw(spriteBatch, alpha);}
    	
    	//rysuj particle
    	
    	effect.draw(spriteBatch, delta);
		
		//render fonts
		
    	Bfonts2.setScale(0.5f);
		Bfonts2.setColor(1, 1, 1, 0.7f);
		Bfonts2.render(spriteBatch, "Menu", 5, 458, 320, "LEFT");
		if (Bfonts2.overRect(x, y) && touch)
		{
			AudioModule.playSFX(0);
			// Choice 0 leads to menuScreen once the fade-out ends.
			fadeout = true;
			opcja = 0;
			game.actionResolver.interstitialAds();
		}
		Bfonts2.render(spriteBatch, "Restart", 5, 458, 310, "RIGHT");
		if (Bfonts2.overRect(x, y) && touch)
		{
			AudioModule.playSFX(0);
			// Choice 2 replays the same level through LevelScreen's failure card.
			opcja = 2;
			fadeout = true;
		}
		Bfonts2.render(spriteBatch, "Undo", 5, 458, 310, "CENTER");
		if (Bfonts2.overRect(x, y) && touch)
		{
			AudioModule.playSFX(0);
			undo();
		}
    	Bfonts2.setColor(1, 1, 1, alpha);
		spriteBatch.end();
		
		// available directions
		
		ileend = 0;
		// Counts open moves from the current cell by testing only the target cells.
		if (checkNextBox(startX, startY+1, 1)) ileend ++;
		if (checkNextBox(startX, startY-1, 0)) ileend ++;
		if (checkNextBox(startX+1, startY, 3)) ileend ++;
		if (checkNextBox(startX-1, startY, 2)) ileend ++;
		
		
		// With no move left while more than the player's own tile remains, the level fails; the
		// !fadeout test keeps the sound from replaying on each frame.
		if (ileend == 0 && !fadeout && boxLeft > 1)
		{
			opcja = 2;
			fadeout = true;
			AudioModule.playSFX(3);
		}
		
		if (boxLeft == 1 && !fadeout)
		{
			opcja = 1;
			fadeout = true;
			AudioModule.playSFX(2);
		}
		
		fadeIn(delta);
		// After the fade-out, opcja picks the next screen: 0 is the menu, 1 the next level with
		// LevelScreen's win card, and 2 the same level with its failure card.
		if (fadeOut(delta)) 
		{
			if (opcja == 0) game.setScreen(game.menuScreen);else 
				if (opcja == 1) 
				{
					game.levelScreen.co = 1;
					game.levelScreen.cont = true;
					nlevel ++;
					// After the last of the 80 levels, the over screen is shown and nlevel returns
					// to 0.
					if (nlevel == 80)
					{
						game.setScreen(game.overScreen);
						nlevel = 0;
					}else
					game.setScreen(game.levelScreen);
				}else
					if (opcja == 2) 
					{
						game.levelScreen.co = 2;
						game.levelScreen.cont = true;
						game.setScreen(game.levelScreen);
					}
		}
		
		
		// input
		if (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.DEL))
		{
			// These keys are polled as held, but undo clears its record, so holding them undoes
			// only one step.
			undo();
		}
		
		if (Gdx.input.isKeyPressed(Keys.HOME) && !fadeout) 
		{
			fadeout = true;
			opcja = 0;
		}
		
	}
	
	/**
	 * Restores the last consumed tile, puts the player back on it and raises boxLeft again. If
	 * that tile is a teleport, checkTeleport consumes it again and moves the player to its
	 * partner.
	 */
	void undo()
	{
		if (undoX > -1000)
		{
			level[undoX][undoY] = undoWhat;
			jaAnim = 0;
			jaAnimDir = 0;
			jaPY = 0;
			jaPX = 0;
			startX = undoX;
			startY = undoY;
			boxLeft ++;
			checkTeleport(startX, startY);
			undoX = -1000;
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
		
		game.actionResolver.showAds(false);
		fadein = true;
		fadeout = false;
		alpha = 0;
		if (spriteBatch == null) spriteBatch = new SpriteBatch();
		
		// Uses the same 320 by 480 space that ZInput maps touches into.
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
