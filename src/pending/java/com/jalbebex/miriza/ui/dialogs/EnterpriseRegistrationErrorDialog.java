/*
 * Supplies the title, body and a plain OK label for the enterprise dialog shown on an HTTP error,
 * which this app treats as an invalid enterprise key.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;

public class EnterpriseRegistrationErrorDialog extends EnterpriseErrorDialog {

    /**
     * Pure delegation; the parent inflates the layout and calls the three hooks below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    String getTitle() {
        return MasterListUtilities.getString(R.string.enterprise_invalid_key_title);
    }

    /**
     * The body is used as-is, without format arguments.
     */
    @Override
    String getBody() {
        return MasterListUtilities.getString(R.string.enterprise_invalid_key_body);
    }

    @Override
    String getButtonTitle() {
        return MasterListUtilities.getString(R.string.ok);
    }
}
