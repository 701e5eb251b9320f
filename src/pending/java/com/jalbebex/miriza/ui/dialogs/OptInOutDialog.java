/*
 * Asks the user to allow or deny a product improvement program and records the answer through
 * Analytics before notifying an optional callback. Both buttons follow the same order: set the
 * Analytics flag for the app instance, write a verbose log line, call the callback if one was set,
 * then cancel the dialog. The callback is kept only in a field set by setCallback, so it is absent
 * after recreation, and the choice is then still recorded.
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

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;

public class OptInOutDialog extends RoundedDialogFragment
{
    public interface OptInOutCallback
    {
        void onUserAllowed();
        void onUserDenied();
    }

    private OptInOutCallback callback;

	private TextView   mTitleText;
	private TextView   mBodyText;
	private Button     mDeny;
    private Button     mAllow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
		View view = inflater.inflate(R.layout.dialog_two_buttons, container);

        // Without a title, and with outside touches and the back key blocked, the user must pick
        // one of the two buttons.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView alertHeaderIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), alertHeaderIcon);
        alertHeaderIcon.setText(R.string.icon_alert);

		mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
		mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
		mDeny = (Button) view.findViewById(R.id.dialog_generic_FirstButton);
        mAllow = (Button) view.findViewById(R.id.dialog_generic_SecondButton);

        mTitleText.setText(MasterListUtilities.getString(R.string.dialog_7_3_opt_in_out_Title));
		mBodyText.setText(MasterListUtilities.getString(R.string.dialog_7_3_opt_in_out_Text));
		mDeny.setText(MasterListUtilities.getString(R.string.dialog_7_3_opt_in_out_Deny));
        mAllow.setText(MasterListUtilities.getString(R.string.dialog_7_3_opt_in_out_Allow));

        mDeny.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The preference is recorded before the callback, so it stands even when no
                // callback is set.
                Analytics.getInstance().enableProductImprovement(false, ApplicationObject.getAppInstance());
                LogUtilities.v(OptInOutDialog.this, "Jalbebex Product Improvement Program Denied");

                if (callback != null)
                {
                    callback.onUserDenied();
                }

                // cancel also reaches the fragment's own cancel handling, which a plain dismiss
                // would not.
                getDialog().cancel();
            }
        });

        mAllow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Analytics.getInstance().enableProductImprovement(true, ApplicationObject.getAppInstance());
                LogUtilities.v(OptInOutDialog.this, "Jalbebex Product Improvement Program Allowed");

                if (callback != null)
                {
                    callback.onUserAllowed();
                }

                getDialog().cancel();
            }
        });

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return view;
	}

    /**
     * Must be set before a button is pressed for the answer to be reported; a later call replaces
     * the earlier callback.
     */
    public void setCallback(final OptInOutCallback callback)
    {
        this.callback = callback;
    }
}
