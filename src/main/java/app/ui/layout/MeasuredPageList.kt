/*
 * Stacks every onboarding page's text in one Box so the Box keeps the height of the tallest page.
 * Pages with alpha 0 are still measured and take space. The Box reports its height in dp whenever
 * its size changes.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.onboarding.OnboardingPageData
import app.ui.compose.AppText
import com.jalbebex.miriza.ui.theme.lensDimens

/**
 * The pages' titles and descriptions laid over each other, so the list keeps the tallest page's
 * height; only the page [isCurrent] picks is visible. Reports that height in dp through [onMeasured].
 */
@Composable
fun MeasuredPageList(
    modifier: Modifier,
    pages: List<OnboardingPageData>,
    onMeasured: (Float) -> Unit,
    isCurrent: (Int, OnboardingPageData) -> Boolean
) {
    // Density converts the measured pixels to dp. For example, 600 px at density 2.0 is reported
    // as 300f.
    val density = LocalDensity.current
    // onSizeChanged fires only when the size changes, so swapping the visible page with no change
    // in height reports nothing new.
    Box(
        modifier = modifier.fillMaxWidth().onSizeChanged { onMeasured(with(density) { it.height.toDp().value }) },
        contentAlignment = Alignment.Center
    ) {
        // Each page is a full-width column. If isCurrent returns true for more than one index,
        // those pages are drawn over each other.
        pages.forEachIndexed { index, page ->
            Column(
                modifier = Modifier.fillMaxWidth().alpha(if (isCurrent(index, page)) 1f else 0f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title and description are string resource ids from the page data.
                AppText(text = stringResource(page.title), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(lensDimens.padding12))
                AppText(text = stringResource(page.description), textAlign = TextAlign.Center)
            }
        }
    }
}
