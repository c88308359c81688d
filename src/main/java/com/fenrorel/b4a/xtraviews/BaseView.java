package com.fenrorel.b4a.xtraviews;

import android.content.Context;
import android.util.Log;

/**
 * Base of the xtraviews: a log under the view's class name and dip to pixel conversion.
 */
public class BaseView {
	protected void log(String msg) {
		Log.i(getClass().getSimpleName(), msg);
	}

	protected int dipToPixels(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
