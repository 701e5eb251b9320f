package card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.dimensions

/**
 * The card a settings screen groups its rows in.
 */
@Composable
fun SettingsCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions().horizontalPadding, vertical = dimensions().verticalSpacing),
        // The rows lie on the surface; the theme's background is the same colour, whose content colour would win.
        contentColor = MaterialTheme.colors.onSurface
    ) {
        content()
    }
}
