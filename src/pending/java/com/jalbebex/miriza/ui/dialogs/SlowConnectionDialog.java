/*
 * Shows a one-button alert telling the user the connection is slow, with an icon header and
 * localized title, body and button text. The host activity must implement
 * NoInternetConnectionDialog.Callbacks, because onAttach casts the activity to that interface. The
 * dialog cannot be cancelled by an outside touch or the back key. Pressing OK cancels the dialog
 * and then tells the host through noInternetConnectionDialogClosed.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.app.Activity;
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
 * Class used for displaying a user alert to inform them that the connection is slow.
 */
public class SlowConnectionDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOkButton;

    /**
     * Holds the host activity only between onAttach and onDetach. The no-internet dialog's
     * interface is reused, so the host cannot tell which of the two dialogs was closed.
     */
    private NoInternetConnectionDialog.Callbacks mCallbacks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate with one button layout
        View view = inflater.inflate(R.layout.dialog_one_button, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        // Together with the outside-touch setting above, this leaves the OK button as the only way
        // to close the dialog, so the host is always notified.
        setCancelable(false);

        TextView headerIconLabel = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), headerIconLabel);
        headerIconLabel.setText(R.string.icon_alert);

        // Access dialog views
        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mOkButton = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        // Populate views with localized strings
        mTitleText.setText(MasterListUtilities.getString(R.string.slow_connection_dialog_title));
        mBodyText.setText(MasterListUtilities.getString(R.string.slow_connection_dialog_body));
        mOkButton.setText(MasterListUtilities.getString(R.string.slow_connection_dialog_button));

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkPressed();
            }
        });

        // Make the window background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException for an activity that does not implement the
        // interface.
        mCallbacks = (NoInternetConnectionDialog.Callbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so a detached dialog does not keep its old activity.
        mCallbacks = null;
    }

    protected void onOkPressed() {
        // This must run while the fragment is attached, since mCallbacks is null outside
        // onAttach..onDetach.
        getDialog().cancel();
        mCallbacks.noInternetConnectionDialogClosed();

    }

}
