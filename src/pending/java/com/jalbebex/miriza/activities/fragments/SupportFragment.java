/*
 * Shows the current language's first app document, with the base URL put in front of its path, in
 * a web view, with a progress bar while it loads and a warning if the load fails or is still
 * running after 20 seconds. When the SIM is ready, a WebViewWithMetrics reports load status
 * through a listener; otherwise a plain WebView with its own client is used, and that client also
 * sends tel: links to the dialer. Errors, page-finished callbacks and the timeout all lead into
 * the same three show methods, and mIsError makes the first error final.
 */
package com.jalbebex.miriza.activities.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbebex.appcore.ui.ViewUtils;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.network.CachingWebClient;
import com.jalbebex.miriza.utilities.ui.WebViewWithMetrics;

import java.util.Timer;
import java.util.TimerTask;

public class SupportFragment extends BaseFragment {

    /**
     * Timeout in milliseconds, 20 seconds, after which a load still in progress is shown as
     * failed.
     */
    private static final long SLOW_INTERNET_CONNECTION = 20000L;
    private WebView mWebViewSupport;
    private Timer mDownloadTakesTooLongTimer;
    private ProgressBar mProgressBar;
    private TextView mWarningMessage;

    /**
     * Set by an error callback or the timeout; once true, page-finished callbacks no longer show
     * the page. It is reset only just before the load starts.
     */
    private volatile boolean mIsError = false;

    @Override
    public String getActionBarHeading() {
        return getString(R.string.screen_6_0_support_ActionBarTitle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.screen_6_0_support, null);
        mWarningMessage = (TextView) view.findViewById(R.id.noInternetConnectionWarning);
        mProgressBar = (ProgressBar) view.findViewById(R.id.webViewProgressBar);
        // A ready SIM selects the layout's metrics web view; the other branch uses a separate web
        // view id.
        if (isTelephonyEnabled()) {
            WebViewWithMetrics webViewWithMetrics = (WebViewWithMetrics) view.findViewById(R.id.screen_6_0_support_webviewmetrics_list);
            webViewWithMetrics.setWebViewStatusListener(new CachingWebClient.IWebViewStatusListener() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                    // Only the first error cancels the timer and shows the warning; later errors
                    // do nothing.
                    if (!mIsError) {
                        mIsError = true;
                        cancelDownloadTakesTooLongTimer();
                        showErrorMessage();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {

                    // A page-finished callback after an error keeps the warning in place.
                    if (!mIsError) {
                        cancelDownloadTakesTooLongTimer();
                        showWebPage();
                    }
                }
            });
            mWebViewSupport = webViewWithMetrics;
        } else {
            mWebViewSupport = (WebView) view.findViewById(R.id.screen_6_0_support_webview_list);
            mWebViewSupport.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);

                    if (!mIsError) {
                        mIsError = true;
                        cancelDownloadTakesTooLongTimer();
                        showErrorMessage();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {

                    if (!mIsError) {
                        cancelDownloadTakesTooLongTimer();
                        showWebPage();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    boolean handled;

                    // tel: links open the dialer instead of loading in the view, and count as
                    // handled even when no app can dial.
                    if (url.startsWith("tel:")) {
                        try {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // no app can dial on this device; the link is left unopened
                        }
                        handled = true;

                    } else {
                        // Other URLs get the default WebViewClient decision.
                        handled = super.shouldOverrideUrlLoading(view, url);
                    }

                    return handled;
                }
            });
        }
        mWebViewSupport.getSettings().setJavaScriptEnabled(true);
        ViewUtils.disableHardwareAcceleration(mWebViewSupport);

        // retrieve the index of the selected language
        int languageIndex = MasterList.getInstance(getActivity()).getLanguageIndex();

        // retrieve the doc, and create url string
        String supportUrl = BaseUrl.getBaseUrl() + MasterList.getInstance(getActivity())
                .getLanguages().get(languageIndex).getAppDocuments().getDocList().get(0).getUrl();

        // start downloading file
        showLoading();
        // Reset before the timer starts, so callbacks from this load are judged afresh.
        mIsError = false;
        startDownloadTakesTooLongTimer();
        // Loading starts after the timer, so the 20 second window covers the whole load.
        mWebViewSupport.loadUrl(supportUrl);

        return view;
    }

    /**
     * Each of the three show methods leaves exactly one of progress bar, web view and warning
     * visible.
     */
    private void showLoading() {
        mWarningMessage.setVisibility(View.GONE);
        mWebViewSupport.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void showWebPage() {
        mProgressBar.setVisibility(View.GONE);
        mWarningMessage.setVisibility(View.GONE);
        mWebViewSupport.setVisibility(View.VISIBLE);
    }

    private void showErrorMessage() {
        mProgressBar.setVisibility(View.GONE);
        mWebViewSupport.setVisibility(View.GONE);
        mWarningMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page view
        Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (headset != null) {
            MetricsUtilities.sendViewPageEvent(getActivity(), this, headset);
        } else {
            MetricsUtilities.sendViewPageEvent(getActivity(), this, null);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops a pending timeout so it cannot show the warning on views this fragment is
        // discarding.
        cancelDownloadTakesTooLongTimer();
        super.onDestroyView();
    }

    /**
     * True only when a telephony service exists and the SIM state is READY; a null manager gives
     * false.
     */
    private boolean isTelephonyEnabled() {
        TelephonyManager telephonyManager =
                ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE));
        return telephonyManager != null && telephonyManager.getSimState() ==
                TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Cancelling and nulling the field is what the timeout's UI-thread check relies on: once the
     * field is null or holds a newer timer, the posted runnable returns without showing the
     * warning.
     */
    private void cancelDownloadTakesTooLongTimer() {
        if (mDownloadTakesTooLongTimer != null) {
            mDownloadTakesTooLongTimer.cancel();
            mDownloadTakesTooLongTimer.purge();
            mDownloadTakesTooLongTimer = null;
        }
    }

    private void startDownloadTakesTooLongTimer() {
        // A fresh Timer per load; the final local copy lets the posted runnable check later
        // whether its timer is still the current one.
        mDownloadTakesTooLongTimer = new Timer();
        final Timer timer = mDownloadTakesTooLongTimer;
        mDownloadTakesTooLongTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's own thread; cancelling here ends that timer, since this
                // one-shot task is its only work.
                timer.cancel();
                // Skipped when the fragment is no longer attached to an activity, since there is
                // then no UI thread to post to.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A load that finished after this was posted keeps its page.
                            if (timer != mDownloadTakesTooLongTimer) {
                                return;
                            }
                            mIsError = true;
                            showErrorMessage();
                        }
                    });
                }
            }
        }, SLOW_INTERNET_CONNECTION);
    }
}
