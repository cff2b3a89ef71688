/*
 * Queues every splash-time asset with the game's asset manager and, once loading is done, hands
 * the loaded objects to the screens and to the static font and audio holders. splashLoad only
 * enqueues. splashLoaded calls get on each asset, so it must run after loading has finished, and
 * it needs the game's screens to exist already. It fills the level table from level.txt, builds
 * block, player and control sprites from one atlas, and sizes and places them for a 320-wide
 * layout. It then switches to the menu and starts the music if it is enabled.
 */
package com.bridanex.temple.add;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.bridanex.temple.Temple;

public class ImageCache {

    byte[] rundy = new byte[8000];
    Temple game;
    TextureAtlas atlas1;
    TextureAtlas atlas2;
    /**
     * index, row and layer are shared counters, reused by the level read and by the sprite loops
     * below.
     */
    int index;
    int row;
    int layer;

    public ImageCache(Temple game) {
        this.game = game;
    }

    /**
     * Only queues the loads; nothing here can be fetched until the manager has finished them.
     */
    public void splashLoad() {


        game.assetManager.load("main.jpg", Texture.class);
        game.assetManager.load("game_back.jpg", Texture.class);
        game.assetManager.load("font.fnt", BitmapFont.class);
        game.assetManager.load("font2.fnt", BitmapFont.class);
        game.assetManager.load("click.wav", Sound.class);
        game.assetManager.load("crash.wav", Sound.class);
        game.assetManager.load("klask.wav", Sound.class);
        game.assetManager.load("wrong.wav", Sound.class);
        game.assetManager.load("music.mp3", Music.class);
        game.assetManager.load("atlas0.pack", TextureAtlas.class);

        game.assetManager.load("gameover.jpg", Texture.class);
        game.assetManager.load("level.jpg", Texture.class);
        game.assetManager.load("levelw.jpg", Texture.class);


    }

