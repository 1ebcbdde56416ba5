/*
 * Runs LoadAdMob's delayed banner and delayed interstitial inside a Robolectric Activity, moves
 * the main looper past both delays, then prints the content view tree and whether a dialog is up.
 */
package auto.download;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The host app's part: a plain Activity calls LoadAdMob, and what it then shows is printed. */
@RunWith(RobolectricTestRunner.class)
public class LoadAdMobExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LoadAdMob.loadAdmob3(activity, "ca-app-pub-1/2", Gravity.BOTTOM, 3);
		LoadAdMob.loadAdmob2(activity, "ca-app-pub-3/4", 5);
		// idleFor runs every main-looper task that falls due within six seconds, which covers the
		// three-second banner delay and the five-second interstitial delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		print(activity.findViewById(android.R.id.content), "");
		Dialog ad = ShadowDialog.getLatestDialog();
		System.out.println("interstitial showing: " + (ad != null && ad.isShowing()));
	}

	static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getSimpleName());
		// Children are walked only for a ViewGroup, so any other View ends the recursion.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
