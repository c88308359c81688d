/*
 * Runs the crane-model control screen of an Android app on the B4A runtime: it loads layouts,
 * sends short text commands through an AsyncStreams object opened on the serial connection held by
 * main, echoes traffic into a log text box, speaks announcements, appends timestamped entries to
 * Portalkran/MyLog.log on external storage, and turns the crane picture with timers. The lifecycle
 * code at the top creates the process BA on the first onCreate, polls with WaitForLayout until the
 * root layout has a width, and only then builds the activity BA. It then runs the process and
 * activity globals and raises activity_create and activity_resume. Later resumes go through
 * ResumeMessage. The static _xxx_yyy methods are event subs that processBA reaches by their
 * lowercased names, and they reach the views only through mostCurrent. Most state they share lives
 * in static fields, such as the crane angle _dw, the two light flags and the hook flag _hakenoben,
 * so it outlives any single activity instance.
 */
package torrovia.bt.portalkran;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

public class chatactivity extends Activity implements B4AActivity{
	/**
	 * Instance now in front; set in onCreate and onResume, cleared in onPause, and used by every
	 * static event sub to reach its views, so those subs expect a live instance.
	 */
	public static chatactivity mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero layout width; once true, any WaitForLayout
	 * still queued returns without repeating the setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it decides whether
	 * onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; once its measured size is known, that size is written
	 * into its layout params.
	 */
	BALayout layout;
	/**
	 * Process-wide BA made by the first onCreate; it raises every event sub and holds the weak
	 * reference to the current activity BA.
	 */
	public static BA processBA;
    /**
     * Per-instance BA created in afterFirstLayout; it stays null until then, and onResume uses
     * that to tell whether creation has finished.
     */
    BA activityBA;
    /**
     * Wrapper used as the sender for key events; it is null before afterFirstLayout, and onPause
     * returns early in that case.
     */
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu; null
     * means no options menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Fixed window options for this activity: not full screen, with a title.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so that only one instance remains, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Sets up the root layout and defers everything that needs view sizes to WaitForLayout, since
	 * the layout has no size yet right after setContentView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads the event subs of this
        // class and stores the screen density; later creations instead finish an older paused
        // instance, if it still exists and is not this one.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "torrovia.bt.portalkran", "torrovia.bt.portalkran.chatactivity");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (chatactivity).");
               p.finish();
            }
        }
        // Becomes current before the layout is ready, so WaitForLayout and afterFirstLayout can
        // check that they still belong to this instance.
        mostCurrent = this;
        // Drops the link to the previous activity BA so nothing uses it until afterFirstLayout
        // publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted next runs the setup for this instance; it first checks
		// again after 5 ms.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    /**
     * Runnable that re-posts itself every 5 ms while the layout width is 0, then freezes the
     * measured size and runs afterFirstLayout once. It quits early if setup is done or no instance
     * is current, for example after a pause during the wait.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params so the root keeps that
			// size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Creates the activity BA and activity wrapper, runs the globals, then raises activity_create
     * and activity_resume in that order; it does nothing if another instance has become current
     * while the layout was pending.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "torrovia.bt.portalkran", "torrovia.bt.portalkran.chatactivity");
        
        // Publishes the new activity BA through the process BA as a weak reference so this
        // activity is not held alive by it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static ViewWrapper.lastId counter before this activity's views are created.
        ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation only, then CREATE with both BAs,
        // and the activity wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "torrovia.bt.portalkran.chatactivity", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, through main, and then the activity globals; the globals
        // event reaches _globals, which allocates the view wrappers that activity_create fills
        // from the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (chatactivity) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst; clearing the flag right after means every later
        // creation in this process passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this activity or started another one, so currency is
		// checked again before the resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (chatactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection, so menu items added during
        // activity_create appear; a failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
        
	}
	/**
	 * Queues a menu item; the entry itself is built in onCreateOptionsMenu.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// Returns false when no item was added, so no menu is shown. Otherwise each queued item
		// gets its title, optional icon and a click listener, and items flagged addToBar are shown
		// in the action bar if there is room.
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // It is called through reflection because the method needs API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a clicked item raises the sub
			// "<name>_click" in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    /**
     * Window focus changes are forwarded only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and returns true so Android treats
	 * the click as handled.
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
     * Returns the class itself; activity_create passes it to the colour palette as the target for
     * its events.
     */
    public static Class<?> getObject() {
		return chatactivity.class;
	}
    /**
     * Both lookups are cached on the first key event, so subExists runs at most once per key
     * direction for each instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * If an activity_keypress sub exists, Back on API 18 or later is posted to the handler and
	 * consumed at once, while other keys are handled inline. Keys without a sub go to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code; kc carries the code when the call is posted
	 * rather than run inline.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from the sub consumes the key. A false result on Back finishes
			// the activity, and any other key with false falls through to Android.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                    return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Raises activity_keyup when that sub exists; a null or true result consumes the key, and
     * otherwise Android handles it.
     */
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later calls to getIntent return it instead of the one that started
	 * the activity.
	 */
	@Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}
    /**
     * Raises activity_pause with isFinishing as the user-closed flag, marks the process as paused
     * and clears mostCurrent. It does nothing if creation never reached afterFirstLayout.
     */
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (chatactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is paused but not finishing is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	/**
	 * Forgets the remembered instance so a later onCreate does not try to finish a destroyed
	 * activity.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
	    previousOne = null;
	}
	/**
	 * Becomes current again and posts the resume event; during the first creation activityBA is
	 * still null, and afterFirstLayout raises activity_resume itself instead.
	 */
	@Override public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    /**
     * Posted by onResume; when it runs, it raises activity_resume only if the activity it was made
     * for is still the current one, so a resume that was overtaken by another pause or instance is
     * dropped.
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
            BA.LogInfo("** Activity (chatactivity) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes activity results to processBA, which routes them to whatever started the request.
	 */
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which reaches _globals and allocates this instance's view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls main.initializeProcessGlobals by reflection under the app's package name; any failure
     * is rethrown as a RuntimeException, which stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Process-wide stream to the serial connection, created in _process_globals and opened in
 * activity_create only if not yet initialized; it is closed when the user closes the activity.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
/**
 * Shared text-to-speech object; it is released on every pause and set up again on resume.
 */
public static TTS _tts1 = null;
public static Phone.PhoneVibrate _vibrate = null;
/**
 * Shared player; the timer ticks and _cranesound_click initialize and load it again before each
 * play.
 */
public static MediaPlayerWrapper _mp = null;
/**
 * Name of the diy button last long-clicked for colour editing.
 */
public static String _teilname = "";
/**
 * Crane light state toggled by _cranelight_click; it picks the picture shown and the command sent.
 */
public static boolean _kranlicht1 = false;
/**
 * Stage light state toggled by _buehnelight_click, in the same way as the crane light.
 */
public static boolean _buehnenlicht1 = false;
public static Timer _temptimer = null;
/**
 * Last received message starting with "tempi1", read again by _tempislesen.
 */
public static String _tempstring = "";
/**
 * Current crane angle in degrees, shown in _winkelanzeige and applied as the rotation of
 * _cranepic; changed by the left and right buttons and by the six movement timers, and set to 0 by
 * _globals and activity_create.
 */
public static int _dw = 0;
/**
 * Hook position flag; true after _globals, and _hakenhoch_click and _hakenrunter_click each act
 * only from the opposite state.
 */
public static boolean _hakenoben = false;
public static String _auswahlwert = "";
/**
 * Copy of the whole log text taken when a message starting with "x" arrives; _awahl4_checkedchange
 * shows it again.
 */
public static String _arduinotemp = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Command box: the click handlers put a command here and call _btnsend_click, which sends and
 * clears it.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txtinput = null;
/**
 * Log box that _logmessage appends to; _btnsend_click empties it after each send.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txtlog = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsend = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btopenbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btclosebutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _startimageview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnspeak = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsend1 = null;
/**
 * Set true when TTS initialization does not throw and by the open button; _btnsend_click writes
 * its value to the debug log.
 */
public static boolean _statusauf = false;
public static String _actstatuswert = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblangle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _b = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _g = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _r = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _b4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _r1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _r4 = null;
public torrovia.bt.portalkran.colorpalette _mycol = null;
/**
 * Four name labels set up in _globals and placed in activity_create; _vl holds the four matching
 * value labels that _mycol_result fills.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _n = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _vl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _diy1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _diy2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _diy3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _diy4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _diy5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _diy6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _gminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _gplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _rplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _dimminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _dimplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startstop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button14 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * Prefix such as "Signal 3 :" chosen by _button2_click to _button9_click and used by
 * _button11_click to _button14_click in speech and log.
 */
public static String _signalname = "";
public ImageViewWrapper _w = null;
public ButtonWrapper _aqua = null;
public ButtonWrapper _fuchsia = null;
public CanvasWrapper.BitmapWrapper _bmpr = null;
public CanvasWrapper.BitmapWrapper _bmpg = null;
public PanelWrapper _panelhg = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public PanelWrapper _pnl5050 = null;
public ImageViewWrapper _s3g = null;
public ImageViewWrapper _s3r = null;
public ImageViewWrapper _craneleft = null;
public ImageViewWrapper _craneright = null;
public ImageViewWrapper _craneview = null;
public AdViewWrapper _adview1 = null;
public PanelWrapper _cranepic = null;
public CanvasWrapper.BitmapWrapper _bitmapcrane = null;
public ImageViewWrapper _hakenhoch = null;
public ImageViewWrapper _hakenrunter = null;
public ButtonWrapper _buttonganzlinks = null;
public ButtonWrapper _button60l = null;
public ButtonWrapper _buttonganzrechts = null;
public ButtonWrapper _button50r = null;
/**
 * Six movement timers that each step _dw by one degree every 80 ms toward a fixed angle; the
 * buttons that start one also stop others, and each tick stops the timers for the other targets.
 */
public Timer _timerlinks = null;
public Timer _timerlinks60 = null;
public Timer _timerlinks89 = null;
public Timer _timerrechts = null;
public Timer _timerrechts50 = null;
public Timer _timerrechts84 = null;
public LabelWrapper _winkelanzeige = null;
public ButtonWrapper _buttonstop = null;
public ImageViewWrapper _cranelight = null;
public ImageViewWrapper _cranesound = null;
public ImageViewWrapper _buehnelight = null;
public PanelWrapper _awahlpanel = null;
public CompoundButtonWrapper.RadioButtonWrapper _awahl1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _awahl2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _awahl3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _awahl4 = null;
public CompoundButtonWrapper.RadioButtonWrapper _awahl5 = null;
public ImageViewWrapper _cranepichg = null;
public ButtonWrapper _buttonlr = null;
public ButtonWrapper _buttonll = null;
public LabelWrapper _labeltemp = null;
public LabelWrapper _labeltemp2 = null;
public LabelWrapper _labeltemp3 = null;
public ImageViewWrapper _tempbutton = null;
public torrovia.bt.portalkran.main _main = null;
public torrovia.bt.portalkran.secondaryactivity _secondaryactivity = null;
public torrovia.bt.portalkran.screensmanager _screensmanager = null;
/**
 * Builds the Screen4 screen, opens the stream, TTS and log files, and restores saved button
 * colours. Each step that can fail sits in its own try block that stores the exception in
 * processBA, so for example a missing diy3.ini does not stop the images, ad view or state reset
 * that follow.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds its views to the wrappers allocated in _globals, so every later line
// here relies on that call.
mostCurrent._activity.LoadLayout("Screen4",mostCurrent.activityBA);
try {
// The palette gets this class as its event target and "mycol" as its prefix, so its result arrives
// in _mycol_result.
mostCurrent._mycol._initialize(mostCurrent.activityBA,mostCurrent._activity,(Object)(chatactivity.getObject()),"mycol");
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
// Scale example: with Density 2 and an activity area of 860 by 1600 px, the screen diagonal
// matches the reference diagonal, so _scale is 1 and the labels get size 18; an area twice as
// large each way gives a scale of 2 and size 36.
try {
// text scale relative to a 430x800 dip reference screen
float _scale = (float) (Common.Sqrt((Common.PerYToCurrent(100f,mostCurrent.activityBA)*Common.PerYToCurrent(100f,mostCurrent.activityBA)+Common.PerXToCurrent(100f,mostCurrent.activityBA)*Common.PerXToCurrent(100f,mostCurrent.activityBA))/(Common.Power(430f*Common.Density,2.0)+Common.Power(800f*Common.Density,2.0))));
// Square cell size of 5% of the larger screen side; on a 1080 by 1920 px area it is max(54, 96) =
// 96 px.
int _size = (int) (Common.Max(Common.PerXToCurrent(5f,mostCurrent.activityBA),Common.PerYToCurrent(5f,mostCurrent.activityBA)));
// Adds four rows, i from 0 to 3 inclusive: name labels at x = _size, value labels at x = 2*_size
// with double width. Rows start at 6.5*_size and step by _size, so with _size 96 they sit at y =
// 624, 720, 816 and 912.
for (int _i = 0;_i <= 3;_i++) {
mostCurrent._n[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._n[_i].setTextColor(Colors.White);
mostCurrent._n[_i].setTextSize(18f*_scale);
mostCurrent._activity.AddView((View)(mostCurrent._n[_i].getObject()),_size,(int) (6.5*_size+_i*_size),_size,_size);
mostCurrent._vl[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._vl[_i].setTextColor(Colors.White);
mostCurrent._vl[_i].setTextSize(18f*_scale);
mostCurrent._activity.AddView((View)(mostCurrent._vl[_i].getObject()),_size*2,(int) (6.5*_size+_i*_size),_size*2,_size);
}
// The A:, R:, G: and B: name labels get their text but stay hidden, so only the value labels show.
mostCurrent._n[0].setVisible(false);
mostCurrent._n[1].setVisible(false);
mostCurrent._n[2].setVisible(false);
mostCurrent._n[3].setVisible(false);
mostCurrent._n[0].setText((Object)("A:"));
mostCurrent._n[1].setText((Object)("R:"));
mostCurrent._n[2].setText((Object)("G:"));
mostCurrent._n[3].setText((Object)("B:"));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
// The stream is static, so an activity that is created again reuses an open stream. The "AStream"
// prefix routes its events to _astream_newdata, _astream_error and _astream_terminated.
if (!_astream.IsInitialized()) { 
try {
_astream.Initialize(processBA,main._serial1.getInputStream(),main._serial1.getOutputStream(),"AStream");
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
 };
// Makes the log box span the full screen width.
mostCurrent._txtlog.setWidth(Common.PerXToCurrent(100f,mostCurrent.activityBA));
try {
// The outcome of TTS setup arrives later in _tts1_ready; _statusauf becomes true only if this call
// itself does not throw.
_tts1.Initialize(processBA,"TTS1");
_statusauf = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
try {
// Creates the Portalkran folder, then opens and closes both files in append mode so they exist
// without losing earlier content. After that it appends a start entry: a "dd.MM.yyyy HH:mm:ss"
// line, the message and a dashed separator.
File.MakeDir(File.getDirRootExternal(),"Portalkran");
File.OpenOutput(File.getDirRootExternal()+"/Portalkran/","MyLog.log",true).Close();
File.OpenOutput(File.getDirRootExternal()+"/Portalkran/","ActLog.dat",true).Close();
File.TextWriterWrapper _mylog = new File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(File.OpenOutput(File.getDirRootExternal()+"/Portalkran/","MyLog.log",true).getObject()));
// The date and time formats are set before writing; every log writer in this class sets the same
// patterns again before its own entry.
DateTime.setDateFormat("dd.MM.yyyy");
DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(DateTime.Date(DateTime.getNow()));
_mylog.WriteLine(" "+DateTime.Time(DateTime.getNow()));
_mylog.WriteLine("Jestartet");
_mylog.WriteLine("--------------------");
_mylog.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
try {
// Each diyN.ini is read in its own try, so a missing or malformed file leaves only that button
// without its saved colour.
_readtextreader1();
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
try {
_readtextreader2();
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
try {
_readtextreader3();
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
try {
_readtextreader4();
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
try {
_readtextreader5();
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
try {
_readtextreader6();
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
try {
// Initial signal images: _r, _b and _s3r show r.png, _g, _w and _s3g show gpress.png, and _r4
// shows r4pressed.png.
mostCurrent._r.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"r.png").getObject()));
mostCurrent._g.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"gpress.png").getObject()));
mostCurrent._b.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"r.png").getObject()));
mostCurrent._w.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"gpress.png").getObject()));
mostCurrent._s3r.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"r.png").getObject()));
mostCurrent._s3g.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"gpress.png").getObject()));
mostCurrent._r4.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"r4pressed.png").getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
// Adds a banner ad view 320 by 50 dip at the left edge, with its bottom on the bottom edge of the
// screen, and requests an ad.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"AdView1","ca-app-pub-0000000000000000/0000000000");
mostCurrent._activity.AddView((View)(mostCurrent._adview1.getObject()),Common.DipToCurrent(0),Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.DipToCurrent(320),Common.DipToCurrent(50));
mostCurrent._adview1.LoadAd();
// Resets the angle and turns both lights off in state; the hook starts up, so only the down button
// is enabled, which matches _hakenoben being true after _globals.
_dw = 0;
_kranlicht1 = anywheresoftware.b4a.keywords.Common.False;
_buehnenlicht1 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._hakenhoch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hakenrunter.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The stream is closed only when the user closed the activity, so a pause for rotation or
 * backgrounding keeps the connection. TTS is released on every pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_astream.Close();
 };
_tts1.Release();
return "";
}
/**
 * Initializes TTS again when the pause released it.
 */
public static String  _activity_resume() throws Exception{
if (_tts1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_tts1.Initialize(processBA,"TTS1");
 };
return "";
}
/**
 * Shows a long toast and disables the send button and command box; since _txtinput_enterpressed
 * checks the button, Enter also stops sending.
 */
public static String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Verbindung ist unterbrochen",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsend.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtinput.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Incoming bytes are decoded as UTF-8 and passed to _logmessage with an empty tag, so temperature
 * parsing applies to each received buffer.
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
_logmessage("",anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8"));
return "";
}
/**
 * A terminated stream is handled exactly like a stream error.
 */
public static String  _astream_terminated() throws Exception{
_astream_error();
return "";
}
/**
 * Each awahl option adds a screen layout with LoadLayout and sends commands; this one sends "res"
 * and then "sb3" as two separate writes.
 */
public static String  _awahl1_checkedchange(boolean _checked) throws Exception{
mostCurrent._activity.LoadLayout("Screen5",mostCurrent.activityBA);
mostCurrent._txtinput.setText((Object)("res"));
_btnsend_click();
mostCurrent._txtinput.setText((Object)("sb3"));
_btnsend_click();
return "";
}
public static String  _awahl2_checkedchange(boolean _checked) throws Exception{
mostCurrent._activity.LoadLayout("Screen2",mostCurrent.activityBA);
mostCurrent._txtinput.setText((Object)("sb6"));
_btnsend_click();
return "";
}
/**
 * Adds Screen3 and sends "s8".
 */
public static String  _awahl3_checkedchange(boolean _checked) throws Exception{
mostCurrent._activity.LoadLayout("Screen3",mostCurrent.activityBA);
mostCurrent._txtinput.setText((Object)("s8"));
_btnsend_click();
return "";
}
/**
 * Adds Screen4 again and shows the last stored _arduinotemp text in the temperature label.
 */
public static String  _awahl4_checkedchange(boolean _checked) throws Exception{
mostCurrent._activity.LoadLayout("Screen4",mostCurrent.activityBA);
mostCurrent._labeltemp.setText((Object)(_arduinotemp));
return "";
}
/**
 * Signal 2 red: sends "b", speaks and logs it, then disables _b and enables _w, so only the
 * opposite aspect can be chosen next.
 */
public static String  _b_click() throws Exception{
mostCurrent._txtinput.setText((Object)("b"));
_btnsend_click();
_tts1.Speak("Signal 2 Rot",anywheresoftware.b4a.keywords.Common.True);
// Log entry in three lines, appended to MyLog.log: date and time, the event text, then a dashed
// separator.
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine("Signal 2 Rot");
_mylog.WriteLine("--------------------");
_mylog.Close();
mostCurrent._b.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"r.png").getObject()));
mostCurrent._w.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gpress.png").getObject()));
mostCurrent._b.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._w.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Tick of timerrechts, every 80 ms after _buttonganzrechts_click: it plays kran2.ogg, stops the
 * other timers, adds one degree and turns the picture. It stops at 150, so starting from 0 it
 * takes 150 ticks, about 12 seconds.
 */
