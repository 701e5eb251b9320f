/*
 * Shows a non-cancelable two-button alert saying that a headset was connected, with the headset
 * name from the "headset_name" argument formatted into the body. The learn-more button reports
 * confirmed() and the dismiss button reports rejected() to the callback set through initCallback,
 * and each button then closes the dialog. The window background is made transparent so the rounded
 * layout shows.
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

public class EnterpriseServiceDialog extends RoundedDialogFragment {

    private SettingsScreenListAdapter.IDialogCallback mCallback;

    /**
     * Should be called before the dialog is shown; without a callback both buttons only dismiss
     * the dialog.
     */
    public void initCallback(SettingsScreenListAdapter.IDialogCallback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_two_buttons, container);
        // Removing the title must happen before the dialog's content is set, which DialogFragment
        // does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Together with setCancelable(false), this blocks both outside touches and back presses,
        // so the dialog closes only through one of its two buttons.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        // getArguments() must be non-null here, so arguments carrying "headset_name" have to be
        // set before the dialog is shown.
        String headsetName = getArguments().getString("headset_name");
        TextView dialogHeaderIcon = (TextView) v.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
        dialogHeaderIcon.setText(R.string.icon_alert);

        TextView mTitleText = (TextView) v.findViewById(R.id.dialog_generic_Heading);
        TextView mBodyText = (TextView) v.findViewById(R.id.dialog_generic_Text);
        // In this layout the second button carries learn more and the first carries dismiss.
        Button learnMoreButton = (Button) v.findViewById(R.id.dialog_generic_SecondButton);
        Button dismissButton = (Button) v.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.enterprise_new_headset_connected_title));
        // The body resource is a format pattern whose placeholder receives headsetName.
        mBodyText.setText(String.format(MasterListUtilities.getString(R.string.enterprise_new_headset_connected), headsetName));
        learnMoreButton.setText(R.string.enterprise_headset_learn_more);
        dismissButton.setText(R.string.enterprise_unsubscribe_dialog_dismiss);

        learnMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button checks the callback before using it and dismisses the dialog in
                // every case.
                if (mCallback != null) {
                    mCallback.confirmed();
                }
                dismiss();
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.rejected();
                }
                dismiss();
            }
        });

        // do this to get rounded corners on dialog
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return v;
    }
}
