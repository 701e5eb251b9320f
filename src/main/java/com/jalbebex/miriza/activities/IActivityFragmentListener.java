/*
 * Declares the callbacks an implementer receives for ID, PID and firmware reads, connection
 * errors, UI refreshes, wearing-sensor configuration and battery or wearing state changes.
 */
package com.jalbebex.miriza.activities;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;

public interface IActivityFragmentListener {
	
	public void onSetIDEventReceived();
	public void onPIDDetailsRead();
	public void onFirmwareDetailsRead();
	public void onConnectionError();
	public void refreshUi();
	public void refreshOnConfigureWearingSensorEnabledEvent(boolean error);
    public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean pHeadsetRBean);

}
