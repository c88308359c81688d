/*
 * Runs the app's main Android screen on the B4A runtime: lifecycle callbacks forward to named
 * event subs through the shared processBA, and the underscore-prefixed static methods handle those
 * events for a Bluetooth serial link and for screen navigation. onCreate posts WaitForLayout,
 * which polls until the root layout is measured and then calls afterFirstLayout. That step builds
 * the per-instance BA, runs process globals once, runs globals, and raises activity_create
 * followed by activity_resume. Static fields such as mostCurrent, processBA, _serial1 and
 * _founddevices are shared by every instance and by the subs, and the subs that touch views
 * dereference mostCurrent. A connection goes from a paired-device list or a discovery pass to
 * _serial1.Connect, and _serial1_connected opens chatactivity on success.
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
import java.util.ArrayList;

/**
 * Android activity whose lifecycle callbacks raise named events through processBA. Its static
 * fields keep state that outlives any single instance, while instance fields hold the views of the
 * current layout.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared to null in onPause. Static subs reach the visible
	 * instance's views through it, and isAnyActivityVisible treats a non-null value as visible.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false on every onCreate and set to true by WaitForLayout once the layout has a
	 * size, which stops any further polling for that creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout has raised activity_create. It decides whether
	 * onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of all four modules run at most once
     * per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created on the first onCreate. Every event raise in this class goes through
	 * it, so it must exist before any callback uses it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA created in afterFirstLayout. It stays null until then, and onResume relies
     * on that to recognise a creation still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read only when onCreateOptionsMenu builds the menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later non-first onCreate
     * finishes that instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
		    // Built from the application context rather than the activity, so the process BA does
		    // not hold on to this instance after it is destroyed.
		    processBA = new BA(this.getApplicationContext(), null, null, "torrovia.bt.portalkran", "torrovia.bt.portalkran.main");
			// Registers this class's subs so that event names such as "activity_create" resolve to
			// the matching methods below.
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the link to the previous instance's BA. Nothing can reach an activity BA until
        // afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;        
		layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The new layout has no size yet, so the real creation work is deferred: polling starts 5
        // ms later on the main handler.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls on the main handler every 5 ms until the root layout is measured, then pins its layout
	 * params to the measured size and calls afterFirstLayout exactly once per creation.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if this creation has already been handled, or if there is no current instance
			// because the activity paused before its layout was measured.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable re-posts
			// itself and checks again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel height and width into the layout params, so the root
			// layout keeps those fixed dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the size is known. The order is: activity BA, activity wrapper,
	 * optional shell events, process globals, globals, activity_create, and then resume if this
	 * instance is still current.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current since WaitForLayout was posted; in that case
        // this instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "torrovia.bt.portalkran", "torrovia.bt.portalkran.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view-id counter before this instance loads any layouts.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only the SHELL event depends on isFirst. CREATE and reinitializeForShell run on every
        // creation while in shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
					processBA.raiseEvent2(null, true, "CREATE", true, "torrovia.bt.portalkran.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
					_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before activity_create, because that sub initializes _admin,
        // _serial1 and _mp, which _process_globals creates.
        initializeProcessGlobals();		
        // Creates fresh view wrappers for this instance, so the instance fields used by
        // activity_create are non-null.
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so any later re-creation passes false and skips the
		// Bluetooth setup and the start-up log entry.
		isFirst = false;
		// onPause sets mostCurrent to null. If this instance stopped being current during
		// activity_create, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // Raising activity_resume here runs _activity_resume, which checks whether Bluetooth is
        // enabled.
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the menu is rebuilt by calling invalidateOptionsMenu through
        // reflection, so the items added during activity_create appear. Any failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
                

	}
	/**
	 * Collects menu items in call order, duplicates included. They take effect only when
	 * onCreateOptionsMenu builds the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// With no collected items, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up by reflection and only on API 11 and above; a failure
            // is printed and the item stays in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The item goes to the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, and a click raises "<name>_click". For
			// example, AddMenuItem("Info","about") raises "about_click", which is handled by
			// _about_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Unlike the key handlers, the existence check is repeated on every focus change instead of
       // being cached.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises the click event with the menu item's title as the sender and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Other modules pass this class object to StartActivity or CallSubDelayed, as this file does
     * with chatactivity.getObject().
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Routes key presses to activity_keypress when that sub exists. Keys the sub does not consume
	 * fall through to the default Activity handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		boolean result;
		// Caches whether the sub exists on the first key press; null means not checked yet.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {

		// On API 18 and above, Back is posted to the handler and reported as consumed at once, so
		// the system does not act on it. The event result is applied later by runDirectly, which
		// calls finish when the sub returns false.
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK
				&& android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			result = true;
		}
		else {
			// All other keys, and Back on older APIs, run the sub synchronously, and its result
			// decides whether the key is consumed.
			HandleKeyDelayed hk = new HandleKeyDelayed();
			result = hk.runDirectly(keyCode);
		}
		}
		else
			result = false; 
		// Keys that were not consumed fall back to the default handling, such as Back closing the
		// activity.
		if (result == false)
			result = super.onKeyDown(keyCode, event);			
		return result;
	}
	/**
	 * Tri-state caches: null means the lookup has not happened yet; otherwise they hold whether
	 * the sub exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// A null or true result from activity_keyup consumes the key; only an explicit false falls
		// through to super.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
					return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the activity pauses before afterFirstLayout ran; no pause event is
        // raised in that case.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed, so a pause without finishing reports false.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables do nothing,
        // and makes isAnyActivityVisible stop counting this module.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the reference whenever any instance is destroyed, whether or not it was the
		// instance being referenced.
		previousOne = null;      
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// has returned.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    /**
     * Holds the resuming instance weakly. run raises activity_resume only if that instance is
     * still the current one, so a post from an instance that has since paused does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// Results go straight to processBA without calling super.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raising "globals" runs _globals, which recreates this instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Shared by the posted and the direct key paths; kc carries the key code for the posted run.
     */
    private class HandleKeyDelayed implements Runnable{
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for Back finishes the
			// activity and returns true. For example, pressing Yes in the exit dialog makes
			// _activity_keypress return False, which leads to finish(). A false result for other
			// keys returns false, so onKeyDown falls back to super.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
    }
    /**
     * Returns true if any of the three activity modules has a current instance; each check is ORed
     * into vis.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (chatactivity.mostCurrent != null);
vis = vis | (secondaryactivity.mostCurrent != null);
        return vis;}

/**
 * Instance fields below are recreated for each activity instance by _globals; static fields are
 * created once per process by _process_globals.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set on the first create from the approximate screen size: values above 6 count as a tablet. It
 * decides whether screens are shown inside this activity or in secondaryactivity.
 */
