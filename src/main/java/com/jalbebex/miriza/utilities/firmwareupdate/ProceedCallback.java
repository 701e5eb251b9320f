/*
 * Callback for the three outcomes that OTAAdapter.shouldProceedWithUpdate reports.
 */
package com.jalbebex.miriza.utilities.firmwareupdate;

public interface ProceedCallback {

    void onUpdateSafeToProceed();

    void onFirmwareUpdateRequired();

    void onUpdateNotSafeToProceed();
}
