package app.settings3

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import snackbar.SnackbarManager

/**
 * The app's in-app update (MainActivity's inAppUpdateManager): asks the store's update service for a
 * newer version of the app and, when one is offered, starts a flexible update. Once it is
 * downloaded, [UpdateSnackbarHandler] shows the snackbar whose restart action completes it.
 * The store's update service is not on this machine: the component hands in Play's own
 * FakeAppUpdateManager, which offers no update unless a test sets one.
 */
class InAppUpdateManager(
    val context: Context,
    val snackbarManager: SnackbarManager,
    private val updateManager: AppUpdateManager
) {
    init {
        val snackbarHandler = UpdateSnackbarHandler(this, updateManager)
        updateManager.registerListener(snackbarHandler::handleInstallState)
    }

    /**
     * [updateFlowLauncher] is the activity's launcher for the store's confirmation screen; its
     * result is not needed, as the install state listener follows the update.
     */
    fun checkForUpdate(updateFlowLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        updateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                updateManager.startUpdateFlowForResult(
                    info,
                    updateFlowLauncher,
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                )
            }
        }
    }
}
