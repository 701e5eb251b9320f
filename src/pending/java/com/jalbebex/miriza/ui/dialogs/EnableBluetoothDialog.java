/*
 * Blocks use of the app until Bluetooth is on. The first button leaves the app, and the second
 * asks the platform Bluetooth adapter to switch on. The dialog cannot be cancelled by back or an
 * outside touch. The Yes handler does not dismiss it, so removing the dialog once Bluetooth is on
 * is left to code outside this class.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.bluetooth.BluetoothAdapter;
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
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;

/**
 * Informs user that bluetooth is not enabled.
 * Requires user to enable it for application to work.
 */
public class EnableBluetoothDialog extends RoundedDialogFragment {

    public static final String ENABLE_BLUETOOTH_NO_INTENT = "com.jalbebex.miriza.ui.dialogs.EnableBluetoothDialog.ENABLE_BLUETOOTH_NO_INTENT";
    public static final String ENABLE_BLUETOOTH_NO = "com.jalbebex.miriza.ui.dialogs.EnableBluetoothDialog.ENABLE_BLUETOOTH_NO";

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mExitApp;
    private Button mYes;

    /**
     * Inflates the two-button layout, fills the texts from the string lookup and attaches both
     * handlers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_two_buttons, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Together with the previous line, this leaves the two buttons as the only ways to act on
        // the dialog.
        setCancelable(false);

        TextView dialogHeaderIcon = (TextView) v.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
        dialogHeaderIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) v.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) v.findViewById(R.id.dialog_generic_Text);
        mExitApp = (Button) v.findViewById(R.id.dialog_generic_FirstButton);
        mYes = (Button) v.findViewById(R.id.dialog_generic_SecondButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.dialog_0_01_enable_bluetooth_Title));
        // The body pattern is filled with the application name.
        mBodyText.setText(String.format(MasterListUtilities.getString(R.string.dialog_0_01_enable_bluetooth_Text), MasterListUtilities.getString(R.string.app_name)));
        mExitApp.setText(MasterListUtilities.getString(R.string.dialog_0_01_enable_bluetooth_ExitApp));
        mYes.setText(MasterListUtilities.getString(R.string.dialog_0_01_enable_bluetooth_Yes));

        mExitApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first and then finishing the activity closes the app's screen without
                // leaving the dialog attached.
                EnableBluetoothDialog.this.getDialog().cancel();
                EnableBluetoothDialog.this.getActivity().finish();
            }
        });
        mYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getDefaultAdapter returns null on hardware without Bluetooth; in that case the
                // tap does nothing and the dialog stays open.
                if (BluetoothAdapter.getDefaultAdapter() != null) {
                    // enable() only starts the turn-on, and its result says whether startup began;
                    // the adapter reaches the on state later and asynchronously.
                    boolean hasInitiatedBluetoothStartup = BluetoothAdapter.getDefaultAdapter().enable();
                    // The result is only logged, so a false return leaves the dialog open with no
                    // visible feedback.
                    LogUtilities.v(EnableBluetoothDialog.this, "Has initiated bluetooth startup " + hasInitiatedBluetoothStartup);
                }
            }
        });

        // A transparent window background lets the rounded layout show without the default dialog
        // frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return v;
    }
}
