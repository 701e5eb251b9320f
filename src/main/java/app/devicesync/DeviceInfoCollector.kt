/*
 * A flow collector whose mode, fixed at construction, picks what happens on each emission. Modes
 * 0, 1 and the default treat the value as an EmissionWithPrevious of device lists and compare each
 * device with its earlier snapshot. Mode 0 publishes status events to the IoT client in coroutines
 * launched on the sync's scope. Mode 1 sends per-device add, remove or change updates. The default
 * resends the whole list when its size changes, and mode 2 ignores the value and sends the
 * provider's current states. All shared state lives in DeviceStateSync; the collector keeps only
 * its mode.
 */
package app.devicesync

import com.jalbebex.miriza.cloud.iot.data.DeviceStatusEventData
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import device.mapper.DeviceInfoMapper
import app.flow.EmissionWithPrevious
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateType
import com.jalbebex.miriza.model.DeviceInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeviceInfoCollector(
	val deviceStateSync: DeviceStateSync,
	val type: Int,
) : FlowCollector<Any?> {
	/**
	 * Only the raw EmissionWithPrevious class is checked by the cast, so another emission type
	 * throws ClassCastException; mode 2 never reads value.
	 */
	override suspend fun emit(value: Any?) {
		when (type) {
			0 -> {
				when (val emitWithPrevious: EmissionWithPrevious<List<DeviceInfo>> =
					value as EmissionWithPrevious<List<DeviceInfo>>) {
					else -> {
						// Ids are walked in the order mergedDeviceIds returns them, which decides
						// which devices are reached before a break.
						val mergeIds: List<String> = deviceStateSync.mergedDeviceIds(emitWithPrevious);
						val mergeIdsListIterator: Iterator<String> = mergeIds.iterator();
						while (mergeIdsListIterator.hasNext()) {
							val deviceId: String = mergeIdsListIterator.next();
							// If two devices share a uuid, only the first in each list is
							// compared.
							val currentDevice: DeviceInfo? = emitWithPrevious.current.firstOrNull(
								predicate = { it.deviceId.uuid == deviceId }
							);
							// On the first emission previous is null, so this lookup is null and
							// mode 0 publishes nothing for that emission.
							val previousDevice: DeviceInfo? = emitWithPrevious.previous?.firstOrNull(
								predicate = { it.deviceId.uuid == deviceId }
							);
							// The first id missing from the previous list ends the pass. An id missing from
							// the current list, or without genes, is skipped.
							if (previousDevice == null) {
								break;
							} else {
								if (currentDevice != null && currentDevice.genes.isNotEmpty()) {
									// A component absent on both sides compares equal; present on
									// only one side counts as a change.
									val connectedDevicesStatusChange: Boolean =
										previousDevice.isOnline != currentDevice.isOnline ||
											previousDevice.componentsInfo.leftEarbudInfo?.connectionInfo !=
											currentDevice.componentsInfo.leftEarbudInfo?.connectionInfo ||
											previousDevice.componentsInfo.rightEarbudInfo?.connectionInfo !=
											currentDevice.componentsInfo.rightEarbudInfo?.connectionInfo ||
											previousDevice.componentsInfo.renbeVex?.connected !=
											currentDevice.componentsInfo.renbeVex?.connected ||
											previousDevice.componentsInfo.chargeStand?.connected !=
											currentDevice.componentsInfo.chargeStand?.connected;
									val batteryStatusChange: Boolean =
										previousDevice.deviceBatteryStatus != currentDevice.deviceBatteryStatus ||
											previousDevice.componentsInfo.leftEarbudInfo?.batteryInfo !=
											currentDevice.componentsInfo.leftEarbudInfo?.batteryInfo ||
											previousDevice.componentsInfo.rightEarbudInfo?.batteryInfo !=
											currentDevice.componentsInfo.rightEarbudInfo?.batteryInfo ||
											previousDevice.componentsInfo.renbeVex?.battery !=
											currentDevice.componentsInfo.renbeVex?.battery;
									val detailsChanged: Boolean =
										deviceStateSync.hasChanged(previousDevice, currentDevice);
									if (connectedDevicesStatusChange || batteryStatusChange || detailsChanged) {
										// launch returns at once, so emit moves on before events
										// are sent, and sends for different devices or emissions
										// may overlap.
										deviceStateSync.scopeContext.launch {
											val publisher = deviceStateSync
											val mapper = publisher.mapper
											val info = currentDevice
											// Built lazily, so the earbuds mapper runs only in the
											// earbuds branch.
											val earbudsEvents: () -> List<DeviceStatusEventData> = { mapper.buildEarbudsStatusEvents(info) }
											// The branches are tried in order, so an earbuds-type
											// device goes to the earbuds branch even if it also
											// has a renbeVex or charge stand.
											val statusEvents: List<DeviceStatusEventData> = if (info.isEarbudsType()) {
												earbudsEvents()
											} else if (info.componentsInfo.renbeVex != null) {
												listOf(DeviceInfoMapper.buildStatusEventData(info), DeviceInfoMapper.buildStatusEvent(info))
											} else if (info.componentsInfo.chargeStand != null) {
												val deviceEvent = DeviceInfoMapper.buildStatusEventData(info)
												// Any null link in the stand chain yields an empty
												// string, and that event is still sent.
												val standGuid = info.componentsInfo.chargeStand?.hardwareId?.genesGuid?.guid ?: ""
												listOf(deviceEvent, DeviceStatusEventData(standGuid))
											} else {
												listOf(DeviceInfoMapper.buildStatusEventData(info))
											}
											// Events go out one by one; the first failed Result is
											// logged and ends this device's remaining sends,
											// without affecting other launched coroutines.
											for (statusEvent in statusEvents) {
												val error = publisher.iot.sendDeviceStatus(statusEvent).exceptionOrNull()
												if (error != null) {
													publisher.log.logTagged(
														LogType.CLOUD, LogScope.USER_SCOPE, "IotDevicePublisherImpl",
														"Error sending device status: ${error.message}"
													)
													break
												}
											}
										}
									} else {
										continue;
									};
								} else {
									continue;
								};
							};
						}
					}
				}
			}

			// Unlike mode 0, a device missing from the previous list does not stop the pass; each
			// id is classified instead.
			1 -> {
				when (val emitWithPrevious: EmissionWithPrevious<List<DeviceInfo>> =
					value as EmissionWithPrevious<List<DeviceInfo>>) {
					else -> {
						val mergeIds: List<String> =
							deviceStateSync.mergedDeviceIds(emitWithPrevious);
						val mergeIdsListIterator: Iterator<String> = mergeIds.iterator();
						while (mergeIdsListIterator.hasNext()) {
							val deviceId: String = mergeIdsListIterator.next();
							val currentDevice: DeviceInfo? = emitWithPrevious.current.firstOrNull(
								predicate = { it.deviceId.uuid == deviceId }
							);
							val previousDevice: DeviceInfo? = emitWithPrevious.previous?.firstOrNull(
								predicate = { it.deviceId.uuid == deviceId }
							);
							// An id in neither list sets no flag, so nothing is sent for it.
							val added: Boolean =
								currentDevice != null && previousDevice == null;
							val removed: Boolean =
								currentDevice == null && previousDevice != null;
							val connectedDevicesStatusChange: Boolean =
								currentDevice != null && previousDevice != null && (previousDevice.isOnline != currentDevice.isOnline ||
									previousDevice.componentsInfo.leftEarbudInfo?.connectionInfo !=
									currentDevice.componentsInfo.leftEarbudInfo?.connectionInfo ||
									previousDevice.componentsInfo.rightEarbudInfo?.connectionInfo !=
									currentDevice.componentsInfo.rightEarbudInfo?.connectionInfo ||
									previousDevice.componentsInfo.renbeVex?.connected !=
									currentDevice.componentsInfo.renbeVex?.connected ||
									previousDevice.componentsInfo.chargeStand?.connected !=
									currentDevice.componentsInfo.chargeStand?.connected);
							val detailsChanged: Boolean =
								previousDevice != null && currentDevice != null &&
									deviceStateSync.hasChanged(previousDevice, currentDevice);
							// Example: a device present in both lists whose isOnline flips gives
							// CHANGED and is sent as its current snapshot.
							val changeType: DeviceInfoUpdateType =
								if (removed) DeviceInfoUpdateType.REMOVED
								else if (added) DeviceInfoUpdateType.ADDED
								else DeviceInfoUpdateType.CHANGED;
							// Battery differences alone do not trigger an update in this mode.
							if (added || connectedDevicesStatusChange || detailsChanged) {
								// Each flag in the condition implies currentDevice is non-null, so
								// this never throws; it enables the smart cast.
								requireNotNull(value = currentDevice);
								deviceStateSync.sendDeviceUpdate(currentDevice, changeType);
							};
							if (removed) {
								requireNotNull(value = previousDevice);
								// A removed device has no current snapshot, so its last known
								// state is sent.
								deviceStateSync.sendDeviceUpdate(previousDevice, changeType);
							};
						}
					}
				}
			}

			2 -> {
				// Reads the provider's state at this moment.
				deviceStateSync.sendDeviceStates(
					deviceStateSync.deviceListProvider.devicesState.value
				);
			}

			else -> {
				when (val emitWithPrevious: EmissionWithPrevious<List<DeviceInfo>> =
					value as EmissionWithPrevious<List<DeviceInfo>>) {
					else -> {
						// Example: previous null and three current devices gives 3 != 0 and sends;
						// previous null and an empty list gives 0 == 0 and sends nothing. Swapping
						// one device for another of the same count sends nothing.
						if (emitWithPrevious.current.size != (emitWithPrevious.previous?.size ?: 0)) {
							deviceStateSync.sendDeviceStates(emitWithPrevious.current);
						};
					}
				}
			}
		}
	}
}
