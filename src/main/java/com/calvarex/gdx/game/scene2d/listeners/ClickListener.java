package com.calvarex.gdx.game.scene2d.listeners;

import com.calvarex.gdx.game.scene2d.View;
import com.calvarex.gdx.game.scene2d.events.InputEvent;

/**
 * scene2d's click listener, handing on the game's event and view. One listener may stand on a view
 * and on its children: a click reaches it once, from the deepest view that it stands on.
 */
public abstract class ClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
        clicked(new InputEvent((View) event.getTarget()), (View) event.getListenerActor(), x, y);
    }

    public abstract void clicked(InputEvent e, View actor, float x, float y);
}
