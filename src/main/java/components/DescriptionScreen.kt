package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.AppText
import com.jalbebex.miriza.ui.theme.lensDimens

/** A title and its description, centred, over the screen's [content] (its buttons). */
@Composable
fun descriptionScreen(title: String, description: String, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(lensDimens.padding24),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(text = title, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(lensDimens.padding12))
        AppText(text = description, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(lensDimens.padding24))
        content()
    }
}
