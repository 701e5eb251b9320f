package com.jalbebex.miriza.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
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
 * This dialog class is used to display alert to user based on 1_3 (Headset Status Unknown)
 */
public class StatusUnknownDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOk;

    /**
     * setCancelable is not called here, so the back key can close this dialog as well as the OK
     * button. Neither path notifies anyone.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate with one button layout
        View view = inflater.inflate(R.layout.dialog_one_button, container);
        // Must run before the dialog's content is set, which happens after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        TextView headerIconLabel = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), headerIconLabel);
        headerIconLabel.setText(R.string.icon_alert);

        // Access dialog views
        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mOk = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        // Populate views with localized strings
        mTitleText.setText(MasterListUtilities.getString(R.string.dialog_1_3_status_unknown_Title));
        // The body string is parsed as HTML, so markup in the localized text is rendered rather
        // than shown literally.
        mBodyText.setText(Html.fromHtml(MasterListUtilities.getString(R.string.dialog_1_3_status_unknown_Body)));
        mOk.setText(MasterListUtilities.getString(R.string.dialog_1_3_status_unknown_OKButton));

        // Make the dialog dismiss when ok button is pressed
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        // Make the window background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return view;
    }
}
