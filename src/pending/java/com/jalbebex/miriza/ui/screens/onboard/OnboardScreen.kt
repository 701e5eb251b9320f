/*
 * Runs a three-page onboarding flow: a swipeable pager of animations, a text block and a pinned
 * bottom bar of buttons, ending in a switch to MainActivity. OnboardScreen owns the pager state
 * and a MutableState holding the current AnimatedScreen. The pager body writes the current page's
 * entry into that state, and both the text block and the bottom bar read it. The bottom bar shows
 * one or two buttons, depending on whether the current entry has a second button and whether fine
 * location permission is granted. Skip animates to the last page, and the last page's button saves
 * the onboarding flag through the view model and starts MainActivity.
 */
package com.jalbebex.miriza.ui.screens.onboard

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import com.jalbebex.miriza.ui.MainActivity
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.shared.LensHorizontalPagerIndicator
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimatedScreen
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimatedScreenContent
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimatedScreenImage
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.util.calculateOffsetFractionForPage
import com.jalbebex.miriza.util.externalHorizontalPagerScrollListener
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel
import kotlinx.coroutines.launch

/**
 * Each entry's id equals its list index, and OneButton tests id == size - 1 to find the last page,
 * so ids and order must stay aligned. Only the third entry sets secondButtonResId, and
 * StickyBottomContent treats a value of 0 as having no second button.
 */
private val screens: ArrayList<AnimatedScreen> = arrayListOf(
    AnimatedScreen(
        0,
        R.raw.onboarding_software_updates_light,
        R.raw.onboarding_software_updates_dark,
        R.string.up_to_date_onboard,
        R.string.up_to_date_description,
        buttonResId = R.string.skip,
    ),
    AnimatedScreen(
        1,
        R.raw.onboarding_personal_customize_light,
        R.raw.onboarding_personal_customize_dark,
        R.string.personal,
        R.string.personal_description,
        buttonResId = R.string.skip,
    ),
    AnimatedScreen(
        2,
        R.raw.onboarding_organized_fmd_light,
        R.raw.onboarding_organized_fmd_dark,
        R.string.organized,
        R.string.organized_description,
        buttonResId = R.string.skip,
        secondButtonResId = R.string.enable_now,
    ),
)

/**
 * Returns the shared list itself, so entry changes such as the buttonResId rewrite in
 * StickyBottomContent last across recompositions.
 */
fun getScreens(): ArrayList<AnimatedScreen> {
    return screens
}

@Composable
fun OnboardScreen(appSettingsViewModel: AppSettingsViewModel) {
    val scrollState = rememberScrollState()
    // The pageCount lambda reads the list size on demand, so with three entries the pages are 0, 1
    // and 2.
    val pagerState = rememberPagerState(pageCount = {
        getScreens().size
    })

    // Seeded with the first entry so the text block and bottom bar have a screen before the pager
    // composes any page.
    val screen = remember {
        mutableStateOf(getScreens()[0])
    }

    LensScreen(
        canUseTransparentSystemBars = true,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(horizontal = lensDimens.padding36)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column the remaining height, which keeps StickyBottomContent
            // pinned below it while this part scrolls vertically.
            MainScrollableContent(pagerState = pagerState,
                screen = screen, modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .externalHorizontalPagerScrollListener(pagerState)
            )
            StickyBottomContent(appSettingsViewModel, pagerState, screen, Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun MainScrollableContent(
    pagerState: PagerState,
    screen: MutableState<AnimatedScreen>,
    modifier: Modifier
) {
    // Holds the current page's offset fraction, which the pager body writes and
    // AnimatedScreenContent reads.
    val screenOffset = remember { mutableStateOf(0f) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier,
            contentPadding = PaddingValues(0.dp),
            pageSize = PageSize.Fill,
            beyondBoundsPageCount = 0,
            pageSpacing = 0.dp,
            userScrollEnabled = true,
            reverseLayout = false,
            pageNestedScrollConnection =
            PagerDefaults.pageNestedScrollConnection(orientation = Orientation.Horizontal),
        ) { page ->
            // Keep the shared screen state and its offset in sync with the currently shown page
            screen.value = getScreens()[pagerState.currentPage]
            // Both writes use currentPage rather than page, so every composed page writes the same
            // values.
            screenOffset.value =
                calculateOffsetFractionForPage(pagerState = pagerState, page = pagerState.currentPage)
            // The image uses page, so each page shows its own animation while the text follows
            // currentPage.
            val pageScreen = getScreens()[page]

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(lensDimens.lottieTopPadding))
                // The light or dark variant is chosen from the theme's current light flag.
                AnimatedScreenImage(pageScreen.getImage(isLight = LensAndroidTheme.isLight()))
            }
        }
        // Drawn once below the pager from the shared state, so the text does not slide with the
        // pages but changes when currentPage changes.
        AnimatedScreenContent(
            screen = screen.value,
            screenOffset = screenOffset.value,
            hubDeviceType = HubDeviceType.Headset
        )
        Spacer(modifier = Modifier.height(lensDimens.padding24))
    }


}

