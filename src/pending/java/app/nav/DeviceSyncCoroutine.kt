/*
 * Bundles a dozen unrelated suspend bodies into one function type. invoke casts receiver, input,
 * extra and sometimes arg to the types its case needs, then runs that case. The cases bind a top
 * bar, finish dialog transitions, write one preference, launch animation, gesture and
 * device-session coroutines, start the notification service, load Lottie images, complete a login,
 * and send device settings to the cloud. Case 10 reuses case 9 by building a new instance and
 * launching it on the hub's scope. Cases 6 and 12 return the last launched Job, and the rest
 * return Unit.
 */
package app.nav

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import android.util.DisplayMetrics

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

import app.ui.actions.ActionLambda
import app.cloud.CloudRepository
import devicesettings.DeviceSettingsObserver
import app.devicesettings2.DeviceSettingsPolicyHub
import app.devicetype.DeviceId
import app.fittest.PulseAnimation
import gesture.GestureState
import gesture.GestureTask
import hardware.HardwareModelAdapter
import app.service.flow.LoginManager
import multi.DeviceSession
import multi.SessionJob
import session.SessionTarget
import devicesettings3.DeviceSettingsState
import app.support2.SuspendWorker
import watch.SessionWatcher

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.utils.Logger
import app.cloud.Utils
import com.auth0.android.result.Credentials
import com.jalbebex.miriza.cloud.iot.data.createSettingsDeviceRecord
import com.jalbebex.miriza.cloud.iot.data.createZooEntityUpdate
import com.jalbebex.miriza.controllers.login.LoginResult
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.notification.service.ForegroundNotificationService

