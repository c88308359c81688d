package torrovia.bt.portalkran;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.internal.view.menu.MenuItemImpl;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Serial;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** The host's part in tests: stand-in paired devices, the app's start, answers to its modal dialogs. */
final class Host {
	private Host() {
	}

	static BluetoothAdapter adapter() {
		return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
	}

	/** Pairs stand-in devices, given as name, address, name, address... */
	static void pair(String... nameAndMac) {
		LinkedHashSet<BluetoothDevice> devices = new LinkedHashSet<BluetoothDevice>();
		for (int i = 0; i < nameAndMac.length; i += 2) {
			BluetoothDevice d = adapter().getRemoteDevice(nameAndMac[i + 1]);
			shadowOf(d).setName(nameAndMac[i]);
			devices.add(d);
		}
		ShadowBluetoothAdapter sa = shadowOf(adapter());
		sa.setBondedDevices(devices);
		sa.setEnabled(true);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
	}

	/** No paired list to read (it answers null), Bluetooth on: the app searches for devices. */
	static void unpaired() {
		shadowOf(adapter()).setBondedDevices(null);
		shadowOf(adapter()).setEnabled(true);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
	}

	/** Runs the main thread until the condition holds (work of other threads arrives there). */
	static void until(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			idle(10);
			Thread.sleep(5);
		}
		if (!condition.getAsBoolean())
			throw new AssertionError("timed out");
	}

	/** The shown view with that text (for views that the module binds to no field). */
	static View view(Activity activity, String text) {
		View v = find(activity.getWindow().getDecorView(), text);
		if (v == null)
			throw new AssertionError("no view " + text);
		return v;
	}

	private static View find(View v, String text) {
		return find(v, text, TextView.class);
	}

	/** The shown view of that type below v with that text (any text where text is null). */
	static View find(View v, String text, Class<?> type) {
		if (type.isInstance(v) && v.isShown() && (text == null || ((TextView) v).getText().toString().equals(text)))
			return v;
		if (v instanceof ViewGroup)
			for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				View found = find(((ViewGroup) v).getChildAt(i), text, type);
				if (found != null)
					return found;
			}
		return null;
	}

	/** What the app wrote to Portalkran/MyLog.log. */
	static String log() throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), "Portalkran/MyLog.log");
		return new String(Files.readAllBytes(f.toPath()), "UTF-8");
	}

	/** The player behind a MediaPlayerWrapper. */
	static MediaPlayer player(MediaPlayerWrapper w) throws Exception {
		Field f = MediaPlayerWrapper.class.getDeclaredField("mp");
		f.setAccessible(true);
		return (MediaPlayer) f.get(w);
	}

	/** Clicks the options menu item with that title. */
	static void menu(Activity activity, String title) {
		Menu menu = shadowOf(activity).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().toString().equals(title))
				((MenuItemImpl) menu.getItem(i)).invoke();
	}

	/**
	 * Answers the dialog that is open after delay ms. A modal dialog waits on the main thread for its
	 * answer while the test's clock stands still, so until then a helper moves the clock on to the
	 * clock on whenever the main thread waits.
	 */
	static void answer(long delay, final Consumer<AlertDialog> answer) throws Exception {
		final boolean[] done = {false};
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				done[0] = true;
				answer.accept((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
			}
		}, delay);
		final Object queue = Shadow.extract(Looper.getMainLooper().getQueue());
		final Method polling = ShadowPausedMessageQueue.class.getDeclaredMethod("isPolling");
		polling.setAccessible(true);
		Thread clock = new Thread() {
			public void run() {
				try {
					while (!done[0]) {
						if ((Boolean) polling.invoke(queue))
							ShadowSystemClock.advanceBy(Duration.ofMillis(10));
						Thread.sleep(1);
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		clock.setDaemon(true);
		clock.start();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A new process: the modules' static state as at the app's first start. */
	static void newProcess() throws Exception {
		for (Class<?> c : new Class<?>[] {main.class, chatactivity.class, secondaryactivity.class}) {
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
			set(c, "processBA", null);
		}
		set(main.class, "processGlobalsRun", false);
		anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** What the connected stand-in interface received from the app, and its line to the app. */
	static PipedInputStream sent;
	static PipedOutputStream feeder;

	/** The control screen as the app opens it: main connects to a paired interface, then starts it. */
	static ActivityController<chatactivity> startChat() throws Exception {
		pair("Kran A", "00:11:22:33:44:01");
		ActivityController<main> mc = startMain(d -> shadowOf(d).clickOnItem(0));
		until(() -> shadowOf(mc.get()).peekNextStartedActivity() != null);
		Field f = Serial.class.getDeclaredField("socket");
		f.setAccessible(true);
		BluetoothSocket socket = (BluetoothSocket) f.get(main._serial1);
		sent = shadowOf(socket).getOutputStreamSink();
		feeder = shadowOf(socket).getInputStreamFeeder();
		Intent intent = shadowOf(mc.get()).getNextStartedActivity();
		mc.pause().stop();
		ActivityController<chatactivity> c = Robolectric.buildActivity(chatactivity.class, intent).setup();
		idle(500);
		return c;
	}

	/** What the interface received since the last call. */
	static String received() throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int i = 0; i < 10; i++) {
			Thread.sleep(10);
			while (sent.available() > 0)
				b.write(sent.read());
		}
		return b.toString("UTF-8");
	}

	/** Sends text from the interface to the app and lets the app handle it. */
	static void send(String text) throws Exception {
		feeder.write(text.getBytes("UTF-8"));
		feeder.flush();
		Thread.sleep(50);
		idle(10);
	}

	/** main started through its lifecycle; the first-start device list is answered by firstList. */
	static ActivityController<main> startMain(Consumer<AlertDialog> firstList) throws Exception {
		newProcess();
		answer(500, firstList);
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle(1000);
		return c;
	}
}
