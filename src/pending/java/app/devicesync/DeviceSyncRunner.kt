package app.devicesync

import app.extensions.asObservable
import kotlinx.coroutines.rx2.await
import app.flow.ConfigFlowLambda
import app.sync.TransformingFlow
import kotlinx.coroutines.flow.flatMapLatest

class DeviceSyncRunner(
	val type: Int,
	private val context: DeviceStateSync,
) {
	suspend fun run() {
		when (type) {
			0 -> {
				asObservable(context.deviceListProvider.devices).collect(
					DeviceInfoCollector(context, 0)
				);
			}

			1 -> {
				asObservable(context.deviceListProvider.devices).collect(
					DeviceInfoCollector(context, 1)
				);
			}

			2 -> {
				// flatMapLatest drops the inner flow of an older auth value when a newer one
				// arrives.
				TransformingFlow(context.authStateProvider.translationSource, 20)
					.flatMapLatest(ConfigFlowLambda(context, null, 5))
					.collect(DeviceInfoCollector(context, 2));
			}

			3 -> {
				asObservable(context.deviceListProvider.devices).collect(
					DeviceInfoCollector(context, 3)
				);
			}

			else -> {
				// Other types send an empty state list only when the stored device list is empty.
				if (context.deviceListStore.loadDevices().await().size == 0) {
					context.sendDeviceStates(emptyList());
				};
			}
		}
	}
}
