/*
 * Robolectric tests of the colour palette that the chat activity holds in _mycol, run in native
 * graphics mode so drawing and pixel reads work. A long click on a diy button opens the palette,
 * and touches on the hue and saturation palette and on the luminance bar choose a colour. OK then
 * recolours the button, saves its ini file and reports four channel values. Other tests cover the
 * HSL conversion and the clamping of touches outside the palette.
 */
package torrovia.bt.portalkran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPaletteTest {
	/**
	 * Colour files live in the Portalkran folder of external storage, one per button name.
	 */
	private static File ini(String name) {
		return new File(Environment.getExternalStorageDirectory(), "Portalkran/" + name + ".ini");
	}

	/**
	 * Sends only a down event, which is enough for the checks that follow.
	 */
	private static void touch(View v, float x, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/**
	 * Accepts either a ColorDrawable or a GradientDrawable background and returns its colour as an
	 * int.
	 */
	private static int colour(ButtonWrapper b) {
		Drawable d = b.getObject().getBackground();
		return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : ((GradientDrawable) d).getColor().getDefaultColor();
	}

	/**
	 * The four value labels in order: alpha first, then red, green and blue, as the leading 255 in
	 * the checks shows.
	 */
	private static String[] values(chatactivity c) {
		String[] v = new String[4];
		for (int i = 0; i < 4; i++)
			v[i] = c._vl[i].getText();
		return v;
	}

	private static ConcreteViewWrapper wrap(View v) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(v);
		return w;
	}

	@Test
	public void longClickPickTouchAndOkRecolourSaveAndReport() throws Exception {
		chatactivity c = Host.startChat().get();
		colorpalette p = c._mycol;
		// The long click records the edited button in _teilname and opens the palette.
		c._diy3.getObject().performLongClick();
		assertEquals("diy3", chatactivity._teilname);
		assertTrue(p._colorpnl.getVisible());
		// Mid-width at the top gives hue 120 of 240 at full saturation with luminance 120, which
		// is 0,255,255.
		touch(p._palette.getObject(), p._palette.getWidth() / 2f, 0);
		assertEquals("0", p._clbl[0].getText());
		assertEquals("255", p._clbl[1].getText());
		assertEquals("255", p._clbl[2].getText());
		// A quarter down the bar raises luminance, lifting red to 127 while green and blue stay at
		// 255.
		touch(p._lumpnl.getObject(), 1, p._lumpnl.getHeight() / 4f);
		p._colorselectlbl.getObject().performClick();
		assertFalse(p._colorpnl.getVisible());
		assertEquals(Color.rgb(127, 255, 255), colour(c._diy3));
		// The file holds r,g,b and a newline, with no alpha.
		assertEquals("127,255,255\n", new String(Files.readAllBytes(ini("diy3").toPath())));
		assertArrayEquals(new String[] {"255", "127", "255", "255"}, values(c));
		// A plain click on the button sends its four values joined by commas.
		c._diy3.getObject().performClick();
		assertEquals("255,127,255,255", Host.received());

		// Closing without OK keeps the old values and writes no file for diy1.
		c._diy1.getObject().performLongClick();
		p._closebtn.getObject().performClick();
		assertFalse(p._colorpnl.getVisible());
		assertArrayEquals(new String[] {"255", "127", "255", "255"}, values(c));
		assertFalse(ini("diy1").exists());
	}

	@Test
	public void savedColoursComeBackWithOneTwoAndThreeDigitChannels() throws Exception {
		chatactivity c = Host.startChat().get();
		// Each pair is the file text and the colour it must give; channels of one, two and three
		// digits must all parse.
		String[][] saved = {{"5,10,20", "5,10,20"}, {"12,3,45", "12,3,45"}, {"200,45,7", "200,45,7"}, {"0,0,0", "0,0,0"}};
		for (String[] s : saved) {
			Files.write(ini("diy1").toPath(), (s[0] + "\n").getBytes());
			// Reads diy1.ini at once through the static reader, without a restart.
			chatactivity._readtextreader1();
			String[] rgb = s[1].split(",");
			assertEquals(Color.rgb(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2])), colour(c._diy1));
		}
		ini("diy1").delete();
		// A missing file throws FileNotFoundException out of the reader, and the button keeps its
		// last colour, black from the 0,0,0 round.
		try {
			chatactivity._readtextreader1();
			fail("a missing file is an error that the caller records");
		} catch (java.io.FileNotFoundException expected) {
		}
		assertEquals(Color.rgb(0, 0, 0), colour(c._diy1));
	}

	@Test
	public void hslToRgbAndBackForEverySectorAndGrey() throws Exception {
		colorpalette p = Host.startChat().get()._mycol;
		// Hue runs from 0 to 240 in 40-wide sectors, sampled from 20 on. Each row gives the
		// expected red, green and blue at full saturation and luminance 120.
		int[][] sectors = {{20, 255, 127, 0}, {60, 127, 255, 0}, {100, 0, 255, 127}, {140, 0, 127, 255}, {180, 127, 0, 255}, {220, 255, 0, 127}};
		for (int[] s : sectors) {
			int rgb = p._hsltorgb(s[0], 240, 120);
			assertEquals("hue " + s[0], Color.rgb(s[1], s[2], s[3]), rgb);
			// _colortohsl returns luminance first, then saturation, then hue, and the hue may come
			// back off by one.
			int[] hsl = p._colortohsl(rgb);
			assertEquals(120, hsl[0]);
			assertEquals(240, hsl[1]);
			assertEquals(s[0], hsl[2], 1);
		}
		// Hue 240 wraps round to the colour of hue 0.
		assertEquals(p._hsltorgb(0, 240, 120), p._hsltorgb(240, 240, 120));
		// Zero saturation gives grey whatever the hue. Grey converts back to saturation 0 and hue
		// 0, and black also has saturation 0.
		int grey = p._hsltorgb(100, 0, 120);
		assertEquals(Color.rgb(127, 127, 127), grey);
		int[] hsl = p._colortohsl(grey);
		assertEquals(0, hsl[1]);
		assertEquals(0, hsl[2]);
		assertEquals(0, p._colortohsl(Color.BLACK)[1]);
	}

	@Test
	public void touchesOutsideThePaletteAndBarAreClamped() throws Exception {
		colorpalette p = Host.startChat().get()._mycol;
		int w = p._palette.getWidth(), h = p._palette.getHeight();
		// Negative coordinates clamp to hue 0 and full saturation, and luminance stays at 120.
		p._palette_touch(0, -40, -40);
		assertEquals(0, p._hue, 0.001);
		assertEquals(240, p._sat, 0.001);
		assertEquals(120, p._lum, 0.001);
		p._palette_touch(0, w + 40, h + 40);
		// The far edge clamps to half a cursor inside the palette, so hue and saturation stop half
		// a cursor short of 240 and 0.
		assertEquals(240f * (w - p._pltcursor.getWidth() / 2f) / w, p._hue, 0.01);
		assertEquals((p._pltcursor.getHeight() / 2f) * 240 / h, p._sat, 0.01);
		// Above the bar clamps to luminance 240, and below it to 0.
		p._lumpnl_touch(0, 0, -5);
		assertEquals(240, p._lum, 0.001);
		p._lumpnl_touch(0, 0, p._lumpnl.getHeight() + 5);
		assertEquals(0, p._lum, 0.001);
	}

	@Test
	public void theOtherCallsReportThroughTheSameResult() throws Exception {
		chatactivity c = Host.startChat().get();
		colorpalette p = c._mycol;
		// asView hands out the palette panel itself.
		assertTrue(p._asview().getObject() == p._colorpnl.getObject());
		// _getcolor and _getcolor1 open the palette with its current colour, so OK reports the
		// same values twice; _getcolor1 also stores its number as the panel's tag.
		chatactivity._teilname = "diy5";
		p._getcolor();
		p._colorselectlbl.getObject().performClick();
		assertArrayEquals(new String[] {"255", "50", "50", "255"}, values(c));
		p._getcolor1(5);
		assertEquals(5, p._asview().getTag());
		p._colorselectlbl.getObject().performClick();
		assertArrayEquals(new String[] {"255", "50", "50", "255"}, values(c));
		// _getcolor2 starts from the given colour, so OK reports 16,32,48 and saves it under the
		// name in _teilname.
		p._getcolor2(Color.rgb(16, 32, 48), 12);
		p._colorselectlbl.getObject().performClick();
		assertArrayEquals(new String[] {"255", "16", "32", "48"}, values(c));
		assertEquals("16,32,48\n", new String(Files.readAllBytes(ini("diy5").toPath())));
		// _changecolor2 recolours the view passed in, here diy4, not the one named in _teilname.
		p._changecolor2(wrap(c._diy4.getObject()), Color.rgb(1, 2, 3));
		p._colorselectlbl.getObject().performClick();
		assertEquals(Color.rgb(1, 2, 3), colour(c._diy4));
		assertArrayEquals(new String[] {"255", "1", "2", "3"}, values(c));
	}

	@Test
	public void changeColorReadsTheViewsColourFromAPixel() throws Exception {
		chatactivity c = Host.startChat().get();
		GradientDrawable red = new GradientDrawable();
		red.setColor(Color.rgb(200, 10, 20));
		c._diy6.getObject().setBackground(red);
		// The colour is taken from the view's pixels, so a GradientDrawable background still gives
		// the 200,10,20 set above.
		c._mycol._changecolor(wrap(c._diy6.getObject()));
		assertEquals(Color.rgb(200, 10, 20), c._mycol._selectedcolor);
		assertEquals("200", c._mycol._clbl[0].getText());
	}
}
