/*
 * Keeps the current page in local composition state and reads the onboarding config and the slide
 * map from the view model's flows. Each page's slide is looked up by page index and drawn in the
 * variant that matches the system theme.
 */
package app.syletia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.syletia.ImageTheme
import com.jalbebex.miriza.ui.shared.LottieInfiniteAnimation

/**
 * The tutorial: one page per chapter of the device's onboarding config, with the slide the view
 * model holds for that page (a picture, an animation or none); Next pages on, Done on the last page
 * goes back.
 */
@Composable
fun syleTiaWalkthrough(viewModel: SyleTiaViewModel = hiltViewModel()) {
    val config by viewModel.configState.collectAsState()
    val slides by viewModel.selectedIndexState.collectAsState()
    // Nothing is drawn until the config and its chapters are present.
    val chapters = config?.chapters ?: return
    // This uses remember rather than rememberSaveable, so the page starts again at 0 when the
    // activity is recreated, for example on a configuration change.
    var page by remember { mutableIntStateOf(0) }
    val theme = if (isSystemInDarkTheme()) ImageTheme.DARK else ImageTheme.LIGHT
    Column(modifier = Modifier.padding(16.dp)) {
        // A page with no entry in the map gets null and falls to the empty branch. The slide's
        // entry for the current theme must be an Int resource, or the cast throws.
        when (val slide = (slides.imageForOnboardingPagerPage as Map<*, *>)[page]) {
            is NormalOverlay -> Image(painterResource((slide.imageByTheme as Map<*, *>)[theme] as Int), null)
            is CustomButtonOverlay -> Image(painterResource((slide.imageByTheme as Map<*, *>)[theme] as Int), null)
            is LottieOverlay -> LottieInfiniteAnimation((slide.imageByTheme as Map<*, *>)[theme] as Int)
            else -> {}
        }
        Text(chapters[page].title)
        Text(chapters[page].description)
        Text("${page + 1} / ${chapters.size}")
        // With three chapters, pages 0 and 1 show Next, and page 2 shows Done with the counter at
        // "3 / 3".
        if (page < chapters.lastIndex) {
            Button(onClick = { page++ }) { Text(stringResource(R.string.next)) }
        } else {
            Button(onClick = { viewModel.navigator.navigateBack() }) { Text(stringResource(R.string.done)) }
        }
    }
}
