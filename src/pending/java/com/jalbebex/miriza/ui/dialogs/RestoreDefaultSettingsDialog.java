/*
 * Asks for confirmation before the settings are restored to their defaults. onCreateView builds
 * the same locked two-button alert used by the other dialogs here, with restore as the second
 * button and cancel as the first. Restore reports confirmed and cancel reports rejected to the
 * callback set by initCallback. Each button calls the callback before dismiss.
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
 * Dialog for confirmation of restoring default settings on settings screen.
 */
public class RestoreDefaultSettingsDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mButtonRestore;
    private Button mCancel;

    /**
     * Set through initCallback before the dialog is shown. Both buttons call it when it is set;
     * without it they only dismiss the dialog.
     */
    private SettingsScreenListAdapter.IDialogCallback mCallback;

    /**
     * The callback is kept only in this field and is never written to a bundle, so a dialog the
     * system recreates starts without one.
     */
    public void initCallback(SettingsScreenListAdapter.IDialogCallback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_two_buttons, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Back and outside touches are blocked, so the only ways to close the dialog are the two
        // buttons, which both report to the callback.
        setCancelable(false);

        TextView titleIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), titleIcon);
        titleIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        // The second layout button serves as restore and the first as cancel. This matches the
        // confirm/reject positions in the other settings dialogs.
        mButtonRestore = (Button) view.findViewById(R.id.dialog_generic_SecondButton);
        mCancel = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.restore_defaults_dialog_title));

        mBodyText.setText(MasterListUtilities.getString(R.string.restore_defaults_dialog));

        mButtonRestore.setText(MasterListUtilities.getString(R.string.restore));
        mCancel.setText(MasterListUtilities.getString(R.string.SettingsConfirmationDialogCancelButton));

        mButtonRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    // Runs before dismiss, so the caller learns the choice before the dialog goes
                    // away.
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
        // The background is transparent, so the layout's own shape is what shows.
        return view;
    }
}
