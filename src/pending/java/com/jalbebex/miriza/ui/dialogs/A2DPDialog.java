/*
 * Shows a fixed two-button warning: the title, body and both labels come from MasterListUtilities
 * string lookups rather than from arguments. The "go to FAQ" button reports confirmed() and the
 * cancel button reports rejected() to an optional callback, and then each one dismisses the
 * dialog. Back presses and outside touches are disabled, so one of the two buttons must be used to
 * close it.
 */
package com.jalbebex.miriza.ui.dialogs;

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
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;

public class A2DPDialog extends RoundedDialogFragment {

	private TextView mTitleText;
	private TextView mBodyText;
	private Button mButtonFaq;
	private Button mCancel;
	private SettingsScreenListAdapter.IDialogCallback mCallback;

	/**
	 * Should be called before either button can be pressed; without a callback the buttons only
	 * dismiss the dialog. The callback is held only in this field and is not part of the
	 * arguments.
	 */
	public void initCallback(SettingsScreenListAdapter.IDialogCallback callback) {
		mCallback = callback;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates the two-button layout and disables cancelling, so closing happens only through
		// the button handlers below.
		View view = inflater.inflate(R.layout.dialog_two_buttons, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		setCancelable(false);

		TextView dialogHeaderIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
		FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
		dialogHeaderIcon.setText(R.string.icon_alert);
		
		// The views are looked up by the same ids that BaseDialog uses, with the FAQ action on the
		// SecondButton id and cancel on the FirstButton id.
		mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
		mButtonFaq = (Button) view.findViewById(R.id.dialog_generic_SecondButton);
		mCancel = (Button) view.findViewById(R.id.dialog_generic_FirstButton);
		
		mTitleText.setText(MasterListUtilities.getString(R.string.dialog_a2dp_title));
		mBodyText.setText(MasterListUtilities.getString(R.string.dialog_a2dp_failed));
		mButtonFaq.setText(MasterListUtilities.getString(R.string.dialog_a2dp_go_to_faq_button));
		mCancel.setText(MasterListUtilities.getString(R.string.dialog_a2dp_cancel_button));
		
		mButtonFaq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The null check lets the dialog be shown without a callback; dismiss still runs
				// either way.
				if (mCallback != null) {
					mCallback.confirmed();
				}
				dismiss();
			}
		});
		
		mCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mCallback != null) {
					mCallback.rejected();
				}
				dismiss();
				
			}
		});
		
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

		return view;
	}

}
