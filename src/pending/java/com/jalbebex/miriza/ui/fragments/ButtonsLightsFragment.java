/*
 * Shows a headset's controls image and controls list in two WebViews, and shows both only after
 * each has finished loading. If either load fails, or 20 seconds pass first, a warning message is
 * shown instead. onCreateView works out the two URLs: a selected headset clears them, then
 * fragment arguments override them, saved state fills them if either is still null, and the
 * headset's documents fill any that remain. It then calls loadURL, which resets the shared flags,
 * shows the progress view, starts the timeout timer and starts both loads. The two WebView
 * clients, the timer task and onNetworkStatusChanged coordinate only through the volatile flags.
 */
package com.jalbebex.miriza.ui.fragments;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbebex.appcore.ui.ViewUtils;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Document;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.ui.WebViewWithMetrics;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnNetworkStatusChangedListener;

import java.util.Timer;
import java.util.TimerTask;

public class ButtonsLightsFragment extends BaseFragment implements OnNetworkStatusChangedListener {

    /**
     * Used as the Timer delay in milliseconds, 20 * 1000 = 20000.
     */
    private static final long SLOW_INTERNET_CONNECTION = 20 * 1000; // after 20 sec stop it and show error

    /**
     * Static, so the URLs are shared by all instances and outlive a recreated fragment.
     * onCreateView clears them when a headset is selected, and overwrites them whenever arguments
     * or saved state supply values.
     */
    private static String mBtnsAndLightsUrlList = null;
    private static String mBtnsAndLightsUrlImg = null;
    private Headset mHeadset;

    private WebViewWithMetrics mWebViewList;
    private WebViewWithMetrics mWebViewImg;
    private ProgressBar mProgressBar;
    private TextView mTextAboveProgress;
    private TextView mWarningMessage;
    /**
     * Each flag is set when its WebView finishes without a prior error, and loadURL resets both.
     * The page is revealed only when both are true.
     */
    private volatile boolean mImageDownloaded = false;
    private volatile boolean mListDownloaded = false;

    /**
     * Set when both pages have loaded, and also by onNetworkStatusChanged before it retries. While
     * it is true, network changes start no reload.
     */
    private volatile boolean mPageLoadedSuccess;
    /**
     * Latches the first failure for the current load, so later finish events cannot reveal the
     * pages and handleError acts only once.
     */
    private volatile boolean mIsError;
    /**
     * Static, so a new instance with no selected headset reuses the text built by an earlier
     * instance. If no text was ever built, the label keeps its layout text.
     */
    private static String mLoadingContentText;

    private Timer mDownloadTakesTooLongTimer;

