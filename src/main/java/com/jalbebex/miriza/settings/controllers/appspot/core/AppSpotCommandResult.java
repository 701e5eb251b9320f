/*
 * Callback for a write command: success, or the protocol failure.
 */
package com.jalbebex.miriza.settings.controllers.appspot.core;

import com.jalbebex.pdp.protocol.PDPException;

public interface AppSpotCommandResult {
    void onSuccess();
    void onFailure(PDPException e);
}
