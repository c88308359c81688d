/*
 * Runs the B4A activity lifecycle for one screen. onCreate sets up the process BA on first use,
 * installs a BALayout and polls until it has a size. afterFirstLayout then builds the activity BA
 * and raises globals, activity_create and activity_resume in that order. mostCurrent points at the
 * visible instance, and each posted callback checks it, so events meant for a replaced or paused
 * instance are dropped.
 */
package torrovia.bt.portalkran;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Shows one settings screen on a phone. main hands the screen's number to ShowScreen through
 * CallSubDelayed2, which starts this activity first when it is not running.
 */
public class secondaryactivity extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs reach the visible
	 * instance through it.
	 */
	public static secondaryactivity mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width; each onCreate clears it, so every new layout
	 * is measured again.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * An instance that paused without finishing; the next onCreate finishes it, and onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA and loads its sub table; later
        // creations reuse them.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "torrovia.bt.portalkran", "torrovia.bt.portalkran.secondaryactivity");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this)
               p.finish();
        }
        mostCurrent = this;
        // Drops the link to any older activity BA until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Polls in 5 ms steps, so the create events run only once the layout has a measured size.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout is not measured yet; the runnable reposts itself for
            // another try in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, fixing the layout at that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        // A newer instance may have become current during the wait; this one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "torrovia.bt.portalkran", "torrovia.bt.portalkran.secondaryactivity");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids at 0 for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals of all modules are set up through main before this activity's globals
        // and create events are raised.
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (secondaryactivity) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that event sees true on the first creation in the
		// process and false after that.
		isFirst = false;
		// Checked again after activity_create: if another instance became current meanwhile, this
		// one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (secondaryactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return secondaryactivity.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause before the first layout finished has no activity BA yet and raises nothing.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (secondaryactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed; _activity_pause then tells the current screen to
        // Hide.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause without finishing keeps a reference, so a later onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
	    previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself; later resumes post the event so it runs after onResume returns.
        if (activityBA != null) {
        	final secondaryactivity current = this;
        	BA.handler.post(new Runnable() {
        		public void run() {
        			// Drops the event if another instance has taken over before the post runs.
        			if (mostCurrent != current)
        				return;
        			processBA.setActivityPaused(false);
        			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        		}
        	});
        }
	}
    public static void initializeProcessGlobals() {
        try {
            // Finds main by name through reflection in the app's package; any failure is rethrown
            // unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _currentscreen = null;
public torrovia.bt.portalkran.main _main = null;
public torrovia.bt.portalkran.chatactivity _chatactivity = null;
public torrovia.bt.portalkran.screensmanager _screensmanager = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Starts as a plain Object, so a pause before any ShowScreen sends Hide to this object.
mostCurrent._currentscreen = new Object();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The shown screen keeps its typed number in screensmanager.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Runs on every pause, finishing or not, through the activity BA that afterFirstLayout built.
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,mostCurrent._currentscreen,"Hide");
return "";
}
/**
 * Replaces what the activity shows with the screen of that number.
 */
public static String  _showscreen(int _index) throws Exception{
// The old screen's views are removed before the new screen is built; the old screen object gets no
// Hide here, only on a pause.
mostCurrent._activity.RemoveAllViews();
// An index outside 1 to 5 gives null from screensmanager, and AddToActivity is then sent to null.
mostCurrent._currentscreen = screensmanager._createscreen(mostCurrent.activityBA,_index);
// The screen receives the activity wrapper and adds its own views to it.
anywheresoftware.b4a.keywords.Common.CallSubNew2(mostCurrent.activityBA,mostCurrent._currentscreen,"AddToActivity",(Object)(mostCurrent._activity));
return "";
}
}
