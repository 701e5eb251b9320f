package com.jalbebex.miriza.utilities.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalbebex.miriza.utilities.log.LogUtilities;

/** 
 * Gives TextView the following functionality: when user taps on the TextView, its text gets a color shade, 
 * when user's finger is lifted off the screen, the TextView text gets its original color. Thi is done in 
 * idea of providing user with tap feedback. 
 *  
 */
public class TappableTextViewOnTouchListener extends PressedStateColorShade implements View.OnTouchListener {

	private int mOriginalColor;
	private int mPressedStateColor;

	/**
	 * The original colour is read only once, here. A text colour set on the view later is not
	 * restored on release.
	 */
	public TappableTextViewOnTouchListener(TextView clientTextView) {
		mOriginalColor = clientTextView.getTextColors().getDefaultColor();
		mPressedStateColor = getPressedStateColor(mOriginalColor);
	}

	/**
	 * This constructor is hidden so the listener is always built from a TextView whose colours it
	 * can read.
	 */
	private TappableTextViewOnTouchListener() {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Just for better readability
		boolean motionEventShouldBeProcessed = true;
		
		if(!v.isClickable()){
			LogUtilities.w(this, "The assigned TextView is not clickable, so we shall not " + 
					"change color upon a user tap event.");
			motionEventShouldBeProcessed = false;
		}
		
		if(motionEventShouldBeProcessed){
			final int actionId = event.getAction();
			// The listener must be attached to a TextView, because any other view type fails this
			// cast.
			TextView clientTextView = (TextView)v;
			
			// Only down, up and cancel change the colour; move and every other action only log.
			switch(actionId){
				case MotionEvent.ACTION_DOWN:
					LogUtilities.d(this, "ACTION DOWN handling.");
					// when user taps on a button, the color changes
					clientTextView.setTextColor(mPressedStateColor);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					LogUtilities.d(this, "ACTION UP handling.");
					// finger is removed from the screen, so a color set back to a basic one
					clientTextView.setTextColor(mOriginalColor);
					break;
				default:
					LogUtilities.w(this, "A MotionEvent action that is not processed by the " + this + ", its action id is: " + actionId);
					break;
			}
		}
		 // returning false, as we do not want to consume event and stop processing it, in order other 
		// OnTouch listeners (like OnClick) to get to work.
	    return false;		
	}
}
