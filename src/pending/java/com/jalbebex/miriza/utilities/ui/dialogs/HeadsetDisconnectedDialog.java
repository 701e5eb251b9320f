/*
 * Shows a one-button alert that the headset has disconnected, offering a way back to the home
 * screen. The host is cast to MainFragmentActivity when the view is built. Both the button and the
 * Back key navigate through that activity before dismissing. The key listener consumes every key,
 * so Back never triggers the dialog's default cancel.
 */
package com.jalbebex.miriza.utilities.ui.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.activities.fragments.HomeFragment;
import com.jalbebex.miriza.activities.fragments.HomeGreyFragment;
import com.jalbebex.miriza.utilities.ui.FontUtilities;

/**
 * This Dialog is Displayed when Headset gets Disconnected.
 */
public class HeadsetDisconnectedDialog extends RoundedDialogFragment {
	private TextView mTitleText;
	private TextView mBodyText;
	private Button mHome;
	/**
	 * Package-private and set in onCreateView; both the button handler and the key listener
	 * navigate through it.
	 */
	MainFragmentActivity mActivity;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The cast throws ClassCastException if the dialog is shown by any other activity.
		mActivity = (MainFragmentActivity) getActivity();

		View view = inflater.inflate(R.layout.dialog_one_button, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);

		TextView headerIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
		FontUtilities.setImageFont(getActivity(), headerIcon);
		headerIcon.setText(R.string.icon_alert);


		mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);

		mHome = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

		mTitleText.setText(R.string.headsetDisconnectedDialogHeader);
		mBodyText.setText(getString(R.string.headsetDisconnectedDialogBody, getString(R.string.app_name)));
		mHome.setText(R.string.SettingsFailedToUpdateDialogButton);

		mHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The button always opens HomeFragment. The Back key below instead picks the
				// screen based on whether a headset is selected.
				mActivity.goToHomeFragment(HomeFragment.class);

				dismiss();
			}
		});

		getDialog().getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
				// Only KEYCODE_BACK navigates. With a selected headset it opens HomeFragment,
				// otherwise HomeGreyFragment, and then it dismisses, provided mActivity is set.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if(mActivity != null) {

						if(ApplicationObject.getAppInstance().getSelectedHeadset() != null) {
							mActivity.goToHomeFragment(HomeFragment.class);
						}else{
							mActivity.goToHomeFragment(HomeGreyFragment.class);
						}

						dismiss();
					}
				}
				// Returning true for every key, Back included, keeps the dialog from handling any
				// key itself.
				return true;
			}
		});

		return view;
	}
}
