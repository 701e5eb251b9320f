/*
 * Requests the headset's wearing state from the "XeventPlugin" handler, with no fields of its own.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.requests;

import com.jalbebex.appcore.service.bluetooth.plugins.BluetoothRequest;

public class GetWearingStateRequest extends BluetoothRequest {

    /**
     * A literal, so it stays the same if the class is renamed.
     */
    public static final String REQUEST_TYPE = "GetWearingStateRequest";

    private static final long serialVersionUID = -7553595150069422656L;

    @Override
    public String getRequestPluginHandlerName() {
        return "XeventPlugin";
    }

    @Override
    public String getRequestType() {
        return REQUEST_TYPE;
    }
}
