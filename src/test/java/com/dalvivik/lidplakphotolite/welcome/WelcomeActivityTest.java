/*
 * Tests the launcher screen. launch resolves the package's launch intent, checks that it names
 * WelcomeActivity and builds that activity with it. click presses a view and returns the next
 * activity intent the app recorded, or null when there is none. Each button test compares that
 * intent's action, data or extras with the expected target. assertWholeOnScreen first checks that
 * the button is not clipped.
 */
package com.dalvivik.lidplakphotolite.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.provider.ContactsContract;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvivik.lidplakphotolite.MyMapActivity;
import com.dalvivik.lidplakphotolite.R;
import com.dalvivik.lidplakphotolite.camera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The launcher screen and a click on each of its buttons. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private Activity launch() {
		// Going through the package manager makes the tests fail if the manifest's launcher entry
		// stops naming WelcomeActivity.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
	}

	private Intent click(int button) {
		// Launches a fresh screen for this single click.
		return click(launch().findViewById(button));
	}

	private Intent click(View button) {
		button.performClick();
		// getNextStartedActivity removes the intent it returns, so each click sees only the intent
		// it caused.
		return shadowOf(app).getNextStartedActivity();
	}

	private static void assertWholeOnScreen(View button) {
		Rect visible = new Rect();
		// getGlobalVisibleRect is false when nothing is visible; equal sizes then mean the whole
		// view lies inside the visible area.
		assertTrue(button.getGlobalVisibleRect(visible));
		assertEquals(button.getWidth(), visible.width());
		assertEquals(button.getHeight(), visible.height());
	}

	@Test
	public void welcomeScreenIsFullScreenWithSizedLogo() {
		Activity activity = launch();
		Window window = activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(View.GONE, activity.findViewById(R.id.btn_userGuide).getVisibility());

		Display display = activity.getWindowManager().getDefaultDisplay();
		// Sizes are taken from the display height with integer division: on an 800-pixel height,
		// ll2 is 200 and the logo is 88 square, since 800 / 9 rounds down.
		assertEquals(display.getHeight() / 4, activity.findViewById(R.id.ll2).getLayoutParams().height);
		assertEquals(display.getHeight() / 9, activity.findViewById(R.id.ic_anumv).getLayoutParams().height);
		assertEquals(display.getHeight() / 9, activity.findViewById(R.id.ic_anumv).getLayoutParams().width);
		// Checks the laid-out height too, so layout kept the requested value.
		assertEquals(display.getHeight() / 4, activity.findViewById(R.id.ll2).getHeight());
	}

	@Test
	public void callButtonShowsOnlyWithTelephony() {
		// Each launch reads the feature as it was set just before, so the two launches cover the
		// hidden case and the shown case.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
		assertEquals(View.GONE, launch().findViewById(R.id.btn_telephoner).getVisibility());
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		assertEquals(View.VISIBLE, launch().findViewById(R.id.btn_telephoner).getVisibility());
	}

	@Test
	public void startButtonOpensTheCamera() {
		assertEquals(CameraActivity.class.getName(), click(R.id.btn_startCamera).getComponent().getClassName());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void phoneButtonDialsTheCompany() {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		View phone = launch().findViewById(R.id.btn_telephoner);
		assertWholeOnScreen(phone);
		Intent dial = click(phone);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0100000000", dial.getDataString());
	}

	@Test
	public void companyPagesOpenInTheBrowser() {
		Activity activity = launch();
		int[] buttons = {R.id.btn_facebook, R.id.btn_twitter, R.id.btn_linkedin, R.id.btn_googleplus, R.id.btn_www};
		// pages[i] is the address expected for buttons[i], so both arrays must keep the same
		// order.
		String[] pages = {"https://www.facebook.com/examplecompany", "https://twitter.com/examplecompany",
				"http://www.linkedin.com/company/example-company?trk=company_name",
				"https://plus.google.com/u/0/b/100000000000000000000/100000000000000000000/posts",
				"http://www.company.example"};
		// One activity serves all five clicks, and each button is checked for being fully on
		// screen before it is pressed.
		for (int i = 0; i < buttons.length; i++) {
			View button = activity.findViewById(buttons[i]);
			assertWholeOnScreen(button);
			Intent browser = click(button);
			assertEquals(Intent.ACTION_VIEW, browser.getAction());
			assertEquals(pages[i], browser.getDataString());
		}
	}

	@Test
	public void localisationButtonOpensTheMap() {
		Intent map = click(R.id.btn_localisation);
		assertEquals(MyMapActivity.class.getName(), map.getComponent().getClassName());
		Activity mapActivity = Robolectric.buildActivity(MyMapActivity.class, map).setup().get();
		Fragment fragment = mapActivity.getFragmentManager().findFragmentById(R.id.map);
		// The fragment is checked by its class name only.
		assertEquals("com.google.android.gms.maps.MapFragment", fragment.getClass().getName());
		// Google Play services, the host that draws the map, is absent: the SDK shows its panel.
		ViewGroup panel = (ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0);
		assertTrue(((TextView) panel.getChildAt(0)).getText().toString().contains("Google Play services"));
	}

	@Test
	public void contactButtonPrefillsTheContactEditor() {
		Intent contact = click(R.id.btn_contacter);
		assertEquals(ContactsContract.Intents.Insert.ACTION, contact.getAction());
		assertEquals(ContactsContract.RawContacts.CONTENT_TYPE, contact.getType());
		assertEquals("EXAMPLE COMPANY", contact.getStringExtra(ContactsContract.Intents.Insert.NAME));
		// The postal extra is one string, with double spaces between its parts and a trailing
		// space.
		assertEquals("1 avenue Exemple  B\u00e2timent A  00000  EXEMPLEVILLE ",
				contact.getStringExtra(ContactsContract.Intents.Insert.POSTAL));
		assertEquals("contact@company.example", contact.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
		assertEquals("0100000000", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
	}

	@Test
	public void userGuideButtonOnlyLogs() {
		// null means the button started no activity.
		assertNull(click(R.id.btn_userGuide));
		// The log tag includes the trailing colon and space.
		assertEquals("Action on user guide button.", ShadowLog.getLogsForTag("WELCOME_VIEW_INFOS: ").get(0).msg);
	}
}
