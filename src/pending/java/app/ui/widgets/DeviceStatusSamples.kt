package app.ui.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.ComponentType
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.component.ComponentBatteryInfo
import com.jalbebex.miriza.model.component.ComponentChargeLevel
import com.jalbebex.miriza.model.component.ComponentDeviceType
import com.jalbebex.miriza.productinfo.FeatureList
import com.jalbebex.miriza.productinfo.ProductInfo
import components.ContentText
import components.UpdateFirmwareBtn
import app.connection.ComponentConnectionInfo2
import app.connection.ComponentDevice
import app.connection.ComponentsData
import devicelist.HubDevice
import devicelist.HubDeviceBattery
import devicelist.HubFirmwareVersion
import devicelist.HubUpdateDevice
import app.devicetype.GenesGuid
import app.devicetype.PIDVersion
import app.devicetype.VersionInfo
import firmware.FirmwareVersion
import helpers.getComponentBatteryLevel
import helpers.isComponentCharging
import helpers.isComponentConnected
import helpers.isEarbudDevice
import helpers.withTag
import app.image.ImageFitResult
import app.compat.TextStyleDefault
import theme.currentDimensions
import theme.currentTypography
import theme.darkThemeLocal
import theme.dividerColor
import theme.statusPanelBackground

// Sample devices covering earbud and headset states
private val deviceEarbudConnectedCharging = HubDevice().copy(
    hubFirmwareVersion = HubFirmwareVersion(
        component = VersionInfo(233, 555, 1, 22),
        update = 7
    ),
    isConnected = true,
    hubDeviceBattery = HubDeviceBattery(
        isCharging = false,
        isDocked = false,
        percentage = 25,
        isBatterySupported = false
    ),
    hubUpdateDevice = HubUpdateDevice(
        isUpdatePending = false,
        url = "",
        fileHash = "",
        releaseNotesList = listOf(),
        firmwareFile = VersionInfo(233, 712, 0, 56)
    ),
    deviceType = HubDeviceType.Earbud,
    componentsData = ComponentsData(
        leftBud = ComponentDevice(
            componentBattery = HubDeviceBattery(
                isCharging = false,
                isDocked = false,
                percentage = 97,
                isBatterySupported = true
            ),
            connectionInfo = ComponentConnectionInfo2(
                isConnected = true,
                isBluetoothComponent = true
            ),
            null
        ),
        rightBud = ComponentDevice(
            componentBattery = HubDeviceBattery(
                isCharging = false,
                isDocked = false,
                percentage = 97,
                isBatterySupported = true
            ),
            connectionInfo = ComponentConnectionInfo2(
                isConnected = true,
                isBluetoothComponent = true
            ),
            null
        ),
        renbeVex = PolyRenbeVex(
            hardwareId = HardwareId(pid = PIDVersion(0x0001), GenesGuid(""), null),
            firmwareVersion = FirmwareVersion(0, 0, null),
            hexSerial = null,
            productDetails = null,
            productInfo = ProductInfo(
                id = 0,
                hvtList = listOf(),
                globalConfig = null,
                modelName = null,
                feature = FeatureList(
                    isCallbackFailed = true
                ),
                otaDfuMode = OtaDfuMode.neo
            ),
            isSpeakerSupported = false,
            renbeVexComponentInfo = ComponentBatteryInfo(
                componentType = ComponentDeviceType.RenbeVex,
                chargeLevel = ComponentChargeLevel.High,
                chargePercentage = 84,
                maxChargeLevel = 100,
                isCharging = false,
                isDocked = false
            ),
            batterySupported = true
        ),
        hidDevice = null
    )
)

/**
 * This is a disconnected earbud sample. Both buds report disconnected, and the case has no
 * renbeVexComponentInfo.
 */
private val deviceEarbudDisconnected = deviceEarbudConnectedCharging.copy(
    isConnected = false,
    componentsData = ComponentsData(
        leftBud = ComponentDevice(
            componentBattery = HubDeviceBattery(
                isCharging = false,
                isDocked = false,
                percentage = 97,
                isBatterySupported = true
            ),
            connectionInfo = ComponentConnectionInfo2(
                isConnected = false,
                isBluetoothComponent = true
            ),
            null
        ),
        rightBud = ComponentDevice(
            componentBattery = HubDeviceBattery(
                isCharging = false,
                isDocked = false,
                percentage = 97,
                isBatterySupported = true
            ),
            connectionInfo = ComponentConnectionInfo2(
                isConnected = false,
                isBluetoothComponent = true
            ),
            null
        ),
        renbeVex = PolyRenbeVex(
            hardwareId = HardwareId(pid = PIDVersion(0x0001), GenesGuid(""), null),
            firmwareVersion = FirmwareVersion(0, 0, null),
            hexSerial = null,
            productDetails = null,
            productInfo = ProductInfo(
                id = 0,
                hvtList = listOf(),
                globalConfig = null,
                modelName = null,
                feature = FeatureList(
                    isCallbackFailed = true
                ),
                otaDfuMode = OtaDfuMode.neo
            ),
            isSpeakerSupported = false,
            batterySupported = true
        ),
        hidDevice = null
    )
)

