package com.jalbebex.miriza.utilities.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.utilities.log.LogUtilities;

/**
 * 
 * An object of this class provides the blue background action display 
 * 
 * 
 */

public class BlueTappableLinearLayout extends LinearLayout {

	// Private class members -----------------------------------------------------
	private OnTouchColorChanger mOnTouchColorChanger;
	/**
	 * Original and pressed shades are kept per color family. On ACTION_DOWN the touch handler
	 * shows the pressed shade of the family chosen by mIsGrey.
	 */
	private int mOriginalBlueColorShade;
	private int mPressedStateBlueColorShade;

	private int mOriginalGreyColorShade;
	private int mPressedStateGreyColorShade;

	/**
	 * Chooses which pair of shades onTouch uses. Neither setColorByPosition nor
	 * setGreyColorByPosition changes it, so setIsGrey must be called separately.
	 */
	private boolean mIsGrey;

	/**
	 * Ids of child views looked up whenever a color is applied. A layout without such children
	 * only gets a logged warning, not an error.
	 */
	private int mTopBorderResourceId;
    private int mBottomBorderResourceId;
	
	public BlueTappableLinearLayout(Context context) {
		super(context);
		mIsGrey = false;
		mTopBorderResourceId = R.id.list_item_topBorder;
		mBottomBorderResourceId = R.id.list_item_bottomBorder;
		mOnTouchColorChanger = new OnTouchColorChanger();
	}