public static String  _b1rtimer_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("B1rtimer_Tick");
try { _mp.Initialize();
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kran2.ogg");
_mp.Play();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); };
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dw = (int) (_dw+1);
mostCurrent._winkelanzeige.setText((Object)(_dw));
// The panel is wrapped as a ConcreteViewWrapper so _setrotation can reach the underlying view; a
// failure is stored and the tick goes on.
try { _setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._cranepic.getObject()))),(float) (_dw));
 } 
       catch (Exception e26) {
			processBA.setLastException(e26); };
if (_dw==150) { 
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try { _mp.Stop();
_mp.Release();
 } 
       catch (Exception e31) {
			processBA.setLastException(e31); };
 };
return "";
}
/**
 * Tick of timerlinks, started by _buttonganzlinks_click: it subtracts one degree per tick and
 * stops the timer and player when _dw reaches -150.
 */
public static String  _b1timer_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("B1timer_Tick");
try { _mp.Initialize();
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kran2.ogg");
_mp.Play();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); };
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dw = (int) (_dw-1);
mostCurrent._winkelanzeige.setText((Object)(_dw));
try { _setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._cranepic.getObject()))),(float) (_dw));
 } 
       catch (Exception e19) {
			processBA.setLastException(e19); };
if (_dw==-150) { 
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try { _mp.Stop();
_mp.Release();
 } 
       catch (Exception e24) {
			processBA.setLastException(e24); };
 };
