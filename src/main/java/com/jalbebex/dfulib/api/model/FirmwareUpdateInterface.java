package com.jalbebex.dfulib.api.model;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.dfulib.api.callback.HasUpdateCallBack;
import com.jalbebex.dfulib.api.callback.LanguageListCallBack;
import com.jalbebex.dfulib.api.listener.ProgressListener;
import com.jalbebex.dfulib.model.HeadsetVersion;

import java.util.List;

/**
 * Update operations that target a headset take the BluetoothDevice explicitly. getHeadsetVersion,
 * isUpdateInProgress, stopUpdate and retryLastPackage take no device, so which headset they act on
 * is left to the implementation. Progress listeners and service listeners are two separate
 * registrations that share the ProgressListener type. Each one is removed only by its own
 * unregister method, and only with the same instance. A HasUpdateCallBack is released through
 * unregisterFromUpdate, not through the listener methods.
 */
public interface FirmwareUpdateInterface {

    /**
     * Registers a provided {@link ProgressListener} instance for callbacks.
     * @param progressListener The ProgressListener object to register
     */
    void registerProgressListener(ProgressListener progressListener);

    /**
     * Unregisters a provided {@link ProgressListener} instance for callbacks.
     * @param progressListener The ProgressListener object to unregister
     */
    void unRegisterProgressListener(ProgressListener progressListener);

    /**
     * Registers a provided {@link ProgressListener} instance for callbacks.
     * @param progressServiceListener The ProgressListener object to register
     */
    void registerServiceListener(ProgressListener progressServiceListener);

    /**
     * Unregisters a provided {@link ProgressListener} instance for callbacks.
     * @param progressServiceListener The ProgressListener object to unregister
     */
    void unRegisterServiceListener(ProgressListener progressServiceListener);

    /**
     * Flag to let the library know if there is an update in progress.
     * @return true if update in progress else false
     */
    boolean isUpdateInProgress();

    /**
     * Method to stop an update and cleanup resources.
     */
    void stopUpdate();


    /**
     * Retry the last failed transaction as a result of error state of the {@link com.jalbebex.dfulib.callback.FileTransferCallBack}
     */
    void retryLastPackage();

    /**
     * Get update information about the correct language and firmware files to install for the connected headset.
     * @param callBack The {@link HasUpdateCallBack} to send the new information to.
     */
    void registerForUpdate(BluetoothDevice device, HasUpdateCallBack callBack);

    /**
     * Unregisters a {@link HasUpdateCallBack} previously passed to
     * {@link #registerForUpdate(BluetoothDevice, HasUpdateCallBack)}.
     * @param callBack The {@link HasUpdateCallBack} to unregister.
     */
    void unregisterFromUpdate(HasUpdateCallBack callBack);

    /**
     * Get the list of available languages information for the connected headset.
     * @param callBack The {@link LanguageListCallBack} to send the list information to.
     */
    void getLanguages(BluetoothDevice device, LanguageListCallBack callBack);

    /**
     * Change the current language on the connected headset.
     * @param languageVersion The language id of the language to set to
     */
    void changeLanguage(BluetoothDevice device, Integer languageVersion);

    /**
     * Start a firmware update on the connected headset with the provided list of update packages.
     * @param updatePackages A list of packages to send to the headset
     */
    void startUpdate(BluetoothDevice device, List<UpdatePackage> updatePackages);

    /**
     * Gets the {@link HeadsetVersion} for the connected headset.
     */
    HeadsetVersion getHeadsetVersion();

}
