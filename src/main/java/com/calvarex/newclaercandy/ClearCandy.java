package com.calvarex.newclaercandy;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.calvarex.newclaercandy.screen.Welcome;

public class ClearCandy extends Game {
    /** Play time in seconds not yet moved into GameData's running total. */
    public static float time = 0.0f;

    @Override
    public void create() {
        setScreen(new Welcome(this));
    }

    @Override
    public void render() {
        time += Gdx.graphics.getDeltaTime();
        super.render();
    }
}