return "";
}
/**
 * Tick of timerrechts50: it moves _dw one step toward 11 from either side and stops at 11; from 30
 * it takes 19 ticks, and from -5 it takes 16 ticks.
 */
public static String  _b1timer50r_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("B1timer50r_Tick");
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Above the target it counts down, otherwise up; equality is then checked after the step, so a
// start value of exactly 11 first moves to 12 and comes back on the next tick.
if (_dw>11) { 
_dw = (int) (_dw-1);
 }else {
_dw = (int) (_dw+1);
 };
mostCurrent._winkelanzeige.setText((Object)(_dw));
try { _setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._cranepic.getObject()))),(float) (_dw));
 } 
       catch (Exception e37) {
			processBA.setLastException(e37); };
if (_dw==11) { 
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Tick of timerlinks60: it steps _dw toward -15 and stops there; from 0 that is 15 ticks, about
 * 1.2 seconds.
 */
public static String  _b1timer60l_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("B1timer60l_Tick");
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_dw> -15) { 
_dw = (int) (_dw-1);
 }else {
_dw = (int) (_dw+1);
 };
mostCurrent._winkelanzeige.setText((Object)(_dw));
try { _setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._cranepic.getObject()))),(float) (_dw));
 } 
       catch (Exception e21) {
			processBA.setLastException(e21); };
