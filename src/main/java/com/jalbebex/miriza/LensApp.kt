package com.jalbebex.miriza

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.bluetooth3.BluetoothPermissionObserver
import app.analytics.DeviceEventTracker
import app.analytics.DeviceServiceDependencies
import app.analytics.DfuUpdateTracker
import app.devicesettings2.DeviceSettingsPolicyHub
import app.devicesettings2.PolicyManager
import app.devicesync.DeviceStateSync
import app.device.flow.PrefsRepository
import app.factory.LensAppStartJob
import app.lifecycle.ActivityTracker
import app.autofill.AutofillHelper
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.plugins.RxJavaPlugins
import crashlytics.handler.CrashlyticsErrorConsumer
import crashlytics.handler.CrashlyticsExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support.DeviceLocationMigration as DataMigrationHelper
import app.cloud.ConnectionStore as NetworkClientHolder
import app.tornelor.LensNotifier
import app.network2.PreferenceRepository
import app.analytics.DataSharingConsentStore as PreferenceWatcher
import app.settings4.AppSettingsLoader
import com.jalbebex.miriza.ui.screens.EnabledState as MutableStateValue
import app.sync.LensNotifier as DeviceStateNotifier
import devicebinding.DeviceManagerHolder as HubNative

/**
 * Application entry point where all applications components are constructed.
 */
@HiltAndroidApp
open class LensApp : Hilt_LensApp(), GeneratedComponentManagerHolder {
  // LensAppCollector starts the headset layer through it once Bluetooth permissions are granted.
  @Inject
  lateinit var hubNative: Lazy<HubNative>

  /**
   * Each dagger Lazy field is constructed on its first get(). Several are first resolved inside
   * background coroutines in onCreate.
   */
  @Inject
  lateinit var activityTracker: Lazy<ActivityTracker>

  @Inject
  lateinit var dataMigrationHelper: DataMigrationHelper

  @Inject
  lateinit var appSettings: PreferenceRepository

  @Inject
  lateinit var androidFrameworkUncaughtExceptionHandler: CrashlyticsExceptionHandler

  @Inject
  lateinit var torneLorManager: LensNotifier

  @Inject
  lateinit var deviceStateNotifier: Lazy<DeviceStateNotifier>

  @Inject
  lateinit var networkClientHolder: NetworkClientHolder

  @Inject
  internal lateinit var crashlyticsDeviceTracker: Lazy<DeviceServiceDependencies>

  @Inject
  lateinit var ioDispatcher: CoroutineDispatcher

  @Inject
  internal lateinit var dfuAnalyticsTracker: Lazy<DfuUpdateTracker>

  @Inject
  internal lateinit var deviceListAnalyticsTracker: Lazy<DeviceEventTracker>

  @Inject
  lateinit var prefsRepository: Lazy<PrefsRepository>

  @Inject
  lateinit var bluetoothPermissionObserver: Lazy<BluetoothPermissionObserver>

  @Inject
  lateinit var zooTracker: Lazy<DeviceSettingsPolicyHub>

  @Inject
  lateinit var policyManager: Lazy<PolicyManager>

  @Inject
  lateinit var iotDevicePublisher: Lazy<DeviceStateSync>

  @Inject
  lateinit var rxErrorHandler: CrashlyticsErrorConsumer

  @Inject
  lateinit var appSettingsLoader: AppSettingsLoader

  // Injected for its side effect: it starts watching preferences when constructed
  @Inject
  internal lateinit var preferenceWatcher: PreferenceWatcher

  /**
   * Both states start as false until onCreate or later code updates them.
   */
  val bluetoothState: MutableState<MutableStateValue> = mutableStateOf(MutableStateValue(false))

  val connectionState: MutableState<MutableStateValue> = mutableStateOf(MutableStateValue(false))

  /**
   * Launches that pass no dispatcher run on Dispatchers.IO.
   */
  val appCoroutineScope = CoroutineScope(Dispatchers.IO)

  val lazyAppComponent by lazy { componentManager() }

  //region LifeCycle Callbacks
  override fun onCreate() {
    // With @HiltAndroidApp the @Inject fields are filled during super.onCreate(), so it must run
    // before any injected field is touched.
    super.onCreate()

    // This replaces the process-wide default handler before the rest of startup, so a crash later
    // in onCreate still reaches it.
    Thread.setDefaultUncaughtExceptionHandler(androidFrameworkUncaughtExceptionHandler)

    // RxJava swallows an exception thrown in its onError, so a custom error handler
    // is installed to receive those errors.
    RxJavaPlugins.setErrorHandler(rxErrorHandler)

    // Reading lazyAppComponent reads Hilt_LensApp's component manager on the IO dispatcher instead of the
    // main thread. Kotlin's lazy is synchronized by default, so a later read waits for and reuses
    // the same instance.
    appCoroutineScope.launch(ioDispatcher) { lazyAppComponent }

    var bluetoothStateCallback = AutofillHelper(this)
    bluetoothStateCallback.target = { isEnabled -> bluetoothState.value = MutableStateValue(isEnabled) }
    // Report the current Bluetooth adapter state
    val manager = getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    // Sets bluetoothState from the adapter's current state rather than leaving it at its
    // initial false.
    bluetoothStateCallback.target?.invoke(manager?.adapter?.isEnabled == true)

    // Calling get() here only forces construction, off the main thread, on the scope's IO
    // dispatcher.
    appCoroutineScope.launch { activityTracker.get() }

    // Notification channels
    val strings = torneLorManager.resourceProvider.context
    // The channel IDs are fixed strings; only the displayed names come from string resources.
    torneLorManager.createChannel("DEVICE_SOFTWARE_UPDATE", strings.getString(R.string.device_software_update))
    torneLorManager.createChannel("LOW_BATTERY", strings.getString(R.string.low_battery))
    torneLorManager.createChannel("DEVICE_UNPAIRED", strings.getString(R.string.device_unpaired))
    torneLorManager.createChannel("DEVICE_DISCONNECTED", strings.getString(R.string.device_disconnected))
    torneLorManager.createChannel("DEVICE_CHARGING", strings.getString(R.string.device_charging))
    torneLorManager.createChannel("OTHER", strings.getString(R.string.notification_channel_unknown))

    // The start job's three parts run in the background: settings and Bluetooth permissions,
    // network state, and the phone id.
    for (caseIndex in 0..2) appCoroutineScope.launch { LensAppStartJob(this@LensApp, caseIndex).run() }

    // Run the data migration in the background
    dataMigrationHelper.appCoroutineScope.launch(dataMigrationHelper.dispatcher) { dataMigrationHelper.migrateDeviceLocations() }
  }
  //endregion
}
