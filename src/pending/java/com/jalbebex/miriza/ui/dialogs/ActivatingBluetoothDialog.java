/*
 * Shows a progress-style dialog whose body text is a formatted string with the app name filled in.
 * It extends DialogFragment directly and does not call setCancelable(false), so the user can
 * cancel it with Back. A cancel is forwarded to the hosting activity as a back press.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;

public class ActivatingBluetoothDialog extends DialogFragment {
	private TextView mBodyText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_progress_activating_bluetooth, container);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
		// The looked-up app name is substituted into the format placeholder of the body string.
		mBodyText.setText(String.format(MasterListUtilities.getString(R.string.dialog_0_02_activating_bluetooth_text),
				MasterListUtilities.getString(R.string.app_name)));
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		return view;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		getActivity().onBackPressed();
	}
}
