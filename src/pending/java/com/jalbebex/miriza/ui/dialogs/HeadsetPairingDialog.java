/*
 * Shows a non-cancelable, one-button dialog about headset pairing with fixed title and body
 * strings. The button sends the host MainFragmentActivity to HomeFragment and then dismisses. The
 * activity is cast once when the view is created and kept in mainFragmentActivity for the click
 * handler.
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

public class HeadsetPairingDialog extends RoundedDialogFragment {

	private TextView mTitleText;
	private TextView mBodyText;
	private Button mainButton;
	private MainFragmentActivity mainFragmentActivity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A host that is not a MainFragmentActivity throws ClassCastException here.
		mainFragmentActivity = (MainFragmentActivity) getActivity();

		View view = inflater.inflate(R.layout.dialog_one_button, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		// Back and outside touches are both disabled, so the button is the only way out.
		setCancelable(false);
		TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
		FontUtilities.setImageFont(getActivity(), headerIcon);
		headerIcon.setText(R.string.icon_alert);
		mTitleText = (TextView) view
				.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view
				.findViewById(R.id.dialog_generic_Text);
		mainButton = (Button) view
				.findViewById(R.id.dialog_generic_FirstButton);

		mTitleText.setText(MasterListUtilities
				.getString(R.string.headset_disconnected_dialog_pairing));
		mBodyText.setText(MasterListUtilities
				.getString(R.string.headset_disconnected_dialog_pairing_body));

		mainButton.setText(MasterListUtilities
				.getString(R.string.SettingsFailedToUpdateDialogButton));

		mainButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Goes home before dismissing; other dialogs still showing are not closed by this
				// handler.
				mainFragmentActivity.goToHomeFragment(HomeFragment.class);
				dismiss();
			}
		});

		getDialog().getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		return view;
	}
}
