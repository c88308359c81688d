/*
 * Shows a designer layout inside an AlertDialog, waits until it closes, and returns a number
 * telling which button closed it. Show loads the layout into a temporary panel and gives every
 * Button in it one shared click listener, keeping each button's earlier listener in
 * mOnClickListeners so it still runs. It then moves the panel's first view into a centered
 * LinearLayout. A numeric button tag or a Dismiss call sets mBtnClicked; otherwise the result
 * comes from the standard dialog buttons. The layout name is the prefix of the _show and _dismiss
 * events.
 */
package com.fenrorel.b4a.xtraviews;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;

@BA.Version(1.1f)
@BA.ShortName("DialogView")
@BA.Author("Sample Author (vendor.example)")
@BA.ActivityObject
public class DialogView extends BaseView {
	/**
	 * Holds the LayoutFile of the latest Show and serves as the event prefix, so a layout
	 * "settings" raises "settings_show" and "settings_dismiss".
	 */
	private String mName="";
	/**
	 * -1 means no tagged button and no Dismiss call chose the result, so Show falls back to the
	 * standard dialog buttons.
	 */
	private int mBtnClicked = -1;
	private AlertDialog mAlertDialog=null;
	/**
	 * Maps each button to the listener it had before Show replaced it; the value is null when it
	 * had none.
	 */
	private HashMap<View,View.OnClickListener> mOnClickListeners=new HashMap<View,View.OnClickListener>();
	
	 // reads the click listener already attached to a view through View.mListenerInfo
	 private View.OnClickListener getOnClickListener(View v) throws NoSuchFieldException,ClassNotFoundException,IllegalAccessException,IllegalArgumentException {
	     Field LiField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");        
	     if (LiField != null) {
	    	 LiField.setAccessible(true); 
	     }
	     
	     // When the view's mListenerInfo object is null, null is returned instead of reading
	     // mOnClickListener from it.
	     Object myLiObject = LiField.get(v);
	     Field mOnClickField = (Class.forName("android.view.View$ListenerInfo")).getDeclaredField("mOnClickListener");
	     return (mOnClickField != null && myLiObject != null) ? ((View.OnClickListener)mOnClickField.get(myLiObject)) : null;
	 }

	public String getName() { return mName; }
	
	@BA.RaisesSynchronousEvents
	public int ShowDefault(final BA ba,String LayoutFile,boolean Cancelable) throws Exception {
		return Show(ba,LayoutFile,"","","","",Cancelable,null);
	}
	
	@BA.RaisesSynchronousEvents
	public int Show(final BA ba,final String LayoutFile,String Title,String Positive,String Negative,String Cancel,boolean Cancelable,Bitmap Icon) throws Exception {
		// State is reset at every call, so a result or listener left over from an earlier dialog
		// cannot leak into this one.
		mBtnClicked = -1;
		mName = LayoutFile;
		mOnClickListeners.clear();
		mAlertDialog = new AlertDialog.Builder(ba.context).create();

	    PanelWrapper panelWrap = new PanelWrapper();
		panelWrap.Initialize(ba,"");
		panelWrap.LoadLayout(LayoutFile,ba);

		View.OnClickListener onClickListener=new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String msg="\"" + ((Button)v).getText().toString() + "\" => ";
				// handle a View.OnClickListener defined by designer
				View.OnClickListener ocListener = mOnClickListeners.get(v);
				if (ocListener != null) {
					log(msg + "onClick");
					ocListener.onClick(v);
				}
				// a numeric tag closes the dialog with that value as result
				String tag = (String)v.getTag();
				// An empty tag leaves the dialog open. A tag "3" stores 3 and dismisses it. A tag
				// "abc" makes Integer.valueOf throw, which is only logged, so the dialog stays
				// open.
				if (!tag.isEmpty()) {
					try {
						mBtnClicked = Integer.valueOf(tag);
						log(msg + "tag=" + String.valueOf(mBtnClicked) + " => dismissing");
						mAlertDialog.dismiss();
					}
					catch (Exception e){
						log(msg + "invalid tag = " + tag);
					}
				}
			}
		};
		// The recursive list also finds buttons nested inside inner panels.
		BA.IterableList panelViews = panelWrap.GetAllViewsRecursive();
		for (int i = 0; i < panelViews.getSize(); i++) { 
			View v=(View)panelViews.Get(i);
			if (v instanceof Button) {
				// The designer's listener is saved for each button before it is replaced.
				mOnClickListeners.put(v,getOnClickListener(v));
				v.setOnClickListener(onClickListener);
			}
		}

		// The first child of the panel is taken as the layout root; it is detached because an
		// Android view can have only one parent before it is added to ll.
		final ConcreteViewWrapper viewWrapper = panelWrap.GetView(0);
		viewWrapper.RemoveView();
		View view = (View)viewWrapper.getObject();
		// Keeps the size set in the designer rather than stretching the view to the dialog.
		view.setLayoutParams(new LinearLayout.LayoutParams(viewWrapper.getWidth(), viewWrapper.getHeight()));
		LinearLayout ll = new LinearLayout(ba.context);
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		ll.setGravity(Gravity.CENTER);
		ll.addView(view);
		mAlertDialog.setView(ll);

		final Msgbox.DialogResponse dialogResponse = new Msgbox.DialogResponse(false);
		// An empty string leaves that title or button out. ShowDefault passes empty strings for
		// all of them, so only tagged buttons, Dismiss or cancelling can close that dialog.
		if (!Title.isEmpty())    mAlertDialog.setTitle(Title);
		if (!Positive.isEmpty()) mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, Positive, dialogResponse);
		if (!Negative.isEmpty()) mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, Negative, dialogResponse);
		if (!Cancel.isEmpty())   mAlertDialog.setButton(DialogInterface.BUTTON_NEUTRAL,  Cancel,   dialogResponse);
		if (Icon != null)        mAlertDialog.setIcon(new BitmapDrawable(ba.context.getResources(),Icon));
		
		// The width is set only once the dialog is shown: content width plus the padding twice. If
		// dipToPixels returns 30, content 300 pixels wide gives 360.
		mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
		    @Override
		    public void onShow(DialogInterface dialog) {
		    	// adjust dialog width based on its content width
		    	mAlertDialog.getWindow().setLayout(viewWrapper.getWidth()+dipToPixels(ba.activity,15)*2,mAlertDialog.getWindow().getAttributes().height);
				ba.raiseEvent(DialogView.this,mName+"_show");
		    }
		});
		mAlertDialog.setCancelable(Cancelable);
		mAlertDialog.show();
		// The lines below run only after this call returns once the dialog has closed; that is why
		// the dismiss event and the result come after it.
		Msgbox.msgbox(mAlertDialog,false);
	    // Closes any soft keyboard a text field in the dialog left open, using the activity root
	    // view's window token.
	    InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);

		ba.raiseEvent(DialogView.this,mName+"_dismiss");
		// A tag result takes priority. A tag of -1 matches the "no choice" marker, so the standard
		// button result is returned for it.
		return (mBtnClicked != -1) ? mBtnClicked : dialogResponse.res;
	}
	
	/**
	 * Closes the dialog from code, and Show then returns DialogResult. Before the first Show there
	 * is no dialog, so the call does nothing.
	 */
	public void Dismiss(int DialogResult) {
		if (mAlertDialog != null) {
			mBtnClicked = DialogResult;
			mAlertDialog.dismiss();
		}
	}
}
