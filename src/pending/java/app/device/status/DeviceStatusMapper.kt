/*
 * Combines two Google library callbacks and a device-status merge in one class whose behaviour
 * depends on the constructor used. Stack traces over 1024 frames go through the supplied trimming
 * strategies and then a fallback. applyStatus() returns the DeviceInfo with one status payload
 * folded in, or unchanged on a mismatch or an unknown payload type. then() takes a settings JSON,
 * caches it to a file with an expiry, stores an instance identifier in shared preferences and
 * hands the settings to the controller.
 */
package app.device.status

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.jalbebex.miriza.nornelin.ComponentDeviceBatteryStatus.ComponentDeviceType
import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus.PeerDeviceType
import com.jalbebex.miriza.nornelin.signalpath.SignalPathStatus
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.EarCushionType
import com.jalbebex.miriza.model.component.ComponentConnectionInfo
import com.jalbebex.miriza.model.component.ComponentDeviceType as LensComponentDeviceType
import com.jalbebex.miriza.model.nornelin.ConnectedDevices
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.model.nornelin.DeviceCapabilities
import com.jalbebex.miriza.model.nornelin.HeadsetConnectionsCallStatuses
import com.jalbebex.miriza.model.nornelin.MuteState
import com.jalbebex.miriza.model.nornelin.ProductName
import componentstatus.PC_Battery
import componentstatus.PC_Encryption
import converters.toBatteryInfo
import converters.toConnectionInfo
import firmware.UpgradeData
import logging.AppLogger
import mapping.BluetoothHeadsetMapper
import peerstatus.PeerDeviceInfo
import peerstatus.PeerLinkStatus
import statusmodel.DeviceStatus
import java.io.File
import java.io.FileWriter
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

/**
 * Each method casts the two fields to the types from one constructor: trimming needs the vararg one,
 * applyStatus() needs (AppLogger, BluetoothHeadsetMapper), and then() needs (da.j, qc.e_2). Calling a
 * method on an instance built another way throws ClassCastException. applyStatus() keeps the
 * statuses whose types no file holds (component battery, peers, upgrade data); the others are
 * applied by the built DeviceStatusApplier.
 */
class DeviceStatusMapper : com.google.android.gms.tasks.SuccessContinuation<Void?, Void?>, StackTraceTrimmingStrategy {
    // Each constructor stores its own pair of collaborators in these two fields.
    @JvmField
    val primary: Any

    @JvmField
    val secondary: Any

    constructor(vararg strategies: StackTraceTrimmingStrategy) {
        primary = strategies
        secondary = v3.n_2(17)
    }

