/*
 * Declares the three update phases, prepare, process and finalize, each returning an Observable
 * stream of PhaseProgress values.
 */
package com.jalbebex.miriza.deviceupdate.updater.coordinators;

import com.jalbebex.miriza.deviceupdate.progress.PhaseProgress;

import io.reactivex.Observable;

public interface UpdateCoordinator {

    Observable<PhaseProgress> updatePrepare();

    Observable<PhaseProgress> updateProcess();

    Observable<PhaseProgress> updateFinalize();

}
