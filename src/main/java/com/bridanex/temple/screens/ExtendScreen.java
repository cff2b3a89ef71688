/*
 * Holds the fade state shared by screens: render calls fadeIn and fadeOut each frame, and these
 * ramp alpha at speedFade per second. Setting fadeout starts the exit.
 */
package com.bridanex.temple.screens;

public class ExtendScreen 
{
	public float alpha;
	public float speedFade = 3.0f;
	public boolean fadeout;
	public boolean fadein;
	boolean button;
	
	public ExtendScreen()
	{
		init_fade();
	}
	
	public void init_fade()
	{
		fadeout = false;
		fadein = true;
		alpha = 0;
	}
	
	public boolean fadeIn(float delta)
	{
		boolean koniec = false;
		if (fadein)
		{
			fadeout = false;
			alpha = alpha + speedFade * delta;
			if (alpha > 1)
			{
				fadein = false;
				alpha = 1;
				koniec = true;
			}
		}
		return koniec;
	}
	
	public boolean fadeOut(float delta)
	{
		boolean koniec = false;
		if (fadeout)
		{
			fadein = false;
			alpha = alpha - speedFade * delta;
			// alpha is not clamped here, and fadeout stays set, so this keeps returning true on
			// every later frame.
			if (alpha < 0)
			{
				koniec = true;
			}
		}
		return koniec;
	}
}
