/*
 * Packs many small callbacks into one class. invoke casts target and argument to the types its
 * kind expects and runs the matching branch. Kinds 0 to 18 each have a branch, and any other value
 * falls through to the ActionSettingItem branch. Most branches return Unit or the wrapped
 * callback's result; kinds 7 and 8 return lists of records and kind 13 returns an Int. A kind
 * paired with the wrong target or argument types fails only when invoked, not at construction.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.cloud.iot.data.ComponentVersion
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoStateEntity
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateType
import com.jalbebex.miriza.cloud.iot.data.DeviceSpecificInfo
import com.jalbebex.miriza.cloud.iot.data.DeviceType
import com.jalbebex.miriza.cloud.iot.data.FormFactorType
import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Interaction
import com.jalbebex.miriza.ui.shared.settings.EnableStatus
import androidx.navigation.NavHostController
import flows.FlowTask
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l2.d1_2
import device.mapper.DeviceInfoMapper
import n2.f_2
import n2.k0_2
import o2.d2_2
import o2.p1_2
import options.OptionItem
import app.navigation4.AppLicenseAgreementScreen
import app.navigation4.WelcomeLoginScreen
import selection.SelectionItem
import settings.ActionSettingClick
import settings.ActionSettingItem
import settings.CheckedSwitchClick
import settings.DisabledSettingClick
import settings.LinkSettingClick
import settings.LinkSettingItem
import settings.NavigationSettingClick
import settings.NavigationSettingItem
import settings.StatusSettingItem
import settings.SwitchSettingItem
import settings.UncheckedSwitchClick
import t1.u_2
import tasks.ActionTask
import w.b0_2
import w.l_2
import welcome.WelcomeViewModel
import wq.i_2
import wq.q_2
import app.multi.f0_2
import app.multi.n0_2
import app.sync2.h_2
import app.sync2.z_2

/**
 * Invokable action whose behaviour is selected by [kind]; [target] and [argument] hold the captured values.
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any {

    /**
     * Takes the same three values in a different order, with target typed as a no-argument
     * callback; kinds 0, 4 and 5 cast target to exactly that type.
     */
    constructor(argument: Any?, target: () -> Unit, kind: Int) : this(kind, target, argument)

    // The mapper is not needed for building the update events.
    constructor(mapper: DeviceInfoMapper, info: DeviceInfo, type: DeviceInfoUpdateType) : this(7, info, type)

    /**
     * Casts to generic types are checked only against the raw class. A callback with the wrong
     * parameter type therefore fails when it is called, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        // The flag is set to false before the action runs, so the action reads false, and any
        // value the action writes to the same state afterwards is kept.
        0 -> {
            val action = target as () -> Unit
            (argument as MutableState<Boolean>).value = false
            action()
        }
        1 -> {
            (target as (Interaction) -> Unit)(argument as Interaction)
        }
        // Hands argument to h on the target and returns whatever h returns.
        2 -> {
            (target as i_2<Any?>).h(argument)
        }
        3 -> {
            val holder = target as n6.i_2
            val flow = argument as q_2<*>
            (holder.s as CoroutineScope).launch(block = FlowTask(flow, null, 19))
            // Unit is returned explicitly so that invoke yields Unit rather than the launched Job.
            Unit
        }
        4 -> {
            val scope = argument as CoroutineScope
            val action = target as () -> Unit
            // The action runs inside the launched coroutine, so invoke does not wait for it to
            // finish.
            scope.launch(block = ActionTask(action, null, 1))
            Unit
        }
        5 -> {
            val controller = argument as NavHostController
            val action = target as () -> Unit
            // c is called on the controller before the action, so the action only starts after
            // that call returns.
            controller.c()
            action()
        }
        6 -> {
            val item = target as SwitchSettingItem
            val onEvent = argument as (Any) -> Unit
            // The event reflects the checked value the item holds at invoke time: true sends
            // CheckedSwitchClick(id) and false sends UncheckedSwitchClick(id).
            val checked = item.checked
            val id = item.id
            when (checked) {
                true -> onEvent(CheckedSwitchClick(id))
                false -> onEvent(UncheckedSwitchClick(id))
            }
        }
        // Builds one update record per earbud, left then right. It then appends whatever
        // DeviceInfoMapper.updateEvents produces for the whole device.
        7 -> {
            val info = target as DeviceInfo
            val type = argument as DeviceInfoUpdateType

            // left
            val leftGenesGuid = info.componentsInfo.leftEarbudInfo?.hardwareId?.genesGuid?.value.orEmpty()
            // componentStates receives the side being built first and the opposite earbud second;
            // the right-side call below swaps the two.
            val leftComponents = DeviceInfoMapper.componentStates(
                info.isOnline,
                info.componentsInfo.leftEarbudInfo,
                info.componentsInfo.rightEarbudInfo,
                info.componentsInfo.renbeVex
            )
            // A missing left earbud still yields a record: the guid falls back through orEmpty,
            // and specificInfo receives a null hardwareId.
            val leftData = DeviceInfoMapper.updateEventData(
                info,
                type,
                leftGenesGuid,
                leftComponents,
                DeviceInfoMapper.specificInfo(
                    info,
                    info.componentsInfo.leftEarbudInfo?.hardwareId,
                    info.extendedDeviceInfo.firmwareVersion,
                    FormFactorType.LEFT
                )
            )

            // right
            val rightGenesGuid = info.componentsInfo.rightEarbudInfo?.hardwareId?.genesGuid?.value.orEmpty()
            val rightComponents = DeviceInfoMapper.componentStates(
                info.isOnline,
                info.componentsInfo.rightEarbudInfo,
                info.componentsInfo.leftEarbudInfo,
                info.componentsInfo.renbeVex
            )
            // Same steps as the left side, with the earbud arguments mirrored and
            // FormFactorType.RIGHT.
            val rightData = DeviceInfoMapper.updateEventData(
                info,
                type,
                rightGenesGuid,
                rightComponents,
                DeviceInfoMapper.specificInfo(
                    info,
                    info.componentsInfo.rightEarbudInfo?.hardwareId,
                    info.extendedDeviceInfo.firmwareVersion,
                    FormFactorType.RIGHT
                )
            )

            // The result always holds the left record, then the right record, then the
            // device-level events, so it has at least two entries.
            listOf(leftData, rightData) + DeviceInfoMapper.updateEvents(info, type)
        }
        8 -> {
            val mapper = target as DeviceInfoMapper
            val info = argument as DeviceInfo

            // Returns exactly two entities: the one stateEntity builds for the device, followed by
            // one describing the charge stand.
            val entity = DeviceInfoMapper.stateEntity(mapper, info)
            val chargeStand = info.componentsInfo.chargeStand
            val genesGuid = info.componentsInfo.chargeStand?.genesGuid?.value.orEmpty()
            val pid = chargeStand?.pid?.stringValue.orEmpty()
            // Each stand string falls back through orEmpty when the stand or a nested value is
            // null, so a device without a stand still yields the second entity.
            val name = chargeStand?.hardwareProduct?.name.orEmpty()
            val manufacturer = chargeStand?.hardwareProduct?.manufacturer.orEmpty()

            val stand = info.componentsInfo.chargeStand
            // Only the first and last ComponentVersion slots are filled, from the firmware's main
            // and build versions, and the four middle ones are left blank. The colour falls back
            // to DeviceColor.DEFAULT.
            val specificInfo = DeviceSpecificInfo(
                DeviceType.HEADSET.type,
                stand?.hardwareId?.tattooBuildCode?.asString().orEmpty(),
                softwareVersion = ComponentVersion(
                    stand?.firmware?.mainVersion()?.toString().orEmpty(),
                    "",
                    "",
                    "",
                    "",
                    stand?.firmware?.buildVersion()?.toString().orEmpty()
                ),
                genesGuid = stand?.genesGuid?.value.orEmpty(),
                serial = stand?.hardwareId?.tattooSerialNumber?.asString().orEmpty(),
                hwid = stand?.pid?.stringValue.orEmpty(),
                connectionType = "",
                formFactor = FormFactorType.STAND.value,
                deviceColor = DeviceInfoMapper.colorName(stand?.deviceColor ?: DeviceColor.DEFAULT)
            )

            val capabilities = DeviceInfoMapper.capabilities(info)
            // updateAvailable becomes false when the stand or its updateData is missing, whereas
            // availableVersion and firmwareVersion stay null in that case.
            val updateAvailable = chargeStand?.updateData?.updateAvailable ?: false
            val availableVersion = chargeStand?.updateData?.availableSoftware?.version?.asString()
            val firmwareVersion = chargeStand?.firmware?.displayVersion()

            listOf(
                entity,
                DeviceInfoStateEntity(
                    null,
                    paired = null,
                    firmwareVersion = firmwareVersion,
                    deviceId = genesGuid,
                    components = emptyList(),
                    hardwareId = pid,
                    updateAvailable = updateAvailable,
                    availableVersion = availableVersion,
                    name = name,
                    manufacturer = manufacturer,
                    picture = "",
                    specific = specificInfo,
                    capabilities = capabilities
                )
            )
        }
        // Kinds 9 and 10 only forward the item to its typed callback.
        9 -> {
            (target as (SelectionItem) -> Unit)(argument as SelectionItem)
        }
        10 -> {
            (target as (OptionItem) -> Unit)(argument as OptionItem)
        }
        11 -> {
            val node = target as l_2
            val drawScope = argument as k0_2
            // The outline is recomputed from the draw scope's p.e() value and layout direction,
            // with the scope itself as the third argument, and is cached in node.v.
            node.v = node.q.createOutline(drawScope.p.e(), drawScope.layoutDirection, drawScope)
            Unit
        }
        // The computed value leaves only through the ObjectRef element, which the holder of that
        // ref can read afterwards; invoke itself returns Unit.
        12 -> {
            (target as Ref.ObjectRef<Any?>).element = f_2.i(argument as b0_2, d1_2.a)
            Unit
        }
        13 -> {
            val node = target as f0_2
            val ref = argument as Ref.IntRef
            // s.b() runs on every call, before the factor is chosen.
            node.s.b()
            // && short-circuits, so f_2.i is never called on a detached node, and a detached node
            // always gets factor 2.
            val factor = if (node.isAttached && (f_2.i(node, p1_2.t) as d2_2).b()) 1 else 2
            // Returns the scaled current value and flips its sign for the next call.
            val current = ref.element
            ref.element = current * -1
            // Example: with ref 5 and factor 2, the call returns 10 and leaves -5. A second call
            // with factor 2 then returns -10 and restores 5.
            factor * current
        }
        14 -> {
            val state = target as z_2
            val owner = argument as n0_2
            // Nothing happens while state.f is true; otherwise u_2.r0 runs only for an attached
            // node.
            if (!state.f) {
                val node = owner.A
                if (node.isAttached) {
                    u_2.r0(node.u)
                }
            }
            Unit
        }
        15 -> {
            val onEvent = target as (Any) -> Unit
            val status = (argument as StatusSettingItem).status
            // Precondition: the item's status must be EnableStatus.Disabled, because this cast
            // throws ClassCastException for any other status.
            val reason = (status as EnableStatus.Disabled).reason
            onEvent(DisabledSettingClick(reason))
        }
        16 -> {
            val viewModel = target as WelcomeViewModel
            val permissionsState = argument as r9.a
            // With continue disabled, the branch does nothing and leaves continuePressed
            // untouched.
            if (viewModel.continueEnabled.value) {
                // continuePressed is set before either path, so it is already true when navigation
                // or the h_2 task starts.
                viewModel.continuePressed = true
                if (viewModel.accountState.loginRequired.value) {
                    val navigator = viewModel.navigator
                    // The route objects are loaded before navigating.
                    WelcomeLoginScreen
                    AppLicenseAgreementScreen
                    navigator.navigate("welcomeLogin", "appLicenseAgreement", true)
                } else {
                    // Without a login requirement, h_2 runs in viewModelScope with the permissions
                    // state, so the work is cancelled together with the view model's scope.
                    viewModel.viewModelScope.launch(block = h_2(viewModel, permissionsState, null, 2))
                }
            }
            Unit
        }
        17 -> {
            val item = target as LinkSettingItem
            val onEvent = argument as (Any) -> Unit
            // A disabled item reports its reason instead of the link click. Any status other than
            // Enabled or Disabled throws NoWhenBranchMatchedException.
            when (val status = item.status) {
                is EnableStatus.Disabled -> onEvent(DisabledSettingClick(status.reason))
                is EnableStatus.Enabled -> onEvent(LinkSettingClick(item.id))
                else -> throw NoWhenBranchMatchedException()
            }
        }
        18 -> {
            val item = target as NavigationSettingItem
            val onEvent = argument as (Any) -> Unit
            // Same rule as the link branch, but an enabled item emits NavigationSettingClick with
            // its id.
            when (val status = item.status) {
                is EnableStatus.Disabled -> onEvent(DisabledSettingClick(status.reason))
                is EnableStatus.Enabled -> onEvent(NavigationSettingClick(item.id))
                else -> throw NoWhenBranchMatchedException()
            }
        }
        else -> {
            val item = target as ActionSettingItem
            val onEvent = argument as (Any) -> Unit
            // An enabled item sends the ActionSettingClick object itself, which carries no id,
            // unlike the link and navigation branches.
            when (val status = item.status) {
                is EnableStatus.Disabled -> onEvent(DisabledSettingClick(status.reason))
                is EnableStatus.Enabled -> onEvent(ActionSettingClick)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
