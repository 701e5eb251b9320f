/*
 * Draws the device status panel: battery gauges for a hub device and its components, a firmware
 * update button, a release-notes or version link, and a round settings button. DeviceStatusPanel
 * lays out DeviceBatteries and the firmware controls, then overlays SettingsButton.
 * DeviceBatteries decides which BatteryLevelRow entries to show and whether each one is enabled,
 * from the device's connection and component data. Each BatteryLevelRow picks colours from the
 * level, dark theme and enabled state, then calls drawBattery. drawBattery stacks two tinted
 * copies of one battery icon and clips the upper copy to show the charge.
 */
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
import firmware.FirmwareVersion
import helpers.getComponentBatteryLevel
import helpers.isComponentCharging
import helpers.isComponentConnected
import helpers.isEarbudDevice
import androidx.compose.foundation.clickable
import app.ui.util.withTag
import app.image.ImageFitResult
import app.compat.TextStyleDefault
import theme.currentDimensions
import theme.currentTypography
import theme.darkThemeLocal
import theme.dividerColor
import theme.statusPanelBackground

/**
 * Draws a battery gauge from two layers of the same painter, both sized batteryWidth ×
 * batteryHeight. The lower layer is fully tinted with batteryFontColor. The upper layer is tinted
 * with batteryBorderColor and clipped horizontally to the charged share of the icon's fitted
 * width. accessibilityText becomes the tag on the upper layer only.
 */
@Composable
fun drawBattery(
    batteryLevelImage: Painter,
    percentage: Int,
    batteryFontColor: Color,
    batteryBorderColor: Color,
    batteryWidth: Dp,
    batteryHeight: Dp,
    accessibilityText: String
) {
    // Converts the Dp box to pixels so it can be compared with the painter's intrinsic size, which
    // is in pixels.
    val density = LocalDensity.current
    val imageSize = with(density) {
        Size(width = batteryWidth.toPx(), height = batteryHeight.toPx())
    }
    val imageIntrinsicWidth = batteryLevelImage.intrinsicSize.width
    val imageIntrinsicHeight = batteryLevelImage.intrinsicSize.height
    // Computes the icon's drawn size inside the box. The when subject is the constant
    // ContentScale.Fit, so only the Fit branch runs and the smaller axis scale is used. Example: a
    // 24×12 px box and a 48×20 intrinsic icon give scaleX 0.5 and scaleY 0.6, so the scale is 0.5
    // and the drawn size is 24×10.
    val imageFitResult = run {
        // 1. Handle invalid input sizes
        if (imageIntrinsicWidth <= 0f || imageIntrinsicHeight <= 0f || imageSize.width <= 0f || imageSize.height <= 0f) {
            // Return zero size if source or dest has no dimension
            return@run ImageFitResult(0f, 0f, 0f)
        }

        // A zero or negative intrinsic size was already handled above, so these divisions cannot
        // divide by zero.
        val scaleX = imageSize.width / imageIntrinsicWidth
        val scaleY = imageSize.height / imageIntrinsicHeight

        // 2. Calculate scale factor based on ContentScale type
        val finalScale = when (ContentScale.Fit) {
            // FIT: Scale uniformly to fit entirely within the bounds
            ContentScale.Fit -> minOf(scaleX, scaleY)

            // CROP: Scale uniformly to fill bounds, potentially cropping
            ContentScale.Crop -> maxOf(scaleX, scaleY)

            // FILL_WIDTH: Scale to fill width, maintain aspect ratio (may be taller than dest)
            ContentScale.FillWidth -> scaleX

            // FILL_HEIGHT: Scale to fill height, maintain aspect ratio (may be wider than dest)
            ContentScale.FillHeight -> scaleY

            // FILL_BOUNDS: Take the destination size as is, without a uniform scale
            ContentScale.FillBounds -> return@run ImageFitResult(
                imageSize.width,
                imageSize.height,
                0f
            )

            // Any other type: Use the smaller scale to ensure it fits
            else -> minOf(scaleX, scaleY)
        }

        // 3. Calculate effective content size
        val effectiveWidth = imageIntrinsicWidth * finalScale
        val effectiveHeight = imageIntrinsicHeight * finalScale

        // 4. Build and return the data class result
        ImageFitResult(
            effectiveWidth,
            effectiveHeight,
            finalScale
        )
    }
    // wrapContentSize lets the two Images share one slot, so the second is painted exactly over
    // the first.
    Box(modifier = Modifier.wrapContentSize()) {
        Image(
            painter = batteryLevelImage,
            contentDescription = null,
            modifier = Modifier.size(width = batteryWidth, height = batteryHeight),
            colorFilter = ColorFilter.tint(batteryFontColor, BlendMode.SrcAtop)
        )
        // In drawWithContent, size is this Image's pixel size, which equals imageSize. A zero fit
        // result therefore gives a zero-width clip, and the upper layer draws nothing.
        Image(
            painter = batteryLevelImage,
            contentDescription = null,
            modifier = Modifier.size(width = batteryWidth, height = batteryHeight)
                .drawWithContent {
                    // Draw only the share of the fitted image that matches the charge percentage
                    val left = (size.width - imageFitResult.width) / 2f
                    // The charged edge is the fitted icon's left edge plus a percentage of its
                    // width, so the fill follows the icon and not the whole box. Example: a box
                    // width and fitted width of 24 at 60% give left 0 and right 14.4. Values above
                    // 100 push the edge past the icon.
                    clipRect(right = left + imageFitResult.width * percentage / 100f) {
                        this@drawWithContent.drawContent()
                    }
                }
                .withTag(accessibilityText),
            colorFilter = ColorFilter.tint(batteryBorderColor, BlendMode.SrcAtop)
        )
    }

}

