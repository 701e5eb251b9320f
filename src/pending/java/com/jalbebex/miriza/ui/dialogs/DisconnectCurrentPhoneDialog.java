/*
 * Warns that connecting will disconnect the headset from the device it is currently using, and
 * asks the user to confirm. The cancel button only dismisses the dialog. The disconnect button
 * reports RESULT_OK to the target fragment through onActivityResult, using the request code that
 * the caller set with setTargetFragment, and then dismisses. The target fragment therefore hears
 * only about a confirmation, never about a cancellation.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.app.Activity;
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

/**
 * This dialog informs the user that connecting will disconnect headset from current device.
 */
public class DisconnectCurrentPhoneDialog extends RoundedDialogFragment {

    /**
     * Inflates the two-button layout and fills the heading, body and both button labels from the
     * string lookup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_two_buttons, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Blocks dismissal by an outside touch only; cancellation by the back button is not
        // disabled here.
        getDialog().setCanceledOnTouchOutside(false);

        TextView dialogHeaderIcon = (TextView) v.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
        dialogHeaderIcon.setText(R.string.icon_alert);

        TextView title = (TextView) v.findViewById(R.id.dialog_generic_Heading);
        TextView body = (TextView) v.findViewById(R.id.dialog_generic_Text);
        Button cancel = (Button)v.findViewById(R.id.dialog_generic_FirstButton);
        Button disconnect = (Button)v.findViewById(R.id.dialog_generic_SecondButton);

        title.setText(MasterListUtilities.getString(R.string.dialog_3_d_disconnect_current_phone_Title));
        body.setText(MasterListUtilities.getString(R.string.dialog_3_d_disconnect_current_phone_Body));
        cancel.setText(MasterListUtilities.getString(R.string.dialog_3_d_disconnect_current_phoned_CancelButton));
        disconnect.setText(MasterListUtilities.getString(R.string.dialog_3_d_disconnect_current_phone_DisconnectButton));

        // Nothing is reported to the target fragment on cancel, so the caller should treat the
        // absence of a result as "do not disconnect".
        cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        disconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a target fragment the confirmation is silently dropped and the dialog
                // still closes. The result carries no Intent data.
                if(getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                }
                dismiss();
            }
        });

        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return v;
    }
}
