/*
 * Shows a title-less progress dialog with no buttons while a slow JSON download runs. Touches
 * outside are ignored, but the dialog stays cancelable. Back therefore cancels it, and onCancel
 * then passes a Back press on to the hosting activity.
 */
package com.jalbebex.miriza.utilities.ui.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jalbebex.miriza.R;

/**
 * This Dialog is Displayed when downloading JSON takes too long.
 */
public class LongDownloadProgressDialog extends RoundedDialogFragment {

	private TextView mTitleText;
	private TextView mBodyText;

	public LongDownloadProgressDialog() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.dialog_progress, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);

		mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);

		mTitleText.setText(R.string.dialog_json_download_too_long_Title);
		// The body string takes the app name as its format argument.
		mBodyText.setText(getString(
				R.string.dialog_json_download_too_long_Text,
				getString(R.string.app_name)));

		getDialog().getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		return view;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Forwarding here means cancelling the wait acts as a Back press on the activity
		// underneath, not merely closing the dialog.
		getActivity().onBackPressed();
	}
}
