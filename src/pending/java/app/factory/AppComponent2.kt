package app.factory

import androidx.lifecycle.r0_2
import app.analytics.AnalyticsEventLogger
import app.auth.util.ServiceWrapper
import app.cloud.CloudRepository
import app.cloud.MultiTaskHandler
import app.devicesettings2.DeviceSettingsLoader
import app.devicesettings2.SettingsUseCase
import app.device.status.DeviceListProviderImpl
import app.dfu3.DfuController
import app.flow3.OnboardingPids
import app.image.LocalizedStrings
import app.settings2.ResourceHolder
import app.settings2.SettingsTranslator
import app.util.AssetReader
import app.util2.MultiHelper
import devicesettings.mapping.SettingItemMapper
import logging.LogDispatcher
import bars.BarsControllerHolder
import selector.IndexedSelector
import settings.SettingsUiLoader
import dagger.hilt.android.components.ViewModelComponent as ComponentProvider
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint as LifecycleCallback
import client.RetrofitClient

/**
 * Child component over parentComponent. Every provider below gets the same parent, providerModule
 * and this instance, so each can resolve through either component.
 */
class AppComponent2(
    val parentComponent: AppComponent,
    val providerModule: ServiceContainer,
    val viewModelStore: r0_2,
) : ComponentProvider, LifecycleCallback {
    /**
     * The trailing index is the only argument that differs among the providers, and 0 to 32 are
     * each used once. A new provider needs an index not yet taken.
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
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<androidx.lifecycle.ViewModel>> = mapOf(
        app.bluetooth.permission.BluetoothPermissionViewModel::class.java to provider0,
        app.calratia.CloudEnvironmentViewModel::class.java to provider1,
        app.coroutines2.DfuViewModel::class.java to provider2,
        app.custombutton.CustomButtonViewModel::class.java to provider3,
        app.devices.flow.FitTestViewModel::class.java to provider4,
        app.devicesettings.DeviceSettingsViewModel::class.java to provider5,
        app.equalizer.EqualizerViewModel::class.java to provider6,
        app.fittest.FitTestViewModel::class.java to provider7,
        app.flowui.QuickSettingsViewModel::class.java to provider8,
        app.lambdas.SyleTiaViewModel::class.java to provider9,
        app.login.LoginSessionViewModel::class.java to provider10,
        app.login.LoginViewModel::class.java to provider11,
        app.model2.OnboardingViewModel::class.java to provider12,
        app.navigation.NavigationViewModel::class.java to provider13,
        app.navigation3.HandleViewModel::class.java to provider14,
        app.screens.SettingsViewModel::class.java to provider15,
        app.settings3.NavigationViewModel::class.java to provider16,
        app.settings3.SettingsViewModel::class.java to provider17,
        app.settings3.ThemeViewModel::class.java to provider18,
        app.splash.BluetoothPermissionViewModel::class.java to provider19,
        app.support2.HeadsetStatusViewModel::class.java to provider20,
        app.support2.ScreenArgsViewModel::class.java to provider21,
        app.support2.SupportViewModel::class.java to provider22,
        app.syletia.ui.SyleTiaViewModel::class.java to provider23,
        app.ui.guide.QuickStartGuideViewModel::class.java to provider24,
        app.ui.home.DeviceDetailViewModel::class.java to provider25,
        app.ui.launch.LauncherViewModel::class.java to provider26,
        app.ui.screens.WelcomeViewModel::class.java to provider27,
        app.viewmodel.SettingsViewModel::class.java to provider28,
        devicesettings.DeviceSettingsViewModel::class.java to provider29,
        devicesettings.FindMyDeviceViewModel::class.java to provider30,
        quickguide.BatteryPresenter::class.java to provider31,
        rename.VolumePresenter::class.java to provider32,
    )

    // No view model of this graph takes assisted arguments.
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Returns a CloudRepository, not a DfuController. Its first slot is a ServiceWrapper built
     * anew on each call, and its second is the instance the parent's dfuManager yields.
     */
    fun provideDfuController(): CloudRepository {
        val application = this.parentComponent.module.application
        val serviceWrapper = ServiceWrapper(application, 14)

        // The cast throws ClassCastException if dfuManager yields any other type. The same holds
        // for every cast from a provider's get() in this class.
        val dfuControllerIm = this.parentComponent.dfuManager.get() as DfuController
        return CloudRepository().apply {
            this.first = serviceWrapper
            this.second = dfuControllerIm
        }
    }

    /**
     * Built on every call. The four dependencies are passed positionally, so their order must
     * match RetrofitClient's constructor.
     */
    fun provideDeviceUseCase() = RetrofitClient(
        this.parentComponent.settingsUseCase.get() as SettingsUseCase,
        this.parentComponent.appScope.get() as CoroutineScope,
        this.parentComponent.featureStore.get() as DeviceListProviderImpl,
        this.parentComponent.cloudClient.get() as AnalyticsEventLogger,
    )

    fun provideSessionController(): OnboardingPids {
        // Unlike the other two dependencies, the handler comes from createAssetLoader rather than
        // from a provider's get().
        val multiTaskCoroutine = this.parentComponent.createAssetLoader() as MultiTaskHandler
        val assetReader = this.parentComponent.assetsManager.get() as AssetReader
        val logDispatcher = this.parentComponent.lensLogger.get() as LogDispatcher
        return OnboardingPids(logDispatcher, assetReader, multiTaskCoroutine)
    }

    fun provideSettingsUseCase(): RetrofitClient {
        val settingsUiLoader = this.parentComponent.settingsUiLoader.get() as SettingsUiLoader
        val multiHelper = MultiHelper(26)
        MultiHelper(3)
        IndexedSelector(28)
        // The translationsProvider and resourceProvider are each read twice here. Whether the
        // mapper and the client share one instance depends on those providers.
        return RetrofitClient(
            settingsUiLoader,
            multiHelper,
            SettingItemMapper(
                BarsControllerHolder().apply {
                    // this@AppComponent2 is required because inside apply the receiver is the
                    // BarsControllerHolder.
                    this.resourceProvider = this@AppComponent2.parentComponent.resourceProvider.get() as LocalizedStrings
                },
                this.parentComponent.translationsProvider.get() as SettingsTranslator,
                (this.parentComponent.settingDefinitionsProvider.get() as DeviceSettingsLoader)
            ),
            this.parentComponent.translationsProvider.get() as SettingsTranslator,
            ResourceHolder(0, (this.parentComponent.resourceProvider.get() as LocalizedStrings))
        )
    }
}
