/*
 * Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu), which no registry here
 * serves: the members the views generation calls, written from its callers. A frame holding the
 * menu behind the content; toggle() shows or hides the menu. The touch and animation settings are
 * kept but no drag gesture is tracked.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the menu frame, added after the content frame and so drawn over it, hidden until showMenu,
 * toggle or setNextState makes it visible at once, whereas the library slides the menu in with an
 * animation.
 */
public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final FrameLayout mBehind;
    private final FrameLayout mAbove;
    private int mMode = LEFT;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private int mTouchModeBehind = TOUCHMODE_MARGIN;
    private int mTouchmodeMarginThreshold;
    private int mShadowWidth;
    private int mBehindOffset;
    private float mBehindScrollScale;
    private boolean mHardwareAcceleration = true;

    public SlidingMenu(Context context) {
        super(context);
        mBehind = new FrameLayout(context);
        mAbove = new FrameLayout(context);
        mBehind.setVisibility(View.GONE);
        addView(mAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutResId) {
        setMenu(LayoutInflater.from(getContext()).inflate(layoutResId, mBehind, false));
    }

    public void setMenu(View view) {
        mBehind.removeAllViews();
        mBehind.addView(view);
    }

    public FrameLayout getContent() {
        return mAbove;
    }

    public void setMode(int mode) { mMode = mode; }
    public int getMode() { return mMode; }
    public void setShadowWidthRes(int resId) { mShadowWidth = getResources().getDimensionPixelSize(resId); }
    public void setBehindOffsetRes(int resId) {
        mBehindOffset = getResources().getDimensionPixelSize(resId);
        LayoutParams params = (LayoutParams) mBehind.getLayoutParams();
        params.leftMargin = mMode == RIGHT ? mBehindOffset : 0;
        params.rightMargin = mMode == LEFT ? mBehindOffset : 0;
        mBehind.setLayoutParams(params);
    }
    public void setBehindScrollScale(float scale) { mBehindScrollScale = scale; }
    /**
     * Touch modes are only stored in this stub, while the library uses them to decide where a drag
     * may open or close the menu.
     */
    public void setTouchModeAbove(int mode) { mTouchModeAbove = mode; }
    public void setTouchModeBehind(int mode) { mTouchModeBehind = mode; }
    public void setTouchmodeMarginThreshold(int threshold) { mTouchmodeMarginThreshold = threshold; }
    public void setHardwareAccelerationUse(boolean use) { mHardwareAcceleration = use; }

    public boolean isMenuShowing() {
        return mBehind.getVisibility() == View.VISIBLE;
    }

    public void showMenu() {
        mBehind.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        mBehind.setVisibility(View.GONE);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }

    /**
     * Sets whether the next state shown is the menu (true) or the content (false).
     */
    public void setNextState(boolean showMenu) {
        if (showMenu) {
            showMenu();
        } else {
            showContent();
        }
    }
}
