/*
 * Dispatches one no-argument call to one of many screen and view-model actions, chosen by an
 * integer id fixed at construction. The class is a bound function reference: FunctionReferenceImpl
 * holds the receiver, and invoke casts it to the type the id expects, so a receiver of another
 * type makes the cast throw ClassCastException. Most branches navigate, go back or dismiss a
 * dialog and return Unit; ids 0, 3 and 12 return a computed value instead. Id 7 delivers queued
 * focus events up the ancestor chain of the active focus target and then clears the queues.
 */
package headset.ui.screens

import android.os.Looper
import app.context.ModifierNode
import app.devices.flow.FitTestViewModel
import app.flowui.QuickSettingsViewModel
import app.lambdas.SyleTiaViewModel
import app.login.LoginSessionViewModel
import app.model2.OnboardingViewModel
import app.navigation4.DefaultSettingsRestoredDialog
import app.navigation4.DeviceNotConnectedDialog
import app.navigation4.SyleTiaScreen
import app.navigation4.FitTestScreen
import app.navigation4.LoginScreen
import app.navigation4.PolyStudioIntroScreen
import app.navigation4.WebViewScreen
import app.navigation4.analyticsArgsMap
import app.navigation4.buildRouteUrl
import app.navigation4.devicePidAndUuidMap
import app.navigation4.tutorialArgsMap
import app.screens.SettingsViewModel
import app.ui.guide.QuickStartGuideViewModel
import checks.throwIllegalStateException
import closer.ScreenCloser
import com.jalbebex.miriza.R
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.ui.screens.quickstartguide.ui.QuickStartGuideContentType
import devicesettings.NoDialog
import focus.FocusController
import focus.FocusEventNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.node.LayoutNode
import layout.requireLayoutNode
import quickguide.BatteryPresenter
import rename.VolumePresenter
import androidx.compose.foundation.ScrollState
import tasks.TaskRunner

