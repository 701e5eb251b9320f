/*
 * Shown while a download is running, to ask whether to leave or keep waiting. The dialog cannot be
 * cancelled, so the user must pick one of its two buttons. Exit cancels the dialog and finishes
 * the hosting activity. Continue dismisses it and sends a broadcast whose action is TIMER_INTENT,
 * with TIMER set to true, so a receiver registered for that action can resume its waiting logic.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.content.Intent;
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

public class DownloadInProgressDialog extends RoundedDialogFragment {

    /**
     * Extra key of the boolean sent with the continue broadcast; the value sent is always true.
     */
    public static final String TIMER = "com.jalbebex.miriza.ui.dialogs.DownloadInProgressDialog.Timer";
    /**
     * Broadcast action that receivers must register for to hear that the user chose to continue.
     */
    public static final String TIMER_INTENT = "com.jalbebex.miriza.ui.dialogs.DownloadInProgressDialog.TimerIntent";

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mExit;
    private Button mContinue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_two_buttons, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // With setCancelable(false), neither back nor an outside touch closes the dialog, which
        // leaves the two buttons as the only exits.
        setCancelable(false);

        TextView dialogHeaderIcon = (TextView) v.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
        dialogHeaderIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) v.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) v.findViewById(R.id.dialog_generic_Text);
        mExit = (Button) v.findViewById(R.id.dialog_generic_FirstButton);
        mContinue = (Button) v.findViewById(R.id.dialog_generic_SecondButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.dialog_download_in_progress_title));
        // The body string is a format pattern that takes the application name as its argument.
        mBodyText.setText(String.format(MasterListUtilities.getString(R.string.dialog_download_in_progress_text), MasterListUtilities.getString(R.string.app_name)));
        mExit.setText(MasterListUtilities.getString(R.string.dialog_download_in_progress_exit_button));
        mContinue.setText(MasterListUtilities.getString(R.string.dialog_download_in_progress_continue_button));

        mExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the activity is finished, so it is not left
                // attached to a finishing activity.
                getDialog().cancel();
                getActivity().finish();
            }
        });

        mContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the broadcast is sent; getActivity() is still
                // used afterwards to send the broadcast.
                getDialog().dismiss();

                // An implicit broadcast carrying only the action, so every registered receiver for
                // TIMER_INTENT gets it.
                Intent intent = new Intent(TIMER_INTENT);
                intent.putExtra(TIMER, true);
                getActivity().sendBroadcast(intent);
            }
        });

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return v;
    }
}
