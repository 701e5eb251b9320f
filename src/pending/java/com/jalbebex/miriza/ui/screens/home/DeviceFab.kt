/*
 * Draws a device card's floating action buttons on the home screen and animates them between a
 * small state and a large state. DeviceFab reads the shared fabState and fabSize holders and turns
 * the size into a 0–100 percentage and a top margin. From those it decides which mini buttons fade
 * in, how big the settings button is and where the button column sits. Clicks go through
 * collapseSettings or HomeScreenFAB, which write fabState, fabSize and speed so the next
 * composition drives the animations again, and they report the chosen option through
 * onDeviceOptionsClick. Mini buttons stack below the main button at offsets from
 * getPaddingForIndex, which follow the expand/collapse transition.
 */
package com.jalbebex.miriza.ui.screens.home

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicemanager.isOsprey
import com.jalbebex.miriza.hubnative.devicemanager.isTern
import com.jalbebex.miriza.ui.anim.Fade
import com.jalbebex.miriza.ui.screens.home.expandablefab.FabItem
import com.jalbebex.miriza.ui.screens.home.expandablefab.FabSize
import com.jalbebex.miriza.ui.screens.home.expandablefab.FabState
import com.jalbebex.miriza.ui.shared.LensIcon
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.chooseFabColor
import com.jalbebex.miriza.ui.theme.getLensDimens

/**
 * Lays out the main button and its mini buttons for one device. A disconnected device gets its
 * fixed item list, and a connected one gets the manual item plus a settings button that grows as
 * fabSize moves toward LARGE. The caller owns transition, fabState, fabSize, delay and speed and
 * must keep transition in step with fabState.
 */
