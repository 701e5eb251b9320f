/*
 * Gives empty defaults for both the command-result and the dialog callbacks, so callers override
 * only the events they need; the controller reports a successful write through onConfirmed with
 * the new state, not through onSuccess.
 */
package com.jalbebex.miriza.settings.controllers.appspot;

import com.jalbebex.miriza.settings.controllers.appspot.core.AppSpotCommandResult;
import com.jalbebex.miriza.ui.dialogs.BaseDialog;
import com.jalbebex.pdp.protocol.PDPException;

public abstract class AppSpotExecutionResponse implements AppSpotCommandResult, BaseDialog.BaseDialogCallback<Boolean>{

    @Override
    public void onSuccess() { }

    @Override
    public void onFailure(PDPException pdpException) {

    }

    @Override
    public void onCanceled() { }

    @Override
    public void onConfirmed(Boolean param) { }
}
