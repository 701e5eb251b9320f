package listitem

import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A settings row's label.
 */
@Composable
fun ListItemText(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier)
}

/**
 * The line between two settings rows.
 */
@Composable
fun ListDivider() {
    Divider()
}
