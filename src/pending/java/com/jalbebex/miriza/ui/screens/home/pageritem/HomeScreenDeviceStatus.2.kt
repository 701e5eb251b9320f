/*
 * Draws the home screen's device status card and the battery rows for an earbud device.
 * HomeScreenDeviceStatus owns the card's expanded flag, crossfades when the device object changes,
 * and passes the flag to HomeScreenDeviceStatusContent. BatteryRowEarbudEdition runs inside the
 * caller's ConstraintLayoutScope. It places the left and right bud readings on either side of a
 * short vertical divider, adds an optional case row, and ends with a horizontal divider under
 * whichever row is lowest. getBatteryImageId turns a level, the charging state, the theme and the
 * connection state into a drawable, and setBatteryLevel turns the level into the text shown beside
 * it.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.ComponentType
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicemanager.getBatteryLevel
import com.jalbebex.miriza.hubnative.devicemanager.isComponentCharging
import com.jalbebex.miriza.hubnative.devicemanager.isComponentConnected
import com.jalbebex.miriza.ui.composeUI.LensDivider
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.CardDark
import com.jalbebex.miriza.ui.theme.CardLight
import com.jalbebex.miriza.ui.theme.DividerColor
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.LensDimens
import com.jalbebex.miriza.ui.theme.Shapes
import com.jalbebex.miriza.util.TestTagsConstants
import com.jalbebex.miriza.util.addTestTag

/**
 * Shows the status card for one device; tapping the card flips the shared expanded flag, which the
 * content composable reads.
 */
@Composable
fun HomeScreenDeviceStatus(
    modifier: Modifier = Modifier,
    device: HubDevice,
    navController: NavController
) {
    val isLightTheme = LensAndroidTheme.isLight
    val colorOfTheCard = if (isLightTheme) CardLight else CardDark
    // Remembered across recompositions, so the expanded state survives device updates; it starts
    // collapsed.
    val expandCard = remember { mutableStateOf(false) }

    // While a firmware update is available, every composition of this function sets the flag back
    // to true, so any later recomposition reopens the card after a tap collapses it.
    if (device.hubUpdateDevice.isFirmwareUpdateAvailable) {
        expandCard.value = true
    }

    // Card with animated visibility of contents on status change
    Crossfade(
        targetState = device,
        label = ""
    ) { it ->
        // Box for align the wrappedComponent in it middle and give padding for card in layout
        Box(
            modifier = modifier
                .padding(LensDimens.padding16)
                .fillMaxWidth(),
            // Alignment to show card in the middle of Box
            contentAlignment = Alignment.Center
        ) {
            // animateContentSize comes before clickable in the chain, so the size animation covers
            // the whole card, including the clickable area, as the content grows or shrinks.
            Card(
                // Animate the card content size for expand/collapse
                modifier = Modifier
                    .animateContentSize()
                    .align(Alignment.TopCenter)
                    .clickable { expandCard.value = !expandCard.value }
                    .addTestTag(TestTagsConstants.HOME_SCREEN_DEVICE_STATUS.tag),
                shape = Shapes.medium,
                backgroundColor = colorOfTheCard,
                elevation = Dp.Hairline,
            ) {
                // Uses the crossfade's own argument rather than device, so the outgoing and
                // incoming frames each draw the device they belong to.
                HomeScreenDeviceStatusContent(
                    device = it,
                    isLightTheme = isLightTheme,
                    expandCard = expandCard,
                    navController = navController
                )
            }
        }
    }
}

/**
 * Builds one centred row in a nested ConstraintLayout: a title, a 36x24 image slot, then a bold
 * value. The slot is the anchor, the title ends at its left edge and the value starts at its right
 * edge. The same modifier goes to all three children, so an alpha passed in dims the whole row.
 */
