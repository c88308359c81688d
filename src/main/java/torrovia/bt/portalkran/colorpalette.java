/*
 * Shows a pop-up colour picker made of Android views: a hue and saturation palette image, a
 * luminance bar painted row by row, an OK label that previews the colour with its R, G and B
 * values, and a close button. _initialize must run first, because it builds and lays out every
 * view inside a hidden panel on the given activity. Callers open the picker with _changecolor,
 * _changecolor2 or a _getcolor variant. Each of these sets _selectedcolor and then calls _common,
 * which brings the HSL fields, cursors, bar and labels into line and shows the panel. Touches on
 * the palette or the bar change _hue, _sat and _lum, all on a 0..240 scale, and rebuild
 * _selectedcolor through _hsltorgb. Tapping OK hides the panel, saves the colour and calls the
 * caller's "<name>_Result" sub.
 */
package torrovia.bt.portalkran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * All picker state is held in public fields shared by every method, so the handler that last
 * changed _hue, _sat or _lum decides what _drawlum and _hsltorgb produce next.
 */
public class colorpalette extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first innerInitialize fills it through
     * loadHtSubs, and later instances reuse the same method table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance. In shell mode it raises CREATE and returns early.
     * Otherwise it raises class_globals, which allocates every view wrapper, so no view field is
     * usable until this has run.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "torrovia.bt.portalkran.colorpalette");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        if (BA.isShellModeRuntimeCheck(ba)) {
			   ba.raiseEvent2(null, true, "CREATE", true, "torrovia.bt.portalkran.colorpalette", ba);
			   return;
		}
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
        public Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _closebtn = null;
/**
 * Within _colortohsl these three hold 0..1 fractions until they are scaled at its end; everywhere
 * else they are on the 0..240 scale.
 */
public float _hue = 0f;
public float _sat = 0f;
public float _lum = 0f;
public int _selectedcolor = 0;
/**
 * Shows R, G and B as decimal text. _common and both touch handlers parse this text back to build
 * the inverse text colour, so _parsecolor2 must fill the labels before that parse runs.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _clbl = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _hlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _colorselectlbl = null;
/**
 * Target module and event prefix used by _colorselectlbl_click to call "<_myname>_Result".
 */
public Object _mymodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _colorpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _basepnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _palette = null;
public anywheresoftware.b4a.objects.PanelWrapper _lumpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _lumcursor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pltcursor = null;
public String _myname = "";
/**
 * The view being recoloured. The _getcolor variants clear its object, so a later OK click skips
 * recolouring.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper _myview = null;
public torrovia.bt.portalkran.main _main = null;
public torrovia.bt.portalkran.chatactivity _chatactivity = null;
public torrovia.bt.portalkran.secondaryactivity _secondaryactivity = null;
public torrovia.bt.portalkran.screensmanager _screensmanager = null;

/**
 * Exposes the outer panel as a generic view wrapper.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_colorpnl.getObject()));
}
/**
 * Samples the view's current colour before its background is replaced, so the picker starts from
 * what the view showed rather than from the new transparent background with its 20dip corner
 * radius.
 */
public String  _changecolor(anywheresoftware.b4a.objects.ConcreteViewWrapper _viewobject) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cl1 = null;
_myview = _viewobject;
// The panel tag records what is being edited: this view object here, an int in _getcolor1 and
// _getcolor2, and -1 after _initialize.
_colorpnl.setTag((Object)(_viewobject.getObject()));
_selectedcolor = _colorpick(_viewobject);
_cl1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cl1.Initialize(__c.Colors.Transparent,__c.DipToCurrent((int) (20)));
_viewobject.setBackground((android.graphics.drawable.Drawable)(_cl1.getObject()));
_viewobject.setColor(_selectedcolor);
_common();
return "";
}
/**
 * Same flow as _changecolor, but it takes the starting colour from the argument instead of
 * sampling pixels.
 */
