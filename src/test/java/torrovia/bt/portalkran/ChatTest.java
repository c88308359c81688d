/*
 * Robolectric tests of the chat activity's link, speech, turning and lifecycle behaviour. Each
 * test starts the activity through Host, which feeds it data with send, returns what it wrote with
 * received, and can cut the link by closing its feeder. The tests then check the views, the static
 * state of chatactivity, the log file and the Robolectric shadows for toasts, media players and
 * TextToSpeech.
 */
package torrovia.bt.portalkran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
	private static int count(String text, String part) {
		// split with limit -1 keeps trailing empty parts, so the number of parts minus one is the
		// number of matches; part is read as a regex.
		return text.split(part, -1).length - 1;
	}

	@Test
	public void openingShowsTheControlScreenLogsAndReadsSavedColours() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "Portalkran");
		dir.mkdirs();
		// The colour files are written before the start so the activity reads them while opening:
		// 120,130,140 becomes 0xFF78828C and 0,5,140 becomes 0xFF00058C.
		Files.write(new File(dir, "diy2.ini").toPath(), "120,130,140\n".getBytes());
		Files.write(new File(dir, "diy1.ini").toPath(), "0,5,140\n".getBytes());
		chatactivity c = Host.startChat().get();
		assertTrue(c._txtlog.getObject().isShown());
		assertTrue(c._cranepic.getObject().isShown());
		assertFalse(c._hakenhoch.getEnabled());
		assertTrue(c._hakenrunter.getEnabled());
		assertTrue(c._r.getObject().getDrawable() != null && c._r4.getObject().getDrawable() != null);
		assertEquals("A:", c._n[0].getText());
		assertTrue(c._adview1.getObject().isAttachedToWindow());
		// The start entry is the last thing in the log, closed by the dash line.
		assertTrue(Host.log().endsWith("Jestartet\n--------------------\n"));
		assertEquals(0xFF78828C, ((GradientDrawable) c._diy2.getObject().getBackground()).getColor().getDefaultColor());
		assertEquals(0xFF00058C, ((GradientDrawable) c._diy1.getObject().getBackground()).getColor().getDefaultColor());
		assertTrue(chatactivity._astream.IsInitialized());
		assertTrue(chatactivity._tts1.IsInitialized());
	}

	@Test
	public void typedCommandsGoToTheInterfaceByButtonAndEnterUntilTheLinkIsLost() throws Exception {
		chatactivity c = Host.startChat().get();
		c._txtinput.setText("l140");
		c._btnsend.getObject().performClick();
		assertEquals("l140", Host.received());
		// Sending clears the input field.
		assertEquals("", c._txtinput.getText());
		c._txtinput.setText("hh");
		c._txtinput.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("hh", Host.received());
		// a hardware Enter (its down and its up) sends once: each send logs the speech state
		c._txtinput.setText("hr");
		// Counts the B4A-tagged log lines before the key events; exactly one new line proves Enter
		// was handled only once.
		int sends = ShadowLog.getLogsForTag("B4A").size();
		c._txtinput.getObject().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		c._txtinput.getObject().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		assertEquals("hr", Host.received());
		assertEquals(sends + 1, ShadowLog.getLogsForTag("B4A").size());

		Host.feeder.close();
		// Host.until waits until the toast for the lost link is shown.
		Host.until(() -> "Verbindung ist unterbrochen".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(c._btnsend.getEnabled());
		assertFalse(c._txtinput.getEnabled());
		c._txtinput.setText("stop");
		// Once the link is lost, Done in the disabled field sends nothing.
		c._txtinput.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("", Host.received());
	}

	@Test
	public void receivedDataIsLoggedAndTemperaturesAndXDataAreShown() throws Exception {
		chatactivity c = Host.startChat().get();
		Host.send("hallo");
		assertEquals(" hallo\n", c._txtlog.getText());
		// After "tempi" and one more character, each five characters fill one label: 21.50, 22.00
		// and 19.75.
		Host.send("tempi121.5022.0019.75");
		assertEquals("21.50", c._labeltemp.getText());
		assertEquals("22.00", c._labeltemp2.getText());
		assertEquals("19.75", c._labeltemp3.getText());
		// too short: the labels that the message cannot fill keep their text
		Host.send("tempi118.0017");
		assertEquals("18.00", c._labeltemp.getText());
		assertEquals("22.00", c._labeltemp2.getText());
		Host.send("x42");
		// x data copies the whole received log so far into labeltemp and into the static
		// _arduinotemp.
		assertEquals(" hallo\n tempi121.5022.0019.75\n tempi118.0017\n x42\n", c._labeltemp.getText());
		assertEquals(c._labeltemp.getText(), chatactivity._arduinotemp);
	}

	@Test
	public void dataAndALostLinkInTheBackgroundArriveAtTheResume() throws Exception {
		ActivityController<chatactivity> cc = Host.startChat();
		chatactivity c = cc.get();
		// While paused, both the data and the lost link must wait and take effect at the resume.
		cc.pause();
		Host.send("hallo");
		Host.feeder.close();
		// Gives the data and the close time to arrive while the activity is still paused.
		Thread.sleep(50);
		Host.idle(100);
		cc.resume();
		Host.until(() -> "Verbindung ist unterbrochen".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(" hallo\n", c._txtlog.getText());
		assertFalse(c._btnsend.getEnabled());
		assertFalse(c._txtinput.getEnabled());
	}

	@Test
	public void turnsSendTheirCommandAndStepTheAngleToTheirStopFromEitherSide() throws Exception {
		// Every data source reports a 500 ms duration with no preparation delay, so the activity's
		// media players can play under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		chatactivity c = Host.startChat().get();
		// Each row holds the button, the command it sends, and the angle it stops at. The stop is
		// fixed per button whatever the angle before it: ganzlinks ends at -150 and ganzrechts at
		// 150.
		Object[][] turns = {
			{c._buttonganzlinks, "l140", -150}, {c._buttonlr, "r84", 84}, {c._buttonll, "l89", -89},
			{c._button50r, "r11", 11}, {c._button60l, "l9", -15}, {c._buttonganzrechts, "r130", 150}};
		for (Object[] t : turns) {
			((anywheresoftware.b4a.objects.ButtonWrapper) t[0]).getObject().performClick();
			assertEquals(t[1], Host.received());
			// Thirty seconds of looper time let the stepping reach its stop.
			Host.idle(30000);
			assertEquals(t[2], chatactivity._dw);
			assertEquals(String.valueOf(t[2]), c._winkelanzeige.getText());
			// The angle display and the rotation of the crane picture follow the same angle.
			assertEquals((int) t[2], (int) c._cranepic.getObject().getRotation());
		}
		// Starting from 150, the angle has stepped down to 140 after 800 ms. The stop command is
		// sent right after the turn command, and the angle then stays put for the next 2 seconds.
		c._buttonganzlinks.getObject().performClick();
		Host.idle(800);
		c._buttonstop.getObject().performClick();
		assertEquals("l140stop", Host.received());
		int stopped = chatactivity._dw;
		Host.idle(2000);
		assertEquals(stopped, chatactivity._dw);
		assertEquals(140, stopped);
		// Single steps move one degree each: two left and one right from 140 give 139, sending l1
		// twice and r1 once.
		c._craneleft.getObject().performClick();
		c._craneleft.getObject().performClick();
		c._craneright.getObject().performClick();
		assertEquals("l1l1r1", Host.received());
		assertEquals(139, chatactivity._dw);
		assertEquals("139", c._winkelanzeige.getText());
	}

	@Test
	public void hookLightsAndSoundSendTheirCommandsAndSwapStates() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		chatactivity c = Host.startChat().get();
		// Keeps the hook background to prove that a click replaces it.
		Object hook = c._hakenrunter.getObject().getBackground();
		c._hakenhoch.getObject().performClick();
		c._hakenrunter.getObject().performClick();
		// the picture is the background, with no image over it
		assertNotSame(hook, c._hakenrunter.getObject().getBackground());
		assertNull(c._hakenrunter.getObject().getDrawable());
		assertFalse(c._hakenrunter.getEnabled());
		assertTrue(c._hakenhoch.getEnabled());
		c._hakenrunter.getObject().performClick();
		c._hakenhoch.getObject().performClick();
		assertTrue(c._hakenrunter.getEnabled());
		assertFalse(c._hakenhoch.getEnabled());
		// Four clicks give two commands, because each press on the disabled button of the pair
		// sends nothing.
		assertEquals("hrhh", Host.received());
		Object before = c._cranepic.getObject().getBackground();
		c._cranelight.getObject().performClick();
		assertNotSame(before, c._cranepic.getObject().getBackground());
		c._cranelight.getObject().performClick();
		c._buehnelight.getObject().performClick();
		c._buehnelight.getObject().performClick();
		// Each light button toggles: the first click sends the on command and the second the off
		// command, for example clan then claus.
		assertEquals("clanclausblanblaus", Host.received());
		c._cranesound.getObject().performClick();
		assertEquals("Kranmotor gestartet", Host.received());
		// The crane sound both reports itself over the link and starts the media player.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Host.player(chatactivity._mp)).getState());
	}

	@Test
	public void closingPausingAndReopeningManageStreamSpeechAndStart() throws Exception {
		ActivityController<chatactivity> cc = Host.startChat();
		chatactivity c = cc.get();
		TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
		cc.pause();
		// Pausing shuts the speech engine down, and resuming creates a new one.
		assertTrue(shadowOf(first).isShutdown());
		cc.resume();
		Host.idle(10);
		assertNotSame(first, ShadowTextToSpeech.getLastTextToSpeechInstance());
		Host.view(c, "Neu").performClick();
		// Neu writes a second start entry to the log.
		assertEquals(2, count(Host.log(), "Jestartet"));

		String[] message = new String[1];
		// The dialog answer is set up before the failure, so the error dialog is read and
		// confirmed as soon as it shows.
		Host.answer(50, d -> {
			message[0] = String.valueOf(shadowOf(d).getMessage());
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		// Fakes a failed start of the newest speech engine to raise the error dialog.
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.ERROR);
		Host.idle(100);
		assertEquals("Error initializing TTS engine.", message[0]);

		// Closing finishes the activity; the pause that follows then closes the stream.
		c._btclosebutton.getObject().performClick();
		assertTrue(c.isFinishing());
		cc.pause();
		assertFalse(chatactivity._astream.IsInitialized());
	}
}
