// Replacement of the generated code's runtime: the keywords that the generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final File File = null;
	public static final DateTime DateTime = null;
	public static final Colors Colors = null;
	public static final Bit Bit = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;
	public static final TypefaceWrapper Typeface = null;
	public static final Gravity Gravity = null;
	private static ProgressDialog progress;
	private static final ArrayList<Object[]> delayedCalls = new ArrayList<Object[]>();

	public static void Log(String s) {
		BA.LogInfo(s);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (size(ba, true) * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (size(ba, false) * percent / 100);
	}

	private static int size(BA ba, boolean width) {
		android.view.ViewGroup.LayoutParams lp = ba.vg.getLayoutParams();
		int pinned = lp == null ? 0 : (width ? lp.width : lp.height);
		return pinned > 0 ? pinned : (width ? ba.vg.getWidth() : ba.vg.getHeight());
	}

	public static double Sqrt(double d) {
		return Math.sqrt(d);
	}

	public static double Power(double base, double exp) {
		return Math.pow(base, exp);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static String NumberFormat(double number, int minInt, int maxFrac) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
		nf.setMinimumIntegerDigits(minInt);
		nf.setMaximumFractionDigits(maxFrac);
		return nf.format(number);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, String text) {
		if (progress != null && progress.isShowing()) {
			progress.setMessage(text);
			return;
		}
		// This stub makes the dialog not cancelable, whereas the library's ProgressDialogShow lets
		// the Back key close it.
		progress = new ProgressDialog(ba.context);
		progress.setMessage(text);
		progress.setCancelable(false);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	/** A modal list: the chosen index, or DialogResponse.CANCEL. */
	public static int InputList(List items, String title, int checkedItem, BA ba) {
		CharSequence[] names = new CharSequence[items.getSize()];
		for (int i = 0; i < names.length; i++)
			names[i] = String.valueOf(items.Get(i));
		Msgbox.DialogResponse response = new Msgbox.DialogResponse(true);
		AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(title).setItems(names, response).create();
		dialog.show();
		Msgbox.msgbox(dialog, true);
		return response.res >= 0 ? response.res : DialogResponse.CANCEL;
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** A modal message with up to three buttons: the pressed button's DialogResponse value. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		Msgbox.DialogResponse response = new Msgbox.DialogResponse(false);
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, response);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, response);
		if (negative.length() > 0)
			b.setNegativeButton(negative, response);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		AlertDialog dialog = b.create();
		dialog.show();
		Msgbox.msgbox(dialog, false);
		return response.res;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		android.util.DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static class LayoutValues {
		public int Width, Height;
		public float Scale;

		/** The diagonal in inches, at 160 dots an inch of scale 1. */
		public double getApproximateScreenSize() {
			return Math.sqrt(Width * Width + Height * Height) / 160 / Scale;
		}
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent intent;
		if (activity instanceof Intent)
			intent = (Intent) activity;
		else
			intent = new Intent(ba.context, (Class<?>) activity);
		if (ba.activity == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return callSub(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
		return callSub(ba, component, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		return callSub(ba, component, sub, arg1, arg2);
	}

	/** Calls a sub of a class instance or of a running activity module; "" when there is none. */
	private static Object callSub(BA ba, Object component, String sub, Object... args) {
		BA target = targetBA(component);
		if (target == null || (component instanceof Class && target.isActivityPaused())) {
			Log("CallSub: " + component + " is not running, " + sub + " not called");
			return "";
		}
		Object r = target.raiseEvent2(ba, true, sub, false, args);
		return r == null ? "" : r;
	}

	private static BA targetBA(Object component) {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		if (!(component instanceof Class))
			return null;
		try {
			return (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (Exception e) {
			return null;
		}
	}

	/** Calls the sub once the module runs: an activity that is not running is started first. */
	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
		final BA target = targetBA(component);
		final String s = sub;
		final Object[] args = {arg};
		if (target != null && (component instanceof B4AClass || !target.isActivityPaused())) {
			BA.handler.post(new Runnable() {
				public void run() {
					target.raiseEvent2(null, true, s, false, args);
				}
			});
			return;
		}
		delayedCalls.add(new Object[] {((Class<?>) component).getName(), sub, args});
		if (Activity.class.isAssignableFrom((Class<?>) component))
			StartActivity(ba, component);
	}

	/** Runs the delayed calls waiting for this module, after its resume. */
	public static void runDelayedCalls(final BA processBA) {
		for (final Object[] call : new ArrayList<Object[]>(delayedCalls)) {
			if (!call[0].equals(processBA.className))
				continue;
			delayedCalls.remove(call);
			BA.handler.post(new Runnable() {
				public void run() {
					processBA.raiseEvent2(null, true, (String) call[1], false, (Object[]) call[2]);
				}
			});
		}
	}
}
