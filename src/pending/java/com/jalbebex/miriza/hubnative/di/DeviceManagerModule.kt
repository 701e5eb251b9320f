/*
 * Wires the device-management graph into Hilt's singleton component, and each provider builds one
 * shared instance. Hilt orders construction from each provider's parameters, not from the order in
 * this file. The Communicator and InstanceFactory feed most bindings, so the status, settings,
 * update and device-list objects all hold the same Communicator. DeviceListProvider is built from
 * the status provider, store, cloud and FindMyHeadset, and both DeviceUpdaterManager and
 * DeviceSettingsModule then consume it. IDeviceManager and IDeviceSettingsManager sit at the top
 * and depend on everything below them.
 */
package com.jalbebex.miriza.hubnative.di

import android.content.Context

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.assets.AssetsManager
import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.Cloud
import com.jalbebex.miriza.nornelin.EarbudExtendedInfoProvider
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.devicelist.DeviceListProvider
import com.jalbebex.miriza.devicelist.DeviceListProviderImpl
import com.jalbebex.miriza.devicesettings.DeviceSettingsModule
import com.jalbebex.miriza.devicesettings.DeviceSettingsModuleImpl
import com.jalbebex.miriza.devicesettings.DeviceSettingsStore
import com.jalbebex.miriza.devicestatusprovider.DeviceStatusProvider
import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmer
import com.jalbebex.miriza.deviceupdate.updater.DeviceUpdaterManager
import com.jalbebex.miriza.deviceupdate.updater.UpdatePhaseCreator
import com.jalbebex.miriza.events.DeviceEventsListener
import com.jalbebex.miriza.events.DeviceEventsListenerImpl
import com.jalbebex.miriza.findmyheadset.FindMyHeadset
import com.jalbebex.miriza.hubnative.devicemanager.DeviceManager
import com.jalbebex.miriza.hubnative.devicemanager.IDeviceManager
import com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryManager
import com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryNamesManager
import com.jalbebex.miriza.hubnative.devicesettingsmanager.DeviceSettingsManager
import com.jalbebex.miriza.hubnative.devicesettingsmanager.IDeviceSettingsManager
import com.jalbebex.miriza.hubnative.devicesettingsmanager.SettingsValuesManager
import com.jalbebex.miriza.hubnative.uiapi.CommunicatorCreator
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.persistence.DeviceListStore
import com.jalbebex.miriza.persistence.SettingsPolicyStore
import com.jalbebex.miriza.persistence.StorageFactory
import com.jalbebex.miriza.productinfo.ProductInfoProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DeviceManagerModule {
    @Singleton
    @Provides
    fun provideProductInfoProvider(jsonHelper: JsonHelper) = ProductInfoProvider(jsonHelper)
    @Singleton
    @Provides
    fun provideCommunicator(
        lensLogger: LensLogger,
        @ApplicationContext appContext: Context,
        instanceFactory: InstanceFactory,
        productInfoProvider: ProductInfoProvider
    ): Communicator =
        CommunicatorCreator(lensLogger, appContext, instanceFactory, productInfoProvider).communicator()

    /**
     * The coder is fetched from InstanceFactory once, when the singleton listener is created.
     */
    @Singleton
    @Provides
    fun provideDeviceEventsListener(instanceFactory: InstanceFactory): DeviceEventsListener =
        DeviceEventsListenerImpl(instanceFactory.provideCoder())

    @Singleton
    @Provides
    fun providePDPExecutor(instanceFactory: InstanceFactory): PDPExecutor = instanceFactory.providePDPExecutor()

    /**
     * The constructor takes pdpExecutor before deviceEventListener, which is the reverse of this
     * method's parameter order.
     */
    @Singleton
    @Provides
    fun provideDeviceStatusProvider(
        lensLogger: LensLogger,
        deviceEventListener: DeviceEventsListener,
        pdpExecutor: PDPExecutor,
        communicator: Communicator
    ): DeviceStatusProvider = DeviceStatusProvider(lensLogger, pdpExecutor, deviceEventListener, communicator)

    /**
     * The same StorageFactory.initStore(lensLogger, context) call also yields SettingsPolicyStore
     * below. The declared return type is the only thing that differs between the two providers.
     */
    @Singleton
    @Provides
    fun provideDeviceListStore(lensLogger: LensLogger, @ApplicationContext appContext: Context): DeviceListStore =
        StorageFactory.initStore(lensLogger, appContext)

    /**
     * CategoryNamesManager and SettingsValuesManager both read through the same singleton
     * AssetsManager.
     */
    @Singleton
    @Provides
    fun provideCategoryNamesManager(
        lensLogger: LensLogger,
        assetsManager: AssetsManager
    ): CategoryNamesManager =
        CategoryNamesManager(lensLogger, assetsManager)

    @Singleton
    @Provides
    fun provideSettingsValuesManager(
        lensLogger: LensLogger,
        assetsManager: AssetsManager
    ): SettingsValuesManager =
        SettingsValuesManager(lensLogger, assetsManager)

    @Singleton
    @Provides
    fun provideCategoryManager(jsonHelper: JsonHelper): CategoryManager = CategoryManager(jsonHelper)

    @Singleton
    @Provides
    fun provideSettingsPolicyStore(lensLogger: LensLogger, @ApplicationContext context: Context): SettingsPolicyStore =
        StorageFactory.initStore(lensLogger, context)

    /**
     * DeviceSettingsStore wraps the SettingsPolicyStore singleton, so it shares persisted policy
     * data with any other holder of that store.
     */
    @Singleton
    @Provides
    fun provideDeviceSettingsStore(
        jsonHelper: JsonHelper,
        settingsStore: SettingsPolicyStore
    ): DeviceSettingsStore = DeviceSettingsStore(jsonHelper, settingsStore)

    @Singleton
    @Provides
    fun provideEarbudExtendedInfoProvider(
        instanceFactory: InstanceFactory,
        communicator: Communicator
    ): EarbudExtendedInfoProvider = EarbudExtendedInfoProvider(instanceFactory, communicator)

    /**
     * The updater needs DeviceListProvider, so the whole device-list graph is built before it.
     */
    @Singleton
    @Provides
    fun provideDeviceUpdaterManager(
        lensLogger: LensLogger,
        updatePhaseCreator: UpdatePhaseCreator,
        cloud: Cloud,
        updateRulesTrimmer: UpdateRulesTrimmer,
        deviceListProvider: DeviceListProvider
    ): DeviceUpdaterManager =
        DeviceUpdaterManager(lensLogger, updatePhaseCreator, cloud, updateRulesTrimmer, deviceListProvider)

    /**
     * The settings module shares the DeviceListProvider, Communicator, InstanceFactory and Cloud
     * singletons used by DeviceManager.
     */
    @Singleton
    @Provides
    fun provideDeviceSettingsModule(
        lensLogger: LensLogger,
        deviceListProvider: DeviceListProvider,
        communicator: Communicator,
        instanceFactory: InstanceFactory,
        deviceSettingsStore: DeviceSettingsStore,
        cloud: Cloud
    ): DeviceSettingsModule =
        DeviceSettingsModuleImpl(
            lensLogger,
            deviceListProvider,
            communicator,
            instanceFactory,
            deviceSettingsStore,
            cloud
        )

    /**
     * The constructor order differs from the parameter order. The communicator goes second, the
     * status provider fourth, and cloud before findMyHeadset. FindMyHeadset is supplied by
     * FMHSManagerModule.
     */
    @Singleton
    @Provides
    fun provideDeviceListProvider(
        lensLogger: LensLogger,
        deviceStatusProvider: DeviceStatusProvider,
        communicator: Communicator,
        store: DeviceListStore,
        findMyHeadset: FindMyHeadset,
        cloud: Cloud,
        updateRulesTrimmer: UpdateRulesTrimmer,
        earbudExtendedInfoProvider: EarbudExtendedInfoProvider,
        productInfoProvider: ProductInfoProvider
    ): DeviceListProvider =
        DeviceListProviderImpl(
            lensLogger,
            communicator,
            store,
            deviceStatusProvider,
            cloud,
            findMyHeadset,
            updateRulesTrimmer,
            earbudExtendedInfoProvider,
            productInfoProvider
        )


    @Singleton
    @Provides
    fun provideDeviceSettingsManager(
        lensLogger: LensLogger,
        deviceSettingsModule: DeviceSettingsModule,
        deviceSettingsValuesManager: SettingsValuesManager,
        categoryNamesManager: CategoryNamesManager,
        categoryManager: CategoryManager
    ): IDeviceSettingsManager = DeviceSettingsManager(
        lensLogger,
        deviceSettingsModule,
        deviceSettingsValuesManager,
        categoryNamesManager,
        categoryManager
    )

    @Singleton
    @Provides
    fun provideDeviceManager(
        lensLogger: LensLogger,
        deviceListProvider: DeviceListProvider,
        deviceUpdateManager: DeviceUpdaterManager,
        communicator: Communicator,
        productInfoProvider: ProductInfoProvider,
        cloud: Cloud
    ): IDeviceManager {
        // Cloud is passed before productInfoProvider, which is the reverse of this method's
        // parameter order.
        return DeviceManager(
            lensLogger,
            deviceListProvider,
            deviceUpdateManager,
            communicator,
            cloud,
            productInfoProvider
        )
    }
}
