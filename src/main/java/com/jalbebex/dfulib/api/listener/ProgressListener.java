package com.jalbebex.dfulib.api.listener;

import com.jalbebex.dfulib.api.model.UpdateCurrentState;
import com.jalbebex.dfulib.api.model.UpdateError;
import com.jalbebex.dfulib.api.model.UpdatePackage;

import java.util.List;

/**
 * Callback for the progress of an update
 */
public interface ProgressListener {
    /**
     * Callback indicating that the current state of the update has changed.
     * @param updateCurrentState the current state of the update
     */
    void onUpdatePhaseChanged(UpdateCurrentState updateCurrentState);

    /**
     * Callback for monitoring the update progress
     * @param progress the progress of the slot update
     * @param dataSent the data sent so far in the update
     */
    public void onProgress(int progress, long dataSent);

    /**
     * Callback for a successful update
     * @param usbProductSlotResultList the resultant update packages
     */
    public void onSuccess(List<UpdatePackage> usbProductSlotResultList);

    /**
     * Callback for an error during the update process
     * @param updateError the error encountered {@link UpdateError}
     * @param errorMsg the error message
     */
    public void onError(UpdateError updateError, String errorMsg);
}