if (_dw==-15) { 
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Tick of timerrechts84: it steps _dw toward 84 and stops there; from 0 that is 84 ticks, about
 * 6.7 seconds.
 */
public static String  _b1timer84r_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("B1Timer84r_Tick");
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_dw>84) { 
_dw = (int) (_dw-1);
 }else {
_dw = (int) (_dw+1);
 };
mostCurrent._winkelanzeige.setText((Object)(_dw));
try { _setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._cranepic.getObject()))),(float) (_dw));
 } 
       catch (Exception e21) {
			processBA.setLastException(e21); };
if (_dw==84) { 
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Tick of timerlinks89: it steps _dw toward -89 and stops there; from -100 it counts up 11 ticks.
 */
public static String  _b1timer89l_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("B1timer89l_Tick");
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_dw> -89) { 
_dw = (int) (_dw-1);
 }else {
_dw = (int) (_dw+1);
 };
mostCurrent._winkelanzeige.setText((Object)(_dw));
try { _setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._cranepic.getObject()))),(float) (_dw));
 } 
       catch (Exception e21) {
			processBA.setLastException(e21); };
if (_dw==-89) { 
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The colour channel buttons each send one fixed word; this one sends "bminus".
 */
public static String  _bminus_click() throws Exception{
mostCurrent._txtinput.setText((Object)("bminus"));
_btnsend_click();
return "";
}
public static String  _bplus_click() throws Exception{
mostCurrent._txtinput.setText((Object)("bplus"));
_btnsend_click();
return "";
}
/**
 * Finishing means the following pause reports a user close, which closes the stream.
 */
public static String  _btclosebutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btclosebutton_longclick() throws Exception{
return "";
}
/**
 * Sends whatever is in the command box as UTF-8 bytes over the stream, echoes it through
 * _logmessage, then empties both the log box and the command box. The handlers that put a command
 * in the box rely on this send-and-clear behaviour.
 */
public static String  _btnsend_click() throws Exception{
_astream.Write(mostCurrent._txtinput.getText().getBytes("UTF8"));
mostCurrent._txtinput.SelectAll();
mostCurrent._txtinput.RequestFocus();
// The echo runs before the boxes are cleared, so an outgoing text that starts with "tempi1" or "x"
// is parsed the same way as incoming data.
_logmessage("",mostCurrent._txtinput.getText());
mostCurrent._txtlog.setText((Object)(""));
mostCurrent._txtinput.setText((Object)(""));
// Writes the current _statusauf value to the debug log.
if (_statusauf==anywheresoftware.b4a.keywords.Common.True) { 
_logwrite(BA.ObjectToString(_statusauf));
 };
if (_statusauf==anywheresoftware.b4a.keywords.Common.False) { 
_logwrite(BA.ObjectToString(_statusauf));
 };
return "";
}
public static String  _btnspeak_click() throws Exception{
_tts1.Speak("Schliessen",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnspeak1_click() throws Exception{
_tts1.Speak("Fade",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sends "3", sets _statusauf and speaks the announcement.
 */
public static String  _btopenbutton_click() throws Exception{
mostCurrent._txtinput.setText((Object)("3"));
_statusauf = anywheresoftware.b4a.keywords.Common.True;
_btnsend_click();
_tts1.Speak("F\u00e4iden Drei",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btopenbutton_longclick() throws Exception{
return "";
}
/**
 * Toggles the stage light: off to on loads the lit background and icon and sends "blan"; on to off
 * loads the plain images and sends "blaus".
 */
public static String  _buehnelight_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpb = null;
_bmpb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (_buehnenlicht1==anywheresoftware.b4a.keywords.Common.False) { 
_bmpb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hgbuehnean.png");
mostCurrent._cranepichg.SetBackgroundImage((android.graphics.Bitmap)(_bmpb.getObject()));
_buehnenlicht1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._buehnelight.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cranelichtan.png").getObject()));
mostCurrent._txtinput.setText((Object)("blan"));
_btnsend_click();
 }else {
_bmpb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hgbuehne.png");
mostCurrent._cranepichg.SetBackgroundImage((android.graphics.Bitmap)(_bmpb.getObject()));
_buehnenlicht1 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._buehnelight.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cranelicht.png").getObject()));
mostCurrent._txtinput.setText((Object)("blaus"));
_btnsend_click();
 };
return "";
}
/**
 * Runs the whole _activity_create again on the current activity, including LoadLayout, placing the
 * labels and adding the ad view.
 */
public static String  _button10_click() throws Exception{
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Aspect buttons of the signal panel: each hides panel2, sends its code and speaks and logs
 * _signalname plus the aspect; after _button3_click this one speaks "Signal 2 :Rot".
 */
public static String  _button11_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtinput.setText((Object)("r"));
_btnsend_click();
_tts1.Speak(_signalname+"Rot",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(_signalname+"Rot");
_mylog.WriteLine("--------------------");
_mylog.Close();
return "";
}
public static String  _button12_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtinput.setText((Object)("sh1"));
_btnsend_click();
_tts1.Speak(_signalname+"Schutzhalt",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(_signalname+"Schutzhalt SH1");
_mylog.WriteLine("--------------------");
_mylog.Close();
return "";
}
public static String  _button13_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtinput.setText((Object)("hp2"));
_btnsend_click();
_tts1.Speak(_signalname+"Langsamfahrt",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(_signalname+"Langsamfahrt HP2");
_mylog.WriteLine("--------------------");
_mylog.Close();
return "";
}
public static String  _button14_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtinput.setText((Object)("hp1"));
_btnsend_click();
_tts1.Speak(_signalname+"Gr\u00fcn",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(_signalname+"HP1");
_mylog.WriteLine("--------------------");
_mylog.Close();
return "";
}
/**
 * Signal picker: shows panel2 and sets the prefix used by the aspect buttons; _button3_click to
 * _button9_click do the same for signals 2 to 8.
 */
public static String  _button2_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_signalname = "Signal 1 :";
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_signalname = "Signal 2 :";
return "";
}
public static String  _button4_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_signalname = "Signal 3 :";
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_signalname = "Signal 4 :";
return "";
}
/**
 * Sends "r11", stops timerrechts and starts timerrechts50, which moves the picture to 11 degrees
 * at 80 ms per degree.
 */
public static String  _button50r_click() throws Exception{
mostCurrent._txtinput.setText((Object)("r11"));
_btnsend_click();
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts50.Initialize(processBA,"B1Timer50r",(long) (80));
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button6_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_signalname = "Signal 5 :";
return "";
}
/**
 * Sends "l9" and restarts timerlinks60 toward -15 degrees.
 */
public static String  _button60l_click() throws Exception{
mostCurrent._txtinput.setText((Object)("l9"));
_btnsend_click();
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks60.Initialize(processBA,"B1Timer60l",(long) (80));
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button7_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_signalname = "Signal 6 :";
return "";
}
public static String  _button8_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_signalname = "Signal 7 :";
return "";
}
public static String  _button9_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_signalname = "Signal 8 :";
return "";
}
/**
 * Sends "l140", stops all six movement timers so only one runs, then starts timerlinks toward -150
 * degrees.
 */
public static String  _buttonganzlinks_click() throws Exception{
mostCurrent._txtinput.setText((Object)("l140"));
_btnsend_click();
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks.Initialize(processBA,"B1Timer",(long) (80));
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sends "r130", stops all six movement timers, then starts timerrechts toward 150 degrees.
 */
public static String  _buttonganzrechts_click() throws Exception{
mostCurrent._txtinput.setText((Object)("r130"));
_btnsend_click();
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts.Initialize(processBA,"B1rTimer",(long) (80));
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sends "l89" and restarts timerlinks89 toward -89 degrees.
 */
public static String  _buttonll_click() throws Exception{
mostCurrent._txtinput.setText((Object)("l89"));
_btnsend_click();
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks89.Initialize(processBA,"B1Timer89l",(long) (80));
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sends "r84" and restarts timerrechts84 toward 84 degrees.
 */
public static String  _buttonlr_click() throws Exception{
mostCurrent._txtinput.setText((Object)("r84"));
_btnsend_click();
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts84.Initialize(processBA,"B1Timer84r",(long) (80));
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Stops and releases the shared player, sends "stop" and disables all six movement timers, so _dw
 * and the picture stay at the current angle.
 */
public static String  _buttonstop_click() throws Exception{
_mp.Initialize();
_mp.Stop();
_mp.Release();
mostCurrent._txtinput.setText((Object)("stop"));
_btnsend_click();
mostCurrent._timerlinks.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks60.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerlinks89.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts50.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timerrechts84.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows imageview1 only while the checkbox is unchecked.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sends "l1" and turns the picture one degree to the left; unlike the timers, there is no limit
 * here.
 */
public static String  _craneleft_click() throws Exception{
mostCurrent._txtinput.setText((Object)("l1"));
_btnsend_click();
_dw = (int) (_dw-1);
try { _setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._cranepic.getObject()))),(float) (_dw));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
mostCurrent._winkelanzeige.setText((Object)(_dw));
return "";
}
/**
 * Toggles the crane light, in the same pattern as the stage light: it swaps the crane picture and
 * icon and sends "clan" or "claus".
 */
public static String  _cranelight_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpc = null;
_bmpc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (_kranlicht1==anywheresoftware.b4a.keywords.Common.False) { 
_bmpc.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pc000ban.png");
mostCurrent._cranepic.SetBackgroundImage((android.graphics.Bitmap)(_bmpc.getObject()));
_kranlicht1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._cranelight.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cranelichtan.png").getObject()));
mostCurrent._txtinput.setText((Object)("clan"));
_btnsend_click();
 }else {
_bmpc.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pc000baus.png");
mostCurrent._cranepic.SetBackgroundImage((android.graphics.Bitmap)(_bmpc.getObject()));
_kranlicht1 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cranelight.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cranelicht.png").getObject()));
mostCurrent._txtinput.setText((Object)("claus"));
_btnsend_click();
 };
return "";
}
/**
 * Sends "r1" and turns the picture one degree to the right, with no limit.
 */
public static String  _craneright_click() throws Exception{
mostCurrent._txtinput.setText((Object)("r1"));
_btnsend_click();
_dw = (int) (_dw+1);
try { _setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._cranepic.getObject()))),(float) (_dw));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
mostCurrent._winkelanzeige.setText((Object)(_dw));
return "";
}
/**
 * Sends the text "Kranmotor gestartet" as a command, then plays kran1.ogg and switches the icon; a
 * player failure is stored and the icon stays as speak32.png.
 */
public static String  _cranesound_click() throws Exception{
mostCurrent._txtinput.setText((Object)("Kranmotor gestartet"));
_btnsend_click();
mostCurrent._cranesound.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speak32.png").getObject()));
try { _mp.Initialize();
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kran1.ogg");
_mp.Play();
mostCurrent._cranesound.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speakaus.png").getObject()));
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); };
return "";
}
/**
 * Sends main's current alpha, red, green and blue values joined by commas; holding 255, 10, 20 and
 * 30 gives "255,10,20,30".
 */
