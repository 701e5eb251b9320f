/*
 * Serves two roles chosen by kind: a kind 1 instance builds the launcher's navigation graph, and a
 * kind 0 instance handles the buttons of the Bluetooth permission dialogs. The public constructors
 * differ only in argument order: (navController, activity, callback) gives kind 1 and (activity,
 * callback, navController) gives kind 0. invoke(Any) casts its argument to match. While building
 * the graph, the kind 1 instance creates one kind 0 handler that the button actions of both
 * Bluetooth dialogs share, so those actions reach back into the same navController, activity and
 * permission state.
 */
package app.ui.launch

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation4.BluetoothPermissionRationaleDialog
import app.navigation4.AppOnboardingScreen
import app.navigation4.ConnectionErrorScreen
import app.navigation4.SplashScreen
import app.navigation4.WebViewScreen
import app.navigation4.WelcomeLoginScreen
import app.navigation4.LoginScreen
import app.navigation4.PdfWebViewScreen
import app.navigation4.PolyStudioIntroScreen
import app.navigation4.AppLicenseAgreementScreen
import app.navigation4.EssentialBluetoothPermissionRequestDialog
import app.navigation4.PpipDialog
import app.navigation4.isCurrentScreen
import app.permission.DialogScreens
import app.permission.DialogScreenContents
import app.permission.PermissionButtonStyles
import app.ui2.ConfirmationDialog
import androidx.compose.ui.res.stringResource
import app.permission.PermissionRequestAction
import app.ui2.DismissibleDialog
import com.jalbebex.miriza.R
import app.network2.PreferenceSyncJob
import com.jalbebex.miriza.ui.BluetoothPermissionsRequestAction
import com.jalbebex.miriza.ui.LauncherActivity
import kotlinx.coroutines.launch
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * kind is fixed at construction, and only the two secondary constructors set it, to 0 or 1.
 */
class SplashPermissionHandler private constructor(val navController: NavHostController,
                                      val activity: LauncherActivity,
                                      val callback: MultiplePermissionsState?,
                                      val kind:Int): (Any) -> Unit {

    /** Handles the permission dialog actions. */
    constructor(activity: LauncherActivity, callback: MultiplePermissionsState?, navController: NavHostController) :
        this(navController, activity, callback, 0)

    /** Builds the navigation graph. */
    constructor(navController: NavHostController, activity: LauncherActivity, callback: MultiplePermissionsState?) :
        this(navController, activity, callback, 1)

    /**
     * Passing an action to a kind 1 instance, or a graph builder to a kind 0 instance, throws
     * ClassCastException.
     */
    override operator fun invoke(action: Any) =  if (kind == 0) {
        invoke(action as BluetoothPermissionsRequestAction)
    } else {
        invoke(action as NavGraphBuilder)
    }

    operator fun invoke(action: BluetoothPermissionsRequestAction) {
        when (action) {
            BluetoothPermissionsRequestAction.ESSENTIAL_PERMISSIONS_REQUEST_CANCEL -> {
                // The dialog is popped before the screen check, so isCurrentScreen sees the screen
                // under it.
                navController.popBackStack()
                // If the current screen is the splash screen, finish the activity
                if (navController.isCurrentScreen(SplashScreen)) {
                    // Over any other screen, cancel only dismisses the dialog.
                    activity.finish()
                }
            }
            BluetoothPermissionsRequestAction.ESSENTIAL_PERMISSIONS_REQUEST_ACCEPT -> {
                // The dialog is popped before leaving for settings, so it is no longer on the back
                // stack when the user returns.
                navController.popBackStack()
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Uri.fromParts gives a package: URI carrying this app's package name, which
                    // makes the settings action open this app's own details page.
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(settingsIntent)
            }

            BluetoothPermissionsRequestAction.PERMISSIONS_RATIONALE_ACCEPT -> {
                // With a null callback no system permission request is made, but the sync job
                // below still runs.
                callback?.launchMultiplePermissionRequest()
                val repository = activity.viewModel.appSettingRepository
                // The job is launched on the repository's own coroutine scope, so this handler
                // returns without waiting for it.
                repository.coroutineScope.launch { PreferenceSyncJob(repository, 1).run() }
            }
        }
    }

    /**
     * Builds the navigation graph for the app and delegates handling of permission
     * interactions to SplashPermissionHandler.
     */
    private operator fun invoke(builder: NavGraphBuilder) {
            // Initialize the permission handler.
            val permissionHandler =
                SplashPermissionHandler(
                    activity,
                    callback,
                    navController,
                )

            // Add routes using DialogScreens.addScreen
            DialogScreens.addScreen(builder, SplashScreen, content = DialogScreenContents.contentLambda0)
            // These screens take fixed content lambdas from DialogScreenContents and do not use
            // permissionHandler.
            DialogScreens.addScreen(builder, AppOnboardingScreen, content = DialogScreenContents.contentLambda1)
            DialogScreens.addScreen(builder, AppLicenseAgreementScreen, content = DialogScreenContents.contentLambda2)
            DialogScreens.addScreen(builder, PolyStudioIntroScreen, content = DialogScreenContents.contentLambda3)
            DialogScreens.addScreen(builder, WebViewScreen, content = DialogScreenContents.contentLambda4)
            DialogScreens.addScreen(builder, WelcomeLoginScreen, content = DialogScreenContents.contentLambda5)
            DialogScreens.addScreen(builder, LoginScreen, content = DialogScreenContents.contentLambda6)
            DialogScreens.addScreen(builder, ConnectionErrorScreen, content = DialogScreenContents.contentLambda7)
            // Add dialogs with styles using DialogScreens.addDialog
            DialogScreens.addDialog(
                builder = builder,
                dialogScreen = PpipDialog,
                buttonStyles = PermissionButtonStyles.rationaleStyle,
                contentBuilder = DialogScreenContents.contentLambda8
            )
            DialogScreens.addScreen(builder, PdfWebViewScreen, content = DialogScreenContents.contentLambda9)
            // The captured permissionHandler is one instance per graph build, shared with the
            // rationale dialog below.
            DialogScreens.addDialog(
                builder = builder,
                dialogScreen = EssentialBluetoothPermissionRequestDialog,
                buttonStyles = PermissionButtonStyles.essentialStyle,
                contentBuilder = {
                    // Cancel pops the dialog (and closes the app over the splash); accept opens
                    // the app's system settings page.
                    ConfirmationDialog(null, R.string.cancel, R.string.phone_settings, stringResource(R.string.bluetooth_usage_explanation), PermissionRequestAction(permissionHandler, 0), PermissionRequestAction(permissionHandler, 1))
                }
            )

            // This dialog shares the same handler and also receives navController; its button
            // accepts the rationale (PermissionRequestAction 2).
            DialogScreens.addDialog(
                builder = builder,
                dialogScreen = BluetoothPermissionRationaleDialog,
                buttonStyles = PermissionButtonStyles.essentialStyle,
                contentBuilder = { DismissibleDialog(null, null, stringResource(R.string.bluetooth_usage_explanation), navController, false, PermissionRequestAction(permissionHandler, 2)) }
            )
    }
}
