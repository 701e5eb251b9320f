/*
 * Declares the "pdfWebView" route, which takes webViewArgs and has title and icon 0.
 */
package app.navigation4

object PdfWebViewScreen : ScreenDestination("pdfWebView", webViewArgs, 0, 0, 28)
