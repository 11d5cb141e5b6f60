package com.calvarex.newclaercandy.screen.core;

import com.badlogic.gdx.Game;
import com.calvarex.gdx.game.scene2d.Screen;
import com.calvarex.gdx.game.scene2d.ui.UiLabelAtlas;

/** The screen of a level: shows the level and the bet it was opened for; the board is not here. */
public class GameScreen extends Screen {

    public GameScreen(Game game) {
        super(game);
        UiLabelAtlas info = new UiLabelAtlas();
        info.setSize(720.0f, 1280.0f);
        info.setValue("Level " + PlayerInfo.level + "\nBet " + PlayerInfo.isChallenge);
        getStage().addActor(info);
    }
}
