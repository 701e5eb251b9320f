/*
 * Compose screens that show a web page inside a LensScreen, covering it with a loading animation
 * or a connection error view. The public LensWebView overloads turn a string resource id or a
 * literal URL into a URL string and pass it to ShowLensWebView. ShowLensWebView watches the app's
 * connection state, reloads through the navigator when the connection returns, and draws the
 * WebView with an overlay on top. The WebView's client is given the same loadWithError state that
 * both the overlay choice and the WebView's visibility read.
 */
package com.jalbebex.miriza.ui.shared

import android.webkit.WebSettings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.screens.EnabledState
import com.jalbebex.miriza.ui.screens.app
import com.jalbebex.miriza.ui.theme.getLensDimens

@Composable
fun LensWebView(urlId: Int) {
    val context = LocalContext.current
    val strUrl = context.getString(urlId)
    // Lookups by resource id never force a retry.
    ShowLensWebView(strUrl, false)
}

@Composable
fun LensWebView(url: String) {
    LensWebView(url, false)
}

@Composable
fun LensWebView(url: String, forceRetry: Boolean) {
    val context = LocalContext.current
    // The url may be given as a string resource id
    val cleanedUrl = try {
        // A string of digits is read as a resource id. Any other string, such as a full URL, fails
        // toInt and is used as given. Only NumberFormatException is caught, so a string of digits
        // must name a real string resource.
        context.getString(url.toInt())
    } catch (e: NumberFormatException) {
        url
    }

    ShowLensWebView(cleanedUrl, forceRetry)
}

@Composable
fun ShowConnectionError() = LensScreen { ShowErrorView() }

@Composable
fun ShowLoading() = LensScreen { LoadingAnimation() }

@Composable
private fun ShowLensWebView(cleanedUrl: String, forceRetry: Boolean) =
    LensScreen {
        val app = LocalContext.current.app

        // Remembers the state holder itself rather than its value, so reading .value below makes
        // this screen recompose whenever connectivity changes.
        val hasInternetState = remember { app.connectionState }
        // Holds the last enabled flag this screen has seen. It is compared on each recomposition
        // to detect a change in connectivity.
        val hasInternet = remember { mutableStateOf(app.connectionState.value.enabled) }
        val hasNetwork = hasInternetState.value.enabled
        val loadWithError = remember { mutableStateOf(false) }
        val navigator = rememberWebViewNavigator()

        // Only a false to true change triggers a reload. A true to false change just records the
        // new flag and leaves the error view to cover the page.
        if (hasInternetState.value.enabled != hasInternet.value) {
            hasInternet.value = hasInternetState.value.enabled
            if (hasInternet.value) navigator.reload()
        }

        val webViewState = rememberWebViewState(cleanedUrl)

        ShowWebView(webViewState, navigator, hasNetwork, loadWithError, forceRetry)

        // The loading animation shows only while a page loads with network and no load error. The
        // error view shows whenever either condition fails.
        if (hasNetwork && !loadWithError.value) {
            if (webViewState.isLoading) LoadingAnimation()
        } else {
            ShowErrorView()
        }
    }

@Composable
private fun ShowWebView(
    webViewState: WebViewState,
    navigator: WebViewNavigator,
    hasNetwork: Boolean,
    loadWithError: MutableState<Boolean>,
    forceRetry: Boolean
) {
    // Despite its name, this value is used as alpha. Hiding the WebView keeps it composed, so its
    // state and the navigator survive while an overlay is shown.
    val webViewHeight =
        if (webViewState.isLoading || !hasNetwork || loadWithError.value) 0f else 1f
    val fillModifier = Modifier
        .fillMaxHeight()
        .alpha(webViewHeight)

    val client = LensAccompanistWebViewClient(forceRetry, loadWithError)

    WebView(
        state = webViewState,
        modifier = fillModifier,
        navigator = navigator,
        onCreated = { webView ->
            with(webView.settings) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                loadsImagesAutomatically = true
                domStorageEnabled = true
                builtInZoomControls = true
                javaScriptEnabled = true
            }
        },
        client = client
    )
}

/**
 * Centered icon, title and description shown when there is no network or a page load fails.
 */
@Composable
private fun ShowErrorView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LensIcon(iconResource = R.drawable.ic_icon_notifications)
        Spacer(modifier = Modifier.padding(getLensDimens().padding24))
        // Title
        LensTextField(
            text = stringResource(id = R.string.internet_connection_error_title),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.padding(getLensDimens().padding4))
        // Description
        LensTextField(
            text = stringResource(id = R.string.internet_connection_error_description),
            textAlign = TextAlign.Center
        )
    }
}
