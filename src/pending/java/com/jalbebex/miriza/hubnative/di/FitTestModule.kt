/*
 * Provides a singleton FitTestProvider built from the shared PDPExecutor, Communicator and
 * InstanceFactory.
 */
package com.jalbebex.miriza.hubnative.di

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.providers.FitTestProvider
import com.jalbebex.miriza.providers.FitTestProviderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FitTestModule {
    /**
     * The last argument comes from instanceFactory.provideEventListener() at construction time,
     * not from the DeviceEventsListener binding in DeviceManagerModule.
     */
    @Provides
    @Singleton
    fun provideFitTestProvider(
        pdpExecutor: PDPExecutor,
        communicator: Communicator,
        instanceFactory: InstanceFactory
    ): FitTestProvider =
        FitTestProviderImpl(pdpExecutor, communicator, instanceFactory, instanceFactory.provideEventListener())
}
