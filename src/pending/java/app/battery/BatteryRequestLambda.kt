/*
 * Runs one battery request for a device as a resumable coroutine body whose branch is fixed by
 * variant. invoke builds a fresh copy through create and starts it with a Unit result. On that
 * first pass label is 0, so the branch calls SessionCommands.connect and passes the lambda itself
 * as the continuation. When connect suspends, the marker is handed back. The later resume arrives
 * with label 1 and unwraps the stored response. Each variant differs only in the setting object,
 * component type and final argument given to connect.
 */
package app.battery

import com.jalbebex.miriza.nornelin.ComponentDeviceBatteryStatus.ComponentDeviceType
import app.cloud.Utils
import app.cloud.DeviceInfoFetcher
import com.jalbebex.miriza.model.DeviceId
import app.calbedor.SessionCommands
import nornelin.settings.SettingCommand
import nornelin.settings.SettingHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The Continuation casts on the constructor and in create are unchecked, so this suppression
 * silences the warnings they raise.
 */
@Suppress("UNCHECKED_CAST")
class BatteryRequestLambda(val source: DeviceInfoFetcher, val device: DeviceId, completion: Continuation<*>?, val variant: Int) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume state: 0 means not yet started, 1 means connect has been called. Any other value
     * makes invokeSuspend throw.
     */
    var label = 0

    /**
     * The path is chosen by label, not by whether result holds a value. The same method serves
     * both the first start and the resume.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val response = when {
                    label != 0 -> {
                        // Only label 1 is a valid resume point. Any other nonzero value means the
                        // continuation was resumed without going through invoke.
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Utils.throwOnFailure((result))
                        // On resume, result carries connect's outcome. A failure is rethrown here,
                        // so it never reaches the Result cast below.
                        result.getOrThrow()
                    }
                    else -> {
                        Utils.throwOnFailure((result))
                        val commands = this.source.commands as SessionCommands
                        val command = SettingCommand(3)
                        // label is set before calling connect, because connect may resume this
                        // continuation. If the resume saw label 0, it would call connect a second
                        // time.
                        label = 1
                        val outcome = SessionCommands.connect(commands, device, null, command, null as ComponentDeviceType?, this, 10)
                        // The marker is compared by identity. Returning it tells the caller the
                        // coroutine is parked until connect resumes it.
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome
                    }
                }
                // The response is expected to be a Result. A failed Result becomes null here, and
                // a success yields its value.
                return (response as Result<*>).getOrNull()
            }
            // This variant and the next two share one shape. They build SettingHandler(1), pass a
            // component type and give connect 2 instead of 10.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val response = when {
                    label != 0 -> {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Utils.throwOnFailure((result))
                        result.getOrThrow()
                    }
                    else -> {
                        Utils.throwOnFailure((result))
                        val commands = this.source.commands as SessionCommands
                        val handler = SettingHandler(1)
                        val componentType = ComponentDeviceType.HEADSET
                        label = 1
                        val outcome = SessionCommands.connect(commands, device, null, handler, componentType, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome
                    }
                }
                return (response as Result<*>).getOrNull()
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val response = when {
                    label != 0 -> {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Utils.throwOnFailure((result))
                        result.getOrThrow()
                    }
                    else -> {
                        Utils.throwOnFailure((result))
                        val commands = this.source.commands as SessionCommands
                        val handler = SettingHandler(1)
                        val componentType = ComponentDeviceType.LEFT_EARBUD
                        label = 1
                        val outcome = SessionCommands.connect(commands, device, null, handler, componentType, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome
                    }
                }
                return (response as Result<*>).getOrNull()
            }
            else -> {
                // Variant 3, and any value other than 0, 1 or 2, lands here.
                val suspended = COROUTINE_SUSPENDED
                val response = when {
                    label != 0 -> {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Utils.throwOnFailure((result))
                        result.getOrThrow()
                    }
                    else -> {
                        Utils.throwOnFailure((result))
                        val commands = this.source.commands as SessionCommands
                        val handler = SettingHandler(1)
                        val componentType = ComponentDeviceType.RIGHT_EARBUD
                        label = 1
                        val outcome = SessionCommands.connect(commands, device, null, handler, componentType, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome
                    }
                }
                return (response as Result<*>).getOrNull()
            }
        }
    }

    /**
     * p1 is ignored. The copy keeps source, device and variant, and takes p2 as its completion, so
     * each invoke runs on its own state with label 0.
     */
    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> BatteryRequestLambda(source, device, p2, 0)
            1 -> BatteryRequestLambda(source, device, p2, 1)
            2 -> BatteryRequestLambda(source, device, p2, 2)
            else -> BatteryRequestLambda(source, device, p2, 3)
        } as Continuation<Unit>
    }

    /**
     * Every variant starts the same way. It builds a fresh copy and runs it with
     * Result.success(Unit), returning either the suspend marker or the final value.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return when (variant) {
            0 -> (this.create(p1, p2) as BatteryRequestLambda).invokeSuspend(Result.success(Unit))
            1 -> (this.create(p1, p2) as BatteryRequestLambda).invokeSuspend(Result.success(Unit))
            2 -> (this.create(p1, p2) as BatteryRequestLambda).invokeSuspend(Result.success(Unit))
            else -> (this.create(p1, p2) as BatteryRequestLambda).invokeSuspend(Result.success(Unit))
        }
    }
}
