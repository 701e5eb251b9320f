/*
 * Declares the "webView" route, which takes webViewArgs and has title and icon 0.
 */
package app.navigation4

object WebViewScreen : ScreenDestination("webView", webViewArgs, 0, 0, 28)
