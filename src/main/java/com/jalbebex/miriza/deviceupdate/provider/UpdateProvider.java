package com.jalbebex.miriza.deviceupdate.provider;

import android.util.Pair;

import com.jalbebex.miriza.deviceupdate.model.UpdateRules;
import com.jalbebex.miriza.deviceupdate.progress.PhaseProgress;
import com.jalbebex.miriza.model.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface UpdateProvider {
    /**
     * Returns target state object after fetching all updates data from the cloud
     * @param info - device info model
     * @return - target state encapsulated with update parts
     */
    Single<UpdateRules> getUpdateRules(DeviceInfo info);

    /**
     * Downloads each component that has a URL, in list order, and emits progress. The rules come
     * along only with the final completion; otherwise the second value is null.
     */
    Observable<Pair<PhaseProgress, UpdateRules>> populateComponents(UpdateRules data);
}
