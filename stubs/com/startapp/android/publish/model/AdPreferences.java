// Stand-in for the old StartApp SDK's AdPreferences: holds the three strings it is given.
package com.startapp.android.publish.model;

public class AdPreferences {
	public final String developerId, appId, adTag;

	public AdPreferences(String developerId, String appId, String adTag) {
		this.developerId = developerId;
		this.appId = appId;
		this.adTag = adTag;
	}
}
