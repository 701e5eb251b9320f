package app.settings3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.R
import components.MessageDialog
import kotlinx.coroutines.launch

/**
 * Handles lifecycle events of the screen.
 * On resume, refreshes the notifications enabled state and starts a refresh on the view model's dispatcher.
 *
 * @param viewModel View model whose state is refreshed
 */
internal class ReleaseNotesScreenHandler(
    private val viewModel: SettingsViewModel,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Every other lifecycle event is ignored, so this runs again on each return to the screen.
        if (event == Lifecycle.Event.ON_RESUME) {
            // Set synchronously before the launch, so this state does not wait for the background
            // refresh.
            viewModel.notificationsEnabledState.value = viewModel.notificationManager.areNotificationsEnabled()

            // Launched in viewModelScope, so the refresh is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                viewModel.refreshNotificationSettings()
            }
        }
    }
}

/**
 * Dialog shown when the release notes of the app are unavailable.
 */
internal fun releaseNotesUnavailableDialog(viewModel: SettingsViewModel): @Composable () -> Unit = {
    MessageDialog(
        confirmButtonTextId = R.string.ok,
        message = stringResource(R.string.release_notes_unavailable_dialog_message),
        onDismiss = viewModel::onAppReleaseNotesUnavailableDialogDismiss,
    )
}