/** Bound callable reference whose action on the receiver is selected by [screenId]. */
class ScreenActionRouter(
    arity: Int,
    screen: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val screenId: Int
) : FunctionReferenceImpl(arity, screen, owner, name, signature, flags), () -> Any? {
    /**
     * Every id from 0 to 28 has its own branch; any other id, negative or larger, falls to the
     * else branch, which treats the receiver as a SettingsViewModel.
     */
    override fun invoke(): Any? {
        // Unit is kept in a local and returned by each branch that has no result of its own.
        val unit = Unit
        return when (screenId) {
            0 -> {
                receiver as ThreadChecker;
                // Yields true when called off the main thread and false on it; the cast only
                // checks the receiver's type and its value is not used.
                !Looper.getMainLooper().isCurrentThread
            }
            1 -> {
                with(receiver as SyleTiaViewModel) {
                    navigator.navigate(
                        buildRouteUrl(
                            SyleTiaScreen.name,
                            tutorialArgsMap(tutorialUrl, devicePid, tutorialDevicePid)
                        )
                    )
                }
                unit
            }
            2 -> {
                with(receiver as FitTestViewModel) {
                    // Opens the fit test route with the device pid and uuid only while
                    // mfbIsPresent is true; otherwise it opens the device-not-connected dialog.
                    navigator.navigate(if (uiState.mfbIsPresent.value) {
                        buildRouteUrl(FitTestScreen.name, devicePidAndUuidMap(pid.pid, deviceUuid))
                    } else {
                        DeviceNotConnectedDialog.route()
                    })
                }
                unit
            }
            // Returns whatever execute() returns, not Unit.
            3 -> (receiver as TaskRunner).execute()
            4 -> {
                with(receiver as LoginSessionViewModel) {
                    // endSession runs in a launched coroutine, so navigateBack runs at once
                    // without waiting for the session to end.
                    scope.launch { endSession() }
                    navigator.navigateBack()
                }
                unit
            }
            5 -> {
                with(receiver as LoginSessionViewModel) {
                    val screenName = LoginScreen.name
                    // The login route carries the session-expired analytics screen name and the
                    // login screen name; the last two analytics arguments are null.
                    navigator.navigate(buildRouteUrl(screenName, analyticsArgsMap(AnalyticsScreenName.SESSION_EXPIRED_SCREEN, screenName, null, null)))
                }
                unit
            }
            6 -> {
                (receiver as BatteryPresenter).navigator.navigateBack()
                unit
            }
            7 -> {
                with(receiver as FocusController) {
                    // There are three outcomes: with no active target, every queued event node
                    // gets Inactive; with an attached target, its ancestors are walked; with an
                    // unattached target, only the refresh check and clearing below run.
                    val activeTarget = focusOwner.activeFocusTarget
                    if (activeTarget == null) {
                        focusEventNodes.forEach { it.onFocusEvent(FocusState.Inactive) }
                    } else if (activeTarget.isAttached) {
                        if (focusTargetNodes.contains(activeTarget)) {
                            // Only a target that is itself queued in focusTargetNodes is
                            // invalidated, and this happens before its focusState is read on the
                            // next line.
                            activeTarget.invalidateFocus()
                        }
                        val focusState = activeTarget.focusState
                        if (!activeTarget.node.isAttached) {
                            throwIllegalStateException("visitAncestors called on an unattached node")
                        }
                        // Walk up the ancestors and notify the pending focus event nodes; only the
                        // nearest focus target level reports the target's own state.
                        var node: ModifierNode? = activeTarget.node
                        // The outer loop climbs layout nodes; the inner loop climbs modifier
                        // nodes, starting at the target's own node and then at the tail of each
                        // parent layout node.
                        var layoutNode: LayoutNode? = activeTarget.requireLayoutNode()
                        var focusTargetCount = 0
                        while (layoutNode != null) {
                            // The head's aggregate mask lets a whole layout node be skipped when
                            // none of its modifier nodes has any of the 0x1400 bits; node is reset
                            // from the parent's tail below either way.
                            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                                while (node != null) {
                                    if ((node.kindSet and 0x1400) != 0) {
                                        if ((node.kindSet and 0x400) != 0) {
                                            // Counts nodes with bit 0x400 passed so far, the
                                            // target included. For example, an event node met
                                            // while the count is 1 gets the target's own state,
                                            // and one met after a second such node (count 2) gets
                                            // ActiveParent.
                                            focusTargetCount++
                                        }
                                        if (node is FocusEventNode && focusEventNodes.contains(node)) {
                                            if (focusTargetCount <= 1) {
                                                node.onFocusEvent(focusState)
                                            } else {
                                                node.onFocusEvent(FocusState.ActiveParent)
                                            }
                                            // Removing a notified node keeps it out of the final
                                            // Inactive pass, so each queued node gets exactly one
                                            // event from this branch.
                                            focusEventNodes.remove(node)
                                        }
                                    }
                                    node = node.parent
                                }
                            }
                            layoutNode = layoutNode.parent
                            node = layoutNode?.nodes?.tail
                        }
                        // Queued event nodes that were not found among the target's ancestors are
                        // told they are Inactive.
                        focusEventNodes.forEach { it.onFocusEvent(FocusState.Inactive) }
                    }
                    // Focus state is refreshed when there is no active target or when the root
                    // focus node reports Inactive.
                    if (focusOwner.activeFocusTarget == null || focusOwner.rootFocusNode.focusState == FocusState.Inactive) {
                        focusOwner.refreshFocusState()
                    }
                    // Both queues are emptied and invalidationScheduled is cleared last, so the
                    // next call starts with no pending work.
                    focusTargetNodes.clear()
                    focusEventNodes.clear()
                    invalidationScheduled = false
                }
                unit
            }
            8 -> {
                (receiver as VolumePresenter).navigator.navigateBack()
                unit
            }
            9 -> {
                with(receiver as QuickSettingsViewModel) {
                    scope.launch(dispatcher) { onResume() }
                    navigator.navigateBack()
                }
                unit
            }
            10 -> {
                (receiver as QuickSettingsViewModel).navigator.navigateBack()
                unit
            }
            11 -> {
                val rtlEnabled = (receiver as QuickSettingsViewModel).rtlEnabled
                // The read and the write are two separate steps on the same state: true becomes
                // false and false becomes true.
                rtlEnabled.value = !rtlEnabled.value
                unit
            }
            // Returns the value read from the scroll state's position state, not Unit.
            12 -> FocusTargetNode.readValue((receiver as ScrollState).positionState)
            13 -> {
                (receiver as QuickStartGuideViewModel).navigator.navigateBack()
                unit
            }
            14 -> {
                (receiver as QuickStartGuideViewModel).contentType.select(QuickStartGuideContentType.PAGES)
                unit
            }
            15 -> {
                with(receiver as QuickStartGuideViewModel) {
                    // The WebView route gets the support URL string resource as its
                    // ARG_WEB_VIEW_URL_ID argument.
                    navigator.navigate(buildRouteUrl(
                        screen = WebViewScreen.name,
                        mandatoryArgs = mapOf("ARG_WEB_VIEW_URL_ID" to resourceProvider.getString(R.string.poly_product_support_url))
                    ))
                }
                unit
            }
            16 -> {
                with(receiver as OnboardingViewModel) {
                    // introShown is set to true either way, so the intro screen is opened only on
                    // the first call while the flag stays set.
                    if (!introShown) {
                        navigator.navigate(PolyStudioIntroScreen.name)
                    }
                    introShown = true
                }
                unit
            }
            17 -> {
                with((receiver as OnboardingViewModel).preferenceSyncJob) {
                    // sync runs in a coroutine on the view model's scope; this branch returns
                    // without waiting for it.
                    scope.launch { sync() }
                }
                unit
            }
            18 -> {
                (receiver as ScreenCloser).close()
                unit
            }
            19 -> {
                (receiver as SettingsViewModel).navigator.navigateBack()
                unit
            }
            // Ids 20 to 25, 27 and the else branch all do the same thing: they dismiss the current
            // dialog.
            20 -> {
                (receiver as SettingsViewModel).dismissDialog()
                unit
            }
            21 -> {
                (receiver as SettingsViewModel).dismissDialog()
                unit
            }
            22 -> {
                (receiver as SettingsViewModel).dismissDialog()
                unit
            }
            23 -> {
                (receiver as SettingsViewModel).dismissDialog()
                unit
            }
            24 -> {
                (receiver as SettingsViewModel).dismissDialog()
                unit
            }
            25 -> {
                (receiver as SettingsViewModel).dismissDialog()
                unit
            }
            26 -> {
                with(receiver as SettingsViewModel) {
                    // The pending language selection is cleared before the dialog is dismissed.
                    languageSelection.update { null }
                    dismissDialog()
                }
                unit
            }
            27 -> {
                (receiver as SettingsViewModel).dismissDialog()
                unit
            }
            28 -> {
                with(receiver as SettingsViewModel) {
                    // Sets the dialog state to NoDialog directly instead of calling dismissDialog,
                    // resets setting "0x90A", and then opens the restored-defaults dialog route.
                    dialogState.update { NoDialog }
                    resetSetting("0x90A")
                    navigator.navigate(DefaultSettingsRestoredDialog.route())
                }
                unit
            }
            else -> {
                (receiver as SettingsViewModel).dismissDialog()
                unit
            }
        }
    }
}
