/*
 * A checkbox that acts as a settings callback. The callback makes it visible on the UI thread, and
 * a reload request is passed to the list adapter as a PDP settings reload. The refresh callback
 * does nothing.
 */
package com.jalbebex.miriza.settings.implementations;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import com.jalbebex.miriza.settings.brcommands.ISettingsCallback;
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;

public class SettingsCheckBox extends CheckBox implements ISettingsCallback {

    Context mContext;

    public SettingsCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * The enabled argument is ignored and the box is always shown. The cast requires the view's
     * context to be an Activity; any other context throws ClassCastException.
     */
    @Override
    public void settingsCalback(boolean enabled) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void refreshSettings(SettingsScreenListAdapter mSettingsListAdapter) {

    }

    @Override
    public void reloadSettings(SettingsScreenListAdapter mSettingsListAdapter) {
        mSettingsListAdapter.reloadPDPSettings();
    }
}
