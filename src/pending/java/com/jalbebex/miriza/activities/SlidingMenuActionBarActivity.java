/*
 * Sets up a screen whose support action bar is replaced by a custom bar, with a home text icon, a
 * burger, and close and back buttons, and whose right-hand sliding menu sits behind the main
 * content. onCreate wires everything in a fixed order: theme, custom bar, content and behind
 * views, menu fragment, then SlidingMenu tuning. Subclasses supply every layout, dimension and
 * menu fragment through the abstract template methods. Button touches are routed to the
 * overridable hooks, and the public methods show, hide or recolor the bar icons; they rely on
 * fields that onCreate sets, so they must not run before it.
 */
package com.jalbebex.miriza.activities;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.fragments.MenuListFragment;

public abstract class SlidingMenuActionBarActivity extends SlidingFragmentActivity {

    protected Menu mMenu;
    protected MenuListFragment mMenuFrag;

    protected TextView mIconHome;
    protected TextView mIconMenu;

    protected ImageButton mIconClose;
    protected ImageButton mIconBack;

    public SlidingMenuActionBarActivity() {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate builds the window, or the overlay action bar
        // style is not applied.
        setTheme(R.style.ActionBarOverlay);

        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root's XML layout params are ignored; the explicit
        // LayoutParams below give it full width, the action bar height and centered gravity.
        View customNav = LayoutInflater.from(this).inflate(R.layout.abs_layout, null);
        // getDimension returns pixels as a float; the cast truncates any fraction.
        int actionBarHeight = (int) getResources().getDimension(R.dimen.actionbar_height);

        // Hides the default title, logo and home views so only the custom view is shown in the
        // bar.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, actionBarHeight, Gravity.CENTER);

        getSupportActionBar().setCustomView(customNav, lp);

        //home icon
        mIconHome = ((TextView) (customNav.findViewById(R.id.abs_home_button)));
        FontUtilities.setImageFont(this, mIconHome);
        mIconHome.setText(getString(R.string.icon_home));

        // The hook runs for every touch event delivered to the icon, whatever its action;
        // returning false leaves the event unconsumed.
        mIconHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onHomeIconClicked();
                return false;
            }
        });

        //menu button
        mIconMenu = ((TextView) (customNav.findViewById(R.id.abs_menu_button)));
        FontUtilities.setImageFont(this, mIconMenu);
        mIconMenu.setText(getString(R.string.icon_burger));
        mIconMenu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    getSlidingMenu().toggle();
                }
                // The toggle runs only on the down event, so one gesture produces a single toggle.
                return false;
            }
        });

        //close button
        mIconClose = ((ImageButton) (customNav.findViewById(R.id.image_button_close)));
        mIconClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onCloseButtonClicked();
            }
        });

        mIconBack = ((ImageButton) (customNav.findViewById(R.id.image_button_back)));
        mIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonClicked();
            }
        });

        // set the Above View
        setContentView(getMainLayoutResId());

        // set the Behind View
        setBehindContentView(getMenuFrameLayoutResId());
        // On a fresh start the menu fragment is created and committed; after recreation the
        // framework has already restored it, so it is only looked up, which avoids a duplicate
        // fragment.
        if (savedInstanceState == null) {
            FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
            mMenuFrag = newMenuListFragment();
            t.replace(getMenuFrameResId(), mMenuFrag);
            t.commit();
        } else {
            mMenuFrag = (MenuListFragment) this.getSupportFragmentManager().findFragmentById(getMenuFrameResId());
        }

        // customize the SlidingMenu
        SlidingMenu sm = getSlidingMenu();
        // RIGHT places the menu on the right, so it opens from that edge.
        sm.setMode(SlidingMenu.RIGHT);
        sm.setShadowWidthRes(getShadowWidthResId());
        sm.setBehindOffsetRes(getSlidingMenuOffsetResId());

        // The behind view scrolls at a quarter of the above view's rate while the menu opens.
        sm.setBehindScrollScale(.25f);

        // Uses the same layout that was passed to setBehindContentView.
        sm.setMenu(getMenuFrameLayoutResId());

        sm.setHardwareAccelerationUse(false);

        // With margin touch mode, a swipe must start within the threshold distance of the edge,
        // given in pixels from the sliding_menu_touch_margin dimension.
        sm.setTouchModeBehind(SlidingMenu.TOUCHMODE_MARGIN);
        sm.setTouchmodeMarginThreshold((int) getResources().getDimension(R.dimen.sliding_menu_touch_margin));

    }
    
    /*
     * Template methods for subclasses
     */

    /**
     * retourne l'ID du layout de base
     */
    protected abstract int getMainLayoutResId();

    /**
     * retourne l'ID du layout du FrameSlidingMenu
     */
    protected abstract int getMenuFrameLayoutResId();

    protected abstract int getMenuFrameResId();

    protected abstract int getMenuSettingsResId();

    protected abstract int getShadowWidthResId();

    protected abstract int getSlidingMenuOffsetResId();

    protected abstract int getMenuMainResId();

    protected abstract MenuListFragment newMenuListFragment();

    protected abstract int getABSCustomLayout();

    protected abstract int getABSTextView();

    protected void onCloseButtonClicked() {
    }

    protected void onBackButtonClicked() {

    }

    /*
     * Public API
     */
    public TextView getABSTitle() {
        // Looks the title up by id each time; the result is null if the custom bar layout has no
        // view with the id from getABSTextView().
        return (TextView) this.findViewById(getABSTextView());
    }

    /**
     * manage the Home button:
     * graying it or putting it black
     */
    public void homeButtonManage(boolean status) {
        // Always makes the icon visible again, even after removeHomeButton; true paints it black
        // and false paints it grey.
        mIconHome.setVisibility(View.VISIBLE);
        if (status) {
            mIconHome.setTextColor(getResources().getColor(R.color.home_button_black));
        } else {
            mIconHome.setTextColor(getResources().getColor(R.color.home_button_grey));
        }
    }

    public void removeHomeButton() {
        mIconHome.setVisibility(View.GONE);
    }

    /**
     * visible is unboxed, so passing null throws a NullPointerException.
     */
    public void setBurgerButtonVisibility(Boolean visible) {
        mIconMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hiding the burger also turns off swipe gestures on both the behind and above views, so
        // the menu cannot be dragged open either; showing it restores margin mode.
        getSlidingMenu().setTouchModeBehind(visible ? SlidingMenu.TOUCHMODE_MARGIN : SlidingMenu.TOUCHMODE_NONE);
        getSlidingMenu().setTouchModeAbove(visible ? SlidingMenu.TOUCHMODE_MARGIN : SlidingMenu.TOUCHMODE_NONE);
    }

    public void toggleCloseButtonVisibility(boolean show) {
        // INVISIBLE keeps the button's space in the bar, unlike the GONE used by removeHomeButton,
        // so the other bar views do not shift.
        mIconClose.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void toggleBackButtonVisibility(boolean show) {
        mIconBack.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    protected abstract int getActionBarHomeIcon();

    protected abstract int getActionBarHomeIconDisabled();

    protected abstract void onHomeIconClicked();
}
