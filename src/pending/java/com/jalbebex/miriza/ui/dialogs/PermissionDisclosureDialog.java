/*
 * Shows a one-button disclosure with a fixed title and OK label and a description passed in at
 * creation. create stores the description in the arguments bundle, which onCreateView reads back,
 * so the text is kept with the fragment's arguments across recreation. The dismiss listener is set
 * separately through setOnDismissListener and is called when OK is pressed, before the dialog is
 * cancelled.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.FontUtilities;

public class PermissionDisclosureDialog extends RoundedDialogFragment
{
    public static final String TAG = PermissionDisclosureDialog.class.getSimpleName();
    /**
     * Key for the description argument, prefixed with the class name; create writes it and
     * onCreateView reads it.
     */
    private static final String ARG_DESCRIPITION = TAG + "_arg_description";

    public interface PermissionDisclosureDismissListener
    {
        void onDismiss();
    }

    /**
     * The OK handler calls this directly, so it must be set before OK is pressed.
     */
    PermissionDisclosureDismissListener disclosureDismissListener;

    @NonNull
    public static PermissionDisclosureDialog create(@NonNull String description)
    {
        PermissionDisclosureDialog permissionDisclosureDialogFragment =
                new PermissionDisclosureDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_DESCRIPITION, description);

        permissionDisclosureDialogFragment.setArguments(bundle);

        return permissionDisclosureDialogFragment;
    }

    public void setOnDismissListener(@NonNull PermissionDisclosureDismissListener disclosureDismissListener)
    {
        this.disclosureDismissListener = disclosureDismissListener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                             @NonNull Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_one_button, container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView alertHeaderIcon = (TextView) view.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), alertHeaderIcon);
        alertHeaderIcon.setText(R.string.icon_alert);

        TextView title = (TextView) view.findViewById(R.id.dialog_generic_Heading);
        TextView description = (TextView) view.findViewById(R.id.dialog_generic_Text);
        Button ok = (Button) view.findViewById(R.id.dialog_generic_FirstButton);

        title.setText(MasterListUtilities.getString(R.string.fmhs_use_dialog_Title));
        // Reads the description stored by create; a dialog built without create has no arguments
        // here.
        description.setText(getArguments().getString(ARG_DESCRIPITION));
        ok.setText(MasterListUtilities.getString(R.string.fmhs_use_dialog_OKButton));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The listener is told first, then the dialog is cancelled.
                disclosureDismissListener.onDismiss();
                getDialog().cancel();
            }
        });

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return view;
    }
}
