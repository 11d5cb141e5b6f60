/*
 * Builds the welcome layout on this screen's stage and opens a challenge dialog each time its
 * challenge button is clicked; the audio table is read on construction.
 */
package com.calvarex.newclaercandy.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.calvarex.gdx.game.scene2d.Screen;
import com.calvarex.gdx.game.scene2d.View;
import com.calvarex.gdx.game.scene2d.events.InputEvent;
import com.calvarex.gdx.game.scene2d.listeners.ClickListener;
import com.calvarex.newclaercandy.CsvData;
import com.calvarex.newclaercandy.dialog.ChallengeDialog;

/** The first screen: loads the audio table and opens the challenge from its button. */
public class Welcome extends Screen {
    /**
     * Static, and replaced each time a Welcome is built.
     */
    public static CsvData csvData;

    public Welcome(Game game) {
        super(game);
        csvData = new CsvData(Gdx.files.internal("audio.csv"));
        View layer = View.load("WelcomeLayer.json");
        getStage().addActor(layer);
        layer.findActor("ChallengeButton").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent e, View actor, float x, float y) {
                // Nothing keeps the dialog; building it puts its views on this screen's stage.
                new ChallengeDialog(Welcome.this);
            }
        });
    }
}
