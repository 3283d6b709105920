/*
 * A stand-in for the ad SDK's ResourceUtil, which cannot be had here: it looks a drawable up by
 * name in the app's own resources.
 */
package org.tool;

import android.content.Context;

public class ResourceUtil {
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
