/*
 * Scales all views, then sets pnl5050 to full width from the top down to 50*gr above the bottom;
 * height 800 with gr 2 gives 700.
 */
package torrovia.bt.portalkran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_screen1 {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float gr) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	views.get("pnl5050").vw.setTop((int)(0));
	views.get("pnl5050").vw.setHeight((int)(height-50.0*gr-0));
	views.get("pnl5050").vw.setLeft((int)(0));
	views.get("pnl5050").vw.setWidth((int)(width-0));
	return;
}
}
