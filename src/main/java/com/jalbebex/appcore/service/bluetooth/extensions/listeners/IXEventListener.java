/*
 * Callbacks for don/doff changes, for battery updates, and for a combined battery and don/doff
 * report. XEventListenerComposite also sends that combined report once to each listener as it
 * registers.
 */
package com.jalbebex.appcore.service.bluetooth.extensions.listeners;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.DonDoffEvent;

/**
 * Listener for DonDoff and Battery X Event
 */
public interface IXEventListener {
    void onDonOrDoffEvent(boolean isDonned);

    void onBatteryInfoArrived(BatteryEvent batteryStatus);

    void onXEventDataRetrieived(BatteryEvent batteryInfo, DonDoffEvent donStatus);
}
