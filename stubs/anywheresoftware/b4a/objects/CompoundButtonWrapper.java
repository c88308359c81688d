// Replacement of the generated code's runtime: check boxes and radio buttons (eventName_checkedchange).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean isChecked) {
				if (isChecked && b instanceof RadioButton && b.getParent() instanceof ViewGroup) {
					ViewGroup parent = (ViewGroup) b.getParent();
					for (int i = 0; i < parent.getChildCount(); i++) {
						View v = parent.getChildAt(i);
						if (v != b && v instanceof RadioButton)
							((RadioButton) v).setChecked(false);
					}
				}
				if (ba.subExists(eventName + "_checkedchange"))
					ba.raiseEvent(CompoundButtonWrapper.this, eventName + "_checkedchange", isChecked);
			}
		});
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		protected View createView(Context context) {
			return new CheckBox(context);
		}
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		protected View createView(Context context) {
			return new RadioButton(context);
		}
	}
}
