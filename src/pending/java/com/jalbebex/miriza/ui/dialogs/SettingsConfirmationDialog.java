/*
 * Asks the user to confirm settings changes, using the shared locked two-button alert whose body
 * is formatted with the app name. The second button (OK) reports confirmed and the first (cancel)
 * reports rejected to the callback from initCallback. Each button then dismisses.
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
 * Dialog for confirmation of settings changes on settings screen.
 */
public class SettingsConfirmationDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOK;
    private Button mCancel;

    /**
     * Should be given through initCallback before the dialog is shown, since both buttons report
     * to it; without it they only dismiss the dialog.
     */
    private SettingsScreenListAdapter.IDialogCallback mCallback;

    /**
     * A later call replaces the earlier callback. The field is not saved to any bundle, so a
     * recreated dialog has none.
     */
    public void initCallback(SettingsScreenListAdapter.IDialogCallback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_two_buttons, container);
        // Called in onCreateView, before the window gets its content, which is when the title bar
        // can still be removed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Blocking back and outside touches leaves the two buttons as the only exits.
        setCancelable(false);

        TextView titleIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), titleIcon);
        titleIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        // The second layout button serves as OK and the first as cancel, the same positions the
        // other confirm dialogs use.
        mOK = (Button) view.findViewById(R.id.dialog_generic_SecondButton);
        mCancel = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.SettingsConfirmationDialogHeader));

        // The body format string's placeholder takes the app_name string.
        mBodyText.setText(String.format(MasterListUtilities.getString(R.string.SettingsConfirmationDialogBody),
                MasterListUtilities.getString(R.string.app_name)));

        mOK.setText(MasterListUtilities.getString(R.string.SettingsConfirmationDialogOKButton));
        mCancel.setText(MasterListUtilities.getString(R.string.SettingsConfirmationDialogCancelButton));

        mOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    // The callback is told before dismiss, so it learns the choice while the
                    // dialog is still up.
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
