// Replacement of the generated code's runtime: a button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected View createView(Context context) {
		Button b = new Button(context);
		// flat, so that a layout loaded later covers it
		b.setStateListAnimator(null);
		// the label fills the button's place: no theme padding or minimum width
		b.setPadding(0, 0, 0, 0);
		b.setMinWidth(0);
		b.setMinimumWidth(0);
		return b;
	}
}