public static boolean _istablet = false;
/**
 * 0 means no screen is shown in the panel. _showscreen updates it only on tablets, and because it
 * is static it survives re-creation.
 */
public static int _screenindex = 0;
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _admin = null;
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
/**
 * Filled by _admin_devicefound during discovery and re-initialized before each new discovery.
 */
public static anywheresoftware.b4a.objects.collections.List _founddevices = null;
/**
 * Set from the user's choice in _admin_discoveryfinished; its Mac is the address passed to
 * Connect.
 */
public static main._nameandmac _connecteddevice = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsecondscreen = null;
public static String _actstatuswert = "";
public Object _currentscreen = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearchfordevices = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnallowconnection = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btclosebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btlockbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelinfo = null;
public static String _versionno = "";
public static int _menucount = 0;
public static int _res1 = 0;
public ratingbarclass _rbview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public anywheresoftware.b4a.objects.ButtonWrapper _aqua = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fuchsia = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivvote = null;
public static int _alpha = 0;
public static int _red = 0;
public static int _green = 0;
public static int _blue = 0;
public com.fenrorel.b4a.xtraviews.MovieViewWrapper _animatedgif = null;
public com.fenrorel.b4a.controls.AnimatedGifViewWrapper _animatedgif2 = null;
public com.fenrorel.b4a.controls.AnimatedGifViewWrapper _animatedgif3 = null;
public com.fenrorel.b4a.controls.AnimatedGifViewWrapper _animatedgif4 = null;
public static anywheresoftware.b4a.phone.RingtoneManagerWrapper _rm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _s3g = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _s3r = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _craneleft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cranelight = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _craneright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cranesound = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.LabelWrapper _versionlabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelhilfe = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewhilfe = null;
public anywheresoftware.b4a.objects.LabelWrapper _hilfetext = null;
public torrovia.bt.portalkran.chatactivity _chatactivity = null;
public torrovia.bt.portalkran.secondaryactivity _secondaryactivity = null;
public torrovia.bt.portalkran.screensmanager _screensmanager = null;

