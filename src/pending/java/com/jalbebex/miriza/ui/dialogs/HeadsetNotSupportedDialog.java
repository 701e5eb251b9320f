/*
 * Shows a one-button dialog saying the connected headset is not supported, with the app name
 * formatted into the body. Outside touches do not close it, but setCancelable is not turned off,
 * so back closes it as well as the OK button. Its three view fields are declared at the end of the
 * class and assigned in onCreateView.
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

/**
 * Tells the user that the connected headset is not supported.
 */
public class HeadsetNotSupportedDialog extends RoundedDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_one_button, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), headerIcon);
        headerIcon.setText(R.string.icon_alert);
        mTitleText = (TextView) view
                .findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view
                .findViewById(R.id.dialog_generic_Text);
        mOk = (Button) view
                .findViewById(R.id.dialog_generic_FirstButton);

        mTitleText
                .setText(MasterListUtilities
                        .getString(R.string.dialog_0_6_headset_not_supported_dialog_title));
        // The app_name string fills the placeholder in the body format.
        mBodyText
                .setText(
                        String
                                .format(MasterListUtilities
                                        .getString(R.string.dialog_0_6_headset_not_supported_dialog_text), MasterListUtilities.getString(R.string.app_name)));

        mOk.setText(MasterListUtilities
                .getString(R.string.dialog_0_6_headset_not_supported_dialog_ok_button));

        mOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses the Dialog directly; the DialogFragment listens for that dismissal and
                // removes itself.
                getDialog().dismiss();
            }
        });
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    /**
     * Null until onCreateView assigns them; they are used only within that method and its click
     * handler.
     */
    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOk;
}
