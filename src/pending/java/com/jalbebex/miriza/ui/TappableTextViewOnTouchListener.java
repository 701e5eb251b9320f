package com.jalbebex.miriza.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalbebex.miriza.utilities.log.LogUtilities;

/**
 * This is a {@link View.OnTouchListener} implementation to be used with {@link TextView}
 * to provide pressed state color change upon hold and release of the clickable tappable {@link TextView}.
 */
public class TappableTextViewOnTouchListener extends PressedStateColorShade implements View.OnTouchListener {

    /**
     * Both colors are fixed at construction; later changes to the view's text color are not picked
     * up.
     */
    private int mOriginalColor;
    private int mPressedStateColor;

    /**
     * Public constructor for setting the associated/client {@link TextView} that shall
     * change it's text color when it's pressed and when it's not pressed.
     *
     * @param textView Client/associated {@link TextView}
     */
    public TappableTextViewOnTouchListener(final TextView textView) {
        // Uses the color for the default state of the TextView's color list.
        mOriginalColor = textView.getTextColors().getDefaultColor();
        mPressedStateColor = getPressedStateColor(mOriginalColor);
    }

    /**
     * Private constructor to prevent default instantiation.
     */
    private TappableTextViewOnTouchListener() {
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        //Only handle events if the view is clickable.
        if (!view.isClickable()) {
            LogUtilities.w(this, "The assigned TextView is not clickable, so we shall not " +
                    "change color upon a user tap event.");
        } else {
            final int action = event.getAction();
            // The cast requires this listener to be attached to a TextView.
            final TextView clientTextView = (TextView) view;
            switch(action) {
                case MotionEvent.ACTION_DOWN:
                    LogUtilities.d(this, "ACTION DOWN handling.");
                    clientTextView.setTextColor(mPressedStateColor);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    LogUtilities.d(this, "ACTION UP handling.");
                    clientTextView.setTextColor(mOriginalColor);
                    break;
                default:
                    LogUtilities.w(this, "A MotionEvent action that is not processed by the " +
                            this + ", its action id is: " + action);
                    break;
            }
        }

        // Always returns false, so the touch is not consumed and the view's normal click handling
        // still runs.
        return false;
    }

}
