/*
 * Lays out the intro screen as a Box holding two children: a scrolling column with the header
 * image and three titled text sections, and a Continue button laid over the bottom. Both children
 * sit inside the same outer padding. The column's bottom padding is applied before verticalScroll,
 * so the scroll viewport ends above the strip where the button is drawn. This keeps the end of the
 * text scrollable into view above the button.
 */
package app.ui.launch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.AppText
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.ActionButton
import com.jalbebex.miriza.ui.theme.lensDimens
import theme.LocalDarkTheme

/**
 * The polyStudioIntro route: the header image, the intro with its quick settings and quick start
 * sections, and the Continue button at the bottom, which runs [onContinue].
 */
@Composable
fun StudioIntroContent(onContinue: () -> Unit) {
    // The 24 padding insets both the column and the button from the screen edges.
    Box(modifier = Modifier.fillMaxSize().padding(lensDimens.padding24)) {
        // The bottom padding of 60 comes before verticalScroll, so it shrinks the viewport instead
        // of adding scrollable space. That leaves room for the button.
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = lensDimens.padding60).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header picks the dark or light drawable from LocalDarkTheme. The test tag lets
            // UI tests find the image.
            Image(
                painter = painterResource(if (LocalDarkTheme.current) R.drawable.poly_studio_intro_header_dark else R.drawable.poly_studio_intro_header_light),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().testTag("intro_screen_image")
            )
            // Spacing follows a pattern: 24 before each section, 12 between the main title and its
            // description, and 8 under each section heading.
            Spacer(modifier = Modifier.height(lensDimens.padding24))
            AppText(text = stringResource(R.string.poly_studio_intro_title), fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(lensDimens.padding12))
            AppText(text = stringResource(R.string.poly_studio_intro_description), textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(lensDimens.padding24))
            AppText(text = stringResource(R.string.poly_studio_intro_quick_settings_title), fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(lensDimens.padding8))
            AppText(text = stringResource(R.string.poly_studio_intro_quick_settings_description), textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(lensDimens.padding24))
            AppText(text = stringResource(R.string.poly_studio_intro_quick_start_title), fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(lensDimens.padding8))
            AppText(text = stringResource(R.string.poly_studio_intro_quick_start_description), textAlign = TextAlign.Center)
        }
        // The button is drawn after the column, so it sits on top of it, aligned to the Box's
        // bottom center.
        ActionButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringResource(R.string.poly_studio_intro_continue_action),
            onClick = onContinue
        )
    }
}
