// Replacement of the generated code's runtime: a label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	protected View createView(Context context) {
		return new TextView(context);
	}
}
