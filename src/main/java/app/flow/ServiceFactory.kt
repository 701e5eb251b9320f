/*
 * Collects static factory and lookup functions for the app's dependencies, and @JvmStatic lets
 * Java call each one as a static method of ServiceFactory. The companion keeps no state besides
 * the productionServer constant, so every create call builds a new object and callers decide what
 * to share. Results feed one another by type. The logger from createLensLogger goes into the
 * device, server and lifecycle builders. A dispatcher from getIoDispatcher or getMainDispatcher
 * goes into createCoroutineScope. getSystemClock pairs with createTimeTracker, and the
 * DeviceListProvider from createDeviceManager is needed by createDeviceListUseCase.
 */
package app.flow

import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.auth.AuthStateProvider as AuthContainer
import app.calbedor.SessionCommands as CalbedorClient
import app.cloud.EarbudsInfoProvider as CloudClient
import app.cloud.ConnectionStore as CloudConnectionStore
import app.cloud.CloudRepository
import app.cloud.DeviceInfoFetcher as MetadataFetcher
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import app.persistence2.DeviceRepository as ConnectionStore
import kotlinx.coroutines.CoroutineDispatcher
import app.logging.CrashlyticsLogger as CrashlyticsEventLogger
import app.device.status.DeviceListProviderImpl as DeviceListProvider
import app.device.status.HeadsetConnectionEvents as DeviceStatusMapper
import app.renbevex.DevicePidRegistry as ChargeCaseContext
import app.device.status.HeadsetUpdateOffer
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import logging.LogDispatcher as LensLogger
import logging.LogSink
import iot.ClientFactory as PipelineEventLogger
import app.cloud.repository.CloudRepository as ServerClient
import app.cloud.repository.CloudApiClient
import app.config.SettingPolicyEntries as ValueFlag
import cloud.CloudManager as ICloudManager
import devicestatus.DeviceStatusProvider
import device.settings.IotClient as LifecycleSync
import format.LogConfig as TimeStorage
import format.DebugLogger as TimeTracker
import app.util.AndroidLogger as ToggleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import devicelist.DeviceRegistry as DeviceListUseCase
import java.time.Clock

abstract class ServiceFactory {

