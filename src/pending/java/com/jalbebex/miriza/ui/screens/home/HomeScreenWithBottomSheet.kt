/*
 * Draws a home screen with a charge-case update bottom sheet stacked over it, expanded or
 * collapsed according to a visibility flag held by AppSettingsViewModel. HomeScreenWithBottomSheet
 * passes the current device id to the view model and asks it, whenever the device changes, whether
 * the sheet is due. It then maps the flag onto a sheet-height state that it shares with
 * CardSheetContent, which renders the sheet inside the same Box. Tapping the sheet asks the view
 * model to hide it. Two previews build a view model from a preference-backed repository and render
 * each composable.
 */
package com.jalbebex.miriza.ui.screens.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import coil.compose.rememberAsyncImagePainter
import com.jalbebex.miriza.R
import com.jalbebex.miriza.controllers.settings.AppSettingRepository
import com.jalbebex.miriza.controllers.settings.RenbeVexUpdateSheetController
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.storage.preference.Preference
import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState
import com.jalbebex.miriza.ui.composeUI.BottomSheetWidget
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.chooseBackgroundSecondary
import com.jalbebex.miriza.ui.theme.fallbackImageId
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel

/**
 * Composable function of the HomeScreen with a bottom sheet drawn over it.
 * The bottom sheet is shown for updates on the charge case.
 *
 * @param content The screen content shown behind the bottom sheet
 * @param paddingValues The padding apply for the screen
 * @param device the current device
 * @param screenHeight The constant value of screen height
 * @param appSettingsViewModel An instance of [AppSettingsViewModel] that provides access to
 * bottom sheet info.
 */
@Composable
fun HomeScreenWithBottomSheet(
    content: @Composable (PaddingValues) -> Unit,
    paddingValues: PaddingValues,
    device: MutableState<HubDevice>,
    screenHeight: Int,
    appSettingsViewModel: AppSettingsViewModel
) {
    // Thirty percent of the screen height in integer arithmetic, multiplying before dividing so
    // the fraction is not truncated to zero first: 1920 gives 5760 / 10 = 576.
    val sheetMinHeight = screenHeight.times(3).div(10)
    val collapsed = BottomSheetCardState.COLLAPSED
    val expanded = BottomSheetCardState.EXPANDED
    // The state object survives recompositions, so CardSheetContent keeps working on the same
    // instance; its starting value is replaced by the assignment below on every composition.
    val cardSheetHeight = remember { mutableStateOf(collapsed) }
    // Reading the view-model state through delegation makes this composable recompose whenever the
    // flag changes, which in turn recomputes the sheet height below.
    val sheetVisibility by remember { appSettingsViewModel.shouldShowRenbeVexUpdate }
    // The parent device can be null, and then the image URL is null as well.
    val parent = device.value.parentDevice
    val imageUrl = parent?.image
    // This runs on every recomposition, so the view model always holds the id of the device
    // currently on screen before the effect below queries it.
    appSettingsViewModel.setCurrentDeviceId(device.value.uniqueId)
    // Keyed on the device value, the check re-runs only when a different device value is set, not
    // on every recomposition; a new key restarts the effect.
    LaunchedEffect(key1 = device.value, effect = {
        appSettingsViewModel.shouldShowCCUpdateBottomDialog(device.value)
    })
    // Derived on every composition, so the sheet state always follows the flag: true gives
    // EXPANDED, false gives COLLAPSED.
    cardSheetHeight.value =
        if (sheetVisibility) expanded else collapsed
    // Children of a Box are drawn in order, so the sheet added after the content is drawn on top
    // of it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The same padding goes to the content and to the sheet, so both keep clear of the system
        // bars.
        content(paddingValues)
        // The Box scope is handed over explicitly because CardSheetContent is an ordinary
        // composable rather than a BoxScope extension.
        CardSheetContent(
            this,
            appSettingsViewModel,
            sheetMinHeight,
            imageUrl,
            paddingValues,
            cardSheetHeight
        )
    }
}

/**
 * Composable function for Charge Case Bottom Sheet card content.
 *
 * @param boxScope The scope of the Box layout.
 * @param appSettingsViewModel The view model of the bottom sheet.
 * @param sheetMinHeight The min height of the bottom sheet
 * @param imageUrl Image URL of the current headset
 * @param paddingValues The content padding of the [HomeScreenWithBottomSheet] and
 * the bottom sheet to handle padding of system bars.
 * @param cardSheetHeight The enum state of the card sheet
 */
