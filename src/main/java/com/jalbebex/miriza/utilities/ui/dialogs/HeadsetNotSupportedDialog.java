/*
 * Builds a one-button alert telling the user the headset is not supported, with the app name
 * inserted into the body text. All setup happens in onCreateView. The OK button only dismisses the
 * dialog. Because the dialog stays cancelable, Back also closes it, while touches outside it are
 * ignored.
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
import com.jalbebex.miriza.utilities.ui.FontUtilities;

/**
 * This Dialog tells the user that the headset is not supported.
 */
public class HeadsetNotSupportedDialog extends RoundedDialogFragment {
	private TextView mTitleText;
	private TextView mBodyText;
	private Button mOk;

	public HeadsetNotSupportedDialog() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The layout is shared with the other one-button dialogs, so the heading, text and button
		// are filled in here rather than in the layout file.
		View view = inflater.inflate(R.layout.dialog_one_button, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);

		TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
		FontUtilities.setImageFont(getActivity(), headerIcon);
		headerIcon.setText(R.string.icon_alert);

		mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
		mOk = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

		mTitleText.setText(R.string.dialog_0_6_headset_not_supported_dialog_title);
		mBodyText.setText(getString(R.string.dialog_0_6_headset_not_supported_dialog_text,getString(R.string.app_name)));
		mOk.setText(R.string.dialog_0_6_headset_not_supported_dialog_ok_button);

		mOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getDialog().dismiss();
			}
		});
		// A transparent window background means only the inflated layout is drawn, without the
		// default dialog frame behind it.
		getDialog().getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		return view;
	}
}
