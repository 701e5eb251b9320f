/*
 * Shows a single-button alert whose title, body and button label come from three abstract hooks
 * that each subclass supplies. onCreateView inflates the one-button layout, fills the texts by
 * calling the hooks, and wires the button to cancel the dialog and then tell the optional
 * callback. Neither an outside touch nor back dismisses it, so the button is the only way out.
 * setCallback can be called at any time before the button is pressed.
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
import com.jalbebex.miriza.ui.FontUtilities;

public abstract class EnterpriseErrorDialog extends RoundedDialogFragment {

    public static final String TAG = EnterpriseErrorDialog.class.getSimpleName();

    private TextView mTitleText;
    private TextView mBodyText;
    private Button mainButton;
    /**
     * May stay null, in which case pressing the button only closes the dialog.
     */
    protected EnterpriseErrorDialogCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.dialog_one_button, container);

        // The title bar is removed so that only the layout's own heading shows above the body.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView dialogHeaderIcon = (TextView) v.findViewById(R.id.dialog_header_icon);
        FontUtilities.setImageFont(getActivity(), dialogHeaderIcon);
        dialogHeaderIcon.setText(R.string.icon_alert);

        mTitleText = (TextView) v.findViewById(R.id.dialog_generic_Heading);
        mBodyText = (TextView) v.findViewById(R.id.dialog_generic_Text);
        mainButton = (Button) v.findViewById(R.id.dialog_generic_FirstButton);

        mTitleText.setText(getTitle());
        mBodyText.setText(getBody());
        mainButton.setText(getButtonTitle());

        mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled first, so the callback runs after the dialog has started
                // closing rather than while it is still on screen.
                getDialog().cancel();
                onButtonPressed();
            }
        });

        return v;
    }

    public void setCallback(EnterpriseErrorDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Subclasses can override this to change what the button does beyond closing the dialog.
     */
    protected void onButtonPressed() {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Called from onCreateView each time the view is built, so it may return a freshly looked-up
     * localized string.
     */
    abstract String getTitle();

    abstract String getBody();

    abstract String getButtonTitle();

    public interface EnterpriseErrorDialogCallback {
        public void onConfirm();
    }

}
