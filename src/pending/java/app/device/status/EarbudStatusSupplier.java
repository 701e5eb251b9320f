/*
 * Turns one DeviceInfo for a pair of earbuds into a list of per-part records, and kind decides the
 * record type: kind 0 builds DeviceInfoStateEntity values and any other kind builds
 * DeviceStatusEventData values. Both branches resolve each earbud's guid and then build a left
 * record and a right record. They put these in an immutable two-element list with left at index 0.
 * That list is joined through plus with the matching record that DeviceInfoMapper builds for the
 * whole device.
 */
package app.device.status;

import collections.getUrgentLocalStatusForComposeUtil;
import com.jalbebex.miriza.cloud.iot.data.Battery;
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoStateEntity;
import com.jalbebex.miriza.cloud.iot.data.DeviceSpecificInfo;
import com.jalbebex.miriza.cloud.iot.data.DeviceStatusEventData;
import com.jalbebex.miriza.cloud.iot.data.FormFactorType;
import com.jalbebex.miriza.model.DeviceInfo;
import com.jalbebex.miriza.model.HardwareId;
import com.jalbebex.miriza.model.component.ComponentBatteryInfo;
import com.jalbebex.miriza.model.component.ComponentInfo;
import device.mapper.DeviceInfoMapper;
import app.devicetype.GenesGuid;
import kotlin.jvm.functions.Function0;
import app.support3.SupportHelpers;

/**
 * Implements Function0, so whoever holds this supplier decides when the list is built, and each
 * invoke builds fresh records.
 */
public final class EarbudStatusSupplier implements Function0 {
    /**
     * Chooses the branch in invoke: 0 for state entities, every other value for status events.
     */
    public final int kind;
    public final DeviceInfo device;

