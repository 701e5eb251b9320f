/*
 * Runs a SetID update as an UpdateCoordinator in which only the finalize phase does any work.
 * Prepare and process complete at once without progress, and finalize writes the component's SetID
 * for the stored device UID. The SetIDProvider is obtained once from the factory at construction.
 */
package com.jalbebex.miriza.deviceupdate.updater.coordinators;

import com.jalbebex.miriza.deviceupdate.model.UpdateComponent;
import com.jalbebex.miriza.deviceupdate.progress.PhaseProgress;
import com.jalbebex.miriza.providers.ProviderFactory;
import com.jalbebex.miriza.providers.SetIDProvider;

import io.reactivex.Observable;

public class SetIDUpdateCoordinator implements UpdateCoordinator {

    private final UpdateComponent mUpdateComponent;
    private final String mDeviceUID;
    private final SetIDProvider mSetIDProvider;

    public SetIDUpdateCoordinator(String deviceUID, UpdateComponent component, ProviderFactory providerFactory) {
        mDeviceUID = deviceUID;
        mUpdateComponent = component;
        mSetIDProvider = providerFactory.provideSetIDProvider();
    }

    @Override
    public Observable<PhaseProgress> updatePrepare() {
        return Observable.empty();
    }

    @Override
    public Observable<PhaseProgress> updateProcess() {
        return Observable.empty();
    }

    @Override
    public Observable<PhaseProgress> updateFinalize() {
        // The empty Observable takes over only after the write completes, so subscribers see
        // either plain completion or the write's error, and never a PhaseProgress value.
        return mSetIDProvider.writeSetID(mUpdateComponent.getSetID(), mDeviceUID)
                .andThen(Observable.empty());
    }

}
