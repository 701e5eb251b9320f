/*
 * Shows the device software update flow as a horizontal pager that only DFUViewModel moves, since
 * swiping is turned off. The view model sends page numbers through listenForPageChanges: a
 * non-negative number scrolls the pager, and a negative one opens a dialog or leaves the screen.
 * While composing a page, the pager reports the current page and its offset fraction back to the
 * view model. The view model's screen and screenOffset values then drive the animated title,
 * description, progress bar and buttons. Button taps run the view model's action for the current
 * screen's button type.
 */
package com.jalbebex.miriza.ui.screens.dfu

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.screens.navigation.Dialog
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimateDescription
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimateProgressBar
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimateTitle
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimatedScreenImage
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.util.calculateOffsetFractionForPage
import com.jalbebex.miriza.viewmodel.dfu.ButtonType
import com.jalbebex.miriza.viewmodel.dfu.DFUViewModel
import com.jalbebex.miriza.viewmodel.dfu.SoftwareUpdateScreen
import kotlinx.coroutines.launch

/**
 * Lays out, from top to bottom: the title, the pager image, an optional progress bar, the
 * description and the buttons. Several places cast dfuViewModel.screen.value to
 * SoftwareUpdateScreen, so any other screen type throws ClassCastException here.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SoftwareUpdateScreenPager(navController: NavController, dfuViewModel: DFUViewModel) {

    /** =========================================
     * Create Pager and Linked It to ViewModel
     * =========================================
     */
    val pagerState = rememberPagerState { dfuViewModel.getScreenCount() }

    // This scope is tied to the composition, so a scroll animation or navigation launched from it
    // is cancelled when this screen leaves composition.
    val ioScope = rememberCoroutineScope()
    // Negative page values are special requests from the view model
    dfuViewModel.listenForPageChanges { page ->
        ioScope.launch {
            // -3 opens the battery alert dialog, -2 opens the battery too low dialog and -1 pops
            // this screen off the back stack. Any other value is a page index; for example, 2
            // animates the pager to its third page.
            when (page) {
                -3   -> navigateLens(navController, Dialog.DFUBatteryAlert.routeId)
                -2   -> navigateLens(navController, Dialog.DFUBatteryToLow.routeId)
                -1   -> navController.popBackStack()
                else -> pagerState.animateScrollToPage(page)
            }
        }
    }

    /** =========================================================================
     * Render Scaffold
     * ==========================================================================
     */
    LensScreen {
        // Fills the width and centres every child, so the title, pager image, description and
        // buttons share one centre line.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

            Spacer(modifier = Modifier.height(lensDimens.dfuTitlePaddingTop))

            /** =========================================================
             * Animate Title
             * ==========================================================
             */
            AnimateTitle(
                screen = dfuViewModel.screen.value,
                animationProgress = dfuViewModel.screenOffset.value,
            )

            Spacer(modifier = Modifier.height(lensDimens.dfuTitlePaddingBottom))

            /** =======================================
             * Create Horizontal Pager
             * Item height will not be the same, so we used wrapContentHeight()
             * =======================================
             */
            HorizontalPager(
                state                 = pagerState,
                modifier              = Modifier.wrapContentHeight(),
                contentPadding        = PaddingValues(0.dp),
                pageSize              = PageSize.Fill,
                beyondBoundsPageCount = 0,
                pageSpacing           = 0.dp,
                userScrollEnabled     = false,
                reverseLayout         = false,
                pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(Orientation.Horizontal),
            ) { pageSelected ->

                /** ==========================================================
                 * Get Value of offsetFractions only for current selected page
                 * ==========================================================
                 */
                dfuViewModel.setCurrentPage(
                    currentPage     = pagerState.currentPage,
                    offsetFractions = calculateOffsetFractionForPage(pagerState, pagerState.currentPage),
                )

                /** ==========================================================
                 * Load Image for this page
                 * ==========================================================
                 */
                val screenSelected = dfuViewModel.getPageForId(pageSelected)
                // The setCurrentPage call above runs for each page the pager composes, not just
                // once. It always passes pagerState.currentPage, so pages composed together during
                // an animated scroll report the same page and fraction. getImage picks the light
                // or dark theme variant, and the same id goes to painterResource or
                // AnimatedScreenImage.
                val image = screenSelected.getImage(LensAndroidTheme.isLight)
                // isImage decides between a static drawable of fixed lottieHeight and the animated
                // image composable.
                if (screenSelected.isImage) {
                    // Static Image
                    Image(
                        painter            = painterResource(image),
                        contentDescription = "DFU Image",
                        modifier           = Modifier.height(lensDimens.lottieHeight),
                    )
                } else {
                    // Animated Image
                    AnimatedScreenImage(image)
                }
            }

            // Ensure children are always at top
            Box(modifier = Modifier.weight(1f)) {
                // The weighted Box takes all the height left after the title, pager and button
                // column. This column therefore starts just under the pager, and the buttons are
                // pushed to the bottom.
                Column(
                    modifier = Modifier
                        .padding(top = lensDimens.padding20),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Only screens flagged hasProgressBar show the bar and the gap below it; on
                    // other screens the description moves up.
                    if ((dfuViewModel.screen.value as SoftwareUpdateScreen).hasProgressBar) {
                        SoftwareUpdate(dfuViewModel = dfuViewModel)
                    }

                    /** =========================================================
                     * Animate Description
                     * ==========================================================
                     */
                    Box(modifier = Modifier
                        .padding(
                            horizontal = lensDimens.padding72,
                            vertical = lensDimens.padding36
                        )
                    ) {
                        // The description scrolls inside the weighted area, so long text does not
                        // push the buttons off screen. deviceDFU must be set before this screen
                        // composes, because the !! throws NullPointerException on null.
                        AnimateDescription(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState()),
                            screen = dfuViewModel.screen.value,
                            animationProgress = dfuViewModel.screenOffset.value,
                            deviceType = dfuViewModel.deviceDFU.value!!.deviceType
                        )
                    }
                }
            }

            /** =========================================================
             * Render buttons if screen has any, followed by a spacer
             * ==========================================================
             */
            Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Buttons Row: Render 2 buttons or 1 button (alternatively)
                if (dfuViewModel.isTwoButtonsScreen()) {
                    // Checked before screenHasButton, so a screen that qualifies for both shows
                    // two buttons.
                    TwoButtons(dfuViewModel)
                } else if (dfuViewModel.screenHasButton()) {
                    // A single button is always styled as primary, whatever its button type.
                    OneButton(dfuViewModel)
                }

                // The bottom spacer is kept even when no button is shown, so the description area
                // is the same height on both kinds of screen.
                Spacer(modifier = Modifier.height(lensDimens.padding60))
            }
        }
    }
}