	/**
	 * Used when the layout is inflated from XML. It sets the same defaults as the one-argument
	 * constructor.
	 */
	public BlueTappableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mIsGrey = false;
		mTopBorderResourceId = R.id.list_item_topBorder;
		mBottomBorderResourceId = R.id.list_item_bottomBorder;
		mOnTouchColorChanger = new OnTouchColorChanger();
	}

	/**
	 * Tells us whether this {@link BlueTappableLinearLayout} is displaying in grey shades.
	 * @return true if this {@link BlueTappableLinearLayout} is displaying in grey shades,
	 *         false if this {@link BlueTappableLinearLayout} is instead displaying in blue shades.
	 */
	public boolean isGrey() {
		return mIsGrey;
	}

	/**
	 * Tells us whether this {@link BlueTappableLinearLayout} is to be displayed in grey or blue color-shades.
	 * @param isGrey Use grey coloring for this item if true, use blue coloring for this item if false.
	 */
	public void setIsGrey(boolean isGrey) {
		this.mIsGrey = isGrey;
	}

	/**
	 * Applies the blue shade for this position to the background and borders, and stores it as the
	 * original shade. The pressed shade is derived from it at the same time, so both always match
	 * the last position given. Registering the same listener object again on each call replaces it
	 * with itself. Color.parseColor throws IllegalArgumentException if a shade string is not a
	 * color it accepts.
	 */
	public void setColorByPosition(int position){
		final String colorValue = ColorsShades.getBlueColorByIndex(position);
		final String topBorderColorValue = ColorsShades.getBlueColorTopBorderByIndex(position);
		final String bottomBorderColorValue = ColorsShades.getBlueColorBottomBorderByIndex(position);

		// Set top and bottom borders around the list item.
    	View topBorder = findViewById(this.mTopBorderResourceId);
    	View bottomBorder = findViewById(this.mBottomBorderResourceId);

		int color = Color.parseColor(colorValue);
		setOriginalBlueColorShade(color);
		setPressedStateBlueColorShade(mOnTouchColorChanger.getPressedStateColor(color));
		setBackgroundColor(color);

    	if (topBorder != null) {
        	topBorder.setBackgroundColor(Color.parseColor(topBorderColorValue));
    	} else {
    		LogUtilities.w(this, "The top-border view is null. Not setting its background color.");
    	}

    	if (bottomBorder != null) {
        	bottomBorder.setBackgroundColor(Color.parseColor(bottomBorderColorValue));
    	} else {
    		LogUtilities.w(this, "The bottom-border view is null. Not setting its background color.");
    	}

    	this.setOnTouchListener(mOnTouchColorChanger);


	}

	/**
	 * Grey counterpart of setColorByPosition. It stores the grey pressed shade and leaves isGrey()
	 * unchanged.
	 */
	public void setGreyColorByPosition(int position){
		final String colorValue = ColorsShades.getGreyColorByIndex(position);
		final String topBorderColorValue = ColorsShades.getGreyColorTopBorderByIndex(position);
		final String bottomBorderColorValue = ColorsShades.getGreyColorBottomBorderByIndex(position);

		// Set top and bottom borders around the list item.
    	View topBorder = findViewById(this.mTopBorderResourceId);
    	View bottomBorder = findViewById(this.mBottomBorderResourceId);

		int color = Color.parseColor(colorValue);
		mOriginalGreyColorShade = color;
		setPressedStateGreyColorShade(mOnTouchColorChanger.getPressedStateColor(color));
		setBackgroundColor(color);

    	if (topBorder != null) {
        	topBorder.setBackgroundColor(Color.parseColor(topBorderColorValue));
    	} else {
    		LogUtilities.w(this, "The top-border view is null. Not setting its background color.");
    	}

    	if (bottomBorder != null) {
        	bottomBorder.setBackgroundColor(Color.parseColor(bottomBorderColorValue));
    	} else {
    		LogUtilities.w(this, "The bottom-border view is null. Not setting its background color.");
    	}

    	this.setOnTouchListener(mOnTouchColorChanger);


	}

	/**
	 * Get the integer representation of the color shade of this blue object-instance to display, before a
	 * user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 * @return the integer representation of the color shade of this blue object-instance to display, before a
	 * user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 */
	public int getOriginalBlueColorShade() {
		return mOriginalBlueColorShade;
	}

	/**
	 * Set the integer representation of the color shade of this blue object-instance to display, before a
	 * user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 * @param blueColorShade the integer representation of the color shade of this blue object-instance
	 * to display, before a user has pressed-down or pressed-up on this object-instance in a way that
	 * changes its color shade.
	 */
	public void setOriginalBlueColorShade(int blueColorShade) {
		mOriginalBlueColorShade = blueColorShade;
	}

	/**
	 * Get the integer representation of the color shade of this blue object-instance to display, after a
	 * user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 * @return the integer representation of the color shade of this blue object-instance to display,
	 * after a user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 */
	public int getPressedStateBlueColorShade() {
		return mPressedStateBlueColorShade;
	}

	/**
	 * Set the integer representation of the color shade of this blue object-instance to display, after a
	 * user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 * @param blueColorShade the integer representation of the color shade of this blue object-instance
	 * to display, after a user has pressed-down or pressed-up on this object-instance in a way that
	 * changes its color shade.
	 */
	public void setPressedStateBlueColorShade(int blueColorShade) {
		mPressedStateBlueColorShade = blueColorShade;
	}

	/**
	 * Get the integer representation of the color shade of this grey object-instance to display, before a
	 * user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 * @return the integer representation of the color shade of this grey object-instance to display,
	 * before a user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 */
	public int getOriginalGreyColorShade() {
		return mOriginalGreyColorShade;
	}

	/**
	 * Get the integer representation of the color shade of this grey object-instance to display, after a
	 * user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 * @return the integer representation of the grey color shade of this object-instance to display, after
	 * a user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 */
	public int getPressedStateGreyColorShade() {
		return mPressedStateGreyColorShade;
	}

	/**
	 * Set the integer representation of the color shade of this grey object-instance to display, after a
	 * user has pressed-down or pressed-up on this object-instance in a way that changes its color
	 * shade.
	 * @param greyColorShade the integer representation of the color shade of this grey object-instance
	 * to display, after a user has pressed-down or pressed-up on this object-instance in a way that
	 * changes its color shade.
	 */
	public void setPressedStateGreyColorShade(int greyColorShade) {
		this.mPressedStateGreyColorShade = greyColorShade;
	}

	/**
	 * Get the id of the resource used by this object-instance as a "top-border".
	 * @return the id of the resource used by this object-instance as a "top-border".
	 */
	public int getTopBorderResourceId() {
		return mTopBorderResourceId;
	}

	/**
	 * Set the id of the resource used by this object-instance as a "top-border".
	 * @param topBorderResourceId the id of the resource used by this object-instance as a "top-border".
	 */
	public void setTopBorderResourceId(int topBorderResourceId) {
		// Takes effect on the next setColorByPosition or setGreyColorByPosition call, since the
		// border views are looked up there and not here.
		this.mTopBorderResourceId = topBorderResourceId;
	}

	/**
	 * Get the id of the resource used by this object-instance as a "bottom-border".
	 * @return the id of the resource used by this object-instance as a "bottom-border".
	 */
	public int getBottomBorderResourceId() {
		return mBottomBorderResourceId;
	}

	/**
	 * Set the id of the resource used by this object-instance as a "bottom-border".
	 * @param bottomBorderResourceId the id of the resource used by this object-instance
	 * as a "bottom-border".
	 */
	public void setBottomBorderResourceId(int bottomBorderResourceId) {
		// Like the top-border id, this is read only when a color is next applied.
		this.mBottomBorderResourceId = bottomBorderResourceId;
	}

	/**
	 * Swaps the background between the stored original and pressed shades. The pressed shade comes
	 * from getPressedStateColor when a color is applied.
	 */
	private class OnTouchColorChanger extends PressedStateColorShade implements OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			// First, check if this object instance is "clickable".
			if (!BlueTappableLinearLayout.this.isClickable()) {
				// A layout that is not clickable keeps its color. Returning false leaves the event
				// to the view's normal handling.
				LogUtilities.d(BlueTappableLinearLayout.this, "This "+BlueTappableLinearLayout.this+" is not clickable, so we shall not change color upon a user tap event.");
				return false;
			}

			int actionId = event.getAction();
			switch (actionId) {
			case MotionEvent.ACTION_DOWN:
				LogUtilities.d(BlueTappableLinearLayout.this, "ACTION DOWN handling.");
			    if (BlueTappableLinearLayout.this.isGrey()) {
			    	BlueTappableLinearLayout.this.setBackgroundColor(BlueTappableLinearLayout.this.getPressedStateGreyColorShade());
			    } else {
			    	BlueTappableLinearLayout.this.setBackgroundColor(BlueTappableLinearLayout.this.getPressedStateBlueColorShade());
			    }
				// Returning false leaves the event unconsumed, so the view's own touch handling
				// still runs and its click listener fires.
				return false;
			case MotionEvent.ACTION_UP:
			    if (BlueTappableLinearLayout.this.isGrey()) {
			    	BlueTappableLinearLayout.this.setBackgroundColor(BlueTappableLinearLayout.this.getOriginalGreyColorShade());
			    } else {
			    	BlueTappableLinearLayout.this.setBackgroundColor(BlueTappableLinearLayout.this.getOriginalBlueColorShade());
			    }
				LogUtilities.d(BlueTappableLinearLayout.this, "ACTION UP handling.");
			// ACTION_UP has no break and continues through here, as does every action other than
			// ACTION_DOWN.
			default:
			}

			// Runs for every action except ACTION_DOWN, including ACTION_MOVE and ACTION_CANCEL.
			// Only ACTION_UP and ACTION_CANCEL end the press and restore the original shade.
			if (actionId == MotionEvent.ACTION_UP || actionId == MotionEvent.ACTION_CANCEL) {
				BlueTappableLinearLayout.this.setBackgroundColor(BlueTappableLinearLayout.this.isGrey()
						? BlueTappableLinearLayout.this.getOriginalGreyColorShade()
						: BlueTappableLinearLayout.this.getOriginalBlueColorShade());
			}
			return false;
		}

	}

}
