/*
 * Shows a one-button notice whose body includes the device's Android release string, plus a "do
 * not show again" checkbox. Each change to the checkbox writes the inverted state straight to
 * FirstStartPersistence. Pressing OK only dismisses the dialog. setCancelable is not called, so
 * whether Back can close it depends on the superclass default.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.storage.FirstStartPersistence;
import com.jalbebex.miriza.ui.FontUtilities;

public class BatteryFeatureNotSupportedDialog extends RoundedDialogFragment {

    /**
     * Read once, when the class is initialised; it holds the user-visible release string, not the
     * numeric API level.
     */
    private static final String CURRENT_API_VERSION = Build.VERSION.RELEASE;
    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOk;
    private CheckBox mCheckbox;
    private TextView mDoNotShowThisText;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_checkbox, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        final TextView dialogHeaderIcon = (TextView) view
                .findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
        dialogHeaderIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mOk = (Button) view.findViewById(R.id.dialog_generic_FirstButton);
        mCheckbox = (CheckBox) view.findViewById(R.id.dialog_checkbox);
        mDoNotShowThisText = (TextView) view.findViewById(R.id.do_not_show_this_text);

        mTitleText.setText(
                MasterListUtilities.getString(R.string.dialog_1_8_battery_feature_not_supported_title));
        // The release string fills the format placeholder in the body text.
        mBodyText.setText(String.format(MasterListUtilities
                .getString(R.string.dialog_1_8_battery_feature_not_supported_text), CURRENT_API_VERSION));
        mOk.setText(MasterListUtilities.getString(R.string.dialog_1_8_battery_feature_not_supported_okButton));
        mDoNotShowThisText.setText(MasterListUtilities.getString(R.string.dialog_do_not_show_this_again));

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Closes the dialog without saving anything; the checkbox state was already
                // written when it changed.
                getDialog().dismiss();
            }
        });

        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // The stored flag is the inverse of the checkbox: ticking it stores false (do not
                // show), and unticking it stores true again.
                FirstStartPersistence.getInstance().setShowNoBatteryStatusDialog(getActivity(),
                        !isChecked);
            }
        });

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        return view;
    }
}
