/*
 * Lists the libraries the app uses and lets the user read their licenses. LicensesScreen builds
 * the AboutLibraries `Libs` set in a LaunchedEffect and, once it is ready, passes the list to
 * LensLibraries. LensLibraries draws one Library row per entry and stores the license the user
 * taps. A license with text opens LicenseDialog, where HtmlText shows that text in a classic
 * TextView. A license with only a URL is opened in the WebView route or in an outside app, and the
 * selection is then cleared.
 */
package com.jalbebex.miriza.ui.licenses

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.urlParam
import com.jalbebex.miriza.ui.shared.LensScreen
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.chooseBackground
import com.jalbebex.miriza.ui.theme.chooseTextColor
import com.jalbebex.miriza.ui.theme.getLensDimens
import com.jalbebex.miriza.ui.theme.primary

/**
 * License text is passed through an HTML parser, which collapses plain newlines. NEW_ROW is
 * swapped for this break tag so the text keeps its line structure instead of becoming one
 * paragraph.
 */
private const val HTML_NEW_ROW = "<br />"
private const val HTTP = "http"
private const val HTTPS = "https"
private const val NEW_ROW = "\n"

@Composable
fun LicensesScreen(navController: NavController) {
    LensScreen(content = {
        val context = LocalContext.current
        val libraries = remember { mutableStateOf<Libs?>(null) }
        LaunchedEffect(libraries) {
            libraries.value = Libs.Builder().withContext(context).build()
        }
        libraries.value?.libraries?.let {
            LensLibraries(
                navController = navController,
                libraries = it,
            )
        }
    })
}

@Composable
private fun LensLibraries(
    navController: NavController,
    libraries: List<Library>,
) {
    // Holds the tapped license. Null means no dialog is shown and no URL is pending.
    val selectedLicense = remember { mutableStateOf<License?>(null) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(0.dp),
    ) {
        items(count = libraries.size) {
            Library(
                name = libraries[it].name,
                licenses = libraries[it].licenses,
                onClick = { license -> selectedLicense.value = license },
            )
        }
    }
    selectedLicense.value?.let {
        // A null licenseContent becomes "" so the URL branch can take over. For example, "Line
        // A\nLine B" becomes "Line A<br />Line B".
        val licenseContent = it.licenseContent?.replace(NEW_ROW, HTML_NEW_ROW).orEmpty()
        val licenseUrl = it.url.orEmpty()
        // If both the text and the URL are empty, neither branch runs and the selection stays set
        // until another license is tapped.
        when {
            licenseContent.isNotEmpty() -> {
                LicenseDialog(
                    htmlReadyLicenseContent = licenseContent,
                    onDismiss = { selectedLicense.value = null },
                )
            }
            licenseUrl.isNotEmpty() -> {
                when {
                    licenseUrl.startsWith(HTTPS) -> {
                        navigateLens(
                            navController = navController,
                            routeId = Screen.WebView.routeId,
                            param = urlParam(licenseUrl),
                        )
                    }
                    // Only URLs starting with "http" but not "https" reach this branch. They are
                    // handed to any app that handles ACTION_VIEW, not to the in-app WebView.
                    licenseUrl.startsWith(HTTP) -> {
                        ContextCompat.startActivity(
                            LocalContext.current,
                            Intent(Intent.ACTION_VIEW, Uri.parse(licenseUrl)),
                            null,
                        )
                    }
                    else -> {
                        // URLs with no http prefix at all still go to the WebView route, just like
                        // https URLs.
                        navigateLens(
                            navController = navController,
                            routeId = Screen.WebView.routeId,
                            param = urlParam(licenseUrl),
                        )
                    }
                }
                // Clearing the selection after navigating or launching stops a later recomposition
                // from repeating the action. It also lets the same license be tapped again.
                selectedLicense.value = null
            }
        }
    }
}

@Composable
private fun LicenseDialog(
    htmlReadyLicenseContent: String,
    onDismiss: () -> Unit,
) {
    // Long license texts can exceed the dialog height, so the content column scrolls.
    val scrollState = rememberScrollState()
    val defaultBackground = chooseBackground()
    val defaultText = chooseTextColor()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onDismiss,
                content = { Text(text = stringResource(R.string.ok)) },
            )
        },
        text = {
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                HtmlText(htmlReadyLicenseContent)
            }
        },
        backgroundColor = defaultBackground,
        contentColor = defaultText,
    )
}

@Composable
private fun Library(
    name: String,
    licenses: Set<License>,
    onClick: (License) -> Unit,
) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = getLensDimens().padding16, vertical = getLensDimens().padding8)
    ) {

        LensTextField(
            modifier = Modifier
                .padding(getLensDimens().padding4)
                .fillMaxWidth(),
            text = name,
            maxLines = 1,
        )
        // Each license gets its own clickable line. A library with an empty license set shows only
        // its name.
        for (license in licenses) {
            LensTextField(
                modifier = Modifier.padding(getLensDimens().padding4),
                isClickable = true,
                text = license.name,
                textColor = primary,
                maxLines = 1,
                onTextClick = { onClick(license) },
            )
        }
    }
}

@Composable
private fun HtmlText(html: String) {
    val textColor = chooseTextColor()
    // The factory runs once, so the text color is applied only when the TextView is created. The
    // update block parses the HTML again each time `html` changes.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setTextColor(textColor.toArgb())
            }
        },
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        },
    )
}

/**
 * Both previews render a single LensTextField in a theme, not the library list, since the list
 * needs data loaded at runtime.
 */
@Preview
@Composable
fun LibrariesPreview() {
    LensAndroidTheme(darkTheme = false) {
        LensTextField(
            text = "LibraryNamePreview",
        )
    }
}

@Preview
@Composable
fun LibrariesDarkPreview() {
    LensAndroidTheme(
        darkTheme = true,
        content = {
            LensTextField(
                text = "LibraryNameDarkPreview",
            )
        },
    )
}
