/*
 * Compose UI for the quick start guide. It shows a highlighted panel for the current page above a
 * horizontal pager of all pages and a page indicator. QuickStartGuideScreen owns a single
 * PagerState and passes it to the panel, the pager and the indicator, so swiping the pager drives
 * all three. Pages are typed as Any and each one is rendered by QuickStartGuidePage or
 * ActivePageItem. The object also holds two fixed page lists.
 */
package app.ui.guide

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.devicecontent.SupportColors
import app.devicecontent.SupportTheme
import app.pager.ScrollableRowContent
import app.ui.components.PagerIndicator
import app.onboarding2.ImageItem
import app.onboarding2.ImagePair
import app.onboarding2.SupportLink
import com.jalbebex.miriza.R

object QuickStartGuideContent {
    /**
     * A single ImageItem page that pairs two images with two guide icons.
     */
    val onboardPages = listOf(
        ImageItem(
            images = ImagePair(
                R.drawable.img_emu_onboard_image1,
                R.drawable.img_emu_bud
            ),
            guideItems = listOf(R.drawable.ic_origami, R.drawable.ic_device_settings),
            title = "Page title"
        )
    )

    /**
     * A single SupportLink page with two icons.
     */
    val chargingPages = listOf(
        SupportLink(
            listOf(
                R.drawable.ic_charging,
                R.drawable.ic_user_guides
            ),
            title = "Page title"
        )
    )

    @Composable
    fun PagerContent(
        pagerState: PagerState,
        pages: List<Any>,
        onSupportClick: () -> Unit,
        modifier: Modifier
    ) {
        // The caller's modifier is chained after fillMaxSize, so it can add to or constrain the
        // full-size layout. The same small padding sets both the edge inset and the gap between
        // pages.
        ScrollableRowContent(
            pagerState,
            modifier = Modifier.fillMaxSize().then(modifier),
            contentPadding = PaddingValues(horizontal = SupportTheme.dimensions.paddingSmall),
            pageSpacing = SupportTheme.dimensions.paddingSmall,
        ) { page ->
            QuickStartGuidePage(pages[page], onSupportClick)
        }
    }

    @Composable
    fun QuickStartGuideScreen(pages: List<Any>, onSupportClick: () -> Unit) {
        // The page count is read through a lambda, so the pager follows the current size of the
        // list.
        val pagerState = rememberPagerState(pageCount = { pages.size })

        Column(modifier = Modifier.fillMaxSize()) {
            ActivePageContent(pagerState, pages, Modifier.align(Alignment.CenterHorizontally))

            Spacer(Modifier.weight(1f))

            // With weights 1, 6 and 1, this pager gets six eighths of the height left after the
            // unweighted children. For example, 800dp left over gives 100dp, 600dp and 100dp.
            PagerContent(pagerState, pages, onSupportClick, Modifier.weight(6f))

            Spacer(Modifier.weight(1f))

            PagerIndicator(pagerState = pagerState, pageCount = pagerState.pageCount)

            Spacer(Modifier.height(SupportTheme.dimensions.paddingLarge))
        }
    }

    @Composable
    fun ActivePageContent(pagerState: PagerState, pages: List<Any>, modifier: Modifier) {
        // Skips the panel on an empty list, where pages[currentPage] would throw.
        if (pages.isNotEmpty()) {
            Column(modifier) {
                Spacer(Modifier.height(SupportTheme.dimensions.padding))
                Box(
                    Modifier
                        .background(
                            if (!SupportTheme.LocalDarkTheme.current) SupportColors.pageBackgroundLight else SupportColors.pageBackgroundDark,
                            RoundedCornerShape(SupportTheme.dimensions.cornerRadius)
                        )
                        .padding(SupportTheme.dimensions.padding)
                        .then(modifier)
                ) {
                    // Keyed on the current page's item, so the content animates whenever the pager
                    // settles on a page whose item differs from the one shown.
                    AnimatedContent(targetState = pages[pagerState.currentPage]) { page ->
                        ActivePageItem(page)
                    }
                }
            }
        }
    }
}
