/*
 * Static holder for the game's sound effects and looping music, whose clips are assigned from
 * outside. init must run before playSFX, because playSFX reads the menu screen's effects switch
 * through the stored game reference.
 */
package com.bridanex.temple.add;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.bridanex.temple.Temple;

public class AudioModule {
    public static Music mmain;
    public static Sound click;
    public static Sound crash;
    public static Sound wrong;
    public static Sound klask;
    public static Temple game;


    public static void init(Temple game) {
        AudioModule.game = game;
    }

    /**
     * Numbers 0 to 3 pick click, crash, klask and wrong, each at its own volume; any other number
     * plays nothing.
     */
    public static void playSFX(int number) {


        if (game.menuScreen.sfo) {
            if (number == 0) click.play();
            if (number == 1) crash.play(0.25f);
            if (number == 2) klask.play(0.7f);
            if (number == 3) wrong.play(0.5f);


        }
    }

    public static void playMmain() {
        if (mmain != null) {


            // Looping is set on every start so the track repeats after it ends, and pauseMmain
            // keeps the position, so the next play resumes from there.
            mmain.setLooping(true);
            mmain.setVolume(0.5f);
            mmain.play();
        }
    }

    public static void pauseMmain() {
        if (mmain != null) {
            mmain.pause();
        }
    }

}
