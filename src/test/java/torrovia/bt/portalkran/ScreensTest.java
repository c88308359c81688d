/*
 * Tests the numbered screens that screensmanager creates. On a phone main starts secondaryactivity
 * to show a screen; on a tablet the screen is shown in pnlsecondscreen beside the main panel. A
 * number typed into a screen is stored in a static value field of screensmanager when the screen
 * hides or its activity ends, and a new screen of that number shows it again. The last tests check
 * how hiding parses the text and that Neustart runs the first start again.
 */
package torrovia.bt.portalkran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/** main's button opens secondaryactivity, which the host starts as the system would. */
	private static ActivityController<secondaryactivity> open(main m, String button) {
		Host.view(m, button).performClick();
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(secondaryactivity.class.getName(), i.getComponent().getClassName());
		// The host builds secondaryactivity from main's intent, as the system would.
		ActivityController<secondaryactivity> c = Robolectric.buildActivity(secondaryactivity.class, i).setup();
		Host.idle(200);
		return c;
	}

	@Test
	public void onAPhoneTheScreenOpensInSecondaryActivityAndKeepsTheTypedNumber() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		// The default qualifiers give a phone-sized screen.
		assertFalse(main._istablet);
		ActivityController<secondaryactivity> sc = open(m, "Seite 5");
		clsscreen5 s = (clsscreen5) sc.get()._currentscreen;
		assertTrue(s._edittext1.getObject().isShown());
		assertEquals("", s._edittext1.getText());
		s._edittext1.setText("42");
		sc.get().finish();
		// Ending the activity stores the typed text as number 42 in _value5.
		sc.pause().stop().destroy();
		assertEquals(42, screensmanager._value5);
		sc = open(m, "Seite 5");
		// A new screen 5 is filled from _value5.
		assertEquals("42", ((clsscreen5) sc.get()._currentscreen)._edittext1.getText());
		sc.get().finish();
		sc.pause().stop().destroy();
		Host.view(m, "Seite 4").performClick();
		assertTrue(m._adview1.getObject().isAttachedToWindow());
	}

	@Test
	@Config(qualifiers = "w1024dp-h600dp")
	public void onATabletTheScreenOpensBesideTheMainPanelAndKeepsTheTypedNumber() throws Exception {
		ActivityController<main> mc = Host.startMain(AlertDialog::cancel);
		main m = mc.get();
		assertTrue(main._istablet);
		assertTrue(m._pnlsecondscreen.getVisible());
		// The second panel starts where the main panel ends.
		assertEquals(m._pnlmain.getWidth(), m._pnlsecondscreen.getLeft());
		// the stretched buttons leave the images (the start image below imageview1) free
		assertTrue(Host.view(m, "Seite 3").getBottom() <= m._imageview1.getTop());
		Host.view(m, "Seite 2").performClick();
		clsscreen2 s2 = (clsscreen2) m._currentscreen;
		// The screen's field sits in a panel placed inside pnlsecondscreen.
		assertSame(m._pnlsecondscreen.getObject(), ((View) s2._edittext1.getObject().getParent()).getParent());
		s2._edittext1.setText("7");
		// Switching to screen 3 hides screen 2, which stores 7.
		Host.view(m, "Seite 3").performClick();
		assertEquals(7, screensmanager._value2);
		assertTrue(m._currentscreen instanceof clsscreen3);
		Host.view(m, "Seite 2").performClick();
		clsscreen2 again = (clsscreen2) m._currentscreen;
		assertEquals("7", again._edittext1.getText());
		again._edittext1.setText("9");
		// Pausing main also stores the value of the screen shown, here 9.
		mc.pause();
		assertEquals(9, screensmanager._value2);
	}

	@Test
	public void hideKeepsEmptyTruncatesDecimalsAndRejectsText() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(m.activityBA, "");
		clsscreen1 s = (clsscreen1) screensmanager._createscreen(m.activityBA, 1);
		s._addtopanel(panel);
		// "12.7" is stored as 12: decimals are cut off.
		s._edittext1.setText("12.7");
		s._hide();
		assertEquals(12, screensmanager._value1);
		// An empty field leaves the stored value as it was.
		s._edittext1.setText("");
		s._hide();
		assertEquals(12, screensmanager._value1);
		// Cutting goes toward zero, so "-3.9" gives -3.
		s._edittext1.setText("-3.9");
		s._hide();
		assertEquals(-3, screensmanager._value1);
		s._edittext1.setText("zwölf");
		try {
			// Text that is no number throws from _hide and leaves _value1 at -3.
			s._hide();
			fail("text that is no number is an error");
		} catch (NumberFormatException expected) {
		}
		assertEquals(-3, screensmanager._value1);
		// A stored 0 shows as an empty field in a new screen.
		screensmanager._value1 = 0;
		clsscreen1 zero = (clsscreen1) screensmanager._createscreen(m.activityBA, 1);
		zero._addtopanel(panel);
		assertEquals("", zero._edittext1.getText());
	}

	@Test
	public void restartRunsTheFirstStartAgainAndShowsTheMainPanel() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		final String[] title = new String[1];
		Host.answer(50, d -> {
			title[0] = String.valueOf(shadowOf(d).getTitle());
			d.cancel();
		});
		// Neustart opens the first-start device list again, which the answer records and cancels.
		Host.view(m, "Neustart").performClick();
		Host.idle(100);
		assertEquals("Wähle Trixis Portalkran", title[0]);
		String log = Host.log();
		// A limit of -1 keeps a trailing empty piece, so pieces minus one counts the entries: one
		// from each start.
		assertEquals(2, log.split("Start nach Installation", -1).length - 1);
		assertTrue(m._pnlmain.getObject().isShown());
	}
}
