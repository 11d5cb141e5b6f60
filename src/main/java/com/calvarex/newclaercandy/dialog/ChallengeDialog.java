/*
 * Shows a dialog where the player picks a coin bet with minus and plus buttons and starts a
 * challenge game with it. One click listener serves every registered view and branches on the
 * clicked view's name. The constructor loads the layout, attaches the listener and locks the start
 * button when level 20 has no star value.
 */
package com.calvarex.newclaercandy.dialog;

import com.badlogic.gdx.graphics.Color;
import com.calvarex.gdx.game.scene2d.Screen;
import com.calvarex.gdx.game.scene2d.View;
import com.calvarex.gdx.game.scene2d.events.InputEvent;
import com.calvarex.gdx.game.scene2d.listeners.ClickListener;
import com.calvarex.gdx.game.scene2d.ui.UiButton;
import com.calvarex.gdx.game.scene2d.ui.UiLabelAtlas;
import com.calvarex.newclaercandy.GameData;
import com.calvarex.newclaercandy.RefreshInterface;
import com.calvarex.newclaercandy.screen.Welcome;
import com.calvarex.newclaercandy.screen.core.GameScreen;
import com.calvarex.newclaercandy.screen.core.PlayerInfo;

public class ChallengeDialog extends EffectDialog3 implements RefreshInterface.Refreshable {
    UiLabelAtlas BetNum;
    UiButton StartButton;
    /**
     * Every click that gets past the guards ends by playing the click sound; a name that matches
     * no branch, such as Bg, only plays the sound.
     */
    ClickListener listener = new ClickListener() {
        @Override
        public void clicked(InputEvent e, View actor, float x, float y) {
            String name = e.getTarget().getName();
            System.out.println(name);
            if (name.equals("MinButton")) {
                // The bet stays between 0 and GameData.Coin; with 2 coins, for example, the plus
                // button stops at 2.
                if (Integer.parseInt(BetNum.getValue()) < 1) {
                    return;
                }
                int num = Integer.parseInt(BetNum.getValue()) - 1;
                if (num >= 0) {
                    BetNum.setValue("" + num);
                }
            } else if (name.equals("AddButton")) {
                if (Integer.parseInt(BetNum.getValue()) >= GameData.Coin) {
                    return;
                }
                int num = Integer.parseInt(BetNum.getValue()) + 1;
                BetNum.setValue("" + num);
            } else if (name.equals("StartButton")) {
                // A zero bet or a locked challenge starts nothing. Otherwise level 23 is loaded,
                // with the bet stored in PlayerInfo.isChallenge and taken from the coins before
                // the screen changes.
                if (Integer.parseInt(BetNum.getValue()) < 1) {
                    return;
                }
                if (StartButton.isDisable()) {
                    return;
                }
                PlayerInfo.level = 23;
                PlayerInfo.isChallenge = Integer.parseInt(BetNum.getValue());
                GameData.Coin -= Integer.parseInt(BetNum.getValue());
                setScreen(new GameScreen(getGame()));
            } else if (name.equals("shadow")) {
                remove();
            }
            playSound(Welcome.csvData.getAudioPath(2));
        }
    };

    @Override
    public void refresh() {
    }

    public ChallengeDialog(Screen screen) {
        super(screen, "ChallengeLayer.json");
        setSize(720.0f, 1280.0f);
        this.widget.addListener(this.listener);
        findViewByName("shadow").addListener(this.listener);
        findViewByName("Bg").addListener(this.listener);
        playSound(Welcome.csvData.getAudioPath(12));
        this.BetNum = (UiLabelAtlas) findViewByName("BetNum");
        findViewByName("MinButton").addListener(this.listener);
        findViewByName("AddButton").addListener(this.listener);
        findViewByName("StartButton").addListener(this.listener);
        this.StartButton = (UiButton) findViewByName("StartButton");
        // challenge is unlocked once level 20 has been reached
        if (GameData.levelStar[20] >= 0) {
            findViewByName("ActiveTips").setVisible(false);
        } else {
            this.StartButton.setColor(Color.GRAY);
            this.StartButton.setDisable(true);
        }
        // The bet starts at 0, so the player must raise it before starting.
        this.BetNum.setValue("0");
    }
}
