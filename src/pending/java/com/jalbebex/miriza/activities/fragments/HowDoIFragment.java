/*
 * Loads a headset's "how do I" help page into a WebView, switching among a loading spinner, the
 * page and a no-connection warning. The URL comes from the fragment arguments, then saved state,
 * then the selected headset's HOW_DO_I document. Each load, started from onResume or on a network
 * change, arms a 20-second timer that marks the load as failed if it is still running. The WebView
 * callbacks, the timer and network events coordinate through three volatile flags. mIsError makes
 * sure only the first outcome of a load changes the UI.
 */
package com.jalbebex.miriza.activities.fragments;

import android.annotation.SuppressLint;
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

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HowDoIFragment extends BaseFragment implements OnNetworkStatusChangedListener
{
    /**
     * Timeout in milliseconds (20 seconds) before a load still in progress is treated as failed.
     */
    private static final long SLOW_INTERNET_CONNECTION = 20000;

    private Headset mHeadset;

    private Timer mDownloadTakesTooLongTimer;

    private WebViewWithMetrics mWebViewHowDoI;

    /**
     * Static, so a URL found earlier persists into later instances, and loadURL only searches the
     * headset documents while it is null.
     */
    private static String mHowDoIUrl;

    private TextView mWarningMessage;

    private ProgressBar mProgressBar;

    /**
     * Static, so if no headset is selected, the text formatted for the last headset is shown
     * again.
     */
    private static String mLoadingContentText;

    private TextView mTextAboveProgress;

    /**
     * Set when a load has finished or needs no retry; while false, a network change may trigger a
     * new load.
     */
    private volatile boolean mPageLoadedSuccess;

    /**
     * True from the start of a load until its first outcome (finished, error or timeout). It stops
     * the timer and network events from acting on an already settled load.
     */
    private volatile boolean mDownloadInProgress;

    /**
     * Set by the first failure of a load; it stops a later onPageFinished from showing the page.
     */
    private volatile boolean mIsError;

    @Override
    public String getActionBarHeading()
    {
        return getString(R.string.screen_10_0_howDoI_ActionBarTitle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.screen_10_0_how_do_i, null);

        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

        mWebViewHowDoI = (WebViewWithMetrics) v.findViewById(R.id.screen_10_0_how_do_i_webview);
        mWebViewHowDoI.getSettings().setJavaScriptEnabled(true);
        mWebViewHowDoI.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        mTextAboveProgress = (TextView) v.findViewById(R.id.webViewHeadsetName);

        if (mHeadset != null)
        {
            mLoadingContentText = getString(R.string.webviewI_LoadingContent, mHeadset.getDisplayName());
        }

        if (mLoadingContentText != null && mTextAboveProgress != null)
        {
            mTextAboveProgress.setText(mLoadingContentText);
        }

        mProgressBar = (ProgressBar) v.findViewById(R.id.webViewProgressBar);

        mWarningMessage = (TextView) v.findViewById(R.id.noInternetConnectionWarning);

        mWebViewHowDoI.setWebViewStatusListener(new CachingWebClient.IWebViewStatusListener()
        {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl)
            {
                // Only the first error of a load is handled. Because mIsError stays set, any
                // onPageFinished that follows the error is ignored too.
                if (!mIsError)
                {
                    mIsError = true;
                    cancelDownloadTakesTooLongTimer();
                    showErrorMessage();
                    mDownloadInProgress = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                if (!mIsError)
                {
                    mPageLoadedSuccess = true;
                    cancelDownloadTakesTooLongTimer();
                    showWebPage();
                    mDownloadInProgress = false;
                }
            }
        });

        ViewUtils.disableHardwareAcceleration(mWebViewHowDoI);

        Bundle bundle = getArguments();
        // An argument URL overrides any value kept in the static field. Saved state is used only
        // when no URL is known at all.
        if (bundle != null)
        {
            mHowDoIUrl = bundle.getString("howDoIUrl");
        }

        if (savedInstanceState != null && mHowDoIUrl == null)
        {
            mHowDoIUrl = savedInstanceState.getString("howDoIUrl");
        }

        return v;
    }

    private void showLoading()
    {
        mWarningMessage.setVisibility(View.GONE);
        mWebViewHowDoI.setVisibility(View.INVISIBLE);

        mProgressBar.setVisibility(View.VISIBLE);

        mTextAboveProgress.setVisibility(View.VISIBLE);
    }

    private void showWebPage()
    {
        mProgressBar.setVisibility(View.GONE);
        mTextAboveProgress.setVisibility(View.GONE);

        mWarningMessage.setVisibility(View.GONE);
        mWebViewHowDoI.setVisibility(View.VISIBLE);
    }

    private void showErrorMessage()
    {
        mProgressBar.setVisibility(View.GONE);
        mTextAboveProgress.setVisibility(View.GONE);

        mWebViewHowDoI.setVisibility(View.GONE);
        mWarningMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putString("howDoIUrl", mHowDoIUrl);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        MetricsUtilities.sendViewPageEvent(getActivity(), this, mHeadset);

        // Reset so that a failed load can be retried by onNetworkStatusChanged.
        mPageLoadedSuccess = false;
        loadURL();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // onResume starts a new load with a new timer.
        cancelDownloadTakesTooLongTimer();
    }

    private void loadURL()
    {
        // When several HOW_DO_I documents exist, the loop keeps the URL of the last one.
        if (mHowDoIUrl == null && mHeadset != null)
        {
            List<Document> resourcesList = mHeadset.getDocuments().getDocList();
            for (Document d : resourcesList)
            {
                if (d.getDocType().equals(Document.DocType.HOW_DO_I))
                {
                    mHowDoIUrl = d.getUrl();
                }
            }
        }

        if (mHowDoIUrl != null)
        {
            // Flags are reset before the timer starts, so an earlier load's outcome cannot
            // suppress this one.
            mDownloadInProgress = true;
            mIsError = false;
            showLoading();

            startDownloadTakesTooLongTimer();

            boolean hasNetworkConnection = NetworkUtilities.isNetworkAvailable(getActivity());

            if (hasNetworkConnection)
            {
                // With a connection the normal cache rules apply. Offline, LOAD_CACHE_ELSE_NETWORK
                // serves a cached copy even if it has expired.
                mWebViewHowDoI.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }
            else
            {
                mWebViewHowDoI.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

            mWebViewHowDoI.loadUrl(BaseUrl.getBaseUrl() + mHowDoIUrl);
        }
        else
        {
            // Nothing to load, so this is marked done and network changes will not retry.
            mPageLoadedSuccess = true;
        }
    }

    private void cancelDownloadTakesTooLongTimer()
    {
        if (mDownloadTakesTooLongTimer != null)
        {
            mDownloadTakesTooLongTimer.cancel();
            // cancel stops the timer thread, and purge drops the cancelled task from its queue. A
            // cancelled Timer cannot be reused, so each start creates a new one.
            mDownloadTakesTooLongTimer.purge();
        }
    }

    private void startDownloadTakesTooLongTimer()
    {
        // Cancelling first ensures at most one timeout is pending per fragment.
        cancelDownloadTakesTooLongTimer();
        mDownloadTakesTooLongTimer = new Timer();
        mDownloadTakesTooLongTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                if (getActivity() != null)
                {
                    // The TimerTask runs on the Timer's background thread, so the view changes are
                    // posted to the UI thread.
                    getActivity().runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // The page may have finished after this runnable was posted.
                            if (!mDownloadInProgress)
                            {
                                return;
                            }
                            // Set before stopLoading, so any onPageFinished that the stop triggers
                            // is ignored instead of showing a partial page.
                            mIsError = true;
                            mWebViewHowDoI.stopLoading();
                            showErrorMessage();
                            mDownloadInProgress = false;
                        }
                    });
                }
            }
        }, SLOW_INTERNET_CONNECTION);
    }

    @Override
    public void onNetworkStatusChanged()
    {
        if (getActivity() != null && getView() != null)
        {
            // Retries only when the last load did not succeed, a connection is now available, and
            // no load is running.
            if (!mPageLoadedSuccess && NetworkUtilities.isNetworkAvailable(getActivity()))
            {
                if (!mDownloadInProgress)
                {
                    // Marked before loading, so repeated network events do not start further
                    // loads; onResume clears it again.
                    mPageLoadedSuccess = true;
                    loadURL();
                }
            }
        }
    }
}
