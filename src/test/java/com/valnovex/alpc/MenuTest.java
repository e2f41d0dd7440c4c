/*
 * Opens the launcher activity and drives its options menu through the window's panel action, the
 * same path a tap on a menu item takes. pick() returns the dialog a menu item opened, and
 * started() pops the next intent the activity launched. Each test checks a dialog's title, clicks
 * its views and compares the intents they start.
 */
package com.valnovex.alpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The options menu's three items and the dialogs they open. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	Activity activity;

	@Before
	public void start() throws Exception {
		activity = Launch.start().get();
	}

	/** Picks the item of the options menu, which the window inflates from R.menu.menu. */
	AlertDialog pick(int item) {
		// Fails the test unless the activity handled the item. The latest dialog shown is
		// returned.
		assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	Intent started() {
		// Each call removes the intent it returns, so successive calls walk the launches in order.
		return shadowOf(activity).getNextStartedActivity();
	}

	void assertViews(String url, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(url), intent.getData());
	}

	@Test
	public void aboutOffersContactAndTheSite() {
		AlertDialog about = pick(R.id.btInfo);
		assertEquals(activity.getString(R.string.about), shadowOf(about).getTitle());

		about.findViewById(R.id.bt_contacto).performClick();
		// Contact goes through a chooser, so the mail view is its wrapped intent. The dialog stays
		// open here, unlike after the logo opens the site.
		assertViews("mailto:info@soundboard.example", (Intent) started().getParcelableExtra(Intent.EXTRA_INTENT));
		assertTrue(about.isShowing());
		about.findViewById(R.id.imagealpc).performClick();
		assertViews(activity.getString(R.string.url_site), started());
		assertFalse(about.isShowing());

		// Reopened because the logo click dismissed it.
		about = pick(R.id.btInfo);
		about.findViewById(R.id.bt_ayuda_aceptar).performClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void shareRecommendsTheApp() {
		pick(R.id.btCompartir);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.recommend_this_app), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Subject and text come from string resources, with the text joined to the site address by
		// one space.
		assertEquals(activity.getString(R.string.check_out_this_app) + ' ' + activity.getString(R.string.url_site),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void followOpensEachNetwork() {
		int[] buttons = { R.id.imageButtonFB, R.id.imageButtonTwitter, R.id.imageButtonYT };
		String[] pages = { "https://www.facebook.com/exampleuser", "twitter://user?screen_name=exampleuser",
				"https://www.youtube.com/user/exampleuser" };
		for (int i = 0; i < buttons.length; i++) {
			// Each network button closes the dialog, so it is opened again for every button.
			AlertDialog follow = pick(R.id.btFollow);
			assertEquals(activity.getString(R.string.follow), shadowOf(follow).getTitle());
			follow.findViewById(buttons[i]).performClick();
			assertViews(pages[i], started());
			assertFalse(follow.isShowing());
		}
	}
}
