/*
 * Stores and restores the sound switches, level progress and ad-removal flag in one libGDX
 * Preferences store. load applies the values only when the "save" marker exists; every save writes
 * that marker, so on a first run the fields keep their current values.
 */
package com.bridanex.temple.add;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bridanex.temple.Temple;

public class LoadSave {

    private static final String AppNAME = "templeprogress";
    Temple game;

    public LoadSave(Temple game) {
        this.game = game;
    }

    public void load() {
        Preferences pref = Gdx.app.getPreferences(AppNAME);
        // Without the marker, none of the four fields is touched.
        if (pref.contains("save")) {

            game.menuScreen.sfo = pref.getBoolean("sfx");
            game.menuScreen.mso = pref.getBoolean("msx");
            game.gameScreen.nlevel = pref.getInteger("nlevel");
            game.actionResolver.setRemoveAds(pref.getBoolean("removeAds"));

        }
    }

    public void save() {
        Preferences pref = Gdx.app.getPreferences(AppNAME);
        // The marker is what lets a later load know that the stored values exist.
        pref.putInteger("save", 1);
        pref.putBoolean("sfx", game.menuScreen.sfo);
        pref.putBoolean("msx", game.menuScreen.mso);
        pref.putInteger("nlevel", game.gameScreen.nlevel);
        pref.putBoolean("removeAds", game.actionResolver.getRemoveAds());
        // flush writes the store out; without it the put calls are not kept.
        pref.flush();
    }
}
