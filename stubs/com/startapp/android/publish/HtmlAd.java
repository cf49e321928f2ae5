// Stand-in for the old StartApp SDK's HtmlAd: readies an exit ad locally and "shows" it by a log
// line; it fetches and displays nothing.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.model.AdPreferences;

public class HtmlAd {
	private AdPreferences ready;

	public HtmlAd(Context context) {
	}

	public void load(AdPreferences adPreferences, Object listener) {
		ready = adPreferences;
		Log.i("HtmlAd", "readied " + ready.adTag + " ad for app " + ready.appId + " of " + ready.developerId);
	}

	/** Shows a readied ad once; answers whether it showed one. */
	public boolean show() {
		if (ready == null) {
			return false;
		}
		Log.i("HtmlAd", "showed " + ready.adTag + " ad for app " + ready.appId);
		ready = null;
		return true;
	}

	/** Called when the user leaves the app; shows a readied ad and answers whether it did. */
	public boolean doHome() {
		return show();
	}
}
