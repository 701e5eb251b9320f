package scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

/**
 * The launcher's screen frame: an optional top and bottom bar (LauncherActivity gives none, its
 * top bar is drawn over the content by TopBarHost) around the launcher's graph.
 */
@Composable
fun LauncherScaffold(
    topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(topBar = { topBar?.invoke() }, bottomBar = { bottomBar?.invoke() }, content = content)
}
