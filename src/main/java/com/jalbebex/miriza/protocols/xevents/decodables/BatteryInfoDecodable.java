/*
 * Turns a battery XEvent into a DeviceBatteryStatus by copying its level, charge and talk-time
 * fields, and yields null for any other kind of event.
 */
package com.jalbebex.miriza.protocols.xevents.decodables;

import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus;
import com.jalbebex.miriza.protocols.xevents.models.XEvent;
import com.jalbebex.miriza.protocols.xevents.models.XEventBatteryEvent;

public class BatteryInfoDecodable implements BaseXEventDecodable<DeviceBatteryStatus> {

    @Override
    public DeviceBatteryStatus parse(XEvent rawInput) {
        // Any other event subclass, or a null input, fails the instanceof check and returns null
        // instead of throwing.
        if (! (rawInput instanceof XEventBatteryEvent)) return null;
        XEventBatteryEvent event = (XEventBatteryEvent) rawInput;
        return new DeviceBatteryStatus(event.getNumberOfLevels(), event.isCharging(), event.getMinutesOfTalkTime(), false, event.getLevel(), event.isAccuracyLost());
    }
}
