/*
 * Opens the game in a 320x480 window, the view size every screen draws in, with a resolver that
 * only logs ad calls.
 */
package com.bridanex.temple.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.bridanex.temple.Temple;

public class DesktopLauncher
{
	public static void main(String[] arg)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Temple");
		config.setWindowedMode(320, 480);
		new Lwjgl3Application(new Temple(new DesktopActionResolver()), config);
	}
}
