/*
 * Sets the scale rate to 0.3 before passing every view to LayoutBuilder.scaleAll; no view gets its
 * own bounds.
 */
package torrovia.bt.portalkran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_screen2 {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float gr) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	return;
}
}
