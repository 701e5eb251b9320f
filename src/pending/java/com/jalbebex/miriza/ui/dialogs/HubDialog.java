/*
 * Shows a non-cancelable two-button alert whose title, body and button labels arrive as fragment
 * arguments and whose buttons report through an optional callback. createInstance packs the four
 * strings into the arguments bundle, onCreate copies them into fields, and onCreateView binds them
 * to the layout. The callback is set separately through initCallback and lives only in a field, so
 * it is absent after the fragment is recreated. Either button dismisses the dialog after any
 * callback has run.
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
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;

public class HubDialog extends RoundedDialogFragment
{
    /**
     * Argument keys shared by createInstance and onCreate; changing a key on one side alone would
     * leave the matching field null.
     */
    static final String EXTRA_TITLE = "extra_title";
    static final String EXTRA_BODY = "extra_body";
    static final String EXTRA_FIRST_BUTTON = "extra_first_button";
    static final String EXTRA_SECOND_BUTTON = "extra_second_button";

    private String mTitleText;
    private String mBodyText;
	private String mFirstButtonText;
    private String mSecondButtonText;

    private SettingsScreenListAdapter.IDialogCallback mCallback;

    public static HubDialog createInstance(String titleText, String bodyText, String firstButton,
                                           String secondButton)
    {
		HubDialog dialog = new HubDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, titleText);
        args.putString(EXTRA_BODY, bodyText);
        args.putString(EXTRA_FIRST_BUTTON, firstButton);
		args.putString(EXTRA_SECOND_BUTTON, secondButton);

        dialog.setArguments(args);
        return dialog;
	}

    //	Setup the arguments passed in
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Arguments exist only when the dialog was built with createInstance; a dialog built with
        // the plain constructor has none and these reads would throw.
        Bundle args = getArguments();

        mTitleText = args.getString(EXTRA_TITLE);
        mBodyText = args.getString(EXTRA_BODY);
        mFirstButtonText = args.getString(EXTRA_FIRST_BUTTON);
		mSecondButtonText = args.getString(EXTRA_SECOND_BUTTON);
	}

    //	Pass in the Callback
    public void initCallback(SettingsScreenListAdapter.IDialogCallback callback)
    {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_two_buttons, container);

        // The title is suppressed and both outside touches and the back key are blocked, so only
        // the two buttons close the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView alertHeaderIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), alertHeaderIcon);
        alertHeaderIcon.setText(R.string.icon_alert);

        TextView mTitleTextView = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        TextView mBodyTextView = (TextView) view.findViewById(R.id.dialog_generic_Text);
        // The second-button view shows firstButton's text and calls confirmed, while the
        // first-button view shows secondButton's text and calls rejected.
        Button mOKButton = (Button) view.findViewById(R.id.dialog_generic_SecondButton);
        Button mCancelButton = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleTextView.setText(mTitleText);
        mBodyTextView.setText(mBodyText);
        mOKButton.setText(mFirstButtonText);
        mCancelButton.setText(mSecondButtonText);

        mOKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // mCallback is null when initCallback was not called, as after recreation; the
                // press then only dismisses. The callback runs before the dialog is dismissed.
                if (mCallback != null)
                    mCallback.confirmed();
                HubDialog.this.dismiss();
            }
        });

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same order as the other button: rejected runs only when a callback was set, then
                // the dialog closes.
                if (mCallback != null)
                    mCallback.rejected();
                HubDialog.this.dismiss();
            }
        });

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return view;
    }
}
