/*
 * Asks the user to confirm clearing all events stored on the currently selected headset, using the
 * two-button layout. The first button just dismisses the dialog. The second tells FmhsManager to
 * clear the events for the selected headset's Bluetooth address and then dismisses. An outside
 * touch does not close the dialog.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.fmhs.api.FmhsManager;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.FontUtilities;

/**
 * This dialog will inform user that he is about to delete all events stored on the headset.
 */
public class ClearBacktrackEventsDialog extends RoundedDialogFragment {

    /**
     * Builds the view and sets every text through MasterListUtilities, so all labels come from the
     * string lookup rather than directly from resources.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_two_buttons, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only an outside touch is blocked here; setCancelable is not called in this class.
        getDialog().setCanceledOnTouchOutside(false);

        TextView dialogHeaderIcon = (TextView) v.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
        dialogHeaderIcon.setText(R.string.icon_alert);

        TextView title = (TextView) v.findViewById(R.id.dialog_generic_Heading);
        TextView body = (TextView) v.findViewById(R.id.dialog_generic_Text);
        Button cancel = (Button)v.findViewById(R.id.dialog_generic_FirstButton);
        Button ok = (Button)v.findViewById(R.id.dialog_generic_SecondButton);

        title.setText(MasterListUtilities.getString(R.string.dialog_delete_all_backtrack_events_Title));
        body.setText(MasterListUtilities.getString(R.string.dialog_delete_all_backtrack_events_Body));
        cancel.setText(MasterListUtilities.getString(R.string.dialog_delete_all_backtrack_events_CancelButton));
        ok.setText(MasterListUtilities.getString(R.string.dialog_delete_all_backtrack_events_OkButton));

        // Cancelling sends no request to the headset.
        cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read when the button is pressed, so a selected headset with a
                // runtime state and a Bluetooth device object must exist at that moment. The
                // dialog closes only after the clear call returns.
                FmhsManager.getInstance(getActivity()).clearAllHeadsetEvents(ApplicationObject.getAppInstance().getSelectedHeadset().getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
                dismiss();
            }
        });

        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return v;
    }
}