    public void splashLoaded() {
        //      level load
        // rundy is replaced by the file contents, so its initial 8000-byte array is not kept.
        rundy = Gdx.files.internal("level.txt").readBytes();
        // Reads 10 indexes by 10 rows by 80 layers, which is 8000 values.
        for (index = 0; index < 10; index++) {
            for (row = 0; row < 10; row++) {
                for (layer = 0; layer < 80; layer++) {
                    // Byte offset is index + row*10 + layer*100, so the file must hold at least
                    // 8000 bytes. Example: index 2, row 3, layer 1 reads byte 132.
                    game.gameScreen.levels[index][row][layer] = rundy[index + (row * 10) + (layer * 100)];
                }
            }
        }
        //      particle effect
        game.gameScreen.effect.load(Gdx.files.internal("particle"), Gdx.files.internal("data"));
        // The emitter list is copied into a new Array, so changes to gameScreen.emitters leave the
        // effect's own list as it is.
        game.gameScreen.emitters = new Array<>(game.gameScreen.effect.getEmitters());

        //		tle
        game.menuScreen.background = game.assetManager.get("main.jpg", Texture.class);
        // Linear filtering smooths each background when it is scaled to the screen.
        game.menuScreen.background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        game.gameScreen.background = game.assetManager.get("game_back.jpg", Texture.class);
        game.gameScreen.background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        game.overScreen.background = game.assetManager.get("gameover.jpg", Texture.class);
        game.overScreen.background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        game.levelScreen.background = game.assetManager.get("level.jpg", Texture.class);
        game.levelScreen.background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        game.levelScreen.background2 = game.assetManager.get("levelw.jpg", Texture.class);
        game.levelScreen.background2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        //      font
        Bfonts.font = game.assetManager.get("font.fnt", BitmapFont.class);
        // The filter is set on the font's page texture, so text scaled through setScale is drawn
        // smoothly.
        Bfonts.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Bfonts2.font = game.assetManager.get("font2.fnt", BitmapFont.class);
        Bfonts2.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        //      dźwięki
        AudioModule.click = game.assetManager.get("click.wav", Sound.class);
        AudioModule.crash = game.assetManager.get("crash.wav", Sound.class);
        AudioModule.klask = game.assetManager.get("klask.wav", Sound.class);
        AudioModule.wrong = game.assetManager.get("wrong.wav", Sound.class);
        AudioModule.mmain = game.assetManager.get("music.mp3", Music.class);

        //      gra


        atlas1 = game.assetManager.get("atlas0.pack", TextureAtlas.class);

        // Slots 1 to 9 take sprites k1 to k9; slot 0 is not set here.
        for (index = 1; index < 10; index++) {
            game.gameScreen.klocki[index] = atlas1.createSprite("k" + index);
        }


        // Slots 10 to 21 continue the same array with the remaining named regions, so the
        // numbering must stay in step with the code that reads klocki.
        game.gameScreen.klocki[10] = atlas1.createSprite("kkr");
        game.gameScreen.klocki[11] = atlas1.createSprite("kkg");
        game.gameScreen.klocki[12] = atlas1.createSprite("kkl");
        game.gameScreen.klocki[13] = atlas1.createSprite("kkd");

        game.gameScreen.klocki[14] = atlas1.createSprite("kstart");
        game.gameScreen.klocki[15] = atlas1.createSprite("kend");

        game.gameScreen.klocki[16] = atlas1.createSprite("kt1");
        game.gameScreen.klocki[17] = atlas1.createSprite("kt2");
        game.gameScreen.klocki[18] = atlas1.createSprite("kt3");

        game.gameScreen.klocki[19] = atlas1.createSprite("kt1a");
        game.gameScreen.klocki[20] = atlas1.createSprite("kt2a");
        game.gameScreen.klocki[21] = atlas1.createSprite("kt3a");


        game.menuScreen.tlo = atlas1.createSprite("tlo");
        game.menuScreen.tlo.setSize(320, 260);


        // Covers slots 1 to 21, all of which are filled above, and makes each block 31 by 31.
        for (index = 1; index < 22; index++) {

            game.gameScreen.klocki[index].setSize(31, 31);
        }


        // The first index of ja picks the set by prefix (sd, sg, sl, sp for 0 to 3); the second
        // holds five sprites named with suffixes 1 to 5, so slot 0 loads sd1.
        for (index = 0; index < 5; index++) {
            game.gameScreen.ja[0][index] = atlas1.createSprite("sd" + (index + 1));
            game.gameScreen.ja[0][index].setSize(32, 32);
        }
        for (index = 0; index < 5; index++) {
            game.gameScreen.ja[1][index] = atlas1.createSprite("sg" + (index + 1));
            game.gameScreen.ja[1][index].setSize(32, 32);
        }
        for (index = 0; index < 5; index++) {
            game.gameScreen.ja[2][index] = atlas1.createSprite("sl" + (index + 1));
            game.gameScreen.ja[2][index].setSize(32, 32);
        }
        for (index = 0; index < 5; index++) {
            game.gameScreen.ja[3][index] = atlas1.createSprite("sp" + (index + 1));
            game.gameScreen.ja[3][index].setSize(32, 32);
        }
        // Each joy array holds the w sprite at index 0 and the x sprite at index 1 for the same
        // control.
        game.gameScreen.joyBigL[0] = atlas1.createSprite("w01");
        game.gameScreen.joyBigL[1] = atlas1.createSprite("x01");
        game.gameScreen.joyBigG[0] = atlas1.createSprite("w02");
        game.gameScreen.joyBigG[1] = atlas1.createSprite("x02");
        game.gameScreen.joyBigP[0] = atlas1.createSprite("w03");
        game.gameScreen.joyBigP[1] = atlas1.createSprite("x03");
        game.gameScreen.joyBigD[0] = atlas1.createSprite("w04");
        game.gameScreen.joyBigD[1] = atlas1.createSprite("x04");


        // L and P shrink by 1.8 in width and 1.5 in height, while G and D shrink by 1.8 in both; a
        // 90 by 60 region for L becomes 50 by 40.
        game.gameScreen.joyBigL[0].setSize(game.gameScreen.joyBigL[0].getWidth() / 1.8f, game.gameScreen.joyBigL[0].getHeight() / 1.5f);
        game.gameScreen.joyBigL[1].setSize(game.gameScreen.joyBigL[1].getWidth() / 1.8f, game.gameScreen.joyBigL[1].getHeight() / 1.5f);
        game.gameScreen.joyBigG[0].setSize(game.gameScreen.joyBigG[0].getWidth() / 1.8f, game.gameScreen.joyBigG[0].getHeight() / 1.8f);
        game.gameScreen.joyBigG[1].setSize(game.gameScreen.joyBigG[1].getWidth() / 1.8f, game.gameScreen.joyBigG[1].getHeight() / 1.8f);
        game.gameScreen.joyBigP[0].setSize(game.gameScreen.joyBigP[0].getWidth() / 1.8f, game.gameScreen.joyBigP[0].getHeight() / 1.5f);
        game.gameScreen.joyBigP[1].setSize(game.gameScreen.joyBigP[1].getWidth() / 1.8f, game.gameScreen.joyBigP[1].getHeight() / 1.5f);
        game.gameScreen.joyBigD[0].setSize(game.gameScreen.joyBigD[0].getWidth() / 1.8f, game.gameScreen.joyBigD[0].getHeight() / 1.8f);
        game.gameScreen.joyBigD[1].setSize(game.gameScreen.joyBigD[1].getWidth() / 1.8f, game.gameScreen.joyBigD[1].getHeight() / 1.8f);
        // P is pinned to the right edge: x is 320 minus its width, and y is 0.
        game.gameScreen.joyBigP[0].setPosition(320 - game.gameScreen.joyBigP[0].getWidth(), 0);
        game.gameScreen.joyBigP[1].setPosition(320 - game.gameScreen.joyBigP[1].getWidth(), 0);
        // G is centred on x 160, and its top lines up with L's top, because y is L's height minus
        // G's height; both G sprites use the size of G[0].
        game.gameScreen.joyBigG[0].setPosition(160 - game.gameScreen.joyBigG[0].getWidth() / 2, game.gameScreen.joyBigL[0].getHeight() - game.gameScreen.joyBigG[0].getHeight());
        game.gameScreen.joyBigG[1].setPosition(160 - game.gameScreen.joyBigG[0].getWidth() / 2, game.gameScreen.joyBigL[0].getHeight() - game.gameScreen.joyBigG[0].getHeight());
        // D is centred on x 160 at the bottom, and both frames are placed using D[0]'s width.
        game.gameScreen.joyBigD[0].setPosition(160 - game.gameScreen.joyBigD[0].getWidth() / 2, 0);
        game.gameScreen.joyBigD[1].setPosition(160 - game.gameScreen.joyBigD[0].getWidth() / 2, 0);

        game.menuScreen.sf1 = atlas1.createSprite("sf1");
        game.menuScreen.sf2 = atlas1.createSprite("sf2");
        game.menuScreen.ms1 = atlas1.createSprite("ms1");
        game.menuScreen.ms2 = atlas1.createSprite("ms2");
        // Each menu sprite is divided by 3.8 on both sides, so a region 190 wide becomes 50 wide.
        game.menuScreen.sf1.setSize(game.menuScreen.sf1.getWidth() / 3.8f, game.menuScreen.sf1.getHeight() / 3.8f);
        game.menuScreen.sf2.setSize(game.menuScreen.sf2.getWidth() / 3.8f, game.menuScreen.sf2.getHeight() / 3.8f);
        game.menuScreen.ms1.setSize(game.menuScreen.ms1.getWidth() / 3.8f, game.menuScreen.ms1.getHeight() / 3.8f);
        game.menuScreen.ms2.setSize(game.menuScreen.ms2.getWidth() / 3.8f, game.menuScreen.ms2.getHeight() / 3.8f);
        game.gameScreen.alpha = 0;
        // The menu is shown only after all its fields above have been assigned.
        game.setScreen(game.menuScreen);
        game.actionResolver.loadinterstitialAds();
        // Music starts only when the menu's music flag is on; LoadSave.load may have restored that
        // flag earlier.
        if (game.menuScreen.mso) AudioModule.playMmain();
    }
}
