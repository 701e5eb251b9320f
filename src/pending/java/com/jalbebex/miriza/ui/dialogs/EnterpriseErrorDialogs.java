/*
 * Chooses which enterprise error dialog to show for a given Retrofit error kind. The constructor
 * builds one dialog instance per mapped kind, and the lookup returns that same instance every
 * time. Any kind that is not mapped yields null.
 */
package com.jalbebex.miriza.ui.dialogs;

import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException;

import java.util.HashMap;

public class EnterpriseErrorDialogs {

    private HashMap<RetrofitException.Kind, EnterpriseErrorDialog> errorDialogs = new HashMap<>();

    public EnterpriseErrorDialogs() {
        errorDialogs.put(RetrofitException.Kind.HTTP, new EnterpriseRegistrationErrorDialog());
        errorDialogs.put(RetrofitException.Kind.NETWORK, new EnterpriseNetworkErrorDialog());
        errorDialogs.put(RetrofitException.Kind.UNEXPECTED, new EnterpriseNetworkErrorDialog());
    }

    /**
     * The result is null for any unmapped kind, so callers must check it before showing the
     * dialog.
     */
    public EnterpriseErrorDialog getErrorDialog(RetrofitException.Kind errorType) {
        return errorDialogs.get(errorType);
    }
}
