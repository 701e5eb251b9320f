/*
 * Shows a fixed one-button warning whose texts come from MasterListUtilities string lookups. Back
 * presses and outside touches are disabled, so the only way to close it is the OK button, which
 * cancels the dialog rather than dismissing it.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.app.Activity;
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

public class BacktrackWarningDialog extends RoundedDialogFragment {

	private TextView mTitleText;
	private TextView mBodyText;
	private Button mOkButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.dialog_one_button, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		setCancelable(false);

		TextView dialogHeaderIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
		FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
		dialogHeaderIcon.setText(R.string.icon_alert);

		mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
		mOkButton = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

		mTitleText.setText(MasterListUtilities.getString(R.string.fmhs_dialog_12_5_Title));
		mBodyText.setText(MasterListUtilities.getString(R.string.fmhs_dialog_12_5_Body));
		mOkButton.setText(MasterListUtilities.getString(R.string.fmhs_dialog_12_5_OKButton));

		mOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cancel() goes through the dialog's cancel path, so any cancel listener runs
				// before the dialog is dismissed.
				getDialog().cancel();
			}
		});

		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

		return view;
	}

	/**
	 * Both lifecycle overrides only delegate to the superclass.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

}