@Composable
private fun ConstraintLayoutScope.StatusRow(
    modifier: Modifier = Modifier,
    rowContainerId: ConstrainedLayoutReference,
    topReference: ConstrainedLayoutReference?,
    statusImage: @Composable () -> Unit = {},
    title: String,
    text : String,
    isClickable: Boolean = false,
    onTextClicked: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = Modifier.constrainAs(rowContainerId) {
            linkTo(start = parent.start, end = parent.end)
            // Stacks the row under topReference when one is given; with null it sits at the top of
            // the parent.
            top.linkTo(topReference?.bottom ?: parent.top)
            // wrapContent lets the row be only as wide as its three parts, so linking both sides
            // to the parent centres it.
            width = Dimension.wrapContent
        }
    ) {
        val (left, middle, right) = createRefs()

        // The middle slot has no constraints of its own; the title and value are centred
        // vertically on it.
        Box(
            modifier = modifier
                .width(LensDimens.padding36)
                .height(LensDimens.padding24)
                .constrainAs(middle) {},
            contentAlignment = Alignment.Center
        ) {
            statusImage.invoke()
        }

        // Display the lens text title
        LensTextField(
            text = title,
            modifier = modifier.constrainAs(left) {
                centerVerticallyTo(middle)
                end.linkTo(middle.start)
            },
            textAlign = TextAlign.End,
            maxLines = 2
        )


        // Only this value field takes the click handler and isClickable; the title never responds
        // to taps.
        LensTextField(
            text = text,
            modifier = modifier.constrainAs(right) {
                centerVerticallyTo(middle)
                start.linkTo(middle.end)
            },
            onTextClicked = onTextClicked,
            textAlign = TextAlign.Start,
            isClickable = isClickable,
            fontWeight = FontWeight.ExtraBold
        )
    }
}

@Composable
fun StatusImage(
    imageResId: Int
) {
    // Draws a drawable from a resource id, normally one chosen by getBatteryImageId.
    Image(
        painter = painterResource(imageResId),
        contentDescription = "Battery Indicator"
    )
}

@Composable
fun StatusImage(
    color: Color
) {
    // RoundedCornerShape(50) rounds each corner by 50 percent, so the 10dp square is drawn as a
    // filled circle of the given colour.
    Box(
        modifier = Modifier.size(LensDimens.padding10)
            .clip(RoundedCornerShape(50))
            .background(color)
    )
}

@Composable
private fun getStatusText(device: HubDevice): String = when {
    device.inUse -> stringResource(R.string.in_use)
    device.isConnected() -> stringResource(R.string.connected)
    else -> stringResource(R.string.disconnected)
}

/**
 * dividerId belongs to the caller's layout, so the caller can place content under the horizontal
 * divider drawn at the end of this function.
 */
