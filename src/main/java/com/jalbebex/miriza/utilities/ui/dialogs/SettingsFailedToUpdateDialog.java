/*
 * Shows a one-button alert dialog saying that settings failed to update, with the app name filled
 * into the body text. onCreateView inflates the shared one-button layout, sets up the dialog
 * window, fills in the icon, heading, body and button, and makes the button the only way to close
 * the dialog.
 */
package com.jalbebex.miriza.utilities.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.utilities.ui.FontUtilities;

public class SettingsFailedToUpdateDialog extends RoundedDialogFragment {
    private TextView mTitleText;
    private TextView mBodyText;
    private Button mHome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        View view = inflater.inflate(R.layout.dialog_one_button, container);

        // The no-title feature has to be requested before the dialog's content view is set, so it
        // is requested while the view is still being built.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // With the line above, this stops both outside touches and the back key from closing the
        // dialog, so only the button's dismiss can close it.
        setCancelable(false);

        TextView mIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), mIcon);
        mIcon.setText(R.string.icon_alert);
        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mHome = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(R.string.SettingsFailedToUpdateDialogHeader);
        // The app name is passed as the format argument of the body string.
        mBodyText.setText(getString(R.string.SettingsFailedToUpdateDialogBody,getString(R.string.app_name)));
        mHome.setText(R.string.SettingsFailedToUpdateDialogButton);

        mHome.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        // A transparent window background means that only the inflated layout's own background is
        // drawn around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return view;
    }
}
