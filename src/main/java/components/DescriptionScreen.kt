/*
 * Stacks a bold title, a description and the caller's content in a full-width column, centred
 * horizontally. The column is drawn on the theme's surface colour, with corners rounded by the
 * theme's corner radius. Both texts are centre-aligned. Fixed spacers separate the title from the
 * description and the description from the content.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.devicecontent.SupportTheme
import app.ui.compose.AppText
import com.jalbebex.miriza.ui.theme.lensDimens

/** A title and its description, centred, over the screen's [content] (its buttons), on the theme's surface. */
@Composable
fun descriptionScreen(title: String, description: String, content: @Composable () -> Unit) {
    // Background comes before padding in the modifier chain, so the 24-step padding lies inside
    // the rounded coloured area rather than around it.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(SupportTheme.surfaceColor, RoundedCornerShape(SupportTheme.currentDimensions.cornerRadius))
            .padding(lensDimens.padding24),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(text = title, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // The gaps differ: a smaller gap ties the description to its title, and a larger one at
        // 287 sets the buttons apart.
        Spacer(modifier = Modifier.height(lensDimens.padding12))
        AppText(text = description, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(lensDimens.padding24))
        // content is placed last, below the description, and each child it emits is centred by the
        // column's horizontal alignment.
        content()
    }
}
