/*
 * Builds every shared object once in create: the asset manager, image cache, save store, four
 * screens and audio. Each screen is given this Temple so it can reach the others through these
 * public fields. Asset loading is waited out inside create, and the menu screen is current when it
 * returns.
 */
package com.bridanex.temple;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.bridanex.temple.add.AudioModule;
import com.bridanex.temple.add.ImageCache;
import com.bridanex.temple.add.LoadSave;
import com.bridanex.temple.screens.GameScreen;
import com.bridanex.temple.screens.LevelScreen;
import com.bridanex.temple.screens.MenuScreen;
import com.bridanex.temple.screens.OverScreen;

public class Temple extends Game
{
	public ActionResolver actionResolver;
	public AssetManager assetManager;
	public ImageCache imageCache;
	public LoadSave loadSave;
	public MenuScreen menuScreen;
	public GameScreen gameScreen;
	public LevelScreen levelScreen;
	public OverScreen overScreen;
	
	public Temple(ActionResolver actionResolver)
	{
		this.actionResolver = actionResolver;
	}
	
	@Override
	public void create()
	{
		assetManager = new AssetManager();
		imageCache = new ImageCache(this);
		loadSave = new LoadSave(this);
		menuScreen = new MenuScreen(this);
		gameScreen = new GameScreen(this);
		levelScreen = new LevelScreen(this);
		overScreen = new OverScreen(this);
		AudioModule.init(this);
		gameScreen.finit_particle();
		gameScreen.Init();
		// Runs after the screens exist, since it sets their fields, such as nlevel and the sound
		// flags.
		loadSave.load();
		imageCache.splashLoad();
		assetManager.finishLoading();
		imageCache.splashLoaded();
	}
}
