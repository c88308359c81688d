/*
 * Boots the app under Robolectric with native graphics and reports what a user first sees.
 * Host.pair registers a device, then Host.startMain launches main. Each AlertDialog raised on the
 * way goes to the lambda, which logs its title and list items through its shadow and then cancels
 * it. get() hands back the main activity. Its visible view tree and options menu are then printed,
 * and the decor view is drawn into a bitmap saved as a PNG.
 */
package torrovia.bt.portalkran;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * Starts the app as a device would (mvn -q test -Dtest=Start): one paired stand-in crane interface,
 * main through its lifecycle; each dialog is printed and cancelled, then the screen's views and the
 * menu are printed and a screenshot is written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		// Pairing comes first so that the device is already in place when main is started below.
		Host.pair("Portalkran-Interface", "00:11:22:33:44:55");
		main m = Host.startMain(d -> {
			ShadowAlertDialog s = shadowOf(d);
			System.out.println("Dialog: " + s.getTitle());
			for (CharSequence item : s.getItems())
				System.out.println("  - " + item);
			System.out.println("  (cancelled)");
			// For a dialog from Common.InputList, cancel dismisses it, which ends the wait in
			// Msgbox.msgbox. Since no item was clicked, res stays BUTTON_NEUTRAL (-3), which fails
			// the res >= 0 test, so InputList answers DialogResponse.CANCEL.
			d.cancel();
		}).get();
		View root = m.getWindow().getDecorView();
		System.out.println("Screen:");
		print(root, "  ");
		Menu menu = shadowOf(m).getOptionsMenu();
		System.out.println("Menu:");
		for (int i = 0; i < menu.size(); i++)
			System.out.println("  " + menu.getItem(i).getTitle());
		// The bitmap is sized from the laid-out decor view; a width or height of 0 would make
		// createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// The quality of 100 has no effect for PNG, which is lossless.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
	}

	private static void print(View v, String indent) {
		// isShown is false when the view or any ancestor is not visible, so a hidden view and its
		// whole subtree print nothing.
		if (!v.isShown())
			return;
		// Only leaves and BALayout panels get a line of their own. Other view groups add neither a
		// line nor indent, so the output follows the nesting of the app's panels.
		if (v instanceof anywheresoftware.b4a.BALayout || !(v instanceof ViewGroup))
			System.out.println(indent + v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
					+ " at " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
		// Children of a BALayout are indented one step deeper; children of any other group stay at
		// the caller's indent.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), v instanceof anywheresoftware.b4a.BALayout ? indent + "  " : indent);
	}
}
