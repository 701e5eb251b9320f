/*
 * Shows a two-button alert that a firmware update is required, naming the selected headset in the
 * body. Cancel just cancels the dialog. Get Update opens an email client with a subject and body
 * taken from resources, clears MainFragmentActivity's static mAppLaunched flag, and then cancels.
 * Back and outside touches are disabled, so one of the two buttons must be pressed.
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

import com.jalbebex.appcore.general.EmailUtils;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.ui.FontUtilities;

/**
 * This dialog tells the user a firmware update is required and offers to request it by email.
 */
public class FirmwareUpdateRequiredDialog extends RoundedDialogFragment {
	private TextView mTitleText;
	private TextView mBodyText;
	private Button mCancel;
	private Button mGetUpdate;

	public FirmwareUpdateRequiredDialog() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// The selected headset is read once, when the view is built; choosing another headset
		// later does not change the text.
		Headset mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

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
		mGetUpdate = (Button) view.findViewById(R.id.dialog_generic_SecondButton);

		mTitleText.setText(R.string.dialog_1_7_firmware_update_required_title);
		// With no selected headset, the body falls back to a fixed name string, so the format call
		// always gets an argument.
		mBodyText.setText(getString(R.string.dialog_1_7_firmware_update_required_text, (mHeadset != null) ?  mHeadset.getDisplayName() : getString(R.string.firmware_update_dialog_headset_name_for_first_release)));
		mCancel.setText(R.string.dialog_1_7_firmware_update_required_cancelButton);
		mGetUpdate.setText(R.string.dialog_1_7_firmware_update_required_getUpdateButton);

		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getDialog().cancel();
			}
		});

		mGetUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Generate the Title and body text injected into the email
				final String emailTitle = getResources().getString(R.string.dialog_1_7_firmware_update_required_emailSubject);
				final String emailText = getResources().getString(R.string.dialog_1_7_firmware_update_required_emailBody);

				// The first and last arguments are passed as null; only the subject and body come
				// from resources.
				EmailUtils.startEmailClient(getActivity(), null, emailTitle,
						emailText, null);

				// Only this button clears the static flag; Cancel leaves it as it was.
				MainFragmentActivity.mAppLaunched = false;
				getDialog().cancel();
			}
		});

		// The transparent window background leaves only the inflated layout visible, without the
		// default dialog frame.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		return view;
	}

}
