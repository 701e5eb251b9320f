package com.jalbebex.dfulib.api.callback;

import com.jalbebex.dfulib.api.model.UpdatePackage;

import java.util.List;

/**
 * Call back for an update check
 *
 */
public interface HasUpdateCallBack {
    /**
     * The update check was successful, check for updates
     * @param hasUpdate true if there if an update exists, false otherwise
     * @param result the result of the query.
     */
    public void onResponse(boolean hasUpdate, List<UpdatePackage> result);

    /**
     * The update check was unsuccessful.
     * @param errorString further probing into what was the error specifics.
     */
    public void onResponseError(String errorString);
}
