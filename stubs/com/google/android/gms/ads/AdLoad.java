// A plain stand-in for the AdMob SDK, which no registry here serves: the loading that
// AdView and InterstitialAd share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

final class AdLoad {

	/** Posts the result to the main looper, reading the listener only when it is delivered. */
	static void post(final String adUnitId, final Supplier<AdListener> listener, final Runnable loaded) {
		new Handler(Looper.getMainLooper()).post(() -> {
			// Here the id's shape alone decides success, while the SDK's load depends on an ad
			// server's answer.
			if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
				loaded.run();
				listener.get().onAdLoaded();
			} else {
				listener.get().onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			}
		});
	}
}
