/*
 * Shows a two-button alert asking the user to re-pair the headset. Cancel only dismisses. Help
 * puts HomeFragment's static howDoIUrl into a bundle, has MainFragmentActivity switch to
 * HowDoIFragment with it, then dismisses and logs the click. Back and outside touches are
 * disabled, so one of the buttons must be used.
 */
package com.jalbebex.miriza.utilities.ui.dialogs;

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
import com.jalbebex.miriza.activities.fragments.HomeFragment;
import com.jalbebex.miriza.activities.fragments.HowDoIFragment;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.FontUtilities;

/**
 * This Dialog asks the user to re-pair the headset and offers a link to help.
 */
public class RePairHeadsetDialog extends RoundedDialogFragment {
	private TextView mTitleText;
	private TextView mBodyText;
	private Button mCancel;
	private Button mHelp;

	public RePairHeadsetDialog() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.dialog_two_buttons, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		setCancelable(false);

		TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
		FontUtilities.setImageFont(getActivity(), headerIcon);
		headerIcon.setText(R.string.icon_alert);

		mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
		mCancel = (Button) view.findViewById(R.id.dialog_generic_FirstButton);
		mHelp = (Button) view.findViewById(R.id.dialog_generic_SecondButton);

		mTitleText.setText(R.string.dialog_repair_headset_title);
		// The format argument is the item_howDoI string, not the app name that the other dialogs
		// insert.
		mBodyText.setText(getString(R.string.dialog_repair_headset_text, getString(R.string.item_howDoI)));
		mCancel.setText(R.string.dialog_repair_headset_cancel_button);
		mHelp.setText(R.string.dialog_repair_headset_help_button);

		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				getDialog().dismiss();
			}
		});
		mHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Bundle bundle = new Bundle();
				// "howDoIUrl" is the key the receiving fragment has to read. The value is whatever
				// HomeFragment's static field holds when the button is clicked. The cast that
				// follows requires the host to be MainFragmentActivity.
				bundle.putString("howDoIUrl", HomeFragment.howDoIUrl);
				((MainFragmentActivity) getActivity()).goToFragment(HowDoIFragment.class, bundle);

				// Navigation is requested first, while the dialog and its activity reference are
				// still in place, and the dialog is dismissed afterwards.
				getDialog().dismiss();
				LogUtilities.e(RePairHeadsetDialog.this, "Help button is clicked");
			}
		});
		getDialog().getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		return view;
	}
}
