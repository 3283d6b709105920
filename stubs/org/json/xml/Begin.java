/*
 * A stand-in for the ad SDK's Begin, which cannot be had here; ad services are not rebuilt. It
 * tells its listener that an ad may be shown, and startShowApp only records that it was asked.
 */
package org.json.xml;

import android.app.Activity;

public class Begin {
	/** How many times startShowApp was asked, in this process. */
	public static int showAppRequests;

	public Begin(Activity activity, int appId) {
	}

	public void sendNotice(Activity activity, int type, int count) {
	}

	public void setOnBeginListener(OnBeginListener listener) {
		listener.BeginListener(0, true);
	}

	public void startShowApp(Activity activity, boolean show) {
		showAppRequests++;
	}

	public interface OnBeginListener {
		void BeginListener(int rank, boolean isShowAd);
	}
}
