/*
 * Shows the message for a finished update and closes out the flow. The text comes from the
 * arguments the progress screen passed on: "update_finished_text_key" is used as is, or as a
 * format template filled with "new_language_title" when that key is present. Both the done button
 * and back navigation clear the back stack to the settings screen, passing along the same
 * arguments, while onResume removes the progress notification and hides the close button.
 */
package com.jalbebex.miriza.ui.fragments.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.services.notifications.FirmwareUpdateResultNotification;
import com.jalbebex.miriza.ui.fragments.SettingsFragment;

/**
 * Fragment displayed when firmware update is finished with success
 */
public class FirmwareUpdateSuccessFragment extends FirmwareUpdateFragment {
    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.update_success_action_bar_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.firmware_update_success, null);
        Bundle args = getArguments();

        TextView updateSucceedText = (TextView) v.findViewById(R.id.firmware_update_success_text);
        Button updateSucceedButton = (Button) v.findViewById(R.id.firmware_update_done_button);

        String successString = args.getString("update_finished_text_key");
        // With a language title present, the success text is treated as a format pattern, and the
        // title fills its placeholder.
        if (args.containsKey("new_language_title")) {
                successString = String.format(successString, args.getString("new_language_title"));
        }

        updateSucceedText.setText(successString);
        updateSucceedButton.setText(MasterListUtilities.getString(R.string.update_completed_button));
        updateSucceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        ((MainFragmentActivity) getActivity()).removeFragmentsFromBackStackAndGoToFragment(SettingsFragment.class, getArguments());
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        FirmwareUpdateResultNotification.dismissUpdateProgressNotification(getActivity());
        // Nothing is left to cancel, so the close button is hidden.
        getFragmentsHandler().toggleCloseButtonVisibility(false);
    }

    @Override
    public void onBackGoToFragment() {
            ((MainFragmentActivity) getActivity()).removeFragmentsFromBackStackAndGoToFragment(SettingsFragment.class, getArguments());
    }
}