@Composable
private fun StickyBottomContent(
    model: AppSettingsViewModel,
    pagerState: PagerState,
    screen: MutableState<AnimatedScreen>,
    modifier: Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // A change in the permission status recomposes this bar, which is how the two-button layout
    // turns into one button after a grant.
    val locationPermission =
        rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reads screens directly, while the pager reads getScreens(); both refer to the same list.
        LensHorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = screens.size,
            // Hide the indicator when there is only one page
            alpha = if (screens.size == 1) 0f else 1f,
            isOnboarding = true
        )
        Spacer(
            modifier = Modifier.height(
                if (LensAndroidTheme.isLongDevice()) lensDimens.padding46 else lensDimens.padding32
            )
        )

        // animateScrollToPage suspends, so it runs in the remembered scope. With three entries it
        // targets page 2.
        val skip: () -> Unit = {
            coroutineScope.launch {
                pagerState.animateScrollToPage(getScreens().size - 1)
            }
        }

        // On pages 0 and 1 there is one Skip button that jumps to page 2. On page 2 without
        // permission, the bar shows Skip and Enable now. Once permission is granted, page 2 shows
        // one button that opens MainActivity.
        if (screen.value.secondButtonResId != 0) {
            if (!locationPermission.status.isGranted) {
                TwoButtons(screen= screen.value, model, requestLocation = { locationPermission.launchPermissionRequest() })
            } else {
                // Changes the shared list entry during composition, so page 2 keeps the continue
                // label for the rest of this process.
                screen.value.buttonResId = R.string.continue_string
                OneButton(screen = screen.value, model, skip = skip)
            }
        } else {
            OneButton(screen = screen.value, model, skip = skip)
        }
        Spacer(modifier = Modifier.height(if (LensAndroidTheme.isLongDevice()) lensDimens.padding60 else lensDimens.padding36))

    }
}

@Composable
private fun TwoButtons(
    screen: AnimatedScreen,
    model: AppSettingsViewModel,
    requestLocation: () -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The first button opens MainActivity directly and does not go through the pager.
        ActionButton(
            title = stringResource(id = screen.buttonResId),
            withBoldStyle = false,
        ) {
            openMainActivity(context, model)
        }
        Spacer(modifier = Modifier.width(lensDimens.padding12))
        // Only asks for the permission. The layout then switches once the status recomposes as
        // granted.
        ActionButton(
            title = stringResource(id = screen.secondButtonResId),
            withBoldStyle = true,
        ) {
            requestLocation()
        }
    }
}

@Composable
private fun OneButton(
    screen: AnimatedScreen,
    model: AppSettingsViewModel,
    skip: () -> Unit
) {
    val context = LocalContext.current
    // For example, on page 2 the id 2 equals 3 - 1, so only the final page's button is bold.
    val isLastPage = screen.id == screens.size - 1
    ActionButton(
        title = stringResource(id = screen.buttonResId),
        withBoldStyle = isLastPage,
    ) {
        // This is the same last-page test as isLastPage. The last page finishes onboarding and
        // earlier pages jump to it.
        if (screen.id == getScreens().size - 1) {
            openMainActivity(context, model)
        } else {
            skip()
        }
    }
}

private fun openMainActivity(context: Context, appSettingsViewModel: AppSettingsViewModel) {
    // The onboarding flag save is requested before the activity switch.
    appSettingsViewModel.saveShowOnboardScreensAsync()
    // The intent targets MainActivity's class, resolved here through a new instance of it.
    val switchActivityIntent = Intent(context, MainActivity()::class.java)
    context.startActivity(switchActivityIntent)
}
