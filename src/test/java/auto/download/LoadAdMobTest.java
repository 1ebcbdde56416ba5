/*
 * Drives LoadAdMob's banner, interstitial and offer-wall entry points on a Robolectric Activity,
 * then checks what lands in its content FrameLayout and which dialog is showing. Queued
 * main-looper work runs only when idle moves the clock, so each test interleaves calls, idles and
 * assertions to pin down when an ad appears. Under the ad stubs, an id shaped
 * ca-app-pub-digits/digits loads and BAD fails, and noConnection makes the offer wall report no
 * connection.
 */
package auto.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadAdMobTest {

	static final String BANNER = "ca-app-pub-1/2", AD = "ca-app-pub-3/4", BAD = "bad-id";

	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	final FrameLayout content = activity.findViewById(android.R.id.content);

	void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void noConnection() {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/**
	 * Expects exactly count children, each a RelativeLayout with bottom vertical gravity and an
	 * AdView first, so a stickee among them fails the count or the cast.
	 */
	void assertBanners(int count) {
		assertEquals(count, content.getChildCount());
		for (int i = 0; i < count; i++) {
			RelativeLayout layer = (RelativeLayout) content.getChildAt(i);
			assertEquals(Gravity.BOTTOM, layer.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
			assertTrue(layer.getChildAt(0) instanceof AdView);
		}
	}

	static Dialog shownAd() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// AlertDialog is excluded so that an open offer wall is not taken for the interstitial,
		// which the stub shows as a plain Dialog.
		return dialog != null && dialog.isShowing() && !(dialog instanceof AlertDialog) ? dialog : null;
	}

	void quitOfferWall() {
		AlertDialog wall = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(wall.isShowing());
		// In the stub the negative button reports OFFERWALL_QUIT, and the 100 ms idle lets
		// whatever LoadAdMob posts in response run.
		wall.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(100);
	}

	/** A banner more comes millis later, give or take a frame or two of the host's clock. */
	void awaitBanner(long millis, int before) {
		// With millis 3000 this checks at 2900 ms that nothing new is there and at 3100 ms that
		// one more layer is. These times add to the test's earlier idles.
		idle(millis - 100);
		assertBanners(before);
		idle(200);
		assertBanners(before + 1);
	}

	@Test
	public void bannerStacksALayerEachCall() {
		LoadAdMob.loadAdmob(activity, BANNER, Gravity.BOTTOM);
		LoadAdMob.loadAdmob(activity, BANNER, Gravity.BOTTOM);
		idle(0);
		assertBanners(2);
	}

	@Test
	public void failedBannerShowsStickeeAndKeepsItsLayer() {
		LoadAdMob.loadAdmob(activity, BAD, Gravity.BOTTOM);
		idle(0);
		// The failing id still leaves its RelativeLayout at index 0, and the stickee, a bare View,
		// comes after it.
		assertEquals(2, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof RelativeLayout);
		assertEquals(View.class, content.getChildAt(1).getClass());
	}

	@Test
	public void delayedBannersWaitTheirSeconds() {
		LoadAdMob.loadAdmob3(activity, BANNER, Gravity.BOTTOM);
		LoadAdMob.loadAdmob3(activity, BANNER, Gravity.BOTTOM, 3);
		awaitBanner(3000, 0);
		// This checks for one banner at 4900 ms and two at 5100 ms, so the later banner arrives
		// near five seconds.
		awaitBanner(1900, 1);
	}

	@Test
	public void interstitialShowsDelayAfterLoadingAndNotWhenItFails() {
		LoadAdMob.loadAdmob2(activity, BAD, 0);
		// A failed load shows nothing, even with delay 0.
		idle(1000);
		assertNull(shownAd());
		LoadAdMob.loadAdmob2(activity, AD, 2);
		idle(1900);
		assertNull(shownAd());
		idle(200);
		assertTrue(shownAd() != null);
	}

	@Test
	public void offerWallQuitGivesBanner() {
		LoadAdMob.loadMobileCore(activity, AD, 1, BANNER, Gravity.BOTTOM);
		assertBanners(0);
		quitOfferWall();
		assertBanners(1);
	}

	@Test
	public void offerWallWithoutConnectionShowsInterstitialThenBanner() {
		noConnection();
		LoadAdMob.loadMobileCore(activity, AD, 2, BANNER, Gravity.BOTTOM);
		idle(1900);
		assertNull(shownAd());
		idle(200);
		// The banner is expected about one second after the interstitial is dismissed.
		shownAd().dismiss();
		awaitBanner(1000, 0);
	}

	@Test
	public void offerWallWithoutConnectionOrInterstitialGivesBannerAtOnce() {
		noConnection();
		LoadAdMob.loadMobileCore(activity, BAD, 2, BANNER, Gravity.BOTTOM);
		idle(0);
		// With neither the offer wall nor an interstitial available, the banner comes within the
		// first idle, with no delay.
		assertBanners(1);
	}

	@Test
	public void interstitialFirstShowsAdThenBanner() {
		LoadAdMob.loadAdmob4(activity, AD, 1, BANNER, Gravity.BOTTOM);
		idle(1100);
		shownAd().dismiss();
		awaitBanner(2000, 0);
	}

	@Test
	public void interstitialFirstFallsBackToOfferWall() {
		LoadAdMob.loadAdmob4(activity, BAD, 1, BANNER, Gravity.BOTTOM);
		idle(0);
		quitOfferWall();
		assertBanners(1);
	}

	@Test
	public void interstitialFirstWithoutConnectionEndsInBanner() {
		noConnection();
		LoadAdMob.loadAdmob4(activity, BAD, 1, BANNER, Gravity.BOTTOM);
		idle(0);
		assertBanners(1);
	}
}
