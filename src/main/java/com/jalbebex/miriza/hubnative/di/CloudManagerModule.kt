/*
 * Hilt bindings that build the cloud stack in a chain: a CloudStore from StorageFactory, then a
 * Cloud built from that store plus the injected path, config name, instance provider, JSON helper
 * and phone data, then an ICloudManager wrapping that Cloud. Each binding is @Singleton in
 * SingletonComponent, so each object is created once and shared. The @Named strings
 * "baseStoragePath" and "cloudConfig" must have bindings under exactly those names.
 */
package com.jalbebex.miriza.hubnative.di

import android.content.Context

import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.Cloud
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.hubnative.cloudmanager.CloudManager
import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.persistence.CloudStore
import com.jalbebex.miriza.persistence.StorageFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CloudManagerModule {

    @Provides
    @Singleton
    fun provideCloudStore(
        lensLogger: LensLogger,
        @ApplicationContext appContext: Context
    ): CloudStore {
        // The cast fails with ClassCastException when this binding is first requested if the
        // returned store is not a CloudStore.
        return StorageFactory.initStore(lensLogger, appContext) as CloudStore
    }

    @Provides
    @Singleton
    fun provideCloud(
        lensLogger: LensLogger,
        cloudStorage: CloudStore,
        @Named("baseStoragePath") baseStoragePath: String,
        instanceProvider: InstanceProvider,
        @Named("cloudConfig") cloudConfig: String,
        phoneData: PhoneData,
        jsonHelper: JsonHelper,
    ): Cloud {
        // Arguments are positional, and Cloud takes jsonHelper before phoneData, which differs
        // from this method's parameter order.
        return Cloud(
            lensLogger,
            cloudStorage,
            baseStoragePath,
            instanceProvider,
            cloudConfig,
            jsonHelper,
            phoneData,
        )
    }


    @Provides
    @Singleton
    fun provideCloudManager(
        lensLogger: LensLogger,
        cloud: Cloud
    ): ICloudManager {
        return CloudManager(lensLogger, cloud)
    }
}
