// A plain stand-in for the MobileCore ad SDK, which no registry here serves: the stickee is an
// orange square and the offer wall a plain dialog.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mobilcore.CallbackResponse.TYPE;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class MobileCore {

	public enum LOG_TYPE {
		DEBUG
	}

	public enum AD_UNITS {
		OFFERWALL, SLIDER, STICKEEZ
	}

	private static final Set<AD_UNITS> units = EnumSet.noneOf(AD_UNITS.class);

	/** Remembers the ad units; the dev hash is the app's own and is not checked here. */
	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		units.clear();
		units.addAll(Arrays.asList(adUnits));
	}

	public static void showStickee(Activity activity) {
		if (!units.contains(AD_UNITS.STICKEEZ)) {
			return;
		}
		View stickee = new View(activity);
		stickee.setBackgroundColor(Color.rgb(255, 140, 0));
		FrameLayout content = activity.findViewById(android.R.id.content);
		content.addView(stickee, new FrameLayout.LayoutParams(96, 96, Gravity.END | Gravity.CENTER_VERTICAL));
	}

	/** Answers the callback once, with how the offer wall was left or why it could not open. */
	public static void showOfferWall(Activity activity, final CallbackResponse callback) {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			callback.onConfirmation(TYPE.OFFERWALL_NO_CONNECTION);
		} else if (!units.contains(AD_UNITS.OFFERWALL)) {
			callback.onConfirmation(TYPE.OFFERWALL_SHOW_ERROR);
		} else {
			new AlertDialog.Builder(activity).setTitle("Offer wall")
					.setNegativeButton("Close", (dialog, which) -> callback.onConfirmation(TYPE.OFFERWALL_QUIT))
					.setOnCancelListener(dialog -> callback.onConfirmation(TYPE.OFFERWALL_BACK))
					.show();
		}
	}
}