/**
 * Shows one gauge with an optional label and the level as text. isEnabled selects between the
 * connected palette and the muted palette. It also selects whether the text uses the emphasized or
 * the disabled style. accessibiltyString tags the gauge image, and batteryPercentageTag tags the
 * number.
 */
@Composable
fun BatteryLevelRow(
    label: String?,
    level: Int,
    isCharging: Boolean,
    accessibiltyString: String,
    batteryPercentageTag: String,
    isEnabled: Boolean
) {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        // A null label, as for a headset without its own battery, leaves only the gauge.
        if (label != null) {
            ContentText(
                modifier = Modifier.padding(end = currentDimensions.batteryLabelEndPadding),
                fontWeight = TextStyleDefault.regular,
                text = label,
                color = (if (isEnabled) dividerColor else Color(0xFFD3D4D5))
            )
        }

        // Box lets the level text be centred on top of the gauge image.
        Box {
            val batteryLevelImageResource = R.drawable.ic_device_battery

            // This colour fills the whole gauge, so it is the colour of the empty part.
            val batteryIconColor = if (isEnabled) {
                if (!darkThemeLocal.current) Color(0xFF57595B) else Color(0xFFB5BDC5)
            } else {
                Color(0xFFD3D4D5)
            }

            // This colour fills the charged part. In both branches the level is mapped to a band:
            // 70–100 high, 40–69 medium, 10–39 low, 0–9 critical. Example: 25 is low and gets the
            // amber tone, and 5 is critical and gets the red tone. Any value outside 0..100
            // becomes UNKNOWN and is transparent, so no fill shows.
            val borderIconColor = if (isEnabled) {
                val batteryLevel = when (level) {
                    in 70..100 -> BatteryLevel.HIGH
                    in 40..69 -> BatteryLevel.MEDIUM
                    in 10..39 -> BatteryLevel.LOW
                    in 0..9 -> BatteryLevel.CRITICAL
                    else -> BatteryLevel.UNKNOWN // Default to unknown for unexpected values
                }

                // High and medium share a colour that follows the theme. Low and critical use
                // fixed warning colours in both themes.
                when (batteryLevel) {
                    BatteryLevel.HIGH, BatteryLevel.MEDIUM -> {
                        if (!darkThemeLocal.current) Color(0xFF202020) else Color(0xFFFEFEFE)
                    }
                    BatteryLevel.LOW -> Color(0xFFD6AB3C)
                    BatteryLevel.CRITICAL -> Color(0xFFF63564)
                    BatteryLevel.UNKNOWN -> Color.Transparent
                }
            } else {
                // Disconnected states
                val batteryLevel = when (level) {
                    in 70..100 -> BatteryLevel.HIGH
                    in 40..69 -> BatteryLevel.MEDIUM
                    in 10..39 -> BatteryLevel.LOW
                    in 0..9 -> BatteryLevel.CRITICAL
                    else -> BatteryLevel.UNKNOWN // Default to unknown for unexpected values
                }

                // The disconnected tones are lighter versions of the connected ones, and none of
                // them depend on the theme.
                when (batteryLevel) {
                    BatteryLevel.HIGH, BatteryLevel.MEDIUM -> Color(0xFFB5BDC5)
                    BatteryLevel.LOW -> Color(0xFFE7CE8D)
                    BatteryLevel.CRITICAL -> Color(0xFFF67F9C)
                    BatteryLevel.UNKNOWN -> Color.Transparent
                }
            }

            val batteryImageWidth = currentDimensions.batteryIconWidth
            val batteryImageHeight = currentDimensions.batteryIconHeight
            // Both the fill clip and the printed number use the same level value, so they stay in
            // step.
            drawBattery(
                batteryLevelImage = painterResource(batteryLevelImageResource),
                percentage = level,
                batteryFontColor = batteryIconColor,
                batteryBorderColor = borderIconColor,
                batteryWidth = batteryImageWidth,
                batteryHeight = batteryImageHeight,
                accessibiltyString
            )

            // The charging bolt appears only when the row is enabled and charging. A disabled row
            // shows just the plain number, in white.
            if (isEnabled) {
                // The text and bolt are drawn over the gauge, so they use the colour opposite to
                // the theme to contrast with the fill.
                val chargeColor = if (!darkThemeLocal.current) Color.White else Color.Black
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(end = currentDimensions.batteryTextEndPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isCharging) {
                        val chargingBoltImageResource =
                            if (!darkThemeLocal.current) R.drawable.charging_bolt_light else R.drawable.charging_bolt_dark
                        Image(
                            painter = painterResource(chargingBoltImageResource),
                            contentDescription = "Battery Indicator",
                            modifier = Modifier.padding(end = currentDimensions.chargingIconEndPadding),
                            colorFilter = ColorFilter.tint(chargeColor)
                        )
                    }
                    ContentText(
                        modifier = Modifier.withTag(batteryPercentageTag),
                        fontSize = currentTypography.batteryText.fontSize,
                        fontWeight = TextStyleDefault.emphasized,
                        text = level.toString(),
                        color = chargeColor
                    )
                }
            } else {
                ContentText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(end = currentDimensions.batteryTextEndPadding)
                        .withTag(batteryPercentageTag),
                    fontSize = currentTypography.batteryTextDisabled.fontSize,
                    fontWeight = TextStyleDefault.regular,
                    text = level.toString(),
                    color = Color.White
                )
            }
        }
    }
}

