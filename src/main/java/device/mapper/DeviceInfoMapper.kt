/*
 * Turns one DeviceInfo snapshot into cloud payloads: state entities, update events, status events,
 * connection lists and device settings. It covers three device shapes. A plain headset is
 * described by DeviceInfo's own fields. Earbuds yield one entity each for the left earbud, the
 * right earbud and the renbeVex case. A headset with a chargeStand also yields a second entity for
 * the stand. The per-shape list builders call the single-entity builders, which call the
 * connection builders, buildDeviceSpecificInfo and colorName, so a change in one helper reaches
 * every payload that uses it. No builder keeps state between calls, and missing nullable parts
 * fall back to "", 0, false or null instead of failing, except in buildConnectionList.
 */
package device.mapper

import com.jalbebex.miriza.cloud.iot.data.Battery
import com.jalbebex.miriza.cloud.iot.data.CloudDeviceSetting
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
import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.component.ComponentInfo
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting
import firmware.FirmwareVersion

// Builds the cloud data of a headset; `variant` selects the library role R8 merged into the class (those stay in src/pending).
class DeviceInfoMapper(@JvmField val variant: Int) {

    companion object {

        /**
         * Lists the renbeVex case's links. Earbuds get a PEER link to each earbud plus a BLUETOOTH
         * link to the application. Other devices get a PEER link to info.genes plus the
         * application link. A null case still yields every link, with an empty from and connected
         * false, so earbuds always get three entries and other devices two.
         */
        fun buildCaseConnections(info: DeviceInfo): List<DeviceInfoConnection> {
            val renbeVex = info.componentsInfo.renbeVex
            val leftEarbudInfo = info.componentsInfo.leftEarbudInfo
            val rightEarbudInfo = info.componentsInfo.rightEarbudInfo
            return if (info.isEarbudsType()) {
                // `renbeVex?.connected != null && renbeVex.connected` is false for a null case,
                // and `connected == true` is false for a null earbud or connectionInfo. Each
                // earbud link therefore needs both the case and that earbud connected, and the
                // application link also needs info.isOnline.
                listOf(
                    DeviceInfoConnection(
                        connected = renbeVex?.connected != null && renbeVex.connected && leftEarbudInfo?.connectionInfo?.connected == true,
                        from = renbeVex?.genesGuid?.guid ?: "",
                        to = leftEarbudInfo?.hardwareId?.genesGuid?.guid ?: "",
                        targetEntityType = EntityType.DEVICE.value,
                        stats = Stats(
                            type = DeviceProtocol.PEER.value
                        )
                    ),

                    DeviceInfoConnection(
                        connected = renbeVex?.connected != null && renbeVex.connected && rightEarbudInfo?.connectionInfo?.connected == true,
                        from = renbeVex?.genesGuid?.guid ?: "",
                        to = rightEarbudInfo?.hardwareId?.genesGuid?.guid ?: "",
                        targetEntityType = EntityType.DEVICE.value,
                        stats = Stats(
                            type = DeviceProtocol.PEER.value
                        )
                    ),

                    DeviceInfoConnection(
                        connected = renbeVex?.connected != null && renbeVex.connected && info.isOnline,
                        from = renbeVex?.genesGuid?.guid ?: "",
                        targetEntityType = EntityType.APPLICATION.value,
                        stats = Stats(
                            type = DeviceProtocol.BLUETOOTH.value,
                        )
                    )
                )
            } else {
                // Without earbuds the PEER link targets info.genes, the same value
                // buildStateEntityFor uses as the headset's deviceId.
                listOf(
                    DeviceInfoConnection(
                        connected = renbeVex?.connected != null && renbeVex.connected,
                        from = renbeVex?.genesGuid?.guid ?: "",
                        to = info.genes,
                        targetEntityType = EntityType.DEVICE.value,
                        stats = Stats(
                            type = DeviceProtocol.PEER.value
                        )
                    ),

                    DeviceInfoConnection(
                        connected = renbeVex?.connected != null && renbeVex.connected && info.isOnline,
                        from = renbeVex?.genesGuid?.guid ?: "",
                        targetEntityType = EntityType.APPLICATION.value,
                        stats = Stats(
                            type = DeviceProtocol.BLUETOOTH.value
                        )
                    )
                )

            }

        }

        /**
         * Describes the renbeVex case as its own entity with FormFactorType.CASE and the links
         * from buildCaseConnections. Every case field comes from componentsInfo.renbeVex, so a
         * null case gives empty ids and names, null softwareVersion and updateVersion, and
         * isUpdateAvailable false. deviceType stays null here, while buildStateEntityFromInfo sets
         * HEADSET.
         */
        @JvmStatic
        fun buildStateEntity(info: DeviceInfo): DeviceInfoStateEntity {
            val renbeVexModel = info.componentsInfo.renbeVex
            // productId and modelId both come from pid.hex, and deviceId and genesSerialNumber
            // both from renbeVex.genesGuid, so each pair always matches. Only base
            // (extendedVersion) and usb (releaseVersion) carry versions.
            return DeviceInfoStateEntity(
                proxyAgentId = null,
                deviceType = null,
                softwareVersion = renbeVexModel?.firmware?.toVersionString(),
                deviceId = info.componentsInfo.renbeVex?.genesGuid?.guid ?: "",
                capabilities = emptyList(),
                productId = renbeVexModel?.pid?.hex ?: "",
                isUpdateAvailable = renbeVexModel?.updateData?.updateAvailable ?: false,
                updateVersion = renbeVexModel?.updateData?.availableSoftware?.firmwareVersion?.versionLabel,
                productName = renbeVexModel?.hardwareProduct?.name ?: "",
                manufacturer = renbeVexModel?.hardwareProduct?.manufacturer ?: "",
                vendorId = "",
                deviceSpecificInfo = DeviceSpecificInfo(
                    type = DeviceType.HEADSET.type,
                    buildCode = info.componentsInfo.renbeVex?.hardwareId?.tattooBuildCode?.asString()
                        ?: "",
                    componentVersions = ComponentVersion(
                        base = info.componentsInfo.renbeVex?.firmware?.extendedVersion?.toString() ?: "",
                        bluetooth = "",
                        headset = "",
                        pic = "",
                        tuning = "",
                        usb = info.componentsInfo.renbeVex?.firmware?.releaseVersion?.toString() ?: ""
                    ),
                    genesSerialNumber = info.componentsInfo.renbeVex?.genesGuid?.guid ?: "",
                    tattooSerialNumber = info.componentsInfo.renbeVex?.hardwareId?.tattooSerialNumber?.asString() ?: "",
                    modelId = info.componentsInfo.renbeVex?.pid?.hex ?: "",
                    headsetType = "",
                    formFactor = FormFactorType.CASE.value,
                    color = colorName(info.extendedDeviceInfo.deviceColor)
                ),
                connections = buildCaseConnections(info),
            )
        }

        /**
         * muted comes from the device's muteState, not from the case, so it always equals the
         * muted value of the device-level status event.
         */
        fun buildStatusEvent(
            info: DeviceInfo
        ): DeviceStatusEventData {
            // With no charge case the battery is reported as level 0 and not charging. The guid
            // comes from hardwareId.genesGuid rather than from renbeVex.genesGuid.
            return DeviceStatusEventData(
                deviceId = info.componentsInfo.renbeVex?.hardwareId?.genesGuid?.guid ?: "",
                muted = info.muteState.muted,
                battery = Battery(
                    info.componentsInfo.renbeVex?.battery?.batteryLevel ?: 0,
                    info.componentsInfo.renbeVex?.battery?.charging ?: false
                )

            )
        }

        /**
         * Update-event counterpart of buildStateEntity with the same case fields, plus updateType
         * and hardwareModel. With no case or pid, productId stays null here instead of "".
         * hardwareModel is the case's product name and can also be null.
         */
        fun buildUpdateEvent(
            info: DeviceInfo,
            updateType: DeviceInfoUpdateType
        ): DeviceInfoUpdateEventData {

            return DeviceInfoUpdateEventData(
                proxyAgentId = null,
                updateType = updateType.value,
                deviceType = null,
                softwareVersion = info.componentsInfo.renbeVex?.firmware?.toVersionString(),
                deviceId = info.componentsInfo.renbeVex?.genesGuid?.guid ?: "",
                capabilities = emptyList(),
                productId = info.componentsInfo.renbeVex?.pid?.hex,
                isUpdateAvailable = info.componentsInfo.renbeVex?.updateData?.updateAvailable ?: false,
                updateVersion = info.componentsInfo.renbeVex?.updateData?.availableSoftware?.firmwareVersion?.versionLabel,
                productName = info.componentsInfo.renbeVex?.hardwareProduct?.name ?: "",
                manufacturer = info.componentsInfo.renbeVex?.hardwareProduct?.manufacturer ?: "",
                vendorId = "",
                deviceSpecificInfo = DeviceSpecificInfo(
                    DeviceType.HEADSET.type,
                    info.componentsInfo.renbeVex?.hardwareId?.tattooBuildCode?.asString() ?: "",
                    emptyList(),
                    "",
                    componentVersions = ComponentVersion(
                        base = info.componentsInfo.renbeVex?.firmware?.extendedVersion?.toString() ?: "",
                        bluetooth = "",
                        headset = "",
                        pic = "",
                        tuning = "",
                        usb = info.componentsInfo.renbeVex?.firmware?.releaseVersion?.toString() ?: ""
                    ),
                    genesSerialNumber = info.componentsInfo.renbeVex?.genesGuid?.guid ?: "",
                    tattooSerialNumber = info.componentsInfo.renbeVex?.hardwareId?.tattooSerialNumber?.asString() ?: "",
                    modelId = info.componentsInfo.renbeVex?.pid?.hex ?: "",
                    headsetType = "",
                    formFactor = FormFactorType.CASE.value,
                    color = colorName(info.extendedDeviceInfo.deviceColor),
                ),
                connections = buildCaseConnections(info),
                hardwareModel = info.componentsInfo.renbeVex?.hardwareProduct?.name,
            )
        }

        /**
         * Builds the chargeStand's two links and returns the device link first, then the
         * application link. The device link points at info.genes, ignores isOnline and uses a
         * default Stats() without a protocol type. The application link needs the stand connected
         * and info.isOnline. A null stand still yields both links, with an empty from and
         * connected false.
         */
        fun buildStandConnections(info: DeviceInfo): List<DeviceInfoConnection> {
            val chargeStand = info.componentsInfo.chargeStand
            val standAppConnection = DeviceInfoConnection(
                connected = chargeStand?.connected != null && chargeStand.connected && info.isOnline,
                from = chargeStand?.genesGuid?.guid ?: "",
                targetEntityType = EntityType.APPLICATION.value,
                stats = Stats(
                    type = DeviceProtocol.BLUETOOTH.value
                )
            )

            val standBaseConnection = DeviceInfoConnection(
                connected = chargeStand?.connected != null && chargeStand.connected,
                from = chargeStand?.genesGuid?.guid ?: "",
                to = info.genes,
                targetEntityType = EntityType.DEVICE.value,
                stats = Stats()
            )

            return listOf(
                standBaseConnection,
                standAppConnection
            )
        }

        /**
         * Copies a setting into the cloud form: the id is lowercased (an id "Volume" becomes
         * "volume"), value and possibleValues pass through unchanged, and status is the fixed "OK"
         * whatever the setting holds.
         */
        fun toCloudDeviceSetting(setting: PolyDeviceSetting): CloudDeviceSetting {
            return CloudDeviceSetting(
                globalId = setting.id.lowercase(),
                valueName = setting.value,
                status = "OK",
                options = setting.possibleValues,
            )

        }

        /**
         * leftEarbudInfo is the earbud being described, not necessarily the left one:
         * buildEarbudStateEventsFor passes (left, right) and then (right, left). The link to the
         * other earbud needs both connected. The case link needs this earbud and
         * renbeVex.connected true. The application link needs this earbud and isOnline. The case
         * link targets renbeVex.hardwareId.genesGuid, not renbeVex.genesGuid.
         */
        @JvmStatic
        fun buildEarbudConnections(
            isOnline: Boolean,
            leftEarbudInfo: ComponentInfo?,
            rightEarbudInfo: ComponentInfo?,
            renbeVex: PolyRenbeVex?
        ): List<DeviceInfoConnection> {
            return listOf(
                DeviceInfoConnection(
                    connected = rightEarbudInfo?.connectionInfo?.connected == true && leftEarbudInfo?.connectionInfo?.connected == true,
                    from = leftEarbudInfo?.hardwareId?.genesGuid?.guid ?: "",
                    to = rightEarbudInfo?.hardwareId?.genesGuid?.guid ?: "",
                    targetEntityType = EntityType.DEVICE.value,
                    stats = Stats(
                        type = DeviceProtocol.PEER.value
                    )
                ),

                DeviceInfoConnection(
                    connected = leftEarbudInfo?.connectionInfo?.connected == true && renbeVex?.connected == true,
                    from = leftEarbudInfo?.hardwareId?.genesGuid?.guid ?: "",
                    to = renbeVex?.hardwareId?.genesGuid?.guid ?: "",
                    targetEntityType = EntityType.DEVICE.value,
                    stats = Stats(
                        type = DeviceProtocol.PEER.value
                    )
                ),

                DeviceInfoConnection(
                    connected = leftEarbudInfo?.connectionInfo?.connected == true && isOnline,
                    from = leftEarbudInfo?.hardwareId?.genesGuid?.guid ?: "",
                    targetEntityType = EntityType.APPLICATION.value,
                    stats = Stats(
                        type = DeviceProtocol.BLUETOOTH.value
                    )
                )

            )
        }

        /**
         * Shared component details: build code, serials and pid come from hardwareId, versions
         * from firmware, and only color from info. A null hardwareId gives empty strings, except
         * modelId, which falls back to "0". Callers in this file choose LEFT, RIGHT or STAND as
         * the form factor.
         */
        @JvmStatic
        fun buildDeviceSpecificInfo(
            info: DeviceInfo,
            hardwareId: HardwareId?,
            firmware: FirmwareVersion?,
            componentFormFactorType: FormFactorType
        ): DeviceSpecificInfo {
            return DeviceSpecificInfo(
                type = DeviceType.HEADSET.type,
                buildCode = hardwareId?.tattooBuildCode?.asString() ?: "",
                componentVersions = ComponentVersion(
                    base = firmware?.extendedVersion?.toString() ?: "",
                    bluetooth = "",
                    headset = "",
                    pic = "",
                    tuning = "",
                    usb = firmware?.releaseVersion?.toString() ?: ""
                ),
                genesSerialNumber = hardwareId?.genesGuid?.guid ?: "",
                tattooSerialNumber = hardwareId?.tattooSerialNumber?.asString() ?: "",
                modelId = hardwareId?.pid?.hex ?: "0",
                headsetType = "",
                formFactor = componentFormFactorType.value,
                color = colorName(info.extendedDeviceInfo.deviceColor)
            )
        }

        /**
         * Lists the plain headset's links: a BLUETOOTH link from info.genes to the application,
         * then a PEER link to the renbeVex case and a default-Stats link to the chargeStand. The
         * last two appear only when their part is present. This builder does not fall back: a
         * present case or stand whose genesGuid is null makes `!!` throw a NullPointerException.
         */
        fun buildConnectionList(info: DeviceInfo): List<DeviceInfoConnection> {
            // Null slots plus filterNotNull keep the order application, case, stand while dropping
            // absent parts, so a headset with a stand and no case gives [application, stand].
            return arrayOf(
                DeviceInfoConnection(
                    connected = info.isOnline,
                    from = info.genes,
                    targetEntityType = EntityType.APPLICATION.value,
                    stats = Stats(type = DeviceProtocol.BLUETOOTH.value)
                ),
                if (info.componentsInfo.renbeVex != null) DeviceInfoConnection(
                    connected = info.componentsInfo.renbeVex!!.connected,
                    from = info.genes,
                    to = info.componentsInfo.renbeVex!!.genesGuid!!.guid,
                    targetEntityType = EntityType.DEVICE.value,
                    stats = Stats(type = DeviceProtocol.PEER.value)
                ) else null,
                if (info.componentsInfo.chargeStand != null) DeviceInfoConnection(
                    connected = info.componentsInfo.chargeStand!!.connected,
                    from = info.genes,
                    to = info.componentsInfo.chargeStand!!.genesGuid!!.guid,
                    targetEntityType = EntityType.DEVICE.value,
                    stats = Stats()
                ) else null
            ).filterNotNull()
        }

        /**
         * Headset-wide details taken from DeviceInfo's preformatted fields (tattooBuildCode,
         * prettyBaseFWVersion, prettyUsbFWVersion, hexPidVersion) rather than from a component's
         * hardwareId and firmware. formFactor is left "", while the component builders set CASE,
         * LEFT, RIGHT or STAND.
         */
        fun buildDeviceSpecificInfoFromInfo(info: DeviceInfo,): DeviceSpecificInfo {
            return DeviceSpecificInfo(
                DeviceType.HEADSET.type,
                info.tattooBuildCode,
                emptyList(),
                "",
                componentVersions = ComponentVersion(
                    base = info.prettyBaseFWVersion,
                    bluetooth = "",
                    headset = "",
                    pic = "",
                    tuning = "",
                    usb = info.prettyUsbFWVersion
                ),
                genesSerialNumber = info.genes,
                tattooSerialNumber = info.tattooSerialNumber,
                modelId = info.hexPidVersion,
                headsetType = "",
                formFactor = "",
                color = colorName(info.extendedDeviceInfo.deviceColor)
            )
        }

        /**
         * Wraps the caller's id, links and details in DeviceInfo's headset-level version,
         * capabilities, product and update data. Only these three arguments tell its entities
         * apart, so each earbud entity reports the headset's softwareVersion and productId.
         */
        @JvmStatic
        fun buildStateEntityFromInfo(
            info: DeviceInfo,
            guid: String,
            connections: List<DeviceInfoConnection>,
            deviceSpecificInfo: DeviceSpecificInfo
        ): DeviceInfoStateEntity {
            return DeviceInfoStateEntity(
                proxyAgentId = null,
                deviceType = DeviceType.HEADSET.type,
                softwareVersion = info.prettyFirmwareVersion,
                deviceId = guid,
                capabilities = info.capabilities,
                productId = info.hexPidVersion,
                isUpdateAvailable = info.updateData?.updateAvailable ?: false,
                updateVersion = info.prettyUpdateFirmwareVersion,
                productName = info.hardwareProduct.name ?: "",
                manufacturer = info.hardwareProduct.manufacturer ?: "",
                vendorId = "",
                deviceSpecificInfo = deviceSpecificInfo,
                connections = connections
            )
        }

        /**
         * Plain headset entity keyed by info.genes. It throws wherever buildConnectionList throws.
         */
        fun buildStateEntityFor(mapper: DeviceInfoMapper, info: DeviceInfo
        ): DeviceInfoStateEntity {
            val guid = info.genes
            val connections = buildConnectionList(info)
            val deviceSpecificInfo = buildDeviceSpecificInfoFromInfo(info)
            return buildStateEntityFromInfo(info, guid, connections, deviceSpecificInfo)
        }

        /**
         * Device-level status keyed by info.genes. A null deviceBatteryStatus gives level 0, not
         * charging.
         */
        @JvmStatic
        fun buildStatusEventData(info: DeviceInfo): DeviceStatusEventData {
            return DeviceStatusEventData(
                deviceId = info.genes,
                muted = info.muteState.muted,
                battery = Battery(info.deviceBatteryStatus?.level ?: 0,
                    info.deviceBatteryStatus?.charging ?: false)
            )
        }

        /**
         * Update-event twin of buildStateEntityFromInfo. hardwareModel becomes "" rather than null
         * when the product name is missing.
         */
        fun buildUpdateEventFromInfo(
            info: DeviceInfo,
            updateType: DeviceInfoUpdateType,
            guid: String,
            connections: List<DeviceInfoConnection>,
            deviceSpecificInfo: DeviceSpecificInfo,
        ): DeviceInfoUpdateEventData {
            return DeviceInfoUpdateEventData(
                proxyAgentId = null,
                updateType = updateType.value,
                deviceType = DeviceType.HEADSET.type,
                softwareVersion = info.prettyFirmwareVersion,
                deviceId = guid,
                capabilities = info.capabilities,
                productId = info.hexPidVersion,
                isUpdateAvailable = info.updateData?.updateAvailable ?: false,
                updateVersion = info.prettyUpdateFirmwareVersion,
                productName = info.hardwareProduct.name ?: "",
                manufacturer = info.hardwareProduct.manufacturer ?: "",
                connections = connections,
                vendorId = "",
                deviceSpecificInfo = deviceSpecificInfo,
                hardwareModel = info.hardwareProduct.name ?: ""
            )
        }

        /**
         * Update-event twin of buildStateEntityFor, with the same id, links and details.
         */
        fun buildUpdateEventFor(mapper: DeviceInfoMapper, info: DeviceInfo, updateType: DeviceInfoUpdateType
        ): DeviceInfoUpdateEventData {
            val guid = info.genes
            val connections = buildConnectionList(info)
            val deviceSpecificInfo = buildDeviceSpecificInfoFromInfo(info)
            return buildUpdateEventFromInfo(info, updateType, guid, connections, deviceSpecificInfo)
        }

        /**
         * Each earbud's deviceId is its own hardwareId.genesGuid, or "" if that earbud is missing.
         * Both earbuds take their base and usb versions from the device-wide
         * extendedDeviceInfo.firmwareVersion, while the case entry from buildStateEntity reads the
         * case's own firmware.
         */
        fun buildEarbudStateEventsFor(mapper: DeviceInfoMapper, info: DeviceInfo): List<DeviceInfoStateEntity> {
            // Left earbud, right earbud, then the charge case. Each earbud lists its own links
            // first, then the other earbud's and the case's.
            val left = info.componentsInfo.leftEarbudInfo
            val right = info.componentsInfo.rightEarbudInfo
            val renbeVex = info.componentsInfo.renbeVex
            val firmware = info.extendedDeviceInfo.firmwareVersion
            return listOf(
                buildStateEntityFromInfo(info, left?.hardwareId?.genesGuid?.guid ?: "",
                    buildEarbudConnections(info.isOnline, left, right, renbeVex),
                    buildDeviceSpecificInfo(info, left?.hardwareId, firmware, FormFactorType.LEFT)),
                buildStateEntityFromInfo(info, right?.hardwareId?.genesGuid?.guid ?: "",
                    buildEarbudConnections(info.isOnline, right, left, renbeVex),
                    buildDeviceSpecificInfo(info, right?.hardwareId, firmware, FormFactorType.RIGHT)),
                buildStateEntity(info)
            )
        }

        /**
         * All three events share the one updateType, and the case event comes from
         * buildUpdateEvent.
         */
        fun buildEarbudUpdateEventsFor(mapper: DeviceInfoMapper, info: DeviceInfo, updateType: DeviceInfoUpdateType
        ): List<DeviceInfoUpdateEventData> {
            // The same order as buildEarbudStateEventsFor.
            val left = info.componentsInfo.leftEarbudInfo
            val right = info.componentsInfo.rightEarbudInfo
            val renbeVex = info.componentsInfo.renbeVex
            val firmware = info.extendedDeviceInfo.firmwareVersion
            return listOf(
                buildUpdateEventFromInfo(info, updateType, left?.hardwareId?.genesGuid?.guid ?: "",
                    buildEarbudConnections(info.isOnline, left, right, renbeVex),
                    buildDeviceSpecificInfo(info, left?.hardwareId, firmware, FormFactorType.LEFT)),
                buildUpdateEventFromInfo(info, updateType, right?.hardwareId?.genesGuid?.guid ?: "",
                    buildEarbudConnections(info.isOnline, right, left, renbeVex),
                    buildDeviceSpecificInfo(info, right?.hardwareId, firmware, FormFactorType.RIGHT)),
                buildUpdateEvent(info, updateType)
            )
        }

        /**
         * The headset entry inherits buildConnectionList's throw. The stand entry has device type
         * HEADSET and the headset's capabilities. Its pid, versions, update data and product come
         * from the stand, falling back to "", null or false when there is no stand.
         */
        fun buildTeamsStateEventsFor(mapper: DeviceInfoMapper, info: DeviceInfo): List<DeviceInfoStateEntity> {
            // The headset's own entity, then the charge stand's, built from the stand's own
            // hardware id, firmware and product.
            val stand = info.componentsInfo.chargeStand
            return listOf(
                buildStateEntityFor(mapper, info),
                DeviceInfoStateEntity(
                    deviceType = DeviceType.HEADSET.type,
                    softwareVersion = stand?.firmware?.toVersionString(),
                    deviceId = stand?.genesGuid?.guid ?: "",
                    capabilities = info.capabilities,
                    productId = stand?.pid?.hex ?: "",
                    isUpdateAvailable = stand?.updateData?.updateAvailable ?: false,
                    updateVersion = stand?.updateData?.availableSoftware?.firmwareVersion?.versionLabel,
                    productName = stand?.hardwareProduct?.name ?: "",
                    manufacturer = stand?.hardwareProduct?.manufacturer ?: "",
                    vendorId = "",
                    deviceSpecificInfo = buildDeviceSpecificInfo(info, stand?.hardwareId, stand?.firmware, FormFactorType.STAND),
                    connections = buildStandConnections(info)
                )
            )
        }

        /**
         * With no stand, its hardwareModel stays null, while the headset's event gets "" in the
         * same case.
         */
        fun buildTeamsUpdateEventsFor(mapper: DeviceInfoMapper, info: DeviceInfo, updateType: DeviceInfoUpdateType
        ): List<DeviceInfoUpdateEventData> {
            // The same two entries as buildTeamsStateEventsFor, as update events.
            val stand = info.componentsInfo.chargeStand
            return listOf(
                buildUpdateEventFor(mapper, info, updateType),
                DeviceInfoUpdateEventData(
                    updateType = updateType.value,
                    deviceType = DeviceType.HEADSET.type,
                    softwareVersion = stand?.firmware?.toVersionString(),
                    deviceId = stand?.genesGuid?.guid ?: "",
                    capabilities = info.capabilities,
                    productId = stand?.pid?.hex ?: "",
                    isUpdateAvailable = stand?.updateData?.updateAvailable ?: false,
                    updateVersion = stand?.updateData?.availableSoftware?.firmwareVersion?.versionLabel,
                    productName = stand?.hardwareProduct?.name ?: "",
                    manufacturer = stand?.hardwareProduct?.manufacturer ?: "",
                    vendorId = "",
                    deviceSpecificInfo = buildDeviceSpecificInfo(info, stand?.hardwareId, stand?.firmware, FormFactorType.STAND),
                    connections = buildStandConnections(info),
                    hardwareModel = stand?.hardwareProduct?.name
                )
            )
        }

        /**
         * Lowercases the enum constant's name, so a constant DARK_GREY would become "dark_grey";
         * every color field in this file goes through here.
         */
        fun colorName(color: DeviceColor): String {
            return color.name.lowercase()
        }

    }

    /**
     * Both earbud slots are mapped even when null, so the list always has three entries, and a
     * missing earbud gets an empty deviceId. Earbud batteries come from ComponentInfo.batteryInfo,
     * but the last entry's battery comes from deviceBatteryStatus via buildStatusEventData.
     */
    fun buildEarbudsStatusEvents(info: DeviceInfo): List<DeviceStatusEventData> {
        // Left earbud, right earbud, then the device. Both earbuds carry the device's mute state;
        // a missing earbud or battery reports level 0, not charging.
        val earbuds = listOf(info.componentsInfo.leftEarbudInfo, info.componentsInfo.rightEarbudInfo)
        return earbuds.map { earbud ->
            DeviceStatusEventData(
                deviceId = earbud?.hardwareId?.genesGuid?.guid ?: "",
                muted = info.muteState.muted,
                battery = Battery(earbud?.batteryInfo?.batteryLevel ?: 0, earbud?.batteryInfo?.charging ?: false)
            )
        } + buildStatusEventData(info)
    }

}
