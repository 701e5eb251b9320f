package headset.findmydevice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.fittest2.showTopBarScreen
import app.nav.TopBarController
import app.navigation4.EnableLocationDialog
import app.navigation4.FindMyDeviceScreen
import app.navigation4.LocationUsageDialog
import app.navigation4.TurnOnLocationDialog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.jalbebex.miriza.R
import com.jalbebex.miriza.findmydevice.api.model.ToneLightState
import devicesettings.FindMyDeviceViewModel
import devicesettings.playSoundTask
import devicesettings.stopSoundTask
import kotlinx.coroutines.launch
import util.rememberLocationPermissionState

/**
 * The find-my-device route's content: with location permission it starts the phone's location
 * updates (else it opens the location usage dialog, once refused the enable-location dialog, or the
 * turn-on dialog while location is off);
 * it lists the connected headsets, or for the selected one its rows, where it was last seen (the
 * address near that place, as a list: the Google Maps compose library is not in the build) and the
 * play-tone button. FindMyDeviceScreen (pending) lays out the same over a map in a bottom sheet.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun findMyDeviceContent(navController: NavHostController, topBarController: TopBarController, viewModel: FindMyDeviceViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val permission = rememberLocationPermissionState()
    val uiState by viewModel.uiState.collectAsState(null)
    val devices by viewModel.devices.collectAsState()
    val selected by viewModel.selectedDevice.collectAsState()
    topBarController.showTopBarScreen(FindMyDeviceScreen.route) { topBarController.navigator.navigateBack() }
    LaunchedEffect(permission.status.isGranted) {
        when {
            // Asked before and refused: the enable-location dialog (to the app's settings) instead.
            !permission.status.isGranted && permission.status.shouldShowRationale -> navController.navigate(EnableLocationDialog.buildRoute())
            !permission.status.isGranted -> navController.navigate(LocationUsageDialog.buildRoute())
            !FindMyDeviceViewModel.isLocationEnabled2(context) -> navController.navigate(TurnOnLocationDialog.buildRoute())
            else -> viewModel.refresh()
        }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.find_my_device), modifier = Modifier.padding(bottom = 8.dp))
        val device = selected
        // The rows from detailItems (uiState's items): uiState replays nothing, so a screen composed again (a rotation) would list none.
        val items by viewModel.detailItems.collectAsState()
        if (device == null) {
            if (devices.isEmpty()) Text(stringResource(R.string.no_devices_found))
            // In the list each row is one headset, in the order of devices.
            items.forEachIndexed { index, (name, status) ->
                Row(modifier = Modifier.fillMaxWidth().clickable { devices.getOrNull(index)?.let(viewModel::onDeviceSelected) }.padding(vertical = 8.dp)) {
                    Text(name, modifier = Modifier.weight(1f))
                    Text(status)
                }
            }
            return@Column
        }
        items.forEach { (label, value) ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(label, modifier = Modifier.weight(1f))
                Text(value)
            }
        }
        device.address?.let { address ->
            Text(address.street, modifier = Modifier.padding(top = 8.dp))
            Text(address.city)
        }
        if (device.isConnected) {
            val playing = uiState?.toneLightState == ToneLightState.PLAYING
            Button(onClick = {
                viewModel.viewModelScope.launch(block = if (playing) stopSoundTask(viewModel, device) else playSoundTask(viewModel, device))
            }) {
                Text(stringResource(if (playing) R.string.sending_tone else R.string.play_button_description))
            }
        }
    }
}
