/*
 * Dagger module binding IFitTestManager to one shared FitTestManager built around the injected
 * FitTestProvider, scoped to whichever component includes it.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest

import com.jalbebex.miriza.providers.FitTestProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FitTestModule {

    @Provides
    @Singleton
    fun provideFitTestManager(
        fitTestProvider: FitTestProvider
    ) : IFitTestManager = FitTestManager(
        fitTestProvider = fitTestProvider
    )

}
