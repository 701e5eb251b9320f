/*
 * Reuses the parent unable-to-connect dialog and then replaces its heading and body text. The body
 * is a format string filled with the device name taken from the fragment arguments.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;

/**
 * Shows error if headset was not detected on connection try.
 */
public class DeviceNotDetectedDialog extends UnableToConnectDialog {

    /**
     * Argument key under which the caller must store the device name before the dialog is shown.
     */
    public static final String EXTRA_DEVICE_NAME = "device_name";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        TextView title = (TextView) v.findViewById(R.id.dialog_generic_Heading);
        title.setText(MasterListUtilities.getString(R.string.dialog_3_c_failed_connection_Title));

        TextView body = (TextView) v.findViewById(R.id.dialog_generic_Text);

        // Arguments must have been set, or this call returns null. If the key is missing,
        // deviceName is null and String.format prints it as the text null.
        Bundle args = getArguments();
        String deviceName = args.getString(EXTRA_DEVICE_NAME);
        body.setText(String.format(MasterListUtilities.getString(R.string.dialog_3_c_failed_connection_Body), deviceName));

        return v;
    }

}