@Composable
fun BoxScope.DeviceFab(
    modifier: Modifier,
    device: HubDevice,
    transition: Transition<FabState>,
    fabState: MutableState<FabState>,
    fabSize: MutableState<FabSize>,
    delay: MutableState<Boolean>,
    speed: MutableState<Float>,
    onDeviceOptionsClick: (deviceId: String, option: HomeScreenDeviceOption) -> Unit,
) {


    val fabItemColor: Color = chooseFabColor()

        // A second transition keyed on FabSize, separate from the caller's FabState transition, so
        // size and expand state can animate independently.
        val sizeTransition = updateTransition(fabSize.value, "")

        // The delay holder is created here and nothing here changes it, so the size percentage
        // animates without the 300 ms delay.
        val size: Int = animateSizeChange(
            transition = sizeTransition,
            delay = remember { mutableStateOf(false) }
        )

        // Holds the percentage from the previous composition so the direction of the size
        // animation can be compared.
        val currentSize = remember { mutableStateOf(0) }
        // True when the percentage is falling or holding, with both values nonzero. For example,
        // 100 then 80 gives true, so the settings button keeps the full size while shrinking.
        // Going from 0 to 20 gives false, so it uses the interpolated size.
        val shouldDelay =
            size <= currentSize.value && size != 0 && currentSize.value != 0
        // Written during composition, so the next pass compares against this frame's value.
        currentSize.value = size

        // Height of the measured button area, filled by onGloballyPositioned below. It is 0 until
        // the first layout pass.
        val bottomTopPosition = remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current


        // Interpolates between the mini and the full FAB size by the animation percentage.
        val miniFabSize = (getLensDimens().fabSize - getLensDimens().miniFabSize) * size / 100 +
                getLensDimens().miniFabSize

        // Mini items and the main button are shown only while the target size is SMALL.
        val equalSize =
            remember { mutableStateOf(fabSize.value == FabSize.SMALL) }
        equalSize.value = fabSize.value == FabSize.SMALL
        // Once the animation reaches 100 the small-state items hide even if fabSize is already
        // SMALL again. They reappear only after the percentage drops below 100.
        if (size == 100) {
            equalSize.value = false
        }

        // Top offset that puts the main button near the bottom of the measured area, above the
        // settings padding and padding72. Before the first measurement the height is 0, so this is
        // negative.
        val lastFabEndPosition =
            bottomTopPosition.value - getLensDimens().fabSettingsBottomPadding -
                    getLensDimens().fabSize -
                    getLensDimens().padding72

        // Slides the button column from the top (SMALL) to lastFabEndPosition (LARGE), using the
        // caller's delay flag.
        val topRowMargin = animatePositionChange(
            transition = sizeTransition,
            delay = delay.value,
            newTopPosition = lastFabEndPosition
        )

        val mod: Modifier = modifier
            .wrapContentWidth()
            .fillMaxHeight()

        // align is the BoxScope member, so this only works while called inside a Box.
        align(mod, Alignment.TopEnd)
            .padding(end = getLensDimens().padding68)
            .onGloballyPositioned { coordinates ->
                bottomTopPosition.value = density.run {
                    // Converts the measured pixel height to Dp with the current density. This
                    // feeds lastFabEndPosition on the next composition.
                    coordinates.size.height.toDp()
                }
            }.let { modifier: Modifier ->
                Box(modifier, contentAlignment = Alignment.TopCenter) {
                    // Negative margins, such as before the area is measured, are clamped to 0dp
                    // because padding can't be negative.
                    Box(
                        modifier = Modifier.padding(top = topRowMargin.takeIf { it >= 0.dp } ?: 0.dp),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        if (!device.isConnected) {
                            // The item's list index selects its expanded offset: 0 for the guide
                            // or tutorials item and 1 for remove.
                            getDisconnectedItems(device).forEachIndexed { index, item ->
                                Fade(visible = equalSize.value) {
                                    MiniFabItem(
                                        scope = this@Box,
                                        item = item,
                                        fabColor = fabItemColor,
                                        padding = getPaddingForIndex(index, transition),
                                        size = getLensDimens().miniFabSize,
                                        talkbackDescription = item.talkbackDescription,
                                        onFabItemClicked = {
                                            onDeviceOptionsClick(device.id, it.option)
                                        }
                                    )
                                }
                            }
                        } else {

                            // The manual item uses slot 1 because slot 0 is taken by the settings
                            // button.
                            val visible = equalSize.value
                            Fade(visible = visible) {
                                MiniFabItem(
                                    scope = this@Box,
                                    item = getUserManualItem(device),
                                    fabColor = fabItemColor,
                                    padding = getPaddingForIndex(1, transition),
                                    size = getLensDimens().miniFabSize,
                                    talkbackDescription = getUserManualItem(device).talkbackDescription,
                                    onFabItemClicked = {
                                        onDeviceOptionsClick(
                                            device.id,
                                            it.option
                                        )
                                    }
                                )
                            }

                            // The settings mini button hides once the animation reaches full size,
                            // and the main button takes its place at slot 0.
                            Fade(visible = size != 100) {
                                MiniFabItem(
                                    scope = this@Box,
                                    item = FabItem(
                                        icon = painterResource(R.drawable.ic_icon_settings),
                                        option = HomeScreenDeviceOption.DEVICE_SETTINGS,
                                    ),
                                    fabColor = fabItemColor,
                                    padding = getPaddingForIndex(0, transition),
                                    size = if (shouldDelay) {
                                        // Kept at full size while shrinking or holding, so it
                                        // doesn't jump back to the interpolated size.
                                        getLensDimens().fabSize
                                    } else {
                                        // Grows from the mini size toward the full size as the
                                        // percentage rises.
                                        miniFabSize
                                    },
                                    talkbackDescription = stringResource(R.string.talkback_device_settings),
                                    onFabItemClicked = {
                                        collapseSettings(
                                            fabState,
                                            fabSize,
                                            speed,
                                            device.id,
                                            onDeviceOptionsClick
                                        )
                                    }
                                )
                            }
                        }


                        // The main button shows in the small state and again at full size. It
                        // hides during the animation in between.
                        Fade(visible = equalSize.value || size == 100) {
                            HomeScreenFAB(
                                scope = this@Box,
                                fabLottieImage = when {
                                    // Picks the open/close animation that matches the light or
                                    // dark theme.
                                    LensAndroidTheme.isLight -> R.raw.home_fab_open_close_light
                                    else -> R.raw.home_fab_open_close_dark
                                },
                                fabImage = R.drawable.ic_icon_settings,
                                showLottie = when {
                                    // Any size other than full always uses the animation.
                                    size != 100 -> true
                                    // At full size the animation is used only when the column has
                                    // moved lower than the device image height. Otherwise the
                                    // static settings icon is drawn.
                                    topRowMargin > getLensDimens().deviceImageHeight -> true
                                    else -> false
                                },
                                fabState = fabState,
                                speed = speed,
                                padding = if (size == 100) {
                                    // At full size the main button takes the settings slot's
                                    // offset.
                                    getPaddingForIndex(0, transition)
                                } else {
                                    0.dp
                                },
                                onFabClicked = {
                                    if (size == 100) {
                                        // At full size a tap on the main button toggles the large
                                        // settings state rather than the expand menu.
                                        collapseSettings(
                                            fabState,
                                            fabSize,
                                            speed,
                                            device.id,
                                            onDeviceOptionsClick
                                        )
                                    } else {
                                        // Otherwise the toggled FabState from HomeScreenFAB is
                                        // stored. HomeScreenFAB also writes fabState itself.
                                        fabState.value = it
                                    }
                                }
                            )
                        }
                    }
                }
            }
}

