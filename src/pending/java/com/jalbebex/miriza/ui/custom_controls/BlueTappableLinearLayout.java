/*
 * Colors a LinearLayout list item from its position, using blue or grey shades looked up in
 * ColorsShades. It also colors optional top and bottom border child views and swaps the background
 * to a pressed shade while the item is touched. setColorByPosition or setGreyColorByPosition
 * stores an original and a pressed shade and installs the shared OnTouchColorChanger. The mIsGrey
 * flag, which neither of those methods sets, chooses which pair the listener uses. The listener
 * never consumes events, so click handling still reaches the view.
 */
package com.jalbebex.miriza.ui.custom_controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.ui.ColorsShades;
import com.jalbebex.miriza.ui.PressedStateColorShade;
import com.jalbebex.miriza.utilities.log.LogUtilities;

/**
 * A custom selectable view.
 */
public class BlueTappableLinearLayout extends LinearLayout {

	/**
	 * Each original/pressed pair stays 0 until its ...ByPosition method runs, so a touch before
	 * that sets a fully transparent background.
	 */
	private int mOriginalBlueColorShade;
	private int mPressedStateBlueColorShade;
	private int mOriginalGreyColorShade;
	private int mPressedStateGreyColorShade;
	/**
	 * One listener per layout, created in each constructor; it computes pressed shades and also
	 * handles touches.
	 */
	private OnTouchColorChanger mOnTouchColorChanger;
    /**
     * The caller must set this to true when using grey coloring; setGreyColorByPosition does not
     * change it.
     */
    private boolean mIsGrey;
    /**
     * These IDs are resolved with findViewById at coloring time, so changing them affects only
     * later ...ByPosition calls.
     */
    private int mTopBorderResourceId;
    private int mBottomBorderResourceId;

    public BlueTappableLinearLayout(Context context) {
        super(context);
        mOnTouchColorChanger = new OnTouchColorChanger();
        mIsGrey = false;
        mTopBorderResourceId = R.id.list_item_topBorder;
        mBottomBorderResourceId = R.id.list_item_bottomBorder;
    }

