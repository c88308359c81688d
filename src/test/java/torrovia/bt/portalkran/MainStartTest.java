/*
 * Checks the first start with two paired devices: the list offered with its title, the log and
 * ActLog.dat under Portalkran in external storage, the shown main panel and the order of the
 * options menu.
 */
package torrovia.bt.portalkran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
	@Test
	public void firstStartLogsOffersPairedDevicesAndShowsMainWithMenu() throws Exception {
		Host.pair("Kran B", "00:11:22:33:44:02", "Kran A", "00:11:22:33:44:01");
		final List<String> seen = new ArrayList<String>();
		// The list is recorded and then cancelled, so no connection starts.
		main m = Host.startMain(d -> {
			ShadowAlertDialog s = shadowOf(d);
			seen.add(String.valueOf(s.getTitle()));
			for (CharSequence item : s.getItems())
				seen.add(item.toString());
			d.cancel();
		}).get();

		assertArrayEquals(new String[] {"Wähle Trixis Portalkran", "Kran B", "Kran A"}, seen.toArray());
		File dir = new File(Environment.getExternalStorageDirectory(), "Portalkran");
		String log = Host.log();
		// The whole log is one entry: a timestamp line, "Start nach Installation" and a line of 20
		// dashes.
		assertTrue(log, log.matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d\nStart nach Installation\n-{20}\n"));
		assertTrue(new File(dir, "ActLog.dat").exists());
		assertEquals(View.VISIBLE, m._pnlmain.getObject().getVisibility());
		assertTrue(m._btnsearchfordevices.getObject().isShown());

		Menu menu = shadowOf(m).getOptionsMenu();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < menu.size(); i++)
			titles.add(menu.getItem(i).getTitle().toString());
		// The items in the order the app adds them.
		assertEquals(List.of("Home", "Ende", "Suche", "Hilfe", "Info"), titles);
	}
}
