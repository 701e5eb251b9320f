/*
 * Bundles many small callbacks into one function type. Each instance holds three captured values
 * and an integer kind, and invoke casts those values and its single argument to the types that
 * kind expects before running that branch. The branches cover scroll and fling frames, pointer
 * velocity and taps, text-field toolbars, key commands, highlight drawing, undo and redo,
 * back-press and navigation effects, log-line formatting, device-setting reads, writes and
 * replies, merging charge-stand data and battery status into device info, image placeholder
 * states, and setting toggles. A caller must pair each kind with captured values of matching
 * types, or the first cast throws ClassCastException. Several branches write through captured Ref
 * holders or MutableState, so their results persist between calls.
 */
package app.coroutines

import actions.Callback
import actions.TopBarAction
import addressing.Address
import android.content.Context
import android.os.Build
import androidx.lifecycle.x_2
import androidx.compose.animation.core.AnimationScope
import async.Cancellations
import kotlinx.coroutines.Job
import async.Scope
import backdispatch.BackDispatcher
import backhandling.BackCallback
import backhandling.BackGestureCallback
import backhandling.CallbackDisposable
import checks.Checks
import androidx.compose.ui.platform.ClipEntry
import coil.request.NullRequestDataException
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.PolyChargeStand
import com.jalbebex.miriza.model.UpdateData
import com.jalbebex.miriza.model.component.ChargeStandBaseData
import com.jalbebex.miriza.model.component.ComponentAbsentException
import com.jalbebex.miriza.model.component.ComponentBatteryInfo
import com.jalbebex.miriza.model.component.ComponentInfo
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.productinfo.ProductInfo
import com.jalbebex.miriza.ui.shared.settings.EnableStatus.Disabled.DisabledStatusReason
import com.poly.devicesdk.Message
import androidx.compose.runtime.internal.ComposableLambda
import contextmenu.ContextMenu
import contextmenu.MenuComponent
import contextmenu.MenuItem
import contextmenu.MenuKeys
import contextmenu.MenuSeparator
import contextmenu.MenuState
import contextmenu.TextClassificationGroup
import cursor.CursorValues
import app.devicetype.DeviceId
import deviceitems.DeviceItemContent
import devices.DeviceRepository
import devicestatus.DeviceStatus
import androidx.compose.ui.graphics.drawscope.DrawScope
import editcommands.EditCommandBuilder
import editor.EditViewModel
import firmware.FirmwareVersion
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import imagestate.ErrorState
import imagestate.ImageState
import imagestate.LoadingState
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import legacytext.Handle
import legacytext.KeyCommand
import legacytext.KeyCommandTable
import legacytext.KeyInputHandler
import legacytext.LegacyFieldState
import legacytext.ManagerCallback
import legacytext.ManagerMenuTask
import legacytext.TextMenuItem
import listkeys.ContentTypeLambda
import logformat.LogEntry
import logformat.LogFormat
import logging.Logger
import menubuilder.MenuBuilder
import menus.MenuEntries
import menus.MenuScope
import navhost.DisposeAction
import navhost.NavigatorState
import navigation.BackStackEntry
import nodes.NodeLookup
import outcome.Outcome
import outcome.OutcomeFailure
import painting.Painter
import pointer.PointerChange
import pointer.PointerInputNode
import pointer.PointerNode
import pointertracking.PointerTracking
import protocol.SettingReader
import protocol.SettingWriter
import kotlin.jvm.internal.FunctionReference
import runtime.EffectScope
import runtime.LabelLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import saveable.SaveableRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import selection.HandleState
import selection.TextSelectionManager
import session.DeviceSession
import settings.DisabledSettingClicked
import settings.DisabledStatus
import settingsitems.EnabledStatus
import settings.SettingToggled
import settings.ToggleSetting
import settingsdata.SettingResponse
import settingsdata.SettingUpdate
import snapshots.StateList
import app.renbevex.StackVersion
import support.HistoryNode
import support.UpdateResolver
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextPainter
import androidx.compose.ui.text.TextRange
import textclassifier.TextClassifierMenu
import androidx.compose.ui.text.input.CommitTextCommand
import textedit.InputSession
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import textfield.FieldMenuAction
import textfield.FieldMenuCallback
import textfield.FieldSelectionState
import textfield.HandleGeometry
import textfield.LaunchAction
import textfield.MenuClickHandler
import textfield.MenuIconContent
import textfield.PreparedSelection
import textfield.TapDetector
import androidx.compose.ui.text.input.EditProcessor
import textinput.KeyboardAction
import topbar.TopBarConfig
import topbar.TopBarScope
import topbar.TopBarTitle
import touch.TapRegion
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.input.pointer.util.VelocityTracker
import velocityaxis.AxisVelocityTracker
import velocitymath.VelocityMath

