// Stand-in for the old AdMob SDK's AdView: a plain grey view that takes the space of its AdSize;
// it fetches no ad.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private final AdSize adSize;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		setBackgroundColor(Color.GRAY);
	}

	/**
	 * This stub loads nothing, whereas the real AdView requests an ad over the network.
	 */
	public void loadAd(AdRequest request) {
		// no network: the request is taken and nothing is loaded
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
