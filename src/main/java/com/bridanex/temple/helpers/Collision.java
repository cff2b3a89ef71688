/*
 * Tests whether a point lies strictly inside a sprite's rectangle, so a point on any edge counts
 * as outside.
 */
package com.bridanex.temple.helpers;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Collision 
{
	public static boolean boxS(Sprite box1, float x2, float y2)
	{
		return !(x2 >= box1.getX()+box1.getWidth() || 
				x2 <=  box1.getX() ||
				y2 >=  box1.getY() + box1.getHeight() ||
				y2 <=  box1.getY());
	}
}
