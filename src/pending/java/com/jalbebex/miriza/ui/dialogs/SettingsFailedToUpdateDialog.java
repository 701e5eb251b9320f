/*
 * Reports that the settings could not be updated. It uses the shared one-button alert with the app
 * name formatted into the body. The single button only dismisses the dialog; no callback or
 * navigation is involved.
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

/*
 * Settings Failed to Update Dialog.
 */
public class SettingsFailedToUpdateDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mHome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_one_button, container);
        // Called before the window gets its content, while the title feature can still be removed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Back and outside touches are blocked, so the button is the only way to close the dialog.
        setCancelable(false);

        TextView titleIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), titleIcon);
        titleIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mHome = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.SettingsFailedToUpdateDialogHeader));

        // The body format string's placeholder takes the app_name string.
        mBodyText.setText(String.format(MasterListUtilities.getString(R.string.SettingsFailedToUpdateDialogBody),
                MasterListUtilities.getString(R.string.app_name)));

        mHome.setText(MasterListUtilities.getString(R.string.SettingsFailedToUpdateDialogButton));

        mHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only dismisses the dialog; it does not navigate anywhere, whatever the
                // button label says.
                dismiss();
            }
        });

        // make background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window background is transparent, so only the inflated layout is visible.
        return view;
    }
}
