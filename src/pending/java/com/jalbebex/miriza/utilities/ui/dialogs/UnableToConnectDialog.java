package com.jalbebex.miriza.utilities.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.ui.FontUtilities;

/**
 * UI Implementing: dialog_one_button.xml
 * 
 * Supported Text/Font Modifications: 
 *    - Message Text
 *    - Button Text
 * 
 * Supported UI Element Visibilities:
 *    - OkButton
 *  
 * Supported UI Element Interaction:
 *    - OkButton
 */
public class UnableToConnectDialog extends RoundedDialogFragment
{   
    
    // UI Elements
    private TextView mTitleText;
    private TextView mBodyText;
    private Button mOk;
    
    
    // Keeps the saved state bundle non-empty
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putString("BUG FIX", "BUG FIX");
        super.onSaveInstanceState(outState);
        // The entry is written again after the superclass call, so it is present whatever that
        // call does with the bundle.
        outState.putString("BUG FIX", "BUG FIX");
    }

    
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        // The selected headset is read each time the view is built, and its display name, when a
        // headset is selected, fills the body text's format argument.
        ApplicationObject appInstance = ApplicationObject.getAppInstance();
        Headset mHeadset = appInstance.getSelectedHeadset();

        View view = inflater.inflate(R.layout.dialog_one_button, container);

        // This has to come before the dialog's content view is set, which happens after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches cannot close the dialog. setCancelable is not called here.
        getDialog().setCanceledOnTouchOutside(false);
        

        TextView mIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), mIcon);
        mIcon.setText(R.string.icon_alert);
        mTitleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);
        mOk = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(R.string.dialog_1_5_unable_to_connect_Title);
        mBodyText.setText(getString(R.string.dialog_1_5_unable_to_connect_Text,
                mHeadset != null ? mHeadset.getDisplayName() : ""));
        mOk.setText(R.string.dialog_1_5_unable_to_connect_OkButton);

        mOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getDialog().dismiss();
            }
        });

        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return view;

    }
}
