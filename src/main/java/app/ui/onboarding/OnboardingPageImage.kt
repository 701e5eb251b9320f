/*
 * Draws one onboarding page's image, choosing the dark or light resource from LocalDarkTheme.
 */
package app.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.onboarding.OnboardingPageData
import theme.LocalDarkTheme

/** The page's image for the current theme, [height] dp high. */
@Composable
fun OnboardingPageImage(page: OnboardingPageData, height: Float) {
    // ContentScale.Fit keeps the image's aspect ratio inside the full width and the given height.
    Image(
        painter = painterResource(if (LocalDarkTheme.current) page.darkImage else page.image),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(height.dp),
        contentScale = ContentScale.Fit
    )
}