public static String  _diy1_click() throws Exception{
mostCurrent._txtinput.setText((Object)(BA.NumberToString(main._alpha)+","+BA.NumberToString(main._red)+","+BA.NumberToString(main._green)+","+BA.NumberToString(main._blue)));
_btnsend_click();
return "";
}
/**
 * Gives the button a transparent background with 20 dip rounded corners, opens the colour palette
 * on it and records "diy1" in _teilname; the palette's answer arrives in _mycol_result.
 */
public static String  _diy1_longclick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _md = null;
_cn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cn.Initialize((android.view.View)(mostCurrent._diy1.getObject()));
_md = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_md.Initialize(Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy1.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
mostCurrent._mycol._changecolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._diy1.getObject()))));
_teilname = "diy1";
return "";
}
/**
 * Same as _diy1_click: sends main's four colour values as comma-separated text.
 */
public static String  _diy2_click() throws Exception{
mostCurrent._txtinput.setText((Object)(BA.NumberToString(main._alpha)+","+BA.NumberToString(main._red)+","+BA.NumberToString(main._green)+","+BA.NumberToString(main._blue)));
_btnsend_click();
return "";
}
/**
 * Same as _diy1_longclick for diy2: transparent rounded background, palette opened on this button,
 * "diy2" recorded.
 */
public static String  _diy2_longclick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _md = null;
_cn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cn.Initialize((android.view.View)(mostCurrent._diy2.getObject()));
_md = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_md.Initialize(Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy2.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
mostCurrent._mycol._changecolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._diy2.getObject()))));
_teilname = "diy2";
return "";
}
/**
 * Same as _diy1_click: sends main's four colour values as comma-separated text.
 */
public static String  _diy3_click() throws Exception{
mostCurrent._txtinput.setText((Object)(BA.NumberToString(main._alpha)+","+BA.NumberToString(main._red)+","+BA.NumberToString(main._green)+","+BA.NumberToString(main._blue)));
_btnsend_click();
return "";
}
/**
 * Same as _diy1_longclick for diy3.
 */
public static String  _diy3_longclick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _md = null;
_cn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cn.Initialize((android.view.View)(mostCurrent._diy3.getObject()));
_md = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_md.Initialize(Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy3.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
mostCurrent._mycol._changecolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._diy3.getObject()))));
_teilname = "diy3";
return "";
}
/**
 * Same as _diy1_click: sends main's four colour values as comma-separated text.
 */
public static String  _diy4_click() throws Exception{
mostCurrent._txtinput.setText((Object)(BA.NumberToString(main._alpha)+","+BA.NumberToString(main._red)+","+BA.NumberToString(main._green)+","+BA.NumberToString(main._blue)));
_btnsend_click();
return "";
}
/**
 * Same as _diy1_longclick for diy4.
 */
public static String  _diy4_longclick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _md = null;
_cn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cn.Initialize((android.view.View)(mostCurrent._diy4.getObject()));
_md = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_md.Initialize(Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy4.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
mostCurrent._mycol._changecolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._diy4.getObject()))));
_teilname = "diy4";
return "";
}
/**
 * Same as _diy1_click: sends main's four colour values as comma-separated text.
 */
