package com.cydatix.myRatingBar;

import android.widget.RatingBar;

import anywheresoftware.b4a.BA;

@BA.ShortName("RatingBarLib")
@BA.Version(1.00f)
@BA.Author("Example Developer")
@BA.ActivityObject 
 public class MyRatingBar {

   private String eventName;
   private BA ba;

   
   /**
    * The event name is lowercased with BA.cul. Every change raises name_ratingchanged with rating
    * and fromUser, and the sender is the listener object, not this wrapper.
    */
   public void setCallBack(final BA ba,final RatingBar Rb,String EventName)  {
    //save the name of the object that will generate the CallBack
      this.eventName = EventName.toLowerCase(BA.cul);
  	//and the Module name 
	    this.ba=ba;
	 
	 //and get RatingBar object for our listener

	  Rb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener()
	   {
	      @Override
	      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
	         //Update rating bar with new value
	         Rb.setRating(rating);

	         //Raise B4A event ...
	         ba.raiseEvent(this, eventName + "_ratingchanged", rating, fromUser);

      }

   });
	  }

} //end of class
