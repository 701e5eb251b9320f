/*
 * Bundles many unrelated callbacks into one function object, with the integer kind choosing which
 * branch of invoke runs and how the four captured values are cast. The branches cover several
 * jobs: drag and scroll steps, delegations to Material companion helpers, summing item sizes,
 * navigation, keeping a capped record of recent partners in preferences, starting a text input
 * session, drawing arrows, stepping animations on each frame, merging device and charge case data,
 * building a top bar, and dismissing a sheet. Several branches write into captured Ref objects or
 * holders, so the code that built the lambda can read the results after each call. The primary
 * constructor takes third before first, which the secondary constructors follow.
 */
package app.coroutines

import android.os.Bundle
import androidx.compose.material.`AnchoredDraggableState$Companion`
import androidx.compose.material.`BackdropScaffoldState$Companion`
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableKt
import androidx.compose.material.SwipeableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import app.animation.AnimationFunctions
import app.animation.AnimationValueState
import app.animation.Controller
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.animation.core.FloatAnimationSpec
import app.animation.StateHolder
import app.animation.TransitionAnimation
import app.cloud.MultiTaskHandler
import app.concurrency.Coroutine
import app.device4.DeviceStatus
import app.syletia.ui.SyleTiaState
import app.devices.Client
import app.drawing.DrawArea
import app.effects.Wrapper
import app.geometry.PackedOffset
import app.graphics.DrawingRestore
import app.hardware.HardwareInfo
import app.input.Handle
import app.input.Registry
import app.input.Scope
import app.input.Surface
import app.layout.State
import app.logging.AppLogger
import app.nav.RouteTopBarBinding
import app.nav.SimpleTitle
import app.nav.TitleLayout
import app.navigation.Handler
import app.onboarding.ArrowDimensions
import app.pager.SizeMeasure
import app.paths.PathFactory
import app.prefs.getPreferenceOrDefault
import app.flowui.QuickSettingsViewModel
import app.routes.Event
import app.routes.Route
import app.runtime.EffectScope
import app.runtime.Provider
import app.runtime.Sheet
import app.runtime.ValueHolder
import app.sheet.Closeable
import app.storage.PreferenceHelper
import app.sync.Sync
import app.sync.Sync2
import app.text.Holder
import app.text.ItemsInfo
import app.text.Route2
import app.text.Source
import app.textinput.Empty
import app.textinput.Holder2
import app.transform.CanvasTransform
import app.ui.actions.TopBarTextButton
import app.units.ScreenDensity
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.UpdateData
import com.jalbebex.miriza.model.component.RenbeVexBaseData
import com.jalbebex.miriza.model.component.ComponentAbsentException
import com.jalbebex.miriza.productinfo.ProductInfo
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.Arrow
import java.time.ZonedDateTime
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Single function object whose behaviour is selected by [kind]; the four captured values are
 * interpreted differently for each kind.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingLambda(
    @JvmField val third: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the per-frame animation callback of kind 12; the arguments are passed on by name, so
     * their order here differs from the primary constructor's.
     */
    constructor(first: Sheet, second: Controller, third: Ref.FloatRef, fourth: Coroutine) :
        this(third, first, second, fourth, 12)

    // The int argument is accepted but not stored.
    constructor(third: ArrayList<*>, first: Ref.IntRef, second: List<*>, position: Int, fourth: SizeMeasure) :
        this(third, first, second, fourth, 5)

    /**
     * Each branch casts its captured fields to the types it needs, and a wrong combination for a
     * kind fails with ClassCastException. Most branches return Unit; kind 7 returns null, and
     * kinds 8, 9, 13 and 14 return values. Any kind other than 0 to 15 falls to the final branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run body@{
            val consumed = third as Ref.FloatRef
            val logic = first as ScrollLogic
            val target = second as ScrollTarget
            val stopCondition = fourth as StopCondition
            val scope = value as DragScope
            // The delta is the part of the drag offset not yet passed on. For example, an offset
            // of 30 with 10 already consumed gives 20.
            val delta = (scope.offsetState.value as Number).toFloat() - consumed.element
            if (!FloatChecks.isNearlyZero(delta)) {
                // scrollBy returns the amount it used, so a leftover near zero means the whole
                // delta was applied; only then is it added to the running total.
                if (!FloatChecks.isNearlyZero(delta - logic.scrollBy(target, delta))) {
                    // Part of the delta was not consumed, so the animation stops here.
                    scope.stop()
                    return@body Unit
                }
                consumed.element += delta
            }
            // The stop condition is checked against the running total even when the delta was
            // nearly zero, so a target already reached still stops the drag.
            if (stopCondition.invoke(consumed.element) as Boolean) {
                scope.stop()
            }
            Unit
        }
        // The captured values go first and the invocation value goes last in this delegation.
        1 -> `AnchoredDraggableState$Companion`.b(
            third as (Any?) -> Any?,
            first as () -> Any?,
            second as FloatAnimationSpec,
            fourth as (Any?) -> Any?,
            value
        )
        // Here the invocation value is the backdrop value and is passed first.
        2 -> `BackdropScaffoldState$Companion`.b(
            value as BackdropValue,
            third as ScreenDensity,
            first as FloatAnimationSpec,
            second as (Any?) -> Any?,
            fourth as SnackbarHostState
        )
        // The third capture is passed through without a cast, and the invocation value is used as
        // the effect scope.
        3 -> SwipeableKt.c(third, first as SwipeableState<*>, second as (Any?) -> Any?, fourth as Sheet, value as EffectScope)
        // The material3 variant takes a second lambda where kind 1 takes a FloatAnimationSpec.
        4 -> androidx.compose.material3.internal.`AnchoredDraggableState$Companion`.b(
            third as (Any?) -> Any?,
            first as () -> Any?,
            second as () -> Any?,
            fourth as (Any?) -> Any?,
            value
        )
        5 -> {
            val totalSize = third as MutableList<Any?>?
            val sizeImpl = first as Ref.IntRef
            val items = second as List<*>
            val containerSize = fourth as SizeMeasure
            val info = value as ItemsInfo
            // A null layout gives a count of 0, so a sum of 0 is still recorded.
            val count = info.layout?.count() ?: 0
            var sum = 0
            repeat(count) {
                val packed = info.layout?.size(it) ?: 0L
                // Each packed size keeps width in the high 32 bits and height in the low 32 bits.
                // The vertical orientation adds heights and the horizontal one adds widths.
                sum += if (containerSize.orientation == Orientation.Vertical) {
                    (packed and 0xFFFFFFFFL).toInt()
                } else {
                    (packed shr 32).toInt()
                }
            }
            // The sum is recorded only when the list is not null.
            totalSize?.add(sum)
            // The counter goes up by one on each call unless it already equals the number of
            // items.
            if (sizeImpl.element != items.size) {
                sizeImpl.element++
            }
            Unit
        }
        6 -> {
            val used = third as Ref.BooleanRef
            val handler = first as Handler
            val route = second as Route
            val arguments = fourth as Bundle?
            val event = value as Event
            // The flag is set before navigating, so it stays true even if navigate throws.
            used.element = true
            handler.navigate(route, arguments, event, emptyList<Any?>())
            Unit
        }
        7 -> {
            // Records the value as the most recent one. When the stored count would reach 30, the
            // lexicographically smallest entry of all stored string sets is evicted first.
            val helper = third as PreferenceHelper
            val partner = first as String
            val keyName = second as String
            val keysKey = fourth as Preferences.Key<Set<String>>
            val mutablePreferences = value as MutablePreferences
            val zero = 0L
            // The partner is already the last one recorded. It is only moved into keysKey's set
            // when stored under another key, and the count and last value stay the same.
            if (mutablePreferences.getPreferenceOrDefault(PreferenceHelper.lastKey, "") == partner) {
                val key = helper.findKey(mutablePreferences, partner)
                // When the partner is already under keyName, or not stored at all, nothing
                // changes.
                if (key != null && key.name != keyName) {
                    synchronized(helper) {
                        helper.removeEntry(mutablePreferences, partner)
                        val set = HashSet(mutablePreferences.getPreferenceOrDefault(keysKey, HashSet<String>()))
                        set.add(partner)
                        mutablePreferences[keysKey] = set
                    }
                }
            } else {
                val countKey = PreferenceHelper.countKey
                var count = mutablePreferences.getPreferenceOrDefault(countKey, zero)
                // A partner that is already stored is moved into keysKey's set, not counted again.
                val existingKey = helper.findKey(mutablePreferences, partner)
                if (existingKey != null && existingKey.name != keyName) {
                    synchronized(helper) {
                        helper.removeEntry(mutablePreferences, partner)
                    }
                }
                // Only a partner not found under any key adds to the count.
                val increment = if (existingKey == null) 1L else 0L
                // Eviction runs only when a new partner would make the count exactly 30. For
                // example, a count of 29 is read, one entry is evicted leaving 28, and adding the
                // partner brings it back to 29.
                if (increment == 1L && count + 1L == 30L) {
                    synchronized(helper) {
                        // The count is read again inside the lock, and this value is the one
                        // decremented.
                        val countValue = mutablePreferences.getPreferenceOrDefault(countKey, zero)
                        var oldestKeyName = ""
                        var keys: Set<*> = HashSet<String>()
                        var key: String? = null
                        // Searches every set-valued preference, keysKey's set included, for the
                        // lexicographically smallest string, and remembers which key and set held
                        // it.
                        for ((key2, entryValue) in mutablePreferences.asMap()) {
                            if (entryValue is Set<*>) {
                                for (s in entryValue as Set<String>) {
                                    // Only a strictly smaller string replaces the current pick, so
                                    // on ties the first one found is kept.
                                    if (key != null && key.compareTo(s) <= 0) {
                                        continue
                                    }
                                    oldestKeyName = key2.name
                                    key = s
                                    keys = entryValue
                                }
                            }
                        }
                        val remaining = HashSet(keys as Set<String>)
                        key?.let(remaining::remove)
                        // Writes the chosen set back without the evicted string, under the key it
                        // came from.
                        mutablePreferences[PreferencesKeys.stringSetKey(oldestKeyName)] = remaining
                        count = countValue - 1L
                        mutablePreferences[PreferenceHelper.countKey] = count
                    }
                }
                // keysKey's set is read after any removal or eviction, so those changes are kept
                // when the partner is added.
                val set = HashSet(mutablePreferences.getPreferenceOrDefault(keysKey, HashSet<String>()))
                set.add(partner)
                mutablePreferences[keysKey] = set
                // count is either the value read at the start or the lowered value after eviction,
                // so the stored count grows by at most one per call.
                mutablePreferences[PreferenceHelper.countKey] = count + increment
                mutablePreferences[PreferenceHelper.lastKey] = partner
            }
            // This branch always returns null.
            null
        }
        8 -> run {
            val num = third as Holder
            // Replaces the holder's value with a new Provider, then returns the same holder
            // wrapped with the argument 5.
            num.value = Provider(first as Route2, second as State, fourth as Source)
            Wrapper(num, 5)
        }
        9 -> {
            val num = third as Holder2
            val registry = first as Registry
            val surface = second as Surface
            val scope = fourth as Scope
            // A session is started only when the holder is active; otherwise the branch just
            // returns Empty.
            if (num.isActive()) {
                val dispatcher = num.dispatcher
                val onEdit = num.onEdit
                val onAction = num.onAction
                // Shared reference so the callback can reach the handle created below.
                val ref = Ref.ObjectRef<Any?>()
                // The callback gets the shared reference before the handle exists, so until the
                // handle is created below the callback's reference is still null.
                val callback = Callback(dispatcher, onEdit, ref, 14)
                val platform = registry.platform
                platform.start(surface, scope, callback, onAction)
                val handle = Handle(registry, platform)
                // The same handle is stored as the registry's current one and as the holder's
                // session.
                registry.current.set(handle)
                ref.element = handle
                num.session = handle
            }
            Empty()
        }
        10 -> {
            val mark = first as (Any?) -> Any?
            val state = second as SyleTiaState
            val alpha = fourth as () -> Any?
            val drawArea = value as DrawArea
            (third as List<Arrow>).forEach { arrow ->
                val origin = ArrowDimensions.largeSpacing / 2.0f
                // Half the large spacing in pixels sets how far each base corner lies to the side
                // of the centre.
                val largeArrowSide = drawArea.toPx(origin)
                val halfSpacing = ArrowDimensions.iconSpacing / 2.0f
                // Half the icon spacing in pixels sets the vertical distance from the centre to
                // the apex and to the base.
                val small = drawArea.toPx(halfSpacing)
                val packed = (mark.invoke(arrow) as PackedOffset).packed
                val arrowPath = PathFactory.newPath()
                arrowPath.setFillType(1)
                // The packed offset holds the x float bits in the high 32 bits and the y float
                // bits in the low 32 bits.
                val xBits = (packed shr 32).toInt()
                val x = Float.fromBits(xBits)
                val yBits = (packed and 0xFFFFFFFFL).toInt()
                // Draws a triangle centred on the offset, with its apex small above the centre and
                // its two base corners small below it, one largeArrowSide to each side.
                arrowPath.moveTo(x, Float.fromBits(yBits) - small)
                arrowPath.lineTo(Float.fromBits(xBits) + largeArrowSide, Float.fromBits(yBits) + small)
                arrowPath.lineTo(Float.fromBits(xBits) - largeArrowSide, Float.fromBits(yBits) + small)
                arrowPath.close()
                val degree = arrow.degree

                val transformContext = drawArea.drawContext()
                val s = transformContext.size()
                // The canvas is saved before the rotation and restored in finally, so one arrow's
                // rotation never carries over to the next, even if drawing throws.
                transformContext.canvas().save()
                try {
                    (transformContext.transform as CanvasTransform).rotate(packed, degree)
                    // alpha is read again for each arrow, so all arrows use its current value.
                    DrawArea.drawPathDefault(drawArea, arrowPath, state.arrowColor, (alpha.invoke() as Number).toFloat(), null, 56)
                } finally {
                    DrawingRestore.restore(transformContext, s)
                }
            }
            Unit
        }
        11 -> {
            val holder = third as StateHolder
            val animationState = first as AnimationValueState
            val onUpdate = second as ((Any?) -> Any?)?
            val clamped = fourth as Ref.BooleanRef
            val scope = value as DragScope
            val internalState = holder.internalState
            // The internal state is updated from the scope before clamping, so clamping sees the
            // latest offset.
            AnimationFunctions.updateState(scope, internalState)
            val offsetState = scope.offsetState
            val newValue = StateHolder.clampValue(holder, offsetState.value)
            // When clamping changed the offset, both value states get the clamped value, the
            // listener runs, the drag stops and the flag is set. An unchanged value only notifies
            // the listener.
            if (newValue != offsetState.value) {
                internalState.valueState.value = newValue
                animationState.valueState.value = newValue
                onUpdate?.invoke(holder)
                scope.stop()
                clamped.element = true
            } else {
                onUpdate?.invoke(holder)
            }
            Unit
        }
        12 -> {
            val overrideHolder = first as Sheet
            val controller = second as Controller
            val scale = third as Ref.FloatRef
            val coroutine = fourth as Coroutine
            val frameNanos = value as Long
            // A value in the override holder replaces the frame time as play time; otherwise the
            // frame time is used.
            val overrideState = overrideHolder.value as ValueHolder?
            val playTimeNanos = if (overrideState != null) (overrideState.value as Number).toLong() else frameNanos
            val startTime = controller.startTimeNanos
            val animations = controller.animations

            // Restart every animation when playback starts or the duration scale changed.
            if (startTime == Long.MIN_VALUE || scale.element != AnimationFunctions.durationScale(coroutine.context())) {
                // The new start time is the frame time, even when an override play time is in use.
                controller.startTimeNanos = frameNanos
                val content = animations.content
                val size = animations.size
                for (i in 0 until size) {
                    (content[i] as TransitionAnimation).needsRestart = true
                }
                scale.element = AnimationFunctions.durationScale(coroutine.context())
            }
            val durationScale = scale.element
            // A zero duration scale skips animation. runningState is not updated on this path.
            if (durationScale == 0.0f) {
                // No animation: jump straight to the target values.
                val content = animations.content
                val size = animations.size
                for (i in 0 until size) {
                    val anim = content[i] as TransitionAnimation
                    anim.valueState.value = anim.animation.targetValue
                    // Flags are set again so that each animation restarts once the scale is no
                    // longer zero.
                    anim.needsRestart = true
                }
            } else {
                // Elapsed time is divided by the scale. For example, a play time of 3,000,000 ns
                // with a start of 1,000,000 ns and a scale of 2 gives 1,000,000 ns.
                val relativeRun = ((playTimeNanos - controller.startTimeNanos) / durationScale).toLong()
                val content = animations.content
                val size = animations.size
                var allFinished = true
                for (i in 0 until size) {
                    val anim = content[i] as TransitionAnimation
                    // Finished animations are not sampled again until a restart clears isFinished.
                    if (!anim.isFinished) {
                        anim.parent.seekingState.value = false
                        if (anim.needsRestart) {
                            anim.needsRestart = false
                            // An animation that restarts takes the current run time as its offset,
                            // so its own play time begins at 0.
                            anim.startOffset = relativeRun
                        }
                        val playTime = relativeRun - anim.startOffset
                        anim.valueState.value = anim.animation.valueAt(playTime)
                        anim.isFinished = anim.animation.isFinishedAt(playTime)
                    }
                    if (!anim.isFinished) {
                        allFinished = false
                    }
                }
                // The controller counts as running while at least one animation is unfinished.
                controller.runningState.value = !allFinished
            }
            Unit
        }
        13 -> {
            val hardwareInfo = first as HardwareInfo
            val hardwareId = second as HardwareId
            val productInfo = fourth as ProductInfo
            // With a null input a new DeviceInfo is built; otherwise the existing one is copied
            // with the hardware's name, id, lists and online flag, keeping its other fields.
            val deviceInfo = value as DeviceInfo?
            val updated = deviceInfo?.copy(
                deviceName = hardwareInfo.productName,
                hardwareId = hardwareId,
                isOnline = true,
                supportedSettings = hardwareInfo.supportedSettings as List<Nothing>,
                supportedFeatures = hardwareInfo.supportedFeatures as List<Nothing>,
                supportedEvents = hardwareInfo.supportedEvents as List<Nothing>
            ) ?: DeviceInfo(
                deviceName = hardwareInfo.productName,
                deviceId = hardwareInfo.deviceId,
                hardwareId = hardwareId,
                productInfo = productInfo,
                isOnline = true,
                supportedSettings = hardwareInfo.supportedSettings as List<Nothing>,
                supportedFeatures = hardwareInfo.supportedFeatures as List<Nothing>,
                supportedEvents = hardwareInfo.supportedEvents as List<Nothing>
            )
            // The last connected time is kept only when the previous info was already online. A
            // new device, or one coming back online, gets the current time.
            updated.copy(
                productInfo = productInfo,
                lastConnectedTime = if (deviceInfo != null && deviceInfo.isOnline) {
                    updated.lastConnectedTime
                } else {
                    ZonedDateTime.now()
                }
            )
        }
        14 -> run result@{
            val myInfo = (third as Client).myInfo
            val renbeVexDataResult = first as Result<RenbeVexBaseData?>
            val productInfo = second as ProductInfo?
            val status = fourth as DeviceStatus?
            var deviceInfo = value as DeviceInfo? ?: return@result null
            if (renbeVexDataResult.exceptionOrNull() is ComponentAbsentException) {
                // the charge case has been disconnected
                (myInfo.logger as AppLogger).logMessage(
                    LogScope.USER_SCOPE,
                    "Charge case has been removed from the headset ${deviceInfo.deviceId} ${deviceInfo.deviceName}"
                )
                deviceInfo = deviceInfo.copy(componentsInfo = deviceInfo.componentsInfo.copy(renbeVex = null))
            } else {
                val isFailure = renbeVexDataResult.isFailure
                val data = renbeVexDataResult.getOrNull()
                val renbeVex = deviceInfo.componentsInfo.renbeVex
                // On failure the previous charge case stays untouched.
                if (!isFailure) {
                    // A successful result with no product info removes the charge case.
                    if (productInfo == null) {
                        deviceInfo = deviceInfo.copy(componentsInfo = deviceInfo.componentsInfo.copy(renbeVex = null))
                    } else {
                        if (data == null) {
                            // A successful result must carry data once product info is known;
                            // otherwise this throws.
                            throw IllegalArgumentException("Charge case data should be not-null since base data result was successful")
                        }
                        var newRenbeVex: PolyRenbeVex? = null
                        // A different or newly seen case, compared by genesGuid, replaces the
                        // stored one completely, so its earlier updateData is dropped.
                        if (data.hardwareId.genesGuid != renbeVex?.genesGuid) {
                            newRenbeVex = PolyRenbeVex(
                                data.hardwareId,
                                data.firmwareVersion,
                                data.stackVersion,
                                data.currentLanguageId,
                                productInfo,
                                data.connected,
                                encrypted = data.encrypted
                            )
                        } else if (renbeVex != null) {
                            var updateData: UpdateData? = null
                            val currentUpdateData = renbeVex.updateData
                            // An update check runs only when the stored case already had available
                            // software; otherwise updateData is reset to null.
                            if (currentUpdateData != null && currentUpdateData.availableSoftware != null) {
                                updateData = (myInfo.updateHandler as MultiTaskHandler).checkUpdateAvailable(
                                    data.hardwareId.pid,
                                    productInfo,
                                    data.stackVersion,
                                    null,
                                    data.firmwareVersion,
                                    data.currentLanguageId,
                                    DeviceType.RenbeVex,
                                    currentUpdateData.availableSoftware
                                )
                            }
                            newRenbeVex = renbeVex.copy(
                                firmwareVersion = data.firmwareVersion,
                                stackVersion = data.stackVersion,
                                currentLanguageId = data.currentLanguageId,
                                productInfo = productInfo,
                                connected = data.connected,
                                updateData = updateData,
                                encrypted = data.encrypted
                            )
                        }
                        deviceInfo = deviceInfo.copy(componentsInfo = deviceInfo.componentsInfo.copy(renbeVex = newRenbeVex))
                    }
                }
            }
            // The status is applied last. A null from withStatus falls back to the info without
            // the status.
            if (status != null) {
                val withStatus = myInfo.withStatus(deviceInfo, status)
                if (withStatus != null) {
                    return@result withStatus
                }
            }
            deviceInfo
        }
        15 -> {
            val saveLabel = third as String
            val viewModel = first as QuickSettingsViewModel
            val cancelLabel = second as String
            val title = fourth as Sheet
            val binding = value as RouteTopBarBinding
            // The title is read from its holder each time the lambda runs, not when it is built.
            val simpleTitle = SimpleTitle(title.value as String?)
            // Only the save button gets a tag; the cancel button passes null.
            val saveButton = TopBarTextButton(saveLabel, viewModel::onSaveClick, "device_settings_quick_settings_save_button")
            val cancelButton = TopBarTextButton(cancelLabel, viewModel::onCancelClick, null)
            binding.putRoute(TitleLayout(simpleTitle, cancelButton, saveButton))
            Unit
        }
        else -> {
            val onDismiss = third as () -> Any?
            val shouldClose = first as (() -> Any?)?
            val sync = second as Sync
            val token = fourth as Sync2
            val sheet = value as Closeable
            // onDismiss always runs first. The sheet closes when no shouldClose check is given or
            // when that check returns true.
            onDismiss.invoke()
            if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                sheet.close()
            }
            // The token is detached on every call, after any close.
            sync.detach(token)
            Unit
        }
    }
}
