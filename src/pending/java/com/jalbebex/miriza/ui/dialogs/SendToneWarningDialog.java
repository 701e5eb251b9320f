/*
 * Asks the user to confirm or decline playing a tone, using the same locked two-button alert as
 * the settings dialogs. The second button (play) reports confirmed and the first (cancel) reports
 * rejected to the callback set by initCallback. Both buttons then dismiss, and with no callback
 * set they only dismiss.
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
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;

/*
 * Dialog for confirmation of playing sound on Fmhs Mode.
 */
public class SendToneWarningDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mButtonPlay;
    private Button mCancel;

    /**
     * This is never written to a bundle, so a dialog the system recreates has no callback and its
     * buttons only dismiss.
     */
    private SettingsScreenListAdapter.IDialogCallback mCallback;

    public void initCallback(SettingsScreenListAdapter.IDialogCallback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_two_buttons, container);
        // Called in onCreateView, before the dialog window gets its content, while the title
        // feature can still be removed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // With back and outside touches blocked, only the play and cancel buttons can close the
        // dialog.
        setCancelable(false);

        TextView titleIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), titleIcon);
        titleIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        // The second layout button serves as play and the first as cancel.
        mButtonPlay = (Button) view.findViewById(R.id.dialog_generic_SecondButton);
        mCancel = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.fmhs_warning));

        mBodyText.setText(MasterListUtilities.getString(R.string.fmhs_send_tone_warning));

        mButtonPlay.setText(MasterListUtilities.getString(R.string.fmhs_play));
        mCancel.setText(MasterListUtilities.getString(R.string.SettingsConfirmationDialogCancelButton));

        mButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    // The callback runs before dismiss, so the caller is told the choice before
                    // the dialog closes.
                    mCallback.confirmed();
                }
                dismiss();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.rejected();
                }
                dismiss();
            }
        });

        // make background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }
}
