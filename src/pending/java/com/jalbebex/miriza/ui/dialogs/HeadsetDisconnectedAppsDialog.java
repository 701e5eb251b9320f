/*
 * Shows a non-cancelable, one-button headset-disconnected alert whose body is a message supplied
 * by the caller. newInstance stores the message in the arguments Bundle under MESSAGE_KEY,
 * onCreate reads it back into mMessage, and onCreateView places it in the body. Because the
 * message is kept in the arguments, it survives the fragment being re-created. The only button
 * just dismisses the dialog and does no navigation.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.FontUtilities;

public class HeadsetDisconnectedAppsDialog extends RoundedDialogFragment {

    /**
     * The Bundle key that both newInstance and onCreate use.
     */
    private static final String MESSAGE_KEY = "message";

    private String mMessage;

    /**
     * A null message is stored as is; the body TextView then shows empty text.
     */
    public static HeadsetDisconnectedAppsDialog newInstance(String message) {
        HeadsetDisconnectedAppsDialog headsetDisconnectedDialog = new HeadsetDisconnectedAppsDialog();

        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE_KEY, message);
        headsetDisconnectedDialog.setArguments(bundle);

        return headsetDisconnectedDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the dialog is built with the plain constructor instead of
        // newInstance, and this line then throws NullPointerException.
        mMessage = getArguments().getString(MESSAGE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_one_button, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // Back and outside touches are both off, so the button is the only way to close the
        // dialog.
        setCancelable(false);
        TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), headerIcon);
        headerIcon.setText(R.string.icon_alert);
        TextView titleText = (TextView) view
                .findViewById(R.id.dialog_generic_Heading);
        TextView bodyText = (TextView) view
                .findViewById(R.id.dialog_generic_Text);
        Button home = (Button) view
                .findViewById(R.id.dialog_generic_FirstButton);


        titleText.setText(MasterListUtilities
                .getString(R.string.headsetDisconnectedDialogHeader));
        // The caller's text is shown unformatted; only the header and button come from string
        // resources.
        bodyText.setText(mMessage);
        home.setText(MasterListUtilities
                .getString(R.string.SettingsFailedToUpdateDialogButton));

        home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        return view;
    }
}
