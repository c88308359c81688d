/*
 * Checks two libraries that run on main's activity: the DialogView modal dialog and the
 * ratingbarclass star bar. Each test first starts main with the first-start device list cancelled,
 * then uses main's activityBA as the parent for a Caller module that records the events the
 * library raises. Dialog answers are posted with Host.answer before the Show call, because Show
 * blocks the main thread until a button or Dismiss ends the dialog.
 */
package torrovia.bt.portalkran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.fenrorel.b4a.xtraviews.DialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
	/** A caller module with the subs that the libraries raise. */
	public static class Caller extends B4AClass.ImplB4AClass {
		/**
		 * Names of the raised subs in the order they came; the tests compare it to whole lists.
		 */
		final List<String> events = new ArrayList<String>();

		Caller(BA parent) {
			// The BA has this module as its event target, and loadHtSubs makes its public subs
			// reachable by event name, so the prefix "screen1" reaches _screen1_show and
			// _screen1_dismiss.
			ba = new BA(parent, this, null, "torrovia.bt.portalkran.Caller");
			ba.loadHtSubs(Caller.class);
		}

		public void _screen1_show() { events.add("show"); }
		public void _screen1_dismiss() { events.add("dismiss"); }
		/**
		 * A touch on the third star with step size 1 records "3.0 true".
		 */
		public void _stars_ratingchanged(float rating, boolean fromUser) { events.add(rating + " " + fromUser); }
	}

	/**
	 * Searches the dialog's own window; a null text matches any view of that type, and the cast of
	 * a miss gives null.
	 */
	private static <T> T find(AlertDialog d, Class<T> type, String text) {
		return type.cast(Host.find(d.getWindow().getDecorView(), text, type));
	}

	@Test
	public void dialogViewShowsALayoutAndAnswersWithTheButtonPressed() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		Caller caller = new Caller(m.activityBA);
		DialogView dv = new DialogView();
		String[] seen = new String[2];
		// Posted before Show, which does not return until the dialog is answered.
		Host.answer(50, d -> {
			seen[0] = String.valueOf(shadowOf(d).getTitle());
			seen[1] = String.valueOf(find(d, EditText.class, null) != null);
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		// The empty third button text leaves only OK and Abbrechen, and OK gives
		// DialogResponse.POSITIVE.
		int answer = dv.Show(caller.getBA(), "screen1", "Einstellung", "OK", "Abbrechen", "", true, null);
		assertEquals(DialogResponse.POSITIVE, answer);
		assertEquals("Einstellung", seen[0]);
		assertEquals("true", seen[1]);
		assertEquals(List.of("show", "dismiss"), caller.events);

		// This OK is a button inside the screen3 layout, not a dialog button; its click makes
		// ShowDefault answer 1.
		Host.answer(50, d -> find(d, Button.class, "OK").performClick());
		assertEquals(1, dv.ShowDefault(m.activityBA, "screen3", true));

		Host.answer(50, d -> {
			// A button of the loaded main layout still starts secondaryactivity; Dismiss(3) then
			// ends the dialog with 3 as Show's result.
			find(d, Button.class, "Seite 5").performClick();
			dv.Dismiss(3);
		});
		assertEquals(3, dv.Show(m.activityBA, "main", "Menü", "", "", "Zurück", true, null));
		assertEquals(secondaryactivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aRatingChangeReachesTheCallersEvent() throws Exception {
		main m = Host.startMain(AlertDialog::cancel).get();
		Caller caller = new Caller(m.activityBA);
		PanelWrapper base = new PanelWrapper();
		// The base panel is given 200 by 40 so that the bar has a width for the touch position
		// below.
		base.Initialize(m.activityBA, "");
		m._activity.AddView(base.getObject(), 0, 0, 200, 40);
		LabelWrapper label = new LabelWrapper();
		label.Initialize(m.activityBA, "");
		Map props = new Map();
		props.Initialize();
		ratingbarclass stars = new ratingbarclass();
		stars._initialize(m.activityBA, caller, "stars");
		stars._designercreateview(base, label, props);
		stars._setstepsize(1);
		// Lets layout run, so getWidth is no longer zero.
		Host.idle(100);
		// Drops anything raised while the view was built, so only the touch counts.
		caller.events.clear();
		RatingBar bar = (RatingBar) stars._rb.getObject();
		long t = SystemClock.uptimeMillis();
		// x lies 55% of the way across the area between the paddings, a point the test expects to
		// give rating 3.
		float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 0.55f;
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 20, 0));
		assertEquals(List.of("3.0 true"), caller.events);
		assertEquals(3, stars._getrating(), 0);
	}
}
