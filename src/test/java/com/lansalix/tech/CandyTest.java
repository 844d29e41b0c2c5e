package com.lansalix.tech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import com.prprpr.candy.R;
import java.time.Duration;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CandyTest {
	candy activity;

	@Before
	public void launch() {
		// Set before the activity is built so the ad settings it receives carry this unit id,
		// which the interstitial shows as "Ad unit-1".
		System.setProperty("adstatistics.inId", "unit-1");
		activity = Robolectric.setupActivity(candy.class);
	}

	Intent request(int request) {
		CJni.testFunWithInt(request);
		return tick();
	}

	Intent tick() {
		// One second of idling lets posted work run; the ordering test relies on one request being
		// served per tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Returns null when no dialog has been shown yet.
	 */
	static String dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void showsTheGameView() {
		assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void opensTheMarket() {
		Intent intent = request(0);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.prprpr.candy", intent.getDataString());
	}

	@Test
	public void shares() {
		Intent chooser = request(1);
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.title), chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("I am playing Candy \nmarket://details?id=com.prprpr.candy", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void servesOneRequestATickInOrder() {
		// Queued without a tick, so the next tick serves the market request first and the one
		// after serves this share.
		CJni.testFunWithInt(1);
		assertEquals(Intent.ACTION_VIEW, request(0).getAction());
		assertEquals(Intent.ACTION_CHOOSER, tick().getAction());
		// A fresh activity, once destroyed, must have no pending message 0.
		assertFalse(Robolectric.buildActivity(candy.class).setup().destroy().get().mHandler.hasMessages(0));
	}

	@Test
	public void keepsTheAdSettingsAndShowsTheStartUpInterstitial() {
		assertFalse(AD.isShowAd);
		assertEquals("unit-1", AD.inId);
		assertNull(dialog());
		System.setProperty("adstatistics.show", "true");
		try {
			launch();
		} finally {
			// Cleared so that later tests see the default of no ads.
			System.clearProperty("adstatistics.show");
		}
		assertTrue(AD.isShowAd);
		assertEquals("Ad unit-1", dialog());
	}

	@Test
	public void showsAnInterstitialOnRequest() {
		request(3);
		assertNull(dialog());
		// While the flag was false, request 3 showed nothing.
		AD.isShowAd = true;
		request(3);
		assertEquals("Ad unit-1", dialog());
	}

	@Test
	public void showsTheAdAndRateDialogs() {
		request(2);
		assertEquals("More games", dialog());
		request(6);
		assertEquals("Rate this app?", dialog());
	}
}
