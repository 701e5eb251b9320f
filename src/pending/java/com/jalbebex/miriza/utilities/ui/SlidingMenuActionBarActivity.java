/*
 * Base activity that gives each subclass a custom action bar with icon-font home and menu buttons,
 * plus a sliding menu that opens from the right and holds a MenuListFragment. Subclasses supply
 * the layouts, resource ids, menu fragment and home-button action through the abstract methods. In
 * onCreate the theme is set before super.onCreate, then the action bar, content and behind views
 * are set up. The menu fragment is added only on a fresh start and found again by its frame id
 * after a restore.
 */
package com.jalbebex.miriza.utilities.ui;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.jalbebex.miriza.R;

public abstract class SlidingMenuActionBarActivity extends SlidingFragmentActivity {

	protected Menu mMenu;
	protected MenuListFragment mMenuFrag;
	protected TextView mIconHome;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The theme must be set before super.onCreate so that it applies when the window and
		// action bar are created.
		setTheme(R.style.ActionBarOverlay);

		super.onCreate(savedInstanceState);

		LayoutInflater inflator = LayoutInflater.from(this);
		View v = inflator.inflate(R.layout.abs_layout, null);

		// getDimension returns pixels as a float, which is truncated to an int for the layout
		// height.
		int actionBarHeight = (int) getResources().getDimension( R.dimen.actionbar_height );

		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		final ActionBar.LayoutParams lp =
				new ActionBar.LayoutParams(
						ActionBar.LayoutParams.MATCH_PARENT,
						actionBarHeight,
						Gravity.CENTER);
		getSupportActionBar().setCustomView(v, lp);

		//actionbar home button
		mIconHome = ((TextView)v.findViewById(R.id.abs_home_button));
		FontUtilities.setImageFont( this, mIconHome );
		mIconHome.setText(getString(R.string.icon_home));

		// Runs for every touch event the view receives, not only on a finished tap; returning
		// false leaves the event unconsumed.
		mIconHome.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				onHomeIconClicked();
				return false;
			}
		});

		//actionbar button
		TextView iconMenu = ((TextView)v.findViewById(R.id.abs_menu_button));
		FontUtilities.setImageFont( this, iconMenu );
		iconMenu.setText(getString(R.string.icon_burger));

		iconMenu.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Toggles the menu between open and closed for each touch event delivered to the
				// button.
				getSlidingMenu().toggle();
				return false;
			}
		});

		setContentView(getMainLayoutResId());

		// set the Behind View
		setBehindContentView(getMenuFrameLayoutResId());

		// add a fragment to the menu frame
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
		sm.setMode(SlidingMenu.RIGHT);
		sm.setShadowWidthRes(getShadowWidthResId());
		sm.setBehindOffsetRes(getSlidingMenuOffsetResId());
		// The menu behind moves at a quarter of the speed of the content above while sliding.
		sm.setBehindScrollScale(0.25f);
		sm.setMenu(getMenuFrameLayoutResId());
		sm.setHardwareAccelerationUse(false);
		sm.setTouchModeBehind( SlidingMenu.TOUCHMODE_MARGIN );
		// The touch margin comes from a dimension resource in pixels, truncated to an int like the
		// action bar height.
		sm.setTouchmodeMarginThreshold( (int) getResources().getDimension( R.dimen.sliding_menu_touch_margin ) );
	}

	public TextView getABSTitle(){
		// The id comes from the subclass; the result is null if that view is not in the current
		// hierarchy.
		return (TextView) findViewById( getABSTextView() );
	}

	/**
	 * True colours the home icon black and false colours it grey; mIconHome exists only after
	 * onCreate has run.
	 */
	public void homeButtonManage(boolean status) {
		if (status) {
			mIconHome.setTextColor(getResources().getColor(R.color.home_button_black));
		} else {
			mIconHome.setTextColor(getResources().getColor(R.color.home_button_grey));
		}
	}

	protected abstract int getMainLayoutResId();

	protected abstract int getABSCustomLayout();

	protected abstract int getActionBarHomeIcon();

	protected abstract int getActionBarHomeIconDisabled();

	protected abstract int getMenuFrameLayoutResId();
	protected abstract int getMenuFrameResId();

	protected abstract int getSlidingMenuOffsetResId();

	protected abstract int getShadowWidthResId();

	protected abstract MenuListFragment newMenuListFragment();

	protected abstract int getABSTextView();

	protected abstract int getMenuSettingsResId();

	protected abstract int getMenuMainResId();

	protected abstract void onHomeIconClicked();
}
