package com.jalbebex.highlevelsdk.listeners;

import com.jalbebex.pdp.protocol.event.BatteryStatusEvent;
import com.jalbebex.pdp.protocol.event.CustomButtonEvent;
import com.jalbebex.pdp.protocol.event.WearingStateModeEvent;
import com.jalbebex.pdp.protocol.model.CallStatus;

import java.util.List;

/**
 * Provides Battery Status event, Custom Button event, Wearing State event, Call Status event results
 */
public interface HeadsetEventListener {
    /**
     * Getting Current Battery status
     *
     * @param batt - {@link BatteryStatusEvent}
     */
    public void onBatteryChanged(BatteryStatusEvent batt);

    /**
     * Getting custom button event like double tab, double tab MFB,...
     *
     * @param ev - {@link CustomButtonEvent}
     */
    public void onCustomButtonEvent(CustomButtonEvent ev);

    /**
     * Getting ON/OFF state of wearing status
     *
     * @param ev - {@link WearingStateModeEvent}
     */
    public void onWearingStateChangedEvent(WearingStateModeEvent ev);

    /**
     * Getting the call status event
     *
     * @param cs - List<CallStatus>
     */
    public void onCallStatusEvent(List<CallStatus> cs);
}
