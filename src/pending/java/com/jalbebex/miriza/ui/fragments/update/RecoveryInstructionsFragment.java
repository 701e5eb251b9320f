/*
 * Shows recovery steps and the stored PID for the selected headset, with a button that opens an
 * email client containing the recovery details. The PID is looked up once, when the view is built,
 * and reused by the email button. Back clears the back stack and returns to the home screen.
 */
package com.jalbebex.miriza.ui.fragments.update;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.appcore.general.EmailUtils;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.miriza.ui.fragments.HomeFragment;
import com.jalbebex.miriza.utilities.general.StringUtils;

public class RecoveryInstructionsFragment extends FirmwareUpdateFragment {
    
    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.update_recovery_instructions_title);
    }
    
    /**
     * Clears the back stack down to HomeFragment and passes this fragment's arguments along, so
     * back never returns to the update screens.
     */
    @Override
    public void onBackGoToFragment() {
        ((MainFragmentActivity) getActivity()).removeFragmentsFromBackStackAndGoToFragment(HomeFragment.class , getArguments());
    }
    
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();
        
        // Inflated without a parent, hence the lint suppression; layout params declared on the XML
        // root are ignored.
        View v = inflater.inflate(R.layout.firmware_update_recovery_instructions, null);
        
        TextView recoveryTopText = (TextView) v
                .findViewById(R.id.recovery_instructions_top_text);
        TextView recoveryStepsText = (TextView) v
                .findViewById(R.id.recovery_instructions_steps_text);
        TextView pidText = (TextView) v.findViewById(R.id.recovery_instructions_pid_text);
        Button emailInstructionsButton = (Button) v.findViewById(R.id.email_instructions_button);
        
        recoveryTopText.setText(MasterListUtilities.
                getString(R.string.update_recovery_instructions_top));
        
        // The recovery URL string is inserted into the steps text through its format slot.
        String recoveryParagraph = String.format(MasterListUtilities.getString(R.string.update_recovery_instructions_steps),
                MasterListUtilities.getString(R.string.update_recovery_instructions_url));
        recoveryStepsText.setText(recoveryParagraph);
        
        
        // Looked up by the selected headset's Bluetooth address, so that headset needs a runtime
        // Bluetooth device here.
        String pid = HeadsetPreferences.getStoredPID(getActivity(), headset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
        pidText.setText(pid);
        
        emailInstructionsButton.setText(MasterListUtilities.
                getString(R.string.update_recovery_email_instructions_button));
        
        emailInstructionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailTo = "";
                String emailTitle = MasterListUtilities.getString(R.string.update_recovery_email_subject);
                // Uses the headset and PID captured when the view was created, not values read at
                // click time.
                String emailText = StringUtils.generateRecoveryEmail(getActivity(), headset, pid);
                String CC = "";
                
                EmailUtils.startEmailClient(getActivity(), emailTo, emailTitle, emailText, CC);
            }
        });
        
        return v;
    }
}