import java.io.IOException
import java.io.InputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Coroutine bodies selected by caseIndex; cases 2, 3, 6, 10, 11 and 12 take their receiver
// from the invocation argument instead of the captured receiver.
class DeviceSyncCoroutine(
    val caseIndex: Int,
    var receiver: Any?,
    val input: Any?,
    val extra: Any?,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        // If caseIndex does not match the runtime types of the fields, a non-null cast below
        // throws ClassCastException.
        when (caseIndex) {
            // Hands the receiver lambda a new binding keyed by extra, with the controller taken
            // from the State's value as it is at this moment.
            0 -> {
                (receiver as (RouteTopBarBinding) -> Any?).invoke(
                    RouteTopBarBinding(extra as String, (input as State<*>).value as TopBarController)
                )
            }
            1 -> {
                val obj = (input as State<*>).value as Set<*>
                val navigator = receiver as DialogNavigator
                val dialogsToDispose = extra as SnapshotStateList<*>

                // Completes the transition only for entries that have left the dialog back stack
                // and are not waiting to be disposed; entries still shown or queued for disposal
                // are left alone.
                for (element in obj) {
                    val entry = element as NavBackStackEntry
                    if (!navigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        navigator.state.markTransitionComplete(entry)
                    }
                }
            }
            2 -> {
                val preferences = arg as MutablePreferences
                // arg is the preferences being edited; input is stored under key extra.
                preferences[extra as Preferences.Key<Any?>] = input
            }
            3 -> {
                val syncScope = arg as CoroutineScope
                // The two animations run at the same time in the caller's scope, and this case
                // returns without waiting for either one.
                syncScope.launch(block = PulseAnimation(extra, 0))
                syncScope.launch(block = PulseAnimation(input, 1))
            }
            4 -> {
                val repo = receiver as CloudRepository
                val context = repo.context as Context
                val serviceIntent = Intent(context, ForegroundNotificationService::class.java)
                serviceIntent.putExtra("intentDeviceUuid", extra as String)
                serviceIntent.putExtra("intentDeviceName", input as String)
                // startForegroundService exists only from API 26; older devices use startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
            }
            5 -> {
                val fileSource = receiver as LottieComposition
                val context2 = input as Context
                val assetFolder = extra as String?

                for (element in fileSource.images.values) {
                    val fileDescriptor = element.fileName

                    // Inline data URLs are decoded first. Everything after the first comma is
                    // base64 text, so "data:image/png;base64,AAAA" decodes "AAAA".
                    if (element.bitmap == null && fileDescriptor.startsWith("data:") && fileDescriptor.indexOf("base64,") > 0) {
                        try {
                            val dataImage = fileDescriptor.substring(fileDescriptor.indexOf(',') + 1)
                            val decodeImage = Base64.decode(dataImage, 0)

                            val bitmapFactoryOptions = BitmapFactory.Options()
                            bitmapFactoryOptions.inScaled = true
                            bitmapFactoryOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT

                            element.bitmap = BitmapFactory.decodeByteArray(decodeImage, 0, decodeImage.size, bitmapFactoryOptions)
                        } catch (e: IllegalArgumentException) {
                            Logger.warning("data URL did not have correct base64 format.", e)
                        }
                    }


                    // Assets are tried only when no inline bitmap was produced and a folder is
                    // given. The path is folder and file name joined directly, so "images/" plus
                    // "img_0.png" opens "images/img_0.png", and the folder needs its trailing
                    // separator.
                    if (element.bitmap == null && assetFolder != null) {
                        var openedAsset: InputStream? = null
                        try {
                            // A failed open leaves openedAsset null, so decoding is skipped for
                            // this image.
                            openedAsset = context2.getAssets().open(assetFolder + fileDescriptor)
                        } catch (e3: IOException) {
                            Logger.warning("Unable to open asset.", e3)
                        }

                        var decodedBitmap: Bitmap? = null
                        if (openedAsset != null) {
                            try {
                                val bitmapFactoryOptions = BitmapFactory.Options()
                                bitmapFactoryOptions.inScaled = true
                                bitmapFactoryOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT

                                decodedBitmap = BitmapFactory.decodeStream(openedAsset, null, bitmapFactoryOptions)
                            } catch (e: IllegalArgumentException) {
                                Logger.warning("Unable to decode image.", e)
                            } finally {
                                // Closing sits in finally so the stream is released whether or not
                                // decoding succeeds.
                                try {
                                    openedAsset.close()
                                } catch (e: IOException) {
                                    Logger.warning("Unable to close asset.", e)
                                }
                            }
                        }

                        // decodeStream returns null for data it cannot decode, and such an image
                        // keeps a null bitmap. A decoded bitmap is resized to the image's declared
                        // width and height when needed.
                        if (decodedBitmap != null) {
                            element.bitmap = Utils.resizeBitmapIfNeeded(decodedBitmap, element.width, element.height)
                        }
                    }
                }
            }
            6 -> {
                val scheduler = arg as CoroutineScope
                val schedule = extra as HardwareModelAdapter
                val gestureState = input as GestureState

                // UNDISPATCHED runs each GestureTask in the current thread until its first
                // suspension, so both have started before invoke returns. The second task's Job is
                // returned.
                scheduler.launch(start = CoroutineStart.UNDISPATCHED, block = GestureTask(schedule, gestureState, 1))
                return scheduler.launch(start = CoroutineStart.UNDISPATCHED, block = GestureTask(schedule, gestureState, 2))
            }
            7 -> {
                val manager = receiver as LoginManager
                val newToken = (extra as Credentials).accessToken
                // The token is stored and the login flag cleared before the continuation resumes,
                // so the suspended caller already sees the new token when it continues.
                manager.tokenStore.token.update { newToken }
                manager.loginState.update { false }
                (input as Continuation<LoginResult>).resume(LoginResult.SUCCESS)
            }
            8 -> {
                val deviceId = extra as DeviceId
                val hub = receiver as DeviceSettingsPolicyHub
                try {
                    // A device id that is not found throws here, the catch below logs it, and
                    // nothing is sent.
                    val info = hub.deviceListProvider.getDevice(deviceId) ?: throw IllegalStateException("Couldn't find given device: $deviceId")
                    val changes = hub.buildCloudZooDataList(info, input as List<*>)
                    for (change in changes) {
                        val manager2 = hub.deviceSettingsManager
                        val deviceSettingsList = change.deviceSettingsList
                        val deviceGenes = change.genes
                        val record = createSettingsDeviceRecord(deviceSettingsList, deviceGenes)
                        val createdCloudZooData = createZooEntityUpdate(change)

                        // Each change is sent as two updates, the settings record first and then
                        // the zoo entity update.
                        manager2.sendUpdate(record, true)
                        manager2.sendUpdate(createdCloudZooData, true)
                    }
                    hub.logger.logMessage(LogType.SETTINGS, LogScope.USER_SCOPE, "Completed sending sendZooChange")
                } catch (e: Throwable) {
                    val logManager = hub.logger
                    val logType = LogType.SETTINGS
                    val logScope = LogScope.USER_SCOPE

                    logManager.logError(logScope, logType, "Error sending sendZooChange", e)
                }
            }
            // Same as case 8, except that the DeviceInfo arrives ready-made and only the zoo
            // entity updates are sent.
            9 -> {
                val deviceInfo = extra as DeviceInfo

                val hub = receiver as DeviceSettingsPolicyHub
                try {
                    val changes = hub.buildCloudZooDataList(deviceInfo, input as List<*>)

                    for (cloudZooData in changes) {
                        val deviceSettingsManager3 = hub.deviceSettingsManager
                        val createdCloudZooDevice = createZooEntityUpdate(cloudZooData)

                        deviceSettingsManager3.sendUpdate(createdCloudZooDevice, true)
                    }
                    hub.logger.logMessage(LogType.SETTINGS, LogScope.USER_SCOPE, "Completed sending cloudZooData")
                } catch (e: Throwable) {
                    val logManager2 = hub.logger
                    val logType2 = LogType.SETTINGS
                    val logScope2 = LogScope.USER_SCOPE
                    logManager2.logError(logScope2, logType2, "Error sending cloudZooData", e)
                }
            }
            10 -> {
                val deviceSettingsState = arg as DeviceSettingsState
                val hub = (extra as DeviceSettingsObserver).policyHub
                val deviceId = input as DeviceId
                val settingList = deviceSettingsState.settings
                // This lookup has no try around it, so unlike case 8 a missing device throws to
                // whoever invoked this case.
                val info = hub.deviceListProvider.getDevice(deviceId) ?: throw IllegalStateException("Couldn't find given device: $deviceId")
                // The send runs on the hub's own scope and dispatcher, so it can outlive this
                // call. The settings list was read before launching, and case 9 does not use the
                // scope passed to it.
                hub.scope.launch(hub.dispatcher) {
                    DeviceSyncCoroutine(9, hub, settingList, info).invoke(this)
                }
            }
            11 -> {
                val driver = arg as CoroutineScope
                val deviceSession = extra as DeviceSession
                val dest = deviceSession.dest
                val tag = input as HardwareModelAdapter
                // The session watcher and the worker share one timeout action, built from dest and
                // the session.
                val onTimeout = ActionLambda(14, dest, deviceSession)

                // All three coroutines start undispatched in the caller's scope, but this case
                // returns Unit rather than a Job.
                driver.launch(start = CoroutineStart.UNDISPATCHED, block = SessionJob(dest, tag, 0))
                driver.launch(start = CoroutineStart.UNDISPATCHED, block = SessionWatcher(deviceSession, dest, tag, onTimeout, 25))
                driver.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendWorker(dest, tag, onTimeout, 26))
            }
            else -> {
                // Reached for caseIndex 12 and for any index not handled above.
                val driver = arg as CoroutineScope
                val target = extra as SessionTarget
                val tag = input as HardwareModelAdapter

                driver.launch(start = CoroutineStart.UNDISPATCHED, block = SessionJob(target, tag, 1))
                driver.launch(start = CoroutineStart.UNDISPATCHED, block = SessionJob(target, tag, 2))
                // The third job uses the SessionJob constructor that takes tag first, and its Job
                // is what invoke returns.
                return driver.launch(start = CoroutineStart.UNDISPATCHED, block = SessionJob(tag, target))
            }
        }
        // Cases that have no return of their own end here with Unit.
        return Unit
    }
}
