/*
 * Robolectric tests that start the app's launcher activity and check its start-up screen, its
 * banner size at two screen widths, the on/off toggle of the charge image, and the exit ads. Every
 * test gets a fresh activity from launcher(), and banner() finds the ad view that the activity put
 * first into adviewLayout2. The effects of the ad and SDK classes are checked only through the log
 * lines that those classes write, which ShadowLog collects.
 */
package com.torlavel.android.threegbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoggleInitTest {
	/**
	 * This is the status text shown at launch and again after a second click on charge, so both
	 * tests compare against this one copy.
	 */
	static final String OFF_TEXT = "3G Power Antennas OFF.\n Multi-channel Directional Reception OFF";

	/** Builds the activity the way the launcher does: from the manifest's launch entry. */
	static ActivityController<? extends Activity> launcher() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The manifest's MAIN/LAUNCHER entry decides the class. If no launch entry exists, this
		// returns null and the next line fails with a NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launch class is not an Activity, so a wrong
		// manifest fails here rather than later.
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	static View banner(Activity activity) {
		View ad = ((LinearLayout) activity.findViewById(R.id.adviewLayout2)).getChildAt(0);
		// If the layout has no child, getChildAt gives null, instanceof is false, and the test
		// fails here.
		assertTrue(ad instanceof AdView);
		return ad;
	}

	@Test
	public void launchShowsOffStateAndBanner() throws Exception {
		// setup() runs create, start, postCreate, resume and visible, so the layout is measured
		// before the size checks below.
		Activity activity = launcher().setup().get();

		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(OFF_TEXT, ((TextView) activity.findViewById(R.id.textfield)).getText().toString());
		TextView label = activity.findViewById(R.id.chargetext);
		assertEquals("ON/OFF", label.getText().toString());
		assertEquals(Color.WHITE, label.getCurrentTextColor());
		// A non-empty list proves that initSDK ran during start-up.
		assertFalse(ShadowLog.getLogsForTag("AndroidSDKProvider").isEmpty());

		// Robolectric's default screen is 320dp wide at density 1, so 320x50 dp measures as 320x50
		// px.
		View ad = banner(activity); // 320 px wide screen: the 320x50 banner
		assertEquals(320, ad.getWidth());
		assertEquals(50, ad.getHeight());
	}

	@Test
	@Config(qualifiers = "w800dp-h480dp")
	public void screenOf800pxGetsLeaderboard() throws Exception {
		// At w800dp the activity picks the leaderboard, and at density 1 that gives 728x90 px.
		View ad = banner(launcher().setup().get());
		assertEquals(728, ad.getWidth());
		assertEquals(90, ad.getHeight());
	}

	@Test
	public void chargeTurnsOnThenOff() throws Exception {
		Activity activity = launcher().setup().get();
		ImageView charge = activity.findViewById(R.id.charge);
		TextView status = activity.findViewById(R.id.textfield);

		charge.performClick();
		AnimationDrawable animation = (AnimationDrawable) ((ImageView) activity.findViewById(R.id.themeview))
				.getBackground();
		assertTrue(animation.isRunning());
		// A looping animation is expected, so it keeps running until the second click stops it.
		assertFalse(animation.isOneShot());
		// The shadow records which resource the drawable was loaded from, which tells chargeon
		// apart from chargeoff.
		assertEquals(R.drawable.chargeon, shadowOf(charge.getDrawable()).getCreatedFromResId());
		assertTrue(status.getText().toString().startsWith("Turning ON 3G Power Antenna...\n"));

		charge.performClick();
		// The second click must stop the same AnimationDrawable object that the first click
		// started.
		assertFalse(animation.isRunning());
		assertEquals(R.drawable.chargeoff, shadowOf(charge.getDrawable()).getCreatedFromResId());
		assertEquals(OFF_TEXT, status.getText().toString());
	}

	@Test
	public void exitAdShowsOnHomeAndOnBack() throws Exception {
		ActivityController<? extends Activity> controller = launcher().setup();
		// The expected log has two readied/showed pairs, one around pause and resume and one for
		// the back press. Because show() clears the readied ad, each show needs its own load
		// before it.
		controller.pause().resume();
		controller.get().onBackPressed();

		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HtmlAd")) {
			// Only the first word of each message is kept, which is either "readied" or "showed".
			events.add(item.msg.split(" ")[0]);
		}
		assertEquals(List.of("readied", "showed", "readied", "showed"), events);
		assertTrue(controller.get().isFinishing());
	}
}
