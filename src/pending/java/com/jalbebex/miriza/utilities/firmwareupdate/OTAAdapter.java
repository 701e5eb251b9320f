/*
 * Wraps the library's FirmwareUpdater, fetched in the constructor with the application context,
 * and forwards most OTA calls to it, passing the headset's Bluetooth device object where one is
 * needed. It keeps two pieces of its own state: the language list last delivered to getLanguages'
 * callback, relabelled with names from the MasterList, and a new-version string that
 * unpackUpdatePackages derives from the available packages. getNewFirmwareVersion returns null
 * until unpackUpdatePackages has found a firmware or language package. shouldProceedWithUpdate
 * compares headset and cloud versions and reports exactly one outcome to a ProceedCallback.
 * Battery thresholds are fixed constants that the setters do not change.
 */
package com.jalbebex.miriza.utilities.firmwareupdate;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.Log;

import com.jalbebex.dfulib.api.FirmwareUpdater;
import com.jalbebex.dfulib.api.callback.HasUpdateCallBack;
import com.jalbebex.dfulib.api.callback.LanguageListCallBack;
import com.jalbebex.dfulib.api.listener.ProgressListener;
import com.jalbebex.dfulib.api.model.LanguageInfo;
import com.jalbebex.dfulib.api.model.UpdateCurrentState;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.dfulib.model.HeadsetVersion;
import com.jalbebex.dfulib.model.UpdateActionType;
import com.jalbebex.dfulib.util.ParsingUtils;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.VoicePromptLanguage;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.storage.FirmwareUpdatePersistence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OTAAdapter implements OTA {
    static final String TAG = OTAAdapter.class.getSimpleName();
    /**
     * Fixed limits returned by the getters; both setters ignore their argument, so these values
     * never change.
     */
    private static final int PHONE_BATTERY_THRESHOLD = 10;
    private static final int HEADSET_BATTERY_THRESHOLD = 30;
    private FirmwareUpdater mFirmwareUpdater;

    /**
     * Starts empty, so lookups made before any getLanguages response find nothing; each response
     * replaces the whole list rather than merging into it.
     */
    private List<LanguageInfo> mLanguageInfoList = new ArrayList<>();
    /**
     * Null until unpackUpdatePackages finds a firmware or language package.
     */
    private String mNewFirmwareVersion;

    public OTAAdapter() {
        mFirmwareUpdater = FirmwareUpdater.getInstance(ApplicationObject.getAppInstance().getApplicationContext());
    }

    @Override
    public void registerForUpdate(final Headset headset, final HasUpdateCallBack callback) {
        Log.d(TAG, "registerForUpdate");
        // Headsets without the HAS_OTA capability are skipped, so the callback is not passed to
        // the updater for them.
        if (headset.getCapabilities().contains(Headset.Capabilities.HAS_OTA)) {
            mFirmwareUpdater.registerForUpdate(headset.getRuntimeStateBean().getBluetoothDeviceObject(), callback);
        }
    }

    @Override
    public void unregisterFromUpdate(final HasUpdateCallBack callback) {
        mFirmwareUpdater.unregisterFromUpdate(callback);
    }

    @Override
    public boolean hasUpdate() {
        return !mFirmwareUpdater.getUpdateAvailablePackages().isEmpty();
    }

    @Override
    public LanguageInfo getCurrentLanguage() {
        // Triggers a fresh fetch, but the loop below reads mLanguageInfoList as it stands when the
        // call returns, which holds the new list only if the callback has already run.
        getLanguages();
        int languageID = mFirmwareUpdater.getHeadsetVersion().getLanguageId();
        for (LanguageInfo languageInfo : mLanguageInfoList) {
            // Compares as int, so boxed Integer ids match by value rather than by identity.
            if (languageInfo.getLanguageId().intValue() == languageID) {
                return languageInfo;
            }
        }
        // Null when no stored language has the headset's id, including when the list is still
        // empty.
        return null;
    }

    @Override
    public int getLanguageIDFromDescription(String languageDescription) {
        for (LanguageInfo languageInfo : mLanguageInfoList) {
            // Null entries are skipped and case is ignored, so "english" matches "English"; names
            // come from setLanguageDescriptionFromMasterList when an id matched there.
            if (languageInfo != null && languageInfo.getLanguageDescription().equalsIgnoreCase(languageDescription)) {
                return languageInfo.getLanguageId();
            }
        }
        // 0 is returned when no description matches or the list is empty.
        return 0;
    }

    @Override
    public void registerProgressListener(final ProgressListener listener) {
        mFirmwareUpdater.registerProgressListener(listener);
        // Only while a download, upload or restart is running is unRegisterServiceListener called,
        // with null, on the updater obtained again through getInstance.
        if (isOtaInProgress()) {
            FirmwareUpdater.getInstance(ApplicationObject.getAppInstance().getApplicationContext())
                    .unRegisterServiceListener(null);
        }
    }

    @Override
    public void unregisterProgressListener(final ProgressListener listener) {
        mFirmwareUpdater.unRegisterProgressListener(listener);
    }

    private boolean isOtaInProgress() {
        // In progress here means exactly DOWNLOADING, UPLOADING or RESTART; any other state gives
        // false.
        return mFirmwareUpdater.getUpdateCurrentState().equals(UpdateCurrentState.DOWNLOADING) ||
                mFirmwareUpdater.getUpdateCurrentState().equals(UpdateCurrentState.UPLOADING) ||
                mFirmwareUpdater.getUpdateCurrentState().equals(UpdateCurrentState.RESTART);
    }

    @Override
    public List<UpdatePackage> getUpdateAvailablePackages() {
        return mFirmwareUpdater.getUpdateAvailablePackages();
    }

    @Override
    public void resetUpdateAvailablePackages() {
        mFirmwareUpdater.clear();
    }

    @Override
    public void setUpdatedPackages(List<UpdatePackage> updatedPackages) {
        // Removes each available package that updatedPackages contains by equals, through the
        // iterator so removal during traversal is allowed; e.g. available [A, B, C] and updated
        // [B] leaves [A, C]. The list from the updater must support removal.
        for (Iterator<UpdatePackage> it = mFirmwareUpdater.getUpdateAvailablePackages().iterator(); it.hasNext(); ) {
            UpdatePackage updatePackage = it.next();
            if (updatedPackages.contains(updatePackage)) {
                it.remove();
            }
        }
    }

    @Override
    public List<UpdatePackage> getUpdatedPackages() {
        return mFirmwareUpdater.getCompletedPackages();
    }

    @Override
    public void unpackUpdatePackages() {
        // Reset first so a call with no firmware or language package leaves null rather than an
        // earlier version.
        mNewFirmwareVersion = null;
        List<UpdatePackage> updatePackages = mFirmwareUpdater.getUpdateAvailablePackages();
        if (!updatePackages.isEmpty()) {
            // Firmware wins: a FIRMWARE package always overwrites, a LANGUAGE package only fills
            // an empty value. So [LANGUAGE v2, FIRMWARE v5] gives v5, [LANGUAGE v2] alone gives
            // v2, and with several FIRMWARE packages the last one's version is kept.
            for (int i = 0; i < updatePackages.size(); i++) {
                UpdatePackage updatePackage =  updatePackages.get(i);
                if (updatePackage.getUpdateActionType() == UpdateActionType.FIRMWARE) {
                    mNewFirmwareVersion = updatePackage.getFirmwareNotes().getFirmwareVersion();
                } else if (updatePackage.getUpdateActionType() == UpdateActionType.LANGUAGE) {
                    if (mNewFirmwareVersion == null) {
                        mNewFirmwareVersion = updatePackage.getLanguageInfo().getLanguageVersion();
                    }
                }
            }
        }
    }

    @Override
    public boolean hasLanguageUpdate() {
        boolean containsLanguageUpdate = false;
        // Scans every package and skips nulls; the flag is never reset, so one LANGUAGE package
        // anywhere yields true.
        if (!mFirmwareUpdater.getUpdateAvailablePackages().isEmpty()) {
            for (UpdatePackage updatePackage : mFirmwareUpdater.getUpdateAvailablePackages()) {
                if (updatePackage != null && updatePackage.getUpdateActionType() == UpdateActionType.LANGUAGE) containsLanguageUpdate = true;
            }
        }
        return containsLanguageUpdate;
    }

    @Override
    public String getNewFirmwareVersion() {
        return mNewFirmwareVersion;
    }

    @Override
    public List<LanguageInfo> getLanguages() {
        // Requests languages for the currently selected headset, not a passed-in one, and returns
        // the field's value right after issuing the request.
        mFirmwareUpdater.getLanguages(ApplicationObject.getAppInstance().getSelectedHeadset().getRuntimeStateBean().getBluetoothDeviceObject()
                , new LanguageListCallBack() {
                    @Override
                    public void onResponse(List<LanguageInfo> languageInfoList) {
                        // Replaces the stored list, then relabels it; an error response leaves the
                        // previous list in place.
                        mLanguageInfoList = languageInfoList;
                        setLanguageDescriptionFromMasterList();
                    }

                    @Override
                    public void onResponseError(String errorMsg) {
                        //ignore
                    }
                });
        return mLanguageInfoList;
    }

    /**
     * For each stored LanguageInfo, sets its description to the prompt name of the first
     * voice-prompt language whose USB language id equals its language id; e.g. id 9 takes the name
     * of the prompt language with usbLangId 9. Entries with no match keep the description the
     * library gave, and the objects in mLanguageInfoList are changed in place.
     */
    private void setLanguageDescriptionFromMasterList() {
        Context context = ApplicationObject.getAppInstance().getBaseContext();
        ArrayList<VoicePromptLanguage> VoicePromptLanguageArrayList = MasterList.getInstance(context).getDetailsForLanguage(context).getVoicePromptLanguages();
        for (int i = 0; i < mLanguageInfoList.size(); i++) {
            LanguageInfo languageInfo = mLanguageInfoList.get(i);
            for (int j = 0; j <  VoicePromptLanguageArrayList.size(); j++) {
                VoicePromptLanguage voicePromptLanguage = VoicePromptLanguageArrayList.get(j);
                if (languageInfo.getLanguageId().intValue() == voicePromptLanguage.getUsbLangId()) {
                    languageInfo.setLanguageDescription(voicePromptLanguage.getPromptLanguage());
                    // Stops at the first match, so a later prompt language with the same id is
                    // never used.
                    break;
                }
            }
        }
    }

    @Override
    public String getCurrentFirmwareVersion() {
        return mFirmwareUpdater.getHeadsetVersion().getFwDisplayVersion(true);
    }

    @Override
    public String getCurrentLanguageVersion() {
        return mFirmwareUpdater.getHeadsetVersion().getLanguageDisplayVersion(true);
    }

    @Override
    public void startUpdate(final Headset headset) {
        // Sends every package still listed as available, so packages removed by setUpdatedPackages
        // are not sent.
        mFirmwareUpdater.startUpdate(headset.getRuntimeStateBean().getBluetoothDeviceObject(), mFirmwareUpdater.getUpdateAvailablePackages());
    }

    @Override
    public void changeLanguage(final Headset headset, final int languageID) {
        mFirmwareUpdater.changeLanguage(headset.getRuntimeStateBean().getBluetoothDeviceObject(), languageID);
    }

    @Override
    public int getPhoneBatteryThreshold() {
        return PHONE_BATTERY_THRESHOLD;
    }

    @Override
    public void setPhoneBatteryThreshold(int phoneBatteryThreshold) {
        //ignore

    }

    @Override
    public int getHeadsetBatteryThreshold() {
        return HEADSET_BATTERY_THRESHOLD;
    }

    @Override
    public void setHeadsetBatteryThreshold(int headsetBatteryThreshold) {
        //ignore
    }

    @Override
    public void stopUpdate() {
        mFirmwareUpdater.stopUpdate();
    }

    @Override
    public boolean isUpdateInProgress() {
        return mFirmwareUpdater.isUpdateInProgress();
    }

    @Override
    public void  shouldProceedWithUpdate(@NonNull final ProceedCallback proceedCallback) {
        // Exactly one callback fires on every path: not safe, update required, or safe when the
        // compared versions are equal.
        HeadsetVersion headsetVersion = mFirmwareUpdater.getHeadsetVersion();
        if (headsetVersion == null) {
            Log.d(TAG, "ota_info, Headset version is null, not proceeding with update");
            proceedCallback.onUpdateNotSafeToProceed();
        } else {
            Log.d(TAG, "ota_info, Ota adapter, object: " + headsetVersion.hashCode());
            // Non-Neo headsets compare numeric firmware releases; Neo headsets compare set-ID
            // strings instead.
            if (!headsetVersion.isNeoType()) {
                // Check FW version first
                String newFirmwareVersion = mFirmwareUpdater.getCloudFirmwareVersion();
                int oldFWVersion = headsetVersion.getFwRelease();
                // The cloud version string is parsed to an int so it can be compared with
                // getFwRelease; e.g. old 120 and new 125 reports update required, while equal
                // values fall through to safe.
                int newFWVersion = ParsingUtils.parseFirmwareVersion(newFirmwareVersion);
                if (oldFWVersion > newFWVersion) { // if headset has greater FW version than the one in cloud
                    Log.d(TAG, "ota_info, Headset fw is greater than on cloud: "+oldFWVersion+" > "+newFWVersion
                            +", not proceeding with update");
                    proceedCallback.onUpdateNotSafeToProceed();
                    return;
                } else if (oldFWVersion < newFWVersion) { // if headset has lower FW version than the one in cloud then
                    // we have to update FW
                    Log.d(TAG, "ota_info, Headset fw is lower than on cloud: "+oldFWVersion+" < "+newFWVersion);
                    proceedCallback.onFirmwareUpdateRequired();
                    return;
                }
            } else {
                // Check for Set ID
                String newVersion = mFirmwareUpdater.getCloudSetIDVersion();
                String oldVersion = headsetVersion.getSetIDVersion();
                // String.compareTo is character-by-character, so "10" compares less than "9" and
                // reports update required; a null headset set ID counts as greater and reports not
                // safe.
                int result = (oldVersion != null) ? oldVersion.compareTo(newVersion): 1;
                if (result > 0) {
                    Log.d(TAG, "ota_info, Headset fw is greater than on cloud: "+oldVersion+" > "+newVersion
                            +", not proceeding with update");
                    proceedCallback.onUpdateNotSafeToProceed();
                    return;
                } else if (result < 0) {
                    Log.d(TAG, "ota_info, Headset fw is lower than on cloud: "+oldVersion+" < "+newVersion);
                    proceedCallback.onFirmwareUpdateRequired();
                    return;
                }
            }
            // Reached only when the versions on the branch taken are equal.
            proceedCallback.onUpdateSafeToProceed();
        }
    }

    @Override
    public boolean isHeadsetBricked(final Context context, final Headset headset) {
        // The bricked flag is read from FirmwareUpdatePersistence using the headset's Bluetooth
        // device object, not from the updater.
        return FirmwareUpdatePersistence.isHeadsetBricked(context,
                headset.getRuntimeStateBean().getBluetoothDeviceObject());
    }

}
