/*
 * Gives an enterprise error dialog the invalid-key title and body and a try-again button label,
 * each looked up through MasterListUtilities. All other behavior is inherited from
 * EnterpriseErrorDialog.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;

public class EnterpriseServerErrorDialog extends EnterpriseErrorDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Adds nothing to the superclass view. The texts reach the dialog only through the three
        // getters below.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    String getTitle(){
        return MasterListUtilities.getString(R.string.enterprise_invalid_key_title);
    }
    @Override
    String getBody(){
        return MasterListUtilities.getString(R.string.enterprise_invalid_key_body);
    }
    @Override
    String getButtonTitle(){
        return MasterListUtilities.getString(R.string.update_error_try_again_button);
    }

}
