/*
 * Builds a three-page onboarding flow in Compose: a swipeable pager of illustrated pages sits
 * above a footer with a page indicator and the buttons for the shown page. OnboardingScreen
 * creates a pager state and a MutableState that holds the current page's data, and shares both
 * with PagerScreen and OnboardingFooter. PagerScreen writes the page data whenever the pager's
 * current page changes, and the footer reads it to choose its buttons. On entry the location
 * permission is requested once. The view model's onLocationPermissionResult receives both that
 * answer and the Continue press on the last page, so the answer has to come first for the final
 * Continue to navigate on.
 */
package app.model2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.onboarding.OnboardingPageData
import util.rememberLocationPermissionState
import com.jalbebex.miriza.ui.shared.LensHorizontalPagerIndicator as PagerIndicator
import app.ui2.AppScaffold as ScreenScaffold
import com.jalbebex.miriza.ui.composeUI.ActionButton
import app.ui.layout.MeasuredPageList
import app.ui.onboarding.OnboardingPageImage
import app.ui.theme.dimens
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.jalbebex.miriza.R
import kotlinx.coroutines.launch

/**
 * The abstract class only serves as a namespace, since every member lives in its companion object.
 */
abstract class OnboardingScreens2 {

    companion object {
        /**
         * Order here is pager order. The page count, the indicator, the last-page check in
         * OnboardingFooter and the image lookup all index into this list, so index 2 is the page
         * whose Continue finishes onboarding. Only the first entry is given a secondary button
         * text argument.
         */
        val onboardingPages =
                arrayListOf<OnboardingPageData>(
                        OrganizedPage(
                                0,
                                R.drawable.app_onboarding_organized,
                                R.drawable.app_onboarding_organized_dark,
                                R.string.organized,
                                R.string.organized_description,
                                R.string.continue_string,
                                R.string.enable_now
                        ),
                        SoftwareUpdatesPage(
                                1,
                                R.drawable.app_onboarding_software_updates,
                                R.drawable.app_onboarding_software_updates_dark,
                                R.string.up_to_date_onboard,
                                R.string.up_to_date_description
                        ),
                        PersonalPage(
                                2,
                                R.drawable.app_onboarding_personal,
                                R.drawable.app_onboarding_personal_dark,
                                R.string.personal,
                                R.string.personal_description
                        )
                )

        @Composable
        fun OnboardingScreen(viewModel: OnboardingViewModel = hiltViewModel()) {
            // Used only by the footer's verticalScroll, so the buttons stay reachable when the
            // weighted pager leaves the footer little height.
            val scrollState = rememberScrollState()
            val pagerState = rememberPagerState(pageCount = { onboardingPages.size })
            // Starts on the first page and is not saved across recreation. The pager state is
            // saveable, though, and the pager's LaunchedEffect keyed on its restored current page
            // writes the matching page back.
            val currentPage = remember { mutableStateOf(onboardingPages[0]) }
            // This is the same callback the footer gets as onFinish. Whichever of the two calls
            // reaches the view model first only marks it initialized, and only a later call
            // navigates.
            LocationPermissionRequest(onResult = viewModel::onLocationPermissionResult)
            ScreenScaffold(scrollable = false, applyInsets = true) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) gives the pager all the height the footer does not take.
                    PagerScreen(pagerState, currentPage, Modifier.weight(1f))
                    OnboardingFooter(
                            pagerState,
                            currentPage,
                            viewModel::onLocationPermissionResult,
                            Modifier.verticalScroll(scrollState)
                    )
                }
            }
        }

        /**
         * Asks for the location permission once and reports the result.
         */
        @Composable
        fun LocationPermissionRequest(onResult: () -> Unit) {
            // rememberSaveable keeps the flag across configuration changes, so a recreated screen
            // does not ask again. LaunchedEffect(Unit) alone would launch again on each fresh
            // composition.
            val permissionRequested = rememberSaveable { mutableStateOf(false) }
            // The granted boolean is dropped, so onResult fires the same way for a grant or a
            // denial.
            val launcher =
                    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
                        onResult()
                    }
            LaunchedEffect(Unit) {
                if (!permissionRequested.value) {
                    permissionRequested.value = true
                    launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }

        @Composable
        fun PagerScreen(
                pagerState: PagerState,
                currentPage: MutableState<OnboardingPageData>,
                modifier: Modifier
        ) {
            // This height is reported by MeasuredPageList and passed to every page image. The
            // images get 0f until the first measurement arrives.
            val measuredHeight = remember { mutableStateOf(0f) }
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                // The effect inside each composed page is keyed on the pager's current page, not
                // on that page's own index, so every composed page writes the same entry. For
                // example, settling on page 1 sets currentPage to onboardingPages[1], which the
                // footer then reads.
                HorizontalPager(state = pagerState) { page ->
                    LaunchedEffect(pagerState.currentPage) {
                        currentPage.value = onboardingPages[pagerState.currentPage]
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        OnboardingPageImage(page = onboardingPages[page], height = measuredHeight.value)
                    }
                }
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                    // The last lambda is true only for the index equal to the pager's current
                    // page. With the pager on page 2, it returns true for index 2 alone.
                    MeasuredPageList(
                            Modifier,
                            onboardingPages,
                            { measuredHeight.value = it },
                            { index, _ -> pagerState.currentPage == index }
                    )
                }
                Spacer(modifier = Modifier.height(dimens().pagerSpacing))
            }
        }

        /**
         * Shows a single primary button labelled with the page's primaryButtonText and forwards
         * the click unchanged.
         */
        @Composable
        fun ContinueButton(
                participant: OnboardingPageData,
                onClick: () -> Unit
        ) {
            ActionButton(
                    text = stringResource(id = participant.primaryButtonText),
                    isPrimary = true,
                    onClick = { onClick() }
            )
        }

        /**
         * Draws the indicator, the height-dependent spacing and the buttons for the page held in
         * currentPage. A Continue press becomes either a move to the next page or a call to
         * onFinish.
         */
        @OptIn(ExperimentalPermissionsApi::class)
        @Composable
        fun OnboardingFooter(
                pagerState: PagerState,
                currentPage: MutableState<OnboardingPageData>,
                onFinish: () -> Unit,
                modifier: Modifier
        ) {
            val coroutineScope = rememberCoroutineScope()
            val permissionState = rememberLocationPermissionState()
            Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a single page the indicator keeps its place in the layout but is drawn
                // transparent. With the three pages listed here, alpha is 1f.
                val indicatorAlpha = if (onboardingPages.size == 1) 0f else 1f
                PagerIndicator(
                        pagerState = pagerState,
                        pageCount = onboardingPages.size,
                        alpha = indicatorAlpha
                )
                // Only screens taller than 720dp get the tall spacing: 800dp picks
                // footerTopSpacingTall, while exactly 720dp picks footerTopSpacing.
                val topSpacing =
                        if (LocalConfiguration.current.screenHeightDp > 720) {
                            dimens().footerTopSpacingTall
                        } else {
                            dimens().footerTopSpacing
                        }
                Spacer(modifier = Modifier.height(topSpacing))
                val page = currentPage.value
                // animateScrollToPage suspends, so it runs in the scope tied to this composition.
                // On page 0 a press animates to page 1; on page 2, the last index, the press calls
                // onFinish instead.
                val onContinue: () -> Unit = {
                    if (pagerState.currentPage == onboardingPages.lastIndex) {
                        onFinish()
                    } else {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
                // A page whose secondaryButtonText is 0 always gets just Continue. Otherwise both
                // buttons appear only while the permission is neither granted nor in the rationale
                // state, and once it is granted or a rationale should be shown, only Continue
                // remains. This status comes from rememberLocationPermissionState, separate from
                // the launcher in LocationPermissionRequest.
                if (page.secondaryButtonText != 0) {
                    if (!permissionState.status.isGranted && !permissionState.status.shouldShowRationale) {
                        if (!permissionState.status.isGranted) {
                            PermissionButtons(page, onContinue, permissionState::launchPermissionRequest)
                        }
                    } else {
                        ContinueButton(page, onContinue)
                    }
                } else {
                    ContinueButton(page, onContinue)
                }
                val bottomSpacing =
                        if (LocalConfiguration.current.screenHeightDp > 720) {
                            dimens().footerBottomSpacingTall
                        } else {
                            dimens().footerBottomSpacing
                        }
                Spacer(modifier = Modifier.height(bottomSpacing))
            }
        }

        /**
         * The primary button advances like Continue. The secondary one only starts the permission
         * request and leaves the page where it is. After the status becomes granted, the footer
         * swaps these two buttons for ContinueButton.
         */
        @Composable
        fun PermissionButtons(
                participant: OnboardingPageData,
                onClick: () -> Unit,
                onRequestPermission: () -> Unit
        ) {
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                ActionButton(
                        text = stringResource(id = participant.primaryButtonText),
                        isPrimary = true,
                        onClick = { onClick() }
                )
                Spacer(modifier = Modifier.width(dimens().buttonSpacing))
                ActionButton(
                        text = stringResource(id = participant.secondaryButtonText),
                        isPrimary = false,
                        onClick = { onRequestPermission() }
                )
            }
        }
    }
}