public static String  _diy5_click() throws Exception{
mostCurrent._txtinput.setText((Object)(BA.NumberToString(main._alpha)+","+BA.NumberToString(main._red)+","+BA.NumberToString(main._green)+","+BA.NumberToString(main._blue)));
_btnsend_click();
return "";
}
/**
 * Same as _diy1_longclick for diy5.
 */
public static String  _diy5_longclick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _md = null;
_cn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cn.Initialize((android.view.View)(mostCurrent._diy5.getObject()));
_md = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_md.Initialize(Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy5.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
mostCurrent._mycol._changecolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._diy5.getObject()))));
_teilname = "diy5";
return "";
}
/**
 * Same as _diy1_click: sends main's four colour values as comma-separated text.
 */
public static String  _diy6_click() throws Exception{
mostCurrent._txtinput.setText((Object)(BA.NumberToString(main._alpha)+","+BA.NumberToString(main._red)+","+BA.NumberToString(main._green)+","+BA.NumberToString(main._blue)));
_btnsend_click();
return "";
}
/**
 * Same as _diy1_longclick for diy6.
 */
public static String  _diy6_longclick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _md = null;
_cn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cn.Initialize((android.view.View)(mostCurrent._diy6.getObject()));
_md = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_md.Initialize(Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy6.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
mostCurrent._mycol._changecolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._diy6.getObject()))));
_teilname = "diy6";
return "";
}
/**
 * Finishes the activity, which leads to a user-closed pause.
 */
public static String  _ende_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSensors _ps = null;
_ps = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
mostCurrent._activity.Finish();
return "";
}
/**
 * Sends "a" and speaks the announcement.
 */
public static String  _fade7_click() throws Exception{
mostCurrent._txtinput.setText((Object)("a"));
_btnsend_click();
_tts1.Speak("F\u00e4iden Alle",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Signal 1 green: sends "g", speaks and logs it, then enables _r and disables _g, so only red can
 * be chosen next.
 */
public static String  _g_click() throws Exception{
mostCurrent._txtinput.setText((Object)("g"));
_btnsend_click();
_tts1.Speak("Signal 1 Gr\u00fcn",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine("Signal 1 Gr\u00fcn");
_mylog.WriteLine("--------------------");
_mylog.Close();
mostCurrent._r.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rpress.png").getObject()));
mostCurrent._g.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"g.png").getObject()));
mostCurrent._r.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._g.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs on every activity creation, before activity_create. It allocates fresh wrappers for this
 * instance and resets several static values: _statusauf, _signalname, _dw to 0, _hakenoben to
 * true, _auswahlwert and _arduinotemp. A recreated activity therefore starts from these values
 * even though the fields are static.
 */
public static String  _globals() throws Exception{
mostCurrent._txtinput = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtlog = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsend = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btopenbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btclosebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._startimageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnspeak = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsend1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_statusauf = false;
_actstatuswert = "";
mostCurrent._lblangle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._g = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._r = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._b4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._r1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._r4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mycol = new torrovia.bt.portalkran.colorpalette();
// Arrays of four labels each; every slot gets its own wrapper because activity_create calls
// Initialize on indexes 0 to 3.
mostCurrent._n = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._n.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._n[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._vl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = mostCurrent._vl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._vl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._diy1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diy2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diy3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diy4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diy5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diy6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bminus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._gminus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._gplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rminus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dimminus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dimplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._startstop = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_signalname = "";
mostCurrent._w = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._aqua = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fuchsia = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmpr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The red and green bitmaps are loaded from assets already here, before any layout exists.
mostCurrent._bmpr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"r.png");
mostCurrent._bmpg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"g.png");
mostCurrent._panelhg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._pnl5050 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._s3g = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._s3r = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._craneleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._craneright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._craneview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._cranepic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bitmapcrane = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_dw = 0;
_hakenoben = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._hakenhoch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._hakenrunter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._buttonganzlinks = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button60l = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonganzrechts = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button50r = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timerlinks = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timerlinks60 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timerlinks89 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timerrechts = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timerrechts50 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timerrechts84 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._winkelanzeige = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttonstop = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cranelight = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cranesound = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._buehnelight = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._awahlpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._awahl1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._awahl2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._awahl3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._awahl4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._awahl5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_auswahlwert = "";
_arduinotemp = "";
mostCurrent._cranepichg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._buttonlr = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonll = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labeltemp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltemp2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltemp3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tempbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _gminus_click() throws Exception{
mostCurrent._txtinput.setText((Object)("gminus"));
_btnsend_click();
return "";
}
public static String  _gplus_click() throws Exception{
mostCurrent._txtinput.setText((Object)("gplus"));
_btnsend_click();
return "";
}
/**
 * Acts only when the hook is down: it sends "hh", makes the up button inactive and the down button
 * active, with matching images, and marks the hook as up.
 */
public static String  _hakenhoch_click() throws Exception{
if (_hakenoben==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txtinput.setText((Object)("hh"));
_btnsend_click();
mostCurrent._hakenhoch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hakenrunter.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hakenhoch.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HakenHochdis.png").getObject()));
_hakenoben = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._hakenrunter.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HakenRunteraktiv.png").getObject()));
 };
return "";
}
/**
 * Acts only when the hook is up: it sends "hr", swaps which button is active and marks the hook as
 * down.
 */
public static String  _hakenrunter_click() throws Exception{
if (_hakenoben==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._txtinput.setText((Object)("hr"));
_btnsend_click();
mostCurrent._hakenhoch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hakenhoch.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HakenHochaktiv.png").getObject()));
mostCurrent._hakenrunter.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hakenrunter.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"HakenRunterdis.png").getObject()));
_hakenoben = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Shows the background picker panel; a radio button choice then hides it again.
 */
public static String  _hintergrund_click() throws Exception{
try { mostCurrent._panelhg.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
return "";
}
public static String  _jump3_click() throws Exception{
mostCurrent._txtinput.setText((Object)("flash3"));
_btnsend_click();
return "";
}
/**
 * Appends "<tag> <message>" and a newline to the log box and moves the cursor to its end; with the
 * empty tag used by callers, each line starts with a space.
 */
public static String  _logmessage(String _tempinfo,String _message) throws Exception{
mostCurrent._txtlog.setText((Object)(mostCurrent._txtlog.getText()+_tempinfo+" "+_message+"\n"));
mostCurrent._txtlog.setSelectionStart(mostCurrent._txtlog.getText().length());
if (_message.startsWith("tempi1")) { 
try { _tempstring = _message;
mostCurrent._labeltemp.setText((Object)(_tempstring.substring((int) (6),(int) (11))));
mostCurrent._labeltemp2.setText((Object)(_tempstring.substring((int) (11),(int) (16))));
mostCurrent._labeltemp3.setText((Object)(_tempstring.substring((int) (16),(int) (21))));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
 };
// For a message starting with "x", the whole log box text, not just the message, is stored in
// _arduinotemp and shown.
if (_message.startsWith("x")) { 
_arduinotemp = mostCurrent._txtlog.getText();
mostCurrent._labeltemp.setText((Object)(_arduinotemp));
 };
return "";
}
/**
 * Writes only to the debug log, not to MyLog.log.
 */
public static String  _logwrite(String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_text);
return "";
}
/**
 * Palette result: _col[0] to _col[3] go into the four value labels, so fewer than four entries
 * throw. It then logs the palette view's tag and a value chosen by matching that tag against 5,
 * 12, -1 and the diy1 button, or "else".
 */
public static String  _mycol_result(int _resultcode,int[] _col) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (3);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))  ) {
mostCurrent._vl[_i].setText((Object)(_col[_i]));
 }
};
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._mycol._asview().getTag()));
// switchObjectToInt returns the index of the first option equal to the tag, 0 to 3, or -1 when
// none match, which leads to the default branch.
switch (BA.switchObjectToInt(mostCurrent._mycol._asview().getTag(),(Object)(5),(Object)(12),(Object)(-1),mostCurrent._diy1.getObject())) {
case 0: {
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(5));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(12));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Log("null");
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(2));
 break; }
