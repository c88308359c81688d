/*
 * Lays out a main panel, a second panel to its right and three buttons. LS_general passes every
 * view to scaleAll and makes pnlmain fill the area. Each of the other two methods sets pnlmain's
 * width first, because pnlsecondscreen and the buttons are placed from pnlmain's right edge
 * (getLeft plus getWidth), which is read back after it is set. Every key named here must be in the
 * map, since a missing key makes get return null and the dereference throws.
 */
package torrovia.bt.portalkran.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

public static void LS_480x800_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float gr) {
	LayoutBuilder.setScaleRate(0.3);
	views.get("pnlmain").vw.setLeft((int)(0));
	views.get("pnlmain").vw.setWidth((int)(width-0));
	views.get("pnlsecondscreen").vw.setVisible(BA.parseBoolean("false"));
	// pnlmain spans the full width here, so with width 480 the hidden panel gets left 480 and
	// width 0.
	views.get("pnlsecondscreen").vw.setLeft((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()));
	views.get("pnlsecondscreen").vw.setWidth((int)(width-(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth())));
	views.get("pnlsecondscreen").vw.setTop((int)(0));
	views.get("pnlsecondscreen").vw.setHeight((int)(height-0));
	views.get("button1").vw.setLeft((int)(150.0*gr));
	// Each button's right edge stops 10*gr short of pnlmain's right edge, while the left offsets
	// step through 150, 180 and 210 times gr; with width 480 and gr 1, button1 gets width 320.
	views.get("button1").vw.setWidth((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()-10.0*gr-150.0*gr));
	views.get("button2").vw.setLeft((int)(180.0*gr));
	views.get("button2").vw.setWidth((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()-10.0*gr-180.0*gr));
	views.get("button3").vw.setLeft((int)(210.0*gr));
	views.get("button3").vw.setWidth((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()-10.0*gr-210.0*gr));
	return;
}
public static void LS_800x480_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float gr) {
	LayoutBuilder.setScaleRate(0.3);
	views.get("pnlmain").vw.setLeft((int)(0));
	// The cast truncates: width 800 gives 320, and width 801 gives 320.4 and so 320.
	views.get("pnlmain").vw.setWidth((int)(width*0.4-0));
	views.get("pnlsecondscreen").vw.setVisible(BA.parseBoolean("true"));
	views.get("pnlsecondscreen").vw.setLeft((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()));
	views.get("pnlsecondscreen").vw.setWidth((int)(width-(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth())));
	views.get("pnlsecondscreen").vw.setTop((int)(0));
	views.get("pnlsecondscreen").vw.setHeight((int)(height-0));
	views.get("button1").vw.setLeft((int)(10.0*gr));
	views.get("button1").vw.setWidth((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()-10.0*gr-10.0*gr));
	views.get("button2").vw.setLeft((int)(10.0*gr));
	// All three buttons share this left and width; at width 800 and gr 1 that is 300.
	views.get("button2").vw.setWidth((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()-10.0*gr-10.0*gr));
	views.get("button3").vw.setLeft((int)(10.0*gr));
	views.get("button3").vw.setWidth((int)(views.get("pnlmain").vw.getLeft()+views.get("pnlmain").vw.getWidth()-10.0*gr-10.0*gr));
	return;
}
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float gr) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	views.get("pnlmain").vw.setTop((int)(0));
	views.get("pnlmain").vw.setHeight((int)(height-0));
	views.get("pnlmain").vw.setLeft((int)(0));
	views.get("pnlmain").vw.setWidth((int)(width-0));
	return;
}
}
