/*
 * Shows a headset's controls help as two WebViews, an image page and a list page, behind a loading
 * spinner. It shows the pages only once both have finished, and a warning if either fails or 20
 * seconds pass. The two page URLs come from the fragment arguments, then the saved state, then the
 * selected headset's documents. onResume calls loadURL, which resets the shared volatile flags,
 * starts the timeout timer and loads both pages. The WebView listeners and the timer task then
 * race to settle the outcome, with mIsError making the first failure final, and a network status
 * change retries a load that has not succeeded and is not running.
 */
package com.jalbebex.miriza.activities.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbebex.appcore.ui.ViewUtils;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseFragment;
import com.jalbebex.miriza.masterlist.beans.Document;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.network.CachingWebClient;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnNetworkStatusChangedListener;
import com.jalbebex.miriza.utilities.ui.WebViewWithMetrics;

import java.util.Timer;
import java.util.TimerTask;

public class ButtonsLightsFragment extends BaseFragment implements OnNetworkStatusChangedListener {
    /**
     * Timeout in milliseconds for both pages together: 20000 ms means the warning appears 20
     * seconds after loadURL unless both pages have finished by then.
     */
    private static final long SLOW_INTERNET_CONNECTION = 20000;

    /**
     * Static, so the loading text set by one instance is reused by later instances when no headset
     * is selected.
     */
    private static String mLoadingContentText;
    private TextView mTextAboveProgress;
    private ProgressBar mProgressBar;

    private WebViewWithMetrics mWebViewImg;
    private WebViewWithMetrics mWebViewList;

    private Headset mHeadset;
    private TextView mWarningMessage;
    private Timer mDownloadTakesTooLongTimer;
    /**
     * Both URLs are paths relative to BaseUrl.getBaseUrl(); being static, they are shared by every
     * instance and are rewritten in each onCreateView.
     */
    private static String mBtnsAndLightsUrlList;
    private static String mBtnsAndLightsUrlImg;

    /**
     * Written by WebView callbacks and read by the timer task posted to the UI thread, hence
     * volatile; the pages are shown only when both download flags are true and mIsError is false.
     */
    private volatile boolean mImageDownloaded = false;
    private volatile boolean mListDownloaded = false;
    private volatile boolean mIsError;
    /**
     * mPageLoadedSuccess keeps onNetworkStatusChanged from reloading a finished page, and
     * mDownloadInProgress keeps it from starting a load on top of a running one.
     */
    private volatile boolean mPageLoadedSuccess;
    private volatile boolean mDownloadInProgress;

    @Override
    public String getActionBarHeading() {
        return getString(R.string.screen_2_6_ButtonsLights_ActionBarTitle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.screen_2_6_buttons_lights, null);
        // The headset may be null; the loading text and the URL lookup below then rely on
        // arguments, saved state and the static text instead.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        mWebViewImg = (WebViewWithMetrics) v.findViewById(R.id.screen_2_6_button_lights_webview_img);
        mWebViewImg.getSettings().setJavaScriptEnabled(true);
        mWebViewImg.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebViewList = (WebViewWithMetrics) v.findViewById(R.id.screen_2_6_button_lights_webview_list);
        mWebViewList.getSettings().setJavaScriptEnabled(true);
        mWebViewList.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ViewUtils.disableHardwareAcceleration(mWebViewImg);
        ViewUtils.disableHardwareAcceleration(mWebViewList);

        mProgressBar = (ProgressBar) v.findViewById(R.id.webViewProgressBar);
        mWarningMessage = (TextView) v.findViewById(R.id.noInternetConnectionWarning);
        mTextAboveProgress = (TextView) v.findViewById(R.id.webViewHeadsetName);
        // On the first error from either page this hides both views, cancels the timer and ends
        // the download; later callbacks see mIsError and do nothing.
        mWebViewImg.setWebViewStatusListener(new CachingWebClient.IWebViewStatusListener() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (!mIsError) {
                    mIsError = true;
                    cancelDownloadTakesTooLongTimer();
                    showErrorMessage();
                    mDownloadInProgress = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Whichever page finishes second shows both. For example, if the list finishes
                // first and sets mListDownloaded, this image callback then sees it and switches to
                // the pages.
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
        });

        // Mirror of the image listener with the two flags swapped, so the order in which the pages
        // finish does not matter.
        mWebViewList.setWebViewStatusListener(new CachingWebClient.IWebViewStatusListener() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (!mIsError) {
                    mIsError = true;
                    cancelDownloadTakesTooLongTimer();
                    showErrorMessage();
                    mDownloadInProgress = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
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
        });

        // The loading text formats the headset display name into the string resource; without a
        // headset the static text from an earlier instance is kept, or none is set.
        if (mHeadset != null) {
            String loadingContentText = getString(R.string.webviewI_LoadingContent, mHeadset.getDisplayName());
            mLoadingContentText = loadingContentText;
        }

        if (mLoadingContentText != null) {
            mTextAboveProgress.setText(mLoadingContentText);
        }

        // URLs are taken in priority order: fragment arguments, then saved state, which replaces
        // both if either argument URL is missing, then the headset's documents for any still null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBtnsAndLightsUrlImg = bundle.getString(HomeEmptyFragment.BUTTONS_AND_LIGHTS_IMAGE_URL);
            mBtnsAndLightsUrlList = bundle.getString(HomeEmptyFragment.BUTTONS_AND_LIGHTS_LIST_URL);
        } else {
            mBtnsAndLightsUrlImg = null;
            mBtnsAndLightsUrlList = null;
        }

