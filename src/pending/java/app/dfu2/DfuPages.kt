/*
 * Renders the DFU screen as a pager that the user cannot swipe. showDfuScreen reads uiState from
 * DfuViewModel and sizes the pager by pageCount. While the lifecycle is at least STARTED, it
 * scrolls to each page index that eventFlow emits. The top bar takes its title from the current
 * page and forwards actions to the view model with the current state. The button helpers wrap
 * clicks as PageButtonAction events tagged PRIMARY or SECONDARY, and toEnabled decides which
 * button types can be clicked.
 */
package app.dfu2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType
import app.devicecontent.currentDimensions
import app.devicecontent.currentTypography
import app.nav.TopBarController
import kotlinx.coroutines.CoroutineScope
import app.coroutines2.DfuPageState
import app.coroutines2.DfuViewModel
import app.ui.util.DescriptionText
import app.ui.util.PageNumberBadge
import app.ui.compose.ActionButton
import app.navigation4.SoftwareUpdateScreen
import app.ui2.AppScaffold
import app.fittest2.collectStateInLifecycleOf
import app.fittest2.showTopBarScreen

/**
 * Built once when the file's top-level properties initialize, then given to showTopBarScreen to
 * tie the top bar to this screen.
 */
val dfuRoute = SoftwareUpdateScreen.instance.buildRoute()

/**
 * Shows the badge, then a row with the label resource on the left and the percentage on the right;
 * nowPercentage 42 prints "42%", and alpha is applied to all three.
 */
@Composable
fun showProgress(nowPercentage: Int, totalPercentage: Long, labelTextRes: Int, alpha: Float) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = currentDimensions.screenPadding)) {
        PageNumberBadge(nowPercentage, totalPercentage, alpha)

        Row(
            modifier = Modifier.padding(vertical = currentDimensions.itemSpacing).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            DescriptionText(
                color = currentTypography.body.regular.color,
                text = stringResource(labelTextRes),
                alpha = alpha
            )
            DescriptionText(
                color = currentTypography.body.regular.color,
                text = "$nowPercentage%",
                alpha = alpha
            )
        }

    }
}

/**
 * Single primary button that is always enabled, whatever state.primaryButtonType says;
 * showActionPanel instead gates both of its buttons through toEnabled.
 */
@Composable
fun showActionButton(
    state: DfuPageState,
    onClick: (ComposeEvent) -> Unit,
) {
    ActionButton(
        text = stringResource(state.primaryButtonTextRes),
        enabled = true,
        clickThrottleMillis = 1000L,
        onClick = { onClick(PageButtonAction(state, ButtonActionType.PRIMARY)) },
    )
}

@Composable
fun showActionPanel(
    state: DfuPageState,
    onClick: (ComposeEvent) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Each button tags the same state with its own ButtonActionType, so one onClick handler
        // can tell the two apart.
        ActionButton(
            text = stringResource(state.primaryButtonTextRes),
            enabled = state.primaryButtonType.toEnabled(),
            clickThrottleMillis = 1000L,
            onClick = { onClick(PageButtonAction(state, ButtonActionType.PRIMARY)) },
        )

        Spacer(modifier = Modifier.width(currentDimensions.itemSpacing))

        ActionButton(
            text = stringResource(state.secondaryButtonTextRes),
            enabled = state.secondaryButtonType.toEnabled(),
            clickThrottleMillis = 1000L,
            onClick = { onClick(PageButtonAction(state, ButtonActionType.SECONDARY)) },
        )
    }
}

@Composable
fun showDfuScreen(
    topBarChanger: TopBarController,
    viewModel: DfuViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState
        .collectStateInLifecycleOf()

    val pagerState = rememberPagerState { viewModel.pageCount }

    // Events from the view model move the pager to the requested page
    val onEvent: suspend CoroutineScope.(Int) -> Unit = { page ->
        pagerState.animateScrollToPage(page)
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // rememberUpdatedState lets the long-running effect call the newest onEvent lambda without
    // restarting collection on each recomposition.
    val currentOnEvent by rememberUpdatedState(onEvent)

    LaunchedEffect(viewModel.eventFlow, lifecycle) {
        // Collection stops when the lifecycle drops below STARTED and restarts when it returns, so
        // the pager is scrolled only while the screen is visible.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each event is a page index; an emitted 2 animates to the third page.
            viewModel.eventFlow.collect { event ->
                currentOnEvent(this, event)
            }
        }
    }
    val dfuPage = uiState.page

    showTopBarScreen(topBarChanger, dfuRoute, dfuPage.titleTextRes) { action ->
        viewModel.onTopBarAction(action, uiState)
    }

    AppScaffold(scrollable = false) {
        // User swiping is off, so pages change only through eventFlow; every page renders
        // uiState.page rather than content chosen by its own index.
        HorizontalPager(state = pagerState, userScrollEnabled = false) {
            ScreenContent(
                page = uiState.page,
                onClick = viewModel::buttonClicked,
            )
        }
    }
}

/**
 * Null and CLOSE_ON_FINISH disable the button, while START, RETRY and NEXT enable it; any new enum
 * constant must be mapped here before this when compiles.
 */
fun DfuPageButtonType?.toEnabled(): Boolean {
    return when (this) {
        null -> false
        DfuPageButtonType.START -> true
        DfuPageButtonType.RETRY -> true
        DfuPageButtonType.CLOSE_ON_FINISH -> false
        DfuPageButtonType.NEXT -> true
    }
}
