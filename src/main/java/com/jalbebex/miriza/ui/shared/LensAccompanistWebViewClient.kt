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
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        hasError.value = false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (state.pageTitle == null && forceRetry) {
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
        // The help guide page is allowed to load despite certificate errors
        if (helpLink == view?.url) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
            hasError.value = true
        }
    }
}
