/*
 * Declares the firmware and language update operations on a headset: registering and unregistering
 * an update callback for a headset, attaching progress listeners, reading and resetting the lists
 * of available and updated packages, reading current and new firmware and language versions,
 * starting or stopping an update and changing the language, and getting or setting the phone and
 * headset battery thresholds.
 */
package com.jalbebex.miriza.utilities.firmwareupdate;

import android.content.Context;

import com.jalbebex.dfulib.api.callback.HasUpdateCallBack;
import com.jalbebex.dfulib.api.listener.ProgressListener;
import com.jalbebex.dfulib.api.model.LanguageInfo;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.miriza.masterlist.beans.Headset;

import java.util.List;

/**
 * Firmware and language updates of the selected headset, as the screens use them; OTAAdapter
 * implements it over the firmware updater, and the Dagger graph provides it.
 */
public interface OTA {
    /**
     * Takes the headset and a callback; unregisterFromUpdate takes that same callback back, so a
     * caller keeps the instance it registered in order to detach it.
     */
    void registerForUpdate(Headset headset, HasUpdateCallBack callback);
    void unregisterFromUpdate(HasUpdateCallBack callback);
    boolean hasUpdate();
    LanguageInfo getCurrentLanguage();
    int getLanguageIDFromDescription(String languageDescription);
    void registerProgressListener(ProgressListener listener);
    void unregisterProgressListener(ProgressListener listener);
    List<UpdatePackage> getUpdateAvailablePackages();
    void resetUpdateAvailablePackages();
    void setUpdatedPackages(List<UpdatePackage> updatedPackages);
    List<UpdatePackage> getUpdatedPackages();
    void unpackUpdatePackages();
    boolean hasLanguageUpdate();
    String getNewFirmwareVersion();
    List<LanguageInfo> getLanguages();
    String getCurrentFirmwareVersion();
    String getCurrentLanguageVersion();
    void startUpdate(Headset headset);
    void changeLanguage(Headset headset, int languageID);
    int getPhoneBatteryThreshold();
    void setPhoneBatteryThreshold(int phoneBatteryThreshold);
    int getHeadsetBatteryThreshold();
    void setHeadsetBatteryThreshold(int headsetBatteryThreshold);
    void stopUpdate();
    boolean isUpdateInProgress();
    /**
     * Gives its answer through the ProceedCallback rather than through a return value.
     */
    void shouldProceedWithUpdate(ProceedCallback proceedCallback);
    boolean isHeadsetBricked(Context context, Headset headset);
}