    /**
     * True from loadURL until success, error or timeout. It stops onNetworkStatusChanged from
     * starting a second load while one is running.
     */
    private volatile boolean mDownloadInProgress;

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.screen_2_6_ButtonsLights_ActionBarTitle);
    }

    /**
     * No firmware data is used here, so this callback does nothing.
     */
    @Override
    public void onFirmwareDetailsRead() {
    }

    private void logError(int errorCode, String description, String failingUrl) {
        Log.e("error_loading", "Load failed, code: " + errorCode +
                ", " + description + ", url: " + failingUrl);
    }

    /**
     * Tests the error description text for "CACHE_MISS" rather than the numeric error code.
     */
    private boolean isCacheMissedError(WebResourceError error) {
        return error.getDescription().toString().contains("CACHE_MISS");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.screen_2_6_buttons_lights, container, false);
        // Can be null. In that case the URLs come only from arguments or saved state.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

        mWebViewImg = (WebViewWithMetrics) rootView.findViewById(R.id.screen_2_6_button_lights_webview_img);
        mWebViewList = (WebViewWithMetrics) rootView.findViewById(R.id.screen_2_6_button_lights_webview_list);

        ViewUtils.disableHardwareAcceleration(mWebViewImg);
        ViewUtils.disableHardwareAcceleration(mWebViewList);

        mProgressBar = (ProgressBar) rootView.findViewById(R.id.webViewProgressBar);
        mWarningMessage = (TextView) rootView.findViewById(R.id.noInternetConnectionWarning);
        mTextAboveProgress = (TextView) rootView.findViewById(R.id.webViewHeadsetName);

        String loadingErrorMessageText = MasterListUtilities.getString(R.string.webview_loading_failed);
        mWarningMessage.setText(loadingErrorMessageText);

        // The image and list clients have the same logic with the roles swapped. Whichever page
        // finishes second reveals both.
        mWebViewImg.setWebViewClient(new WebViewWithMetrics.LoadingCallbackWebViewClient(getActivity().getApplicationContext()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Finish events that arrive after an error are ignored, so the error screen stays
                // visible.
                if (!mIsError) {
                    mImageDownloaded = true;
                    if (mListDownloaded) {
                        mPageLoadedSuccess = true;
                        cancelDownloadTakesTooLongTimer();
                        showWebPage();
                        mDownloadInProgress = false;
                    }
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            // to support older API levels
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                logError(errorCode, description, failingUrl);
                handleError();
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Logs every error, including subresource errors and cache misses, before deciding
                // whether it counts as a failure.
                logError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                // Cache misses are not treated as load failures.
                if (request.isForMainFrame() && !isCacheMissedError(error)) {
                    // Only main-frame failures count; a broken image or script inside a page does
                    // not end the load.
                    handleError();
                }
            }
        });

        mWebViewList.setWebViewClient(new WebViewWithMetrics.LoadingCallbackWebViewClient(getActivity().getApplicationContext()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!mIsError) {
                    mListDownloaded = true;
                    if (mImageDownloaded) {
                        mPageLoadedSuccess = true;
                        cancelDownloadTakesTooLongTimer();
                        showWebPage();
                        mDownloadInProgress = false;
                    }
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            // to support older API levels
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                logError(errorCode, description, failingUrl);
                // On the legacy callback every error is treated as a failure, because it gives no
                // main-frame flag.
                handleError();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                logError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                if (request.isForMainFrame() && !isCacheMissedError(error)) {
                    handleError();
                }
            }
        });

        if (mHeadset != null) {
            // Clears the static URLs so that a different headset does not reuse links left from an
            // earlier selection.
            mBtnsAndLightsUrlImg = null;
            mBtnsAndLightsUrlList = null;
            // Fills the headset's display name into the localized loading-text format.
            mLoadingContentText = String.format(MasterListUtilities.getString(R.string.webviewI_LoadingContent),
                    mHeadset.getDisplayName());
        }

        if (mLoadingContentText != null) {
            mTextAboveProgress.setText(mLoadingContentText);
        }

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments take priority. A missing key yields null, which the steps below then fill.
            mBtnsAndLightsUrlImg = bundle.getString("buttonsAndLightsImageUrl");
            mBtnsAndLightsUrlList = bundle.getString("buttonsAndLightsListUrl");
        }

        // Restore the URLs after the fragment was recreated
        if (savedInstanceState != null) {
            // If either URL is missing, both are replaced from saved state. For example, arguments
            // with only an image URL lose it to the saved pair.
            if ((mBtnsAndLightsUrlImg == null) || (mBtnsAndLightsUrlList == null)) {
                mBtnsAndLightsUrlImg = savedInstanceState.getString("buttonsAndLightsImageUrl");
                mBtnsAndLightsUrlList = savedInstanceState.getString("buttonsAndLightsListUrl");
            }
        }

        // fall back to the selected headset's documents
        if ((mBtnsAndLightsUrlImg == null) && (mHeadset != null)) {
            // The loop has no break, so if several documents have the CONTROLS_IMAGE type, the URL
            // of the last one wins.
            for (Document document : mHeadset.getDocuments().getDocList()) {
                if (document.getDocType().equals(Document.DocType.CONTROLS_IMAGE)) {
                    mBtnsAndLightsUrlImg = document.getUrl();
                }
            }
        }

        // fall back to the selected headset's documents
        if ((mBtnsAndLightsUrlList == null) && (mHeadset != null)) {
            for (Document document : mHeadset.getDocuments().getDocList()) {
                // Same rule for the list, keeping the last CONTROLS_LIST document.
                if (document.getDocType().equals(Document.DocType.CONTROLS_LIST)) {
                    mBtnsAndLightsUrlList = document.getUrl();
                }
            }
        }

        mWebViewList.setHorizontalScrollBarEnabled(false);
        // An alpha of 1 out of 255 makes the list's background almost fully transparent black.
        mWebViewList.setBackgroundColor(Color.argb(1, 0, 0, 0));

        // Runs after all URL sources are checked. A URL that is still null is skipped, so only the
        // timeout can end that wait.
        loadURL();

        return rootView;
    }

    private void handleError() {
        // Both WebViews can report errors, but only the first one cancels the timer and shows the
        // message.
        if (!mIsError) {
            mIsError = true;
            cancelDownloadTakesTooLongTimer();
            showErrorMessage();
            mDownloadInProgress = false;
        }
    }

    private void showLoading() {
        mWarningMessage.setVisibility(View.GONE);
        mWebViewList.setVisibility(View.GONE);
        mWebViewImg.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTextAboveProgress.setVisibility(View.VISIBLE);
    }

    private void showWebPage() {
        // Repeats the success flag so that any path that reveals the pages also blocks
        // network-triggered reloads.
        mPageLoadedSuccess = true;
        mProgressBar.setVisibility(View.GONE);
        mTextAboveProgress.setVisibility(View.GONE);
        mWarningMessage.setVisibility(View.GONE);
        mWebViewList.setVisibility(View.VISIBLE);
        mWebViewImg.setVisibility(View.VISIBLE);
    }

    private void showErrorMessage() {
        mProgressBar.setVisibility(View.GONE);
        mTextAboveProgress.setVisibility(View.GONE);
        mWebViewList.setVisibility(View.GONE);
        mWebViewImg.setVisibility(View.GONE);
        mWarningMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the resolved URLs, whatever their source, so that a recreated fragment can restore
        // them in onCreateView.
        outState.putString("buttonsAndLightsImageUrl", mBtnsAndLightsUrlImg);
        outState.putString("buttonsAndLightsListUrl", mBtnsAndLightsUrlList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page view each time the fragment resumes, not only when content loads.
        MetricsUtilities.sendViewPageEvent(this);
    }

    private void loadURL() {
        // Resets the state before the loads start, so that finish events from the new loads are
        // counted fresh and a stale error does not suppress them.
        mDownloadInProgress = true;
        mIsError = false;
        showLoading();
        mImageDownloaded = false;
        mListDownloaded = false;
        // The timer starts before loadUrl, so the 20-second window covers the whole request.
        startDownloadTakesTooLongTimer();
        if (mBtnsAndLightsUrlList != null) {
            // Stored values are appended to the base URL string, so they are treated as paths
            // relative to it.
            mWebViewList.loadUrl(BaseUrl.getBaseUrl() + mBtnsAndLightsUrlList);
        }
        if (mBtnsAndLightsUrlImg != null) {
            mWebViewImg.loadUrl(BaseUrl.getBaseUrl() + mBtnsAndLightsUrlImg);
        }
    }

    private void cancelDownloadTakesTooLongTimer() {
        if (mDownloadTakesTooLongTimer != null) {
            mDownloadTakesTooLongTimer.cancel();
            // cancel drops this timer's pending task and ends its thread. purge then clears
            // cancelled tasks from the queue.
            mDownloadTakesTooLongTimer.purge();
        }
    }

    private void startDownloadTakesTooLongTimer() {
        // Creates a new Timer for each load, because a cancelled Timer cannot schedule again.
        mDownloadTakesTooLongTimer = new java.util.Timer();
        mDownloadTakesTooLongTimer.schedule(new TimerTask() {
                                                @Override
                                                public void run() {
                                                    // The task runs on the Timer's own thread, so UI
                                                    // changes are posted to the activity's UI thread. If
                                                    // the fragment is detached, nothing happens.
                                                    if(getActivity() != null) {
                                                        getActivity().runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Skips the timeout if the view is gone or both
                                                                // pages have already finished.
                                                                if ((getView() == null) || (mImageDownloaded && mListDownloaded)) {
                                                                    return;
                                                                }
                                                                // Sets the error flag directly so that any finish
                                                                // event arriving after the stop is ignored.
                                                                mIsError = true;
                                                                mWebViewImg.stopLoading();
                                                                mWebViewList.stopLoading();
                                                                showErrorMessage();
                                                                mDownloadInProgress = false;
                                                            }
                                                        });
                                                    }
                                                }
                                            },
                SLOW_INTERNET_CONNECTION);
    }

    @Override
    public void onNetworkStatusChanged() {
        // Retries only while the fragment is attached with a view, has not loaded yet, has a
        // network and has no load running. For example, a timeout that clears mDownloadInProgress
        // lets a later reconnect start a new load.
        if ((getActivity() != null) && (getView() != null) && !mPageLoadedSuccess &&
                NetworkUtilities.isNetworkAvailable(getActivity()) && !mDownloadInProgress) {
            mPageLoadedSuccess = true;
            loadURL();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled first so that no pending task touches the WebViews after they are
        // destroyed.
        cancelDownloadTakesTooLongTimer();
        mWebViewImg.destroy();
        mWebViewList.destroy();
    }
}
