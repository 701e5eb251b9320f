/*
 * Callback for a state read: the app spot list, or the protocol failure.
 */
package com.jalbebex.miriza.settings.controllers.appspot.core;

import com.jalbebex.pdp.protocol.PDPException;

import java.util.List;

public interface AppSpotResponse {
    void onSuccess(List<AppSpot> states);
    void onFailure(PDPException e);
}
