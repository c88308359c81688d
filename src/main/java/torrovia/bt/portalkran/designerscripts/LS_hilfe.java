/*
 * Stretches panelhilfe over the full area and insets scrollviewhilfe inside it, without the
 * scaleAll call that the other layouts here make first.
 */
package torrovia.bt.portalkran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_hilfe {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float gr) {
	LayoutBuilder.setScaleRate(0.3);
	views.get("panelhilfe").vw.setLeft((int)(0));
	views.get("panelhilfe").vw.setWidth((int)(width-0));
	views.get("panelhilfe").vw.setTop((int)(0));
	views.get("panelhilfe").vw.setHeight((int)(height-0));
	views.get("scrollviewhilfe").vw.setLeft((int)(10));
	views.get("scrollviewhilfe").vw.setWidth((int)(width-5.0*gr-10.0));
	views.get("scrollviewhilfe").vw.setTop((int)(5));
	// With height 800 and gr 1.5, 800-75-5 = 720, so the bottom edge sits at 725.
	views.get("scrollviewhilfe").vw.setHeight((int)(height-50.0*gr-5.0));
	return;
}
}
