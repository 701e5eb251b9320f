/*
 * Shows either an intro or a pager over the guide's pages, switched by the view model's selected
 * content type. The top bar is set up through ScreenSetup before the guide is checked, so it is
 * set up even while the guide is null. The intro's Next calls showPages. In the pager, the page
 * index lives in the pager state, and Next animates one page forward.
 */
package app.ui.guide

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.StyledTitle
import app.nav.TopBarController
import app.onboarding2.ImageItem
import app.onboarding2.SupportLink
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.quickstartguide.ui.QuickStartGuideContentType
import kotlinx.coroutines.launch
import screen.ScreenSetup

/** The quick start guide route's content. */
object QuickStartGuideScreen {
    /**
     * The intro (the device's picture, the guide's title and description, Next), then the guide's
     * pages one at a time: Next moves to the following page.
     */
    @Composable
    fun GuideScreen(topBarController: TopBarController, viewModel: QuickStartGuideViewModel? = null) {
        // A view model passed in is used as given; otherwise Hilt supplies one.
        val model = viewModel ?: hiltViewModel<QuickStartGuideViewModel>()
        val guide by model.guideState.collectAsState()
        val contentType by model.selectedContentType.collectAsState()
        val title = StyledTitle(stringResource(R.string.quick_start_guide_title), "")
        ScreenSetup(topBarController, app.navigation4.QuickStartGuideScreen.route) { topBar -> topBar.show(title, model.navigator) }
        val shown = guide ?: return
        Column(modifier = Modifier.padding(16.dp)) {
            // Any content type other than INTRO shows the pages.
            if (contentType == QuickStartGuideContentType.INTRO) {
                Image(painterResource(shown.deviceImageResId), shown.deviceName)
                Text(stringResource(R.string.quick_start_guide_title))
                Text(stringResource(R.string.quick_start_guide_intro_description))
                Button(onClick = model::showPages) { Text(stringResource(R.string.next)) }
            } else {
                // The page count is read through a lambda, so it follows the current guide's page
                // list.
                val pagerState = rememberPagerState(pageCount = { shown.pages.size })
                val scope = rememberCoroutineScope()
                val dark = isSystemInDarkTheme()
                HorizontalPager(pagerState) { page ->
                    val item = shown.pages[page]
                    Column {
                        item.topIconsResIds.forEach { Image(painterResource(it), null) }
                        item.title?.let { Text(it) }
                        // An item that is neither an ImageItem nor a SupportLink shows only its
                        // icons and its title, if it has one.
                        if (item is ImageItem) {
                            // mainImage.first is the light picture and mainImage.second the dark
                            // one, chosen by the system theme.
                            Image(painterResource(if (dark) item.mainImage.second else item.mainImage.first), null)
                        }
                        if (item is SupportLink) {
                            Button(onClick = model::onSupportClick) { Text(stringResource(R.string.hp_support)) }
                        }
                    }
                }
                // With five pages, the counter reads "1 / 5" on the first page and "5 / 5" on the
                // last.
                Text("${pagerState.currentPage + 1} / ${shown.pages.size}")
                // Next is hidden on the last page, though swiping still moves between pages.
                if (pagerState.currentPage < shown.pages.size - 1) {
                    // animateScrollToPage suspends, so it runs in the remembered scope. The target
                    // is computed from currentPage at the moment of the click.
                    Button(onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } }) {
                        Text(stringResource(R.string.next))
                    }
                }
            }
        }
    }
}
