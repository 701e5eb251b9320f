package com.jalbebex.miriza.ui.dialogs;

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

/**
 * Class used to display un-subscription option to user
 * <br>
 * <b>Details:</b><br>
 * &nbsp&nbsp;This dialog is displayed when the user elects to un-subscribe from enterprise.<br>
 *
 */
public class UnSubscribeDialog extends RoundedDialogFragment {

    private SettingsScreenListAdapter.IDialogCallback mCallback;

    /**
     * Should be called before either button can be pressed; without a callback the buttons
     * only dismiss the dialog.
     */
    public void initCallback(SettingsScreenListAdapter.IDialogCallback cb) {
        mCallback = cb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_two_buttons, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        // Outside touches and the back key are blocked, so the dialog only closes through one of
        // its two buttons and the callback, when set, hears the choice.
        setCancelable(false);

        TextView headerIconLabel = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), headerIconLabel);
        headerIconLabel.setText(R.string.icon_alert);

        TextView mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        TextView mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        // In the two-button layout the second button confirms and the first dismisses.
        Button unSubscribeButton = (Button) view.findViewById(R.id.dialog_generic_SecondButton);
        Button dismissButton = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        // Populate views with localized strings
        mTitleText.setText(MasterListUtilities.getString(R.string.enterprise_unsubscribe_dialog_title));
        mBodyText.setText(MasterListUtilities.getString(R.string.enterprise_unsubscribe_dialog_body));
        unSubscribeButton.setText(MasterListUtilities.getString(R.string.enterprise_unsubscribe_dialog_OK));
        dismissButton.setText(MasterListUtilities.getString(R.string.enterprise_unsubscribe_dialog_dismiss));

        unSubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismissal, while the dialog is still showing.
                if (mCallback != null) {
                    mCallback.confirmed();
                }
                UnSubscribeDialog.this.dismiss();
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.rejected();
                }
                UnSubscribeDialog.this.dismiss();
            }
        });

        // Make the window background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return view;
    }
}
