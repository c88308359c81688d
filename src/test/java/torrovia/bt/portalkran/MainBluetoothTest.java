/*
 * Exercises main's Bluetooth paths against Robolectric's shadow adapter: choosing a paired device,
 * cancelling the device lists, a connect attempt without permission, discovery when there is no
 * paired list, an incoming connection after allowing visibility, and switching Bluetooth on. Each
 * test prepares the adapter with Host.pair or Host.unpaired before Host.startMain, whose consumer
 * answers the first-start list. Success is read from the private socket field of main._serial1 and
 * from the next started activity, which must be chatactivity.
 */
package torrovia.bt.portalkran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.Manifest;
import android.bluetooth.BluetoothServerSocket;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.content.Intent;

import anywheresoftware.b4a.objects.Serial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainBluetoothTest {
	private static final String A = "00:11:22:33:44:01", B = "00:11:22:33:44:02";

	/**
	 * Reads a private field of the app's Serial object: "socket" stays null until a connection is
	 * made, "server" is the listening socket.
	 */
	private static Object serial(String field) throws Exception {
		Field f = Serial.class.getDeclaredField(field);
		f.setAccessible(true);
		return f.get(main._serial1);
	}

	/**
	 * Takes the intent off the queue; waits use peekNextStartedActivity so that this call can
	 * still read it afterwards.
	 */
	private static Intent started(main m) {
		return shadowOf(m).getNextStartedActivity();
	}

	@Test
	public void choosingAPairedDeviceConnectsToItAndOpensTheControlScreen() throws Exception {
		// Kran B is paired first, so item 1 of the list is Kran A.
		Host.pair("Kran B", B, "Kran A", A);
		main m = Host.startMain(d -> shadowOf(d).clickOnItem(1)).get();
		Host.until(() -> shadowOf(m).peekNextStartedActivity() != null);
		assertNotNull(serial("socket"));
		assertEquals(chatactivity.class.getName(), started(m).getComponent().getClassName());
	}

	@Test
	public void everyEntryListsThePairedDevicesAndCancelConnectsNothing() throws Exception {
		Host.pair("Kran B", B, "Kran A", A);
		main m = Host.startMain(AlertDialog::cancel).get();
		List<String> titles = new ArrayList<String>();
		// The three ways to open the device list: the "Suche" menu item, the search button and the
		// start image.
		Runnable[] entries = {
			() -> Host.menu(m, "Suche"),
			() -> m._btnsearchfordevices.getObject().performClick(),
			() -> startImage(m).performClick()};
		for (Runnable entry : entries) {
			// Posted before each entry, because the list opens while the entry runs.
			Host.answer(50, d -> {
				titles.add(shadowOf(d).getTitle() + ": " + String.join(",", (CharSequence[]) shadowOf(d).getItems()));
				d.cancel();
			});
			entry.run();
			Host.idle(100);
		}
		// The start image's list has its own title, with the same devices in paired order.
		assertEquals(List.of("Wähle Trixis Portalkran: Kran B,Kran A", "Wähle Trixis Portalkran: Kran B,Kran A",
				"Wähle Trixis Device: Kran B,Kran A"), titles);
		// Gives a connection thread time to report, so the null socket shows that cancelling
		// connected nothing.
		Thread.sleep(100);
		Host.idle(100);
		assertNull(serial("socket"));
		assertNull(started(m));
	}

	/** The clickable image of the main layout (it has no field). */
	private static View startImage(main m) {
		ViewGroup panel = (ViewGroup) m._pnlmain.getObject();
		for (int i = 0; i < panel.getChildCount(); i++)
			if (panel.getChildAt(i) instanceof ImageView && panel.getChildAt(i).hasOnClickListeners())
				return panel.getChildAt(i);
		throw new AssertionError("no start image");
	}

	@Test
	public void aFailedConnectionIsToldAndOpensNothing() throws Exception {
		Host.pair("Kran A", A);
		main m = Host.startMain(d -> {
			// the permission to connect is taken back while the list is open
			shadowOf(Host.adapter().getRemoteDevice(A)).setShouldThrowSecurityExceptions(true);
			shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
			shadowOf(d).clickOnItem(0);
		}).get();
		// The failure is reported from another thread, so the test waits for the toast.
		Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Fehler beim Verbinden: Bluetooth connect permission required.", ShadowToast.getTextOfLatestToast());
		assertNull(started(m));
	}

	/**
	 * Names the device, then sends ACTION_FOUND as the system does during discovery; the idle
	 * delivers it to the app's receiver.
	 */
	private static void found(String name, String mac) {
		BluetoothDevice d = Host.adapter().getRemoteDevice(mac);
		shadowOf(d).setName(name);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
		Host.idle(10);
	}

	/**
	 * The message of the latest dialog, which must be a ProgressDialog here.
	 */
	private static String progress() {
		return String.valueOf(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
	}

	@Test
	public void withoutAPairedListDiscoveryCountsFoundDevicesAndConnectsTheChosenOne() throws Exception {
		Host.unpaired();
		// Without a paired list no list opens at first start, so the answer does nothing and
		// discovery runs instead.
		main m = Host.startMain(d -> { }).get();
		assertEquals("Suche nach Trixis Interfaces...", progress());
		assertTrue(Host.adapter().isDiscovering());
		found("Kran B", B);
		found("Kran A", A);
		// The count 2 is the two ACTION_FOUND broadcasts above.
		assertEquals("Suche nach Trixi-Devices (2 Trixi-Teil gefunden !)...", progress());
		final String[] list = new String[1];
		Host.answer(50, d -> {
			list[0] = shadowOf(d).getTitle() + ": " + String.join(",", (CharSequence[]) shadowOf(d).getItems());
			shadowOf(d).clickOnItem(1);
		});
		// The end of discovery opens the list of found devices in the order found, so item 1 is
		// Kran A.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		Host.idle(100);
		assertEquals("Wähle Trixi-Device...: Kran B,Kran A", list[0]);
		assertEquals("Starte Verbindung nach: Kran A (" + A + ")", progress());
		Host.until(() -> shadowOf(m).peekNextStartedActivity() != null);
		assertEquals(A, main._connecteddevice.Mac);
		assertNotNull(serial("socket"));
		assertEquals(chatactivity.class.getName(), started(m).getComponent().getClassName());
	}

	@Test
	public void discoveryThatFindsNothingIsTold() throws Exception {
		Host.unpaired();
		main m = Host.startMain(d -> { }).get();
		// Discovery ends with nothing found: the app tells so by toast and closes the progress
		// dialog.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		Host.idle(100);
		assertEquals("Kein Trixi-Device gefunden", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(started(m));
	}

	@Test
	public void allowingAConnectionMakesTheDeviceVisibleAndAnIncomingOneOpensTheControlScreen() throws Exception {
		Host.pair("Kran A", A);
		ActivityController<main> mc = Host.startMain(AlertDialog::cancel);
		main m = mc.get();
		m._btnallowconnection.getObject().performClick();
		Intent request = started(m);
		assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, request.getAction());
		// The request asks the system for 300 seconds of visibility.
		assertEquals(300, request.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0));
		// the system's question is in front: the connection waits for main's resume
		mc.pause();
		// A remote device connects to the app's listening socket while main is paused.
		shadowOf((BluetoothServerSocket) serial("server")).deviceConnected(Host.adapter().getRemoteDevice(A));
		Thread.sleep(50);
		Host.idle(100);
		// Nothing opens while paused; the control screen only follows the resume below.
		assertNull(shadowOf(m).peekNextStartedActivity());
		mc.resume();
		Host.until(() -> shadowOf(m).peekNextStartedActivity() != null);
		assertNotNull(serial("socket"));
		assertEquals(chatactivity.class.getName(), started(m).getComponent().getClassName());
	}

	@Test
	public void bluetoothOffAtResumeIsSwitchedOn() throws Exception {
		Host.pair("Kran A", A);
		// Bluetooth off before the start; main's resume must switch it on and tell so by toast.
		shadowOf(Host.adapter()).setEnabled(false);
		Host.startMain(AlertDialog::cancel);
		assertTrue(Host.adapter().isEnabled());
		assertEquals("Schalte Bluetooth ein...", ShadowToast.getTextOfLatestToast());
	}
}