        if (savedInstanceState != null) {
            if (mBtnsAndLightsUrlImg == null || mBtnsAndLightsUrlList == null) {
                mBtnsAndLightsUrlImg = savedInstanceState.getString(HomeEmptyFragment.BUTTONS_AND_LIGHTS_IMAGE_URL);
                mBtnsAndLightsUrlList = savedInstanceState.getString(HomeEmptyFragment.BUTTONS_AND_LIGHTS_LIST_URL);
            }
        }

        //get the Buttons and Lights Urls from the Headset doc
        if (mBtnsAndLightsUrlImg == null && mHeadset != null) {
            // There is no break, so if several documents share this type the last one wins.
            for (Document d : mHeadset.getDocuments().getDocList()) {
                if (d.getDocType().equals(Document.DocType.CONTROLS_IMAGE)) {
                    mBtnsAndLightsUrlImg = d.getUrl();
                }
            }
        }

        if (mBtnsAndLightsUrlList == null && mHeadset != null) {
            for (Document d : mHeadset.getDocuments().getDocList()) {
                if (d.getDocType().equals(Document.DocType.CONTROLS_LIST)) {
                    mBtnsAndLightsUrlList = d.getUrl();
                }
            }
        }
        // hide the horizontal scroll bar of the webview list
        mWebViewList.setHorizontalScrollBarEnabled(false);
        // Alpha 1 of 255 makes the list WebView background an almost fully transparent black.
        mWebViewList.setBackgroundColor(Color.argb(1, 0, 0, 0));
        return v;
    }


    /**
     * Called at the start of every loadURL, so a retry also hides an earlier warning or page.
     */
    private void showLoading() {
        mWarningMessage.setVisibility(View.GONE);
        mWebViewList.setVisibility(View.GONE);
        mWebViewImg.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTextAboveProgress.setVisibility(View.VISIBLE);
    }


    private void showWebPage() {
        // Also set here so that showing the pages blocks network-triggered reloads until onResume
        // clears the flag.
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
        // Lets onCreateView recover the URLs when the arguments lack either one.
        outState.putString(HomeEmptyFragment.BUTTONS_AND_LIGHTS_IMAGE_URL, mBtnsAndLightsUrlImg);
        outState.putString(HomeEmptyFragment.BUTTONS_AND_LIGHTS_LIST_URL, mBtnsAndLightsUrlList);
    }

    @Override
    public void onResume() {
        super.onResume();
        MetricsUtilities.sendViewPageEvent(getActivity(), this, mHeadset);
        // Clearing the flag before loadURL re-enables network retries for this visit; each resume
        // reloads both pages.
        mPageLoadedSuccess = false;
        loadURL();
    }

    @Override
    public void onPause() {
        // A timeout left pending here could fire while the fragment is paused.
        cancelDownloadTakesTooLongTimer();
        super.onPause();
    }


    /**
     * Loads the list and image pages. A timer shows the error message if the download
     * does not finish in time.
     */
    private void loadURL() {
        // All outcome flags are cleared before either page starts, so callbacks from this load are
        // judged afresh. The timer starts before loadUrl so that it covers the whole load.
        mDownloadInProgress = true;
        mIsError = false;
        showLoading();
        mImageDownloaded = false;
        mListDownloaded = false;

        startDownloadTakesTooLongTimer();

        // Choose the cache mode depending on network availability
        boolean hasNetworkConnection = NetworkUtilities.isNetworkAvailable(getActivity());
        if (hasNetworkConnection) {
            mWebViewList.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebViewImg.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // Offline, LOAD_CACHE_ELSE_NETWORK lets a cached copy display instead of failing at
            // once.
            mWebViewList.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            mWebViewImg.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // A null URL leaves that view unloaded, so its download flag stays false and the load can
        // end only through the timeout or the other page's error.
        if (mBtnsAndLightsUrlList != null) {
            mWebViewList.loadUrl(BaseUrl.getBaseUrl() + mBtnsAndLightsUrlList);
        }
        if (mBtnsAndLightsUrlImg != null) {
            mWebViewImg.loadUrl(BaseUrl.getBaseUrl() + mBtnsAndLightsUrlImg);
        }
    }


    private void cancelDownloadTakesTooLongTimer() {
        if (mDownloadTakesTooLongTimer != null) {
            // cancel discards the scheduled task and a cancelled Timer cannot be scheduled again,
            // which is why startDownloadTakesTooLongTimer creates a new one each time.
            mDownloadTakesTooLongTimer.cancel();
            mDownloadTakesTooLongTimer.purge();
        }
    }


    private void startDownloadTakesTooLongTimer() {
        // Cancelling first leaves at most one timeout pending per fragment.
        cancelDownloadTakesTooLongTimer();
        mDownloadTakesTooLongTimer = new Timer();
        mDownloadTakesTooLongTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the UI work is posted to the UI
                // thread; a detached fragment does nothing.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Nothing happens if the view is gone or both pages finished in time.
                            // Otherwise setting mIsError makes late onPageFinished calls ignore
                            // themselves, and both loads are stopped.
                            if ((getView() == null) || (mImageDownloaded && mListDownloaded)) {
                                return;
                            }
                            mIsError = true;
                            mWebViewImg.stopLoading();
                            mWebViewList.stopLoading();
                            showErrorMessage();
                            mDownloadInProgress = false;
                        }
                    });
                }
            }
        }, SLOW_INTERNET_CONNECTION);

    }

    @Override
    public void onNetworkStatusChanged() {
        // Retries only for a fragment with a view whose pages have not loaded, when the network is
        // available and no load is running, for example after an offline timeout.
        if (getActivity() != null && getView() != null && !mPageLoadedSuccess
                && NetworkUtilities.isNetworkAvailable(getActivity()) && !mDownloadInProgress) {
            // Set before loadURL so that further status changes cannot start another load;
            // onResume clears it.
            mPageLoadedSuccess = true;
            loadURL();
        }
    }

}
