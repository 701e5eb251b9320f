/*
 * Runs one of several two-argument callbacks chosen by actionIndex, casting both arguments and the
 * stored receiver to the types that branch expects. Branches 0 and 1 return withDatabase's result,
 * branch 5 returns the Boolean it computes, and the rest return Unit. State changes go through
 * compareAndSet retry loops, so each new value is built from the value just read and recomputed if
 * another writer got in first. Branch 6 tracks an attached view's active state: it pins an item,
 * notifies an observer and emits interaction events whenever that state changes.
 */
package androidx.room

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function2
import com.jalbebex.miriza.ui.screens.home.ui.InfoPopupState

/**
 * actionIndex is fixed at construction and selects the branch invoke runs.
 */
class i0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionIndex: Int
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (actionIndex) {
            // p1 and p2 go through unchanged as the block and continuation, and withDatabase's
            // result is returned as is.
            0 -> return nb.EnableStatus.withDatabase(receiver as m0_2, p1 as cq.Function1<Any?, Any?>, p2 as sp.Continuation<Any?>)
            1 -> return nb.EnableStatus.withDatabase(receiver as m0_2, p1 as cq.Function1<Any?, Any?>, p2 as sp.Continuation<Any?>)
            2 -> {
                // p1 is a band's cutoff frequency and p2 a position. Only the band whose
                // cutoffFrequency equals p1 gets the new gain.
                val u = (p1 as UInt).toInt()
                val f = (p2 as Number).toFloat()
                val receiver = this.receiver as app.equalizer.EqualizerViewModel

                do {
                    val value = receiver.choiceOptions.value
                    val index = value?.indexOfFirst { u == it.cutoffFrequency } ?: -1
                    // A null list or an unmatched frequency returns at once, so isSaving is not
                    // raised and no save is launched.
                    if (value == null || index < 0) return Unit

                    // Maps the 0..1 position to a gain between -360 and 360
                    val r = equalizer.EqualizerBand.copyWithGain(
                        value.get(index),
                        if (f >= 1f) {
                            equalizer.FrequencyBandGain(360)
                        } else if (f <= 0f) {
                            equalizer.FrequencyBandGain(-360)
                        } else if (f < 0.5f) {
                            // Example: f = 0.25 gives (0.5 - 0.25) * 2 = 0.5 and so gain -180,
                            // while f = 0.75 gives 180. f = 0.5 falls to the next branch and gives
                            // 0. maxOf and minOf clamp the rounded value to ±360.
                            equalizer.FrequencyBandGain(maxOf(mapping.DeviceMapper.roundFloatToInt(-360 * ((0.5f - f) * 2)), -360))
                        } else {
                            equalizer.FrequencyBandGain(minOf(mapping.DeviceMapper.roundFloatToInt(360 * ((f - 0.5f) * 2)), 360))
                        })
                    // Only the copy is changed. If choiceOptions no longer holds the list that was
                    // read, the swap fails and the lookup and mapping rerun on the newer list.
                    val t = value.toMutableList().apply { set(index, r) }
                } while (!receiver.choiceOptions.compareAndSet(value, t))

                // isSaving is raised before the save is launched with flags false, false. The
                // launch is skipped if choiceOptions has become null in the meantime.
                val flow = receiver.isSaving
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, true))

                (receiver.choiceOptions.value)?.let {
                    uq.CoroutineUtils.launch(receiver.viewModelScope, null, null, app.equalizer.EqualizerGainsSaveCoroutine(it, receiver, false, false, null), 3)
                }
            }
            3 -> {
                val deviceId = p1 as String
                val k = p2 as String
                val receiver = this.receiver as app.ui.home.DeviceDetailViewModel

                // deviceUuid is read before branching, so missing device info throws
                // IllegalArgumentException on both paths.
                val deviceUuid = requireNotNull(receiver.deviceInfoState.delegate.getValue()).deviceId.value
                // For id "0x1" nothing is sent to the device here: k is stored in
                // selectedDeviceUuidState and a LanguageAlert is posted to updateUiFlow. Any other
                // id resets the update state first and then applies the setting.
                if (deviceId == "0x1") {
                    do {
                        val value = receiver.selectedDeviceUuidState.getValue()
                    } while (!receiver.selectedDeviceUuidState.compareAndSet(value, k))
                    do {
                        val value = receiver.updateUiFlow.getValue()
                        val t = devicesettings.DeviceSettingsEvent.LanguageAlert(deviceUuid, k)
                    } while (!receiver.updateUiFlow.compareAndSet(value, t))
                } else {
                    receiver.resetUpdateState()
                    receiver.deviceCommandSender.applySetting(app.devicetype.DeviceId(deviceUuid), deviceId, k)
                }
            }
            4 -> {
                val resetToDefault = p1 as Boolean
                val hintRecommended = p2 as Boolean
                val flow = (receiver as app.ui.home.DeviceDetailViewModel).updateStatusState

                do {
                    val value = flow.value
                    // Outcomes by resetToDefault and hintRecommended: false and true gives the
                    // combined popup, false and false gives DEVICE_UNENCRYPTED_INFO, true and true
                    // gives LIMITED_SUPPORT_INFO, and true and false clears the popup to null.
                    val t = if (!resetToDefault && hintRecommended) {
                        InfoPopupState.DEVICE_UNENCRYPTED_AND_LIMITED_SUPPORT_INFO
                    } else if (!resetToDefault) {
                        InfoPopupState.DEVICE_UNENCRYPTED_INFO
                    } else if (hintRecommended) {
                        InfoPopupState.LIMITED_SUPPORT_INFO
                    } else {
                        null
                    }
                } while (!flow.compareAndSet(value, t))
            }
            5 -> {
                val howThin = p1 as ir.Gain
                val idx = (p2 as Number).toInt()
                val receiver = this.receiver as app.bridge.AbsentFlagReader

                // The flag is true only when idx is not optional and the element at idx is
                // nullable. It is both stored on the receiver and returned.
                val flag = if (!howThin.isOptional(idx)) {
                    val wglId = howThin.elementAt(idx)
                    if (wglId.isNullable()) true else false
                } else false
                receiver.flag = flag
                return flag
            }
            6 -> {
                val old = p1 as t1.StateValue
                val s = p2 as t1.StateValue
                val receiver = this.receiver as w.AttachableView

                // While the view is detached, a change of state has no effect.
                if (receiver.isAttached()) {
                    val active = (s as t1.BooleanState).isActive()
                    // Only react when the active state actually changed
                    if (active != (old as t1.BooleanState).isActive()) {
                        receiver.onActiveChange?.invoke(active)

                        if (active) {
                            uq.CoroutineUtils.launch(receiver.getCoroutineScope(), null, null, app.coroutines2.MultiTaskCoroutine(receiver, null, 21), 3)
                            // The ActionLambda may fill ref during observe, and ref is read right
                            // after. A null element skips pinning and stores null.
                            val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()

                            n2.NodeHelpers.observe(
                                receiver,
                                app.ui.actions.ActionLambda(12, ref, receiver))

                            val pinnedItem = ref.element as app.lazylist.PinnedItem?
                            pinnedItem?.pin()
                            receiver.pinnedItem = pinnedItem

                            val coordinates = receiver.coordinates
                            // The observer gets coordinates only when they exist and are valid.
                            // Deactivation sends null instead.
                            if (coordinates != null && coordinates.isValid()) {
                                receiver.findObserver()?.update(receiver.coordinates)
                            }
                        } else {
                            receiver.pinnedItem?.release()
                            receiver.pinnedItem = null
                            receiver.findObserver()?.update(null)
                        }

                        // The owner is invalidated after either transition, once the pin and
                        // observer updates are done.
                        n2.NodeHelpers.requireOwner(receiver).invalidate()

                        val interactionSource = receiver.interactionSource
                        if (interactionSource != null) {
                            // Any earlier interaction is closed with an InactiveInteraction before
                            // a new ActiveInteraction is emitted and remembered, so at most one is
                            // tracked. Deactivation only closes the current one.
                            if (active) {
                                val previous = receiver.currentInteraction
                                if (previous != null) {
                                    receiver.emit(interactionSource, c0.InactiveInteraction(previous))
                                    receiver.currentInteraction = null
                                }
                                val interaction = c0.ActiveInteraction()
                                receiver.emit(interactionSource, interaction)
                                receiver.currentInteraction = interaction
                            } else {
                                val previous = receiver.currentInteraction
                                if (previous != null) {
                                    receiver.emit(interactionSource, c0.InactiveInteraction(previous))
                                    receiver.currentInteraction = null
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Same flow as branch 3 for the settings view model. "0x1" updates languageFlow
                // and posts a LanguageAlert to deviceSettingsState. Other ids reset the load state
                // and send the setting through deviceCommands.
                val deviceId = p1 as String
                val k = p2 as String
                val receiver = this.receiver as app.screens.SettingsViewModel

                val deviceUuid = requireNotNull(receiver.deviceInfoState.delegate.getValue()).getDeviceId().value
                if (deviceId == "0x1") {
                    do {
                        val value = receiver.languageFlow.getValue()
                    } while (!receiver.languageFlow.compareAndSet(value, k))
                    do {
                        val value = receiver.deviceSettingsState.getValue()
                        val t = devicesettings.DeviceSettingsEvent.LanguageAlert(deviceUuid, k)
                    } while (!receiver.deviceSettingsState.compareAndSet(value, t))
                } else {
                    receiver.resetLoadState()
                    receiver.deviceCommands.applySetting(app.devicetype.DeviceId(deviceUuid), deviceId, k)
                }
            }
        }
        // Reached by every branch that does not return early, including branch 2 when a band
        // matched.
        return Unit
    }
}
