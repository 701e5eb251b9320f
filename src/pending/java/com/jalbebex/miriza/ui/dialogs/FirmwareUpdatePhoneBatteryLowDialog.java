/*
 * Shows a title-less, two-button dialog saying the phone battery is too low for a firmware update,
 * with its texts taken from MasterListUtilities strings. Cancel sends the host
 * MainFragmentActivity back to SettingsFragment with this dialog's own arguments, dismisses, then
 * reports rejected to the optional callback. Retry dismisses and reports confirmed. The callback
 * has to be set through initCallback before a tap for the caller to hear the outcome; without it
 * both buttons still close the dialog but nothing is reported.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;
import com.jalbebex.miriza.ui.fragments.SettingsFragment;

/**
 * Tells the user that the phone battery is too low for a firmware update.
 * The user can cancel and return to the settings screen, or try again.
 */

public class FirmwareUpdatePhoneBatteryLowDialog extends RoundedDialogFragment {

    private MainFragmentActivity mActivity;
    /**
     * Optional listener for the outcome; both click handlers check it for null before calling it.
     */
    private SettingsScreenListAdapter.IDialogCallback mCallback;
    private boolean powerAdapterConnected;
    private BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_POWER_CONNECTED)) {
                powerAdapterConnected = true;
            }
        }
    };

    /**
     * Stores the listener that receives rejected or confirmed; passing null leaves the buttons
     * closing the dialog silently.
     */
    public void initCallback(SettingsScreenListAdapter.IDialogCallback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_two_buttons, null);

        // Cast once here and kept for the cancel handler; a host that is not a
        // MainFragmentActivity throws ClassCastException.
        mActivity = (MainFragmentActivity) getActivity();
        powerAdapterConnected = false;
        // Requested inside onCreateView because this runs before the fragment installs the view as
        // the dialog's content, while window features can still be set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches are ignored, but setCancelable is left on, so back still cancels, and
        // that path reports nothing to the callback.
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout's own drawing visible at
        // the edges.
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        TextView titleText = (TextView) view
                .findViewById(R.id.dialog_generic_Heading);
        TextView bodyText = (TextView) view
                .findViewById(R.id.dialog_generic_Text);
        Button cancelButton = (Button) view
                .findViewById(R.id.dialog_generic_FirstButton);
        Button retryButton = (Button) view
                .findViewById(R.id.dialog_generic_SecondButton);

        titleText.setText(MasterListUtilities
                .getString(R.string.firmware_update_phone_battery_low_title));
        bodyText.setText(MasterListUtilities
                .getString(R.string.firmware_update_phone_battery_low_content));
        cancelButton.setText(MasterListUtilities.getString(R.string.cancel));
        retryButton.setText(MasterListUtilities
                .getString(R.string.update_error_try_again_button));

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //go back to the settings screen
                mActivity.removeFragmentsFromBackStackAndGoToFragment(SettingsFragment.class, getArguments());
                // Navigation is requested first, then the dialog is dismissed, and rejected is
                // reported last.
                dismiss();
                if (null != mCallback) {
                    mCallback.rejected();
                }
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before confirmed is reported, so the listener runs with
                // this dialog already closing.
                dismiss();
                if (null != mCallback) {
                    mCallback.confirmed();
                }
            }
        });

        return view;
    }

}