    /**
     * Nothing is computed here. The device is read only when invoke runs.
     */
    public EarbudStatusSupplier(DeviceInfoMapper mapper, DeviceInfo deviceInfo, int kind) {
        this.kind = kind;
        this.device = deviceInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // State entities for the left and right earbud, followed by the device itself.
                    DeviceInfo device = this.device;
                    // The guid comes from a null-safe chain of earbud, hardware id and GenesGuid.
                    // A missing link anywhere gives null, which becomes the empty string just
                    // below, so a missing left earbud yields the id "".
                    ComponentInfo leftEarbudInfo = device.getComponentsInfo().getLeftEarbudInfo();
                    HardwareId missingHardwareId = null;
                    HardwareId leftHardwareId;
                    GenesGuid leftGenesGuid;
                    String leftGuid;
                    if (leftEarbudInfo != null && (leftHardwareId = leftEarbudInfo.getHardwareId()) != null
                            && (leftGenesGuid = leftHardwareId.getGenesGuid()) != null) {
                        leftGuid = leftGenesGuid.guid;
                    } else {
                        leftGuid = null;
                    }
                    String emptyId = "";
                    String leftId = leftGuid == null ? "" : leftGuid;
                    ComponentInfo leftEarbudInfo1 = device.getComponentsInfo().getLeftEarbudInfo();
                    // Specific info is built even when the left earbud is absent, with a null
                    // hardware id, the firmware version of the whole device and the LEFT form
                    // factor.
                    DeviceSpecificInfo leftSpecificInfo = DeviceInfoMapper.buildDeviceSpecificInfo(device,
                            leftEarbudInfo1 != null ? leftEarbudInfo1.getHardwareId() : null,
                            device.getExtendedDeviceInfo().getFirmwareVersion(), FormFactorType.LEFT);
                    // Connections are passed the own earbud first, then the other earbud, then
                    // getRenbeVex. The right entity below swaps the first two, so each entity sees
                    // itself in the first slot and its partner in the second.
                    DeviceInfoStateEntity leftEntity = DeviceInfoMapper.buildStateEntityFromInfo(device, leftId,
                            DeviceInfoMapper.buildEarbudConnections(device.isOnline(), device.getComponentsInfo().getLeftEarbudInfo(),
                            device.getComponentsInfo().getRightEarbudInfo(), device.getComponentsInfo().getRenbeVex()), leftSpecificInfo);
                    ComponentInfo rightEarbudInfo = device.getComponentsInfo().getRightEarbudInfo();
                    HardwareId rightHardwareId;
                    GenesGuid rightGenesGuid;
                    String rightGuid;
                    if (rightEarbudInfo != null && (rightHardwareId = rightEarbudInfo.getHardwareId()) != null
                            && (rightGenesGuid = rightHardwareId.getGenesGuid()) != null) {
                        rightGuid = rightGenesGuid.guid;
                    } else {
                        rightGuid = null;
                    }
                    // Same fallback as the left side: no complete right chain gives the id "".
                    String rightId = rightGuid != null ? rightGuid : emptyId;
                    ComponentInfo rightEarbudInfo1 = device.getComponentsInfo().getRightEarbudInfo();
                    // missingHardwareId is null and is never reassigned, so an absent right earbud
                    // gives a null hardware id, the same as on the left side.
                    HardwareId rightEarbudHardwareId = rightEarbudInfo1 != null ? rightEarbudInfo1.getHardwareId() : missingHardwareId;
                    DeviceInfoStateEntity[] stateEntities = new DeviceInfoStateEntity[2];
                    stateEntities[0] = leftEntity;
                    // Mirrors the left specific info except for the RIGHT form factor, and it
                    // shares the device-wide firmware version.
                    DeviceSpecificInfo rightSpecificInfo = DeviceInfoMapper.buildDeviceSpecificInfo(device, rightEarbudHardwareId,
                            device.getExtendedDeviceInfo().getFirmwareVersion(), FormFactorType.RIGHT);
                    stateEntities[1] = DeviceInfoMapper.buildStateEntityFromInfo(device, rightId,
                            DeviceInfoMapper.buildEarbudConnections(device.isOnline(), device.getComponentsInfo().getRightEarbudInfo(),
                            device.getComponentsInfo().getLeftEarbudInfo(), device.getComponentsInfo().getRenbeVex()), rightSpecificInfo);
                    // The earbud list is the first argument to plus, and the entity that
                    // buildStateEntity makes for the whole device is the second.
                    return getUrgentLocalStatusForComposeUtil.plus(SupportHelpers.immutableListOf(stateEntities), DeviceInfoMapper.buildStateEntity(device));
                }
            default:
                {
                    // Status events for the left and right earbud, followed by the device itself.
                    DeviceInfo device = this.device;
                    // Same guid chain and empty-string fallback as in kind 0. rightGuid starts as
                    // null and is set only when the full right chain exists.
                    ComponentInfo leftEarbudInfo = device.getComponentsInfo().getLeftEarbudInfo();
                    String rightGuid = null;
                    HardwareId leftHardwareId;
                    GenesGuid leftGenesGuid;
                    String leftId;
                    if (leftEarbudInfo != null && (leftHardwareId = leftEarbudInfo.getHardwareId()) != null
                            && (leftGenesGuid = leftHardwareId.getGenesGuid()) != null) {
                        leftId = leftGenesGuid.guid;
                    } else {
                        leftId = null;
                    }
                    String rightId = "";
                    if (leftId == null) {
                        leftId = "";
                    }
                    // Mute is not read per earbud. The left and right records both take the
                    // device-wide value from getMuteState, which is read once for each.
                    Boolean leftMuted = device.getMuteState().getMuted();
                    ComponentInfo leftEarbudInfo1 = device.getComponentsInfo().getLeftEarbudInfo();
                    boolean rightCharging = false;
                    ComponentBatteryInfo leftBatteryInfo;
                    int leftBatteryLevel;
                    // Level falls back to 0 when the earbud or its battery info is missing. For
                    // example, a left earbud with no battery info gives Battery(0, false).
                    if (leftEarbudInfo1 != null && (leftBatteryInfo = leftEarbudInfo1.getBatteryInfo()) != null) {
                        leftBatteryLevel = leftBatteryInfo.getBatteryLevel();
                    } else {
                        leftBatteryLevel = 0;
                    }
                    Integer leftLevel = leftBatteryLevel;
                    ComponentInfo leftEarbudInfo2 = device.getComponentsInfo().getLeftEarbudInfo();
                    ComponentBatteryInfo leftBatteryInfo1;
                    boolean leftCharging;
                    // Charging is true only when the battery info exists and reports charging, and
                    // false in every other case.
                    if (leftEarbudInfo2 != null && (leftBatteryInfo1 = leftEarbudInfo2.getBatteryInfo()) != null
                            && leftBatteryInfo1.getCharging()) {
                        leftCharging = true;
                    } else {
                        leftCharging = false;
                    }
                    Battery leftBattery = new Battery(leftLevel, leftCharging);
                    DeviceStatusEventData leftStatusEventData = new DeviceStatusEventData(leftId, leftMuted, leftBattery);
                    ComponentInfo rightEarbudInfo = device.getComponentsInfo().getRightEarbudInfo();
                    // These nested checks make the same null-safe walk that the left side does in
                    // a single condition.
                    if (rightEarbudInfo != null) {
                        HardwareId rightHardwareId = rightEarbudInfo.getHardwareId();
                        if (rightHardwareId != null) {
                            GenesGuid rightGenesGuid = rightHardwareId.getGenesGuid();
                            if (rightGenesGuid != null) {
                                rightGuid = rightGenesGuid.guid;
                            }
                        }
                    }
                    if (rightGuid != null) {
                        rightId = rightGuid;
                    }
                    Boolean rightMuted = device.getMuteState().getMuted();
                    ComponentInfo rightEarbudInfo1 = device.getComponentsInfo().getRightEarbudInfo();
                    ComponentBatteryInfo rightBatteryInfo;
                    int rightBatteryLevel;
                    // Same 0 fallback as the left level.
                    if (rightEarbudInfo1 != null && (rightBatteryInfo = rightEarbudInfo1.getBatteryInfo()) != null) {
                        rightBatteryLevel = rightBatteryInfo.getBatteryLevel();
                    } else {
                        rightBatteryLevel = 0;
                    }
                    Integer rightLevel = rightBatteryLevel;
                    ComponentInfo rightEarbudInfo2 = device.getComponentsInfo().getRightEarbudInfo();
                    // rightCharging starts as false and can only be set to true here, under the
                    // same rule as the left side.
                    if (rightEarbudInfo2 != null) {
                        ComponentBatteryInfo rightBatteryInfo1 = rightEarbudInfo2.getBatteryInfo();
                        if (rightBatteryInfo1 != null && rightBatteryInfo1.getCharging()) {
                            rightCharging = true;
                        }
                    }
                    DeviceStatusEventData[] statusEvents = new DeviceStatusEventData[2];
                    statusEvents[0] = leftStatusEventData;
                    Battery rightBattery = new Battery(rightLevel, rightCharging);
                    statusEvents[1] = new DeviceStatusEventData(rightId, rightMuted, rightBattery);
                    // The event data for the whole device comes from buildStatusEventData and is
                    // passed to plus after the earbud list.
                    return getUrgentLocalStatusForComposeUtil.plus(SupportHelpers.immutableListOf(statusEvents), DeviceInfoMapper.buildStatusEventData(device));
                }
        }
    }
}
