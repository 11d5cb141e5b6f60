package com.calvarex.gdx.game.scene2d.ui;

import com.calvarex.gdx.game.scene2d.View;

/** A label that shows its value as its word. */
public class UiLabelAtlas extends View {

    public String getValue() {
        return text;
    }

    public void setValue(String value) {
        text = value;
    }
}
