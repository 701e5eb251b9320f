/*
 * Reports WebView load trouble into a Compose MutableState owned by the caller. Each page start
 * clears hasError and an SSL error sets it, while retryOnError lets a finished page with no title
 * in the shared state reload.
 */
package app.ui2

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebViewClient

class ErrorAwareWebViewClient(
    private val hasError: MutableState<Boolean>,
    private val retryOnError: Boolean
) : AccompanistWebViewClient() {

    private var retriedUrl: String? = null

    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        hasError.value = false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // A page that finished without a title is loaded again once
        if (state.pageTitle == null && retryOnError && url != retriedUrl) {
            // For example, if page A finishes untitled, retriedUrl becomes A and A reloads. If A
            // finishes untitled again nothing happens, but a later untitled page B is still
            // retried.
            retriedUrl = url
            view.reload()
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        super.onReceivedSslError(view, handler, error)
        hasError.value = true
    }
}
