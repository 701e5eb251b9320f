/*
 * Runs one sync job chosen by type: modes 0, 1 and 3 collect the device list flow through a
 * DeviceInfoCollector of the same mode, and mode 2 collects sign-in signals. Any other type checks
 * the stored devices once. Collecting modes suspend for as long as their flows run.
 */
package app.devicesync

import app.extensions.asObservable
import kotlinx.coroutines.rx2.await
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter

class DeviceSyncRunner(
	val type: Int,
	private val context: DeviceStateSync,
) {
	suspend fun run() {
		when (type) {
			0 -> {
				context.deviceListProvider.devicesState.asObservable().collect(
					DeviceInfoCollector(context, 0)
				);
			}

			1 -> {
				context.deviceListProvider.devicesState.asObservable().collect(
					DeviceInfoCollector(context, 1)
				);
			}

			2 -> {
				// Each sign-in sends the states; a failure upstream is logged with no message.
				context.authStateProvider.translationSource.filter { it }
					.catch { context.log.logError(LogScope.USER_SCOPE, LogType.CLOUD, null, it) }
					.collect(DeviceInfoCollector(context, 2));
			}

			3 -> {
				context.deviceListProvider.devicesState.asObservable().collect(
					DeviceInfoCollector(context, 3)
				);
			}

			else -> {
				// Sends an empty state list only when the store holds no devices; otherwise
				// nothing is sent.
				if (context.deviceListStore.loadDevices().await().size == 0) {
					context.sendDeviceStates(emptyList());
				};
			}
		}
	}
}