/**
 * Name and MAC pair for a discovered device. Initialize marks it initialized and empties both
 * strings, and toString formats it through BA.TypeToString.
 */
public static class _nameandmac{
public boolean IsInitialized;
public String Name;
public String Mac;
public void Initialize() {
IsInitialized = true;
Name = "";
Mac = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Handles the "about" menu event: loads the splash layout and its animations, sets the rating bar
 * to 5 stars with step 1 and rating 5, hides the main panel, adds a bottom banner and shows the
 * version.
 */
public static String  _about_click() throws Exception{
mostCurrent._activity.LoadLayout("splashani",mostCurrent.activityBA);
mostCurrent._animatedgif.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rgbani1.gif",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._animatedgif3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anilogo.gif",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._animatedgif2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rgbani7.gif",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbview._setnumstars((int) (5));
mostCurrent._rbview._setstepsize((float) (1.0));
mostCurrent._rbview._setrating((float) (5.0));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._rbview._getnumstars()));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._rbview._getstepsize()));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._rbview._getrating()));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._rbview._getisindicator()));
mostCurrent._pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"AdView1","ca-app-pub-XXXXXXXXXXXXXXXX/INFO_AD_UNIT_ID");
// Places the banner at the bottom of the info panel: x is 0, y is 100% of the height minus 50 dip,
// and the size is 320×50 dip. For example, at density 2 on a 1280 px tall screen, y = 1280 − 100 =
// 1180 px and the height is 100 px.
mostCurrent._panelinfo.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
mostCurrent._versionlabel.setText(_versionno);
return "";
}
/**
 * With the first-time flag it initializes Bluetooth, detects a tablet, writes a start entry to the
 * log and opens device selection. On every call it loads the main layout, adds the menu and
 * initializes the media player.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mytw = null;
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_admin.Initialize(processBA,"admin");
_serial1.Initialize("serial1");
// Screen sizes greater than 6 count as a tablet; a size of exactly 6 does not.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>6) { 
_istablet = anywheresoftware.b4a.keywords.Common.True;
 }else {
_istablet = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.Log("IsTablet = "+BA.ObjectToString(_istablet));
// Creates the folder and opens both files in append mode and closes them, which creates them if
// missing without erasing existing content.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Portalkran");
anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).Close();
anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","ActLog.dat",anywheresoftware.b4a.keywords.Common.True).Close();
_mytw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Appends a start entry: the date in day.month.year form, a space and the time in 24-hour form on
// one line, then a text line and a dashed separator.
_mytw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mytw.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mytw.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mytw.WriteLine("Start nach Installation");
_mytw.WriteLine("--------------------");
_mytw.Close();
// On the first start, device selection begins at once, before the main layout is loaded.
_suche_click();
 };
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
// Each call passes a title and an event name, and clicks raise home_click, ende_click,
// suche_click, hilfe_click and about_click.
mostCurrent._activity.AddMenuItem("Home","Home");
mostCurrent._activity.AddMenuItem("Ende","Ende");
mostCurrent._activity.AddMenuItem("Suche","Suche");
mostCurrent._activity.AddMenuItem("Hilfe","Hilfe");
mostCurrent._activity.AddMenuItem("Info","about");
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
;
 };
// On a tablet re-creation, the static index restores the screen that was shown before.
if (_istablet==anywheresoftware.b4a.keywords.Common.True && _screenindex>0) { 
_showscreen(_screenindex);
 };
_menucount = (int) (0);
_mp.Initialize();
return "";
}
/**
 * Back opens a modal Yes/No dialog. No (NEGATIVE) returns True to consume the key, while Yes
 * returns False so HandleKeyDelayed finishes the activity. Every other key returns False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_res1 = anywheresoftware.b4a.keywords.Common.Msgbox2("Exit Portalkran ??","","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res1==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * On tablets with a screen shown, calls that screen object's Hide sub before the activity pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_istablet==anywheresoftware.b4a.keywords.Common.True && _screenindex>0) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,mostCurrent._currentscreen,"Hide");
 };
return "";
}
/**
 * If Bluetooth is off, it tries to enable it and toasts either the failure or the switching-on
 * message. If Bluetooth is already on, it calls _admin_statechanged with STATE_ON and 0.
 */
