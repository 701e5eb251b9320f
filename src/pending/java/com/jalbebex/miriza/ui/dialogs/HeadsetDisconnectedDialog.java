/*
 * Shows a non-cancelable, one-button alert saying the headset was disconnected, with the app name
 * formatted into the body. Its button asks MainFragmentActivity to go to HomeFragment, dismisses
 * this dialog, then closes any firmware update dialogs still showing by looking them up in the
 * activity's support fragment manager. A lookup finds a dialog only if it was shown with its
 * simple class name as its tag.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.fragments.HomeFragment;

/**
 * Tells the user that the headset was disconnected; the button returns to the home screen.
 */


public class HeadsetDisconnectedDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mHome;
    /**
     * Package-private; set in onCreateView and reused by the click handler and by
     * dismissDisplayedDialogs.
     */
    MainFragmentActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mActivity = (MainFragmentActivity) getActivity();

        View view = inflater.inflate(R.layout.dialog_one_button, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // With outside touch and back both disabled, only the home button closes the dialog.
        setCancelable(false);
        TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), headerIcon);
        headerIcon.setText(R.string.icon_alert);
        mTitleText = (TextView) view
                .findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view
                .findViewById(R.id.dialog_generic_Text);
        mHome = (Button) view
                .findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(MasterListUtilities
                .getString(R.string.headsetDisconnectedDialogHeader));
        // The app_name string fills the placeholder in the body format.
        mBodyText.setText(String.format(MasterListUtilities
                        .getString(R.string.headsetDisconnectedDialogBody),
                MasterListUtilities.getString(R.string.app_name)));
        mHome.setText(MasterListUtilities
                .getString(R.string.SettingsFailedToUpdateDialogButton));

        mHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Order: go home, dismiss this dialog, then close the firmware dialogs; mActivity
                // remains set after dismiss, so the lookups still work.
                mActivity.goToHomeFragment(HomeFragment.class);
                dismiss();
                dismissDisplayedDialogs();
            }
        });

        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    /**
     * Dismiss all the firmware update dialogs that are still shown
     */

    private void dismissDisplayedDialogs() {

        // The tag is the class's simple name, for example "FirmwareUpdateHeadsetBatteryLowDialog";
        // if nothing is registered under it the result is null and the dialog is skipped.
        Fragment firmwareUpdateHeadsetBatteryLowDialog = mActivity.getSupportFragmentManager()
                .findFragmentByTag(FirmwareUpdateHeadsetBatteryLowDialog.class.getSimpleName());

        if (firmwareUpdateHeadsetBatteryLowDialog != null) {
            // Only a fragment that is found and still added is dismissed; the cast assumes that
            // whatever holds this tag is a RoundedDialogFragment.
            if (firmwareUpdateHeadsetBatteryLowDialog.isAdded()) {
                ((RoundedDialogFragment) firmwareUpdateHeadsetBatteryLowDialog).dismiss();
            }
        }

        Fragment firmwareUpdatePhoneBatteryLowDialog = mActivity.getSupportFragmentManager()
                .findFragmentByTag(FirmwareUpdatePhoneBatteryLowDialog.class.getSimpleName());

        if (firmwareUpdatePhoneBatteryLowDialog != null) {
            // Same lookup and dismissal for the phone battery dialog, keyed by its simple class
            // name.
            if (firmwareUpdatePhoneBatteryLowDialog.isAdded()) {
                ((RoundedDialogFragment) firmwareUpdatePhoneBatteryLowDialog).dismiss();
            }
        }

        Fragment firmwareUpdateSlowInternetDialog = mActivity.getSupportFragmentManager()
                .findFragmentByTag(FirmwareUpdateSlowInternetDialog.class.getSimpleName());

        if (firmwareUpdateSlowInternetDialog != null) {
            // Same for the slow internet dialog; a fragment that is missing or no longer added is
            // left alone.
            if (firmwareUpdateSlowInternetDialog.isAdded()) {
                ((RoundedDialogFragment) firmwareUpdateSlowInternetDialog).dismiss();
            }
        }

    }
}
