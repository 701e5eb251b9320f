/*
 * Supplies Hilt with the view models of one view-model scope. It creates 33 ServiceFactory
 * providers when the component is built, one for each entry of viewModelClasses, and
 * getHiltViewModelMap pairs them with those classes by position. Every provider receives the
 * parent AppComponent, the ServiceContainer and this component, and the providers differ only in
 * their index. The provide methods assemble use cases and helpers from instances yielded by the
 * parent component's providers, casting each one to the expected type and returning a new
 * top-level object on every call. Positions in viewModelClasses and in the provider list must stay
 * aligned, because the pairing has no other key.
 */
package app.factory

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEventLogger
import com.jalbebex.miriza.provider.PhoneBatteryStatusProvider as ServiceWrapper
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase as CloudRepository
import app.cloud.OnboardConfigFinder as MultiTaskHandler
import app.devicesettings2.DeviceSettingsLoader
import app.devicesettings2.SettingsUseCase
import app.device.status.DeviceListProviderImpl
import app.dfu3.DfuController
import app.flow3.OnboardingPids
import app.image.LocalizedStrings
import app.settings2.ResourceHolder
import app.settings2.SettingsTranslator
import app.util.AssetReader
import categories.RetrofitClient as SettingItemsBuilder
import devicesettings.mapping.SettingItemMapper
import logging.LogDispatcher
import settings.SettingsUiLoader
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import client.RetrofitClient
import di.ServiceFactory

/**
 * Implements Hilt's ViewModelComponent and the view-model factories entry point, so Hilt's factory
 * reads the two maps below from an instance of this class; the SavedStateHandle is kept as
 * viewModelStore.
 */
