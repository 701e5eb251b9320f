/*
 * Packs many unrelated short tasks into one SuspendLambda, and the integer kind chosen at
 * construction picks which body runs. Each body casts target to the type it needs, so a wrong kind
 * and target pair fails with ClassCastException. invoke builds a fresh copy through create and
 * then runs invokeSuspend directly with a successful Unit result. The value each branch ends on is
 * what the coroutine returns. Some branches return Unit, while others return a flag, a log
 * snapshot or parsed rules.
 */
package app.navigation

import android.content.Context
import android.os.RemoteException
import android.util.Log
import app.calbedor.CalbedorClient
import app.calbedor.LogDecodedPacketListener
import app.calbedor.SdkDeviceListener
import app.calbedor.SdkErrorListener
import app.calbedor.SdkEventListener
import app.calbedor.SdkFirmwareListener
import app.calbedor.SdkSettingListener
import app.bluetooth.permission.BluetoothPermissionViewModel
import app.renbevex.RenbeVexContext
import app.coroutines.DispatchFunction
import app.coroutines2.DfuViewModel
import settings.SettingsUiLoader
import devicesettings.FindMyDeviceViewModel
import app.devicesettings2.RulesCache
import app.health.HealthPresenter
import location.FlowMapper
import app.maps.init.MapsSdkInitializer
import app.maps.init.SessionState
import app.nav.RenbeVexFlag
import app.nav.RenbeVexFlagResolver
import app.navigation4.EqualizerScreen
import app.navigation4.LoginScreen
import app.navigation4.NavigationRoutesKt
import app.settings2.LocaleFileNames
import app.settings2.SettingsTranslator
import lanvono.SortComparator
import app.stats.StatsListener
import app.stats.StatsProvider
import app.transport.CallbackAdapter
import app.ui.home.DeviceDetailViewModel
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.devicesettings.Rules
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto
import device.settings.IotClient
import format.LogBuffer
import format.LogEntry
import headset.findmydevice.FmdDevice
import java.io.IOException
import java.io.InputStreamReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several coroutine bodies in one class; [kind] selects the body that runs on [target].
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class UserInvite2(
    val target: Any?,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Continuation<*>, Any?> {

    /**
     * The value argument is ignored, so the copy keeps only target and kind and attaches them to
     * the new completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UserInvite2(target, completion, kind)

    override fun invoke(scope: Any?, completion: Continuation<*>): Any? =
        (create(scope, completion) as UserInvite2).invokeSuspend(Result.success(Unit))

    /**
     * A failed resume result is rethrown here, before any branch touches target.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return when (kind) {
            0 -> {
                val vm = target as NavigationViewModel
                // Kind 0 builds navigation from saved state; a pop-back id equal to the login
                // screen's name is swapped for its built route, while any other id is used as
                // given.
                val popBackTo = vm.savedStateHandle.get<String>("ARG_POP_BACK_TO_ROUTE_ID")
                val resolvedPop =
                    if (popBackTo != null && popBackTo == LoginScreen.instance.name) {
                        LoginScreen.instance.buildRoute()
                    } else {
                        popBackTo
                    }
                val navigateRoute = vm.savedStateHandle.get<String>("ARG_NAVIGATE_TO_ROUTE_ID")
                // With both ids present it calls openScreen(navigate, pop, true); with only pop it
                // calls navigateTo(pop, true); with no pop it calls reload, even when a navigate
                // id is stored.
                if (resolvedPop != null && navigateRoute != null) {
                    vm.navigator.openScreen(navigateRoute, resolvedPop, true)
                } else {
                    if (resolvedPop != null) {
                        vm.navigator.navigateTo(resolvedPop, true)
                    } else {
                        vm.navigator.reload()
                    }
                }
                Unit
            }
            1 -> {
                val vm = target as RenbeVexFlag
                // Kind 1 stores the resolved value on the flag and returns it as the coroutine
                // result.
                vm.value = RenbeVexFlagResolver.resolve(vm.source, vm.config)
                vm.value
            }
            2 -> {
                val context = target as Context
                // Kind 2 holds the lock on that class object, so concurrent runs of this init are
                // serialized; a result of 0 leads to SUCCESS and any other value leads to FAILURE.
                val initResult = synchronized(mb.i_2::class.java) {
                    mb.i_2.v(context)
                }
                if (initResult == 0) {
                    val version = MapsSdkInitializer.SDK_VERSION
                    try {
                        val remoteCreator = ec.b_2.y(context)
                        val wrapper = xa.b_2(context)
                        val parcel = remoteCreator.R()
                        jb.f_2.d(parcel, wrapper)
                        parcel.writeString(version)
                        remoteCreator.S(parcel, 12)
                    } catch (e: GooglePlayServicesNotAvailableException) {
                        Log.e("d", "Failed to add internal usage attribution id.", e)
                    } catch (e: RemoteException) {
                        Log.e("d", "Failed to add internal usage attribution id.", e)
                    }
                    MapsSdkInitializer.initState.setValue(SessionState.SUCCESS)
                } else {
                    MapsSdkInitializer.initState.setValue(SessionState.FAILURE)
                }
                Unit
            }
            3 -> {
                val loader = target as SettingsUiLoader
                // Kind 3 replaces the stored structure with the parsed asset; a parse failure
                // propagates out of invokeSuspend and leaves the old value in place.
                loader.settingsUiStructure = pp.l_2.a0(
                    loader.jsonHelper.parseAsset(
                        "devicesettings/settingsui.json",
                        Array<SettingsUiCategoryDto>::class.java
                    ) as Array<*>
                )
                Unit
            }
            4 -> {
                val translator = target as SettingsTranslator
                val suffix = ".json"
                // Kind 4 loads every locale file into two maps keyed by the locale string derived
                // from the file name and the ".json" suffix.
                val settingsByFile = HashMap<String, Map<String, String>>()
                val categoriesByFile = HashMap<String, Any?>()
                val directory = "devicesettings/"
                for (fileName in LocaleFileNames.localeFiles) {
                    // A file that cannot be opened is logged and skipped, so the remaining locales
                    // still load.
                    val reader = try {
                        InputStreamReader(
                            translator.assetsManager.openAsset("$directory$fileName")
                        )
                    } catch (e: IOException) {
                        translator.lensLogger.logMessage(
                            LogType.APP,
                            LogScope.USER_SCOPE,
                            "Cannot find language: ${e.message}"
                        )
                        continue
                    }
                    try {
                        val contents = ot.d_2.t(reader)
                        val locale = lq.p_2.k0(fileName, suffix)
                        categoriesByFile[locale] = SettingsTranslator.parseCategories(translator, contents)
                        settingsByFile[locale] = SettingsTranslator.parseSettings(translator, contents)
                    } catch (e: IOException) {
                        translator.lensLogger.logMessage(
                            LogType.APP,
                            LogScope.USER_SCOPE,
                            "Cannot find language: ${e.message}"
                        )
                    } finally {
                        reader.close()
                    }
                }
                // These checks run only after every file has been tried; if "en" is missing, the
                // exception is thrown before the translator fields are assigned, so the old
                // translations stay.
                if (categoriesByFile["en"] == null) {
                    throw IllegalStateException("Failed to map categories! en.json is missing!")
                }
                if (settingsByFile["en"] == null) {
                    throw IllegalStateException("Dev check! en.json is missing!")
                }
                translator.settingsTranslation = settingsByFile
                translator.categoriesTranslation = categoriesByFile
                Unit
            }
            5 -> {
                val vm = target as LogBuffer
                // Kind 5 holds the lock on logs while it sorts and copies them, so the snapshot is
                // never taken while the list is changing through code that uses the same lock.
                val snapshot = synchronized(vm.logs) {
                    val comparator = SortComparator(5)
                    val sorted = pp.n_2.x0(vm.logs, comparator)
                    val out = ArrayList<LogEntry>(pp.o_2.R(sorted, 10))
                    for (entry in sorted as Iterable<LogEntry>) {
                        val buffered = entry.details
                        // Each copy keeps every field except details, which is replaced by its
                        // formatted text; entries with no details get null.
                        val description = if (buffered != null) vm.formatter.format(buffered) else null
                        out.add(
                            LogEntry(
                                entry.level,
                                description,
                                entry.message,
                                entry.timestamp,
                                entry.type,
                                entry.throwable
                            )
                        )
                    }
                    out
                }
                snapshot
            }
            6 -> {
                val vm = target as FindMyDeviceViewModel
                val devices = vm.deviceDetails.value as Iterable<*>
                // Kind 6 skips an empty collection and sends a single request for the first device
                // that is connected and has no last known location, then stops scanning.
                if (devices !is Collection<*> || !devices.isEmpty()) {
                    val iterator = devices.iterator()
                    while (iterator.hasNext()) {
                        val device = iterator.next() as FmdDevice
                        if (device.lastKnownLocation == null && device.isConnected) {
                            val scope = vm.fmdManager.scope
                            scope.apiClient.b(
                                0,
                                io.b_2.c().apply {
                                    c = ga.b_2.s
                                    b = 2414
                                }.b()
                            ).b(
                                ub.h_2.a,
                                FlowMapper(DispatchFunction(scope, 2))
                            )
                            break
                        }
                    }
                }
                Unit
            }
            7 -> {
                val vm = target as DfuViewModel
                // Kind 7 only reloads the DFU view model's navigator.
                vm.navigator.reload()
                Unit
            }
            8 -> {
                val vm = target as DeviceDetailViewModel
                // Kind 8 resets the selection first, so a missing deviceInfoState throws only
                // after that reset has already happened.
                vm.resetSelection()
                val deviceInfo = vm.deviceInfoState.value
                    ?: throw IllegalArgumentException("Required value was null.")
                val deviceId = deviceInfo.deviceId.uuid
                // The route is built from the equalizer screen's name and a map made from the
                // device UUID.
                vm.navigator.navigate(
                    NavigationRoutesKt.buildRouteUrl(
                        EqualizerScreen.instance.name,
                        NavigationRoutesKt.deviceUuidMap(deviceId)
                    )
                )
                Unit
            }
            9 -> {
                val viewCompat = target as HealthPresenter
                // Kind 9 only shows the presenter.
                viewCompat.show()
                Unit
            }
            10 -> {
                val client = target as IotClient
                // Kind 10 logs any exception from sending pending messages under the IOT type and
                // does not rethrow it.
                try {
                    IotClient.sendPendingMessages(client)
                } catch (e: Exception) {
                    client.logger.logError(
                        LogScope.USER_SCOPE,
                        LogType.IOT,
                        "IoT error sending phone pending messages",
                        e
                    )
                }
                Unit
            }
            11 -> {
                val client = target as CalbedorClient
                val sdk = client.deviceSdk
                // Kind 11 registers six listeners, each built on the same client; the init result
                // is only logged, and the logging handler is installed whatever that result was.
                val result = sdk.applicationInit(
                    SdkDeviceListener(client),
                    SdkEventListener(client),
                    SdkSettingListener(client),
                    SdkFirmwareListener(client),
                    SdkErrorListener(client),
                    LogDecodedPacketListener(client)
                )
                client.logger.logAppMessage(
                    LogScope.DEV_SCOPE,
                    "DeviceSDK init result: $result"
                )
                sdk.setLoggingHandler(CallbackAdapter(client, 10))
                Unit
            }
            12 -> {
                val tag = q6.f_2.a_2
                // Kind 12 logs the target's string form under the tag taken from q6.f_2.
                e6.v_2.e().a(tag, "Constraints changed for ${target as n6.n_2}")
                Unit
            }
            13 -> {
                // Kind 13 returns target unchanged; the cast only checks its type.
                target as RenbeVexContext
            }
            14 -> {
                val cache = target as u6.d_2
                // Kind 14 works under the cache's own lock and acts only when A is true and B is
                // false.
                synchronized(cache) {
                    if (cache.A && !cache.B) {
                        try {
                            // An IOException from k0 sets C but does not stop the next step.
                            cache.k0()
                        } catch (e: IOException) {
                            cache.C = true
                        }
                        try {
                            // A0 runs only when x is at least 2000; its IOException sets D and
                            // reassigns y.
                            if (cache.x >= 2000) {
                                cache.A0()
                            }
                        } catch (e: IOException) {
                            cache.D = true
                            cache.y = cs.b_2.b(cs.g_2())
                        }
                    }
                }
                Unit
            }
            15 -> {
                val cache = target as RulesCache
                try {
                    // Kind 15 returns the parsed Rules as the result; an IOException is logged and
                    // then rethrown to the caller.
                    cache.jsonHelper.parseAsset("devicesettings/settings.json", Rules::class.java) as Rules
                } catch (e: IOException) {
                    cache.logger.logMessage(
                        LogType.SETTINGS,
                        LogScope.USER_SCOPE,
                        "Cannot load settings from default settings.json file: ${e.message}"
                    )
                    throw e
                }
            }
            16 -> {
                val listener = target as StatsListener
                val observer = listener.observer
                // Kind 16 registers a new provider on each run, so running it twice registers two
                // providers.
                val statsProvider = StatsProvider(listener)
                observer.register(statsProvider)
                Unit
            }
            else -> {
                val presenter = target as BluetoothPermissionViewModel
                // Any other kind flips the boolean permission state; a null value fails the
                // Boolean cast.
                val stat = presenter.permissionState.value as Boolean
                presenter.permissionState.value = !stat
                Unit
            }
        }
    }
}
