/*
 * Builds cloud IoT payloads from a DeviceInfo: status events, info-state entities and info-update
 * events. Each public builder branches on isEarbudsType(). Earbud devices yield three entries in
 * the order left, right, renbeVex, and other devices yield one. The earbud entries copy a shared
 * base payload and replace genes, device-specific info and connections. Connections link entries
 * by genes through PEER connections, and the APPLICATION Bluetooth connection from
 * generateDeviceConnection is added to them. Nullable sources are defaulted with elvis operators
 * to "", 0 or false wherever the payload field needs a value.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.cloud.iot.data.Battery
import com.jalbebex.miriza.cloud.iot.data.ComponentVersion
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoConnection
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoStateEntity
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateType
import com.jalbebex.miriza.cloud.iot.data.DeviceProtocol
import com.jalbebex.miriza.cloud.iot.data.DeviceSpecificInfo
import com.jalbebex.miriza.cloud.iot.data.DeviceStatusEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceType
import com.jalbebex.miriza.cloud.iot.data.EntityType
import com.jalbebex.miriza.cloud.iot.data.FormFactorType
import com.jalbebex.miriza.cloud.iot.data.Stats
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.earbuds.EarbudExtendedInfo
import com.jalbebex.miriza.model.earbuds.EarbudInfo

/**
 * Returns three entries (left, right, renbeVex) for earbuds and one entry otherwise, so callers
 * must not assume a fixed array size.
 */
fun DeviceInfo.createDeviceStatusPayload(): Array<DeviceStatusEventData> = when {
    isEarbudsType() -> createEarbudDeviceStatusPayload()
    else -> createStatusPayload()
}

/**
 * Same one-or-three split as the status payload, but it yields state entities whose connections
 * depend on which earbud is primary.
 */
fun DeviceInfo.createDeviceInfoStatePayload(): Array<DeviceInfoStateEntity> = when {
    isEarbudsType() -> createEarbudInfoStatePayload()
    else -> createInfoStatePayload()
}

/**
 * Same one-or-three split. The updateType value is copied into eventType on every entry it
 * returns.
 */
fun DeviceInfo.createDeviceInfoUpdatePayload(updateType: DeviceInfoUpdateType): Array<DeviceInfoUpdateEventData> =
    when {
        isEarbudsType() -> createEarbudInfoUpdatePayload(updateType)
        else -> this.createInfoUpdatePayload(updateType)
    }

/**
 * All three entries share the device-level mute state. A component with null batteryInfo still
 * gets an entry with Battery(0, false), and one with null extendedInfo gets genes "", so no
 * component is ever left out.
 */
private fun DeviceInfo.createEarbudDeviceStatusPayload(): Array<DeviceStatusEventData> {
    val muted = this.muteState.muted
    val left = this.earbudsInfo.leftEarbudInfo.batteryInfo
    val right = this.earbudsInfo.rightEarbudInfo.batteryInfo
    // cc holds the renbeVex component's battery info and feeds the third entry.
    val cc = this.earbudsInfo.renbeVexInfo.batteryInfo
    return arrayOf(
        DeviceStatusEventData(
            this.earbudsInfo.leftEarbudInfo.extendedInfo?.genes ?: "",
            muted, Battery(
                left?.batteryLevel ?: 0, left?.charging ?: false
            )
        ),
        DeviceStatusEventData(
            this.earbudsInfo.rightEarbudInfo.extendedInfo?.genes ?: "",
            muted, Battery(
                right?.batteryLevel ?: 0, right?.charging ?: false
            )
        ),
        DeviceStatusEventData(
            this.earbudsInfo.renbeVexInfo.extendedInfo?.genes ?: "",
            muted, Battery(
                cc?.batteryLevel ?: 0, cc?.charging ?: false
            )
        )
    )
}

/**
 * A single entry keyed by the device's own genes. A null deviceBatteryStatus gives Battery(0,
 * false).
 */
private fun DeviceInfo.createStatusPayload(): Array<DeviceStatusEventData> {
    val battery = this.deviceBatteryStatus
    return arrayOf(
        DeviceStatusEventData(
            this.genes,
            this.muteState.muted, Battery(
                battery?.level ?: 0,
                battery?.charging ?: false
            )
        )
    )
}

/**
 * Reuses the generic update entry as a template, so both earbuds share the device-level firmware,
 * hex PID, capabilities, update flags and eventType. Only genes, info and connections differ per
 * earbud.
 */
