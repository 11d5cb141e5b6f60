/*
 * Runs EasyPay under Robolectric and checks what the player sees and which callbacks fire: the pay
 * and exit dialogs, the toasts of the more-game and share calls, and the application class the
 * manifest starts. Callbacks are recorded as strings in calls, so one assertion checks both their
 * order and their count.
 */
package com.calvarex.easypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EasyPayTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity and an empty
	 * call list.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> calls = new ArrayList<>();

	private AlertDialog press(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Runs the work the click queued on the main thread before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void payShowsTestDialogAndReportsEachButtonOnce() {
		// Params print through HashMap.toString, so an empty map reads as {}.
		EasyPayCallBack callBack = (success, params) -> calls.add(success + " " + params);
		EasyPay.pay(activity, 7, callBack);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Pay Test 7", shadowOf(dialog).getMessage().toString());
		// Not cancelable, so the dialog cannot be dismissed without reaching the callback.
		assertFalse(shadowOf(dialog).isCancelable());
		press(AlertDialog.BUTTON_POSITIVE);
		EasyPay.pay(activity, 8, callBack);
		press(AlertDialog.BUTTON_NEGATIVE);
		// Positive reports true and negative reports false, each only once.
		assertEquals(List.of("true {}", "false {}"), calls);
	}

	@Test
	public void exitGameReachesEachCallback() {
		EasyPayExitCallBack callBack = new EasyPayExitCallBack() {
			@Override
			public void onConfirmExit() {
				calls.add("confirm");
			}

			@Override
			public void onCancelExit() {
				calls.add("cancel");
			}
		};
		EasyPay.exitGame(activity, callBack);
		assertEquals("exit game", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// press hands back the dialog it clicked, so cancelable is checked on the exit dialog.
		assertFalse(shadowOf(press(AlertDialog.BUTTON_NEGATIVE)).isCancelable());
		EasyPay.exitGame(activity, callBack);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of("cancel", "confirm"), calls);
	}

	@Test
	public void moreGameAndShareGameShowToasts() {
		assertTrue(EasyPay.hasMoreGame() && EasyPay.hasShareGame() && EasyPay.hasExitGame());
		EasyPay.moreGame(activity);
		assertEquals("moreGame invoke", ShadowToast.getTextOfLatestToast());
		EasyPay.shareGame(activity, Uri.EMPTY);
		assertEquals("shareGame invoke", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void manifestStartsEasyPayApp() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof EasyPayApp);
	}
}
