package com.calvarex.newclaercandy;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/** Starts the game on the desktop, in a portrait window scaled from the 720 x 1280 layouts. */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Clear Candy");
        config.setWindowedMode(450, 800);
        new Lwjgl3Application(new ClearCandy(), config);
    }
}