private fun DeviceInfo.createEarbudInfoUpdatePayload(
    updateType: DeviceInfoUpdateType
): Array<DeviceInfoUpdateEventData> {
    // Indexing [0] relies on createInfoUpdatePayload returning exactly one element.
    val left = createInfoUpdatePayload(updateType)[0]
    // Argument order sets direction: the first earbud supplies deviceGenes and the others supply
    // connectionGenes. The right-side call below swaps the first two arguments.
    val leftConnections = earbudsInfo.let {
        generateEarbudConnections(it.leftEarbudInfo, it.rightEarbudInfo, it.renbeVexInfo)
    }
    val rightConnections = earbudsInfo.let {
        generateEarbudConnections(it.rightEarbudInfo, it.leftEarbudInfo, it.renbeVexInfo)
    }
    // Unlike the state payload, the update payload appends the application connection to both
    // earbuds whether or not either one is primary.
    val leftInfo = left.copy(
        genes = earbudsInfo.leftEarbudInfo.extendedInfo?.genes ?: "",
        productName = left.productName,
        info = createEarbudSpecificInfo(
            earbudsInfo.leftEarbudInfo.extendedInfo, FormFactorType.LEFT
        ),
        connections = leftConnections + generateDeviceConnection()
    )
    val rightInfo = left.copy(
        genes = earbudsInfo.rightEarbudInfo.extendedInfo?.genes ?: "",
        productName = left.productName,
        info = createEarbudSpecificInfo(
            earbudsInfo.rightEarbudInfo.extendedInfo, FormFactorType.RIGHT
        ),
        connections = rightConnections + generateDeviceConnection()
    )
    // The renbeVex entry is not copied from the template; it is built from parentDevice data
    // instead.
    val caseInfo = createRenbeVexInfoUpdatePayload(updateType)
    return arrayOf(leftInfo, rightInfo, caseInfo)
}

/**
 * With a null parentDevice, productName, vendor and info.hexPidVersion become "", updateAvailable
 * becomes false, and firmware and update versions stay null. The top-level capabilities array is
 * empty, while info.capabilities carries the renbeVex genes string.
 */
private fun DeviceInfo.createRenbeVexInfoUpdatePayload(
    updateType: DeviceInfoUpdateType
): DeviceInfoUpdateEventData {
    return DeviceInfoUpdateEventData(
        null,
        deviceType = DeviceType.HEADSET.type,
        eventType = updateType.value,
        capabilities = arrayOf(),
        connections = generateRenbeVexConnections(
            this.earbudsInfo.renbeVexInfo, this.earbudsInfo.leftEarbudInfo,
            this.earbudsInfo.rightEarbudInfo
        ),
        firmwareVersion = this.parentDevice?.firmware?.prettyFirmwareVersion(),
        hexPidVersion = this.parentDevice?.hexPidVersion,
        productName = this.parentDevice?.serverDisplayName ?: "",
        vendor = this.parentDevice?.vendor ?: "",
        model = "",
        info = DeviceSpecificInfo(
            type = DeviceType.HEADSET.type,
            tattooBuildCode = this.earbudsInfo.renbeVexInfo.extendedInfo?.tattooBuildNumber?.prettifyValue() ?: "",
            features = arrayOf(),
            "",
            version = ComponentVersion(
                this.parentDevice?.firmware?.baseVersion()?.toString() ?: "",
                "", "", "", "",
                this.parentDevice?.firmware?.usbVersion()?.toString() ?: ""
            ),
            capabilities = this.earbudsInfo.renbeVexInfo.extendedInfo?.genes ?: "",
            tattooSerialNumber = this.earbudsInfo.renbeVexInfo.extendedInfo
                ?.tattooSerialNumber?.prettifyValue() ?: "",
            hexPidVersion = this.parentDevice?.hexPidVersion ?: "",
            vendor = "",
            formFactor = FormFactorType.CASE.value,
            deviceColor = extendedDeviceInfo.deviceColor
        ),
        genes = this.earbudsInfo.renbeVexInfo.extendedInfo?.genes ?: "",
        serverDisplayName = this.parentDevice?.serverDisplayName,
        updateAvailable = this.parentDevice?.updateAvailable ?: false,
        updateFirmwareVersion = this.parentDevice?.updateVersion,
    )
}

/**
 * Generic single-entry update payload. Its only connection is the application connection, and info
 * comes from createDeviceSpecificInfo.
 */
private fun DeviceInfo.createInfoUpdatePayload(
    updateType: DeviceInfoUpdateType
): Array<DeviceInfoUpdateEventData> {
    return arrayOf(
        DeviceInfoUpdateEventData(
            null,
            deviceType = DeviceType.HEADSET.type,
            eventType = updateType.value,
            genes = this.genes,
            capabilities = this.capabilities,
            connections = arrayOf(generateDeviceConnection()),
            firmwareVersion = this.prettyFirmwareVersion,
            hexPidVersion = this.hexPidVersion,
            productName = this.serverDisplayName ?: "",
            vendor = this.vendor ?: "",
            model = "",
            serverDisplayName = this.serverDisplayName,
            updateAvailable = this.updateData?.updateAvailable ?: false,
            updateFirmwareVersion = this.prettyUpdateFirmwareVersion,
            info = this.createDeviceSpecificInfo())
    )
}

