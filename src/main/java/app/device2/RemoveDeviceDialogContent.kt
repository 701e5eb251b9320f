package app.device2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui2.ConfirmationDialog
import com.jalbebex.miriza.R

/**
 * The removeDeviceDialog route's content: confirming forgets the headset and goes home; cancel
 * closes the dialog.
 */
@Composable
fun removeDeviceDialog(viewModel: DeviceDetailViewModel = hiltViewModel()) {
    ConfirmationDialog(
        message = stringResource(R.string.remove_device_confirmation_description),
        onNegative = { viewModel.navigator.navigateBack() },
        onPositive = { viewModel.removeDevice() },
    )
}
