/*
 * Stand-in for the ad SDK that androidserver.server calls. The real SDK is an ad service that
 * can't be had here, so this one shows no ad: show() only logs the app id and the options it was
 * given, as a trace that the app asked for the ad.
 */
package com.gebxce.crnc;

import android.app.Activity;
import android.util.Log;

public class Vxmch {
	private final Activity activity;
	private final String appId;
	private boolean[] flags = new boolean[4];
	private int first;
	private int second;

	private Vxmch(Activity activity, String appId) {
		this.activity = activity;
		this.appId = appId;
	}

	public static Vxmch getInstance(Activity activity, String appId) {
		return new Vxmch(activity, appId);
	}

	public void f(boolean a, boolean b, boolean c, boolean d) {
		flags = new boolean[] {a, b, c, d};
	}

	public void o(int first, int second) {
		this.first = first;
		this.second = second;
	}

	public void show() {
		Log.i("Vxmch", "ad shown for " + appId + " in " + activity.getClass().getSimpleName()
				+ ": f" + java.util.Arrays.toString(flags) + " o(" + first + ", " + second + ")");
	}
}
