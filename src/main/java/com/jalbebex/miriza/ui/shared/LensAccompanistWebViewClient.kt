/*
 * Extends the Accompanist web view client to report load failures through a MutableState<Boolean>
 * shared with its creator. When forceRetry is set, it also reloads a page that finished without a
 * title. hasError is cleared when each page starts and set on every SSL error.
 */
package com.jalbebex.miriza.ui.shared

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.google.accompanist.web.AccompanistWebViewClient
import com.jalbebex.miriza.R

internal class LensAccompanistWebViewClient(
    private val forceRetry: Boolean,
    private val hasError: MutableState<Boolean>
) : AccompanistWebViewClient() {
    private var retriedUrl: String? = null

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Resetting here keeps an earlier page's SSL error from staying reported once a new load
        // begins.
        hasError.value = false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // A page that finished without a title is loaded again once
        if (state.pageTitle == null && forceRetry && url != retriedUrl) {
            // Recording the URL before reloading stops a second reload of the same URL. For
            // example, A reloads, A untitled again does not, but a later B can.
            retriedUrl = url
            view.reload()
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val helpLink = view?.context?.let {
            try {
                it.getString(R.string.help_guide_link)
            } catch (e: NumberFormatException) {
                null
            }
        }
        // The help guide page is not loaded when its certificate has errors
        if (helpLink == view?.url) {
            // With a null view, both sides of the comparison are null, so this branch is taken.
            handler?.cancel()
            hasError.value = true
        } else {
            super.onReceivedSslError(view, handler, error)
            hasError.value = true
        }
    }
}
