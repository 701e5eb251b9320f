package app.ui.home

import com.jalbebex.miriza.ui.screens.home.support.DeviceSupportState
import devicelist.HubDevice
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that maps each device value before passing it downstream: [kind] 0 gives the
 * device's display name, any other kind tells whether the device is a pre-release device.
 */
internal class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: DeviceDetailViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The value must be a HubDevice or null. A null device emits null for kind 0 and false for
        // any other kind.
        when (kind) {
            0 -> {
                downstream.emit(
                    (value as HubDevice?)?.let {
                        viewModel.deviceNameFormatter.getDeviceName(it)
                    }
                )
            }
            else -> {
                // A device without deviceSupportState compares null with DEVICE_PRE_RELEASE, so it emits
                // false.
                downstream.emit(
                    (value as HubDevice?)?.deviceSupportState?.let {
                        viewModel.updateChecker.getDeviceSupportState(it, viewModel.resourceProvider.context.run { packageManager.getPackageInfo(packageName, 0).versionName.orEmpty() })
                    } == DeviceSupportState.DEVICE_PRE_RELEASE
                )
            }
        }
    }
}
