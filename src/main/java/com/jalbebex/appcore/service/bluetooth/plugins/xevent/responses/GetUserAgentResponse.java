/*
 * Carries a UserAgentEvent result routed to "XeventPlugin", tagged with an integer id that the
 * constructor passes to the base class.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.responses;

import com.jalbebex.appcore.service.bluetooth.plugins.BluetoothResponse;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.UserAgentEvent;

public class GetUserAgentResponse extends BluetoothResponse {

    /**
     * Derived from the simple class name, like the request's type string.
     */
    public static final String RESPONSE_TYPE = GetUserAgentResponse.class.getSimpleName();
    private UserAgentEvent mUserAgentEvent;
    public GetUserAgentResponse(int id) {
        super(id);
    }

    @Override
    public String getResponsePluginHandlerName() {
        return "XeventPlugin";
    }

    @Override
    public String getResponseType() {
        return RESPONSE_TYPE;
    }

    /**
     * Returns null until setUserAgentEvent has been called.
     */
    public UserAgentEvent getUserAgentEvent() {
        return mUserAgentEvent;
    }

    public void setUserAgentEvent(final UserAgentEvent value) {
        mUserAgentEvent = value;
    }

    @Override
    public boolean hasStableId() {
        return true;
    }
}