/**
 * Reads the update percentage and the current screen's bar colour and label. It passes
 * screenOffset so the bar fades with the same page transition as the title. The padding38 spacer
 * separates the bar from the description.
 */
@Composable
private fun SoftwareUpdate(dfuViewModel: DFUViewModel) {
    val deviceUpdateProgress = dfuViewModel.deviceUpdateProgress.value
    val screen = dfuViewModel.screen.value as SoftwareUpdateScreen
    val screenOffset = dfuViewModel.screenOffset.value
    SoftwareUpdateProgressBar(
        progress = deviceUpdateProgress.percentage,
        progressBarColor = screen.progressBarColor,
        progressBarTextId = screen.progressBarTextId,
        screenOffset = screenOffset
    )
    Spacer(modifier = Modifier.height(lensDimens.padding38))
}

@Composable
private fun TwoButtons(dfuViewModel: DFUViewModel) {
    // The first button uses buttonType and buttonResId, and the second uses secondButtonType and
    // secondButtonResId. isButtonPrimary sets each one's style separately.
    Row(
        modifier              = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment     = Alignment.CenterVertically,
    ) {

        // Shared by both buttons, so a launched action is cancelled if this row leaves
        // composition.
        val ioScope = rememberCoroutineScope()

        // Styles and labels are read at composition, so they update only when the screen state
        // change recomposes this row.
        val button1IsPrimary = (dfuViewModel.screen.value as SoftwareUpdateScreen).buttonType.isButtonPrimary()
        val button1Text = stringResource((dfuViewModel.screen.value as SoftwareUpdateScreen).buttonResId)

        val button2IsPrimary = (dfuViewModel.screen.value as SoftwareUpdateScreen).secondButtonType.isButtonPrimary()
        val button2Text = stringResource((dfuViewModel.screen.value as SoftwareUpdateScreen).secondButtonResId)

        ActionButton(
            label     = button1Text,
            isPrimary = button1IsPrimary,
        ) {
            // The action is looked up inside the coroutine from the screen value at tap time, not
            // from the screen captured when the row was composed.
            ioScope.launch {
                dfuViewModel.getButtonAction((dfuViewModel.screen.value as SoftwareUpdateScreen).buttonType).invoke()
            }
        }

        // Fixed 12 gap between the two centred buttons.
        Spacer(modifier = Modifier.width(lensDimens.padding12))

        ActionButton(
            label     = button2Text,
            isPrimary = button2IsPrimary,
        ) {
            ioScope.launch {
                dfuViewModel.getButtonAction((dfuViewModel.screen.value as SoftwareUpdateScreen).secondButtonType).invoke()
            }
        }
    }
}