@Composable
private fun ConstraintLayoutScope.BatteryRowEarbudEdition(
    device: HubDevice,
    dividerId: ConstrainedLayoutReference
) {
    val (leftBudLayout, verticalDividerId, rightBudLayout) = createRefs()
    val caseRow = createRef()

    val padding24 = LensDimens.padding24
    val padding32 = LensDimens.padding32
    val padding8 = LensDimens.padding8
    val isLightTheme = LensAndroidTheme.isLight
    val dividerWidth = 0.5f


    // Empty constraints: both bud rows centre vertically on this divider and keep a 24dp gap from
    // its sides. Bottom padding applied before the size makes it 24dp of line above 8dp of space.
    LensDivider(
        modifier = Modifier
            .constrainAs(verticalDividerId) {
            }
            .padding(bottom = padding8)
            .width(dividerWidth.dp)
            .height(padding24)
    )


    val imageResIdLeftBud = getBatteryImageId(
        batteryLevel = device.getBatteryLevel(ComponentType.LEFT_BUD),
        isCharging = device.isComponentCharging(ComponentType.LEFT_BUD),
        isLightTheme = isLightTheme,
        shouldShowAnEmptyBattery = !device.isComponentConnected(ComponentType.LEFT_BUD)
    )
    // A row is drawn at 30 percent opacity when either the whole device or that bud is not
    // connected. For example, a connected device with the left bud out gives 0.3f.
    val leftBudRowAlpha = if (device.isConnected() && device.isComponentConnected(ComponentType.LEFT_BUD)) 1f else 0.3f
    Row(
        modifier = Modifier.constrainAs(leftBudLayout) {
            centerVerticallyTo(verticalDividerId)
            end.linkTo(verticalDividerId.start, padding24)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // BudBatteryStatusRow adds three children straight into this Row, and the alpha modifier
        // reaches each of them.
        BudBatteryStatusRow(
            modifier = Modifier
                .alpha(leftBudRowAlpha),
            title = stringResource(id = R.string.leftColon),
            text = device.getBatteryLevel(ComponentType.LEFT_BUD).setBatteryLevel(),
            statusImage = {
                StatusImage(
                    imageResId = imageResIdLeftBud
                )
            }
        )
    }

    val imageResIdRightBud = getBatteryImageId(
        batteryLevel = device.getBatteryLevel(ComponentType.RIGHT_BUD),
        isCharging = device.isComponentCharging(ComponentType.RIGHT_BUD),
        isLightTheme = isLightTheme,
        shouldShowAnEmptyBattery = !device.isComponentConnected(ComponentType.RIGHT_BUD)
    )
    val rightBudRowAlpha = if (device.isConnected() && device.isComponentConnected(ComponentType.RIGHT_BUD)) 1f else 0.3f
    Row(
        modifier = Modifier.constrainAs(rightBudLayout) {
            centerVerticallyTo(verticalDividerId)
            // Mirrors the left bud: the right row starts 24dp after the divider's end edge.
            start.linkTo(verticalDividerId.end, padding24)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        BudBatteryStatusRow(
            modifier = Modifier
                .alpha(rightBudRowAlpha),
            title = stringResource(id = R.string.rightColon),
            text = device.getBatteryLevel(ComponentType.RIGHT_BUD).setBatteryLevel(),
            statusImage = {
                StatusImage(
                    imageResId = imageResIdRightBud
                )
            }
        )
    }

    // A null anywhere in the earbudData, renbeVex or batteryInfo chain gives false, so the case
    // row is only shown when batteryInfo reports the battery as supported.
    val isChargingCaseBatterySupported = device.earbudData?.renbeVex?.batteryInfo?.isBatterySupported()?:run{
        false
    }
    if (isChargingCaseBatterySupported) {
        val imageResIdChargingCase =getBatteryImageId(
            batteryLevel = device.getBatteryLevel(ComponentType.CASE),
            isCharging = device.isComponentCharging(ComponentType.CASE),
            isLightTheme = isLightTheme,
            shouldShowAnEmptyBattery = !device.isComponentConnected(ComponentType.CASE)
        )
        val chargingCaseBatteryRowAlpha = if (device.isConnected() && device.isComponentConnected(ComponentType.CASE)) 1f else 0.3f
        // Uses StatusRow, so the case reading is centred as its own line under the vertical
        // divider, not split around it.
        StatusRow(
            modifier = Modifier
                .alpha(chargingCaseBatteryRowAlpha),
            rowContainerId = caseRow,
            topReference = verticalDividerId,
            statusImage = {
                StatusImage(
                    imageResId = imageResIdChargingCase
                )
            },
            title = stringResource(id = R.string.caseBatteryColon),
            text = device.getBatteryLevel(ComponentType.CASE).setBatteryLevel()
        )
    }

    Box(
        modifier = Modifier
            .constrainAs(dividerId) {
                // Attaches under the case row when it exists, otherwise under the left bud row;
                // the two bud rows share the divider's vertical centre.
                top.linkTo(if (isChargingCaseBatterySupported) caseRow.bottom else leftBudLayout.bottom)
                // Starts 32dp in from the left bud's start and ends 32dp in from the right bud's
                // end, and fillToConstraints stretches it across that span.
                start.linkTo(leftBudLayout.start, padding32)
                end.linkTo(rightBudLayout.end, padding32)
                // Vertical padding comes before the height, so the box is 8 + 0.5 + 8 = 16.5dp
                // tall. The background after them colours only the 0.5dp middle, which gives a
                // thin line with space above and below.
                width = Dimension.fillToConstraints
            }
            .padding(vertical = padding8)
            .height(dividerWidth.dp)
            .background(DividerColor)
    )
}

/**
 * Has no layout of its own; its title, 36x24 image slot and value are laid out by the calling Row
 * from left to right in that order.
 */
@Composable
private fun BudBatteryStatusRow(
    modifier: Modifier,
    title: String,
    text: String,
    statusImage: @Composable () -> Unit
) {
    LensTextField(
        modifier = modifier,
        text = title,
        textAlign = TextAlign.End
    )

    Box(
        modifier = modifier
            .width(LensDimens.padding36)
            .height(LensDimens.padding24),
        contentAlignment = Alignment.Center
    ) {
        statusImage.invoke()
    }
    LensTextField(
        modifier = modifier,
        text = text,
        fontWeight = FontWeight.Black
    )
}

/**
 * Negative levels show "-%"; any other value is formatted through R.string.percentage, so 57 is
 * passed as the format argument 57.
 */
@Composable
private fun Int.setBatteryLevel(): String = if (this < 0) "-%" else stringResource(R.string.percentage, this)

/**
 * Picks the band first: 81–100, 61–80, 40–60, 11–39, 0–10. Within a band, a disconnected component
 * gives the unknown icon, then charging picks the charging variant, and the theme picks light or
 * dark. For example, level 75 while charging in dark theme gives ic_battery_high_2_charging_dark.
 * A level outside 0–100, such as -1 or 120, gives the unknown icon whatever the other flags are.
 */
private fun getBatteryImageId(batteryLevel: Int, isCharging: Boolean, isLightTheme: Boolean, shouldShowAnEmptyBattery: Boolean = false) = when (batteryLevel) {
    in 81..100 -> if (shouldShowAnEmptyBattery) {
        // A disconnected component shows the unknown icon even when its stored level is still in
        // range.
        if (isLightTheme) R.drawable.ic_battery_unknown_light else R.drawable.ic_battery_unknown_dark
    }else {if (isCharging) {
        if (isLightTheme) R.drawable.ic_battery_high_1_charging_light else R.drawable.ic_battery_high_1_charging_dark
    } else  if (isLightTheme) R.drawable.ic_battery_high_1_light else R.drawable.ic_battery_high_1_dark}
    in 61..80 -> if (shouldShowAnEmptyBattery) {
        if (isLightTheme) R.drawable.ic_battery_unknown_light else R.drawable.ic_battery_unknown_dark
    }else {
    if (isCharging) {
        if (isLightTheme) R.drawable.ic_battery_high_2_charging_light else R.drawable.ic_battery_high_2_charging_dark
    } else if (isLightTheme) R.drawable.ic_battery_high_2_light else R.drawable.ic_battery_high_2_dark}
    in 40..60 -> if (shouldShowAnEmptyBattery) {
        if (isLightTheme) R.drawable.ic_battery_unknown_light else R.drawable.ic_battery_unknown_dark
    }else {
    if (isCharging) {
        if (isLightTheme) R.drawable.ic_battery_medium_charging_light else R.drawable.ic_battery_medium_charging_dark
    } else if (isLightTheme) R.drawable.ic_battery_medium_light else R.drawable.ic_battery_medium_dark}
    in 11..39 ->  if (shouldShowAnEmptyBattery) {
        if (isLightTheme) R.drawable.ic_battery_unknown_light else R.drawable.ic_battery_unknown_dark
    }else {if (isCharging) {
        if (isLightTheme) R.drawable.ic_battery_low_1_charging_light else R.drawable.ic_battery_low_1_charging_dark
    } else if (isLightTheme) R.drawable.ic_battery_low_1_light else R.drawable.ic_battery_low_1_dark}
    in 0..10 -> if (shouldShowAnEmptyBattery) {
        if (isLightTheme) R.drawable.ic_battery_unknown_light else R.drawable.ic_battery_unknown_dark
    }else {
    if (isCharging) {
        // The lowest band also covers 0, so an empty but connected component gets the low icon,
        // not the unknown one.
        if (isLightTheme) R.drawable.ic_battery_low_2_charging_light else R.drawable.ic_battery_low_2_charging_dark
    } else if (isLightTheme) R.drawable.ic_battery_low_2_light else R.drawable.ic_battery_low_2_dark}
    else -> if (isLightTheme) R.drawable.ic_battery_unknown_light else R.drawable.ic_battery_unknown_dark
}
