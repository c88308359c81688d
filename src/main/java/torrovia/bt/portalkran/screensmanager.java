/*
 * Static code module: _createscreen maps a number from 1 to 5 onto one of five screen classes,
 * builds it and runs its _initialize with the caller's BA before returning it as a plain Object.
 * The five static ints are process globals, reset to zero by _process_globals, and live as long as
 * the process rather than any one screen.
 */
package torrovia.bt.portalkran;

import anywheresoftware.b4a.BA;

/**
 * Code module that makes the settings screens and keeps their numbers between showings.
 */
public class screensmanager {
private static screensmanager mostCurrent = new screensmanager();
public static Object getObject() {
    // A code module has no instance to hand out, so this always throws.
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _value1 = 0;
public static int _value2 = 0;
public static int _value3 = 0;
public static int _value4 = 0;
public static int _value5 = 0;
public torrovia.bt.portalkran.main _main = null;
public torrovia.bt.portalkran.chatactivity _chatactivity = null;
public torrovia.bt.portalkran.secondaryactivity _secondaryactivity = null;
/**
 * Makes and initialises the screen class of that number: 1 gives clsscreen1, 5 gives clsscreen5.
 */
public static Object  _createscreen(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
// switchObjectToInt gives the position of _index among the listed values, so 1 maps to case 0 and
// 5 to case 4; any other number matches no case.
switch (BA.switchObjectToInt(_index,1,2,3,4,5)) {
case 0: {
torrovia.bt.portalkran.clsscreen1 _s1 = new torrovia.bt.portalkran.clsscreen1();
_s1._initialize(_ba);
return (Object)(_s1); }
case 1: {
torrovia.bt.portalkran.clsscreen2 _s2 = new torrovia.bt.portalkran.clsscreen2();
_s2._initialize(_ba);
return (Object)(_s2); }
case 2: {
torrovia.bt.portalkran.clsscreen3 _s3 = new torrovia.bt.portalkran.clsscreen3();
_s3._initialize(_ba);
return (Object)(_s3); }
case 3: {
torrovia.bt.portalkran.clsscreen4 _s4 = new torrovia.bt.portalkran.clsscreen4();
_s4._initialize(_ba);
return (Object)(_s4); }
case 4: {
torrovia.bt.portalkran.clsscreen5 _s5 = new torrovia.bt.portalkran.clsscreen5();
_s5._initialize(_ba);
return (Object)(_s5); }
}
;
// Reached for an index outside 1 to 5, so the caller gets null instead of a screen.
return null;
}
public static String  _process_globals() throws Exception{
_value1 = 0;
_value2 = 0;
_value3 = 0;
_value4 = 0;
_value5 = 0;
return "";
}
}
