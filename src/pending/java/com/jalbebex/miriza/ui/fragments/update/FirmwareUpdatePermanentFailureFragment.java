/*
 * Shows the screen for a firmware update that failed for good: a fixed message and two buttons,
 * with all text fetched through MasterListUtilities. The fonts are Open Sans faces loaded from the
 * app's assets. The recovery-instructions button and the contact-support button each move to their
 * fragment through the fragments handler. Back navigation goes to HomeFragment through the host
 * activity instead of the normal back stack.
 */
package com.jalbebex.miriza.ui.fragments.update;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.fragments.HomeFragment;
import com.jalbebex.miriza.ui.fragments.SupportFragment;

public class FirmwareUpdatePermanentFailureFragment extends FirmwareUpdateFragment {

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.update_error_title);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.firmware_update_permanent_failure, null);

        TextView updateFailedText = (TextView) view.findViewById(R.id.firmware_update_failed_text);
        // A new Typeface is loaded from the assets each time the view is created: the regular face
        // for the message and the semibold face for both buttons.
        Typeface updateFailedFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/opensans_regular.ttf");
        updateFailedText.setTypeface(updateFailedFont);

        Button recoveryInstructionsButton = (Button) view.findViewById(R.id.recovery_instructions_button);
        Button contactSupportButton = (Button) view.findViewById(R.id.contact_support_button);

        Typeface buttonsFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/opensans_semibold.ttf");
        updateFailedText.setText(MasterListUtilities.getString(R.string.update_headset_permanent_failure_text));
        recoveryInstructionsButton.setText(MasterListUtilities.getString(R.string.update_recovery_instructions_title));
        recoveryInstructionsButton.setTypeface(buttonsFont);
        contactSupportButton.setText(MasterListUtilities.getString(R.string.update_recovery_contact_support_button));
        contactSupportButton.setTypeface(buttonsFont);

        recoveryInstructionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No arguments are passed to the recovery instructions screen; the support button
                // below does the same.
                getFragmentsHandler().goToFragment(RecoveryInstructionsFragment.class, null);
            }
        });

        contactSupportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentsHandler().goToFragment(SupportFragment.class, null);
            }
        });

        return view;
    }

    /**
     * Goes through the activity's back-stack-removing navigation to HomeFragment and forwards this
     * fragment's arguments; the cast requires a MainFragmentActivity host.
     */
    @Override
    public void onBackGoToFragment() {
        ((MainFragmentActivity) getActivity()).removeFragmentsFromBackStackAndGoToFragment(HomeFragment.class, getArguments());
    }
}