public static String  _activity_resume() throws Exception{
if (_admin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (_admin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Fehler beim Einschalten von Bluetooth !",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Schalte Bluetooth ein...",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_admin_statechanged(_admin.STATE_ON,(int) (0));
 };
return "";
}
/**
 * Appends each discovered device and rewrites the progress text, replacing "~" with the current
 * count; the third device shows "3".
 */
public static String  _admin_devicefound(String _name,String _mac) throws Exception{
main._nameandmac _na = null;
anywheresoftware.b4a.keywords.Common.Log(_name+":"+_mac);
_na = new main._nameandmac();
_na.Name = _name;
_na.Mac = _mac;
_founddevices.Add((Object)(_na));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Suche nach Trixi-Devices (~ Trixi-Teil gefunden !)...".replace("~",BA.NumberToString(_founddevices.getSize())));
return "";
}
/**
 * Hides the progress dialog, then either toasts that nothing was found or lets the user pick a
 * device by name and connects to its MAC. The result arrives at _serial1_connected.
 */
public static String  _admin_discoveryfinished() throws Exception{
anywheresoftware.b4a.objects.collections.List _listofnames = null;
int _i = 0;
main._nameandmac _auswahl = null;
int _index = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_founddevices.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Kein Trixi-Device gefunden",anywheresoftware.b4a.keywords.Common.True);
 }else {
_listofnames = new anywheresoftware.b4a.objects.collections.List();
_listofnames.Initialize();
{
final int step9 = 1;
// The loop runs from 0 to size−1, so the names list has the same order as _founddevices and the
// chosen index maps straight back to the right device.
final int limit9 = (int) (_founddevices.getSize()-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
_auswahl = new main._nameandmac();
_auswahl = (main._nameandmac)(_founddevices.Get(_i));
_listofnames.Add((Object)(_auswahl.Name));
 }
};
_index = 0;
// -1 means no item is preselected, and a cancel returns DialogResponse.CANCEL, which skips the
// connection.
_index = anywheresoftware.b4a.keywords.Common.InputList(_listofnames,"Wähle Trixi-Device...",(int) (-1),mostCurrent.activityBA);
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_connecteddevice = (main._nameandmac)(_founddevices.Get(_index));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Starte Verbindung nach: "+_connecteddevice.Name+" ("+_connecteddevice.Mac+")");
_serial1.Connect(processBA,_connecteddevice.Mac);
 };
 };
return "";
}
public static String  _admin_statechanged(int _newstate,int _oldstate) throws Exception{
return "";
}
/**
 * Asks the system to make the device discoverable for 5*60 = 300 seconds, then listens so a remote
 * device can connect. An accepted connection is also reported to _serial1_connected.
 */
public static String  _btnallowconnection_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE","");
_in.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION",(int) (5*60));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
_serial1.Listen(processBA);
return "";
}
/**
 * Lists paired devices by name and connects to the chosen device's MAC. Any exception on that path
 * is stored as the last exception and starts a discovery instead, whose results arrive at
 * _admin_devicefound.
 */
public static String  _btnsearchfordevices_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _devices = null;
anywheresoftware.b4a.objects.collections.List _listofnames = null;
int _i = 0;
int _index = 0;
Object _selecteddevicename = null;
Object _selecteddevicemac = null;
try { _devices = new anywheresoftware.b4a.objects.collections.Map();
_devices = _serial1.GetPairedDevices();
_listofnames = new anywheresoftware.b4a.objects.collections.List();
_listofnames.Initialize();
{
final int step11 = 1;
final int limit11 = (int) (_devices.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
// The map keys are the names, so the selected name is later used to look up its MAC in the same
// map.
_listofnames.Add(_devices.GetKeyAt(_i));
 }
};
_index = 0;
_index = anywheresoftware.b4a.keywords.Common.InputList(_listofnames,"Wähle Trixis Portalkran",(int) (-1),mostCurrent.activityBA);
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_selecteddevicename = _listofnames.Get(_index);
_selecteddevicemac = _devices.Get(_selecteddevicename);
_serial1.Connect(processBA,BA.ObjectToString(_selecteddevicemac));
 };
 } 
       catch (Exception e) {
			// The discovery list is reset before StartDiscovery, so counts and indexes cover only
			// this pass.
			processBA.setLastException(e);
_founddevices.Initialize();
if (_admin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Fehler beim Starten des Prozesses !",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Suche nach Trixis Interfaces...");
 };
 };
return "";
}
/**
 * Button 1 maps to screen 5; buttons 2 to 4 map to screens 2 to 4.
 */
