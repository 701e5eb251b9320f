/*
 * Tells the user that a feature is not supported, using the one-button layout. Its only button
 * dismisses the dialog, and no result or callback is sent anywhere.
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

public class FeatureNotSupportedDialog extends RoundedDialogFragment {


    /**
     * Inflates the view, removes the title bar and fills the heading, body and button label from
     * the string lookup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_one_button, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only an outside touch is blocked, since setCancelable is not called here.
        getDialog().setCanceledOnTouchOutside(false);

        TextView dialogHeaderIcon = (TextView) v.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
        dialogHeaderIcon.setText(R.string.icon_alert);

        TextView title = (TextView) v.findViewById(R.id.dialog_generic_Heading);
        TextView body = (TextView) v.findViewById(R.id.dialog_generic_Text);
        Button ok = (Button)v.findViewById(R.id.dialog_generic_FirstButton);

        title.setText(MasterListUtilities.getString(R.string.dialog_0_7_feature_not_supported_dialog_title));
        body.setText(MasterListUtilities.getString(R.string.dialog_0_7_feature_not_supported_dialog_text));
        ok.setText(MasterListUtilities.getString(R.string.dialog_0_7_feature_not_supported_dialog_ok_button));

        // Dismissal is the whole effect, so any caller that must react to it has to observe the
        // dialog's lifecycle itself.
        ok.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return v;
    }
}
