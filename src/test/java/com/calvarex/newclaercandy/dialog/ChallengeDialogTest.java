/*
 * Drives the challenge dialog headlessly. A mocked GL lets stages be built and drawn, and
 * openChallenge sets the coins and level 20's stars, starts the game and clicks the welcome
 * screen's challenge button. Clicks are simulated by hit-testing a stage point and firing touch
 * down, then touch up, on the view found. GameData and PlayerInfo are static, so each test sets
 * the values it reads.
 */
package com.calvarex.newclaercandy.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.calvarex.gdx.game.scene2d.Screen;
import com.calvarex.gdx.game.scene2d.ui.UiButton;
import com.calvarex.gdx.game.scene2d.ui.UiLabelAtlas;
import com.calvarex.newclaercandy.ClearCandy;
import com.calvarex.newclaercandy.GameData;
import com.calvarex.newclaercandy.screen.core.GameScreen;
import com.calvarex.newclaercandy.screen.core.PlayerInfo;

import java.nio.IntBuffer;

import org.junit.BeforeClass;
import org.junit.Test;

public class ChallengeDialogTest {
    private ClearCandy game;

    @BeforeClass
    public static void startHeadless() {
        // Sets up Gdx.files and the other backends so the layouts load.
        new HeadlessApplication(new ApplicationAdapter() {});
        // a GL whose shaders and programs compile and link, so that stages can be made and drawn
        GL20 gl = mock(GL20.class);
        // Nonzero ids make every shader and program count as created.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Every shader query answers 1, so compiling passes.
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        // Program queries answer 1 only for link status; the others, such as attribute and uniform
        // counts, answer 0, so there is nothing to list.
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, (int) i.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        // Both fields point at the mock, since code may read either one.
        Gdx.gl = Gdx.gl20 = gl;
    }

    /** Starts the game and opens the challenge from the first screen; gives that screen's stage. */
    private Stage openChallenge(int coins, int level20Stars) {
        GameData.Coin = coins;
        // Stars of level 20: 3 leaves the challenge open and -1 locks it in these tests.
        GameData.levelStar[20] = level20Stars;
        game = new ClearCandy();
        game.create();
        Stage stage = ((Screen) game.getScreen()).getStage();
        click(stage, "ChallengeButton");
        return stage;
    }

    /** Presses and releases at a point of the stage, on whatever view is on top there. */
    private static void click(Stage stage, float x, float y) {
        // touchDown and touchUp must both land on this view for scene2d's ClickListener to count a
        // click; a point on no touchable view gives null.
        Actor target = stage.hit(x, y, true);
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStageX(x);
            event.setStageY(y);
            // fire bubbles up through the ancestors, so a listener on a parent view hears a click
            // on a child.
            target.fire(event);
        }
    }

    private static void click(Stage stage, String name) {
        Actor view = stage.getRoot().findActor(name);
        // The middle of the view in stage coordinates, so the click hits it unless something lies
        // on top.
        Vector2 middle = view.localToStageCoordinates(new Vector2(view.getWidth() / 2, view.getHeight() / 2));
        click(stage, middle.x, middle.y);
    }

    @Test
    public void betIsKeptBetweenZeroAndCoinsAndStartOpensTheGame() {
        Stage stage = openChallenge(3, 3);
        UiLabelAtlas bet = stage.getRoot().findActor("BetNum");
        assertFalse(stage.getRoot().findActor("ActiveTips").isVisible());
        click(stage, "MinButton");
        assertEquals("0", bet.getValue());
        // A zero bet starts nothing: coins stay at 3 and the dialog stays open.
        click(stage, "StartButton");
        assertEquals(3, GameData.Coin);
        for (int i = 0; i < 4; i++) {
            click(stage, "AddButton");
        }
        // Four adds from 0 stop at the 3 coins held.
        assertEquals("3", bet.getValue());
        click(stage, "MinButton");
        // MinButton lowers the bet to 2, and start takes those 2 coins, stores the level and bet,
        // and opens the game screen.
        click(stage, "StartButton");
        assertEquals(23, PlayerInfo.level);
        assertEquals(2, PlayerInfo.isChallenge);
        assertEquals(1, GameData.Coin);
        assertTrue(game.getScreen() instanceof GameScreen);
    }

    @Test
    public void lockedChallengeTakesNoCoinsAndTheShadeClosesIt() {
        Stage stage = openChallenge(3, -1);
        UiButton start = stage.getRoot().findActor("StartButton");
        // A locked start is disabled and greyed, and the tips are shown.
        assertTrue(start.isDisable());
        assertEquals(Color.GRAY, start.getColor());
        assertTrue(stage.getRoot().findActor("ActiveTips").isVisible());
        click(stage, "AddButton");
        click(stage, "StartButton");
        assertEquals(3, GameData.Coin);
        // A point low in the middle lands on the shade outside the controls; closing removes the
        // dialog but keeps the welcome screen.
        click(stage, 360.0f, 100.0f);
        assertNull(stage.getRoot().findActor("StartButton"));
        assertSame(stage, ((Screen) game.getScreen()).getStage());
    }

    @Test
    public void playTimeGrowsWithEachFrame() {
        openChallenge(3, 3);
        // Set after the game starts, so every later frame reports 0.25 s.
        Gdx.graphics = new MockGraphics() {
            @Override
            public float getDeltaTime() {
                return 0.25f;
            }
        };
        // Both counters are reset after opening, so only the two frames below count: 2 x 0.25 s =
        // 0.5 s.
        GameData.AccumulateTimeInit();
        ClearCandy.time = 0.0f;
        game.render();
        game.render();
        assertEquals(0.5f, GameData.getAccumulateTime(), 0.0f);
    }
}
