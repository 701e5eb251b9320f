/*
 * Warns that the headset battery is below the level needed for a firmware update, and offers
 * cancel or try again. The threshold shown in the body comes from the hosting
 * MainFragmentActivity's OTA object. Cancel returns to the settings screen and reports rejected to
 * the optional callback. Try again only dismisses the dialog and reports confirmed. initCallback
 * must be called before a button press for the caller to hear either outcome.
 */
package com.jalbebex.miriza.ui.dialogs;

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

public class FirmwareUpdateHeadsetBatteryLowDialog extends RoundedDialogFragment {

    /**
     * Stored from getActivity() in onCreateView and used later by the cancel handler.
     */
    private MainFragmentActivity mActivity;
    /**
     * Optional; when null, both buttons still close the dialog but notify nobody.
     */
    private SettingsScreenListAdapter.IDialogCallback mCallback;

    public void initCallback(SettingsScreenListAdapter.IDialogCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the other dialogs, this one inflates with a null root, so the layout is not
        // attached to the container.
        View v = inflater.inflate(R.layout.dialog_two_buttons, null);

        // The host must be a MainFragmentActivity, or this cast fails.
        mActivity = (MainFragmentActivity)getActivity();

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView title = (TextView) v.findViewById(R.id.dialog_generic_Heading);
        TextView body = (TextView) v.findViewById(R.id.dialog_generic_Text);
        Button ok = (Button)v.findViewById(R.id.dialog_generic_FirstButton);
        Button retry = (Button)v.findViewById(R.id.dialog_generic_SecondButton);

        title.setText(MasterListUtilities.getString(R.string.firmware_update_headset_battery_low_title));
        // The threshold is converted to a String before formatting, so the pattern must take a
        // string placeholder for it.
        body.setText(String.format(MasterListUtilities.getString(R.string.firmware_update_headset_battery_low_content), String.valueOf(mActivity.getOTA().getHeadsetBatteryThreshold())));
        ok.setText(MasterListUtilities.getString(R.string.cancel));
        retry.setText(MasterListUtilities.getString(R.string.update_error_try_again_button));

        ok.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // This dialog's arguments are passed on to SettingsFragment, and the back stack is
                // cleared before the dialog closes and the callback fires.
                mActivity.removeFragmentsFromBackStackAndGoToFragment(SettingsFragment.class, getArguments());
                dismiss();
                if(mCallback != null) {
                    mCallback.rejected();
                }
            }
        });

        retry.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Dismissal comes before confirmed(), so the callback runs after the dialog has
                // started closing; no navigation happens on this path.
                dismiss();
                if(mCallback != null) {
                    mCallback.confirmed();
                }
            }
        });

        return v;
    }
}
