/*
 * Asks the user to confirm a settings change, reporting the choice through
 * SettingsScreenListAdapter's IDialogCallback. The caller supplies the callback through
 * initCallback. OK calls confirmed and Cancel calls rejected, and each then dismisses. Back and
 * outside touches are disabled, so the dialog closes only through one of its two buttons.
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
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;

/**
 * This Dialog asks the user to confirm a settings change and reports the answer to the callback.
 */
public class SettingsConfirmationDialog extends RoundedDialogFragment {

	private TextView mTitleText;
	private TextView mBodyText;
	/**
	 * Set only by initCallback and may be null, in which case both buttons just dismiss.
	 */
	private SettingsScreenListAdapter.IDialogCallback mCallback;
	private Button mOK;
	private Button mCancel;

	/**
	 * This should be called before either button is pressed; without a callback both buttons only
	 * dismiss the dialog.
	 */
	public void initCallback( SettingsScreenListAdapter.IDialogCallback callback ){
		mCallback = callback;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.dialog_two_buttons, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		setCancelable(false);

		TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
		FontUtilities.setImageFont(getActivity(), headerIcon);
		headerIcon.setText(R.string.icon_alert);

		mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);

		// OK takes the layout's second button slot and Cancel its first.
		mOK = (Button) view.findViewById(R.id.dialog_generic_SecondButton);
		mCancel = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

		mTitleText.setText(R.string.SettingsConfirmationDialogHeader);
		mBodyText.setText(getString(R.string.SettingsConfirmationDialogBody, getString(R.string.app_name)));

		mOK.setText(R.string.SettingsConfirmationDialogOKButton);
		mCancel.setText(R.string.SettingsConfirmationDialogCancelButton);

		mOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback runs before dismiss, so the listener hears the answer while the
				// dialog is still showing.
				if (mCallback != null) {
					mCallback.confirmed();
				}
				dismiss();

			}
		});

		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Cancel reports rejected rather than doing nothing, so the caller learns of both
				// outcomes.
				if (mCallback != null) {
					mCallback.rejected();
				}
				dismiss();
			}
		});

		getDialog().getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		return view;
	}
}
