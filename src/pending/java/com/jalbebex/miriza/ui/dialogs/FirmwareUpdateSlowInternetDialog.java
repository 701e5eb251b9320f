/*
 * Warns about slow internet before a firmware update in a two-button dialog. Cancel only cancels
 * the dialog. Continue asks the host MainFragmentActivity to open FirmwareUpdateProgressFragment,
 * passing this dialog's arguments on unchanged, and then cancels. Whatever the caller put into the
 * arguments reaches the progress screen; the dialog reads none of them itself.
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
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateProgressFragment;

/**
 * Warns about a slow internet connection before a firmware update.
 * "Continue" opens the firmware update progress screen.
 */

public class FirmwareUpdateSlowInternetDialog extends RoundedDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the dialog window supplies the container.
        View view = inflater.inflate(R.layout.dialog_two_buttons, null);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches are ignored, but back still cancels because setCancelable is left at its
        // default, with the same effect as Cancel.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        TextView mTitleText = (TextView) view
                .findViewById(R.id.dialog_generic_Heading);
        TextView mBodyText = (TextView) view
                .findViewById(R.id.dialog_generic_Text);
        Button mCancelButton = (Button) view
                .findViewById(R.id.dialog_generic_FirstButton);
        Button mContinueButton = (Button) view
                .findViewById(R.id.dialog_generic_SecondButton);

        mTitleText.setText(MasterListUtilities
                .getString(R.string.firmware_update_slow_internet_title));
        mBodyText.setText(MasterListUtilities
                .getString(R.string.firmware_update_slow_internet_content));
        mCancelButton.setText(MasterListUtilities.getString(R.string.cancel));
        mContinueButton.setText(MasterListUtilities
                .getString(R.string.dialog_download_in_progress_continue_button));

        mCancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Calls cancel() rather than dismiss(), so the fragment's cancel path runs just as
                // it does for a back press.
                getDialog().cancel();
            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A host that is not a MainFragmentActivity throws ClassCastException here.
                MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
                mainFragmentActivity.goToFragment(
                        FirmwareUpdateProgressFragment.class, getArguments());
                // The progress screen is requested before the dialog closes.
                getDialog().cancel();
            }
        });

        return view;
    }
}
