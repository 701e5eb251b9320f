/*
 * Shows a one-button notice, built from string resources with the app name placed into the body,
 * and tells a listener when OK closes it. The host activity becomes the listener in onAttach and
 * is cleared in onDetach, and setCallbacks can replace it in between. Pressing OK cancels the
 * dialog and then calls noInternetConnectionDialogClosed.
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

public class NoInternetConnectionDialog extends RoundedDialogFragment
{
    public static final String TAG = NoInternetConnectionDialog.class.getSimpleName();
    public interface Callbacks
    {
        void noInternetConnectionDialogClosed();
    }

    private Callbacks mCallbacks;
    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOkButton;

    public NoInternetConnectionDialog()
    {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_one_button, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView alertHeaderIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), alertHeaderIcon);
        alertHeaderIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mOkButton = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.dialog_1_6_no_internet_connection_Title));
        // The body resource is used as a format string with the app name as its only argument.
        mBodyText.setText(String.format(MasterListUtilities.getString(R.string.dialog_1_6_no_internet_connection_Body), MasterListUtilities.getString(R.string.app_name)));
        mOkButton.setText(MasterListUtilities.getString(R.string.dialog_1_6_no_internet_connection_OKButton));

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onOkPressed();
            }
        });

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The hosting activity must implement Callbacks; otherwise this cast throws
        // ClassCastException on attach.
        mCallbacks = (Callbacks)activity;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Dropping the reference on detach stops the fragment from holding the old activity;
        // onOkPressed uses the listener directly, so it must run while attached or after
        // setCallbacks.
        mCallbacks = null;
    }

    protected void onOkPressed()
    {
        // Cancel is requested first, and the listener is told afterwards.
        getDialog().cancel();
        mCallbacks.noInternetConnectionDialogClosed();
    }

    public void setCallbacks(Callbacks callbacks)
    {
        mCallbacks = callbacks;
    }
}
