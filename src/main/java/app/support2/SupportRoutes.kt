/*
 * Holds three support routes and a shared label-over-value row. supportScreen collects the support
 * view model's pages and the headset view model's devices as state, so its rows and share button
 * recompose when either changes. Its device button chooses between the devices route and the
 * no-devices route. supportDevices lists only connected headsets, and supportNoDevices shows a
 * fixed error text.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation4.SupportDevicesScreen
import app.navigation4.SupportNoDevicesScreen
import com.jalbebex.miriza.R

/**
 * The support page: the device help, which opens the connected headsets, or the no-devices page
 * when none is connected, the app's information and the sharing of the app's logs.
 */
@Composable
internal fun supportScreen(
    navController: NavHostController,
    viewModel: SupportViewModel = hiltViewModel(),
    headsets: HeadsetStatusViewModel = hiltViewModel()
) {
    val pageState by viewModel.pageState.collectAsState()
    val devices by headsets.deviceState.collectAsState()
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The connected list is filtered at click time from the latest collected devices, so the
        // chosen route matches the state at that moment.
        Button(onClick = {
            val connected = devices.filter { it.isConnected }
            navController.navigate(if (connected.isEmpty()) SupportNoDevicesScreen.buildRoute() else SupportDevicesScreen.buildRoute())
        }) {
            Text(stringResource(R.string.device))
        }
        Text(stringResource(R.string.support_bottom_sheet_app_information_title))
        // bottomSheetPages may hold pages of both kinds. Each AppInformation page adds six rows,
        // and none are drawn if there is no such page.
        pageState.bottomSheetPages.filterIsInstance<AppInformation>().forEach { info ->
            infoRow(R.string.app_version, info.appVersion)
            infoRow(R.string.tenant_name, info.tenantName)
            infoRow(R.string.tenant_id, info.tenantId)
            infoRow(R.string.user_id, info.userId)
            infoRow(R.string.app_id, info.appId)
            infoRow(R.string.last_connected, info.lastConnected)
        }
        // Each AppShareLogsState page adds the logs title, the description and a share button.
        pageState.bottomSheetPages.filterIsInstance<AppShareLogsState>().forEach { logs ->
            Text(stringResource(R.string.support_bottom_sheet_app_logs_title), modifier = Modifier.padding(top = 16.dp))
            Text(stringResource(R.string.support_bottom_sheet_app_logs_description))
            // The button is disabled while isSharingLogsInProgress is true.
            Button(onClick = viewModel::onShareLogsClick, enabled = !logs.isSharingLogsInProgress) {
                Text(stringResource(R.string.support_bottom_sheet_app_logs_share_button))
            }
        }
    }
}

/** The connected headsets, each with its name, product id, serial number and software version. */
@Composable
fun supportDevices(viewModel: HeadsetStatusViewModel = hiltViewModel()) {
    val devices by viewModel.deviceState.collectAsState()
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        // Disconnected headsets are skipped, so with none connected the column stays empty.
        devices.filter { it.isConnected }.forEach { device ->
            infoRow(R.string.device_name, device.displayName)
            // pid and hubFirmwareVersion are not strings, so their toString forms are shown.
            infoRow(R.string.device_product_id_label, device.pid.toString())
            infoRow(R.string.serial_number, device.serialNumber)
            infoRow(R.string.software_version_support, device.hubFirmwareVersion.toString())
        }
    }
}

/** Support with no headset connected. */
@Composable
fun supportNoDevices() {
    Text(stringResource(R.string.support_no_devices_error), modifier = Modifier.padding(16.dp))
}

/**
 * Shows the label above the value, the label from a string resource and the value as given, with
 * 4dp of padding above and below.
 */
@Composable
private fun infoRow(labelRes: Int, value: String) {
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        Text(stringResource(labelRes))
        Text(value)
    }
}
