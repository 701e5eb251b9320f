/*
 * Shows a non-cancelable alert dialog saying the headset needs a firmware update, with the
 * headset's name in the body. The name comes from the "com.jalbebex.miriza.HeadsetDisplayName"
 * argument if given, else from the application's selected headset, else from a fallback string.
 * Cancel only cancels the dialog. Get update builds an e-mail subject and a body with a download
 * link inserted, hands them to EmailUtils.startEmailClient, sets MainFragmentActivity.mAppLaunched
 * to false and cancels the dialog.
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

import com.jalbebex.appcore.general.EmailUtils;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.ui.FontUtilities;

/**
 * Tells the user that a firmware update is required for the headset.
 * "Get update" opens an e-mail client with a prepared message containing the download link.
 */

public class FirmwareUpdateRequiredDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mCancel;
    private Button mGetUpdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Read up front but used only when no name argument was passed; it may be null.
        Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();
        String headsetName = null;
        // Arguments are optional; without them headsetName stays null and the fallback chain below
        // picks the name.
        if (getArguments() != null) {
            headsetName = getArguments().getString("com.jalbebex.miriza.HeadsetDisplayName");
        }
        View view = inflater.inflate(R.layout.dialog_two_buttons, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Together with setCanceledOnTouchOutside(false), neither back nor an outside touch closes
        // the dialog; only the two buttons do.
        setCancelable(false);
        TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        // The header icon is a TextView: FontUtilities sets its font before the icon string is put
        // in.
        FontUtilities.setImageFont(getActivity(), headerIcon);
        headerIcon.setText(R.string.icon_alert);
        mTitleText = (TextView) view
                .findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view
                .findViewById(R.id.dialog_generic_Text);
        mCancel = (Button) view
                .findViewById(R.id.dialog_generic_FirstButton);
        mGetUpdate = (Button) view.findViewById(R.id.dialog_generic_SecondButton);
        mTitleText
                .setText(MasterListUtilities.getString(R.string.dialog_1_7_firmware_update_required_title));
        // Example: an argument "X" fills the format placeholder with "X"; with no argument, the
        // selected headset's display name is used; with neither,
        // firmware_update_dialog_headset_name_for_first_release is used.
        if (headsetName != null) {
            mBodyText.setText(String
                    .format(MasterListUtilities
                            .getString(R.string.dialog_1_7_firmware_update_required_text), headsetName));
        } else {
            mBodyText.setText(String
                    .format(MasterListUtilities
                            .getString(R.string.dialog_1_7_firmware_update_required_text), (null != headset ? headset.getDisplayName() : MasterListUtilities
                            .getString(R.string.firmware_update_dialog_headset_name_for_first_release))));
        }
        mCancel.setText(MasterListUtilities
                .getString(R.string.dialog_1_7_firmware_update_required_cancelButton));
        mGetUpdate.setText(MasterListUtilities
                .getString(R.string.dialog_1_7_firmware_update_required_getUpdateButton));

        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getDialog().cancel();
            }
        });

        mGetUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String emailSubject = MasterListUtilities
                        .getString(R.string.dialog_1_7_firmware_update_required_emailSubject);
                // The body format comes from MasterListUtilities, but the download link comes from
                // the fragment's own getString; the link fills the body's placeholder.
                String emailBody = String
                        .format(MasterListUtilities
                                        .getString(R.string.dialog_1_7_firmware_update_required_emailBody),
                                getString(R.string.dialog_1_7_firmware_update_required_emailBody_downloadLink));
                EmailUtils.startEmailClient(getActivity(), null, emailSubject,
                        emailBody, null);
                // The static flag on MainFragmentActivity is cleared after the e-mail client is
                // requested and before the dialog closes.
                MainFragmentActivity.mAppLaunched = false;
                getDialog().cancel();
            }
        });

        // The transparent background is set after the view is built, so only the layout's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

}
