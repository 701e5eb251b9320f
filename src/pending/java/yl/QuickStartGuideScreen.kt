/*
 * Builds a Compose quick start guide screen. The route collects a title and an image resource from
 * its view model, records a screen view and puts the guide content inside a scrollable container,
 * with a close button emitted ahead of it. The content column places the title, image, label row,
 * description and Continue button between fixed and weighted spacers. Close and continue clicks
 * are passed straight to view model methods.
 */
package yl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.compat.s_2
import com.jalbebex.miriza.R
import app.devicecontent.appColors
import app.devicecontent.dimensions
import app.nav.ScreenAnalytics
import org.koin.androidx.compose.koinViewModel
import app.ui.compose.AppText
import app.ui.compose.PrimaryButton
import app.navigation4.AnalyticsScreen
import app.ui2.AppIcon
import app.ui2.ScreenContainer
import app.fittest2.TrackScreenView

/**
 * Both state flows are read with collectAsState, so each new value recomposes the screen. The view
 * model comes from Koin unless the caller passes one in.
 */
@Composable
fun QuickStartGuideRoute(
    analytics: ScreenAnalytics,
    viewModel: QuickStartGuideViewModel = koinViewModel(),
) {
    val imageRes by viewModel.imageRes.collectAsState()
    val title by viewModel.title.collectAsState()
    // Tracks the screen under the QuickStartGuide analytics name. The empty onTracked lambda means
    // nothing runs after tracking.
    TrackScreenView(analytics, AnalyticsScreen.QuickStartGuide.screenName, onTracked = { })
    GuideScreen(onCloseClick = viewModel::onCloseClick) {
        QuickStartGuideScreen(title = title, iconResId = imageRes, onContinueClick = viewModel::onContinueClick)
    }
}

/**
 * A null title is shown as empty text, and a null iconResId leaves the image box empty, so callers
 * can render before either value is known.
 */
@Composable
fun QuickStartGuideScreen(title: String?, iconResId: Int?, onContinueClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Spacer(Modifier.height(dimensions.screenVerticalSpacing))
        AppText(
            text = title ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions.spacingMedium),
            color = appColors.title.primary.color,
            fontWeight = s_2.D,
            textAlign = TextAlign.Center,
        )
        // When the column's height is bounded, the weighted spacers and the image box share the
        // leftover height in a 1:2:1:1 ratio. For example, with 500 dp left over, the top spacer
        // gets 100, the image box 200 and the two later spacers 100 each.
        Spacer(Modifier.weight(1f))
        Box(
            modifier = Modifier
                .padding(horizontal = dimensions.imageHorizontalPadding)
                .fillMaxWidth()
                .weight(2f),
        ) {
            // Without a resource id the Image is skipped, but the Box keeps its weighted share, so
            // the text and button below do not move.
            if (iconResId != null) {
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions.spacingMedium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon takes the medium spacing dimension as its size, and Arrangement.Center
            // centres the icon and label together as one group.
            AppIcon(R.drawable.ic_user_guides, Modifier.size(dimensions.spacingMedium))
            Spacer(Modifier.width(dimensions.iconTextSpacing))
            AppText(
                text = stringResource(R.string.quick_start_guide_title),
                color = appColors.title.primary.color,
                fontWeight = s_2.D,
            )
        }
        Spacer(Modifier.height(dimensions.titleDescriptionSpacing))
        AppText(
            text = stringResource(R.string.quick_start_guide_intro_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions.spacingMedium),
            color = appColors.body.primary.color,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1f))
        // The button is centred by its own align modifier, because the Column uses its default
        // start alignment.
        PrimaryButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(R.string.continue_string),
            onClick = onContinueClick,
        )
        Spacer(Modifier.height(dimensions.screenVerticalSpacing))
    }
}

/**
 * The close button is emitted before the caller's content inside the same scrollable
 * ScreenContainer, so every guide screen built with this wrapper gets it first.
 */
@Composable
fun GuideScreen(onCloseClick: () -> Unit, content: @Composable () -> Unit) {
    ScreenContainer(
        modifier = Modifier.fillMaxSize(),
        scrollable = true,
    ) {
        CloseButton(onClick = onCloseClick, modifier = Modifier)
        content()
    }
}

/**
 * The close text is set on the IconButton through semantics while the inner Icon passes null, so
 * accessibility services announce the button once. The caller's modifier is chained after the
 * semantics modifier.
 */
@Composable
fun CloseButton(onClick: () -> Unit, modifier: Modifier) {
    val closeDescription = stringResource(R.string.talkback_close_icon)
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .semantics { contentDescription = closeDescription }
            .then(modifier),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
        )
    }
}
