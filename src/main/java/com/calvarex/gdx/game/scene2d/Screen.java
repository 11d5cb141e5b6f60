/*
 * Gives each game screen its own stage, fitted to a 720 x 1280 world: showing the screen routes
 * input to the stage, resizing refits it, and each frame clears to black, advances actions and
 * draws. Disposing the screen frees the stage.
 */
package com.calvarex.gdx.game.scene2d;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;

/** A screen of the game: its views stand on a stage in the 720 x 1280 portrait space. */
public class Screen extends ScreenAdapter {
    private final Game game;
    private final Stage stage = new Stage(new FitViewport(720.0f, 1280.0f));

    public Screen(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }

    public Stage getStage() {
        return stage;
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera, so the world stays centred in the letterboxed window.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void render(float delta) {
        ScreenUtils.clear(Color.BLACK);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
