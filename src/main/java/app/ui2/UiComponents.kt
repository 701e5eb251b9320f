package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import app.devicecontent.ColorPalette
import app.devicecontent.darkThemeLocal
import app.devicecontent.surfaceColor
import com.jalbebex.miriza.R
import app.nav.TopBarController
import com.jalbebex.miriza.ui.shared.LensWebView
import scaffold.ScreenHeader

@Composable
private fun dialogTextColor() = if (darkThemeLocal.current) ColorPalette.palette19 else ColorPalette.palette07

/**
 * A dialog route's one-button message: the button (its text [buttonTextId], OK when null) runs
 * [onClick], which decides where the dialog goes, and closes the dialog when [onClick] left it on top;
 * back, and a tap outside when [dismissOnOutside], only close it.
 */
@Composable
fun DismissibleDialog(
    title: String?,
    buttonTextId: Int?,
    message: String,
    navController: NavHostController,
    dismissOnOutside: Boolean,
    onClick: () -> Any?,
) {
    AlertDialog(
        onDismissRequest = { navController.popBackStack() },
        confirmButton = {
            TextButton(onClick = {
                val shown = navController.currentBackStackEntry
                onClick()
                if (navController.currentBackStackEntry == shown) navController.popBackStack()
            }) {
                Text(stringResource(buttonTextId ?: R.string.ok), color = MaterialTheme.colors.primary)
            }
        },
        title = title?.let { { Text(it, color = dialogTextColor()) } },
        text = { Text(message, color = dialogTextColor()) },
        backgroundColor = surfaceColor(),
        properties = DialogProperties(dismissOnClickOutside = dismissOnOutside),
    )
}

/**
 * A two-button question: [negRes] runs [onNegative], [posRes] runs [onPositive]; each action decides
 * where the dialog goes (back or on).
 */
@Composable
fun ConfirmationDialog(
    title: String? = null,
    negRes: Int = R.string.cancel,
    posRes: Int = R.string.ok,
    message: String,
    onNegative: () -> Any?,
    onPositive: () -> Any?,
) {
    AlertDialog(
        onDismissRequest = { onNegative() },
        dismissButton = {
            TextButton(onClick = { onNegative() }) { Text(stringResource(negRes), color = MaterialTheme.colors.primary) }
        },
        confirmButton = {
            TextButton(onClick = { onPositive() }) { Text(stringResource(posRes), color = MaterialTheme.colors.primary) }
        },
        title = title?.let { { Text(it, color = dialogTextColor()) } },
        text = { Text(message, color = dialogTextColor()) },
        backgroundColor = surfaceColor(),
    )
}

/**
 * A drawable as an icon; [tint] left unspecified draws it in its own colours.
 */
@JvmName("ResourceIcon")
@Composable
fun ResourceIcon(iconRes: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Icon(painterResource(iconRes), contentDescription = null, modifier = modifier, tint = tint)
}

/**
 * A settings category as a card: its icon, title and optional subtitle; a tap runs [onClick].
 */
@JvmName("CategoryCard")
@Composable
fun CategoryCard(title: String, iconRes: Int, subtitle: String? = null, color: Color = surfaceColor(), onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), backgroundColor = color) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            ResourceIcon(iconRes, Modifier.padding(end = 16.dp))
            Column {
                Text(title, color = dialogTextColor())
                if (subtitle != null) Text(subtitle, color = dialogTextColor())
            }
        }
    }
}

/**
 * A progress circle of [size] that spins while [running] and shows nothing otherwise.
 */
@JvmName("AnimatedIndicator")
@Composable
fun AnimatedIndicator(size: Dp, strokeWidth: Dp, running: Boolean = true, modifier: Modifier = Modifier) {
    if (running) CircularProgressIndicator(modifier.size(size), color = MaterialTheme.colors.primary, strokeWidth = strokeWidth)
}

/**
 * An endless progress circle: [primary] turning over a [secondary] track.
 */
@JvmName("InfiniteRotatingIndicator")
@Composable
fun InfiniteRotatingIndicator(modifier: Modifier, primary: Color, secondary: Color, strokeWidth: Dp) {
    CircularProgressIndicator(modifier, color = primary, strokeWidth = strokeWidth, backgroundColor = secondary)
}

/**
 * A screen's frame: a column in [color] filling the screen, holding [content] in [contentModifier].
 * [content] gets the system bars' paddings for the bars enabled ([topBarEnabled]: the status bar,
 * [bottomBarEnabled]: the navigation bar) and decides whether to apply them; the drawer is the
 * shell's, [drawerEnabled] only says whether this screen allows it.
 */
@Composable
@JvmName("AppScaffold")
fun AppScaffold(
    modifier: Modifier = Modifier,
    color: Color = surfaceColor(),
    contentModifier: Modifier = Modifier,
    topBarEnabled: Boolean = true,
    bottomBarEnabled: Boolean = true,
    drawerEnabled: Boolean = true,
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
) {
    val top = if (topBarEnabled) WindowInsets.statusBars.asPaddingValues().calculateTopPadding() else 0.dp
    val bottom = if (bottomBarEnabled) WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() else 0.dp
    Column(modifier.fillMaxSize().background(color)) {
        Column(contentModifier) { content(PaddingValues(top = top, bottom = bottom)) }
    }
}

/**
 * The v2 screens' form of [AppScaffold]: [scrollable] scrolls the content, [applyInsets] keeps it
 * clear of the bars that are visible.
 */
@Composable
fun AppScaffold(
    scrollable: Boolean = true,
    applyInsets: Boolean = false,
    isTopBarVisible: Boolean = true,
    isBottomBarVisible: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    AppScaffold(
        contentModifier = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier,
        topBarEnabled = isTopBarVisible,
        bottomBarEnabled = isBottomBarVisible,
    ) { insets ->
        Column(if (applyInsets) Modifier.padding(insets) else Modifier) { content() }
    }
}

/**
 * The web view route's screen: the page at [url] under a header whose back button leaves it.
 */
@Composable
fun LinkScreen(topBarController: TopBarController, navController: NavHostController, url: String) {
    ScreenHeader(topBarController, "", onAction = { navController.popBackStack() })
    LensWebView(url)
}

/**
 * The PDF route's screen: [webLink], the document viewer's page for the PDF, reloaded when it
 * finishes without a title (the viewer's empty first answer).
 */
@Composable
fun WebLinkScreen(topBarController: TopBarController, navController: NavHostController, webLink: String) {
    ScreenHeader(topBarController, "", onAction = { navController.popBackStack() })
    LensWebView(webLink, true)
}

/**
 * The document viewer's page showing the PDF at [url] (a missing url gives the viewer's empty page).
 */
fun buildDocumentViewerUrl(context: Context, url: String?): String =
    context.getString(R.string.document_viewer_url) + Uri.encode(url ?: "")
