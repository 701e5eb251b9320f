/*
 * Fills a lazy column with one row per device, reading the device state once per invocation and
 * indexing every row into that list. Each row's click action is built from the shared scope, the
 * clicked-device state and the sheet state, plus that row's own device, so all rows drive the same
 * sheet and state.
 */
package com.jalbebex.miriza.ui.screens.support

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import kotlinx.coroutines.CoroutineScope

internal class SupportDeviceList(
    private val devices: MutableState<List<HubDevice>>,
    private val scope: CoroutineScope,
    private val clickedDevice: MutableState<HubDevice>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Count, content type and row content all index this one local list, so they stay
        // consistent even if the state is replaced meanwhile.
        val deviceList = devices.value
        // Default content type: every device row shares the same (null) type
        val deviceContentType: (HubDevice) -> Any? = { null }

        lazyColumn.items(
            count = deviceList.size,
            key = null,
            contentType = { index -> deviceContentType(deviceList[index]) }
        ) { index ->
            val device = deviceList[index]
            SupportDeviceItem(
                device = device,
                onClick = SupportDeviceItemClick(
                    scope,
                    clickedDevice,
                    device,
                    bottomSheetScaffoldState
                )
            )
        }
    }
}
