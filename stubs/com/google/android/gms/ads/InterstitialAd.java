// A plain stand-in for the AdMob SDK, which no registry here serves: the ad is a plain
// full-screen dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener listener = new AdListener();
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdLoad.post(adUnitId, () -> listener, () -> loaded = true);
	}

	/** Does nothing before a load; the dialog's dismissal calls onAdClosed. */
	public void show() {
		// loaded is never cleared, so every later show opens another dialog, unlike the SDK, where
		// each load allows one showing.
		if (!loaded) {
			return;
		}
		Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView text = new TextView(context);
		text.setText("Ad");
		ad.setContentView(text);
		ad.setOnDismissListener(dialog -> listener.onAdClosed());
		ad.show();
	}
}
