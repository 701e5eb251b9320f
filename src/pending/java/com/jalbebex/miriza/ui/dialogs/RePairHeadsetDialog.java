/*
 * Asks the user to pair the headset again and offers either closing the dialog or opening the help
 * screen. onCreateView inflates the shared two-button layout and locks the dialog so only its
 * buttons close it. It fills the title, body and labels from MasterListUtilities and wires both
 * buttons. The help button passes HomeFragment.howDoIUrl to HowDoIFragment through the hosting
 * MainFragmentActivity, then dismisses.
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
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.fragments.HomeFragment;
import com.jalbebex.miriza.ui.fragments.HowDoIFragment;
import com.jalbebex.miriza.utilities.log.LogUtilities;

/*
 * Dialog to handle Re Pair Headset Dialog.
 */
public class RePairHeadsetDialog extends RoundedDialogFragment {

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mCancel;
    private Button mHelp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_two_buttons, container);
        // This runs in onCreateView, before the dialog window gets its content, which is when
        // requestWindowFeature can still remove the title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Blocks both an outside touch and the back key, so the user has to pick one of the two
        // buttons.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView titleIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), titleIcon);
        titleIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        // The layout's first button serves as cancel and its second as help.
        mCancel = (Button) view.findViewById(R.id.dialog_generic_FirstButton);
        mHelp = (Button) view.findViewById(R.id.dialog_generic_SecondButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.dialog_repair_headset_title));

        // The body string is a format string, and its placeholder takes the text of item_howDoI.
        mBodyText.setText(String.format(MasterListUtilities.getString(R.string.dialog_repair_headset_text),
                MasterListUtilities.getString(R.string.item_howDoI)));

        mCancel.setText(MasterListUtilities.getString(R.string.dialog_repair_headset_cancel_button));
        mHelp.setText(MasterListUtilities.getString(R.string.dialog_repair_headset_help_button));

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The key "howDoIUrl" carries the URL to HowDoIFragment. The cast assumes the host
                // is a MainFragmentActivity; any other host throws ClassCastException.
                bundle.putString("howDoIUrl",HomeFragment.howDoIUrl);
                ((MainFragmentActivity)getActivity()).goToFragment(HowDoIFragment.class,bundle);
                // Dismisses only after the fragment change has been requested.
                getDialog().dismiss();
                LogUtilities.e(RePairHeadsetDialog.this, "Help button is clicked");
            }
        });

        // make background transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window background was made transparent just above, so only the inflated layout is
        // drawn, not the default dialog frame.
        return view;
    }
}
