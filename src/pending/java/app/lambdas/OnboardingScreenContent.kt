/*
 * Builds Compose content lambdas for onboarding screens. Callers pass them as slots. The column
 * variants run with a ColumnScope receiver and PaddingValues, and the pager variant is called once
 * per page index. onboardingScreenContent stacks subtitle, optional image, label and a button,
 * separated by weighted spacers. quickGuidePagerContent forwards each page index to
 * QuickGuidePage. onboardingPagerScreenContent places a scrollable pager above an actions row, and
 * both share the same pager state and current page.
 */
package app.lambdas

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.devicecontent.SupportTheme
import app.model2.OnboardingActions
import app.model2.OnboardingPager
import app.model2.OnboardingViewModel
import app.quickguide.compose.DeviceImage
import app.quickguide.compose.LabelText
import app.quickguide.compose.Subtitle
import app.quickguide.pager.QuickGuidePage
import app.ui.animation.PagerAnimationState
import app.ui.compose.ActionButton
import app.ui.util.withPager
import com.jalbebex.miriza.R
import quickguide.QuickGuideState

/**
 * Onboarding content screen composable shown inside the lens screen.
 */
fun onboardingScreenContent(
    subTitle: String,
    imageResId: Int?,
    title: String,
    onButtonClick: () -> Unit,
): @Composable ColumnScope.(PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = SupportTheme.dimensions.screenHorizontalPadding,
                end = SupportTheme.dimensions.screenHorizontalPadding,
                bottom = SupportTheme.dimensions.screenBottomPadding,
            ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {
        // The weighted spacers share free height 2:1:1:1. With 500dp free, this one gets 200dp and
        // the others 100dp each. This spacer's share is then clamped by heightIn.
        Spacer(
            modifier = Modifier
                .weight(2f)
                .heightIn(
                    min = SupportTheme.dimensions.topSpacerMinHeight,
                    max = SupportTheme.dimensions.topSpacerMaxHeight,
                )
        )
        // Subtitle goes above the image, and the label text sits below it.
        Subtitle(subTitle)
        Spacer(modifier = Modifier.weight(1f))

        // When imageResId is null, nothing is drawn here. The two weight-1 spacers around this
        // slot then sit next to each other, so their combined gap remains.
        imageResId?.let { id ->
            DeviceImage(id)
        }
        Spacer(modifier = Modifier.weight(1f))
        // The title parameter is shown below the image, while subTitle goes above it.
        LabelText(title)
        Spacer(modifier = Modifier.weight(1f))
        // The button label comes from a string resource, not from any parameter. The click is
        // passed straight through to onButtonClick.
        ActionButton(
            modifier = Modifier.padding(top = SupportTheme.dimensions.buttonTopPadding),
            text = stringResource(R.string.lets_go_label),
            onClick = onButtonClick
        )
    }
}

/**
 * Content of a single page of the quick guide pager.
 */
fun quickGuidePagerContent(
    state: QuickGuideState,
    animationState: PagerAnimationState,
    items: Map<*, *>,
    onAction: (Int) -> Unit,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    QuickGuidePage(state, page, animationState, items, onAction)
}

/**
 * Onboarding pager screen composable shown inside the lens screen.
 */
fun onboardingPagerScreenContent(
    pagerState: PagerState,
    currentPage: State<Int>,
    scrollState: ScrollState,
    viewModel: OnboardingViewModel,
): @Composable ColumnScope.(PaddingValues) -> Unit = {
    Column(
        modifier = Modifier
            .padding(horizontal = SupportTheme.dimensions.contentHorizontalPadding)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {
        // weight(1f) makes the pager take the height left after OnboardingActions is measured, so
        // the actions stay on screen. verticalScroll lets a page taller than that height scroll.
        OnboardingPager(
            pagerState,
            currentPage,
            Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(scrollState, true)
                .withPager(pagerState),
        )
        // The view model's save method is passed as a function reference and is not called here.
        // The same pagerState and currentPage given to the pager are passed along too.
        OnboardingActions(
            pagerState,
            currentPage,
            viewModel::saveShowOnboardScreensAsync,
            Modifier.fillMaxWidth(),
        )
    }
}
