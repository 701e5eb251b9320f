/*
 * Fills the injected fields of a LauncherActivity or a MainActivity when the activity's context
 * becomes available, picking the path by kind. Each path casts target, then tests and sets that
 * activity's own injected flag so later calls do nothing. It then reads activity-level stores
 * (components) and application-level stores (application) off the LogTagRegistry that
 * generatedComponent() returns. Most fields get a store's get() result cast to the field type,
 * while the theme provider, the StrandHogg guard and, on MainActivity, the update and logging
 * objects are built anew on each injection.
 */
package app.ui.launch

import app.analytics.AnalyticsEventLogger
import app.bluetooth3.BluetoothPermissionObserver
import theme.ThemeTypeProvider as CloudClient
import app.factory.LogTagRegistry
import app.flags.Toggle
import app.support.StrandHoggGuard
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.nav.TopBarController
import app.playback.FindMyDeviceController
import app.service.flow.LoginManager
import com.jalbebex.miriza.ui.LauncherActivity
import com.jalbebex.miriza.ui.MainActivity
import androidx.activity.ComponentActivity
import devicebinding.DeviceManagerHolder
import devicelist.DeviceRegistry
import androidx.activity.contextaware.OnContextAvailableListener
import logging.LogDispatcher
import app.settings3.InAppUpdateManager
import com.jalbebex.miriza.di.ApplicationModule_ProvideAppDebugFactory
import com.jalbebex.miriza.di.ApplicationModule_ProvideAppSettingsRepoFactory
import com.jalbebex.miriza.di.ApplicationModule_ProvideCrashlyticsEventLoggerFactory
import com.jalbebex.miriza.di.ApplicationModule_ProvideExternalLoggersFactory
import com.jalbebex.miriza.di.ApplicationModule_ProvideFirebaseCrashlyticsFactory
import com.jalbebex.miriza.hubnative.di.LoggerModule_ProvideLensLoggerFactory
import com.jalbebex.miriza.hubnative.di.LoggerModule_ProvideLoggerManagerFactory
import snackbar.SnackbarManager
import notifications.NotificationController
import kotlinx.coroutines.CoroutineScope

/**
 * Injects the dependencies of [LauncherActivity] (kind 0) or [MainActivity] (any other kind)
 * into [target], once per activity.
 */
class ActivityInjector(val target: ComponentActivity, val kind: Int) : OnContextAvailableListener  {

    /**
     * Kind 0 injects a LauncherActivity and any other kind a MainActivity. The context argument
     * is not used; only target is injected.
     */
    override fun onContextAvailable(context: android.content.Context) =  if (kind == 0) {
        // Kind 0 runs inject1, the LauncherActivity path, and inject0 is the MainActivity path, so
        // the numbers in the method names run the reverse of kind.
        inject1(target)
    } else {
        inject0(target)
    }

    private fun inject0(target: ComponentActivity) {
        // Throws ClassCastException when kind is nonzero but target is not a MainActivity.
        val activity = target as MainActivity

        if (!activity.isInjected) {
            // The flag is set before any store is read, so if a get() or cast below throws, a
            // later call skips injection rather than retrying it.
            activity.isInjected = true
            // components holds the component stores and appComponent the application stores.
            val activityComponent = activity.generatedComponent() as LogTagRegistry
            val components = activityComponent.components
            val appComponent = activityComponent.application
            activity.deviceManager = (appComponent.appStore.get()) as DeviceRegistry
            // A new CloudClient (ThemeTypeProvider under its import alias) is built on every
            // injection from the shared preference repository and coroutine scope, unlike the
            // store-held fields.
            activity.themeTypeProvider =
                CloudClient((appComponent.preferenceRepositoryStore.get()) as PreferenceRepository, (appComponent.coroutineStore.get()) as CoroutineScope)
            activity.navigator = (components.navigatorStore.get()) as NavigationViewModel
            // navigator and backNavigator come from two different stores, though both are cast to
            // NavigationViewModel.
            activity.backNavigator = (components.backNavigatorStore.get()) as NavigationViewModel
            // Resolved for their side effects only; the results are not kept.
            (components.analyticsLogger.get()) as LoginManager
            activity.strandHoggDetector =
                StrandHoggGuard((appComponent.lensLogger.get()) as LogDispatcher)
            (appComponent.appStore.get()) as DeviceRegistry
            (appComponent.deviceManagerHolder.get()) as DeviceManagerHolder
            activity.fmdManager = ((appComponent.findMyDeviceControllerStore).get()) as FindMyDeviceController
            activity.notificationController = ((components.notificationControllerStore).get()) as NotificationController
            // Each field takes whatever its store holds, cast to the stated type; for example
            // permissionsHelper gets the same AnalyticsEventLogger store that LauncherActivity
            // reads into analyticsLogger.
            activity.permissionsHelper = ((appComponent.cloudClient).get()) as AnalyticsEventLogger
            activity.launcherRepository = ((appComponent.toggleStore).get()) as Toggle
            activity.appUpdateManager = (activityComponent.registry.get()) as TopBarController
            // MainActivity's fields that no store of this graph holds, made through the first
            // commit's modules: the in-app update over the graph's update service (its snackbars
            // go to the retained manager MainViewModel shows), and the settings and logger that
            // its session check and main screen read.
            val context = target.applicationContext
            // The application component's appUpdateManager is passed as is, without a get() call,
            // and the application context rather than the activity is handed in.
            activity.inAppUpdateManager = InAppUpdateManager(context, (components.extraProvider.get()) as SnackbarManager, appComponent.appUpdateManager)
            activity.appSettingRepository = ApplicationModule_ProvideAppSettingsRepoFactory.provideAppSettingsRepo(context)
            // One appDebug value feeds both the Crashlytics event logger and the lens logger, so
            // both see the same debug setting.
            val appDebug = ApplicationModule_ProvideAppDebugFactory.provideAppDebug()
            val crashlyticsEventLogger = ApplicationModule_ProvideCrashlyticsEventLoggerFactory.provideCrashlyticsEventLogger(
                ApplicationModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(), appDebug)
            // The logger chain is built inside out: the external loggers wrap the Crashlytics
            // event logger, the lens logger wraps those, and the manager wraps the lens logger.
            activity.loggerManager = LoggerModule_ProvideLoggerManagerFactory.provideLoggerManager(
                LoggerModule_ProvideLensLoggerFactory.provideLensLogger(
                    ApplicationModule_ProvideExternalLoggersFactory.provideExternalLoggers(crashlyticsEventLogger), appDebug))
        }
    }

    private fun inject1(target: ComponentActivity) {
        val activity = target as LauncherActivity

        // LauncherActivity keeps its own flag, injected, separate from MainActivity's isInjected,
        // and the same set-before-read order applies.
        if (!activity.injected) {
            activity.injected = true
            val activityComponent = activity.generatedComponent() as LogTagRegistry
            val components = activityComponent.components
            val appComponent = activityComponent.application
            activity.themeTypeProvider =
                CloudClient((appComponent.preferenceRepositoryStore.get()) as PreferenceRepository, (appComponent.coroutineStore.get()) as CoroutineScope)
            activity.strandHoggDetector =
                StrandHoggGuard((appComponent.lensLogger.get()) as LogDispatcher)
            // appState is filled from the application's cachedSingleton store, cast to
            // BluetoothPermissionObserver.
            activity.appState = (appComponent.cachedSingleton.get()) as BluetoothPermissionObserver
            activity.navigator = (components.navigatorStore.get()) as NavigationViewModel
            activity.analyticsLogger = ((appComponent.cloudClient).get()) as AnalyticsEventLogger
        }
    }
}
