package auto.download;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class LoadAdMob {


	/**
	 * Adds a standard-size banner over the activity's content view; this touches views, so call it
	 * on the UI thread. Each call stacks another banner layer, and nothing here removes earlier
	 * ones.
	 */
	public static void loadAdmob(final Activity activity, String baner_id, final int gravity) {

		Log.v("LoadAdMob", "Loading");
		// the activity's content frame
		final FrameLayout layout=activity.getWindow().getDecorView().findViewById(android.R.id.content);

		AdView adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(baner_id);
		// create Ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad.
		adView.loadAd(adRequest);    
		// set AdListener for the AdMob banner ad.

		adView.setAdListener(new AdListener(){


			// A failed banner initialises MobileCore again on every failure and shows a stickee
			// instead; the empty banner layout stays attached.
			@Override 
			public void onAdFailedToLoad(int errorCode) { 

				// fall back to a MobileCore stickee when the banner fails
				MobileCore.init(activity, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.OFFERWALL, MobileCore.AD_UNITS.SLIDER , MobileCore.AD_UNITS.STICKEEZ);
				MobileCore.showStickee(activity);
			} 
		});



		// Create a RelativeLayout specifying its size.
		RelativeLayout adLayout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams relativeParams =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		// position the AdView using the given gravity
		adLayout.setGravity(gravity);

		// add the AdView to the RelativeLayout
		adLayout.addView(adView, relativeParams);

		// Add RelativeLayout to the activity's content view
		layout.addView(adLayout);
	}

	public static void loadAdmob3(final Activity activity, final String baner_id,
			final int gravity) {
		// Fixed 5000 ms wait with empty ticks; the banner is added only when the timer finishes.
		// CountDownTimer needs a Looper thread, usually the main thread.
		new CountDownTimer(5000, 1000) {

			
			public void onFinish() {
				
				loadAdmob(activity, baner_id, gravity);
			}

			@Override
			public void onTick(long millisUntilFinished) {
				
				
			}


		}.start();
	}
	public static void loadAdmob3(final Activity activity, final String baner_id,
			final int gravity, int delay) {
		// The delay is in seconds: delay 3 gives 3000 ms before the banner is added.
		new CountDownTimer(delay*1000, 1000) {

			public void onTick(long millisUntilFinished) {
				Log.v("Timer", "Tick");
			}

			public void onFinish() {
				Log.v("Timer", "Done");
				loadAdmob(activity, baner_id, gravity);
			}
		}.start();
	}


	/**
	 * The interstitial is shown only after it has loaded, and then after delay more seconds. A
	 * failed load shows nothing.
	 */
	public static void loadAdmob2(final Activity activity, String interstitial_id, 
			final int delay) {
		
		final InterstitialAd interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(interstitial_id);
		// create Ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad.
		interstitial.loadAd(adRequest);    
		// set AdListener for the AdMob interstitial ad.

		interstitial.setAdListener(new AdListener(){



			@Override 
			public void onAdLoaded() {
				new CountDownTimer(delay*1000, 1000) {
					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {
						interstitial.show();
					}
				}.start();
			}

				
		});
	} 

	/**
	 * Opens the offer wall straight away. The banner comes only once the offer wall is left, or
	 * after the fallback interstitial closes or fails.
	 */
	public static void loadMobileCore(final Activity activity, final String interstitial_id,final int delay, final String baner_id, final int gravity) {
		
		// Initialize the MobileCore SDK
		MobileCore.init(activity, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.OFFERWALL, MobileCore.AD_UNITS.SLIDER , MobileCore.AD_UNITS.STICKEEZ);

		// Prepare an anonymous callback for the OfferWall events
		CallbackResponse anonymousCallback = new CallbackResponse() { 

			@Override
			public void onConfirmation(TYPE responseType) {

				// Quitting or backing out of the offer wall falls straight through to the banner.
				if (responseType == TYPE.OFFERWALL_QUIT || responseType == TYPE.OFFERWALL_BACK) {
					// user quit offerWall  
					Log.v("OFFERWALL_QUIT", "Quit");
					loadAdmob(activity, baner_id, gravity);

				}

				// If the offer wall cannot be shown, interstitial_id is tried instead.
				// Either of its outcomes still ends in the banner.
				if (responseType == TYPE.OFFERWALL_SHOW_ERROR || responseType == TYPE.OFFERWALL_NO_CONNECTION) {


					final InterstitialAd mInterstitial;
					mInterstitial = new InterstitialAd(activity);
					mInterstitial.setAdUnitId(interstitial_id);

					AdRequest adRequest1 = new AdRequest.Builder().build();

					mInterstitial.loadAd(adRequest1);

					mInterstitial.setAdListener(new AdListener() {




						@Override 
						public void onAdFailedToLoad(int errorCode) { 
							loadAdmob(activity, baner_id, gravity);	}	
						@Override 
						public void onAdClosed() {
							// The banner follows 1 s after the interstitial is dismissed.
							new CountDownTimer(1000, 1000) {
								public void onTick(long millisUntilFinished) {

								}

								public void onFinish() {
									loadAdmob(activity, baner_id, gravity);	}	
							}.start();
						}
						@Override 
						public void onAdLoaded() {
							new CountDownTimer(delay*1000, 1000) {
								public void onTick(long millisUntilFinished) {

								}

								public void onFinish() {
									mInterstitial.show();
								}
							}.start();
						}




					});

				}
			}
		};

		//Run the OfferWall
		MobileCore.showOfferWall(activity, anonymousCallback);
	}




	/**
	 * Fallback chain: interstitial_id, then the offer wall if it fails to load, then
	 * interstitial_id again if the offer wall errors, ending in the banner baner_id.
	 */
	public static void loadAdmob4(final Activity activity, String interstitial_id, final int delay, final String baner_id, final int gravity) {
		final InterstitialAd mainInterstitial = new InterstitialAd(activity);
		mainInterstitial.setAdUnitId(interstitial_id);
		// create Ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad.
		mainInterstitial.loadAd(adRequest);    
		// set AdListener for the AdMob interstitial ad.

		mainInterstitial.setAdListener(new AdListener(){


			@Override
	        public void onAdClosed() 
			{
				// The banner appears 2 s after the main interstitial is closed.
				new CountDownTimer(2000, 1000) {
					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {
						loadAdmob(activity, baner_id, gravity);
						
					}
				}.start();
	        }

			@Override 
			public void onAdFailedToLoad(int errorCode) { 
				MobileCore.init(activity, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.OFFERWALL, MobileCore.AD_UNITS.SLIDER , MobileCore.AD_UNITS.STICKEEZ);

				// Prepare an anonymous callback for the OfferWall events
				CallbackResponse anonymousCallback = new CallbackResponse() { 

					@Override
					public void onConfirmation(TYPE responseType) {

						if (responseType == TYPE.OFFERWALL_QUIT || responseType == TYPE.OFFERWALL_BACK) {
							// user quit offerWall  
							loadAdmob(activity, baner_id, gravity);

						}

						if (responseType == TYPE.OFFERWALL_SHOW_ERROR || responseType == TYPE.OFFERWALL_NO_CONNECTION) {


							final InterstitialAd mInterstitial;
							mInterstitial = new InterstitialAd(activity);
							mInterstitial.setAdUnitId(interstitial_id);

							AdRequest adRequest1 = new AdRequest.Builder().build();

							mInterstitial.loadAd(adRequest1);

							mInterstitial.setAdListener(new AdListener() {




								@Override 
								public void onAdFailedToLoad(int errorCode) { 
									loadAdmob(activity, baner_id, gravity);	}	
								@Override 
								public void onAdClosed() {
									new CountDownTimer(1000, 1000) {
										public void onTick(long millisUntilFinished) {

										}

										public void onFinish() {
											loadAdmob(activity, baner_id, gravity);	}	
									}.start();
								}
								@Override 
								public void onAdLoaded() {
									new CountDownTimer(delay*1000, 1000) {
										public void onTick(long millisUntilFinished) {

										}

										public void onFinish() {
											mInterstitial.show();
										}
									}.start();
								}




							});

						}
					}
				};

				//Run the OfferWall
				MobileCore.showOfferWall(activity, anonymousCallback);
			
			}


			@Override 
			public void onAdLoaded() {
				// The ad is shown delay seconds after loading, e.g. delay 5 shows it 5000 ms
				// later.
				new CountDownTimer(delay*1000, 1000) {
					public void onTick(long millisUntilFinished) {

					}

					public void onFinish() {
						mainInterstitial.show();
					}
				}.start();
			}

				
		});
	}



}
