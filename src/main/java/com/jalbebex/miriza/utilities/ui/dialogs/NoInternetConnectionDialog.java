/*
 * Shows a one-button alert that there is no internet connection and tells the hosting activity
 * when it closes. onAttach captures the activity as the Callbacks listener and onDetach releases
 * it, so the host must implement Callbacks or the cast in onAttach throws. Back and outside
 * touches cannot cancel the dialog. The OK button is the only way out, and so the only path to
 * noInternetConnectionDialogClosed.
 */
package com.jalbebex.miriza.utilities.ui.dialogs;

import android.app.Activity;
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

public class NoInternetConnectionDialog extends RoundedDialogFragment {
	private TextView mTitleText;
	private TextView mBodyText;
	private Button mOkButton;

	/**
	 * Holds the attached activity between onAttach and onDetach, and is null outside that window.
	 */
	private Callbacks mCallbacks = null;

	public NoInternetConnectionDialog() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.dialog_one_button, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		// setCancelable(false) on the fragment also blocks the Back key, not just outside touches.
		setCancelable(false);

		TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
		FontUtilities.setImageFont(getActivity(), headerIcon);
		headerIcon.setText(R.string.icon_alert);

		mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
		mOkButton = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

		mTitleText.setText(R.string.dialog_1_6_no_internet_connection_Title);
		mBodyText.setText(getString(
				R.string.dialog_1_6_no_internet_connection_Body,
				getString(R.string.app_name)));
		mOkButton.setText(R.string.dialog_1_6_no_internet_connection_OKButton);

		mOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is cancelled before the host is notified, so it is already closing
				// when the callback runs.
				getDialog().cancel();
				mCallbacks.noInternetConnectionDialogClosed();
			}
		});

		getDialog().getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mCallbacks = (Callbacks) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.mCallbacks = null;
	}

	/**
	 * Callbacks interface that all activities using this fragment must
	 * implement.
	 */
	public interface Callbacks {
		/*
		 * Callback for when the dialog is closed
		 */
		void noInternetConnectionDialogClosed();
	}
}