    public BlueTappableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOnTouchColorChanger = new OnTouchColorChanger();
        mIsGrey = false;
        mTopBorderResourceId = R.id.list_item_topBorder;
        mBottomBorderResourceId = R.id.list_item_bottomBorder;
    }

    public boolean isGrey() {
        return mIsGrey;
    }

    public void setIsGrey(boolean mIsGrey) {
        this.mIsGrey = mIsGrey;
    }

    public void setColorByPosition(int position) {
    	String colorSelected = ColorsShades.getBlueColorByIndex(position);
    	String topBorder = ColorsShades.getBlueColorTopBorderByIndex(position);
    	String bottomBorder = ColorsShades.getBlueColorBottomBorderByIndex(position);

        // Missing border views are allowed; each one only produces a warning log.
        View topBorderView = findViewById(mTopBorderResourceId);
        View bottomBorderView = findViewById(mBottomBorderResourceId);
    	// Color.parseColor throws IllegalArgumentException for an unparseable string, so
    	// ColorsShades must return a valid color for this position.
    	int colorToBeSet = Color.parseColor(colorSelected);
        setOriginalBlueColorShade(colorToBeSet);
        // The pressed shade is derived once here and cached, not computed on each touch.
        setPressedStateBlueColorShade(mOnTouchColorChanger.getPressedStateColor(colorToBeSet));
        setBackgroundColor(colorToBeSet);

        if (topBorderView != null) {
            topBorderView.setBackgroundColor(Color.parseColor(topBorder));
        } else {
            LogUtilities.w(this, "The top-border view is null. Not setting its background color.");
        }

        if (bottomBorderView != null) {
            bottomBorderView.setBackgroundColor(Color.parseColor(bottomBorder));
        } else {
            LogUtilities.w(this, "The bottom-border view is null. Not setting its background color.");
        }

        // Registering this listener replaces any other touch listener that was set on this view.
        setOnTouchListener(mOnTouchColorChanger);
    }

    public void setGreyColorByPosition(int position) {
    	String colorSelected = ColorsShades.getGreyColorByIndex(position);
    	String topBorder = ColorsShades.getGreyColorTopBorderByIndex(position);
    	String bottomBorder = ColorsShades.getGreyColorBottomBorderByIndex(position);

        View topBorderView = findViewById(mTopBorderResourceId);
        View bottomBorderView = findViewById(mBottomBorderResourceId);
    	int colorToBeSet = Color.parseColor(colorSelected);
        // Assigned directly because the grey original shade has no setter.
        mOriginalGreyColorShade = colorToBeSet;
        setPressedStateGreyColorShade(mOnTouchColorChanger.getPressedStateColor(colorToBeSet));
        setBackgroundColor(colorToBeSet);

        if (topBorderView != null) {
            topBorderView.setBackgroundColor(Color.parseColor(topBorder));
        } else {
            LogUtilities.w(this, "The top-border view is null. Not setting its background color.");
        }

        if (bottomBorderView != null) {
            bottomBorderView.setBackgroundColor(Color.parseColor(bottomBorder));
        } else {
            LogUtilities.w(this, "The bottom-border view is null. Not setting its background color.");
        }

        setOnTouchListener(mOnTouchColorChanger);

    }

    public int getOriginalBlueColorShade() {
        return mOriginalBlueColorShade;
    }

    public void setOriginalBlueColorShade(int originalBlueColorShade) {
        this.mOriginalBlueColorShade = originalBlueColorShade;
    }

    public int getPressedStateBlueColorShade() {
        return mPressedStateBlueColorShade;
    }

    public void setPressedStateBlueColorShade(int pressedStateBlueColorShade) {
        this.mPressedStateBlueColorShade = pressedStateBlueColorShade;
    }

    public int getOriginalGreyColorShade() {
        return mOriginalGreyColorShade;
    }

    public int getPressedStateGreyColorShade() {
        return mPressedStateGreyColorShade;
    }

    public void setPressedStateGreyColorShade(int pressedStateGreyColorShade) {
        this.mPressedStateGreyColorShade = pressedStateGreyColorShade;
    }

    public int getTopBorderResourceId() {
        return mTopBorderResourceId;
    }

    public void setTopBorderResourceId(int topBorderResourceId) {
        this.mTopBorderResourceId = topBorderResourceId;
    }

    public int getBottomBorderResourceId() {
        return mBottomBorderResourceId;
    }

    public void setBottomBorderResourceId(int bottomBorderResourceId) {
        this.mBottomBorderResourceId = bottomBorderResourceId;
    }

    private class OnTouchColorChanger extends PressedStateColorShade implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A layout that is not clickable gets no pressed feedback, and the event passes on
            // unchanged.
            if (!isClickable()) {
                LogUtilities.d(BlueTappableLinearLayout.this, "This " + BlueTappableLinearLayout.this+" is not " +
                        "clickable, so we shall not change color upon a user tap event.");
                return false;
            }
            // response to down and up motions; the event is not consumed so the
            // underlying view still receives the click:
            int actionId;
            // getAction() also encodes a pointer index for secondary pointers, so those actions
            // fall to default and leave the color as it is.
            switch (actionId = event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LogUtilities.d(BlueTappableLinearLayout.this,"ACTION DOWN handling.");
                    if (isGrey()) {
                        setBackgroundColor(getPressedStateGreyColorShade());
                    } else {
                        setBackgroundColor(getPressedStateBlueColorShade());
                    }
                    // Returning false lets the view's own touch and click handling still run.
                    return false;
                // when the finger is lifted, reset the color:
                case MotionEvent.ACTION_UP:
                    if (isGrey()) {
                        setBackgroundColor(getOriginalGreyColorShade());
                    } else {
                        setBackgroundColor(getOriginalBlueColorShade());
                    }
                    LogUtilities.d(BlueTappableLinearLayout.this,"ACTION UP handling.");
                // ACTION_UP has no break and falls into this case, leaving the switch with
                // ACTION_CANCEL.
                case MotionEvent.ACTION_CANCEL:
                    break;
                default:
                    // Moves and other actions keep the current color, so a press stays highlighted
                    // until UP or CANCEL.
                    return false;
            }
            // Once the finger is lifted or the gesture is cancelled, restore the original shade
            if (isGrey()) {
                // ACTION_CANCEL reaches this reset directly, so a gesture taken over by a parent
                // still restores the original shade.
                setBackgroundColor(getOriginalGreyColorShade());
            } else {
                setBackgroundColor(getOriginalBlueColorShade());
            }
            return false;
        }
    }

}
