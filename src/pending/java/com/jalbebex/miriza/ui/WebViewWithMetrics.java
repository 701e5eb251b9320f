package com.jalbebex.miriza.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;

/**
 * This class is a {@link WebView} object with additional metrics capabilities such as reporting the
 * load latency and load errors, and call to actions such as clicking a phone number, etc.
 *
 */
public class WebViewWithMetrics extends WebView {

    /**
     * Set only when a LoadingCallbackWebViewClient is passed to setWebViewClient; with any other
     * client, nothing is timed or released.
     */
    private LoadingCallbackWebViewClient mWebViewClient;

    /**
     * Our implementation of loadUrl that sets the start time and delegates the functionality to
     * super.
     *
     * @param url
     *            the URL to load
     */
    @Override public void loadUrl(final String url) {
        // The start time is stamped before super.loadUrl so the latency measured in onPageFinished
        // covers the whole load.
        if (mWebViewClient != null) {
            mWebViewClient.setStartTime(System.currentTimeMillis());
        }
        super.loadUrl(url);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        if(client instanceof LoadingCallbackWebViewClient) {
            mWebViewClient = (LoadingCallbackWebViewClient) client;
        }
    }

    /**
     * {@inheritDoc}. Inits the object.
     */
    public WebViewWithMetrics(final Context context, final AttributeSet attrs, final int defStyle) {
        // The WebView gets the application context, not the caller's. The caller's context is used
        // only in init to check the network.
        super(context.getApplicationContext(), attrs, defStyle);

        init(context);
    }

    /**
     * {@inheritDoc}. Inits the object.
     */
    @SuppressLint("NewApi")
    public WebViewWithMetrics(final Context context, final AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);

        init(context);
    }

    /**
     * {@inheritDoc}. Inits the object.
     */
    public WebViewWithMetrics(final Context context) {
        super(context.getApplicationContext());

        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(final Context context) {
        getSettings().setJavaScriptEnabled(true);
        // The cache mode is chosen once, at construction. With no network, only cached pages can
        // load, and this does not change if the connection returns later.
        if(NetworkUtilities.isNetworkAvailable(context)) {
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
    }

    /**
     * After the webview has been destroyed, all the resourcese in use by the webview need to be relased,
     * thus destroying this webview client object which holds a reference on the calling activity context.
     */
    @Override
    public void destroy() {
        // The client is released after the view so its context reference does not outlive the
        // view.
        super.destroy();
        if(mWebViewClient != null) {
            mWebViewClient.destroy();
        }
    }

    /**
     * This class is a {@link WebViewClient} object with additional callbacks and functionality for metrics reporting.
     *
     */
    public static class LoadingCallbackWebViewClient extends WebViewClient {

        private static final String BLUETOOTH_SETTINGS_URL = "http://www.vendor.example/bt_settings_ref.html";
        /**
         * Stays 0 if setStartTime is never called and no link navigation starts, in which case the
         * reported latency equals the current epoch time in milliseconds.
         */
        private long mTime;
        private Context mContext;

        /**
         * Constructor
         * @param context
         */
        public LoadingCallbackWebViewClient(Context context) {
            mContext = context;
        }

        /**
         * Sets the start time to calculate the load latency.
         * @param mTime
         *            start loading time
         */
        public void setStartTime(long mTime) {
            this.mTime = mTime;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtilities.d(WebViewWithMetrics.class.getSimpleName(), "onPageStarted");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            MetricsUtilities.sendNetErrorEvent(failingUrl, errorCode);
        }

        @Override public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            LogUtilities.d(WebViewWithMetrics.class.getSimpleName(), "onPageFinished");
            // For example, a start at 1000 and a finish at 1350 report 350 ms. Every
            // onPageFinished reports against the latest start time.
            long latencyInMillis = (System.currentTimeMillis() - mTime);

            MetricsUtilities.sendNetLatencyEvent(url, latencyInMillis);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open the dialer with the number filled in, without placing the call.
            // Returning true stops the WebView from loading the link.
            if (url.startsWith("tel:")) {
                final Intent callTo = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                mContext.startActivity(callTo);
                return true;
            } else if(BLUETOOTH_SETTINGS_URL.equalsIgnoreCase(url)) {
                final Intent bluetoothIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                bluetoothIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(bluetoothIntent);
                return true;
            }

            // Any other URL gets the default WebViewClient handling.
            mTime = System.currentTimeMillis();
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Clear the reference to release the context and avoid leaking it.
         */
        void destroy() {
            mContext = null;
        }
    }
}