/**
 * State counterpart of createInfoUpdatePayload. It has the same field sources but no eventType and
 * no serverDisplayName.
 */
private fun DeviceInfo.createInfoStatePayload(): Array<DeviceInfoStateEntity> {
    return arrayOf(
        DeviceInfoStateEntity(
            null,
            deviceType = DeviceType.HEADSET.type,
            genes = this.genes,
            capabilities = this.capabilities,
            hexPidVersion = this.hexPidVersion,
            productName = this.serverDisplayName ?: "",
            vendor = this.vendor ?: "",
            model = "",
            info = this.createDeviceSpecificInfo(),
            connections = arrayOf(generateDeviceConnection()),
            firmwareVersion = this.prettyFirmwareVersion,
            updateAvailable = this.updateData?.updateAvailable ?: false,
            updateFirmwareVersion = this.prettyUpdateFirmwareVersion)
    )
}

/**
 * Shared by the left, right and renbeVex entries. Only base and USB firmware versions are filled;
 * the four middle ComponentVersion slots stay "".
 */
private fun DeviceInfo.createEarbudSpecificInfo(
    extendedInfo: EarbudExtendedInfo?,
    formFactor: FormFactorType,
) = DeviceSpecificInfo(
    type = DeviceType.HEADSET.type,
    tattooBuildCode = extendedInfo?.tattooBuildNumber?.prettifyValue() ?: "",
    version = ComponentVersion(
        extendedInfo?.firmwareVersion?.baseVersion()?.toString() ?: "",
        "", "", "", "",
        extendedInfo?.firmwareVersion?.usbVersion()?.toString() ?: ""
    ),
    capabilities = extendedInfo?.genes ?: "",
    tattooSerialNumber = extendedInfo?.tattooSerialNumber?.prettifyValue() ?: "",
    hexPidVersion = Integer.toHexString(extendedInfo?.pid ?: 0),
    vendor = "",
    formFactor = formFactor.value,
    deviceColor = extendedDeviceInfo.deviceColor,
)

/**
 * Non-earbud device info. formFactor is "" here, whereas earbud info carries LEFT, RIGHT or CASE.
 */
private fun DeviceInfo.createDeviceSpecificInfo() = DeviceSpecificInfo(
    type = DeviceType.HEADSET.type,
    tattooBuildCode = this.tattooBuildCode,
    features = arrayOf(),
    "",
    version = ComponentVersion(
        this.prettyBaseFWVersion, "", "", "", "", this.prettyUsbFWVersion
    ),
    capabilities = this.genes,
    tattooSerialNumber = this.tattooSerialNumber,
    hexPidVersion = this.hexPidVersion,
    vendor = "",
    formFactor = "",
    deviceColor = extendedDeviceInfo.deviceColor
)

/**
 * Connection from the device to the application over Bluetooth. connected mirrors isOnline, and no
 * connectionGenes is set.
 */
private fun DeviceInfo.generateDeviceConnection() = DeviceInfoConnection(
    connected = this.isOnline,
    deviceGenes = this.genes,
    parentType = EntityType.APPLICATION.value,
    stats = Stats(DeviceProtocol.BLUETOOTH.value),
)

