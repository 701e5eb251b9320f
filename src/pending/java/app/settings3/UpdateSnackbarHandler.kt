package app.settings3

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.snackbar.SnackbarDuration
import app.dispatch3.VariantHolder
import snackbar.SnackbarManager
import java.util.Locale

class UpdateSnackbarHandler(
    private val variant: VariantHolder,
    private val updateManager: AppUpdateManager
) {
    // Once the update is downloaded, offer a restart that completes it.
    fun handleInstallState(state: InstallState) {
        // Statuses other than DOWNLOADED are ignored, so no snackbar appears while downloading or
        // after installing.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // variant.primary must be a Context and variant.tertiary a SnackbarManager. Otherwise
            // the casts throw ClassCastException. The snackbar stays until acted on, and its
            // restart action calls completeUpdate.
            with(variant.primary as Context) {
                (variant.tertiary as SnackbarManager).showSnackbar(
                    getString(
                        R.string.update_downloaded
                    ),
                    SnackbarDuration.Indefinite,
                    getString(R.string.restart).uppercase(
                        Locale.getDefault()
                    ),
                    updateManager::completeUpdate
                )
            }
        }
    }
}
