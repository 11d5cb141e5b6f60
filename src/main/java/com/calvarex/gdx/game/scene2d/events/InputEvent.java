package com.calvarex.gdx.game.scene2d.events;

import com.calvarex.gdx.game.scene2d.View;

/** A click on the game's views. */
public class InputEvent {
    private final View target;

    public InputEvent(View target) {
        this.target = target;
    }

    /** The view that was clicked, which may be a child of the view that the listener is on. */
    public View getTarget() {
        return target;
    }
}