@Composable
private fun CardSheetContent(
    boxScope: BoxScope,
    appSettingsViewModel: AppSettingsViewModel,
    sheetMinHeight: Int,
    imageUrl: String?,
    paddingValues: PaddingValues,
    cardSheetHeight: MutableState<BottomSheetCardState>
) {
    // Using the passed scope as receiver places the sheet as a child of the caller's Box.
    boxScope.apply {
        // The click handler sits on the sheet's own modifier, so a tap anywhere on the sheet
        // requests hiding. The sheet-height state is the same instance the caller writes, so
        // changes made by either side reach the other.
        BottomSheetWidget(
            modifier = Modifier
                .padding(
                    start = lensDimens.padding20,
                    top = lensDimens.padding20,
                    end = lensDimens.padding20,
                    bottom = 0.dp
                )
                .clickable(onClick = {
                    appSettingsViewModel.hideCCUpdateBottomDialog()
                }),
            0.dp,
            sheetMinHeight,
            paddingValues = paddingValues,
            sheetHeight = cardSheetHeight,
            background = chooseBackgroundSecondary(),
            content = {
                Image(
                    painter = painterResource(id = R.drawable.ic_gesture_line),
                    contentDescription = "Gesture indicator"
                )
                Spacer(modifier = Modifier.height(lensDimens.padding16))
                Image(
                    painter = rememberAsyncImagePainter(
                        model = imageUrl,
                        error = painterResource(id = fallbackImageId())
                    ),
                    modifier = Modifier
                        .height(lensDimens.padding60)
                        .width(lensDimens.padding60),
                    contentDescription = stringResource(id = R.string.caseBattery)
                )
                Spacer(modifier = Modifier.height(lensDimens.padding16))
                LensTextField(
                    text = stringResource(id = R.string.case_update_needed),
                    textStyle = FontWeight.Bold
                )
                LensTextField(
                    text = stringResource(id = R.string.earbuds_have_been_updated),
                    textAlign = TextAlign.Center,
                    overwriteModifier = Modifier
                        .padding(
                            start = lensDimens.padding50,
                            end = lensDimens.padding50,
                            bottom = lensDimens.padding48
                        )
                        .align(Alignment.CenterHorizontally)
                )
            }
        )
    }
}

/**
 * A preview composable that represents HomeScreenWithBottomSheet.
 */
@LightDarkPreviews
@Composable
fun HomeScreenWithBottomSheetPreview() {
    // The preview builds a repository backed by preferences on the preview context, so the sheet
    // flag comes from whatever the preference store returns.
    val ctx = LocalContext.current
    val appSettingRepository = AppSettingRepository(Preference(ctx))
    val renbeVexUpdateSheetController =
        RenbeVexUpdateSheetController(appSettingRepository)
    // also lets the freshly built view model be used inline inside the theme block.
    AppSettingsViewModel(
        NotificationManagerCompat.from(ctx),
        appSettingRepository,
        renbeVexUpdateSheetController,
    ).also { viewModel ->
        LensAndroidTheme(
            darkTheme = false
        ) {
            // Surface gives the preview a themed background behind the empty content.
            Surface {
                HomeScreenWithBottomSheet(
                    content = {},
                    paddingValues = PaddingValues(0.dp),
                    device = remember {
                        // A default HubDevice is enough for the screen to compose. Its image URL
                        // depends on whether it has a parent device.
                        mutableStateOf(HubDevice())
                    },
                    screenHeight = 1920,
                    appSettingsViewModel = viewModel
                )
            }
        }
    }
}

/**
 * A preview composable that represents Charge case Bottom sheet.
 */
@LightDarkPreviews
@Composable
fun RenbeVexBottomSheetPreview() {
    // This preview renders the sheet alone, without a home screen behind it.
    val ctx = LocalContext.current
    val appSettingRepository = AppSettingRepository(Preference(ctx))
    val renbeVexUpdateSheetController =
        RenbeVexUpdateSheetController(appSettingRepository)
    AppSettingsViewModel(
        NotificationManagerCompat.from(ctx),
        appSettingRepository,
        renbeVexUpdateSheetController,
    ).also { viewModel ->
        LensAndroidTheme(
            darkTheme = false
        ) {
            Box(modifier = Modifier) {
                // The value 576 matches the minimum height that HomeScreenWithBottomSheet computes
                // for a screen height of 1920.
                CardSheetContent(
                    this,
                    viewModel,
                    576,
                    "",
                    PaddingValues(),
                    remember {
                        // The preview starts EXPANDED and has no visibility flag to change it, so
                        // the sheet is always shown fully open.
                        mutableStateOf(BottomSheetCardState.EXPANDED)
                    }
                )
            }
        }
    }
}
