/*
 * Building a dialog is enough to show it: the constructor loads the layout, adds it as a child,
 * puts the dialog on the screen's stage and starts the fade. Lookups by name search only the
 * loaded layout, and screen changes go through the owning screen's game.
 */
package com.calvarex.newclaercandy.dialog;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.ObjectMap;
import com.calvarex.gdx.game.scene2d.Screen;
import com.calvarex.gdx.game.scene2d.View;

/** A dialog read from a layout into widget, shown on its screen with a fade in. */
public class EffectDialog3 extends View {
    /**
     * Shared by all dialogs and keyed by path, so each sound file is loaded once.
     */
    private static final ObjectMap<String, Sound> sounds = new ObjectMap<>();
    private final Screen screen;
    protected final View widget;

    public EffectDialog3(Screen screen, String layout) {
        this.screen = screen;
        this.widget = View.load(layout);
        addActor(this.widget);
        screen.getStage().addActor(this);
        // alpha(0) hides the dialog at once so its first frame is not opaque; fadeIn then brings
        // it to full alpha in 0.3 s.
        addAction(Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.3f)));
    }

    public View findViewByName(String name) {
        return this.widget.findActor(name);
    }

    public void playSound(String path) {
        Sound sound = sounds.get(path);
        if (sound == null) {
            sound = Gdx.audio.newSound(Gdx.files.internal(path));
            sounds.put(path, sound);
        }
        sound.play();
    }

    public Game getGame() {
        return this.screen.getGame();
    }

    public void setScreen(Screen next) {
        getGame().setScreen(next);
    }
}
