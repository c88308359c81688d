/*
 * Loads layout "screen3" into an activity or a panel and ties its EditText1 to the static integer
 * screensmanager._value3. Calls must come in order: _initialize creates the BA and raises
 * class_globals, which creates the _button1 and _edittext1 wrappers. The add methods then load the
 * layout and fill the field from _value3, and _hide parses the text back. The static field lets
 * the value outlive this object.
 */
package torrovia.bt.portalkran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsscreen3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cached sub lookup table shared across instances, filled from this class on first
     * initialization.
     */
    private static HashMap<String, Method> htSubs;
    
        public Common __c = null;
public ButtonWrapper _button1 = null;
public EditTextWrapper _edittext1 = null;
public main _main = null;
public chatactivity _chatactivity = null;
public secondaryactivity _secondaryactivity = null;
public screensmanager _screensmanager = null;
public String  _addtoactivity(ActivityWrapper _act) throws Exception{
_act.LoadLayout("screen3",ba);
_sharedinit();
return "";
}
public String  _addtopanel(PanelWrapper _pnl) throws Exception{
_pnl.LoadLayout("screen3",ba);
_sharedinit();
return "";
}
public String  _button1_click() throws Exception{
return "";
}
public String  _button10_click() throws Exception{
return "";
}
/**
 * Creates fresh wrappers each time class_globals is raised, which happens on every non-shell
 * _initialize.
 */
public String  _class_globals() throws Exception{
_button1 = new ButtonWrapper();
_edittext1 = new EditTextWrapper();
return "";
}
public String  _hide() throws Exception{
// A blank field keeps the previous _value3. "5" stores 5 and "5.99" stores 5, since the cast
// truncates; values past the int range saturate at Integer.MAX_VALUE or MIN_VALUE.
if ((_edittext1.getText()).equals("") == false) { 
screensmanager._value3 = (int)(Double.parseDouble(_edittext1.getText()));};
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _sharedinit() throws Exception{
// Shows the stored number only when it is nonzero, so 0 behaves like an empty slot.
if (screensmanager._value3 != 0) { 
_edittext1.setText(BA.ObjectToString(screensmanager._value3));
 };
return "";
}

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Dispatch covers only the add and hide subs; everything else returns SubNotFound so the
		// caller can react.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "ADDTOACTIVITY"))
			return _addtoactivity((ActivityWrapper) args[0]);
		if (BA.fastSubCompare(sub, "ADDTOPANEL"))
			return _addtopanel((PanelWrapper) args[0]);
		if (BA.fastSubCompare(sub, "HIDE"))
			return _hide();
		return BA.SubDelegator.SubNotFound;
	}
	private void innerInitialize(BA _ba) throws Exception {
        // the first call creates the BA instance and caches the sub lookup table
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "torrovia.bt.portalkran.clsscreen3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // Shell mode raises CREATE with this class name and returns early.
            if (BA.isShellModeRuntimeCheck(ba)) {
			    ba.raiseEvent2(null, true, "CREATE", true, "torrovia.bt.portalkran.clsscreen3", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
	}

}
