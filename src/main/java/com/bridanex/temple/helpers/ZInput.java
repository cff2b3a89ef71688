/*
 * Maps the pointer position into a fixed 320 by 480 space whose origin is at the bottom left.
 */
package com.bridanex.temple.helpers;

import com.badlogic.gdx.Gdx;

public class ZInput 
{
	public static float X()
	{
		return ((1.0f * Gdx.input.getX()) /(1.0f * Gdx.graphics.getWidth()))* 320.0f;
	}
	
	public static float Y()
	{
		// Screen y grows downward, so it is flipped: a touch at the top edge gives 480.
		return 480.0f - ((1.0f * Gdx.input.getY()) / (1.0f * Gdx.graphics.getHeight())) * 480.0f;
	}
}
