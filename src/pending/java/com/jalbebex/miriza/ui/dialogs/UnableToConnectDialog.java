package com.jalbebex.miriza.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.ui.FontUtilities;

/**
 * This dialog class is used to display alert to user based on 1_5 (Unable To Connect headset)
 */
public class UnableToConnectDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOk;

    @Override
    public void onSaveInstanceState(Bundle out) {
        // Placeholder entry written before and after the superclass call
        out.putString("BUG FIX", "BUG FIX");
        // Writing the entry again after super keeps it present even if the superclass overwrites
        // that key.
        super.onSaveInstanceState(out);
        out.putString("BUG FIX", "BUG FIX");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no headset selected, e.g. after process death, the body takes an empty name.
        final Headset mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        // Inflate with one button layout
        View view = inflater.inflate(R.layout.dialog_one_button, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setCancelable is not called, so the back key closes this dialog as well as the OK
        // button.
        getDialog().setCanceledOnTouchOutside(false);

        TextView headerIconLabel = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), headerIconLabel);
        headerIconLabel.setText(R.string.icon_alert);

        // Access dialog views
        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mOk = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        // Populate views with localized strings
        mTitleText.setText(MasterListUtilities.getString(R.string.dialog_1_5_unable_to_connect_Title));
        // The localized body is a format string that takes the headset's display name as its
        // argument.
        mBodyText.setText(String.format(MasterListUtilities.getString(R.string.dialog_1_5_unable_to_connect_Text),
                mHeadset != null ? mHeadset.getDisplayName() : ""));
        mOk.setText(MasterListUtilities.getString(R.string.dialog_1_5_unable_to_connect_OkButton));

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
