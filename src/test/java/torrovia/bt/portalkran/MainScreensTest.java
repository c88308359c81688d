/*
 * Tests main's own screens and menu: the Eingabe button, Hilfe and Home, Info, the vote image,
 * Ende and the back key. Each test starts main through Host.startMain with the first-start list
 * cancelled, then drives views found by their text or through the module's fields. Modal questions
 * such as the one of the back key are answered with Host.answer, posted before the key is sent.
 */
package torrovia.bt.portalkran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;


@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
	@Test
	public void eingabeClearsTheScreenAndShowsLayout2() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		View before = m._pnlmain.getObject();
		Host.view(m, "Eingabe").performClick();
		// The old main panel is taken out of its parent, not just hidden.
		assertNull(before.getParent());
		assertTrue(m._aqua.getObject().isShown());
		assertTrue(m._btclosebutton.getObject().isShown());
	}

	@Test
	public void helpShowsItsTextAndHomeTheMainLayoutAgain() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		Host.menu(m, "Hilfe");
		assertTrue(m._panelhilfe.getObject().isShown());
		TextView help = m._hilfetext.getObject();
		assertTrue(help.isShown());
		assertTrue(help.getText().toString().startsWith("\nHilfe für Portalkran\n"));
		// Pixel size divided by scaledDensity gives the size in sp, which must be 14.
		assertEquals(14, help.getTextSize() / help.getResources().getDisplayMetrics().scaledDensity, 0.01);
		// The help text starts 15 dip from the left and is 25 dip narrower than the screen.
		assertEquals(Common.DipToCurrent(15), m._hilfetext.getLeft());
		assertEquals(Common.PerXToCurrent(100, m.activityBA) - Common.DipToCurrent(25), m._hilfetext.getWidth());
		Host.menu(m, "Home");
		assertTrue(m._pnlmain.getObject().isShown());
		assertTrue(m._btnsearchfordevices.getObject().isShown());
	}

	@Test
	public void infoShowsAnimationsRatingAdAndVersion() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		Host.menu(m, "Info");
		assertNotNull(m._animatedgif.getObject().getDrawable());
		assertNotNull(m._animatedgif2.getObject().getDrawable());
		assertNotNull(m._animatedgif3.getObject().getDrawable());
		assertEquals(5, m._rbview._getnumstars());
		assertEquals(5, m._rbview._getrating(), 0);
		assertEquals(1, m._rbview._getstepsize(), 0);
		assertTrue(m._rbview._rb.getObject().isShown());
		assertEquals("1.3.1", m._versionlabel.getText());
		// Info hides the main panel but keeps it, unlike Eingabe.
		assertFalse(m._pnlmain.getVisible());
		assertTrue(m._adview1.getObject().getParent() == m._panelinfo.getObject());
		// The ad sits 50 dip above the bottom of the screen.
		assertEquals(Common.PerYToCurrent(100, m.activityBA) - Common.DipToCurrent(50), m._adview1.getTop());
	}

	@Test
	public void voteClicksThenOpensTheStorePage() throws Exception {
		// Gives every data source a length of 500 ms, so the shadow player can load and start the
		// sound.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		main m = Host.startMain(AlertDialog::cancel).get();
		Host.menu(m, "Info");
		m._ivvote.getObject().performClick();
		Intent store = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=torrovia.bt.portalkran", store.getDataString());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Host.player(main._mp)).getState());
	}

	@Test
	public void endeLogsAndEndsTheApp() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		Host.menu(m, "Ende");
		String log = Host.log();
		// The log must end with a timestamp line of the form dd.dd.dddd dd:dd:dd, "Beendet", then
		// 20 dashes, 20 asterisks and 20 dashes; (?s) lets .* span the earlier entries.
		assertTrue(log, log.matches("(?s).*\n\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d\nBeendet\n-{20}\n\\*{20}\n-{20}\n"));
		assertTrue(m.isFinishing());
		// Ende also kills the app's own process, which ShadowProcess records.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backAsksAndOnlyYesCloses() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		final String[] asked = new String[1];
		// No comes first: the question is shown and the app stays open.
		Host.answer(50, d -> {
			asked[0] = String.valueOf(shadowOf(d).getMessage());
			d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		});
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Host.idle(100);
		assertEquals("Exit Portalkran ??", asked[0]);
		assertFalse(m.isFinishing());
		// Only the positive button finishes main.
		Host.answer(50, d -> d.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Host.idle(100);
		assertTrue(m.isFinishing());
	}
}
