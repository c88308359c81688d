/*
 * Loads layout "screen1" into an activity or a panel and keeps its EditText1 in step with the
 * static integer screensmanager._value1. _initialize must run first: it builds this instance's BA
 * and raises class_globals, which creates _edittext1. _addtoactivity or _addtopanel then loads the
 * layout and shows the stored value, and _hide writes the edited number back.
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

public class clsscreen1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is built once by the first instance and passed to the BA of every
     * later instance.
     */
    private static HashMap<String, Method> htSubs;
    
        public Common __c = null;
public EditTextWrapper _edittext1 = null;
public main _main = null;
public chatactivity _chatactivity = null;
public secondaryactivity _secondaryactivity = null;
public screensmanager _screensmanager = null;
public String  _addtoactivity(ActivityWrapper _act) throws Exception{
_act.LoadLayout("screen1",ba);
_sharedinit();
return "";
}
public String  _addtopanel(PanelWrapper _pnl) throws Exception{
_pnl.LoadLayout("screen1",ba);
_sharedinit();
return "";
}
public String  _class_globals() throws Exception{
_edittext1 = new EditTextWrapper();
return "";
}
public String  _hide() throws Exception{
// Empty text leaves _value1 unchanged. Otherwise the text is parsed as a double and cast,
// truncating toward zero: "7.9" gives 7 and "-2.5" gives -2.
if ((_edittext1.getText()).equals("") == false) { 
screensmanager._value1 = (int)(Double.parseDouble(_edittext1.getText()));};
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _sharedinit() throws Exception{
// Zero counts as "no value", so a stored 0 leaves the text as the layout set it.
if (screensmanager._value1 != 0) { 
_edittext1.setText(BA.ObjectToString(screensmanager._value1));
 };
return "";
}

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// Only ADDTOACTIVITY, ADDTOPANEL and HIDE are dispatched here; any other name returns
		// SubNotFound.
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
            ba = new BA(_ba, this, htSubs, "torrovia.bt.portalkran.clsscreen1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode CREATE is raised and the method returns before class_globals.
            if (BA.isShellModeRuntimeCheck(ba)) {
			    ba.raiseEvent2(null, true, "CREATE", true, "torrovia.bt.portalkran.clsscreen1", ba);
                return;
            }
        }
        // This runs on every non-shell call, so calling _initialize again replaces _edittext1 with
        // a new wrapper.
        ba.raiseEvent2(null, true, "class_globals", false);
	}

}
