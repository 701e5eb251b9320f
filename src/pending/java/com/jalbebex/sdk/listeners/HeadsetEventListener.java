/*
 * Callback interface for headset notifications: battery, custom button and wearing state changes
 * each arrive as their event object, while call status arrives as a list of CallStatus values.
 */
package com.jalbebex.sdk.listeners;

import com.jalbebex.pdp.protocol.event.BatteryStatusChangedEvent;
import com.jalbebex.pdp.protocol.event.CustomButtonEvent;
import com.jalbebex.pdp.protocol.event.WearingStateChangedEvent;
import com.jalbebex.pdp.protocol.model.CallStatus;

import java.util.List;

public interface HeadsetEventListener {
    void onBatteryChanged(BatteryStatusChangedEvent event);
    void onCustomButtonEvent(CustomButtonEvent event);
    void onCallStatusEvent(List<CallStatus> callStatus);
    void onWearingStateChangedEvent(WearingStateChangedEvent event);

}
