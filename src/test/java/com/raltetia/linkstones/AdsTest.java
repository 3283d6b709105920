/*
 * Using GameDriver under Robolectric, checks that the content view holds a button over the game
 * which the main menu hides and whose click adds one to Begin.showAppRequests. Also checks that
 * back leaves the game only from the main menu, and only after a dialog is confirmed.
 */
package com.raltetia.linkstones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.json.xml.Begin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void adButtonIsLaidOverTheGameAndHiddenOnTheMenu() {
		GameDriver driver = new GameDriver();
		ViewGroup content = driver.game.findViewById(android.R.id.content);
		// Index 0 holds the render view; the button is expected at index 1.
		Button ad = (Button) content.getChildAt(1);
		assertEquals("精品软件推荐  ", ad.getText().toString());
		assertTrue(ad.getBackground() instanceof StateListDrawable);
		assertEquals(View.VISIBLE, ad.getVisibility());

		driver.run(0.1f);
		assertTrue(driver.screen() instanceof MainMenuScreen);
		assertEquals(View.GONE, ad.getVisibility());

		// The counter is read before the click, so the check holds whatever earlier tests left in
		// it.
		int requests = Begin.showAppRequests;
		ad.performClick();
		assertEquals(requests + 1, Begin.showAppRequests);
	}

	@Test
	public void backAsksBeforeLeavingOnlyOnTheMainMenu() {
		GameDriver driver = new GameDriver();
		driver.run(0.1f);
		driver.tap(240, 513);
		assertTrue(driver.screen() instanceof HighScoreScreen);
		driver.back();
		// From the high scores, back returns to the menu without a dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(driver.screen() instanceof MainMenuScreen);
		assertFalse(driver.game.isFinishing());

		driver.back();
		// Answering negative keeps the activity running; the positive answer below finishes it.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(driver.game.isFinishing());
		driver.back();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(driver.game.isFinishing());
	}

	static void answer(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		// Runs the tasks posted to the main looper, so whatever the click triggers has happened
		// before the next check.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
