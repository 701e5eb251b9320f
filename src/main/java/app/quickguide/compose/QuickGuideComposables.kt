/*
 * Pages through the presenter's quick guide chapters one at a time. It uses the given
 * BatteryPresenter or else a Hilt one, and sets up the top bar for the route. It keeps the current
 * page index in remembered state, which Next raises and which picks the chapter and image shown.
 */
package app.quickguide.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.StyledTitle
import app.nav.TopBarController
import app.navigation4.LegacyQuickStartGuideScreen
import com.jalbebex.miriza.R
import quickguide.BatteryPresenter
import screen.ScreenSetup

/** The legacy quick start guide route's content. */
internal object QuickGuideComposables {
    /**
     * One page per chapter of the headset's quick guide (its asset file), with the picture the view
     * model holds for that page; Next pages on, Done on the last page goes back.
     */
    @Composable
    fun quickGuideScreen(topBarController: TopBarController, viewModel: BatteryPresenter? = null) {
        // A presenter passed in takes precedence, so a caller can supply its own; only a null
        // argument asks Hilt for one.
        val model = viewModel ?: hiltViewModel<BatteryPresenter>()
        val title = StyledTitle(stringResource(R.string.quick_start_guide_title), "")
        ScreenSetup(topBarController, LegacyQuickStartGuideScreen.route) { topBar -> topBar.show(title, model.navigator) }
        // Until the presenter has a config, nothing below the top bar is composed, and the page
        // state is not created yet.
        val chapters = model.config?.chapters ?: return
        var page by remember { mutableIntStateOf(0) }
        Column(modifier = Modifier.padding(16.dp)) {
            // Images are looked up by page index; a page without an entry shows just its texts.
            model.images[page]?.let { Image(painterResource(it), null) }
            Text(chapters[page].title)
            Text(chapters[page].subtitle)
            Text(chapters[page].description)
            // The counter is one-based, for example page index 0 of 5 chapters reads "1 / 5".
            Text("${page + 1} / ${chapters.size}")
            // lastIndex is size minus one, so with 3 chapters indexes 0 and 1 show Next and index
            // 2 shows Done; page never goes past lastIndex.
            if (page < chapters.lastIndex) {
                Button(onClick = { page++ }) { Text(stringResource(R.string.next)) }
            } else {
                Button(onClick = { model.navigator.navigateBack() }) { Text(stringResource(R.string.done)) }
            }
        }
    }
}
