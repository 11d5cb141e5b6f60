/*
 * A layout view holding a disabled flag; it only stores the flag and blocks no clicks itself.
 */
package com.calvarex.gdx.game.scene2d.ui;

import com.calvarex.gdx.game.scene2d.View;

public class UiButton extends View {
    private boolean disable;

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