public static String  _button1_click() throws Exception{
_showscreen((int) (5));
return "";
}
public static String  _button2_click() throws Exception{
_showscreen((int) (2));
return "";
}
public static String  _button3_click() throws Exception{
_showscreen((int) (3));
return "";
}
public static String  _button4_click() throws Exception{
_showscreen((int) (4));
// Besides showing screen 4, this adds a banner to the activity at the same bottom position as in
// _about_click.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"AdView1","ca-app-pub-XXXXXXXXXXXXXXXX/SCREEN_AD_UNIT_ID");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
return "";
}
/**
 * Runs _activity_create again with the first-time flag, repeating the Bluetooth setup, log entry
 * and device selection, then shows the main panel.
 */
public static String  _button5_click() throws Exception{
_activity_create(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _eingabe_click() throws Exception{
// Removes every view before loading layout "2", so that layout replaces the current screen.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("2",mostCurrent.activityBA);
return "";
}
/**
 * Appends an end entry with a timestamp and separator lines to the log, then finishes the activity
 * and exits the application.
 */
public static String  _ende_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mytw = null;
_mytw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mytw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mytw.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mytw.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mytw.WriteLine("Beendet");
_mytw.WriteLine("--------------------");
_mytw.WriteLine("********************");
_mytw.WriteLine("--------------------");
_mytw.Close();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Runs the process globals of main, chatactivity, secondaryactivity and screensmanager in that
 * order. The flag is set before the calls, so a failure, which is rethrown as a RuntimeException,
 * is not retried.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
chatactivity._process_globals();
secondaryactivity._process_globals();
screensmanager._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the shared Bluetooth, serial, list and media objects without initializing them;
 * _activity_create initializes _admin, _serial1 and _mp. It also sets the version string shown by
 * _about_click.
 */
public static String  _process_globals() throws Exception{
_istablet = false;
_screenindex = 0;
_admin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_serial1 = new anywheresoftware.b4a.objects.Serial();
_founddevices = new anywheresoftware.b4a.objects.collections.List();
_connecteddevice = new main._nameandmac();
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_actstatuswert = "";
_versionno = "";
_versionno = "1.3.1";
_alpha = 0;
_red = 0;
_green = 0;
_blue = 0;
_rm = new anywheresoftware.b4a.phone.RingtoneManagerWrapper();
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Hides the progress dialog and logs the outcome. On failure it logs and toasts the last
 * exception's message; on success it starts chatactivity.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log("verbunden: "+BA.ObjectToString(_success));
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Fehler beim Verbinden: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(chatactivity.getObject()));
 };
return "";
}
/**
 * On a tablet, the screen is built by screensmanager and added to _pnlsecondscreen; otherwise
 * secondaryactivity's ShowScreen is called with the index.
 */
public static String  _showscreen(int _index) throws Exception{
if (_istablet==anywheresoftware.b4a.keywords.Common.True) { 
// The old screen is hidden and the panel cleared only when a different index is requested. For
// example, going from 5 to 3 hides 5 first, while repeating 3 creates and adds another screen
// object without clearing the panel.
if (_screenindex>0 && _index!=_screenindex) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(main.mostCurrent.activityBA,main.mostCurrent._currentscreen,"Hide");
main.mostCurrent._pnlsecondscreen.RemoveAllViews();
 };
_screenindex = _index;
main.mostCurrent._currentscreen = screensmanager._createscreen(main.mostCurrent.activityBA,_index);
anywheresoftware.b4a.keywords.Common.CallSubNew2(main.mostCurrent.activityBA,main.mostCurrent._currentscreen,"AddToPanel",(Object)(main.mostCurrent._pnlsecondscreen));
 }else {
// CallSubDelayed2 calls ShowScreen once secondaryactivity is available, so the index is handed
// over across activities.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(mostCurrent.activityBA,(Object)(secondaryactivity.getObject()),"ShowScreen",(Object)(_index));
 };
return "";
}
/**
 * Same paired-device selection and discovery fallback as _btnsearchfordevices_click, with
 * different dialog and progress texts.
 */