/**
 * Chooses the battery rows for a device. Earbud devices get left and right rows. Other devices get
 * one main row, labelled "H" only when renbeVex reports battery support. Any device whose renbeVex
 * supports a battery also gets a case row "C" added after these.
 */
@Composable
fun DeviceBatteries(device: HubDevice) {
    Row {
        if (device.isEarbudDevice()) {
            // A bud counts as connected only if the device itself is connected and that component
            // also reports connected. A stale component state on a disconnected device therefore
            // still greys out.
            val isRightBudConnected =
                device.isConnected && device.isComponentConnected(ComponentType.RIGHT_BUD)
            val isLeftBudConnected =
                device.isConnected && device.isComponentConnected(ComponentType.LEFT_BUD)
            // The tag suffix lets tests tell connected and disconnected gauges apart, and the
            // level tag stays fixed.
            val leftDeviceBatteryPercentageStateTag =
                if (isLeftBudConnected) "device_page_left_device_battery" else "device_page_left_device_battery_disconnected"
            val rightDeviceBatteryPercentageStateTag =
                if (isRightBudConnected) "device_page_right_device_battery" else "device_page_right_device_battery_disconnected"
            BatteryLevelRow(
                "L",
                device.getComponentBatteryLevel(ComponentType.LEFT_BUD),
                device.isComponentCharging(ComponentType.LEFT_BUD),
                leftDeviceBatteryPercentageStateTag,
                "device_page_left_device_battery_level",
                isLeftBudConnected
            )
            Spacer(modifier = Modifier.width(currentDimensions.spacingSmall))
            BatteryLevelRow(
                "R",
                device.getComponentBatteryLevel(ComponentType.RIGHT_BUD),
                device.isComponentCharging(ComponentType.RIGHT_BUD),
                rightDeviceBatteryPercentageStateTag,
                "device_page_right_device_battery_level",
                isRightBudConnected
            )
        } else {
            // A missing renbeVex is treated as having no battery, which leaves the main row
            // unlabelled.
            val hasRenbeVexBattery: Boolean = device.componentsData.renbeVex?.let {
                it.batterySupported
            } ?: false
            val headsetDeviceBatteryTag = if (device.isConnected) {
                "device_page_device_battery"
            } else {
                "device_page_device_battery_disconnected"
            }
            // A missing percentage shows as 0, which lands in the critical band. A missing
            // charging flag is treated as not charging.
            val batteryPercentage =
                device.hubDeviceBattery.percentage ?: 0
            val barText = if (hasRenbeVexBattery) "H" else null
            BatteryLevelRow(
                barText, batteryPercentage, device.hubDeviceBattery.isCharging
                    ?: false, headsetDeviceBatteryTag, "device_page_device_battery_level", device.isConnected
            )
        }
        // This sits outside the if/else, so it can add a case row after the earbud rows as well as
        // after the headset row.
        device.componentsData.renbeVex?.let { renbeVex ->
            if (renbeVex.batterySupported) {
                // The case row uses the same combined rule as the buds, which needs both the
                // device and the CASE component to be connected.
                val isCaseConnected =
                    device.isConnected && device.isComponentConnected(ComponentType.CASE)
                Spacer(modifier = Modifier.width(currentDimensions.spacingSmall))
                BatteryLevelRow(
                    label = "C",
                    level = device.getComponentBatteryLevel(ComponentType.CASE),
                    isCharging = device.isComponentCharging(ComponentType.CASE),
                    accessibiltyString = if (isCaseConnected) "device_page_case_device_battery" else "device_page_case_device_battery_disconnected",
                    batteryPercentageTag = "device_page_case_device_battery_level",
                    isEnabled = isCaseConnected
                )
            }
        }
    }
}