public String  _changecolor2(anywheresoftware.b4a.objects.ConcreteViewWrapper _viewobject,int _color) throws Exception{
_myview = _viewobject;
_colorpnl.setTag((Object)(_viewobject.getObject()));
_selectedcolor = _color;
_viewobject.setColor(_selectedcolor);
_common();
return "";
}
/**
 * Runs from innerInitialize. The wrappers created here are not yet Android views; _initialize
 * calls Initialize on each before use.
 */
public String  _class_globals() throws Exception{
_colorpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_basepnl = new anywheresoftware.b4a.objects.PanelWrapper();
_palette = new anywheresoftware.b4a.objects.PanelWrapper();
_lumpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lumcursor = new anywheresoftware.b4a.objects.PanelWrapper();
_pltcursor = new anywheresoftware.b4a.objects.PanelWrapper();
_closebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_hue = 0f;
_sat = 0f;
_lum = 0f;
_selectedcolor = 0;
_clbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = _clbl.length;
for (int i0 = 0;i0 < d0;i0++) {
_clbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_hlbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = _hlbl.length;
for (int i0 = 0;i0 < d0;i0++) {
_hlbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_colorselectlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mymodule = new Object();
_myname = "";
// A wrapper with no view, so IsInitialized stays false until a _changecolor call assigns one.
_myview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
return "";
}
/**
 * Hides the panel without saving or calling the result sub.
 */
public String  _closebtn_click() throws Exception{
_colorpnl.setVisible(__c.False);
return "";
}
/**
 * Draws the view onto a canvas and reads one pixel 3dip in from each edge, for example at 6,6 px
 * on a density-2 screen, returning it as an ARGB int.
 */
public int  _colorpick(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _co = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
// reads the current colour from a pixel near the view's top-left corner
_co = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_co.Initialize((android.view.View)(_v.getObject()));
_bit = _co.getBitmap();
return _bit.GetPixel(__c.DipToCurrent((int) (3)),__c.DipToCurrent((int) (3)));
}
/**
 * Empty handlers. Giving the panel the event prefix "colorpnl" makes these subs the targets of its
 * click and long-click events.
 */
public String  _colorpnl_click() throws Exception{
return "";
}
public String  _colorpnl_longclick() throws Exception{
return "";
}
/**
 * Recolours the edited view only if one was given. _parsecolor runs while the arguments are built,
 * so main's fields and the ini file are updated before the result sub runs.
 */
public String  _colorselectlbl_click() throws Exception{
if (_myview.IsInitialized()) { 
_myview.setColor(_selectedcolor);
 };
_colorpnl.setVisible(__c.False);
__c.CallSubNew3(ba,_mymodule,_myname+"_Result",(Object)(_selectedcolor),(Object)(_parsecolor(_selectedcolor)));
return "";
}
/**
 * Standard RGB to HSL conversion. Example, pure red: r=1, g=0, b=0, delta=1, lum=0.5, which is not
 * below 0.5, so sat=1/(2-1)=1, and hue=(0-0)/1/6=0. Scaled, this gives lum 120, sat 240, hue 0.
 * Returns [lum, sat, hue, blue]; _common ignores the array and uses the fields.
 */
public int[]  _colortohsl(int _rgbcolor) throws Exception{
int _alpha = 0;
int _red = 0;
int _green = 0;
int _blue = 0;
float _r = 0f;
float _g = 0f;
float _b = 0f;
float _cmax = 0f;
float _cmin = 0f;
float _delta = 0f;
// converts the colour to hue, saturation and luminance (each scaled to 0..240) and moves the cursors to match
_alpha = (int) (__c.Bit.UnsignedShiftRight(__c.Bit.And(_rgbcolor,(int) (0xff000000)),(int) (24)));
_red = (int) (__c.Bit.UnsignedShiftRight(__c.Bit.And(_rgbcolor,(int) (0xff0000)),(int) (16)));
_green = (int) (__c.Bit.UnsignedShiftRight(__c.Bit.And(_rgbcolor,(int) (0xff00)),(int) (8)));
_blue = (int) (__c.Bit.UnsignedShiftRight(__c.Bit.And(_rgbcolor,(int) (0xff)),(int) (0)));
// Normalises each channel to 0..1 so the formulas below work on fractions.
_r = (float) (_red/(double)255);
_g = (float) (_green/(double)255);
_b = (float) (_blue/(double)255);
_cmax = (float) (__c.Max(__c.Max(_r,_g),_b));
_cmin = (float) (__c.Min(__c.Min(_r,_g),_b));
_delta = (float) (_cmax-_cmin);
_lum = (float) ((_cmax+_cmin)/(double)2);
// A grey colour (cmax==cmin) or black (lum 0, so cmax+cmin is 0) gets saturation 0. This keeps the
// divisions below from using a zero denominator.
if (_cmax==_cmin || _lum==0) { 
_sat = (float) (0);
 }else {
// Uses different saturation denominators for the dark and light halves of the lightness range.
if (_lum<0.5) { 
_sat = (float) (_delta/(double)(_cmax+_cmin));
 }else {
_sat = (float) (_delta/(2.0-(_cmax+_cmin)));
 };
 };
if (_cmax==_cmin) { 
_hue = (float) (0.0);
 }else {
// Compares cmax against r, g and b in that order and takes the first match, so red wins ties.
// Yellow (r=g=1, b=0) takes case 0: (1-0)/1/6 = 1/6, which becomes hue 40.
switch (BA.switchObjectToInt(_cmax,_r,_g,_b)) {
case 0: {
_hue = (float) (((_g-_b)/(double)(_delta))/(double)6);
 break; }
case 1: {
_hue = (float) (((2+(_b-_r)/(double)(_delta))/(double)6));
 break; }
case 2: {
_hue = (float) (((4+(_r-_g)/(double)(_delta))/(double)6));
 break; }
}
;
// The red sector can go negative. Magenta (r=b=1, g=0) gives (0-1)/1/6 = -1/6, then +1 = 5/6,
// which becomes hue 200.
if (_hue<0.0) { 
_hue = (float) (_hue+1);
 };
 };
// Must run before the scaling below, because it uses the 0..1 fractions. Lum 1 puts the cursor at
// the top of the bar, hue sets the palette x, and saturation 1 puts the cursor at the palette top.
// Each cursor is centred by subtracting half its size.
_lumcursor.setTop((int) (_lumpnl.getHeight()*(1-_lum)-_lumcursor.getHeight()/(double)2));
_pltcursor.setLeft((int) (_hue*_palette.getWidth()-_pltcursor.getWidth()/(double)2));
_pltcursor.setTop((int) (_palette.getHeight()*(1-_sat)-_pltcursor.getHeight()/(double)2));
// Converts to the 0..240 scale used by _hsltorgb, _drawlum and the touch handlers.
_lum = (float) (_lum*240);
_sat = (float) (_sat*240);
_hue = (float) (_hue*240);
return new int[]{(int) (_lum),(int) (_sat),(int) (_hue),_blue};
}
public String  _colorwrite(String _txt) throws Exception{
__c.Log(_txt);
return "";
}
/**
 * The order matters. _colortohsl sets the fields that _drawlum reads, and _parsecolor2 fills the
 * labels whose text is parsed for the inverse colour.
 */
public String  _common() throws Exception{
_colortohsl(_selectedcolor);
_drawlum();
_colorselectlbl.setColor(_selectedcolor);
_colorselectlbl.setTextColor(_selectedcolor);
_colorpnl.setVisible(__c.True);
_colorpnl.BringToFront();
_parsecolor2(_selectedcolor);
// text in the inverse colour so it stays readable
_colorselectlbl.setTextColor(__c.Colors.RGB((int) (255-Double.parseDouble(_clbl[(int) (0)].getText())),(int) (255-Double.parseDouble(_clbl[(int) (1)].getText())),(int) (255-Double.parseDouble(_clbl[(int) (2)].getText()))));
return "";
}
/**
 * Draws one 1-px line for each row from 0 to height-1, and row y gets lum 240*(1-y/height). With a
 * height of 240, row 0 gets 240 (white), row 120 gets the full colour at 120, and row 239 gets 1.
 */
public String  _drawlum() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cn = null;
long _rowcolor = 0L;
int _y = 0;
// paints the luminance bar for the current hue and saturation, light at the top
_cn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cn.Initialize((android.view.View)(_lumpnl.getObject()));
_rowcolor = 0L;
{
final int step116 = 1;
final int limit116 = (int) (_lumpnl.getHeight()-1);
_y = (int) (0) ;
for (;(step116 > 0 && _y <= limit116) || (step116 < 0 && _y >= limit116) ;_y = ((int)(0 + _y + step116)) ) {
// _hsltorgb returns an int; the value is held in a long and cast back for DrawLine.
_rowcolor = _hsltorgb(_hue,_sat,(float) (240*(1-(_y/(double)_lumpnl.getHeight()))));
_cn.DrawLine((float) (0),_y,_lumpnl.getWidth(),_y,(int) (_rowcolor),(float) (1));
 }
};
return "";
}
/**
 * Opens with no target view, so OK only saves and reports the colour. Starts at RGB(50,50,255) and
 * leaves the panel tag unchanged.
 */
public String  _getcolor() throws Exception{
_myview.setObject((android.view.View)(__c.Null));
_selectedcolor = __c.Colors.RGB((int) (50),(int) (50),(int) (255));
_common();
return "";
}
public String  _getcolor1(int _tag) throws Exception{
_myview.setObject((android.view.View)(__c.Null));
_colorpnl.setTag((Object)(_tag));
_selectedcolor = __c.Colors.RGB((int) (50),(int) (50),(int) (255));
_common();
return "";
}
/**
 * Like _getcolor1, but the starting colour comes from the caller.
 */
public String  _getcolor2(int _colorfix,int _tag) throws Exception{
_myview.setObject((android.view.View)(__c.Null));
_colorpnl.setTag((Object)(_tag));
_selectedcolor = _colorfix;
_common();
return "";
}
/**
 * All inputs are on a 0..240 scale. r ends up as the largest channel and b as the smallest, and g
 * is reused as their difference. The integer part of h/40 picks a sector, and the fraction
 * interpolates the middle channel. Example h=60, s=240, l=120: h becomes 1.5, r=255, b=0, g=255,
 * and case 1 gives RGB(127,255,0).
 */
public int  _hsltorgb(float _h,float _s,float _l) throws Exception{
int _rgb = 0;
float _r = 0f;
float _g = 0f;
float _b = 0f;
// h, s and l are scaled to 0..240; the hue is split into six sectors of 40
if (_h==240) { 
_h = (float) (0);};
_h = (float) (_h/(double)40);
// Below half lightness, max=l*(1+s) and min=l*(1-s). Above it, max=l+s-l*s and min=2l-max. All
// values are fractions scaled by 255.
if (_l<120) { 
_r = (float) ((255*_l*(1+_s/(double)240)/(double)240));
_b = (float) ((255*_l*(1-_s/(double)240)/(double)240));
 }else {
_r = (float) ((255*((_l/(double)240)*(1-_s/(double)240)+_s/(double)240)));
_b = (float) ((255*((_l/(double)240)*(1+_s/(double)240)-_s/(double)240)));
 };
_g = (float) ((_r-_b));
switch ((int) (_h)) {
case 0: {
_rgb = __c.Colors.RGB((int) (_r),(int) (_h*_g+_b),(int) (_b));
 break; }
case 1: {
_rgb = __c.Colors.RGB((int) ((2-_h)*_g+_b),(int) (_r),(int) (_b));
 break; }
case 2: {
_rgb = __c.Colors.RGB((int) (_b),(int) (_r),(int) (_b+(_h-2)*_g));
 break; }
case 3: {
_rgb = __c.Colors.RGB((int) (_b),(int) (_b+(4-_h)*_g),(int) (_r));
 break; }
case 4: {
_rgb = __c.Colors.RGB((int) ((_h-4)*_g+_b),(int) (_b),(int) (_r));
 break; }
case 5: {
_rgb = __c.Colors.RGB((int) (_r),(int) (_b),(int) (_b+(6-_h)*_g));
 break; }
}
;
return _rgb;
}
/**
 * Must be called before any other method. It calls innerInitialize, stores the result target, and
 * creates, styles and places every view.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _ename) throws Exception{
innerInitialize(_ba);
int _l = 0;
double _m = 0;
int _x = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _d = null;
_mymodule = _module;
_myname = _ename;
// text size factor relative to the screen diagonal
_l = (int) (__c.PerYToCurrent((float) (100),ba)*__c.PerYToCurrent((float) (100),ba)+__c.PerXToCurrent((float) (100),ba)*__c.PerXToCurrent((float) (100),ba));
_m = __c.Sqrt(_l/(double)(__c.Power((double) (430*__c.Density),2)+__c.Power((double) (800*__c.Density),2)));
_colorpnl.Initialize(ba,"colorpnl");
_colorpnl.setColor(__c.Colors.DarkGray);
_palette.Initialize(ba,"palette");
_pltcursor.Initialize(ba,"");
// The touch handlers read x on the palette image as hue and y as saturation, with the top at full
// saturation.
_pltcursor.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cursor.png").getObject()));
_palette.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"colorpalette.bmp").getObject()));
_lumpnl.Initialize(ba,"lumpnl");
_lumcursor.Initialize(ba,"");
_lumcursor.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cursor.png").getObject()));
_basepnl.Initialize(ba,"");
_basepnl.setColor(__c.Colors.White);
_colorselectlbl.Initialize(ba,"colorselectlbl");
_colorselectlbl.setText((Object)("OK"));
_colorselectlbl.setTypeface(__c.Typeface.DEFAULT_BOLD);
_colorselectlbl.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER_HORIZONTAL));
_colorselectlbl.setTextSize((float) (22*_m));
_closebtn.Initialize(ba,"closebtn");
_closebtn.setText((Object)("close"));
_closebtn.setTextSize((float) (24*_m));
{
final int step50 = 1;
final int limit50 = (int) (2);
_x = (int) (0) ;
for (;(step50 > 0 && _x <= limit50) || (step50 < 0 && _x >= limit50) ;_x = ((int)(0 + _x + step50)) ) {
_clbl[_x].Initialize(ba,"");
_clbl[_x].setTextColor(__c.Colors.White);
_clbl[_x].setGravity(__c.Gravity.RIGHT);
_clbl[_x].setTextSize((float) (20*_m));
_hlbl[_x].Initialize(ba,"");
_hlbl[_x].setTextColor(__c.Colors.White);
_hlbl[_x].setGravity(__c.Gravity.LEFT);
_hlbl[_x].setTextSize((float) (20*_m));
 }
};
_hlbl[(int) (0)].setText((Object)("R:"));
_hlbl[(int) (1)].setText((Object)("G:"));
_hlbl[(int) (2)].setText((Object)("B:"));
// portrait layout uses the top part of the screen, landscape the whole screen
if (_activity.getHeight()>_activity.getWidth()) { 
_activity.AddView((android.view.View)(_colorpnl.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (35),ba));
_colorpnl.AddView((android.view.View)(_palette.getObject()),__c.PerXToCurrent((float) (1.125),ba),__c.PerYToCurrent((float) (2),ba),__c.PerXToCurrent((float) (50),ba),__c.PerYToCurrent((float) (30),ba));
_palette.AddView((android.view.View)(_pltcursor.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (3.2),ba),__c.PerYToCurrent((float) (1.8),ba));
_colorpnl.AddView((android.view.View)(_lumpnl.getObject()),__c.PerXToCurrent((float) (55),ba),__c.PerYToCurrent((float) (2),ba),__c.PerXToCurrent((float) (6),ba),__c.PerYToCurrent((float) (30),ba));
// lumpnl's width and height are read here, so it must be added before its cursor. The cursor is
// centred horizontally and starts at mid-height, which is lum 120.
_lumpnl.AddView((android.view.View)(_lumcursor.getObject()),(int) (_lumpnl.getWidth()/(double)2-(__c.PerYToCurrent((float) (0.9),ba))),(int) (_lumpnl.getHeight()/(double)2),__c.PerYToCurrent((float) (1.8),ba),__c.PerYToCurrent((float) (1.8),ba));
_colorpnl.AddView((android.view.View)(_basepnl.getObject()),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (2),ba),__c.PerXToCurrent((float) (20),ba),__c.PerYToCurrent((float) (8),ba));
// basepnl is already sized at this point, so the OK label is inset by the same margin on each side
// and shows a white border.
_basepnl.AddView((android.view.View)(_colorselectlbl.getObject()),__c.PerXToCurrent((float) (1.05),ba),__c.PerYToCurrent((float) (0.6),ba),(int) (_basepnl.getWidth()-__c.PerXToCurrent((float) (2.1),ba)),(int) (_basepnl.getHeight()-__c.PerYToCurrent((float) (1.2),ba)));
_colorpnl.AddView((android.view.View)(_closebtn.getObject()),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (24),ba),__c.PerXToCurrent((float) (20),ba),__c.PerYToCurrent((float) (8),ba));
{
final int step77 = 1;
final int limit77 = (int) (2);
_x = (int) (0) ;
for (;(step77 > 0 && _x <= limit77) || (step77 < 0 && _x >= limit77) ;_x = ((int)(0 + _x + step77)) ) {
// Three rows spaced 3% of the height apart, starting at 13%. The captions sit just left of the
// values.
_colorpnl.AddView((android.view.View)(_clbl[_x].getObject()),__c.PerXToCurrent((float) (75),ba),(int) (__c.PerYToCurrent((float) (13),ba)+__c.PerYToCurrent((float) (3),ba)*_x),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (5),ba));
_colorpnl.AddView((android.view.View)(_hlbl[_x].getObject()),__c.PerXToCurrent((float) (73),ba),(int) (__c.PerYToCurrent((float) (13),ba)+__c.PerYToCurrent((float) (3),ba)*_x),__c.PerXToCurrent((float) (5),ba),__c.PerYToCurrent((float) (5),ba));
 }
};
 }else {
_activity.AddView((android.view.View)(_colorpnl.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_colorpnl.AddView((android.view.View)(_palette.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (3.56),ba),__c.PerXToCurrent((float) (50),ba),__c.PerYToCurrent((float) (88.89),ba));
_palette.AddView((android.view.View)(_pltcursor.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2.65),ba),__c.PerYToCurrent((float) (4.7),ba));
_colorpnl.AddView((android.view.View)(_lumpnl.getObject()),__c.PerXToCurrent((float) (58.82),ba),__c.PerYToCurrent((float) (3.56),ba),__c.PerXToCurrent((float) (8.09),ba),__c.PerYToCurrent((float) (88.89),ba));
_lumpnl.AddView((android.view.View)(_lumcursor.getObject()),(int) (_lumpnl.getWidth()/(double)2-(__c.PerXToCurrent((float) (1.32),ba))),(int) (_lumpnl.getHeight()/(double)2),__c.PerXToCurrent((float) (2.65),ba),__c.PerXToCurrent((float) (2.65),ba));
_colorpnl.AddView((android.view.View)(_basepnl.getObject()),__c.PerXToCurrent((float) (75),ba),__c.PerYToCurrent((float) (3.56),ba),__c.PerXToCurrent((float) (16.44),ba),__c.PerYToCurrent((float) (28.9),ba));
_basepnl.AddView((android.view.View)(_colorselectlbl.getObject()),__c.PerXToCurrent((float) (0.88),ba),__c.PerYToCurrent((float) (1.54),ba),__c.PerXToCurrent((float) (14.7),ba),__c.PerYToCurrent((float) (25.74),ba));
_colorpnl.AddView((android.view.View)(_closebtn.getObject()),__c.PerXToCurrent((float) (75),ba),__c.PerYToCurrent((float) (78),ba),__c.PerXToCurrent((float) (16.18),ba),__c.PerYToCurrent((float) (14.7),ba));
{
final int step74 = 1;
final int limit74 = (int) (2);
_x = (int) (0) ;
for (;(step74 > 0 && _x <= limit74) || (step74 < 0 && _x >= limit74) ;_x = ((int)(0 + _x + step74)) ) {
_colorpnl.AddView((android.view.View)(_clbl[_x].getObject()),__c.PerXToCurrent((float) (80),ba),(int) (__c.PerYToCurrent((float) (40),ba)+__c.PerYToCurrent((float) (9),ba)*_x),__c.PerXToCurrent((float) (7.35),ba),__c.PerYToCurrent((float) (13),ba));
_colorpnl.AddView((android.view.View)(_hlbl[_x].getObject()),__c.PerXToCurrent((float) (77),ba),(int) (__c.PerYToCurrent((float) (40),ba)+__c.PerYToCurrent((float) (9),ba)*_x),__c.PerXToCurrent((float) (2.94),ba),__c.PerYToCurrent((float) (13),ba));
 }
};
 };
// Gives the close button a white-to-grey vertical gradient with rounded corners.
_d = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{__c.Colors.White,__c.Colors.RGB((int) (60),(int) (60),(int) (60))});
_d.setCornerRadius(__c.PerXToCurrent((float) (1),ba));
_closebtn.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
// Stays hidden until _common shows it. The tag -1 marks that nothing is being edited.
_colorpnl.setVisible(__c.False);
_colorpnl.setTag((Object)(-1));
// With _hue, _sat and _lum still at 0, this paints a white-to-black grey bar until a colour is
// chosen.
_drawlum();
return "";
}
/**
 * Clamps y to 0..height and maps it to lum=(height-y)*240/height; with a height of 300, y=75 gives
 * 180. Hue and saturation are kept, so the bar is not redrawn.
 */
public String  _lumpnl_touch(int _action,float _x,float _y) throws Exception{
if (_y<0) { 
_y = (float) (0);};
if (_y>_lumpnl.getHeight()) { 
_y = (float) (_lumpnl.getHeight());};
_lum = (float) ((_lumpnl.getHeight()-_y)*240/(double)_lumpnl.getHeight());
_lumcursor.setTop((int) (_y-(_lumcursor.getHeight()/(double)2)));
_selectedcolor = _hsltorgb(_hue,_sat,_lum);
_colorselectlbl.setColor(_selectedcolor);
_parsecolor2(_selectedcolor);
_colorselectlbl.setTextColor(__c.Colors.RGB((int) (255-Double.parseDouble(_clbl[(int) (0)].getText())),(int) (255-Double.parseDouble(_clbl[(int) (1)].getText())),(int) (255-Double.parseDouble(_clbl[(int) (2)].getText()))));
return "";
}
/**
 * x maps to hue and inverted y maps to saturation. With width 400 and height 300, a touch at
 * x=100, y=0 gives hue 60 and sat 240, which is RGB(127,255,0) at lum 120. Lum is reset to
 * mid-bar, and the bar is redrawn for the new hue.
 */
public String  _palette_touch(int _action,float _x,float _y) throws Exception{
if (_x<0) { 
_x = (float) (0);};
// Negative values clamp to 0. Past the right or bottom edge, the value is pulled back to the edge
// minus half the cursor size.
if (_x>_palette.getWidth()) { 
_x = (float) (_palette.getWidth()-(_pltcursor.getWidth()/(double)2));};
if (_y<0) { 
_y = (float) (0);};
if (_y>_palette.getHeight()) { 
_y = (float) (_palette.getHeight()-(_pltcursor.getHeight()/(double)2));};
// The cursor offsets are half the cursor sizes set in _initialize: 1.6%x by 0.9%y in portrait, and
// 1.3%x each way for the square landscape cursor.
if (__c.PerYToCurrent((float) (100),ba)>__c.PerXToCurrent((float) (100),ba)) { 
_pltcursor.setLeft((int) (_x-__c.PerXToCurrent((float) (1.6),ba)));
_pltcursor.setTop((int) (_y-__c.PerYToCurrent((float) (0.9),ba)));
 }else {
_pltcursor.setLeft((int) (_x-__c.PerXToCurrent((float) (1.3),ba)));
_pltcursor.setTop((int) (_y-__c.PerXToCurrent((float) (1.3),ba)));
 };
_hue = (float) (240*_x/(double)_palette.getWidth());
_sat = (float) ((_palette.getHeight()-_y)*240/(double)_palette.getHeight());
_lum = (float) (240/(double)2);
_lumcursor.setTop((int) ((_lumpnl.getHeight()/(double)2)-(_lumcursor.getHeight()/(double)2)));
_selectedcolor = _hsltorgb(_hue,_sat,_lum);
_drawlum();
_colorselectlbl.setColor(_selectedcolor);
_parsecolor2(_selectedcolor);
_colorselectlbl.setTextColor(__c.Colors.RGB((int) (255-Double.parseDouble(_clbl[(int) (0)].getText())),(int) (255-Double.parseDouble(_clbl[(int) (1)].getText())),(int) (255-Double.parseDouble(_clbl[(int) (2)].getText()))));
return "";
}
/**
 * Splits an ARGB int into bytes, copies them into main's fields, writes them to the file, and
 * returns [alpha, red, green, blue].
 */
public int[]  _parsecolor(int _color) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
int _alpha = 0;
int _red = 0;
int _green = 0;
int _blue = 0;
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_alpha = (int) (__c.Bit.UnsignedShiftRight(__c.Bit.And(_color,(int) (0xff000000)),(int) (24)));
_red = (int) (__c.Bit.UnsignedShiftRight(__c.Bit.And(_color,(int) (0xff0000)),(int) (16)));
_green = (int) (__c.Bit.UnsignedShiftRight(__c.Bit.And(_color,(int) (0xff00)),(int) (8)));
_blue = (int) (__c.Bit.UnsignedShiftRight(__c.Bit.And(_color,(int) (0xff)),(int) (0)));
_main._alpha = _alpha;
_main._red = _red;
_main._green = _green;
_main._blue = _blue;
// stores the chosen colour as "r,g,b" in the part's ini file
_tw.Initialize(__c.File.OpenOutput(__c.File.getDirRootExternal()+"/Portalkran/",_chatactivity._teilname+".ini",__c.False).getObject());
_tw.WriteLine(BA.NumberToString(_main._red)+","+BA.NumberToString(_main._green)+","+BA.NumberToString(_main._blue));
_tw.Close();
return new int[]{_alpha,_red,_green,_blue};
}
/**
 * Writes the red, green and blue bytes as decimal text. Alpha is not shown.
 */
public String  _parsecolor2(int _thecolor) throws Exception{
_clbl[(int) (0)].setText((Object)(__c.Bit.UnsignedShiftRight(__c.Bit.And(_thecolor,(int) (0xff0000)),(int) (16))));
_clbl[(int) (1)].setText((Object)(__c.Bit.UnsignedShiftRight(__c.Bit.And(_thecolor,(int) (0xff00)),(int) (8))));
_clbl[(int) (2)].setText((Object)(__c.Bit.And(_thecolor,(int) (0xff))));
return "";
}
/**
 * Records the sender and returns SubNotFound for every name, so no sub is dispatched here. Sub
 * lookup relies on the method table loaded into htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