class AppComponent2(
    val parentComponent: AppComponent,
    val providerModule: ServiceContainer,
    val viewModelStore: SavedStateHandle,
) : ViewModelComponent, ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * These are built eagerly, in declaration order, while the constructor runs. Adding a view
     * model means adding a field with the next index, a matching case in ServiceFactory, and an
     * entry at the same position in viewModelClasses.
     */
    val provider0: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 0)
    val provider1: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 1)
    val provider2: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 2)
    val provider3: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 3)
    val provider4: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 4)
    val provider5: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 5)
    val provider6: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 6)
    val provider7: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 7)
    val provider8: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 8)
    val provider9: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 9)
    val provider10: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 10)
    val provider11: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 11)
    val provider12: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 12)
    val provider13: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 13)
    val provider14: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 14)
    val provider15: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 15)
    val provider16: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 16)
    val provider17: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 17)
    val provider18: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 18)
    val provider19: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 19)
    val provider20: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 20)
    val provider21: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 21)
    val provider22: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 22)
    val provider23: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 23)
    val provider24: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 24)
    val provider25: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 25)
    val provider26: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 26)
    val provider27: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 27)
    val provider28: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 28)
    val provider29: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 29)
    val provider30: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 30)
    val provider31: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 31)
    val provider32: ServiceFactory = ServiceFactory(parentComponent, providerModule, this, 32)

    /**
     * Hilt's view-model factory looks each view model's class up here; provider n builds the
     * view model of ServiceFactory's case n.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>> =
        viewModelClasses.zip(listOf<javax.inject.Provider<*>>(provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10,
            provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21,
            provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32)).toMap() as Map<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>>

    // No view model of this graph takes assisted arguments.
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * The DFU precondition check (CanProceedWithDfuUseCase): the phone's battery provider, built anew
     * on each call, and the instance the parent's dfuManager yields.
     */
    fun provideDfuController(): CloudRepository {
        // The battery status provider (ServiceWrapper) wraps the Application held by the parent
        // component's module.
        val application = this.parentComponent.module.application
        val serviceWrapper = ServiceWrapper(application)

        // The cast is what fixes the type of the parent's dfuManager value, so a provider yielding
        // anything other than DfuController fails here with ClassCastException rather than later
        // inside the use case.
        val dfuControllerIm = this.parentComponent.dfuManager.get() as DfuController
        return CloudRepository(serviceWrapper, dfuControllerIm)
    }

    /**
     * Builds client.RetrofitClient, not the categories.RetrofitClient that provideSettingsUseCase
     * returns under the SettingItemsBuilder alias. Its four arguments come from the parent's
     * settingsUseCase, appScope, featureStore and cloudClient providers, each cast to the matching
     * constructor parameter type in that order.
     */
    fun provideDeviceUseCase() = RetrofitClient(
        this.parentComponent.settingsUseCase.get() as SettingsUseCase,
        this.parentComponent.appScope.get() as CoroutineScope,
        this.parentComponent.featureStore.get() as DeviceListProviderImpl,
        this.parentComponent.cloudClient.get() as AnalyticsEventLogger,
    )

    /**
     * Returns OnboardingPids built from the parent's log dispatcher, its asset reader and an
     * OnboardConfigFinder (aliased MultiTaskHandler).
     */
    fun provideSessionController(): OnboardingPids {
        // Unlike the other dependencies, this value comes from calling createAssetLoader on the
        // parent rather than from a provider's get, and it is cast to OnboardConfigFinder. The
        // constructor takes the three values in the reverse of the order they are fetched here.
        val multiTaskCoroutine = this.parentComponent.createAssetLoader() as MultiTaskHandler
        val assetReader = this.parentComponent.assetsManager.get() as AssetReader
        val logDispatcher = this.parentComponent.lensLogger.get() as LogDispatcher
        return OnboardingPids(logDispatcher, assetReader, multiTaskCoroutine)
    }

    /**
     * Assembles categories.RetrofitClient (aliased SettingItemsBuilder) from the UI loader, a new
     * SettingItemMapper, the translator and a new ResourceHolder.
     */
    fun provideSettingsUseCase(): SettingItemsBuilder {
        val settingsUiLoader = this.parentComponent.settingsUiLoader.get() as SettingsUiLoader
        // resourceProvider and translationsProvider are each read twice, once for the mapper and
        // once for the outer object. Whether both reads return the same instance depends on how
        // the parent scopes those providers.
        return SettingItemsBuilder(
            settingsUiLoader,
            SettingItemMapper(
                this.parentComponent.resourceProvider.get() as LocalizedStrings,
                this.parentComponent.translationsProvider.get() as SettingsTranslator,
                (this.parentComponent.settingDefinitionsProvider.get() as DeviceSettingsLoader)
            ),
            this.parentComponent.translationsProvider.get() as SettingsTranslator,
            ResourceHolder(this.parentComponent.resourceProvider.get() as LocalizedStrings)
        )
    }

    companion object {
        /**
         * The view models ServiceFactory builds, in the order of its cases (each case's arguments
         * match its view model's constructor; the activity component's minified keys group the same
         * way: cases 10, 11 and 30 share a package, as do 27 to 29, 17 and 25).
         */
        @JvmField
        val viewModelClasses: List<Class<*>> = listOf(
            app.ui.screens.WelcomeViewModel::class.java,
            app.custombutton.CustomButtonViewModel::class.java,
            app.coroutines2.DfuViewModel::class.java,
            app.calratia.CloudEnvironmentViewModel::class.java,
            app.screens.SettingsViewModel::class.java,
            app.syletia.ui.SyleTiaViewModel::class.java,
            app.lambdas.SyleTiaViewModel::class.java,
            app.equalizer.EqualizerViewModel::class.java,
            devicesettings.FindMyDeviceViewModel::class.java,
            app.fittest.FitTestViewModel::class.java,
            app.settings3.SettingsViewModel::class.java,
            app.settings3.NavigationViewModel::class.java,
            app.ui.home.DeviceDetailViewModel::class.java,
            app.devices.flow.FitTestViewModel::class.java,
            app.ui.launch.LauncherViewModel::class.java,
            quickguide.BatteryPresenter::class.java,
            app.bluetooth.permission.BluetoothPermissionViewModel::class.java,
            app.login.LoginViewModel::class.java,
            main.MainViewModel::class.java,
            app.navigation.NavigationViewModel::class.java,
            app.viewmodel.SettingsViewModel::class.java,
            rename.VolumePresenter::class.java,
            app.flowui.QuickSettingsViewModel::class.java,
            app.ui.guide.QuickStartGuideViewModel::class.java,
            app.device2.DeviceDetailViewModel::class.java,
            app.login.LoginSessionViewModel::class.java,
            app.splash.BluetoothPermissionViewModel::class.java,
            app.support2.HeadsetStatusViewModel::class.java,
            app.support2.ScreenArgsViewModel::class.java,
            app.support2.SupportViewModel::class.java,
            app.settings3.ThemeViewModel::class.java,
            app.devicesettings.DeviceSettingsViewModel::class.java,
            app.model2.OnboardingViewModel::class.java,
        )
    }
}
