/*
 * Renders the body of one dialog route, picked by a fixed case number that maps to a string
 * resource and a button action. A DialogRenderer is built with the navigation controller and the
 * case index. Compose calls invoke with the back-stack entry when the route is shown, but the
 * entry is never read. Most cases show a DismissibleDialog whose click action is either
 * DoNothingAction or a PopBackAction on the held controller. Cases 8 to 10 show a two-button
 * ConfirmationDialog, and cases 0 and 13 hand the whole dialog to ErrorReporter.Show and
 * loginPrompt.
 */
package app.permission

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.errors.ErrorReporter
import com.jalbebex.miriza.ui.screens.navigation.RequestLocationPermissionAction
import com.jalbebex.miriza.ui.screens.navigation.DoNothingAction
import util.rememberLocationPermissionState
import app.support2.loginPrompt
import app.ui2.ConfirmationDialog
import app.ui2.DismissibleDialog
import com.jalbebex.miriza.R
import androidx.navigation.NavHostController
import com.jalbebex.miriza.ui.screens.navigation.PopBackAction
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Holds the controller and the case number for one dialog route; both are vals, so a different
 * dialog needs a new instance rather than a changed index.
 */
class DialogRenderer(
    val state: NavHostController,
    val caseIndex: Int,
) {

    // The dialog routes' content in the main graph (MainNavHost adds them through DialogScreens.addDialog).
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Every value outside 0 to 16, negatives included, falls through to the else branch and
        // shows the quick settings limit message, so a wrong index shows that text instead of
        // failing here.
        when (caseIndex) {
            0 -> {
                ErrorReporter.Show(state, null)
            }
            1 -> {
                val s = stringResource(R.string.setting_unavailable_message)
                // Remembered without keys, so the same DoNothingAction reference is kept across
                // recompositions and the dialog gets a stable click action.
                val onClick = remember { DoNothingAction }
                DismissibleDialog(null, null, s, state, false, onClick)
            }
            2 -> {
                val s = stringResource(R.string.dfu_alert_phone_battery_not_ready)
                val navController = state
                // Keyed on the controller, so the PopBackAction is rebuilt only when a different
                // NavHostController reaches this composition slot and the click always pops the
                // controller that shows this route.
                val onClick = remember(navController) { PopBackAction(navController) }
                DismissibleDialog(null, null, s, navController, false, onClick)
            }
            3 -> {
                val s = stringResource(R.string.dfu_not_ready)
                val navController = state
                val onClick = remember(navController) { PopBackAction(navController) }
                DismissibleDialog(null, null, s, navController, false, onClick)
            }
            4 -> {
                val s = stringResource(R.string.dfu_blocked_by_in_call)
                val navController = state
                val onClick = remember(navController) { PopBackAction(navController) }
                DismissibleDialog(null, null, s, navController, false, onClick)
            }
            5 -> {
                // Unlike cases 1 to 4, this case passes its own button text instead of null; cases
                // 11, 14 and 15 do the same with their own texts.
                val buttonTextId: Int? = R.string.ok_got_it_dialog_button_text
                val s = stringResource(R.string.make_sure_device_is_connected)
                val onClick = remember { DoNothingAction }
                DismissibleDialog(null, buttonTextId, s, state, false, onClick)
            }
            6 -> {
                val s = stringResource(R.string.dfu_in_progress_warning)
                val navController = state
                val onClick = remember(navController) { PopBackAction(navController) }
                DismissibleDialog(null, null, s, navController, false, onClick)
            }
            7 -> {
                // The permission state also keys the remembered action below, so the request
                // action is rebuilt whenever a new state object is returned.
                val permissionState = rememberLocationPermissionState()
                val s = stringResource(R.string.location_usage_explanation)
                val onClick = remember(permissionState) { RequestLocationPermissionAction(permissionState) }
                DismissibleDialog(null, null, s, state, false, onClick)
            }
            8 -> {
                val context = LocalContext.current
                val s = stringResource(R.string.enable_location_dialog_text)
                val navController = state
                val onNegativeClick = remember(navController) { PopBackAction(navController) }
                // The third OpenSettingsAction argument differs per case: 1 here, 0 in case 9 and
                // 2 in case 10; the action is keyed on both controller and context, so it is
                // rebuilt if either changes.
                val onPositiveClick = remember(navController, context) { OpenSettingsAction(navController, context, 1) }
                // The negative button pops the route and the positive button runs the settings
                // action; the first argument, null, is passed in every ConfirmationDialog case.
                ConfirmationDialog(null, R.string.enable_location_negative_button, R.string.enable_location_positive_button, s, onNegativeClick, onPositiveClick)
            }
            9 -> {
                val context = LocalContext.current
                val s = stringResource(R.string.enable_notification_dialog_text)
                val navController = state
                val onNegativeClick = remember(navController) { PopBackAction(navController) }
                val onPositiveClick = remember(navController, context) { OpenSettingsAction(navController, context, 0) }
                ConfirmationDialog(null, R.string.enable_location_negative_button, R.string.enable_location_positive_button, s, onNegativeClick, onPositiveClick)
            }
            10 -> {
                val context = LocalContext.current
                val s = stringResource(R.string.turn_on_location_dialog_text)
                val navController = state
                val onNegativeClick = remember(navController) { PopBackAction(navController) }
                val onPositiveClick = remember(navController, context) { OpenSettingsAction(navController, context, 2) }
                ConfirmationDialog(null, R.string.turn_on_location_negative_button, R.string.turn_on_location_positive_button, s, onNegativeClick, onPositiveClick)
            }
            11 -> {
                val s = stringResource(R.string.media_connection_warning)
                val buttonTextId: Int? = R.string.media_connection_warning_ok
                val onClick = remember { DoNothingAction }
                DismissibleDialog(null, buttonTextId, s, state, false, onClick)
            }
            12 -> {
                val s = stringResource(R.string.media_connection_error)
                val onClick = remember { DoNothingAction }
                DismissibleDialog(null, null, s, state, false, onClick)
            }
            13 -> {
                // Delegates the whole dialog to loginPrompt with the controller and null, so this
                // case adds no dialog of its own.
                loginPrompt(state, null)
            }
            14 -> {
                val buttonTextId: Int? = R.string.ok_got_it_dialog_button_text
                val s = stringResource(R.string.internet_required_for_feature)
                val onClick = remember { DoNothingAction }
                DismissibleDialog(null, buttonTextId, s, state, false, onClick)
            }
            15 -> {
                // Only this case supplies a title; every other DismissibleDialog call passes null
                // first, and here the description fills the message slot.
                val title = stringResource(R.string.settings_restored_dialog_title)
                val description = stringResource(R.string.settings_restored_dialog_description)
                val buttonTextId: Int? = R.string.ok
                val navController = state
                val onClick = remember(navController) { PopBackAction(navController) }
                DismissibleDialog(title, buttonTextId, description, navController, false, onClick)
            }
            16 -> {
                val s = stringResource(R.string.feature_unavailable_in_call_dialog_description)
                val onClick = remember { DoNothingAction }
                DismissibleDialog(null, null, s, state, false, onClick)
            }
            else -> {
                val s = stringResource(R.string.quick_settings_limit_info)
                val onClick = remember { DoNothingAction }
                DismissibleDialog(null, null, s, state, false, onClick)
            }
        }
    }
}
