/*
 * Works the same way as Bfonts, but keeps its own font and its own last-text box, so drawing with
 * one class does not disturb hit tests made on the other.
 */
package com.bridanex.temple.add;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class Bfonts2 {
    public static BitmapFont font;
    static GlyphLayout layout = new GlyphLayout();
    private static float textWidth;
    private static float textHeight;
    private static float textY;
    private static float textX;

    public static void load() {
    }

    /**
     * Sets the stored box from the layout measurement before drawing, so a hit test right after
     * render uses this string.
     */
    public static void render(SpriteBatch batch, CharSequence text, float x, float y, float target, String align) {  //L C R

        layout.setText(font, text);
        textWidth = layout.width;
        textHeight = layout.height;
        // Matches by reference, so only the literal "CENTER" or "RIGHT" is recognised; any other
        // value means left alignment.
        if (align == "CENTER") {
            font.draw(batch, text, x, y, target, Align.center, false);
            textX = x + target / 2 - textWidth / 2;
            textY = y;
        } else if (align == "RIGHT") {
            font.draw(batch, text, x, y, target, Align.right, false);
            // For right alignment, the text ends at x + target: with x 0, target 200 and width 50,
            // the box starts at 150.
            textX = x + target - textWidth;
            textY = y;

        } else {
            font.draw(batch, text, x, y, target, Align.left, false);
            textX = x;
            textY = y;
        }
    }


    public static boolean overRect(float mousex, float mousey) {
        // A point lies inside when it is within the width and between textY minus the height and
        // textY, edges included.
        if (mousex >= textX && mousex <= textX + textWidth && mousey <= textY && mousey >= textY - textHeight) {

            return true;
        } else {
            return false;
        }
    }

    public static void setScale(float scale) {
        font.getData().setScale(scale);
    }

    public static void setColor(float r, float g, float b, float opacity) {     //0-1
        font.setColor(r, g, b, opacity);
    }

    /**
     * Returns true when the two rectangles share area; this test treats textY as the box's bottom
     * edge.
     */
    public static boolean overRect2Rect(float x, float y, float x2, float y2) {
        return !(x >= textX + textWidth
                || x2 <= textX
                || y >= textY + textHeight
                || y2 <= textY);
    }
}