/**
 * Toggles between the large settings state and the small collapsed state and sets the animation
 * direction. It then always reports DEVICE_SETTINGS, whichever way it toggled.
 */
private fun collapseSettings(
    fabState: MutableState<FabState>,
    fabSize: MutableState<FabSize>,
    speed: MutableState<Float>,
    deviceId: String,
    onDeviceOptionsClick: (String, HomeScreenDeviceOption) -> Unit
) {
    if (fabSize.value == FabSize.LARGE) {
        fabState.value = FabState.COLLAPSED
        fabSize.value = FabSize.SMALL
        // A negative speed plays the open/close animation in reverse.
        speed.value = -1f
    } else {
        fabState.value = FabState.EXPANDED
        fabSize.value = FabSize.LARGE
        speed.value = 1f
    }
    // Runs after the state writes, so the caller sees the new fabSize and fabState.
    onDeviceOptionsClick(
        deviceId,
        HomeScreenDeviceOption.DEVICE_SETTINGS
    )
}

/**
 * Draws the main button: a spacer of the given height, then a button that shows either the
 * open/close animation or a static icon. A tap flips between EXPANDED and COLLAPSED.
 */
@Composable
private fun HomeScreenFAB(
    scope: BoxScope,
    @RawRes fabLottieImage: Int,
    @DrawableRes fabImage: Int,
    showLottie: Boolean,
    fabState: MutableState<FabState>,
    speed: MutableState<Float>,
    padding: Dp,
    onFabClicked: (FabState) -> Unit,
) {
    // Loading the composition from the raw resource is remembered across recompositions.
    val lottieComposition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(fabLottieImage))
    // Starts false so the animation doesn't play before the first tap. After that it stays true,
    // and the direction comes only from speed.
    val playLottie = remember { mutableStateOf(false) }
    // The transition's currentState gives the state the button is in now. The click handler uses
    // it to decide which way to flip.
    val transition = updateTransition(fabState.value, "")
    val chooseFabColor = chooseFabColor()
    val context = LocalContext.current
        scope.align(Modifier, Alignment.TopCenter).let { modifier: Modifier ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The spacer height is the animated slot offset that pushes the button below the
            // others.
            Spacer(modifier = Modifier.height(padding))
            FloatingActionButton(
                modifier = Modifier
                    .padding(getLensDimens().padding6)
                    .size(getLensDimens().fabSize)
                    .semantics(mergeDescendants = false) {
                        // Describes the expand action while collapsed and the close action
                        // otherwise, for screen readers.
                        contentDescription = when (fabState.value) {
                            FabState.COLLAPSED -> context.getString(R.string.talkback_three_dots)
                            else -> context.getString(R.string.talkback_x_icon)
                        }
                    },
                onClick = {
                    onFabClicked(
                        when (transition.currentState) {
                            // The callback gets the flipped state before fabState is written
                            // below.
                            FabState.COLLAPSED -> FabState.EXPANDED
                            else -> FabState.COLLAPSED
                        }
                    )
                    playLottie.value = true
                    when (transition.currentState) {
                        // Collapsing plays the animation backwards, and expanding plays it
                        // forwards.
                        FabState.EXPANDED -> {
                            speed.value = -1f
                            fabState.value = FabState.COLLAPSED
                        }
                        else -> {
                            speed.value = 1f
                            fabState.value = FabState.EXPANDED
                        }
                    }
                },
                backgroundColor = chooseFabColor
            ) {
                when {
                    showLottie -> LottieAnimation(
                        composition = lottieComposition.value,
                        isPlaying = playLottie.value,
                        speed = speed.value
                    )
                    else -> LensIcon(fabImage)
                }
            }
        }
    }
}

/**
 * Draws one small button, pushed down by padding, with the item's icon. A tap passes the item back
 * through onFabItemClicked.
 */