default: {
anywheresoftware.b4a.keywords.Common.Log("else");
 break; }
}
;
return "";
}
/**
 * Creates the process-wide objects: stream, TTS, vibrator, player and timer; it sets _teilname and
 * _tempstring to "" and both light flags to false.
 */
public static String  _process_globals() throws Exception{
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_tts1 = new anywheresoftware.b4a.obejcts.TTS();
_vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_teilname = "";
_kranlicht1 = anywheresoftware.b4a.keywords.Common.False;
_buehnenlicht1 = anywheresoftware.b4a.keywords.Common.False;
_temptimer = new anywheresoftware.b4a.objects.Timer();
_tempstring = "";
return "";
}
/**
 * Signal 1 red: sends "r", speaks and logs it, then disables _r and enables _g.
 */
public static String  _r_click() throws Exception{
mostCurrent._txtinput.setText((Object)("r"));
_btnsend_click();
_tts1.Speak("Signal 1 Rot",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine("Signal 1 Rot");
_mylog.WriteLine("--------------------");
_mylog.Close();
mostCurrent._r.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"r.png").getObject()));
mostCurrent._g.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gpress.png").getObject()));
mostCurrent._r.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Signal 3 slow speed: sends "r4", speaks and logs it, shows the other two signal 3 buttons as
 * pressable and disables _r4.
 */
public static String  _r4_click() throws Exception{
mostCurrent._txtinput.setText((Object)("r4"));
_btnsend_click();
_tts1.Speak("Signal 3 Langsamfahrt",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine("Signal 3 Langsamfahrt");
_mylog.WriteLine("--------------------");
_mylog.Close();
mostCurrent._s3r.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rpress.png").getObject()));
mostCurrent._s3g.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gpress.png").getObject()));
mostCurrent._r4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"r4.png").getObject()));
mostCurrent._s3r.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._s3g.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._r4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Each radio button puts its own background image on pnl5050 and hides the picker panel.
 */
public static String  _radiobutton1_click() throws Exception{
mostCurrent._pnl5050.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hg1.jpg").getObject()));
mostCurrent._panelhg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _radiobutton2_click() throws Exception{
mostCurrent._pnl5050.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hg2.jpg").getObject()));
mostCurrent._panelhg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _radiobutton3_click() throws Exception{
mostCurrent._pnl5050.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hg3.jpg").getObject()));
mostCurrent._panelhg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Reads "r,g,b" from diy1.ini and uses it as the button's background colour.
public static String  _readtextreader1() throws Exception{
// Only the first line of Portalkran/diy1.ini on external storage is read; a missing file throws
// from OpenInput and ends the method, and activity_create catches that.
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _startwert = "";
int _endpos = 0;
String _channel = "";
int _r = 0;
int _g = 0;
int _b = 0;
ColorDrawable _md = null;
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran","diy1.ini").getObject()));
_startwert = _reader.ReadLine();
_reader.Close();
// Red is everything before the first comma, so "5,10,20" gives "5".
_channel = _startwert.substring((int) (0),(int) (_startwert.indexOf(",")));
if (_channel.endsWith(",")) { 
_channel = _startwert.substring((int) (0),(int) (2));
 };
// NumberFormat with at most 0 decimals rounds the channel, so "12.6" becomes "13" before it is
// parsed back as a number.
_r = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_endpos = _startwert.lastIndexOf(",");
// Green is everything between the first and the last comma. In "200,45,7" it is "45".
_channel = _startwert.substring((int) (_startwert.indexOf(",")+1),_endpos);
if (_channel.startsWith(",")) { 
_channel = _startwert.substring((int) (_endpos-2),_endpos);
 };
_g = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
// Blue is everything after the last comma, so "200,45,7" gives "7".
_channel = _startwert.substring((int) (_startwert.lastIndexOf(",")+1));
_b = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_md = new ColorDrawable();
// The colour becomes a drawable with 20 dip rounded corners, the same radius the long-click
// handler uses.
_md.Initialize(Colors.RGB(_r,_g,_b),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy1.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
return "";
}
/**
 * Same parsing as _readtextreader1, applied to diy2.ini and the diy2 button.
 */
public static String  _readtextreader2() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _startwert = "";
int _endpos = 0;
String _channel = "";
int _r = 0;
int _g = 0;
int _b = 0;
ColorDrawable _md = null;
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran","diy2.ini").getObject()));
_startwert = _reader.ReadLine();
_reader.Close();
_channel = _startwert.substring((int) (0),(int) (_startwert.indexOf(",")));
if (_channel.endsWith(",")) { 
_channel = _startwert.substring((int) (0),(int) (2));
 };
_r = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_endpos = _startwert.lastIndexOf(",");
_channel = _startwert.substring((int) (_startwert.indexOf(",")+1),_endpos);
if (_channel.startsWith(",")) { 
_channel = _startwert.substring((int) (_endpos-2),_endpos);
 };
_g = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_channel = _startwert.substring((int) (_startwert.lastIndexOf(",")+1));
_b = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_md = new ColorDrawable();
_md.Initialize(Colors.RGB(_r,_g,_b),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy2.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
return "";
}
/**
 * Same parsing as _readtextreader1, applied to diy3.ini and the diy3 button.
 */
public static String  _readtextreader3() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _startwert = "";
int _endpos = 0;
String _channel = "";
int _r = 0;
int _g = 0;
int _b = 0;
ColorDrawable _md = null;
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran","diy3.ini").getObject()));
_startwert = _reader.ReadLine();
_reader.Close();
_channel = _startwert.substring((int) (0),(int) (_startwert.indexOf(",")));
if (_channel.endsWith(",")) { 
_channel = _startwert.substring((int) (0),(int) (2));
 };
_r = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_endpos = _startwert.lastIndexOf(",");
_channel = _startwert.substring((int) (_startwert.indexOf(",")+1),_endpos);
if (_channel.startsWith(",")) { 
_channel = _startwert.substring((int) (_endpos-2),_endpos);
 };
_g = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_channel = _startwert.substring((int) (_startwert.lastIndexOf(",")+1));
_b = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_md = new ColorDrawable();
_md.Initialize(Colors.RGB(_r,_g,_b),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy3.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
return "";
}
/**
 * Same parsing as _readtextreader1, applied to diy4.ini and the diy4 button.
 */
public static String  _readtextreader4() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _startwert = "";
int _endpos = 0;
String _channel = "";
int _r = 0;
int _g = 0;
int _b = 0;
ColorDrawable _md = null;
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran","diy4.ini").getObject()));
_startwert = _reader.ReadLine();
_reader.Close();
_channel = _startwert.substring((int) (0),(int) (_startwert.indexOf(",")));
if (_channel.endsWith(",")) { 
_channel = _startwert.substring((int) (0),(int) (2));
 };
_r = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_endpos = _startwert.lastIndexOf(",");
_channel = _startwert.substring((int) (_startwert.indexOf(",")+1),_endpos);
if (_channel.startsWith(",")) { 
_channel = _startwert.substring((int) (_endpos-2),_endpos);
 };
_g = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_channel = _startwert.substring((int) (_startwert.lastIndexOf(",")+1));
_b = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_md = new ColorDrawable();
_md.Initialize(Colors.RGB(_r,_g,_b),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy4.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
return "";
}
/**
 * Same parsing as _readtextreader1, applied to diy5.ini and the diy5 button.
 */
public static String  _readtextreader5() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _startwert = "";
int _endpos = 0;
String _channel = "";
int _r = 0;
int _g = 0;
int _b = 0;
ColorDrawable _md = null;
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran","diy5.ini").getObject()));
_startwert = _reader.ReadLine();
_reader.Close();
_channel = _startwert.substring((int) (0),(int) (_startwert.indexOf(",")));
if (_channel.endsWith(",")) { 
_channel = _startwert.substring((int) (0),(int) (2));
 };
_r = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_endpos = _startwert.lastIndexOf(",");
_channel = _startwert.substring((int) (_startwert.indexOf(",")+1),_endpos);
if (_channel.startsWith(",")) { 
_channel = _startwert.substring((int) (_endpos-2),_endpos);
 };
_g = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_channel = _startwert.substring((int) (_startwert.lastIndexOf(",")+1));
_b = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_md = new ColorDrawable();
_md.Initialize(Colors.RGB(_r,_g,_b),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy5.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
return "";
}
/**
 * Same parsing as _readtextreader1, applied to diy6.ini and the diy6 button.
 */
public static String  _readtextreader6() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _startwert = "";
int _endpos = 0;
String _channel = "";
int _r = 0;
int _g = 0;
int _b = 0;
ColorDrawable _md = null;
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran","diy6.ini").getObject()));
_startwert = _reader.ReadLine();
_reader.Close();
_channel = _startwert.substring((int) (0),(int) (_startwert.indexOf(",")));
if (_channel.endsWith(",")) { 
_channel = _startwert.substring((int) (0),(int) (2));
 };
_r = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_endpos = _startwert.lastIndexOf(",");
_channel = _startwert.substring((int) (_startwert.indexOf(",")+1),_endpos);
if (_channel.startsWith(",")) { 
_channel = _startwert.substring((int) (_endpos-2),_endpos);
 };
_g = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_channel = _startwert.substring((int) (_startwert.lastIndexOf(",")+1));
_b = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_channel),(int) (1),(int) (0))));
_md = new ColorDrawable();
_md.Initialize(Colors.RGB(_r,_g,_b),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._diy6.setBackground((android.graphics.drawable.Drawable)(_md.getObject()));
return "";
}
public static String  _rminus_click() throws Exception{
mostCurrent._txtinput.setText((Object)("rminus"));
_btnsend_click();
return "";
}
public static String  _rplus_click() throws Exception{
mostCurrent._txtinput.setText((Object)("rplus"));
_btnsend_click();
return "";
}
/**
 * Signal 3 green: sends "s3gruen", speaks and logs it, disables _s3g and enables _s3r and _r4.
 */
