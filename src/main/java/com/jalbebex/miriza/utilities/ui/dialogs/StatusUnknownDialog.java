/*
 * Shows a one-button alert dialog for an unknown status, with a body string that is parsed as HTML
 * before it is shown. onCreateView inflates the shared one-button layout, fills in the icon,
 * heading, body and OK button, and sets the button to close the dialog. Only outside touches are
 * kept from cancelling it.
 */
package com.jalbebex.miriza.utilities.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.utilities.ui.FontUtilities;

/**
 * Utilizes: dialog_one_button xml
 *
 * Supported Text modifications:
 *      - Title Text
 *      - Message Text
 *
 * Supported UI Element Visibilities:
 *      - Bottom Button (Ok)
 *
 * Supported UI Element Interaction:
 *      - Bottom Button (Ok)
 *
 */
public class StatusUnknownDialog extends RoundedDialogFragment
{
    // UI Elements
    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOk;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        View view = inflater.inflate(R.layout.dialog_one_button, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches are ignored, but cancelability stays at the DialogFragment default, so
        // the back key can still close the dialog.
        getDialog().setCanceledOnTouchOutside(false);

        TextView mIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), mIcon);
        mIcon.setText(R.string.icon_alert);
        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mOk = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(R.string.dialog_1_3_status_unknown_Title);
        // Html.fromHtml turns the markup in the string resource into styled text; passing the
        // plain getString result would show the tags as literal characters.
        mBodyText.setText(Html.fromHtml(getString(R.string.dialog_1_3_status_unknown_Body)));
        mOk.setText(R.string.dialog_1_3_status_unknown_OKButton);

        mOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Dismisses through the underlying Dialog object rather than through the
                // fragment's own dismiss.
                getDialog().dismiss();
            }
        });

        // A transparent window background lets the layout's own background show at the edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return view;

    }
}