@Composable
private fun <T> MiniFabItem(
    scope: BoxScope,
    item: FabItem<T>,
    fabColor: Color,
    padding: Dp,
    size: Dp,
    talkbackDescription: String? = null,
    onFabItemClicked: (FabItem<T>) -> Unit,
) {
    scope.align(Modifier, Alignment.TopCenter).let { modifier: Modifier ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(padding))
            FloatingActionButton(
                modifier = Modifier
                    .padding(getLensDimens().padding6)
                    .size(size)
                    .semantics(mergeDescendants = false) {
                        // A null description sets an empty contentDescription instead.
                        contentDescription = talkbackDescription ?: ""
                    },
                onClick = { onFabItemClicked(item) },
                backgroundColor = fabColor
            ) {
                LensIcon(item.icon)
            }
        }
    }
}

/**
 * Returns the animated vertical offset for the slot at index. When expanded it is the full button
 * size plus padding16, plus one mini button and padding16 per index. With a 56dp full size, 16dp
 * padding and 40dp mini size, index 1 gives 56 + 16 + 56 = 128dp. When collapsed every slot sits
 * at padding2.
 */
@Composable
private fun getPaddingForIndex(
    index: Int, transition: Transition<FabState>
): Dp {

    return transition.animateDp(label = "") { fabState ->
        if (fabState == FabState.EXPANDED) {
            (getLensDimens().fabSize + getLensDimens().padding16 +
                    index * (getLensDimens().padding16 + getLensDimens().miniFabSize))
        } else getLensDimens().padding2
    }.value
}

// Animates the size change as a percentage from 0 (small) to 100 (large).
@Composable
fun animateSizeChange(
    transition: Transition<FabSize>,
    delay: MutableState<Boolean>
): Int {
    // Each change lasts 400 ms and starts 300 ms late only when delay is set when the change
    // begins.
    val size = transition.animateInt(
        transitionSpec = {
            tween(
                durationMillis = 400,
                delayMillis = if (delay.value) 300 else 0
            )
        },
        label = "",
        targetValueByState = {
            if (it == FabSize.SMALL) 0 else 100
        }
    )
    return size.value
}


/**
 * Animates the column's top margin between 0dp for SMALL and newTopPosition for LARGE, with the
 * same 400 ms tween and optional 300 ms delay as the size percentage. The target is read again
 * each composition, so a newly measured height moves the target.
 */
@Composable
private fun animatePositionChange(
    transition: Transition<FabSize>,
    delay: Boolean,
    newTopPosition: Dp
): Dp {
    val position = transition.animateDp(
        transitionSpec = {
            tween(
                durationMillis = 400,
                delayMillis = if (delay) 300 else 0
            )
        },
        label = "",
        targetValueByState = {
            if (it == FabSize.SMALL) 0.dp else newTopPosition
        }
    )
    return position.value
}

/**
 * Builds the disconnected menu in slot order: the manual item first, then remove device.
 */
@Composable
private fun getDisconnectedItems(device: HubDevice): List<FabItem<HomeScreenDeviceOption>> {
    return listOf(
        when {
            // Osprey and Tern devices get tutorials, and every other device gets the device guide.
            device.isOsprey() || device.isTern() -> {
                tutorialsFabItem()
            }
            else -> deviceGuideFabItem()
        },
        removeDeviceFabItem(),
    )
}

/**
 * Chooses the same manual item as the first disconnected slot, for connected devices.
 */
@Composable
private fun getUserManualItem(device: HubDevice): FabItem<HomeScreenDeviceOption> {
    return when {
        device.isOsprey() || device.isTern() -> {
            tutorialsFabItem()
        }
        else -> deviceGuideFabItem()
    }
}

/**
 * Each of the three item builders pairs an icon and a screen-reader label with the option reported
 * on click. They are composable because painterResource and stringResource must run during
 * composition.
 */
@Composable
private fun tutorialsFabItem(): FabItem<HomeScreenDeviceOption> {
    return FabItem(
        icon = painterResource(R.drawable.ic_tutorials),
        option = HomeScreenDeviceOption.TUTORIALS,
        talkbackDescription = stringResource(R.string.tutorials_title)
    )
}

@Composable
private fun deviceGuideFabItem(): FabItem<HomeScreenDeviceOption> {
    return FabItem(
        icon = painterResource(R.drawable.ic_icon_book_flip_page),
        option = HomeScreenDeviceOption.DEVICE_GUIDE,
        talkbackDescription = stringResource(R.string.talkback_user_guide)
    )
}

@Composable
private fun removeDeviceFabItem(): FabItem<HomeScreenDeviceOption> {
    return FabItem(
        icon = painterResource(R.drawable.ic_icon_bin),
        option = HomeScreenDeviceOption.REMOVE_DEVICE,
        talkbackDescription = stringResource(R.string.talkback_remove_device)
    )
}
