/*
 * Supplies the texts for the single-button enterprise dialog used for server communication
 * failures. The layout and button behaviour come entirely from the parent class.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;

public class EnterpriseNetworkErrorDialog extends EnterpriseErrorDialog {

    /**
     * Only delegates to the parent, so the hooks below are what shape this dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    String getTitle() {
        return MasterListUtilities.getString(R.string.dialog_1_6_server_communication_error_Title);
    }

    @Override
    String getBody() {
        // The body pattern is filled with the application name before it reaches the parent's body
        // view.
        return String.format(MasterListUtilities.getString(R.string.dialog_1_6_server_communication_error_Body), MasterListUtilities.getString(R.string.app_name));
    }

    @Override
    String getButtonTitle() {
        return MasterListUtilities.getString(R.string.dialog_1_6_server_communication_error_OKButton);
    }
}
