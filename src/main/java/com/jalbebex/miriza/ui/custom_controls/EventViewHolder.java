package com.jalbebex.miriza.ui.custom_controls;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbebex.miriza.R;

/**
 * A Holder pattern Implementation for the 5th screen (called Status or Events).
 * 
 */
public class EventViewHolder  {
	
    /** Custom event name view. */
    public TextView mEventName; 
	
    /** Custom event time view. */    
	public TextView mEventTime;
	
    /** Custom event details view. */
    public TextView mEventDetails;
	
    /** Custom image view. */
	public ImageView mEventImage;
	
	/** Item position in the list. */
	public int mPosition;

	/**Use this to recycle the list item views inside the event ListView **/
	public boolean mRecycled;
   	
	/**
	 * The view must contain the screen_5 ids. Any that are missing leave fields null, and
	 * setSelected needs all four.
	 */
	public EventViewHolder(View view) {
		initializeFromView(view);
	}

	/**
	 * Initialize from view.
	 * 
	 * @param view the view
	 */
	private void initializeFromView(View view) {
		mEventDetails = (TextView) view.findViewById(R.id.screen_5_details);
		mEventImage = (ImageView) view.findViewById(R.id.screen_5_selected_image);
		mEventName = (TextView) view.findViewById(R.id.screen_5_event_name);
		mEventTime = (TextView) view.findViewById(R.id.screen_5_time);
	}

	/**
	 * Sets the selected.
	 * 
	 * @param isSelected the new selected
	 */
	public void setSelected(boolean isSelected){
    	// Despite its name, this holds a resolved color value, not a resource id.
    	int colorResID;
    	Resources res = mEventImage.getResources();
    	
    	if(isSelected){
    		colorResID = res.getColor(R.color.wallet_holo_blue_light);
    		mEventImage.setVisibility(View.VISIBLE);
    	}else {
    		colorResID = res.getColor(R.color.lightGreyButton);
    		// INVISIBLE keeps the image's space, so row text does not shift when the selection
    		// toggles.
    		mEventImage.setVisibility(View.INVISIBLE);
    	}
    	
    	// All three text views always get the same color.
    	mEventName.setTextColor(colorResID);
    	mEventTime.setTextColor(colorResID);
    	mEventDetails.setTextColor(colorResID);
    	
    }
}
