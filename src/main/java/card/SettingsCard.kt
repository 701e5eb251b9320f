package card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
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
            .padding(horizontal = dimensions().horizontalPadding, vertical = dimensions().verticalSpacing)
    ) {
        content()
    }
}
