// Replacement of the generated code's runtime: the base of the view wrappers, with position and events.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId = 0;
	protected BA ba;

	/** Makes the view; each wrapper makes its own kind. */
	protected View createView(Context context) {
		return new View(context);
	}

	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Hooks up the events whose subs exist: eventName_click and eventName_longclick. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		final View v = getObject();
		v.setId(++lastId);
		if (ba.subExists(eventName + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(ViewWrapper.this, eventName + "_click");
				}
			});
		if (ba.subExists(eventName + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(ViewWrapper.this, eventName + "_longclick");
					return true;
				}
			});
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, 0, 0) : new BALayout.LayoutParams(0, 0, lp.width, lp.height);
		getObject().setLayoutParams(p);
		return p;
	}

	private void update() {
		getObject().requestLayout();
	}

	public int getLeft() { return place() == null ? 0 : place().left; }
	public int getTop() { return place() == null ? 0 : place().top; }
	public int getWidth() { return size(true); }
	public int getHeight() { return size(false); }

	private BALayout.LayoutParams place() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
	}

	private int size(boolean width) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null ? 0 : width ? lp.width : lp.height;
	}
	public void setLeft(int left) { params().left = left; update(); }
	public void setTop(int top) { params().top = top; update(); }
	public void setWidth(int width) { params().width = width; update(); }
	public void setHeight(int height) { params().height = height; update(); }

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	/** Sets the background colour, keeping the corners of a rounded background. */
	public void setColor(int color) {
		Drawable bg = getObject().getBackground();
		if (bg instanceof GradientDrawable)
			((GradientDrawable) bg.mutate()).setColor(color);
		else
			getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	/**
	 * Returns nothing here, but B4A's RequestFocus returns whether the view took the focus.
	 */
	public void RequestFocus() {
		getObject().requestFocus();
	}
}