private fun DeviceInfo.createEarbudInfoStatePayload(): Array<DeviceInfoStateEntity> {
    // The application connection is attached to whichever earbud is primary
    val primaryEarbud = earbudsInfo.leftEarbudInfo.connectionInfo?.primary == true
    // Used only as a template for the two earbud copies and never returned itself. info is null
    // here because each copy supplies its own.
    val parentPayload = DeviceInfoStateEntity(
        null,
        deviceType = DeviceType.HEADSET.type,
        genes = this.genes,
        capabilities = this.capabilities,
        hexPidVersion = this.hexPidVersion,
        productName = this.serverDisplayName ?: "",
        vendor = this.vendor ?: "",
        model = "",
        info = null,
        firmwareVersion = this.prettyFirmwareVersion,
        updateAvailable = this.updateData?.updateAvailable ?: false,
        updateFirmwareVersion = this.prettyUpdateFirmwareVersion
    )
    // Declared var so the application connection can be appended when this earbud is primary.
    var leftConnections = earbudsInfo.let {
        generateEarbudConnections(it.leftEarbudInfo, it.rightEarbudInfo, it.renbeVexInfo)
    }
    // primaryEarbud is true only when the left earbud's connectionInfo exists and reports primary.
    // A null or non-primary left therefore gives the application connection to the right earbud,
    // so exactly one earbud carries it.
    if (primaryEarbud) {
        leftConnections = leftConnections + generateDeviceConnection()
    }
    val leftInfo = parentPayload.copy(
        genes = earbudsInfo.leftEarbudInfo.extendedInfo?.genes ?: "",
        productName = parentPayload.productName,
        info = createEarbudSpecificInfo(
            earbudsInfo.leftEarbudInfo.extendedInfo, FormFactorType.LEFT
        ),
        connections = leftConnections
    )
    var rightConnections = earbudsInfo.let {
        generateEarbudConnections(it.rightEarbudInfo, it.leftEarbudInfo, it.renbeVexInfo)
    }
    if (!primaryEarbud) {
        rightConnections = rightConnections + generateDeviceConnection()
    }
    val rightInfo = parentPayload.copy(
        genes = earbudsInfo.rightEarbudInfo.extendedInfo?.genes ?: "",
        productName = parentPayload.productName,
        info = createEarbudSpecificInfo(
            earbudsInfo.rightEarbudInfo.extendedInfo, FormFactorType.RIGHT
        ),
        connections = rightConnections
    )

    // Unlike the update payload, this entry's info comes from createEarbudSpecificInfo with CASE.
    // Its info.hexPidVersion is therefore derived from the renbeVex pid, while the top-level
    // hexPidVersion still comes from parentDevice.
    val caseInfo = DeviceInfoStateEntity(
        null,
        deviceType = DeviceType.HEADSET.type,
        genes = this.earbudsInfo.renbeVexInfo.extendedInfo?.genes ?: "",
        capabilities = arrayOf(),
        hexPidVersion = this.parentDevice?.hexPidVersion ?: "",
        updateAvailable = this.parentDevice?.updateAvailable ?: false,
        updateFirmwareVersion = this.parentDevice?.updateVersion,
        productName = this.parentDevice?.serverDisplayName ?: "",
        vendor = this.parentDevice?.vendor ?: "",
        model = "",
        firmwareVersion = this.parentDevice?.firmware?.prettyFirmwareVersion(),
        info = createEarbudSpecificInfo(
            this.earbudsInfo.renbeVexInfo.extendedInfo, FormFactorType.CASE
        ),
        connections = generateRenbeVexConnections(
            cc = this.earbudsInfo.renbeVexInfo,
            left = this.earbudsInfo.leftEarbudInfo,
            right = this.earbudsInfo.rightEarbudInfo
        ),
    )
    return arrayOf(leftInfo, rightInfo, caseInfo)
}

/**
 * Produces two PEER connections, renbeVex to left and renbeVex to right. Both take their connected
 * flag from renbeVex's own peerConnected, so they always agree; a null cc or connectionInfo gives
 * false.
 */
private fun generateRenbeVexConnections(
    cc: EarbudInfo?,
    left: EarbudInfo?,
    right: EarbudInfo?
): Array<DeviceInfoConnection> {
    return arrayOf(
        DeviceInfoConnection(
            connected = cc?.connectionInfo?.peerConnected == true,
            deviceGenes = cc?.extendedInfo?.genes ?: "",
            connectionGenes = left?.extendedInfo?.genes ?: "",
            parentType = EntityType.DEVICE.value,
            stats = Stats(DeviceProtocol.PEER.value),
        ),
        DeviceInfoConnection(
            connected = cc?.connectionInfo?.peerConnected == true,
            deviceGenes = cc?.extendedInfo?.genes ?: "",
            connectionGenes = right?.extendedInfo?.genes ?: "",
            parentType = EntityType.DEVICE.value,
            stats = Stats(DeviceProtocol.PEER.value),
        ),
    )
}

/**
 * The first connection links from to the other earbud and counts as connected if either that
 * earbud reports peerConnected or from is primary. For example, from.primary = true with
 * to.peerConnected = false gives true. The second connection links from to renbeVex and uses only
 * renbeVex's peerConnected.
 */
private fun generateEarbudConnections(
    from: EarbudInfo?, to: EarbudInfo?, renbeVex: EarbudInfo?
) = arrayOf(
    DeviceInfoConnection(
        connected = to?.connectionInfo?.peerConnected == true ||
            from?.connectionInfo?.primary == true,
        deviceGenes = from?.extendedInfo?.genes ?: "",
        connectionGenes = to?.extendedInfo?.genes ?: "",
        parentType = EntityType.DEVICE.value,
        stats = Stats(DeviceProtocol.PEER.value),
    ),
    DeviceInfoConnection(
        connected = renbeVex?.connectionInfo?.peerConnected == true,
        deviceGenes = from?.extendedInfo?.genes ?: "",
        connectionGenes = renbeVex?.extendedInfo?.genes ?: "",
        parentType = EntityType.DEVICE.value,
        stats = Stats(DeviceProtocol.PEER.value),
    )
)
