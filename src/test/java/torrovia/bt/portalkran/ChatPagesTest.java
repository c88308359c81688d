/*
 * Robolectric tests that drive the chat activity's pages by clicks. Each action is checked on up
 * to three outputs: the text sent over the link through Host, the last text spoken by TextToSpeech
 * and the last entry appended to the log. Every test starts a fresh activity with Host.startChat.
 * The assertions treat Host.received as everything sent since the previous read, with an empty
 * string meaning nothing was sent.
 */
package torrovia.bt.portalkran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Vibrator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;


@RunWith(RobolectricTestRunner.class)
public class ChatPagesTest {
	/**
	 * Reads the text most recently spoken by the newest TextToSpeech, so an engine made again
	 * after a resume is still the one read.
	 */
	private static String spoken() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	/**
	 * Each log entry must end in three lines: a dd.mm.yyyy hh:mm:ss stamp, the entry text and a
	 * row of 20 dashes; the text line is returned.
	 */
	private static String lastLogEntry() throws Exception {
		String[] lines = Host.log().split("\n");
		assertTrue(lines[lines.length - 3].matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("--------------------", lines[lines.length - 1]);
		return lines[lines.length - 2];
	}

	/**
	 * performClick runs the click listener directly, with no touch event or hit testing.
	 */
	private static void click(View v) {
		v.performClick();
	}

	@Test
	public void signalsSendSpeakLogAndSwapTheirButtons() throws Exception {
		chatactivity c = Host.startChat().get();
		// Each row holds the image pressed, the command expected on the link, the text both spoken
		// and logged, and the image that must become enabled. Signal 3's three aspects form a
		// cycle (red to green, green to slow, slow to red), so each press enables the next one.
		Object[][] aspects = {
			{c._r, "r", "Signal 1 Rot", c._g}, {c._g, "g", "Signal 1 Grün", c._r},
			{c._b, "b", "Signal 2 Rot", c._w}, {c._w, "w", "Signal 2 Grün", c._b},
			{c._s3r, "s3rot", "Signal 3 Rot", c._s3g}, {c._s3g, "s3gruen", "Signal 3 Grün", c._r4},
			{c._r4, "r4", "Signal 3 Langsamfahrt", c._s3r}};
		for (Object[] a : aspects) {
			ImageViewWrapper pressed = (ImageViewWrapper) a[0], partner = (ImageViewWrapper) a[3];
			click(pressed.getObject());
			assertEquals(a[1], Host.received());
			assertEquals(a[2], spoken());
			assertEquals(a[2], lastLogEntry());
			assertFalse(pressed.getEnabled());
			assertTrue(partner.getEnabled());
		}
	}

	@Test
	public void signalPanelNamesTheSignalAndSendsItsAspect() throws Exception {
		chatactivity c = Host.startChat().get();
		// Choosing the signal page sends its page command before any signal is picked.
		click(c._awahl2.getObject());
		assertEquals("sb6", Host.received());
		String[] names = {"Signal 1 :", "Signal 2 :", "Signal 3 :", "Signal 4 :", "Signal 5 :", "Signal 6 :", "Signal 7 :", "Signal 8 :"};
		for (int i = 0; i < 8; i++) {
			// Each of the eight signal buttons sets the static signal name, with a trailing " :",
			// and shows panel2 to pick an aspect.
			click(Host.view(c, "Signal " + (i + 1)));
			assertEquals(names[i], chatactivity._signalname);
			assertTrue(c._panel2.getVisible());
		}
		// Each row holds the aspect button, its command, the spoken suffix and the logged suffix.
		// Three of the four differ between speech and log; for example, "Signal 3 :Schutzhalt" is
		// spoken but "Signal 3 :Schutzhalt SH1" is logged.
		Object[][] aspects = {{c._button11, "r", "Rot", "Rot"}, {c._button12, "sh1", "Schutzhalt", "Schutzhalt SH1"},
			{c._button13, "hp2", "Langsamfahrt", "Langsamfahrt HP2"}, {c._button14, "hp1", "Grün", "HP1"}};
		for (Object[] a : aspects) {
			// The panel hides after each choice, so Signal 3 is pressed again to reopen it on
			// every round.
			click(Host.view(c, "Signal 3"));
			click(((anywheresoftware.b4a.objects.ButtonWrapper) a[0]).getObject());
			assertFalse(c._panel2.getVisible());
			assertEquals(a[1], Host.received());
			assertEquals("Signal 3 :" + a[2], spoken());
			assertEquals("Signal 3 :" + a[3], lastLogEntry());
		}
	}

	@Test
	public void lightPageSendsItsCommandsAndSpeaks() throws Exception {
		chatactivity c = Host.startChat().get();
		click(c._awahl1.getObject());
		assertEquals("ressb3", Host.received());
		// The light page buttons each send one fixed command; their speech is not checked.
		String[][] commands = {{"Rot +", "rplus"}, {"Rot -", "rminus"}, {"Grün +", "gplus"}, {"Grün -", "gminus"},
			{"Blau +", "bplus"}, {"Blau -", "bminus"}, {"Aus", "aus"}, {"Blitz 3", "flash3"}};
		for (String[] cmd : commands) {
			click(Host.view(c, cmd[0]));
			assertEquals(cmd[1], Host.received());
		}
		// Fade alle and the open button both send and speak, and the spoken text differs from the
		// button label.
		click(Host.view(c, "Fade alle"));
		assertEquals("a", Host.received());
		assertEquals("Fäiden Alle", spoken());
		click(c._btopenbutton.getObject());
		assertEquals("3", Host.received());
		assertEquals("Fäiden Drei", spoken());
		// The open button also sets the static _statusauf flag.
		assertTrue(chatactivity._statusauf);
		click(c._btnspeak.getObject());
		assertEquals("Schliessen", spoken());
		// Sprich 2 only speaks, and the empty received text shows that no command reached the
		// link.
		click(Host.view(c, "Sprich 2"));
		assertEquals("Fade", spoken());
		assertEquals("", Host.received());
	}

	@Test
	public void pagesSwitchAndTheCranePageShowsTheLastXData() throws Exception {
		chatactivity c = Host.startChat().get();
		// Data starting with x arrives before any page switch, so the crane page must show it once
		// it is opened.
		Host.send("x21.5");
		click(c._awahl3.getObject());
		assertEquals("s8", Host.received());
		// isShown holds only if the view and all its ancestors are visible, so this proves the
		// page switch showed the page.
		assertTrue(c._checkbox1.getObject().isShown());
		click(c._awahl4.getObject());
		assertTrue(c._hakenhoch.getObject().isShown());
		// Received text is stored with a leading space and a trailing newline.
		assertEquals(" x21.5\n", c._labeltemp.getText());
		// the crane page again: its own page, its signals with their images, its radio buttons alone
		assertTrue(c._r4.getObject().getDrawable() != null);
		// Drains all sends so far, so the next assertion sees only the page command.
		Host.received();
		click(c._awahl3.getObject());
		assertEquals("s8", Host.received());
	}

	@Test
	public void aTapOnAnEmptySpotOfAPageReachesNoViewBeneathIt() throws Exception {
		chatactivity c = Host.startChat().get();
		click(c._awahl3.getObject());
		// Advances time and drains the sends before the touch, so only what the touch causes is
		// checked.
		Host.idle(10);
		Host.received();
		// Screen4's diy3 lies under an empty spot of Screen3
		View beneath = c._diy3.getObject();
		int[] at = new int[2];
		beneath.getLocationInWindow(at);
		// Centre of diy3 in window coordinates. The events go to the decor view so that normal
		// touch dispatch picks the target, unlike performClick.
		float x = at[0] + beneath.getWidth() / 2f, y = at[1] + beneath.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		c.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		c.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		Host.idle(10);
		// Empty means no view under that spot, diy3 included, sent anything.
		assertEquals("", Host.received());
	}

	@Test
	public void backgroundChoicePutsItsImageOnThePanel() throws Exception {
		chatactivity c = Host.startChat().get();
		click(c._awahl1.getObject());
		// Hintergrund opens panelhg; picking a radio button closes it and sets the panel's
		// background.
		click(Host.view(c, "Hintergrund"));
		assertTrue(c._panelhg.getVisible());
		click(c._radiobutton2.getObject());
		assertFalse(c._panelhg.getVisible());
		BitmapDrawable bg = (BitmapDrawable) c._pnl5050.getObject().getBackground();
		// The background is matched against the hg2.jpg asset by a single pixel at 10,10.
		Bitmap hg2 = BitmapFactory.decodeStream(c.getAssets().open("hg2.jpg"));
		assertEquals(hg2.getPixel(10, 10), bg.getBitmap().getPixel(10, 10));
	}

	@Test
	public void checkboxHidesAndShowsTheImage() throws Exception {
		chatactivity c = Host.startChat().get();
		click(c._awahl3.getObject());
		// Two clicks toggle the image off and then back on.
		click(c._checkbox1.getObject());
		assertFalse(c._imageview1.getVisible());
		click(c._checkbox1.getObject());
		assertTrue(c._imageview1.getVisible());
	}

	@Test
	public void temperatureButtonVibratesAndLogsTheTextAgain() throws Exception {
		chatactivity c = Host.startChat().get();
		Host.send("abc");
		// Vibrates for 250 ms and writes the received text into the log a second time.
		click(c._tempbutton.getObject());
		Vibrator v = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(250, shadowOf(v).getMilliseconds());
		assertEquals(" abc\n  abc\n\n", c._txtlog.getText());
	}
}