    companion object {

        /**
         * The cast succeeds only while ProcessLifecycleOwner's lifecycle is a LifecycleRegistry;
         * any other Lifecycle makes this throw ClassCastException.
         */
        @JvmStatic
        fun getLifecycleRegistry(): Lifecycle {
            // The registry is returned as its Lifecycle supertype, so callers see only that type.
            val registry: LifecycleRegistry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
            return registry
        }

        @JvmStatic
        fun createLensLogger(channelOutputs: Set<LogSink>): LensLogger {
            // Each call builds a new dispatcher over the given sinks, and nothing caches it.
            return LensLogger(channelOutputs)
        }

        @JvmStatic
        fun getPhoneData(): PhoneData {
            // The first and last arguments are fixed. The middle four are read from
            // android.os.Build on each call, so they describe the running device and OS.
            return PhoneData(
                "5.2.0",
                Build.MODEL,
                Build.VERSION.RELEASE,
                Build.VERSION.CODENAME,
                Build.DEVICE,
                6852.toString()
            )
        }


        // Device Manager
        @JvmStatic
        fun createDeviceManager(
            lensLogger: LensLogger,
            productInfoProvider: ProductInfoProvider,
            analyticsEventLogger: AnalyticsEventLogger,
            renbeVexContext: ChargeCaseContext,
            cloudClient: CloudClient,
            cloudHeadsetCategoriesRepo: CloudRepository,
            cloudHeadsetDevicesRepo: CloudRepository,
            headsetMetadataFetcher: MetadataFetcher,
            renbeVexMetadataFetcher: MetadataFetcher,
            calbedorClient: CalbedorClient,
            store: ConnectionStore,
            hwModelAdapter: CoroutineDispatcher,
            deviceStatusMapper: DeviceStatusMapper,
            deviceStatusProvider: DeviceStatusProvider,
            updateOffer: HeadsetUpdateOffer
        ): DeviceListProvider {
            // The two CloudRepository parameters are passed on in the opposite order, the devices
            // repo before the categories repo. Both have the same type, so swapping them would
            // still compile.
            return DeviceListProvider(
                lensLogger,
                productInfoProvider,
                analyticsEventLogger,
                renbeVexContext,
                cloudClient,
                cloudHeadsetDevicesRepo,
                cloudHeadsetCategoriesRepo,
                headsetMetadataFetcher,
                renbeVexMetadataFetcher,
                calbedorClient,
                store,
                hwModelAdapter,
                deviceStatusMapper,
                deviceStatusProvider,
                updateOffer
            )
        }

        @JvmStatic
        fun getSystemClock(): Clock {
            // The default zone is captured when the clock is made, so a later change to the
            // default zone does not affect this clock.
            return Clock.systemDefaultZone()
        }

        @JvmStatic
        fun createToggleState(initialState: Boolean): ToggleState {
            return ToggleState(initialState)
        }

        @JvmStatic
        fun createTimeTracker(
            timeStorage: TimeStorage,
            clock: Clock
        ): TimeTracker {
            // Passing a clock other than getSystemClock's, such as a fixed one, changes every time
            // the tracker reads.
            return TimeTracker(timeStorage, clock)
        }

        @JvmStatic
        fun getIoDispatcher(): CoroutineDispatcher {
            return Dispatchers.IO
        }

        @JvmStatic
        fun getMainDispatcher(): CoroutineDispatcher {
            // Dispatchers.Main needs an Android main dispatcher on the classpath; without one,
            // using it throws IllegalStateException.
            return Dispatchers.Main
        }

        /**
         * Each call gets its own plain Job, so cancelling one scope leaves other scopes made here
         * running. Inside one scope, a failing child cancels the Job and its sibling coroutines.
         */
        @JvmStatic
        fun createCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope {
            // combines a new job with the provided dispatcher into a scope
            return CoroutineScope(Job() + dispatcher)
        }

        // MARK: - Cloud

        @JvmStatic
        val productionServer: ServerInstance = ServerInstance.PRODUCTION


        @JvmStatic
        fun createServerClient(
            lensLogger: LensLogger,
            scopedServer: ServerInstance,
            authCredentialsStore: CloudApiClient,
            valueFlag: ValueFlag
        ): ServerClient {
            return ServerClient(lensLogger, scopedServer, authCredentialsStore, valueFlag)
        }

        @JvmStatic
        fun requireAuthContainer(authContainer: AuthContainer) {
            // nothing is provided; the call only requires a non-null container
        }

        // MARK: Logger
        @JvmStatic
        fun getCrashlytics(): FirebaseCrashlytics {
            // The default FirebaseApp's component; a missing one is a NullPointerException with a
            // fixed message, so this never returns null.
            return FirebaseCrashlytics.getInstance()
        }

        @JvmStatic
        fun createLifecycleSync(
            lensLogger: LensLogger,
            phoneData: PhoneData,
            pipelinePhoneLifecycleEventLogger: PipelineEventLogger,
            analyticsLifecycleEventLogger: ICloudManager,
            crashlyticsEventLogger: ICloudManager,
            appCoroutineScope: CoroutineScope,
            processLifecycleObserver: ProcessLifecycleObserver
        ): LifecycleSync {
            // The crashlytics logger is passed before the analytics logger, the reverse of this
            // function's parameter order; both have type ICloudManager, so a swap would still compile.
            return LifecycleSync(
                lensLogger,
                phoneData,
                pipelinePhoneLifecycleEventLogger,
                crashlyticsEventLogger,
                analyticsLifecycleEventLogger,
                appCoroutineScope,
                processLifecycleObserver
            )
        }

        @JvmStatic
        fun requireCrashlyticsLogger(crashlyticsEventLogger: CrashlyticsEventLogger) {
            // nothing is provided; the call only requires a non-null logger
        }

        // MARK: Use cases
        @JvmStatic
        fun createDeviceListUseCase(
            deviceListProvider: DeviceListProvider,
            connectionStore: CloudConnectionStore,
            appCoroutineScope: CoroutineScope
        ): DeviceListUseCase {
            // The first argument has the type that createDeviceManager returns, so that builder
            // must run before this one in any wiring that uses both.
            return DeviceListUseCase(deviceListProvider, connectionStore, appCoroutineScope)
        }
    }

}
