// Stand-in for the Apperhand SDK: initSDK only writes a log line.
package com.apperhand.device.android;

import android.app.Activity;
import android.util.Log;

public class AndroidSDKProvider {
	public static void initSDK(Activity activity) {
		Log.i("AndroidSDKProvider", "initSDK for " + activity.getPackageName());
	}
}