public static String  _s3g_click() throws Exception{
mostCurrent._txtinput.setText((Object)("s3gruen"));
_btnsend_click();
_tts1.Speak("Signal 3 Gr\u00fcn",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine("Signal 3 Gr\u00fcn");
_mylog.WriteLine("--------------------");
_mylog.Close();
mostCurrent._s3r.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rpress.png").getObject()));
mostCurrent._s3g.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"g.png").getObject()));
mostCurrent._r4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"r4pressed.png").getObject()));
mostCurrent._s3r.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._s3g.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._r4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Signal 3 red: sends "s3rot", speaks and logs it, disables _s3r and enables _s3g and _r4.
 */
public static String  _s3r_click() throws Exception{
mostCurrent._txtinput.setText((Object)("s3rot"));
_btnsend_click();
_tts1.Speak("Signal 3 Rot",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine("Signal 3 Rot");
_mylog.WriteLine("--------------------");
_mylog.Close();
mostCurrent._s3r.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"r.png").getObject()));
mostCurrent._s3g.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gpress.png").getObject()));
mostCurrent._r4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"r4pressed.png").getObject()));
mostCurrent._s3r.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._s3g.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._r4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the first sensor value in the angle label.
 */
public static String  _sensor_sensorchanged(float[] _values) throws Exception{
mostCurrent._lblangle.setText((Object)(_values[(int) (0)]));
return "";
}
// Rotates the view by the given number of degrees via View.setRotation.
public static String  _setrotation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _rotation) throws Exception{
// JavaObject calls the method by reflection on the wrapped view with the angle as a Float; Android
// applies it in degrees around the view's pivot, with positive values turning clockwise.
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject(_v.getObject());
_jo.RunMethod("setRotation",new Object[]{(Object)(_rotation)});
return "";
}
/**
 * Sends "aus".
 */
public static String  _startstop_click() throws Exception{
mostCurrent._txtinput.setText((Object)("aus"));
_btnsend_click();
return "";
}
/**
 * Vibrates for 250 ms, then feeds the whole log box text back through _logmessage, which appends
 * it to itself and parses it again as if it were one message.
 */
public static String  _tempbutton_click() throws Exception{
_vibrate.Vibrate(processBA,(long) (250));
_logmessage("",mostCurrent._txtlog.getText());
return "";
}
/**
 * Slices the stored _tempstring at the same positions as _logmessage; with no stored message the
 * first substring throws and the labels stay unchanged.
 */
public static String  _tempislesen() throws Exception{
try { mostCurrent._labeltemp.setText((Object)(_tempstring.substring((int) (6),(int) (11))));
mostCurrent._labeltemp2.setText((Object)(_tempstring.substring((int) (11),(int) (16))));
mostCurrent._labeltemp3.setText((Object)(_tempstring.substring((int) (16),(int) (21))));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); };
return "";
}
/**
 * Same append and "tempi1" slicing as _logmessage, without the "x" case; the second and third
 * labels are cut from _message, which holds the same text.
 */
public static String  _tempslesen(String _tempinfo,String _message) throws Exception{
mostCurrent._txtlog.setText((Object)(mostCurrent._txtlog.getText()+_tempinfo+" "+_message+"\n"));
mostCurrent._txtlog.setSelectionStart(mostCurrent._txtlog.getText().length());
if (_message.startsWith("tempi1")) { 
_tempstring = _message;
try { mostCurrent._labeltemp.setText((Object)(_tempstring.substring((int) (6),(int) (11))));
mostCurrent._labeltemp2.setText((Object)(_message.substring((int) (11),(int) (16))));
mostCurrent._labeltemp3.setText((Object)(_message.substring((int) (16),(int) (21))));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
 };
return "";
}
/**
 * Shows a message box only when the TTS engine fails to start.
 */
public static String  _tts1_ready(boolean _success) throws Exception{
if (_success) { 
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Error initializing TTS engine.","",mostCurrent.activityBA);
 };
return "";
}
/**
 * Enter sends only while the send button is enabled, and _astream_error disables it.
 */
public static String  _txtinput_enterpressed() throws Exception{
if (mostCurrent._btnsend.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_btnsend_click();
 };
return "";
}
/**
 * Signal 2 green: sends "w", speaks and logs it, then enables _b and disables _w.
 */
public static String  _w_click() throws Exception{
mostCurrent._txtinput.setText((Object)("w"));
_btnsend_click();
_tts1.Speak("Signal 2 Gr\u00fcn",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _mylog = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_mylog.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Portalkran/","MyLog.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_mylog.Write(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine(" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mylog.WriteLine("Signal 2 Gr\u00fcn");
_mylog.WriteLine("--------------------");
_mylog.Close();
mostCurrent._b.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rpress.png").getObject()));
mostCurrent._w.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"g.png").getObject()));
mostCurrent._b.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._w.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
