// Replacement of the generated code's runtime: a vertical scroll view with an inner panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected View createView(Context context) {
		ScrollView sv = new ScrollView(context);
		sv.addView(new BALayout(context));
		return sv;
	}

	/** A new scroll view whose inner panel is height pixels high. */
	public void Initialize(BA ba, int height) {
		Initialize(ba, "");
		getObject().getChildAt(0).setMinimumHeight(height);
	}
}
