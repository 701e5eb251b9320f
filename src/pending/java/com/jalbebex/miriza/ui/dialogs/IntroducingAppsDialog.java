/*
 * Presents a fixed two-button prompt built from string resources, offering to open the apps screen
 * now or later. The later button stores, through AppSpotPersistence, that apps should no longer be
 * introduced. The other button asks the host activity to show AppsFragment. Both close the dialog,
 * and only the later path changes the stored setting.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.storage.AppSpotPersistence;
import com.jalbebex.miriza.ui.fragments.AppsFragment;

public class IntroducingAppsDialog extends RoundedDialogFragment
{
    public IntroducingAppsDialog()
    {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.dialog_two_buttons, container);

        // No title and no closing by outside touch or back key, so one of the two buttons is the
        // only way out.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        setCancelable(false);

        TextView titleText = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        TextView bodyText = (TextView) view.findViewById(R.id.dialog_generic_Text);

        Button laterButton = (Button) view.findViewById(R.id.dialog_generic_FirstButton);
        Button goToAppsButton = (Button) view.findViewById(R.id.dialog_generic_SecondButton);
	
        titleText.setText(MasterListUtilities.getString(R.string.introducingAppsTitle));
        bodyText.setText(MasterListUtilities.getString(R.string.introducingAppsDescription));

        laterButton.setText(MasterListUtilities.getString(R.string.update_recovery_later_link));
        goToAppsButton.setText(MasterListUtilities.getString(R.string.goToApps));

        laterButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                AppSpotPersistence.getInstance().setShouldIntroduceApps(
                        getActivity(), false);

                dismiss();
            }
        });

        // The host activity must be a MainFragmentActivity, or the cast in this handler throws
        // ClassCastException when the button is pressed.
        goToAppsButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                ((MainFragmentActivity) getActivity()).goToFragment(
                        AppsFragment.class, null);

                dismiss();
            }
        });

        return view;
    }
}