/** =========================================================================
 * Determine which button is highlighted (RETRY and NEXT buttons are primary)
 * ==========================================================================
 */
private fun ButtonType?.isButtonPrimary() =
    when (this) {
        // RETRY and NEXT are primary. This when has no else branch, so a new ButtonType case must
        // be added here before the code compiles.
        ButtonType.RETRY -> true
        ButtonType.NEXT  -> true
        ButtonType.CLOSE -> false
        // The receiver is nullable, so a screen with no second button type still gets a
        // non-primary style instead of a crash.
        null             -> false
    }

@Composable
private fun OneButton(dfuViewModel: DFUViewModel) {
    // Tied to this button's composition, like the scope in TwoButtons.
    val ioScope = rememberCoroutineScope()
    ActionButton(
        label = stringResource((dfuViewModel.screen.value as SoftwareUpdateScreen).buttonResId),
        isPrimary = true,
    ) {
        // As in TwoButtons, buttonType is read from the screen at tap time.
        ioScope.launch {
            dfuViewModel.getButtonAction((dfuViewModel.screen.value as SoftwareUpdateScreen).buttonType).invoke()
        }
    }
}

/**
 * Draws the animated bar with a row underneath that holds the label on the left and the percentage
 * on the right. All three parts use the same screenOffset, so they animate together.
 */
@Composable
private fun SoftwareUpdateProgressBar(
    progress: Int,
    progressBarColor: Color,
    progressBarTextId: Int,
    screenOffset: Float,
) {
    // Start alignment keeps the bar and text row flush with the left padding, not centred like the
    // parent column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = lensDimens.dfuProgressHorizontalPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        AnimateProgressBar(
            progressBarPercentage = progress,
            progressBarColor = progressBarColor,
            animationProgress = screenOffset
        )

        // SpaceBetween places the label at the left edge and the percentage at the right edge;
        // with Top alignment, their first lines line up when the label wraps.
        Row(
            modifier = Modifier
                .padding(vertical = lensDimens.padding12)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            val progressBarTextLabel = stringResource(id = progressBarTextId)
            AnimateDescription(
                fontSize = lensTextSize.smallText.fontSize,
                text = progressBarTextLabel,
                animationProgress = screenOffset
            )
            // Progress is shown as given, with no clamping; for example, 42 becomes "42%".
            val progressBarText = "$progress%"
            AnimateDescription(
                fontSize = lensTextSize.smallText.fontSize,
                text = progressBarText,
                animationProgress = screenOffset
            )
        }
    }
}