public static String  _startimageview1_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _devices = null;
anywheresoftware.b4a.objects.collections.List _listofnames = null;
int _i = 0;
int _index = 0;
Object _selecteddevicename = null;
Object _selecteddevicemac = null;
try { _devices = new anywheresoftware.b4a.objects.collections.Map();
_devices = _serial1.GetPairedDevices();
_listofnames = new anywheresoftware.b4a.objects.collections.List();
_listofnames.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (_devices.getSize()-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
_listofnames.Add(_devices.GetKeyAt(_i));
 }
};
_index = 0;
_index = anywheresoftware.b4a.keywords.Common.InputList(_listofnames,"Wähle Trixis Device",(int) (-1),mostCurrent.activityBA);
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_selecteddevicename = _listofnames.Get(_index);
_selecteddevicemac = _devices.Get(_selecteddevicename);
_serial1.Connect(processBA,BA.ObjectToString(_selecteddevicemac));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_founddevices.Initialize();
if (_admin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Fehler beim Starten des Prozesses !",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Suche nach Trixis Devices...");
 };
 };
return "";
}
/**
 * Handles the "Suche" menu event and the first-start selection using the same
 * paired-list-then-discovery flow.
 */
public static String  _suche_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _devices = null;
anywheresoftware.b4a.objects.collections.List _listofnames = null;
int _i = 0;
int _index = 0;
Object _selecteddevicename = null;
Object _selecteddevicemac = null;
try { _devices = new anywheresoftware.b4a.objects.collections.Map();
_devices = _serial1.GetPairedDevices();
_listofnames = new anywheresoftware.b4a.objects.collections.List();
_listofnames.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (_devices.getSize()-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
_listofnames.Add(_devices.GetKeyAt(_i));
 }
};
_index = 0;
_index = anywheresoftware.b4a.keywords.Common.InputList(_listofnames,"Wähle Trixis Portalkran",(int) (-1),mostCurrent.activityBA);
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_selecteddevicename = _listofnames.Get(_index);
_selecteddevicemac = _devices.Get(_selecteddevicename);
_serial1.Connect(processBA,BA.ObjectToString(_selecteddevicemac));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_founddevices.Initialize();
if (_admin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Fehler beim Starten des Prozesses !",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Suche nach Trixis Interfaces...");
 };
 };
return "";
}
/**
 * Loads the sound from the assets into the shared player and plays it.
 */
public static String  _tklick() throws Exception{
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kran1.ogg");
_mp.Play();
return "";
}
/**
 * Replaces each view wrapper and _currentscreen with a new object for this instance, and resets
 * the menu count and dialog result.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlsecondscreen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._currentscreen = new Object();
mostCurrent._btnsearchfordevices = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnallowconnection = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btclosebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btlockbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._panelinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_menucount = 0;
_res1 = 0;
mostCurrent._rbview = new ratingbarclass();
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._aqua = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fuchsia = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ivvote = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._animatedgif = new com.fenrorel.b4a.xtraviews.MovieViewWrapper();
mostCurrent._animatedgif2 = new com.fenrorel.b4a.controls.AnimatedGifViewWrapper();
mostCurrent._animatedgif3 = new com.fenrorel.b4a.controls.AnimatedGifViewWrapper();
mostCurrent._animatedgif4 = new com.fenrorel.b4a.controls.AnimatedGifViewWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._s3g = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._s3r = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._craneleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cranelight = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._craneright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cranesound = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._versionlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelhilfe = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollviewhilfe = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._hilfetext = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Loads the help layout, prepares a scroll view with an inner height of 1000 dip, and adds a
 * size-14 help label to the activity with a 15 dip left margin, a width of 100% minus 25 dip and a
 * height of 100% minus 50 dip.
 */
public static String  _hilfe_click() throws Exception{
mostCurrent._activity.LoadLayout("hilfe",mostCurrent.activityBA);
mostCurrent._scrollviewhilfe.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._hilfetext.Initialize(mostCurrent.activityBA,"Hilfetext");
mostCurrent._hilfetext.setTextSize((float) (14));
mostCurrent._hilfetext.setText("\nHilfe für Portalkran\n\nHinweis: es lassen sich nur Tasten usw. ausführen wenn eine Verbindung zu einem BT-Gerät besteht.\nDies kann zum Probieren irgendein Gerät sein !\n\nNach erfolgreichem Verbindungsaufbau erscheint ein Auswahlbildschirm, auf dem das zu steuernde Gerät ausgewählt werden kann.\n\nDanach öffnet sich dann der jeweilige Screen der Steuerung.");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hilfetext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
return "";
}
public static String  _home_click() throws Exception{
// Loads the main layout on top of the current views and makes the main panel visible again, since
// _about_click hides it.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._pnlmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Plays the click sound, then opens the app store details page for this package with a view
 * intent.
 */
public static String  _ivvote_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_tklick();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id=torrovia.bt.portalkran");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
}
