/*
 * Shows a one-button notice whose body is HTML-formatted text with the app name filled in, plus a
 * "do not show again" checkbox. Each toggle of the checkbox writes the inverted state to
 * FirstStartPersistence right away. The OK button only dismisses the dialog, and outside touches
 * do not close it.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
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

public class BatteryOffOnDialog extends RoundedDialogFragment {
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

        mTitleText.setText(MasterListUtilities.getString(R.string.dialog_1_4_battery_on_off_Title));
        // The app name is substituted first, and Html.fromHtml then parses the resulting string
        // into styled text, so markup inside the resource string is rendered rather than shown as
        // raw text.
        mBodyText.setText(Html.fromHtml(String.format(MasterListUtilities.getString(R.string
                .dialog_1_4_battery_on_off_Body), MasterListUtilities.getString(R.string.app_name))));
        mOk.setText(MasterListUtilities.getString(R.string.dialog_1_4_battery_on_off_OKButton));
        mDoNotShowThisText.setText(MasterListUtilities.getString(R.string.dialog_do_not_show_this_again));

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Dismissing does not touch persistence; that is handled only by the checkbox
                // listener.
                getDialog().dismiss();
            }
        });

        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Inverts the checkbox: checked stores false for the headset battery dialog flag,
                // and unchecked stores true. No write happens if the user never touches the box.
                FirstStartPersistence.getInstance().setShowHeadsetBatteryFeatureDialog(getActivity(),
                        !isChecked);
            }
        });

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        return view;
    }
}
