/*
 * Wraps an android.widget.RatingBar as a designer custom view for the B4A runtime. _initialize
 * binds the instance to a BA and stores the callback and event prefix. _designercreateview then
 * builds the RatingBar inside the given base panel, sized to fill it, and registers it with
 * MyRatingBar under the prefix "rb". The star, step and rating accessors all act on that one
 * RatingBar, so _designercreateview must run before them. Changes come back through
 * _rb_ratingchanged, which forwards them to the callback.
 */
package torrovia.bt.portalkran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Custom view made by the layout loader: a RatingBar on the base panel. A user's change raises the
 * callback's eventName_RatingChanged(rating, fromUser).
 */
public class ratingbarclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances: the first instance fills it through loadHtSubs and
     * every later BA reuses it, so reflection over the class runs once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "torrovia.bt.portalkran.ratingbarclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        // In shell mode the CREATE event is raised instead, and class_globals is not.
        if (BA.isShellModeRuntimeCheck(ba)) {
			   ba.raiseEvent2(null, true, "CREATE", true, "torrovia.bt.portalkran.ratingbarclass", ba);
			   return;
		}
        }
        // Runs on every _initialize call, so a second call resets the base panel and views to
        // fresh objects before the new callback and event name are stored.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _rb = null;
public com.cydatix.myRatingBar.MyRatingBar _rbl = null;
public torrovia.bt.portalkran.main _main = null;
public torrovia.bt.portalkran.chatactivity _chatactivity = null;
public torrovia.bt.portalkran.secondaryactivity _secondaryactivity = null;
public torrovia.bt.portalkran.screensmanager _screensmanager = null;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_rb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_rbl = new com.cydatix.myRatingBar.MyRatingBar();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
// Uses ba.context, so _initialize must come first; the RatingBar is placed at 0,0 with the panel's
// size at this moment.
_rb.setObject((android.view.View)(new android.widget.RatingBar(ba.context)));
_mbase.AddView((android.view.View)(_rb.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
// Rating changes arrive in _rb_ratingchanged.
_rbl.setCallBack(ba,(android.widget.RatingBar)(_rb.getObject()),"rb");
return "";
}
public int  _getnumstars() throws Exception{
return ((android.widget.RatingBar)(_rb.getObject())).getNumStars();
}
public String  _setnumstars(int _n) throws Exception{
((android.widget.RatingBar)(_rb.getObject())).setNumStars(_n);
return "";
}
public float  _getstepsize() throws Exception{
return ((android.widget.RatingBar)(_rb.getObject())).getStepSize();
}
public String  _setstepsize(float _s) throws Exception{
((android.widget.RatingBar)(_rb.getObject())).setStepSize(_s);
return "";
}
public float  _getrating() throws Exception{
return ((android.widget.RatingBar)(_rb.getObject())).getRating();
}
public String  _setrating(float _r) throws Exception{
((android.widget.RatingBar)(_rb.getObject())).setRating(_r);
return "";
}
public boolean  _getisindicator() throws Exception{
return ((android.widget.RatingBar)(_rb.getObject())).isIndicator();
}
public String  _rb_ratingchanged(float _rating,boolean _fromuser) throws Exception{
// The event name is the prefix from _initialize plus "_RatingChanged"; with prefix "rate" the
// callback's rate_RatingChanged sub receives the rating as a Float and fromUser as a Boolean.
__c.CallSubNew3(ba,_mcallback,_meventname+"_RatingChanged",(Object)(_rating),(Object)(_fromuser));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every name as not handled by this delegator.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
