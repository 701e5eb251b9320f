/*
 * Tells the user that talking to the server failed and offers a single OK button. Pressing it
 * cancels the dialog and then reports through NoInternetConnectionDialog.Callbacks, the same
 * interface the no-internet dialog uses. onOkPressed calls the callback without checking for null,
 * so setCallback has to be called before the button is pressed.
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

public class ServerCommunicationErrorDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOkButton;
    private NoInternetConnectionDialog.Callbacks mCallbacks;

    public void setCallback(NoInternetConnectionDialog.Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_one_button, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches and back are blocked, so OK is the only way out and the callback is
        // always reached.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView titleIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), titleIcon);
        titleIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mOkButton = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.dialog_1_6_server_communication_error_Title));

        // The body is a format string, and its placeholder takes the app_name string.
        mBodyText.setText(String.format(MasterListUtilities.getString(R.string.dialog_1_6_server_communication_error_Body),
                MasterListUtilities.getString(R.string.app_name)));

        mOkButton.setText(MasterListUtilities.getString(R.string.dialog_1_6_server_communication_error_OKButton));

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the protected onOkPressed, so a subclass can change what OK does.
                onOkPressed();
            }
        });

        // make background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    protected void onOkPressed(){
        // cancel() first runs the dialog fragment's cancel handling and then closes the dialog.
        // Only after that is the caller notified.
        getDialog().cancel();
        mCallbacks.noInternetConnectionDialogClosed();
    }
}
