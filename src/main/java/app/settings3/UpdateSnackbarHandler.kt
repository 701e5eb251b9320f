package app.settings3

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.snackbar.SnackbarDuration
import snackbar.SnackbarManager
import java.util.Locale

class UpdateSnackbarHandler(
    private val variant: InAppUpdateManager,
    private val updateManager: AppUpdateManager
) {
    // Once the update is downloaded, offer a restart that completes it.
    fun handleInstallState(state: InstallState) {
        // Statuses other than DOWNLOADED are ignored, so no snackbar appears while downloading or
        // after installing.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // The snackbar stays until acted on, and its restart action calls completeUpdate.
            with(variant.context) {
                variant.snackbarManager.showSnackbar(
                    getString(
                        R.string.update_downloaded
                    ),
                    SnackbarDuration.Indefinite,
                    getString(R.string.restart).uppercase(
                        Locale.getDefault()
                    ),
                    NavDeepLinkAction(updateManager, 0)
                )
            }
        }
    }
}
