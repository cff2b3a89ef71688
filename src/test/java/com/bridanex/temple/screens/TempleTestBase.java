package com.bridanex.temple.screens;

import static org.junit.Assert.assertSame;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.bridanex.temple.ActionResolver;
import com.bridanex.temple.Temple;
import java.nio.IntBuffer;
import org.junit.Before;

/**
 * Starts Temple on the headless backend with a mocked GL, screen and touch input, and plays it
 * frame by frame in the 320x480 view. Preferences live under the build folder (pom.xml).
 */
public abstract class TempleTestBase
{
	Temple game;
	ActionResolver ads;
	float touchX;
	float touchY;
	boolean touched;
	boolean justTouched;
	int key = -1;
	
	@Before
	public void startTemple()
	{
		if (Gdx.app == null) new HeadlessApplication(new ApplicationAdapter() {});
		prefs().clear();
		prefs().flush();
		Gdx.gl = Gdx.gl20 = mock(GL20.class, call -> {
			for (Object argument : call.getArguments())
				if (argument instanceof IntBuffer) ((IntBuffer) argument).put(((IntBuffer) argument).position(), 1);
			Class<?> type = call.getMethod().getReturnType();
			return type == int.class ? 1 : type == String.class ? "" : RETURNS_DEFAULTS.answer(call);
		});
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(320);
		when(graphics.getHeight()).thenReturn(480);
		when(graphics.getDeltaTime()).thenReturn(1 / 30f);
		Gdx.graphics = graphics;
		Input input = mock(Input.class);
		when(input.getX()).thenAnswer(call -> (int) touchX);
		when(input.getY()).thenAnswer(call -> (int) (480 - touchY));
		when(input.isTouched()).thenAnswer(call -> touched);
		when(input.justTouched()).thenAnswer(call -> justTouched);
		when(input.isKeyPressed(anyInt())).thenAnswer(call -> call.getArgument(0).equals(key));
		Gdx.input = input;
		ads = mock(ActionResolver.class);
		game = new Temple(ads);
		game.create();
	}
	
	Preferences prefs()
	{
		return Gdx.app.getPreferences("templeprogress");
	}
	
	void frames(int count)
	{
		for (int i = 0; i < count; i++) game.render();
	}
	
	/** Lets the screen fade in, touches (x, y) for one frame, then lets a move or a fade run. */
	void tap(float x, float y)
	{
		frames(12);
		touchX = x;
		touchY = y;
		touched = justTouched = true;
		frames(1);
		touched = justTouched = false;
		frames(20);
	}
	
	void holdKey(int pressed)
	{
		frames(12);
		key = pressed;
		frames(1);
		key = -1;
		frames(20);
	}
	
	void waitFor(Screen screen)
	{
		for (int i = 0; i < 100 && game.getScreen() != screen; i++) frames(1);
		assertSame(screen, game.getScreen());
	}
	
	/** Level 'number' holds only the given (x, y, tile) triples, stored as level.txt lays them out. */
	void makeLevel(int number, int... cells)
	{
		for (int x = 0; x < 10; x++)
			for (int line = 0; line < 10; line++) game.gameScreen.levels[x][line][number] = 0;
		for (int i = 0; i < cells.length; i += 3) game.gameScreen.levels[cells[i]][9 - cells[i + 1]][number] = (short) cells[i + 2];
		game.gameScreen.nlevel = number;
		game.gameScreen.InitLevel();
	}
}
