/*
 * Carries a battery event back as a plugin response under the request's id;
 * XEventCommunicatorHandler.onReceive unwraps it into onGetBatteryStateResponse.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.responses;

import com.jalbebex.appcore.service.bluetooth.plugins.BluetoothResponse;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;

public class GetBatteryStateResponse extends BluetoothResponse {
    /**
     * The simple class name, "GetBatteryStateResponse", serves as the response type.
     */
    public static final String RESPONSE_TYPE = GetBatteryStateResponse.class.getSimpleName();

    /**
     * Null until setBatteryEvent is called, and the handler passes that null on as it is.
     */
    private BatteryEvent mBatteryEvent;

    public GetBatteryStateResponse(int id) {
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

    public BatteryEvent getBatteryEvent() {
        return mBatteryEvent;
    }

    public void setBatteryEvent(final BatteryEvent value) {
        mBatteryEvent = value;
    }
}
