/*
 * Holds the bodies of several suspend lambdas in one class, with caseIndex choosing which body
 * runs. Each body is a two-step state machine over label. Step 0 does the setup, sets label to 1
 * and starts one suspending call. If that call suspends, the later resume re-enters invokeSuspend
 * at step 1, which unwraps the result and finishes. Callers get a fresh instance through create or
 * invoke, and that instance binds the lambda's first argument to receiver for some cases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.sync2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.animation.AnimationSpecs
import app.bluetooth.permission.BluetoothPermissionViewModel
import app.datastore.EditCallbackAdapter
import app.device.flow.PrefsRepository
import app.events.LifecycleEventRelay
import app.flows.FlowSources
import app.gestures.BackgroundTask
import app.gestures.ScrollActions
import app.navigation4.BluetoothPermissionRationaleDialog
import app.navigation4.EssentialBluetoothPermissionRequestDialog
import app.permissions.PermissionLauncher
import app.playback.FindMyDeviceController
import app.preferences.PreferenceKeys
import app.providers.ValueProvider
import app.screens.CategoryMappingData
import app.screens.SettingsViewModel
import app.screens.SettingsViewModelTask
import androidx.compose.foundation.pager.PagerState
import device.model.DeviceLocation
import device.model.GeoLocation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Several suspend lambdas merged into one class; [caseIndex] selects the body that runs. */
class SuspendTask(@JvmField var receiver: Any?, @JvmField val captured: Any?, completion: Continuation<Any?>?, @JvmField val caseIndex: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Step of the running body: 0 on first entry and 1 after the suspending call has been started.
     * Any other value throws.
     */
    @JvmField var label: Int = 0

    /**
     * Leaves receiver null, so create must fill it in for the cases that read their lambda
     * argument.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(null, captured, completion, caseIndex)

    /**
     * For cases 0, 3, 4, 6, 8 and 10, p1 becomes the new instance's receiver. The other cases
     * ignore p1 and copy the receiver given at construction, so their input must be set before
     * create runs.
     */
    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        when (caseIndex) {
            0, 3, 4, 6, 8, 10 -> { val t = SuspendTask(captured, p2 as Continuation<Any?>, caseIndex); t.receiver = p1; return t }
            else -> return SuspendTask(receiver, captured, p2 as Continuation<Any?>, caseIndex)
        }
    }
    /**
     * Every call builds a new instance with label 0, so one SuspendTask can be invoked many times
     * without sharing step state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))

    /**
     * Failures from the suspending call surface at step 1 through result.getOrThrow, so they
     * propagate out of the body unchanged.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val action = captured as ClickAction?
                when (label) {
                    // Observes the flow built from the action with code 18 and collects it into a
                    // collector built from the action and the scope.
                    0 -> { result.getOrThrow(); val scope = receiver as CoroutineScope?; val source = FlowSources.observe(ValueProvider(action, 18)); val collector = androidx.room.n_2(27, action, scope); label = 1; val f = suspend { source.collect(collector) }.startCoroutineUninterceptedOrReturn(this); if (f == COROUTINE_SUSPENDED) return f }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    // Pushes the captured lifecycle event into the relay's events flow. emit may
                    // suspend until the flow accepts it.
                    0 -> { result.getOrThrow(); val events = (receiver as LifecycleEventRelay).events; val event = captured as androidx.lifecycle.Lifecycle.Event; label = 1; val e = suspend { events.emit(event) }.startCoroutineUninterceptedOrReturn(this); if (e == COROUTINE_SUSPENDED) return e }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val permission = captured as PermissionLauncher
                val vm = receiver as BluetoothPermissionViewModel
                val nav = vm.navigator
                val shouldShow: Any?
                when (label) {
                    // Reads the enable-Bluetooth dialog flag with a default of false and waits
                    // only for its first value.
                    0 -> { result.getOrThrow(); val flag = vm.appSettingRepository.store.getValue(PreferenceKeys.shouldShowEnableBtDialogKey, false); label = 1; shouldShow = suspend { flag.first() }.startCoroutineUninterceptedOrReturn(this); if (shouldShow == COROUTINE_SUSPENDED) return shouldShow }
                    1 -> { shouldShow = result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Chooses one of three outcomes. A true flag opens the essential request dialog.
                // With a false flag, an empty launcher opens the rationale dialog, and a non-empty
                // launcher is reloaded.
                if (shouldShow as Boolean) nav.navigate(EssentialBluetoothPermissionRequestDialog.instance.now()) else { if (permission.isEmpty()) nav.navigate(BluetoothPermissionRationaleDialog.instance.now()) else permission.reload() }
                return Unit
            }
            3 -> {
                when (label) {
                    // Collects the channel flow into the producer scope, so its values go to that
                    // scope's channel.
                    0 -> { result.getOrThrow(); val scope = receiver as ProducerScope<Any?>; val channelFlow = captured as ChannelFlow<Any?>; label = 1; val q = suspend { channelFlow.collectTo(scope) }.startCoroutineUninterceptedOrReturn(this); if (q == COROUTINE_SUSPENDED) return q }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (label) {
                    // Hands the operator's flow collection to the bound collector.
                    0 -> { result.getOrThrow(); val flowCollector = receiver as FlowCollector<Any?>; val operator = captured as ChannelFlowOperator<Any?, Any?>; label = 1; val p8 = suspend { operator.flowCollect(flowCollector) }.startCoroutineUninterceptedOrReturn(this); if (p8 == COROUTINE_SUSPENDED) return p8 }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (label) {
                    // Both the flow and the collector come from construction, because create does
                    // not rebind receiver for this case.
                    0 -> { result.getOrThrow(); val flow = receiver as Flow<Any?>; val collector = captured as FlowCollector<Any?>; label = 1; val d = suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this); if (d == COROUTINE_SUSPENDED) return d }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    // Emits the single bound value into the captured collector.
                    0 -> { result.getOrThrow(); val value = receiver; val collector = captured as FlowCollector<Any?>; label = 1; val e = suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(this); if (e == COROUTINE_SUSPENDED) return e }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                val repo = receiver as PrefsRepository
                val flag = repo.threadFlag
                var edited: Any? = null
                when (label) {
                    0 -> {
                        // The flag blocks nested edits: if it already holds true, the call throws
                        // before editing; otherwise it is set to true for the whole edit. On
                        // resumption, execution enters at step 1, so this check does not run
                        // again.
                        result.getOrThrow(); val cur = flag.get(); if (kotlin.jvm.internal.Intrinsics.areEqual(cur, kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true))) throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "); flag.set(java.lang.Boolean.TRUE)
                        // Wraps the captured callback as the edit transform. Any throw here clears
                        // the flag before rethrowing, so later edits are not blocked.
                        try { val store = repo.dataStore; val transform = EditCallbackAdapter(captured as Function1<*, *>?, null); label = 1; edited = suspend { store.edit(transform as suspend (MutablePreferences) -> Unit) }.startCoroutineUninterceptedOrReturn(this); if (edited == COROUTINE_SUSPENDED) return edited } catch (e: Throwable) { flag.set(false); throw e }
                    }
                    // A failed edit also clears the flag before its error propagates.
                    1 -> { try { edited = result.getOrThrow() } catch (e: Throwable) { flag.set(false); throw e } }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If the edit result is not a Preferences, the cast failure clears the flag in the
                // same way.
                val preferences = try { edited as Preferences } catch (e: Throwable) { flag.set(false); throw e }
                // The flag is cleared on success too, and the edited Preferences become this
                // body's result.
                flag.set(false)
                return preferences
            }
            8 -> {
                when (label) {
                    // Builds one DeviceLocation per id in the current device state, all sharing
                    // the same GeoLocation. For example, ids a and b give two entries. The list is
                    // then saved by running BackgroundTask with code 13 on the store's dispatcher.
                    // receiver is cleared once read.
                    0 -> { result.getOrThrow(); val loc = receiver as GeoLocation; val ctrl = captured as FindMyDeviceController; receiver = null; label = 1; val ids = ctrl.deviceStateFlow.value as Iterable<String>; val list = ArrayList<DeviceLocation>(ids.collectionSizeOrDefault(10)); for (it in ids) { list.add(DeviceLocation(it, loc)) }; val store = ctrl.deviceLocationStore; val dispatcher = store.dispatcher; val r = suspend { withContext(dispatcher, BackgroundTask(store, list, null, 13) as suspend CoroutineScope.() -> Unit) }.startCoroutineUninterceptedOrReturn(this); if (r == COROUTINE_SUSPENDED) return r }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                when (label) {
                    // Does nothing if the index is null, if the item is not among the pager's
                    // laid-out items, or if its size is 0 or less. Otherwise the pager scrolls
                    // forward by exactly that item's size: an item 300 in size gives a 300 scroll
                    // with the default animation spec.
                    0 -> { result.getOrThrow(); val idx = receiver as Int? ?: return Unit; val pager = captured as PagerState; label = 1; val item = pager.layoutInfo.items.firstOrNull { it.index == idx }; val off = item?.size ?: 0; if (item == null || off <= 0) return Unit; val r = suspend { ScrollActions.animateScrollBy(pager, off, AnimationSpecs.defaultAnimationSpec(0f, 0f, null, 7)) }.startCoroutineUninterceptedOrReturn(this); if (r == COROUTINE_SUSPENDED) return r }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                val vm = captured as SettingsViewModel
                val fetched: List<Any?> = when (label) {
                    // When no device is set, the body skips the fetch and uses an empty list. A
                    // null fetch result also becomes an empty list.
                    0 -> { result.getOrThrow(); val cmd = receiver as CategoryMappingData; when (val di = cmd.device) { null -> emptyList(); else -> { val orch = vm.settingsFetcher; receiver = null; label = 1; val r = suspend { orch.fetch(cmd.deviceSettings, cmd.preselectedLanguage, di, cmd.isNetworkConnected, cmd.expandedCategoryIds, cmd.settingsPolicy) }.startCoroutineUninterceptedOrReturn(this); if (r == COROUTINE_SUSPENDED) return r; (r as List<Any?>?) ?: emptyList() } } }
                    1 -> { (result.getOrThrow() as List<Any?>?) ?: emptyList() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val mf = vm.categoriesFlow
                // Replaces the categories with the fetched list whatever the current value is,
                // retrying until compareAndSet succeeds.
                while (true) { val cur = mf.value; if (mf.compareAndSet(cur, fetched)) break }
                // The software-update expansion task is launched once, and then the flag is
                // cleared so later loads do not launch it again.
                if (vm.shouldExpandSoftwareUpdate) {
                    vm.viewModelScope.launch(block = SettingsViewModelTask(vm, null, 0) as suspend CoroutineScope.() -> Unit)
                    vm.shouldExpandSoftwareUpdate = false
                }
                return Unit
            }
            11 -> {
                val vm = receiver as SettingsViewModel
                when (label) {
                    // Resets the load state first. deviceInfoState must hold a value or the body
                    // throws IllegalArgumentException. The device's DFU devices and the captured
                    // string are then passed to the settings load.
                    0 -> { result.getOrThrow(); vm.resetLoadState(); val di = vm.deviceInfoState.value ?: throw IllegalArgumentException("Required value was null."); val list = vm.deviceStore.getDfuDevicesForDevice(di); val button = captured as String?; label = 1; val r = suspend { vm.updateSettingsLoadingTaskDeviceInfo(di, button, list) }.startCoroutineUninterceptedOrReturn(this); if (r == COROUTINE_SUSPENDED) return r }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val vm = receiver as SettingsViewModel
                when (label) {
                    // Covers every caseIndex above 11. It loads settings for the current device
                    // with no string argument and with the captured DFU list, and throws if
                    // deviceInfoState is null.
                    0 -> { result.getOrThrow(); val di = vm.deviceInfoState.value ?: throw IllegalArgumentException("Required value was null."); val dfu = captured as List<Any?>?; label = 1; val r = suspend { vm.updateSettingsLoadingTaskDeviceInfo(di, null, dfu) }.startCoroutineUninterceptedOrReturn(this); if (r == COROUTINE_SUSPENDED) return r }
                    1 -> { result.getOrThrow() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
