// Replacement of the generated code's runtime: a text field that raises eventName_enterpressed.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected View createView(Context context) {
		EditText e = new EditText(context);
		e.setSingleLine(true);
		return e;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_enterpressed"))
			getObject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// a key's press comes as its down and its up: raised once, on the down
					if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
						ba.raiseEvent(EditTextWrapper.this, eventName + "_enterpressed");
					return true;
				}
			});
	}

	public void SelectAll() {
		getObject().selectAll();
	}

	public void setSelectionStart(int start) {
		getObject().setSelection(start);
	}
}
