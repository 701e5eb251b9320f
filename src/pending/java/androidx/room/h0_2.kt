/*
 * Runs one of many parameterless UI actions, picking it by actionIndex and casting the stored
 * receiver to the view model that action belongs to. A branch does one of three things: calls a
 * navigator, starts a coroutine in a view-model or dispatcher scope, or overwrites a flow value.
 * The flow writes read the value and then retry compareAndSet until the swap succeeds, so the new
 * value lands even if another writer changes the flow between the read and the write. A receiver
 * whose type does not match the branch for actionIndex fails with ClassCastException.
 */
package androidx.room

import app.coroutines.CoroutineTask
import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function0
import com.jalbebex.miriza.R
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.findmydevice.api.model.ToneLightState
import com.jalbebex.miriza.ui.screens.custombutton.OptionState

/**
 * actionIndex is fixed at construction and decides which branch invoke runs. The other constructor
 * values go to the base class in the order arity, flags, owner, receiver, name, signature, which
 * differs from this constructor's own parameter order.
 */
class h0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionIndex: Int
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), Function0 {
    /**
     * Any index outside 0 to 27 lands in the final branch, so an unexpected index opens the user
     * guides screen rather than failing.
     */
    override fun invoke() {
        when (actionIndex) {
            0 -> m0_2.`_access$onClosed`(receiver as m0_2)
            1 -> {
                val receiver = this.receiver as app.ui.screens.WelcomeViewModel
                // Launched in viewModelScope, so the coroutine stops when the view model is
                // cleared.
                uq.CoroutineUtils.launch(receiver.viewModelScope, null, null, k0_2(receiver, null), 3)
            }
            2 -> {
                val receiver = this.receiver as app.ui.screens.WelcomeViewModel
                uq.CoroutineUtils.launch(receiver.viewModelScope, null, null, app.ui.screens.SettingsModule(receiver, null, 2), 3)
            }
            3 -> (receiver as app.custombutton.CustomButtonViewModel).navigator.back()
            4 -> {
                val receiver = this.receiver as app.custombutton.CustomButtonViewModel
                // The device action is sent only while the option is still UNSELECTED, and in any
                // other state the call does nothing. It runs in the dispatcher's scope, not the
                // view model's.
                if (receiver.optionState.delegate.getValue() == OptionState.UNSELECTED) {
                    val dispatcher = receiver.dispatcher
                    val deviceId = app.devicetype.DeviceId(receiver.deviceUuid)
                    uq.CoroutineUtils.launch(dispatcher.scope, null, null, app.device.DeviceActionCoroutine(dispatcher, deviceId, 5, null), 3)
                }
            }
            5 -> {
                val flow = (receiver as app.custombutton.CustomButtonViewModel).isLoading
                // The old value is ignored. Retrying until compareAndSet succeeds makes sure
                // isLoading ends up false even with concurrent writers.
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, false))
            }
            6 -> (receiver as d.y_2).e()
            7 -> (receiver as d.y_2).e()
            8 -> {
                // Indexes 8 and 12 set customSupported to true and false. Indexes 10 and 15 do the
                // same for isBusy.
                val flow = (receiver as app.equalizer.EqualizerViewModel).customSupported
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, true))
            }
            9 -> (receiver as app.equalizer.EqualizerViewModel).navigator.back()
            10 -> {
                val flow = (receiver as app.equalizer.EqualizerViewModel).isBusy
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, true))
            }
            11 -> {
                // Replaces any custom configuration with the NoCustomConfiguration object.
                val flow = (receiver as app.equalizer.EqualizerViewModel).customConfigurationData
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, app.equalizer.NoCustomConfiguration))
            }
            12 -> {
                val flow = (receiver as app.equalizer.EqualizerViewModel).customSupported
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, false))
            }
            13 -> {
                val receiver = this.receiver as app.equalizer.EqualizerViewModel
                (receiver.choiceOptions.value)?.let {
                    uq.CoroutineUtils.launch(receiver.viewModelScope, null, null, app.equalizer.EqualizerGainsSaveCoroutine(it, receiver, true, true, null), 3)
                }
                val flow = receiver.isSaving
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, false))
            }
            14 -> {
                val receiver = this.receiver as app.equalizer.EqualizerViewModel
                // Each band keeps its other fields but gets gain 0, and the whole list is swapped
                // in one compareAndSet. A null list stays null, so the save below is skipped.
                do {
                    val value = receiver.choiceOptions.value
                    val r = value?.map { equalizer.EqualizerBand.copyWithGain(it, equalizer.FrequencyBandGain(0)) }
                } while (!receiver.choiceOptions.compareAndSet(value, r))
                (receiver.choiceOptions.value)?.let {
                    // Saves with the flag pair true, false, whereas index 13 passes true, true.
                    uq.CoroutineUtils.launch(receiver.viewModelScope, null, null, app.equalizer.EqualizerGainsSaveCoroutine(it, receiver, true, false, null), 3)
                }
                val flow = receiver.isSaving
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, false))
            }
            15 -> {
                val flow = (receiver as app.equalizer.EqualizerViewModel).isBusy
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, false))
            }
            16 -> {
                val receiver = this.receiver as devicesettings.FindMyDeviceViewModel
                // When cardState is PLAYING, onDeviceSelected is called with the selected device
                // before deviceGuid is cleared. requireNotNull throws IllegalArgumentException if
                // no device is selected at that point.
                if (receiver.cardState.getValue() == ToneLightState.PLAYING) {
                    receiver.onDeviceSelected(
                        requireNotNull(receiver.selectedDevice.delegate.getValue())
                    )
                }
                val flow = receiver.deviceGuid
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, null))
            }
            17 -> {
                val flow = (receiver as devicesettings.FindMyDeviceViewModel).busy
                // A single direct write of true, in place of the compareAndSet loop used
                // elsewhere.
                flow.value = true
            }
            18 -> {
                val receiver = this.receiver as app.viewmodel.SettingsViewModel
                uq.CoroutineUtils.launch(receiver.viewModelScope, null, null, app.viewmodel.LoadSettingsCoroutine(receiver, null, 1), 3)
            }
            19 -> {
                val receiver = this.receiver as app.support2.ScreenArgsViewModel
                val route = app.navigation4.ScreenArgsRoute.route
                val screenName = receiver.analyticsScreenName
                val originRouteId = receiver.originRouteId
                // A missing screen name falls back to UNDEFINED, and a missing origin route falls
                // back to this screen's own route, so both arguments are present.
                val arguments = app.navigation4.Routes.screenArguments(screenName ?: AnalyticsScreenName.UNDEFINED, originRouteId ?: route, null, null)
                receiver.navigator.navigate(app.navigation4.Routes.withArguments(route, arguments))
            }
            20 -> {
                val flow = (receiver as app.support2.HeadsetStatusViewModel).sheetExpandedState
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, false))
            }
            21 -> {
                val receiver = this.receiver as app.support2.SupportViewModel
                uq.CoroutineUtils.launch(receiver.viewModelScope, null, null, CoroutineTask(receiver, null, 22), 3)
            }
            // Empties the stored items of the device info cache. The cast throws
            // ClassCastException if the provider's delegate is of another type.
            22 -> ((receiver as app.support2.SupportViewModel).deviceInfoProvider.delegate as format.DeviceInfoCache).store.items.clear()
            23 -> {
                val receiver = this.receiver as app.fittest.FitTestViewModel
                receiver.onDeviceSelected(receiver.deviceState.delegate.getValue())
            }
            24 -> (receiver as app.fittest.FitTestViewModel).startFitTest()
            25 -> {
                val receiver = this.receiver as app.fittest.FitTestViewModel
                uq.CoroutineUtils.launch(receiver.viewModelScope, null, null, app.fittest.FitTestInitJob(receiver, null, 3), 3)
            }
            26 -> {
                val receiver = this.receiver as app.devicesettings.DeviceSettingsViewModel
                // Opens the web route with the support URL read from string resources through
                // resourceProvider.
                receiver.navigator.navigate(app.navigation4.Routes.withArguments(app.navigation4.WebRoute.route, app.navigation4.Routes.urlArguments(receiver.resourceProvider.getString(R.string.poly_product_support_url))))
            }
            27 -> (receiver as app.devicesettings.DeviceSettingsViewModel).navigator.back()
            else -> {
                val navigator = (receiver as app.ui.home.DeviceDetailViewModel).navigator
                val userGuidesRoute = app.navigation4.UserGuidesRoute
                navigator.navigate("userGuides")
            }
        }
    }
}
