/*
 * Stand-in for the SlidingMenu library's SlidingFragmentActivity (not served by any registry here),
 * on AppCompat: the activity's content sits in a SlidingMenu whose menu is the behind view.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * In onPostCreate, moves each child of the activity's content root into the SlidingMenu's content
 * frame and puts the SlidingMenu in their place; the menu methods pass straight through to it.
 */
public class SlidingFragmentActivity extends AppCompatActivity {
    private SlidingMenu mSlidingMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSlidingMenu = new SlidingMenu(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && mSlidingMenu.getParent() == null) {
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                mSlidingMenu.getContent().addView(child);
            }
            content.addView(mSlidingMenu);
        }
    }

    public SlidingMenu getSlidingMenu() {
        return mSlidingMenu;
    }

    public void setBehindContentView(int layoutResId) {
        mSlidingMenu.setMenu(layoutResId);
    }

    public void setBehindContentView(View view) {
        mSlidingMenu.setMenu(view);
    }

    public void toggle() {
        mSlidingMenu.toggle();
    }

    public void showContent() {
        mSlidingMenu.showContent();
    }

    public void showMenu() {
        mSlidingMenu.showMenu();
    }
}