    // Traces of up to 1024 frames are kept; longer ones go through each strategy in turn, then middle-out trimming.
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // A trace of exactly 1024 frames counts as short and the same array comes back; with an
        // empty strategy array a 1500-frame trace skips the loop and goes straight to the
        // fallback.
        if (elements.size <= 1024) {
            return elements
        }
        @Suppress("UNCHECKED_CAST")
        val strategies = primary as Array<out StackTraceTrimmingStrategy>
        var trimmed = elements
        // Strategies are tried in order until the trace is at most 1024 frames.
        for (i in strategies.indices) {
            val strategy = strategies[i]
            // Checked before each call, so once one strategy gets, say, 1500 frames down to 900,
            // the strategies after it are never called.
            if (trimmed.size <= 1024) {
                break
            }
            // Each strategy works on the output of the previous one.
            trimmed = strategy.getTrimmedStackTrace(trimmed)
        }
        // Reached only when all strategies together left more than 1024 frames, e.g. two
        // strategies taking 3000 frames to 2000 and then 1500.
        if (trimmed.size > 1024) {
            return (secondary as v3.n_2).a(trimmed)
        }
        return trimmed
    }

    /**
     * Returns device itself or a copy() of it in which only the nested part addressed by the
     * payload's type is replaced.
     */
    fun applyStatus(device: DeviceInfo, deviceStatus: DeviceStatus<*>): DeviceInfo {
        val logger = primary as AppLogger
        return with(device) {
            val id = deviceStatus.deviceId
            val status = deviceStatus.payload
            // A missing payload, or one for another device id, is logged with both flags in the
            // message and the input is returned untouched.
            if (status == null || deviceId != id) {
                logger.logThrowable(LogScope.USER_SCOPE, LogType.APP, "", Exception("Error applying device status, payload is null: ${status == null}, device id is wrong: ${deviceId != id}"))
                // This return leaves applyStatus itself, not just the with block, since with is
                // inline.
                return this
            }
            when (status) {
                is PC_Battery -> {
                    // Used as a value, this when names every ComponentDeviceType constant with no
                    // else, so a new constant stops it compiling until it gets a branch.
                    when (status.deviceType) {
                        // A null renbeVex stays null; connected keeps its old value for a battery
                        // level of 0 or less and becomes true otherwise, e.g. level 0 leaves false
                        // as false while level 40 sets true.
                        ComponentDeviceType.CHARGE_CASE -> copy(
                            componentsInfo = componentsInfo.copy(
                                renbeVex = componentsInfo.renbeVex?.copy(
                                    batteryInfo = status.toBatteryInfo(),
                                    connected = if (status.batteryLevel <= 0) componentsInfo.renbeVex.connected else true
                                )
                            )
                        )
                        // With no earlier headset status the three fields are laid over
                        // DeviceBatteryStatus.empty(), so the remaining fields come from that
                        // value.
                        ComponentDeviceType.HEADSET -> copy(
                            deviceBatteryStatus = (this.deviceBatteryStatus ?: DeviceBatteryStatus.empty()).copy(
                                batteryLevel = status.batteryLevel,
                                charging = status.charging,
                                numberOfLevels = status.numberOfLevels
                            )
                        )
                        // An earbud with no info yet stays null, so its battery reading is dropped
                        // rather than creating the entry; the right earbud below works the same.
                        ComponentDeviceType.LEFT_EARBUD -> copy(
                            componentsInfo = componentsInfo.copy(
                                leftEarbudInfo = componentsInfo.leftEarbudInfo?.copy(
                                    batteryInfo = status.toBatteryInfo()
                                )
                            )
                        )
                        ComponentDeviceType.RIGHT_EARBUD -> copy(
                            componentsInfo = componentsInfo.copy(
                                rightEarbudInfo = componentsInfo.rightEarbudInfo?.copy(
                                    batteryInfo = status.toBatteryInfo()
                                )
                            )
                        )
                    }
                }
                is PeerDeviceInfo -> {
                    when (status.peerDeviceType) {
                        PeerDeviceType.UNKNOWN -> this
                        PeerDeviceType.LEFT_EARBUD -> copy(
                            componentsInfo = componentsInfo.copy(
                                leftEarbudInfo = componentsInfo.leftEarbudInfo?.copy(
                                    connectionInfo = status.toConnectionInfo()
                                )
                            )
                        )
                        PeerDeviceType.RIGHT_EARBUD -> copy(
                            componentsInfo = componentsInfo.copy(
                                rightEarbudInfo = componentsInfo.rightEarbudInfo?.copy(
                                    connectionInfo = status.toConnectionInfo()
                                )
                            )
                        )
                    }
                }
                is PeerLinkStatus -> {
                    // The local earbud gets true then false, the other gets false then areLinked;
                    // e.g. local RIGHT_EARBUD with areLinked true gives left (false, true) and
                    // right (true, false).
                    val (leftEarbud, rightEarbud) = when (status.localDeviceType) {
                        PeerDeviceType.RIGHT_EARBUD -> Pair(
                            ComponentConnectionInfo(LensComponentDeviceType.LeftEarbud, false, status.areLinked),
                            ComponentConnectionInfo(LensComponentDeviceType.RightEarbud, true, false)
                        )
                        PeerDeviceType.LEFT_EARBUD -> Pair(
                            ComponentConnectionInfo(LensComponentDeviceType.LeftEarbud, true, false),
                            ComponentConnectionInfo(LensComponentDeviceType.RightEarbud, false, status.areLinked)
                        )
                        else -> Pair(null, null)
                    }
                    if(leftEarbud != null && rightEarbud != null){
                        copy(componentsInfo = componentsInfo.copy(leftEarbudInfo = componentsInfo.leftEarbudInfo?.copy(connectionInfo = leftEarbud), rightEarbudInfo =  componentsInfo.rightEarbudInfo?.copy(connectionInfo = rightEarbud)))
                    } else {
                        this
                    }
                }
                is UpgradeData -> {
                    // A null firmware version stays null; otherwise the upgrade payload is handed
                    // to getStringVersion to form the new version.
                    val newExtendedDeviceInfo = extendedDeviceInfo.copy(
                        firmwareVersion = this.extendedDeviceInfo.firmwareVersion?.getStringVersion(status)
                    )
                    // If updateData or its availableSoftware is null this is null, and the copy
                    // below then sets updateData to null.
                    val newUpdateData = updateData?.availableSoftware?.let {
                        val bluetoothHeadsetMapper = secondary as BluetoothHeadsetMapper
                        // Built from newExtendedDeviceInfo rather than the old one, so the update
                        // data sees the firmware version just derived.
                        bluetoothHeadsetMapper.createUpdateData(
                            hardwareId.pid,
                            productInfo,
                            newExtendedDeviceInfo.stackVersion,
                            newExtendedDeviceInfo.languagePartitionInfo,
                            newExtendedDeviceInfo.firmwareVersion,
                            newExtendedDeviceInfo.currentLanguageID,
                            newExtendedDeviceInfo.deviceType,
                            it
                        )
                    }
                    copy(
                        extendedDeviceInfo = newExtendedDeviceInfo,
                        updateData = newUpdateData
                    )
                }
                else -> {
                    // Payload types without a branch are logged as SDK errors and the device is
                    // returned unchanged.
                    logger.logError(LogScope.USER_SCOPE, LogType.SDK, null,  Exception("Couldn't map status: $status"))
                    this
                }
            }
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(o: Void?): com.google.android.gms.tasks.Task<Void?> {
        val controller = secondary as da.j
        // The result of get() on the submitted work is taken as the settings JSON; a null result
        // skips every step below and the method still returns a completed task.
        val settingsJson = (primary as qc.e_2).c.p.submit(o6.d_2(this, 2)).get() as JSONObject?
        var writer: FileWriter? = null
        if (settingsJson != null) {
            val settings = (controller.c as o8.b_2).s(settingsJson)
            val cachedSettingsIo = controller.e as mr.f_2
            // The expiry from the settings is written into the JSON before saving, so the cached
            // copy carries its own expires_at.
            val expiresAt = settings.c
            // 2 is Log.VERBOSE, so this message appears only when verbose logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            // Any failure while writing is logged and swallowed; the steps after the finally still
            // run, so preferences and the stored settings are updated even when the cache file was
            // not written.
            try {
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cachedSettingsIo.q as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                pc.g_2.b(writer, "Failed to close settings writer.")
            }
            da.j.d(settingsJson, "Loaded settings: ")
            val instanceIdentifier = (controller.b as xc.c_2).f
            // Mode 0 is the private mode; apply() queues the write without waiting for it to reach
            // disk.
            val editor = (controller.a_2 as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceIdentifier)
            editor.apply()
            @Suppress("UNCHECKED_CAST")
            (controller.h as AtomicReference<xc.b_2>).set(settings)
            @Suppress("UNCHECKED_CAST")
            ((controller.i as AtomicReference<*>).get() as com.google.android.gms.tasks.TaskCompletionSource<xc.b_2>).b(settings)
        }
        // The returned task always succeeds with null, whether or not settings were found or
        // cached.
        return Tasks.forResult(null)
    }

    constructor(log: AppLogger, mapper: BluetoothHeadsetMapper) {
        primary = log
        secondary = mapper
    }

    constructor(controller: da.j, workers: qc.e_2) {
        secondary = controller
        primary = workers
    }
}
