// A plain stand-in for the MobileCore ad SDK, which no registry here serves.
package com.ironsource.mobilcore;

public interface CallbackResponse {

	enum TYPE {
		OFFERWALL_QUIT, OFFERWALL_BACK, OFFERWALL_SHOW_ERROR, OFFERWALL_NO_CONNECTION
	}

	void onConfirmation(TYPE responseType);
}
