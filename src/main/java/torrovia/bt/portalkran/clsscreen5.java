/*
 * Loads layout "screen5" into an activity or a panel and syncs its EditText1 with the static
 * integer screensmanager._value5. The order is _initialize, then an add method, then _hide.
 * _initialize sets up ba and creates _edittext1 via class_globals; the add method loads the layout
 * and shows _value5 if it is nonzero; _hide stores the field's number back for the next time the
 * screen is built.
 */
package torrovia.bt.portalkran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsscreen5 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static sub table, built once from this class and reused by every later instance's BA.
     */
    private static HashMap<String, Method> htSubs;
    
        public Common __c = null;
public EditTextWrapper _edittext1 = null;
public main _main = null;
public chatactivity _chatactivity = null;
public secondaryactivity _secondaryactivity = null;
public screensmanager _screensmanager = null;
public String  _addtoactivity(ActivityWrapper _act) throws Exception{
_act.LoadLayout("screen5",ba);
_sharedinit();
return "";
}
public String  _addtopanel(PanelWrapper _pnl) throws Exception{
_pnl.LoadLayout("screen5",ba);
_sharedinit();
return "";
}
public String  _class_globals() throws Exception{
_edittext1 = new EditTextWrapper();
return "";
}
public String  _hide() throws Exception{
// Empty text keeps the old _value5. "4.2" stores 4 and "-0.7" stores 0, since the cast truncates
// toward zero.
if ((_edittext1.getText()).equals("") == false) { 
screensmanager._value5 = (int)(Double.parseDouble(_edittext1.getText()));};
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _sharedinit() throws Exception{
// A zero value is never written into the field.
if (screensmanager._value5 != 0) { 
_edittext1.setText(BA.ObjectToString(screensmanager._value5));
 };
return "";
}

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The three names checked below are all that callSub dispatches; an unknown name gives
		// SubNotFound.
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
            ba = new BA(_ba, this, htSubs, "torrovia.bt.portalkran.clsscreen5");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // Shell mode raises CREATE and returns without raising class_globals.
            if (BA.isShellModeRuntimeCheck(ba)) {
			    ba.raiseEvent2(null, true, "CREATE", true, "torrovia.bt.portalkran.clsscreen5", ba);
                return;
            }
        }
        // Runs on every non-shell call, recreating _edittext1.
        ba.raiseEvent2(null, true, "class_globals", false);
	}

}