/**
 * Shared single-argument function object; [kind] selects the behaviour that [invoke] runs
 * with the three captured values.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind 0 instance that stores the scroller, job and session as first, second and
     * third, the order branch 0 of invoke casts them in.
     */
    constructor(scroller: ReversibleScroller, source: ScrollSource, job: Job, session: ScrollSession) :
        this(scroller, job, session, 0)

    /**
     * Builds a kind 1 instance whose previous-value and velocity holders become first and third,
     * so branch 1 can update both across animation frames.
     */
    constructor(previousValue: Ref.FloatRef, scope: ScrollByScope, velocity: Ref.FloatRef, fling: FlingSource) :
        this(previousValue, scope, velocity, 1)

    /**
     * Merges a charge-stand read result into a device info. first is the repository, second the
     * result (a value or an OutcomeFailure), third the product info, and the argument is the info
     * to update. A null info yields null.
     */
    private fun applyChargeStandData(argument: Any?): Any? {
        val repository = first as DeviceRepository
        val productInfo = third as ProductInfo?
        val info = argument as DeviceInfo?
        var updateData: UpdateData? = null
        // stand stays null unless one of the two build paths below sets it, so a successful read
        // that takes neither path removes the charge stand.
        var stand: PolyChargeStand? = null
        if (info != null) {
            val dependencies = repository.dependencies
            val result = second
            // A ComponentAbsentException removes the charge stand outright. This test runs before
            // the general failure check, which would otherwise leave the old stand in place.
            if (Outcome.exceptionOf(result) is ComponentAbsentException) {
                return info.copy(componentsInfo = info.componentsInfo.copy(chargeStand = null))
            }
            // Any other failure skips the merge, and the info is returned unchanged further down.
            val failed = result is OutcomeFailure
            val baseData = (if (failed) null else result) as ChargeStandBaseData?
            val chargeStand = info.componentsInfo.chargeStand
            if (!failed) {
                // No stand can be built without product info, so even a successful read drops the
                // charge stand here.
                if (productInfo == null) {
                    return info.copy(componentsInfo = info.componentsInfo.copy(chargeStand = null))
                }
                // A successful result must carry base data, so a null here is thrown rather than
                // silently clearing the stand.
                if (baseData == null) {
                    throw IllegalArgumentException("Base data result is successful, charge stand data should be not null")
                }
                // A different hardware GUID is treated as a new stand, built fresh from the base
                // data with no update data carried over. This also covers having no stand yet,
                // since the old GUID is then null.
                if (baseData.hardwareId.genesGuid != chargeStand?.genesGuid) {
                    stand = PolyChargeStand(
                        baseData.hardwareId, baseData.firmwareVersion, baseData.stackVersion,
                        baseData.currentLanguageId, productInfo, baseData.deviceColor, baseData.connected,
                        encrypted = baseData.encrypted,
                    )
                } else if (chargeStand != null) {
                    // When the GUID matches, the existing stand is copied and only the
                    // device-reported fields are replaced, so fields not named in the copy below
                    // keep their values.
                    val firmwareVersion: FirmwareVersion = baseData.firmwareVersion
                    val stackVersion: StackVersion = baseData.stackVersion
                    val currentLanguageId: Int? = baseData.currentLanguageId
                    val deviceColor: DeviceColor = baseData.deviceColor
                    val currentUpdate = chargeStand.updateData
                    // Update data is recomputed only when the stand already knew of available
                    // software. Otherwise updateData stays null and the copy below clears it.
                    if (currentUpdate != null && currentUpdate.availableSoftware != null) {
                        // The resolver gets the freshly reported firmware, stack and language
                        // values, so the pending update is judged against what the device now
                        // reports.
                        updateData = (dependencies.updateResolver as UpdateResolver).resolve(
                            baseData.hardwareId.pid, productInfo, baseData.stackVersion, null,
                            baseData.firmwareVersion, baseData.currentLanguageId, DeviceType.ChargeStand,
                            currentUpdate.availableSoftware,
                        )
                    }
                    stand = chargeStand.copy(
                        firmwareVersion = firmwareVersion,
                        stackVersion = stackVersion,
                        currentLanguageId = currentLanguageId,
                        productInfo = productInfo,
                        deviceColor = deviceColor,
                        connected = baseData.connected,
                        updateData = updateData,
                        encrypted = baseData.encrypted,
                    )
                }
                // Both success paths end here. stand can still be null when the GUIDs matched but
                // no stand existed, and then the stand is removed.
                return info.copy(componentsInfo = info.componentsInfo.copy(chargeStand = stand))
            }
            // Reached only for a failed read whose exception was not ComponentAbsentException.
            return info
        }
        return null
    }

    /**
     * Applies a battery status to one sub-device of a device info, with the captured type choosing
     * the component. A null info yields null. A status for another device, or one with no payload,
     * is logged as a warning and the info is returned as it was.
     */
    private fun applySubDeviceStatus(argument: Any?): Any? {
        val repository = first as DeviceRepository
        val type = second as DeviceType
        val deviceStatus = third as DeviceStatus
        val info = argument as DeviceInfo?
        var renbeVexCopy: PolyRenbeVex? = null
        var componentCopy: ComponentInfo? = null
        // batteryCopy stays null when the component has no battery info, and copying null back
        // keeps it null, so only an existing battery record is updated.
        var batteryCopy: ComponentBatteryInfo? = null
        if (info != null) {
            val logger = repository.dependencies.logger as Logger
            val deviceId = deviceStatus.deviceId
            val payload = deviceStatus.payload
            // Both conditions must hold: the status needs a payload and must name the same device
            // as the info.
            if (payload != null && info.deviceId == deviceId) {
                // Only battery payloads are mapped. Any other payload type falls through to the
                // error log below.
                if (payload is DeviceBatteryStatus) {
                    when (type) {
                        // This branch also marks the component connected, which the earbud
                        // branches below do not do.
                        DeviceType.RenbeVex -> {
                            val componentsInfo = info.componentsInfo
                            val renbeVex = info.componentsInfo.renbeVex
                            if (renbeVex != null) {
                                val battery = renbeVex.battery
                                if (battery != null) {
                                    val status = payload
                                    // Only level, level count and charging are copied from the
                                    // status, so other battery fields keep their old values.
                                    batteryCopy = battery.copy(
                                        level = status.level,
                                        numLevels = status.numLevels,
                                        charging = status.charging,
                                    )
                                }
                                renbeVexCopy = renbeVex.copy(connected = true, battery = batteryCopy)
                            }
                            return info.copy(componentsInfo = componentsInfo.copy(renbeVex = renbeVexCopy))
                        }
                        // Same battery mapping for the left earbud, leaving its other fields and
                        // connection flag untouched.
                        DeviceType.LeftEarbud -> {
                            val componentsInfo = info.componentsInfo
                            val leftEarbudInfo = info.componentsInfo.leftEarbudInfo
                            if (leftEarbudInfo != null) {
                                val batteryInfo = leftEarbudInfo.batteryInfo
                                if (batteryInfo != null) {
                                    val status = payload
                                    batteryCopy = batteryInfo.copy(
                                        level = status.level,
                                        numLevels = status.numLevels,
                                        charging = status.charging,
                                    )
                                }
                                componentCopy = leftEarbudInfo.copy(batteryInfo = batteryCopy)
                            }
                            return info.copy(componentsInfo = componentsInfo.copy(leftEarbudInfo = componentCopy))
                        }
                        // Same battery mapping for the right earbud.
                        DeviceType.RightEarbud -> {
                            val componentsInfo = info.componentsInfo
                            val rightEarbudInfo = info.componentsInfo.rightEarbudInfo
                            if (rightEarbudInfo != null) {
                                val batteryInfo = rightEarbudInfo.batteryInfo
                                if (batteryInfo != null) {
                                    val status = payload
                                    batteryCopy = batteryInfo.copy(
                                        level = status.level,
                                        numLevels = status.numLevels,
                                        charging = status.charging,
                                    )
                                }
                                componentCopy = rightEarbudInfo.copy(batteryInfo = batteryCopy)
                            }
                            return info.copy(componentsInfo = componentsInfo.copy(rightEarbudInfo = componentCopy))
                        }
                        else -> return info
                    }
                }
                // A non-null payload of an unmapped type is logged as an SDK error, and the info
                // is still returned, so the caller's state is kept.
                logger.error(LogScope.USER_SCOPE, LogType.SDK, null, Exception("Couldn't map status: " + payload))
                return info
            }
            // The message reports both checks as booleans. For example, a payload for another
            // device logs "payload is null: false, device id is wrong: true".
            logger.warning(
                LogScope.USER_SCOPE, LogType.APP, "",
                Exception(
                    "Error applying device status to sub device, payload is null: " + (payload == null) +
                        ", device id is wrong: " + (info.deviceId != deviceId)
                ),
            )
            return info
        }
        return null
    }

    /**
     * Adds one lazy-list item per device to the LazyListScope argument. The content-type lambda
     * and the item content capture the same list, so an index resolves to the same device in both.
     * The click callback and the selected state are passed through to every item.
     */
    private fun addDeviceItems(argument: Any?): Any? {
        val devices = first as List<Any?>
        val onClick = second as (Any?) -> Any?
        val selected = third as MutableState<Any?>
        val scope = argument as LazyListScope
        val size = devices.size
        val contentType = ContentTypeLambda(2, devices)
        val itemContent = DeviceItemContent(devices, onClick, selected)
        // The items call below passes null as the key, so Compose keys the items by position and
        // reordering the list changes item identity.
        val content = ComposableLambda(itemContent, true, 802480018)
        (scope as LazyListScope).items(size, null, contentType, content)
        return Unit
    }

    /**
     * Handles a tap at the Offset argument in a legacy text field. Focus is requested first. Only
     * if the manager then has focus and is enabled does it raise the keyboard for editable fields,
     * clear the handle state and move the cursor to the tapped character.
     */
    private fun onTap(argument: Any?): Any? {
        val requestFocus = first as Callback
        val manager = second as TextSelectionManager
        val showKeyboard = third as KeyboardAction
        val offset = argument as Offset
        // Focus is requested before hasFocus is read, so the same tap can move the cursor if focus
        // is granted during this call.
        requestFocus.invoke()
        val hasFocus = manager.hasFocus
        val layoutProxy = manager.layoutProxy
        if (hasFocus && manager.enabled) {
            if (!manager.readOnly) {
                showKeyboard.invoke()
                // The toolbar is offered only when the field holds at least one character.
                if (manager.textState.current().text.length > 0) {
                    manager.showToolbar(true)
                }
            }
            manager.setHandleState(HandleState.None)
            // The tap position becomes a character offset through the layout proxy, and the cursor
            // values for that offset replace the current value.
            manager.applyValue(CursorValues.atOffset(layoutProxy, layoutProxy.offsetForPosition(offset.packed)))
        }
        return Unit
    }

    /**
     * Starts a drag of the cursor handle. The two long holders are shared with any other callback
     * capturing the same Ref: the start is stored and the running total is reset, so each drag is
     * measured from its own start.
     */
    private fun onCursorDragStart(argument: Any?): Any? {
        val dragStart = first as Ref.LongRef
        val manager = second as TextSelectionManager
        val dragTotal = third as Ref.LongRef
        argument as Offset?
        dragStart.element = HandleGeometry.adjusted(manager.cursorHandle().position())
        // Zeroing the total keeps the distance from an earlier drag out of this one.
        dragTotal.element = 0L
        manager.isDragging.value = true
        val coordinates = manager.layoutCoordinates()
        // Falls back to the packed "unspecified" offset when the layout is not attached.
        val position = if (coordinates != null) coordinates.localToWindow(0L) else 9205357640488583168L
        manager.currentDragPosition.value = Offset(position)
        // The handle drag begins at the same adjusted start that was just stored in dragStart.
        manager.startHandleDrag(Handle.Cursor, dragStart.element)
        return Unit
    }

    /**
     * Fills the text toolbar for a legacy selection manager with cut, copy, paste, select all and,
     * from API 26, autofill, each added only when its condition holds. Cut, copy and paste wrap a
     * ManagerMenuTask in a LaunchAction bound to the captured Scope. The builder is refreshed
     * before and after the items are added.
     */
    private fun buildManagerMenu(argument: Any?): Any? {
        val manager = first as TextSelectionManager
        val scope = second as Scope
        val context = third as Context
        val menu = argument as MenuBuilder
        menu.refresh()
        val items = menu.items
        val collapsed = TextRange.isCollapsed(manager.textState.current().selection)
        // Cut needs a non-empty selection, an editable field and a non-password field, so a
        // password field never offers cut even with text selected.
        val canCut = !collapsed && manager.editable() && !manager.isPassword
        // Each action object is built even when its item is not added, because only the condition
        // decides what reaches the menu.
        val cutTask = ManagerMenuTask(manager, null, 1)
        val cutLaunch = LaunchAction(scope, cutTask, 1)
        val noHandle = HandleState.None
        val resources = context.resources
        val cutAction = ManagerMenuAction(cutLaunch, null, manager, noHandle, 16)
        if (canCut) {
            val label = resources.getString(android.R.string.cut)
            items.add(MenuItem(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, cutAction))
        }
        // Copy skips the editable check, so a read-only field still offers copy, but a password
        // field does not.
        val canCopy = !TextRange.isCollapsed(manager.textState.current().selection) && !manager.isPassword
        val copyTask = ManagerMenuTask(manager, null, 2)
        val copyLaunch = LaunchAction(scope, copyTask, 1)
        val copyResources = context.resources
        val copyAction = ManagerMenuAction(copyLaunch, null, manager, noHandle, 16)
        if (canCopy) {
            val label = copyResources.getString(android.R.string.copy)
            items.add(MenuItem(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, copyAction))
        }
        val canPaste: Boolean
        // Paste is offered only for an editable field whose paste state reports content available.
        if (manager.editable()) {
            if (manager.pasteState.available) {
                canPaste = true
            } else {
                val clipSource = manager.clipSource
                if (clipSource != null && clipSource.invoke() != null) {
                    throw ClassCastException()
                }
                canPaste = false
            }
        } else {
            canPaste = false
        }
        val pasteTask = ManagerMenuTask(manager, null, 3)
        val pasteLaunch = LaunchAction(scope, pasteTask, 1)
        val pasteResources = context.resources
        val pasteAction = ManagerMenuAction(pasteLaunch, null, manager, noHandle, 16)
        if (canPaste) {
            val label = pasteResources.getString(android.R.string.paste)
            items.add(MenuItem(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, pasteAction))
        }
        val textState = manager.textState
        // Select all appears while the selection does not already span the whole text. With five
        // characters, a selection of length 5 hides it, and so does an empty field with an empty
        // selection.
        val canSelectAll = TextRange.length(textState.current().selection) != textState.current().text.length
        val selectionHandle = HandleState.Selection
        val afterSelectAll = ManagerCallback(manager, 7)
        val selectAll = ManagerCallback(manager, 8)
        val selectAllResources = context.resources
        // Select all is the only entry that runs a manager callback directly, adds a follow-up
        // callback, and passes the selection handle state instead of none.
        val selectAllAction = ManagerMenuAction(selectAll, afterSelectAll, manager, selectionHandle, 16)
        if (canSelectAll) {
            val label = selectAllResources.getString(android.R.string.selectAll)
            items.add(MenuItem(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction))
        }
        // Autofill is added only on API 26 or later, and only for an editable field with a
        // collapsed selection.
        if (Build.VERSION.SDK_INT >= 26) {
            val autofill = TextMenuItem.Autofill
            val canAutofill = manager.editable() && TextRange.isCollapsed(manager.textState.current().selection)
            val autofillCallback = ManagerCallback(manager, 9)
            val autofillResources = context.resources
            val autofillAction = ManagerMenuAction(autofillCallback, null, manager, noHandle, 16)
            if (canAutofill) {
                val key = autofill.key
                val label = autofillResources.getString(autofill.labelRes)
                val icon = autofill.iconAttr
                items.add(MenuItem(key, label, icon, autofillAction))
            }
        }
        menu.refresh()
        return Unit
    }

    /**
     * Adds a top-bar config holding the current title and a done action labelled with the captured
     * string. When the title state holds null, nothing is added.
     */
    private fun addDoneAction(argument: Any?): Any? {
        val titleState: State<Any?> = first as MutableState<Any?>
        val actionLabel = second as String
        val viewModel = third as EditViewModel
        val topBar = argument as TopBarScope
        val title = titleState.value as String?
        if (title != null) {
            // The action is a function reference to onDoneClick on the captured view model; its
            // descriptor takes no arguments, so tapping it calls that method directly.
            topBar.add(
                TopBarConfig(
                    TopBarTitle(title), null,
                    TopBarAction(
                        actionLabel,
                        FunctionReference(0, viewModel, EditViewModel::class.java, "onDoneClick", "onDoneClick()V", 0, 19),
                        null,
                    ),
                )
            )
        }
        return Unit
    }

    override fun invoke(argument: Any?): Any? {
        val third = this.third
        val second = this.second
        val first = this.first
        // Kinds 21 to 27 call private helpers, and any kind above 27 falls to the setting-toggle
        // branch at the end.
        when (kind) {
            // One frame of a scroll animation whose argument is the frame's delta, applied through
            // the session. If the scroll consumes less than it was given, the job is cancelled so
            // the animation stops pushing against content that no longer moves.
            0 -> {
                val scroller = first as ReversibleScroller
                val job = second as Job
                val session = third as ScrollSession
                val delta = argument as Float
                val sign: Float
                // The delta is negated unless reverseDirection is set, and the consumed amount is
                // multiplied by the same sign, so the comparison stays in the caller's units. For
                // example, delta 10 without reverse scrolls -10, and if -4 is consumed the result
                // is 4.
                if (scroller.reverseDirection) {
                    sign = 1.0f
                } else {
                    sign = -1.0f
                }
                val scaled = sign * delta
                val logic = scroller.scrollingLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val sessionLogic = session.logic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(sessionLogic.performScroll(sessionLogic.scrollScope, offset, 1))
                ) * sign
                // Any shortfall cancels, such as 4 against 10, while consuming the full 10 keeps
                // the animation running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    job.cancel(
                        Cancellations.create(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                                delta + ")", null
                        )
                    )
                }
                return Unit
            }
            // One frame of an animated scroll whose argument is the animation scope. previousValue
            // and velocity are holders the caller can read after the animation ends.
            1 -> {
                val previousValue = first as Ref.FloatRef
                val scope = second as ScrollByScope
                val velocity = third as Ref.FloatRef
                val animation = argument as AnimationScope
                // The frame's delta is the animation value minus what was applied last, so a value
                // of 30 after 20 asks for 10.
                val delta = (animation.valueState.value as Number).toFloat() - previousValue.element
                val consumed = scope.scrollBy(delta)
                // The previous value moves to the animation value rather than advancing by the
                // consumed amount, so unconsumed distance is not retried next frame.
                previousValue.element = (animation.valueState.value as Number).toFloat()
                velocity.element = (animation.velocity() as Number).toFloat()
                // A gap above 0.5 between requested and consumed, such as 10 against 9, cancels
                // the animation, while smaller float differences are tolerated.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.cancelAnimation()
                }
                return Unit
            }
            // Pointer step for flinging. The change is fed to the velocity tracker, velocity is
            // computed with the layout's maximum fling velocity as the cap, the tracker is reset,
            // and the result is sent to the fling node's channel if it has one.
            2 -> {
                val tracker = first as VelocityTracker
                val yTracker = tracker.yTracker as AxisVelocityTracker
                val xTracker = tracker.xTracker as AxisVelocityTracker
                val node = second as PointerNode
                val flingNode = third as FlingNode
                PointerTracking.addPointerInput(tracker, argument as PointerChange, 0L)
                val inputNode = node as PointerInputNode
                val maxFlingVelocity = NodeLookup.requireLayoutNode(inputNode).viewConfiguration.maximumFlingVelocity()
                // Both axes get the same cap, so the check below fails only when that single value
                // is zero, negative or NaN.
                val maximumVelocity = VelocityMath.pack(maxFlingVelocity, maxFlingVelocity)
                if (!(Velocity.x(maximumVelocity) > 0.0f) || !(Velocity.y(maximumVelocity) > 0.0f)) {
                    Checks.illegalArgument(
                        "maximumVelocity should be a positive value. You specified=" + Velocity.describe(maximumVelocity)
                    )
                }
                // Each axis is calculated by its own tracker against its own component of the cap.
                val velocity = VelocityMath.pack(
                    xTracker.calculateVelocity(Velocity.x(maximumVelocity)),
                    yTracker.calculateVelocity(Velocity.y(maximumVelocity)),
                )
                // Clearing both sample buffers, their indexes and the last move time means the
                // next gesture starts with no samples from this one.
                xTracker.samples.fill(null)
                xTracker.index = 0
                yTracker.samples.fill(null)
                yTracker.index = 0
                tracker.lastMoveTime = 0L
                val channel = flingNode.velocityChannel
                // Without a channel the velocity is dropped, but the tracker has still been reset.
                if (channel != null) {
                    // A NaN on either axis is sent as 0 while the other axis keeps its value.
                    val clamped = VelocityMath.pack(
                        if (Velocity.x(velocity).isNaN()) 0.0f else Velocity.x(velocity),
                        if (!Velocity.y(velocity).isNaN()) Velocity.y(velocity) else 0.0f,
                    )
                    // trySend does not suspend, so if the channel cannot take the event it is not
                    // delivered.
                    channel.trySend(FlingEvent(clamped))
                }
                return Unit
            }
            // Places the placeables of the groups that pass the visibility predicate, each at the
            // origin with z-index 0. Groups and entries are matched by index.
            3 -> {
                val groups = first as ArrayList<List<Placeable>>
                val isVisible = second as (Any?, Any?) -> Any?
                val entries = third as List<Any?>
                val scope = argument as PlacementScope
                // The predicate gets the entry and its index. For groups [g0, g1] and a predicate
                // keeping only index 1, just g1's placeables are placed. entries needs at least as
                // many items as groups, or the lookup throws.
                val visible = groups.filterIndexedTo(ArrayList()) { index, _ ->
                    isVisible(entries[index], index) as Boolean
                }
                for (group in visible) {
                    for (placeable in group) {
                        scope.place(placeable, 0, 0, 0.0f)
                    }
                }
                return Unit
            }
            // Consumes a pointer change that lands inside the tap region and records that in the
            // shared flag. Changes outside the region are left unconsumed and do not reset the
            // flag.
            4 -> {
                val detector = first as TapDetector
                val region = second as TapRegion
                val consumed = third as Ref.BooleanRef
                val change = argument as PointerChange
                if (detector.isWithin(change.position, region)) {
                    change.consume()
                    consumed.element = true
                }
                return Unit
            }
            // Builds the same toolbar as the legacy manager menu, but from the newer field
            // selection state. Editability and clip entry are read from state values, and paste
            // checks the clip's MIME type directly.
            5 -> {
                val state = first as FieldSelectionState
                val scope = second as Scope
                val context = third as Context
                val menu = argument as MenuBuilder
                menu.refresh()
                val items = menu.items
                // Cut here has no password check: it needs only a non-empty selection and an
                // editable field.
                val canCut = !TextRange.isCollapsed(state.currentValue().selection) && (state.editable.value as Boolean)
                val cutTask = FieldMenuAction(state, null, 1)
                val cutLaunch = LaunchAction(scope, cutTask, 0)
                val resources = context.resources
                val cutAction = MenuAction(5, cutLaunch, null)
                if (canCut) {
                    val label = resources.getString(android.R.string.cut)
                    val key = MenuKeys.cut
                    items.add(MenuItem(key, label, android.R.attr.actionModeCutDrawable, cutAction))
                }
                val collapsed = TextRange.isCollapsed(state.currentValue().selection)
                val copyTask = FieldMenuAction(state, null, 2)
                val copyLaunch = LaunchAction(scope, copyTask, 0)
                val copyResources = context.resources
                val copyAction = MenuAction(5, copyLaunch, null)
                // Copy needs only a non-empty selection.
                if (!collapsed) {
                    val label = copyResources.getString(android.R.string.copy)
                    val key = MenuKeys.copy
                    items.add(MenuItem(key, label, android.R.attr.actionModeCopyDrawable, copyAction))
                }
                val canPaste: Boolean
                if (state.editable.value as Boolean) {
                    val entry = state.clipEntry.value as ClipEntry?
                    canPaste = entry != null && entry.clipData.description.hasMimeType("text/*")
                } else {
                    canPaste = false
                }
                val pasteTask = FieldMenuAction(state, null, 3)
                val pasteLaunch = LaunchAction(scope, pasteTask, 0)
                val pasteResources = context.resources
                val pasteAction = MenuAction(5, pasteLaunch, null)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    val key = MenuKeys.paste
                    items.add(MenuItem(key, label, android.R.attr.actionModePasteDrawable, pasteAction))
                }
                // Select all is hidden when the selection length equals the text length, for
                // example a selection of 0..8 over eight characters.
                val canSelectAll =
                    TextRange.length(state.currentValue().selection) != state.currentValue().annotatedString.text.length
                val afterSelectAll = FieldMenuCallback(state, 0)
                val selectAll = FieldMenuCallback(state, 1)
                val selectAllResources = context.resources
                // Select all is the only entry with a follow-up callback; the others pass null.
                val selectAllAction = MenuAction(5, selectAll, afterSelectAll)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    val key = MenuKeys.selectAll
                    items.add(MenuItem(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction))
                }
                // Autofill follows the same API 26 and collapsed-selection rule as the legacy
                // menu.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = TextMenuItem.Autofill
                    val canAutofill =
                        (state.editable.value as Boolean) && TextRange.isCollapsed(state.currentValue().selection)
                    val autofillCallback = FieldMenuCallback(state, 2)
                    val autofillResources = context.resources
                    val autofillAction = MenuAction(5, autofillCallback, null)
                    if (canAutofill) {
                        val key = autofill.key
                        val label = autofillResources.getString(autofill.labelRes)
                        val icon = autofill.iconAttr
                        items.add(MenuItem(key, label, icon, autofillAction))
                    }
                }
                menu.refresh()
                return Unit
            }
            // When the effect starts, registers the back callback with the dispatcher for the
            // owner. The returned CallbackDisposable, built around that callback, is what the
            // effect keeps for its disposal.
            6 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as x_2
                val callback = third as BackCallback
                argument as EffectScope?
                dispatcher.addCallback(owner, callback)
                return CallbackDisposable(callback, 1)
            }
            // Same as kind 6 for a gesture callback, with the disposable built under a different
            // kind to match that callback type.
            7 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as x_2
                val callback = third as BackGestureCallback
                argument as EffectScope?
                dispatcher.addCallback(owner, callback)
                return CallbackDisposable(callback, 2)
            }
            // When the effect starts, appends the back-stack entry to the state list. The returned
            // DisposeAction holds the navigator state, entry and list for cleanup.
            8 -> {
                val entries = first as StateList
                val entry = second as BackStackEntry
                val navigatorState = third as NavigatorState
                argument as EffectScope?
                entries.add(entry)
                return DisposeAction(navigatorState, entry, entries, 0)
            }
            // Formats one log entry as a line: timestamp, level and tag joined by the separator,
            // followed by message and error.
            9 -> {
                val formatter = first as DateTimeFormatter
                val format = second as LogFormat
                val separator = third as String
                val entry = argument as LogEntry
                // The epoch-millisecond timestamp is converted in the log format's clock zone, so
                // the same entry prints different times under different zones.
                val time = formatter.format(
                    ZonedDateTime.ofInstant(Instant.ofEpochMilli(entry.timestamp), format.clock.zone)
                )
                val level = entry.level
                // A null tag or message becomes an empty string, so every field keeps its place
                // between separators.
                val tag = entry.tag ?: ""
                val message = entry.message ?: ""
                // A throwable is rendered with its toString after an "ERROR: " prefix, and with no
                // throwable the last field is empty.
                val error = entry.throwable?.let { "ERROR: " + it } ?: ""
                // TextJoin.join gets the prefix builder plus message and error with a separator
                // before each.
                return TextJoin.join(
                    StringBuilder().append(time).append(separator).append(level).append(separator).append(tag),
                    separator, message, separator, error,
                )
            }
            // When the effect starts, registers the captured registry under the key held in second
            // and removes any saved state stored for that key. The returned DisposeAction captures
            // holder, key and registry for cleanup.
            10 -> {
                val holder = first as SaveableStateHolder
                val registry = third as SaveableRegistry
                argument as EffectScope?
                val registries = holder.registries
                // One key may have only one registry at a time, so a second registration under the
                // same key throws.
                if (registries.containsKey(second)) {
                    throw IllegalArgumentException("Key " + second + " was used multiple times ")
                }
                holder.savedStates.remove(second)
                registries.set(second, registry)
                return DisposeAction(holder, second, registry, 1)
            }
            // Receives a new field value. valueState is always updated, but onTextChange runs only
            // when the text differs from the last text seen, so moving the cursor in "ab" updates
            // the value without calling it.
            11 -> {
                val onTextChange = first as (Any?) -> Any?
                val valueState = second as MutableState<Any?>
                val lastText = third as MutableState<Any?>
                val newValue = argument as TextFieldValue
                valueState.value = newValue
                val unchanged = (lastText.value as String?) == newValue.annotatedString.text
                val annotatedString = newValue.annotatedString
                lastText.value = annotatedString.text
                if (!unchanged) {
                    onTextChange(annotatedString.text)
                }
                return Unit
            }
            // Draws the field text with at most one highlight behind it, chosen in priority order:
            // a non-empty deletion preview, else a non-empty handwriting preview, else a non-empty
            // selection. Offsets pass through the mapping so the highlight lines up with
            // transformed text. Without a layout result, nothing is drawn.
            12 -> {
                val state = first as LegacyFieldState
                val value = second as TextFieldValue
                val mapping = third as OffsetMapping
                val drawScope = argument as DrawScope
                val layout = state.layoutResult()
                if (layout != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val deletionPreview = (state.deletionPreview.value as TextRange).packed
                    val handwritingPreview = (state.handwritingPreview.value as TextRange).packed
                    val textLayout = layout.value
                    val paint = state.highlightPaint
                    val selectionColor = state.selectionBackgroundColor
                    if (!TextRange.isCollapsed(deletionPreview)) {
                        paint.applyColor(selectionColor)
                        val start = mapping.originalToTransformed(TextRange.min(deletionPreview))
                        val end = mapping.originalToTransformed(TextRange.max(deletionPreview))
                        // A range whose ends map to the same transformed offset draws no
                        // highlight, even though it was non-empty before mapping.
                        if (start != end) {
                            canvas.drawPath(textLayout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRange.isCollapsed(handwritingPreview)) {
                        // The handwriting highlight takes the text style's color, falling back to
                        // the default color when the style leaves it unspecified.
                        val styleColor = textLayout.layoutInput.style.color()
                        var boxedColor: Color? = Color(styleColor)
                        // 16 is the packed "unspecified" color.
                        if (styleColor == 16L) {
                            boxedColor = null
                        }
                        val color: Long
                        if (boxedColor != null) {
                            color = boxedColor.packed
                        } else {
                            color = Color.defaultColor
                        }
                        // Alpha is scaled to a fifth, so a fully opaque text color highlights at
                        // 0.2 and the preview stays lighter than the text.
                        paint.applyColor(Color.copyWithAlpha(color, Color.alpha(color) * 0.2f))
                        val start = mapping.originalToTransformed(TextRange.min(handwritingPreview))
                        val end = mapping.originalToTransformed(TextRange.max(handwritingPreview))
                        if (start != end) {
                            canvas.drawPath(textLayout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRange.isCollapsed(value.selection)) {
                        paint.applyColor(selectionColor)
                        val selection = value.selection
                        val start = mapping.originalToTransformed(TextRange.min(selection))
                        val end = mapping.originalToTransformed(TextRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(textLayout.pathForRange(start, end), paint)
                        }
                    }
                    // Text is painted after any highlight so it sits on top of it.
                    TextPainter.paint(canvas, textLayout)
                }
                return Unit
            }
            // Rewrites annotation ranges while they are visited in order. A SpanStyle range with
            // exactly the target's start and end is replaced by the captured style, or an empty
            // SpanStyle when that is null, but only if the range seen just before equalled the
            // target.
            13 -> {
                val matchedBefore = first as Ref.BooleanRef
                val target = second as Range<*>
                val style = third as SpanStyle?
                val range = argument as Range<*>
                val result: Range<*>
                if (matchedBefore.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    // For a target 2..5 followed by a SpanStyle range 2..5, the second range is
                    // replaced. Any other range is returned as it came.
                    if (item is SpanStyle && start == target.start && end == target.end) {
                        val replacement = style ?: SpanStyle()
                        result = Range(replacement, start, end)
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // The flag is set from this range, so only the range directly after a match can be
                // replaced.
                matchedBefore.element = target == range
                return result
            }
            // Applies a batch of edit commands to the processor, passes the new value to the
            // current input session if there is one, then reports it through onValueChange.
            14 -> {
                val processor = first as EditProcessor
                val onValueChange = second as (Any?) -> Any?
                val sessionRef = third as Ref.ObjectRef<Any?>
                val commands = argument as List<Any?>
                // The session is read from the holder on each call, so one started or ended after
                // this lambda was built is seen.
                val session = sessionRef.element as InputSession?
                val newValue = processor.apply(commands)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                onValueChange(newValue)
                return Unit
            }
            // Runs one key command against a prepared selection. Movement branches change the
            // prepared selection and edit branches hand commands to the handler. Only Enter and
            // Tab on single-line fields write the consumed flag. With empty text, most movement
            // branches leave the selection as it is.
            15 -> {
                val command = first as KeyCommand
                val handler = second as KeyInputHandler
                val consumed = third as Ref.BooleanRef
                val prepared = argument as PreparedSelection
                // Branch numbers come from the key command lookup table, not from the enum ordinal.
                when (KeyCommandTable.branchIndex[command.ordinal]) {
                    // Clipboard commands go straight to the selection manager, and copy is called
                    // with false.
                    1 -> handler.selectionManager.copy(false)
                    2 -> handler.selectionManager.paste()
                    3 -> handler.selectionManager.cut()
                    // Moving left clears cachedX. A collapsed cursor moves one character, while a
                    // selection collapses to its left edge: the smaller offset in left-to-right
                    // text and the larger in right-to-left.
                    4 -> {
                        prepared.cache.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (TextRange.isCollapsed(prepared.selection)) {
                                prepared.moveCursorLeftByChar()
                            } else if (prepared.isLtr()) {
                                val min = TextRange.min(prepared.selection)
                                prepared.setSelection(min, min)
                            } else {
                                val max = TextRange.max(prepared.selection)
                                prepared.setSelection(max, max)
                            }
                        }
                    }
                    // Mirror of the left move: a selection collapses to its right edge.
                    5 -> {
                        prepared.cache.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (TextRange.isCollapsed(prepared.selection)) {
                                prepared.moveCursorRightByChar()
                            } else if (prepared.isLtr()) {
                                val max = TextRange.max(prepared.selection)
                                prepared.setSelection(max, max)
                            } else {
                                val min = TextRange.min(prepared.selection)
                                prepared.setSelection(min, min)
                            }
                        }
                    }
                    // Word left means the previous word in left-to-right text and the next word
                    // otherwise. A null offset, meaning no boundary, leaves the selection as it
                    // is.
                    6 -> {
                        val cache = prepared.cache
                        cache.cachedX = null
                        val text = prepared.annotatedText.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            }
                        }
                    }
                    // Word right, mirrored from the branch above.
                    7 -> {
                        val cache = prepared.cache
                        cache.cachedX = null
                        val text = prepared.annotatedText.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            }
                        }
                    }
                    8 -> prepared.moveCursorPrevParagraph()
                    9 -> prepared.moveCursorNextParagraph()
                    // Line moves need a layout result, and without one or with empty text the key
                    // does nothing. Unlike the horizontal moves, these do not clear cachedX.
                    10 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    // Page moves use the layout proxy instead of the layout result, with -1 for up
                    // and 1 for down.
                    12 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    13 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    14 -> prepared.moveCursorToLineStart()
                    15 -> prepared.moveCursorToLineEnd()
                    // Line start and end by visual side: in right-to-left text this branch goes to
                    // the line end.
                    16 -> {
                        prepared.cache.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineStart()
                            } else {
                                prepared.moveCursorToLineEnd()
                            }
                        }
                    }
                    17 -> {
                        prepared.cache.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineEnd()
                            } else {
                                prepared.moveCursorToLineStart()
                            }
                        }
                    }
                    // Jumps to the start of the text. Branch 19 jumps to the end, so twelve
                    // characters put the cursor at 12.
                    18 -> {
                        prepared.cache.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }
                    19 -> {
                        prepared.cache.cachedX = null
                        val annotatedText = prepared.annotatedText
                        if (annotatedText.text.length > 0) {
                            val length = annotatedText.text.length
                            prepared.setSelection(length, length)
                        }
                    }
                    // Each deletion branch passes its own number to the command builder. When
                    // deleteWith returns null, no edit is applied.
                    20 -> {
                        val commands = prepared.deleteWith(EditCommandBuilder(20))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    21 -> {
                        val commands = prepared.deleteWith(EditCommandBuilder(21))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    22 -> {
                        val commands = prepared.deleteWith(EditCommandBuilder(22))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    23 -> {
                        val commands = prepared.deleteWith(EditCommandBuilder(23))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    24 -> {
                        val commands = prepared.deleteWith(EditCommandBuilder(24))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    25 -> {
                        val commands = prepared.deleteWith(EditCommandBuilder(25))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }
                    // Enter inserts a newline in multi-line fields. In a single-line field it runs
                    // the IME action, and the key counts as consumed only if that action reports
                    // handling it.
                    26 -> {
                        if (!handler.singleLine) {
                            handler.apply(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            val actionRunner = handler.fieldState.actionRunner
                            val imeAction = handler.imeAction
                            consumed.element = actionRunner.owner.keyboardActions.run(imeAction)
                        }
                    }
                    // Tab inserts a tab in multi-line fields. In a single-line field it is marked
                    // unconsumed so the key event can reach other handlers.
                    27 -> {
                        if (!handler.singleLine) {
                            handler.apply(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    // Select all sets the selection from 0 to the text length, for example 0..7
                    // for seven characters.
                    28 -> {
                        prepared.cache.cachedX = null
                        val annotatedText = prepared.annotatedText
                        if (annotatedText.text.length > 0) {
                            prepared.setSelection(0, annotatedText.text.length)
                        }
                    }
                    // The extending variants run the same move and then call extendSelection,
                    // which still runs when empty text made the move do nothing.
                    29 -> {
                        prepared.moveCursorLeftByChar()
                        prepared.extendSelection()
                    }
                    30 -> {
                        prepared.moveCursorRightByChar()
                        prepared.extendSelection()
                    }
                    31 -> {
                        val cache = prepared.cache
                        cache.cachedX = null
                        val text = prepared.annotatedText.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }
                    32 -> {
                        val cache = prepared.cache
                        cache.cachedX = null
                        val text = prepared.annotatedText.text
                        if (text.length > 0) {
                            if (prepared.isLtr()) {
                                cache.cachedX = null
                                if (text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            } else {
                                cache.cachedX = null
                                if (text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        prepared.setSelection(index, index)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }
                    33 -> {
                        prepared.moveCursorPrevParagraph()
                        prepared.extendSelection()
                    }
                    34 -> {
                        prepared.moveCursorNextParagraph()
                        prepared.extendSelection()
                    }
                    35 -> {
                        prepared.moveCursorToLineStart()
                        prepared.extendSelection()
                    }
                    36 -> {
                        prepared.moveCursorToLineEnd()
                        prepared.extendSelection()
                    }
                    37 -> {
                        prepared.cache.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineStart()
                            } else {
                                prepared.moveCursorToLineEnd()
                            }
                        }
                        prepared.extendSelection()
                    }
                    38 -> {
                        prepared.cache.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveCursorToLineEnd()
                            } else {
                                prepared.moveCursorToLineStart()
                            }
                        }
                        prepared.extendSelection()
                    }
                    39 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    40 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    41 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    42 -> {
                        if (prepared.annotatedText.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    43 -> {
                        prepared.cache.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.extendSelection()
                    }
                    44 -> {
                        prepared.cache.cachedX = null
                        val annotatedText = prepared.annotatedText
                        if (annotatedText.text.length > 0) {
                            val length = annotatedText.text.length
                            prepared.setSelection(length, length)
                        }
                        prepared.extendSelection()
                    }
                    // Collapses the selection onto its end. A selection from 12 back to 9 becomes
                    // a cursor at 9.
                    45 -> {
                        prepared.cache.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val selection = prepared.selection
                            // The lower 32 bits of the packed range hold its end.
                            val end = (selection and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                    }
                    // Undo first records the current text and selection, then pops the top of the
                    // undo stack, moves it onto the redo stack and restores the entry beneath it.
                    46 -> {
                        val undoManager = handler.undoManager
                        if (undoManager != null) {
                            undoManager.record(prepared.value.copy(prepared.annotatedText, prepared.selection))
                        }
                        val manager = handler.undoManager
                        if (manager != null) {
                            val top = manager.undoStack
                            // Undo needs both the top and the entry beneath it, so with a single
                            // entry nothing is restored.
                            val previous = top?.previous as HistoryNode?
                            val restored: TextFieldValue?
                            if (top != null && previous != null) {
                                manager.undoStack = previous
                                // storedCharacters shrinks by the popped value's text length, so
                                // popping "hello" lowers it by 5.
                                manager.storedCharacters -= (top.value as TextFieldValue).annotatedString.text.length
                                val undone = top.value as TextFieldValue
                                val redoStack = manager.redoStack
                                manager.redoStack = HistoryNode(redoStack, undone)
                                restored = previous.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                // The restored value is reported through onValueChange rather than
                                // written to the field here.
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // Redo pops the redo stack, pushes that value back onto the undo stack and
                    // adds its text length to storedCharacters, mirroring undo. An empty redo
                    // stack does nothing, and unlike undo nothing is recorded first.
                    47 -> {
                        val manager = handler.undoManager
                        if (manager != null) {
                            val top = manager.redoStack
                            val restored: TextFieldValue?
                            if (top != null) {
                                manager.redoStack = top.previous as HistoryNode?
                                val redone = top.value as TextFieldValue
                                val undoStack = manager.undoStack
                                manager.undoStack = HistoryNode(undoStack, redone)
                                val stored = manager.storedCharacters
                                manager.storedCharacters = redone.annotatedString.text.length + stored
                                restored = top.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // These two commands are accepted and do nothing.
                    48, 49 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Reads the setting held in second from the Address argument over the session's
            // channel and wraps the raw result in an Outcome.
            16 -> {
                val reader = first as SettingReader
                val session = third as DeviceSession
                val address = argument as Address
                val result = reader.request(second, address, session.channel)
                return Outcome(result)
            }
            // Writes the response payload to the address over the session's channel, wrapped the
            // same way.
            17 -> {
                val writer = first as SettingWriter
                val response = second as SettingResponse
                val session = third as DeviceSession
                val address = argument as Address
                val result = writer.request(response.payload, address, session.channel)
                return Outcome(result)
            }
            // Decodes an incoming message. A successful decode becomes a SettingUpdate tagged with
            // the device id and address, while a failure passes through unchanged inside the
            // Outcome.
            18 -> {
                val session = first as DeviceSession
                val deviceId = second as DeviceId
                val address = third as Address
                val message = argument as Message
                var decoded = session.decode(message)
                if (decoded !is OutcomeFailure) {
                    val response = decoded as SettingResponse
                    decoded = SettingUpdate(deviceId, address, response)
                }
                return Outcome(decoded)
            }
            // Turns the context menu's components into menu entries in order. Items get a label
            // and an optional icon, text classification groups add their items only on API 28 and
            // above, separators add a divider, and other component types add nothing.
            19 -> {
                val menu = first as ContextMenu
                val context = second as Context
                val menuState = third as MenuState
                val scope = argument as MenuScope
                // Components are read by index, so the order of the menu entries follows the list.
                val components = menu.components as List<Any?>
                val size = components.size
                for (index in 0 until size) {
                    val component = components[index] as MenuComponent
                    if (component is MenuItem) {
                        val label = LabelLambda(component, 2)
                        // An icon value of 0 means no icon, so no icon composable is created.
                        val icon: ComposableLambda?
                        if (component.icon == 0) {
                            icon = null
                        } else {
                            val iconContent = MenuIconContent(component, 4)
                            icon = ComposableLambda(iconContent, true, -1930700965)
                        }
                        // The click handler captures both the item and the menu state, so a click
                        // can act on either.
                        MenuScope.addItem(scope, label, icon, MenuClickHandler(28, component, menuState), 6)
                    } else if (component is TextClassificationGroup) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassifierMenu.addItems(scope, context, component)
                        }
                    } else if (component is MenuSeparator) {
                        scope.entries.add(MenuEntries.divider)
                    }
                }
                return Unit
            }
            // Swaps painters into an image state. A loading state gets the loading painter, an
            // error caused by null request data gets the fallback painter, and any other error
            // gets the error painter. When the matching painter is null, or the state is neither
            // loading nor error, the state is returned as it came.
            20 -> {
                val loadingPainter = first as Painter?
                val fallbackPainter = second as Painter?
                val errorPainter = third as Painter?
                var state = argument as ImageState?
                if (state is LoadingState) {
                    if (loadingPainter != null) {
                        state = LoadingState(loadingPainter)
                    }
                } else if (state is ErrorState) {
                    val errorState = state
                    val result = errorState.result
                    // Null request data is handled separately, so a missing image source shows the
                    // fallback instead of the error painter.
                    if (result.throwable is NullRequestDataException) {
                        if (fallbackPainter != null) {
                            state = ErrorState(fallbackPainter, result)
                        }
                    } else if (errorPainter != null) {
                        state = ErrorState(errorPainter, result)
                    }
                }
                return state
            }
            21 -> return applyChargeStandData(argument)
            22 -> return applySubDeviceStatus(argument)
            23 -> return addDeviceItems(argument)
            24 -> return onTap(argument)
            25 -> return onCursorDragStart(argument)
            26 -> return buildManagerMenu(argument)
            27 -> return addDoneAction(argument)
            else -> {
                // Handles a setting toggle for every kind above 27. The status then decides the
                // event: a disabled setting reports its reason, an enabled one reports the key and
                // new value, and any other status throws.
                val setting = first as ToggleSetting
                val checkedState = second as MutableState<Any?>
                val onEvent = third as (Any?) -> Any?
                val checked = argument as Boolean
                // Without applyImmediately the switch keeps its previous value here, and only the
                // event is sent.
                if (setting.applyImmediately) {
                    checkedState.value = checked
                }
                val status = setting.status
                if (status is DisabledStatus) {
                    val reason: DisabledStatusReason = status.reason
                    // A disabled setting still sends an event, carrying its reason instead of a
                    // toggle.
                    onEvent(DisabledSettingClicked(reason))
                } else {
                    if (status !is EnabledStatus) {
                        throw NoWhenBranchMatchedException()
                    }
                    val key = setting.key
                    onEvent(SettingToggled(key, checked))
                }
                return Unit
            }
        }
    }
}
