/*
 * Renders a home-screen device status card from a HubDevice, along with the row and icon helpers
 * it uses. HomeScreenDeviceStatus lays out a name row and a battery row inside a ConstraintLayout.
 * Once the card is tapped open, it adds a nested layout with a firmware row and an optional update
 * row. Each row goes through StatusRow, which pins itself under the reference passed as topRef, so
 * rows stack in the order their references are chained. The two StatusImage overloads supply
 * either a large drawable or a small status dot tinted green or red.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.urlParam
import com.jalbebex.miriza.ui.theme.green
import com.jalbebex.miriza.ui.theme.red

/**
 * Shows a bordered card whose body exists only for a non-null device; tapping the body toggles the
 * firmware details.
 */
@Composable
internal fun HomeScreenDeviceStatus(
    device: HubDevice?,
    navController: NavController,
) {
    // Kept across recompositions so the expanded or collapsed choice survives redraws; it starts
    // collapsed each time this composable enters composition.
    val expandCard = remember { mutableStateOf(false) }
    val imageResId = R.drawable.headset_single_earbud

    AddCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        borderStroke = BorderStroke(2.dp, gradientBrush),
    ) {
        // With a null device the card still draws its border but has no content.
        device?.let {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The whole layout is the click target, so a tap anywhere on the name or
                        // battery rows flips between collapsed and expanded.
                        expandCard.value = !expandCard.value
                    }
            ) {
                // The details reference is attached only while the card is expanded; the name and
                // battery rows always use theirs.
                val (nameRow, statusRow, details) = createRefs()

                // With no topRef the name row anchors to the top of the layout; the earbud image
                // appears only while connected, and the empty value leaves just the name.
                StatusRow(
                    ref = nameRow,
                    topRef = null,
                    image = {
                        if (it.isConnected) {
                            StatusImage(imageResId)
                        }
                    },
                    statusTxt = it.hubDeviceName.toString(),
                    value = "",
                )

                // Chained under the name row; the dot is green when connected and red otherwise,
                // and a charge level of 80 shows as "80%".
                StatusRow(
                    ref = statusRow,
                    topRef = nameRow,
                    image = {
                        StatusImage(if (it.isConnected) green else red)
                    },
                    statusTxt = stringResource(id = R.string.battery),
                    value = "${it.hubBatteryChargeLevel}%",
                )

                if (expandCard.value) {
                    Box(
                        modifier = Modifier.constrainAs(details) {
                            // Places the details block directly below the battery row, centred
                            // across the card.
                            top.linkTo(statusRow.bottom)
                            centerHorizontallyTo(parent)
                        }
                    ) {
                        // The nested layout gives the detail rows their own parent, so the
                        // software row's null topRef anchors it to the top of this box, not the
                        // outer card.
                        ConstraintLayout {
                            val baseStatTxt = createRef()
                            // Red marks firmware with an update waiting and green marks current
                            // firmware, so this dot signals update state, not connection.
                            val color = if (it.hubUpdateDevice.isFirmwareUpdateAvailable) {
                                red
                            } else {
                                green
                            }

                            // software
                            StatusRow(
                                ref = baseStatTxt,
                                topRef = null,
                                image = {
                                    StatusImage(color)
                                },
                                statusTxt = stringResource(id = R.string.software),
                                value = it.hubFirmwareVersion.toString(),
                            )

                            // update
                            if (it.hubUpdateDevice.isFirmwareUpdateAvailable) {
                                // Added only when an update exists; it stacks under the software
                                // row, shows its value in green, and the whole row becomes
                                // clickable.
                                StatusRow(
                                    ref = createRef(),
                                    topRef = baseStatTxt,
                                    statusTxt = stringResource(id = R.string.available),
                                    value = it.hubUpdateDevice.toString(),
                                    isGreenOrRed = true,
                                    click = {
                                        it.hubUpdateDevice.releaseNotes?.let {
                                            // Inside this let, it is the release-notes value, not
                                            // the device; when release notes are null the tap does
                                            // nothing.
                                            navController.navigateLens(Screen.WebView.routeId, urlParam(it))
                                        }
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds one centred battery line pinned to the top of its ConstraintLayout parent, showing the
 * label and then the percentage in white.
 */
@Composable
fun ConstraintLayoutScope.BatteryRowEarbudEdition(
    device: HubDevice,
    batteryRow: ConstrainedLayoutReference,
) {
    Row(
        modifier = Modifier
            .constrainAs(batteryRow) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
            .padding(vertical = 12.dp)
    ) {
        val textPadding = Modifier.padding(horizontal = 4.dp)
        StartStatRow(R.string.status_battery, textPadding)
        Text(
            text = "${device.hubBatteryChargeLevel}%",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .then(textPadding),
            color = Color.White,
            fontSize = 16.sp,
        )
    }
}

/**
 * Takes a string resource id rather than text and draws it as an underlined white label,
 * vertically centred in the enclosing row.
 */
@Composable
private fun RowScope.StartStatRow(
    text: Int,
    textPadding: Modifier,
) {
    Text(
        text = stringResource(id = text),
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .then(textPadding),
        color = Color.White,
        fontSize = 16.sp,
        textDecoration = TextDecoration.Underline,
    )
}

/**
 * Draws one labelled line (optional icon, underlined label, then value) and attaches it to the
 * layout through ref.
 */
@Composable
fun ConstraintLayoutScope.StatusRow(
    modifier: Modifier = Modifier,
    ref: ConstrainedLayoutReference,
    topRef: ConstrainedLayoutReference?,
    image: (@Composable () -> Unit)? = null,
    statusTxt: String,
    value: String,
    isGreenOrRed: Boolean = false,
    click: (() -> Unit)? = null,
) {
    // Without a handler the row gets a plain Modifier, so rows with no action do not react to
    // taps.
    val clickModifier = click?.let {
        Modifier.clickable {
            click()
        }
    } ?: Modifier

    Row(modifier = modifier
        .then(clickModifier)
        .constrainAs(ref = ref) {
            // Every row is aligned to the layout start; only the vertical position changes through
            // topRef.
            start.linkTo(parent.start)
            // Without a row above, the row is anchored to the top of the layout
            top.linkTo(topRef?.bottom ?: parent.top)
        }
        .padding(2.dp)) {
        // Icon and label are grouped in an inner row so they stay together ahead of the value.
        Row(modifier = Modifier.align(Alignment.CenterVertically)) {
            image?.invoke()
            Text(
                text = statusTxt,
                modifier = Modifier.padding(4.dp),
                color = Color.White,
                fontSize = 14.sp,
                textDecoration = TextDecoration.Underline,
            )
        }
        // isGreenOrRed only switches between green and white; no path here colours the value red.
        Text(
            text = value,
            color = if (isGreenOrRed) green else Color.White,
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.CenterVertically),
            fontSize = 14.sp,
        )
    }
}

/**
 * Large 50dp image for a drawable resource, used for the connected earbud picture.
 */
@Composable
fun StatusImage(@DrawableRes imageResId: Int) {
    Image(
        painter = painterResource(id = imageResId),
        contentDescription = "",
        modifier = Modifier
            .padding(8.dp)
            .size(50.dp)
    )
}

/**
 * Small 20dp status icon, recoloured by tint so one drawable serves both the green and the red
 * state.
 */
@Composable
fun StatusImage(color: Color) {
    Image(
        painter = painterResource(id = R.drawable.ic_connected_status),
        contentDescription = "",
        modifier = Modifier
            .padding(8.dp)
            .size(20.dp),
        colorFilter = ColorFilter.tint(color),
    )
}
