/*
 * Turns dialog state values into Compose dialogs for the home screen. DeviceSettingsDialog
 * switches on a DeviceSettingsEvent and HomeDialogHost switches on a DownloadJob. Most branches
 * wrap their content in a Dialog whose dismiss request and in-dialog cancel use the same callback,
 * and pass the alert itself so a confirm can read its fields. Nothing is remembered here beyond
 * one confirm lambda: a dialog stays up for as long as the caller keeps passing the matching
 * state, so closing one depends on the callbacks changing that state.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import devicesettings.AlertEvent
import devicesettings.ClearTrustedDevicesAlert
import devicesettings.DeleteAllPairedDevicesAlert
import devicesettings.DeviceInfoAlert
import devicesettings.DeviceSettingsEvent
import devicesettings.LanguageAlert
import devicesettings.NoAlert
import devicesettings.ReleaseNotesBottomSheet as ReleaseNotesSheetEvent
import devicesettings.RestoreDefaultsAlert
import devicesettings.SettingDropdown
import languagealert.LanguageAlertDialog
import languageupdate.LanguageUpdateUnavailableDialog
import notice.UnavailableNotice
import devicesettings.ReleaseNotesBottomSheet

@Composable
fun DeviceSettingsDialog(
    dialogState: DeviceSettingsEvent,
    onClearTrustedDeviceListConfirmClick: (deviceId: String) -> Unit,
    onClearTrustedDeviceListDialogDismiss: () -> Unit,
    onDeleteAllPairedDevicesConfirmClick: (deviceId: String) -> Unit,
    onDeleteAllPairedDevicesDialogDismiss: () -> Unit,
    onRestoreDefaultsAlertConfirmClick: () -> Unit,
    onRestoreDefaultsDialogDismiss: () -> Unit,
    onSettingDropdownNewValueSelected: (settingId: String, newValue: String) -> Unit,
    onSettingDropdownDialogDismiss: () -> Unit,
    onLanguageAlertUpdateRequestConfirm: (deviceId: String) -> Unit,
    onLanguageAlertDismiss: () -> Unit,
    onLanguageUpdateUnavailableDialogDismiss: () -> Unit,
) {
    // AlertEvent, ReleaseNotesSheetEvent and NoAlert reach branches that draw nothing, so those
    // states show no dialog from this function.
    when (dialogState) {
        is ClearTrustedDevicesAlert ->
            Dialog(
                onDismissRequest = onClearTrustedDeviceListDialogDismiss,
            ) {
                // The alert is passed along so the dialog can hand its settingId to the confirm
                // callback when tapped.
                ClearTrustedDevicesDialog(
                    onConfirmClick = onClearTrustedDeviceListConfirmClick,
                    onDismissClick = onClearTrustedDeviceListDialogDismiss,
                    state = dialogState,
                )
            }

        is RestoreDefaultsAlert ->
            Dialog(
                onDismissRequest = onRestoreDefaultsDialogDismiss,
            ) {
                // This confirm takes no argument, so the alert's fields are not needed and no
                // state is passed.
                RestoreDefaultsDialog(
                    onConfirmClick = onRestoreDefaultsAlertConfirmClick,
                    onDismissClick = onRestoreDefaultsDialogDismiss,
                )
            }

        is SettingDropdown -> {
            // The dropdown builds its own Dialog in DialogSettingsDropdown, so this branch adds no
            // wrapper.
            DialogSettingsDropdown(
                dialogState = dialogState,
                onSettingDropdownNewValueSelected = onSettingDropdownNewValueSelected,
                onSettingDropdownDialogDismiss = onSettingDropdownDialogDismiss,
            )
        }

        is LanguageAlert -> {
            // The confirm action is rebuilt only when the callback or the alert changes.
            val onConfirmLanguageChange =
                remember(onLanguageAlertUpdateRequestConfirm, dialogState) {
                    { onLanguageAlertUpdateRequestConfirm(dialogState.deviceUuid) }
                }
            // The confirm lambda captures dialogState.deviceUuid. Keying the remember on dialogState
            // keeps a new alert from confirming with the previous alert's device.
            LanguageAlertDialog(
                onDismiss = onLanguageAlertDismiss,
                onConfirm = onConfirmLanguageChange,
            )
        }

        is DeviceInfoAlert -> {
            // A DeviceInfoAlert shows the language-update-unavailable dialog, which is called here
            // without a Dialog wrapper.
            LanguageUpdateUnavailableDialog(
                onDismiss = onLanguageUpdateUnavailableDialogDismiss,
            )
        }

        is DeleteAllPairedDevicesAlert -> {
            // A tap outside and the alert's close button both call the same dismiss, so either way
            // the caller sees one kind of dismissal.
            Dialog(
                onDismissRequest = onDeleteAllPairedDevicesDialogDismiss,
            ) {
                // The alert's settingId is what the confirm callback receives.
                DeleteDevicesAlert(
                    onClose = onDeleteAllPairedDevicesDialogDismiss,
                    onConfirm = onDeleteAllPairedDevicesConfirmClick,
                    state = dialogState,
                )
            }
        }

        is AlertEvent -> {}

        is ReleaseNotesSheetEvent -> {}

        is NoAlert -> {}
    }
}

/**
 * Tapping outside the dialog and the Cancel row both call onSettingDropdownDialogDismiss. Picking
 * a value calls only onSettingDropdownNewValueSelected, so the dialog stays open after a choice
 * until the caller replaces the state.
 */
@Composable
fun DialogSettingsDropdown(
    dialogState: SettingDropdown,
    onSettingDropdownNewValueSelected: (settingId: String, newValue: String) -> Unit,
    onSettingDropdownDialogDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onSettingDropdownDialogDismiss,
    ) {
        SettingDropdownContent(
            state = dialogState,
            onNewValueSelected = onSettingDropdownNewValueSelected,
            onDismiss = onSettingDropdownDialogDismiss,
        )
    }
}

/**
 * Shows what the DownloadJob value asks for over the home screen. Both dismiss callbacks are
 * expected to move the state back to Hidden.
 */
@Composable
fun HomeDialogHost(
    homeDialogState: DownloadJob,
    onReleaseNotesUnavailableDialogDismiss: () -> Unit,
    onReleaseNotesBottomSheetDismiss: () -> Unit,
) {
    // ApplicationComponent carries the sheet's header and description. NonEmptyStringContinuation
    // carries nothing and shows only the notice.
    when (homeDialogState) {
        is ApplicationComponent ->
            ReleaseNotesBottomSheet(
                header = homeDialogState.header,
                description = homeDialogState.description,
                null,
                onDismiss = onReleaseNotesBottomSheetDismiss,
            )

        is NonEmptyStringContinuation ->
            Dialog(
                onDismissRequest = onReleaseNotesUnavailableDialogDismiss,
            ) {
                UnavailableNotice(onDismiss = onReleaseNotesUnavailableDialogDismiss)
            }

        // Hidden is an object, so this branch matches by equality with that single instance and
        // shows nothing.
        Hidden -> {}
    }
}

/**
 * While isLoading is false, the HomePlaceholder is shown. While it is true, the UnavailableNotice
 * is shown, and it runs onDismiss when closed.
 */
@Composable
fun ReleaseNotesPrompt(
    isLoading: Boolean,
    onDismiss: () -> Unit,
) {
    if (!isLoading) {
        HomePlaceholder()
    } else {
        UnavailableNotice(onDismiss = onDismiss)
    }
}