/**
 * An extension on BoxScope, so align(TopEnd) places the button in the caller's Box. Any click
 * calls the given callback.
 */
@Composable
fun BoxScope.SettingsButton(onDeviceSettingsButtonClick: () -> Unit) {
    // The icon and the circle use opposite colours, and both are inverted from the theme, so the
    // button contrasts with the screen.
    val deviceSettingsIconColor = if (!darkThemeLocal.current) Color.White else Color.Black

    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .size(currentDimensions.settingsButtonSize)
            .background(if (!darkThemeLocal.current) Color.Black else Color.White, CircleShape)
            .clickable { onDeviceSettingsButtonClick() }
            .withTag("home_screen_device_fab_settings"),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.three_dots_icon),
            contentDescription = stringResource(R.string.talkback_device_settings),
            tint = deviceSettingsIconColor
        )
    }
}

@Composable
fun DeviceStatusPanel(
    modifier: Modifier = Modifier,
    device: HubDevice,
    isConnected: Boolean,
    onReleaseNotesLinkClick: () -> Unit,
    onSoftwareUpdateClick: (HubDevice) -> Unit,
    onDeviceSettingsButtonClick: (HubDevice) -> Unit
) {
    // The outer Box holds the panel Column and the settings button in the same coordinate space so
    // they can overlap.
    Box(
        modifier = modifier.padding(horizontal = currentDimensions.screenHorizontalPadding),
    ) {
        // Modifier order matters here. The first padding is outside the background, so it stays
        // unpainted and its top part leaves room above the card. The last padding is inside the
        // card. animateContentSize smooths the height change when the update button appears or
        // disappears.
        Column(
            Modifier
                .padding(
                    start = currentDimensions.panelHorizontalPadding,
                    top = currentDimensions.panelTopPadding,
                    end = currentDimensions.panelHorizontalPadding
                )
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(statusPanelBackground, RoundedCornerShape(currentDimensions.spacingSmall))
                .animateContentSize()
                .withTag("home_screen_device_status")
                .padding(vertical = currentDimensions.panelVerticalPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DeviceBatteries(device)

            Spacer(modifier = Modifier.height(currentDimensions.panelVerticalPadding))

            // When connected, the link reads as release notes. Otherwise it shows the version text
            // built from hubFirmwareVersion. Both cases call the same onReleaseNotesLinkClick.
            val releaseNotesLinkText =
                if (isConnected) stringResource(id = R.string.release_notes) else stringResource(
                    id = R.string.version, device.hubFirmwareVersion.toString()
                )

            // The update button is shown whenever isConnected is true. It does not check whether
            // the firmware version differs.
            if (isConnected) {
                UpdateFirmwareBtn(
                    text = stringResource(id = R.string.firmware_update_software_update),
                    testTag = "home_screen_update_available_button",
                    onSoftwareUpdateClick = { onSoftwareUpdateClick(device) }
                )
                Spacer(modifier = Modifier.height(currentDimensions.buttonSpacing))
            }

            ContentText(
                isLink = true,
                text = releaseNotesLinkText,
                color = dividerColor,
                underLine = true,
                onLinkClick = onReleaseNotesLinkClick
            )
        }
        // Drawn after the Column, so it sits above the card's top-right corner. The lambda binds
        // this panel's device to the callback.
        SettingsButton(onDeviceSettingsButtonClick = { onDeviceSettingsButtonClick(device) })
    }
}