/**
 * Headset base built straight from HubDevice(), not from the earbud samples. Its leftBud and
 * rightBud are null, so only the hub battery and the case entry carry charge data. The hub battery
 * reads 39 percent with isCharging and isBatterySupported both false. The case reports High at 84
 * of a maximum 100, neither charging nor docked, the same case battery as the connected earbud
 * sample. The case-charging and disconnected headset samples are both copies of this value, so a
 * field changed here changes them too unless they override it.
 */
private val deviceHeadsetConnectedCharging = HubDevice().copy(
    isConnected = true,
    hubFirmwareVersion = HubFirmwareVersion(
        component = VersionInfo(233, 555, 1, 22),
        update = 7
    ),
    hubDeviceBattery = HubDeviceBattery(
        isCharging = false,
        isDocked = false,
        percentage = 39,
        isBatterySupported = false
    ),
    hubUpdateDevice = HubUpdateDevice(
        isUpdatePending = false,
        url = "",
        fileHash = "",
        releaseNotesList = listOf(),
        firmwareFile = VersionInfo(233, 712, 0, 56)
    ),
    deviceType = HubDeviceType.Headset,
    componentsData = ComponentsData(
        leftBud = null,
        rightBud = null,
        renbeVex = PolyRenbeVex(
            hardwareId = HardwareId(PIDVersion(0x0001), GenesGuid(""), null),
            firmwareVersion = FirmwareVersion(0, 0, null),
            hexSerial = null,
            productDetails = null,
            productInfo = ProductInfo(
                id = 0,
                hvtList = listOf(),
                globalConfig = null,
                modelName = null,
                feature = FeatureList(
                    isCallbackFailed = true
                ),
                otaDfuMode = OtaDfuMode.neo
            ),
            isSpeakerSupported = false,
            renbeVexComponentInfo = ComponentBatteryInfo(
                componentType = ComponentDeviceType.RenbeVex,
                chargeLevel = ComponentChargeLevel.High,
                chargePercentage = 84,
                maxChargeLevel = 100,
                isCharging = false,
                isDocked = false
            ),
            batterySupported = true
        ),
        hidDevice = null
    )
)

/**
 * Replaces only the hub battery (55 percent, isCharging true) and the case battery info (Low, 13
 * of 100, charging, not docked). Everything else comes from the connected headset sample.
 * componentsData.copy keeps the null buds, and renbeVex?.copy rewrites only renbeVexComponentInfo,
 * leaving the hardware id, firmware and product info as in the base. Because of the safe call, a
 * null renbeVex in the base would leave renbeVex null here rather than add a case.
 */
private val deviceHeadsetCaseCharging = deviceHeadsetConnectedCharging.copy(
    hubDeviceBattery = HubDeviceBattery(
        isCharging = true,
        isDocked = false,
        percentage = 55,
        isBatterySupported = false
    ),
    componentsData = deviceHeadsetConnectedCharging.componentsData.copy(
        renbeVex = deviceHeadsetConnectedCharging.componentsData.renbeVex?.copy(
            renbeVexComponentInfo = ComponentBatteryInfo(
                componentType = ComponentDeviceType.RenbeVex,
                chargeLevel = ComponentChargeLevel.Low,
                chargePercentage = 13,
                maxChargeLevel = 100,
                isCharging = true,
                isDocked = false
            )
        )
    )
)

/**
 * Changes only isConnected. The headset still carries the base's 39 percent hub battery, the null
 * buds and the 84 percent case info, so this sample differs from the connected one by that single
 * flag.
 */
private val deviceHeadsetDisconnected = deviceHeadsetConnectedCharging.copy(
    isConnected = false
)

/**
 * Sets no componentsData, so the buds and case come from HubDevice()'s defaults rather than from a
 * shared sample. The trailing copy turns isConnected from true to false, so the final value is
 * disconnected despite the true in the first copy. The hub battery is 100 percent with isCharging
 * true. The update url and fileHash are null here, where the other samples use empty strings.
 */
private val deviceHeadsetWithoutCase = HubDevice().copy(
    isConnected = true,
    hubFirmwareVersion = HubFirmwareVersion(
        component = VersionInfo(233, 555, 1, 22),
        update = 7
    ),
    hubDeviceBattery = HubDeviceBattery(
        isCharging = true,
        isDocked = false,
        percentage = 100,
        isBatterySupported = false
    ),
    hubUpdateDevice = HubUpdateDevice(
        isUpdatePending = false,
        url = null,
        fileHash = null,
        releaseNotesList = listOf(),
        firmwareFile = VersionInfo(233, 712, 0, 56)
    ),
    deviceType = HubDeviceType.Headset
).copy(
    isConnected = false
)

