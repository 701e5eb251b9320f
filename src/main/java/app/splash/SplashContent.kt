/*
 * Draws the splash screen as a full-width column on the surface colour. A main logo sits between
 * two equal flexible spacers, and a second logo sits near the bottom. Each logo's drawable is
 * chosen by darkMode.
 */
package app.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.devicecontent.surfaceColor
import com.jalbebex.miriza.R

@Composable
internal fun SplashContent(
  darkMode: Boolean,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(surfaceColor()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Free height is split 1 : 1 : 0.1 across the three spacers. For example, 210 dp of free space
    // gives 100, 100 and 10 dp.
    Spacer(
      modifier = Modifier.weight(1f),
    )
    Image(
      painter = painterResource(
        id = if (darkMode) {
          // darkMode true picks the drawable without the _dark suffix, and false picks the _dark
          // one.
          R.drawable.studio_logo
        } else {
          R.drawable.studio_logo_dark
        },
      ),
      contentDescription = null,
    )
    Spacer(
      modifier = Modifier.weight(1f),
    )
    Image(
      painter = painterResource(
        id = if (darkMode) {
          R.drawable.hp_logo
        } else {
          R.drawable.hp_logo_dark
        },
      ),
      contentDescription = null,
      contentScale = ContentScale.Companion.Fit,
    )
    Spacer(
      modifier = Modifier.weight(.1f),
    )
  }
}
