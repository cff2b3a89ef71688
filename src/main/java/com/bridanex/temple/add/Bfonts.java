/*
 * Draws text with one shared bitmap font and keeps the box of the last string drawn, so later hit
 * tests check against that text. The font is assigned elsewhere before render is called. render
 * must run before overRect or overRect2Rect, because the box fields hold only the most recent
 * call.
 */
package com.bridanex.temple.add;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class Bfonts {
    public static BitmapFont font;
    static GlyphLayout layout = new GlyphLayout();
    private static float textWidth;
    private static float textHeight;
    private static float textY;
    private static float textX;

    public static void load() {
    }

    /**
     * Measures the text first so the stored box matches what is drawn within the target width.
     */
    public static void render(SpriteBatch batch, CharSequence text, float x, float y, float target, String align) {  //L C R

        layout.setText(font, text);
        textWidth = layout.width;
        textHeight = layout.height;
        // Strings are compared by reference, so only the same literal "CENTER" or "RIGHT" selects
        // those branches; anything else draws left-aligned.
        if (align == "CENTER") {
            font.draw(batch, text, x, y, target, Align.center, false);
            // The box's left edge for centred text: with x 100, target 120 and text width 40, it
            // is 100 + 60 - 20 = 140.
            textX = x + target / 2 - textWidth / 2;
            textY = y;
        } else if (align == "RIGHT") {
            font.draw(batch, text, x, y, target, Align.right, false);
            textX = x + target - textWidth;
            textY = y;

        } else {
            font.draw(batch, text, x, y, target, Align.left, false);
            textX = x;
            textY = y;
        }
    }


    public static boolean overRect(float mousex, float mousey) {
        // y is taken as the top of the text, with the box reaching down by its height; a point on
        // an edge counts as inside.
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
     * Here textY is treated as the bottom, with the box reaching up by textHeight; rectangles that
     * only touch at an edge do not count as overlapping.
     */
    public static boolean overRect2Rect(float x, float y, float x2, float y2) {
        return !(x >= textX + textWidth
                || x2 <= textX
                || y >= textY + textHeight
                || y2 <= textY);
    }
}
