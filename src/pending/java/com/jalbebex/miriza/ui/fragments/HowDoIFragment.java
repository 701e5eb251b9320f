/*
 * Shows a headset help page in a WebView, with a loading screen, an error message and a timeout of
 * SLOW_INTERNET_CONNECTION ms. onCreateView builds the page address from the fragment arguments,
 * or from saved state, and calls loadURL. loadURL shows the progress views, starts a Timer and
 * starts the load. The WebViewClient callbacks and the timer task then race to end the load;
 * mIsError and mDownloadInProgress make sure only the first outcome changes which view is visible.
 * onNetworkStatusChanged retries once when the network returns before any page has loaded, and
 * onDestroyView stops the timer and destroys the WebView.
 */
package com.jalbebex.miriza.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbebex.appcore.ui.ViewUtils;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.ui.WebViewWithMetrics;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnNetworkStatusChangedListener;

import java.util.Timer;
import java.util.TimerTask;

public class HowDoIFragment extends BaseFragment implements OnNetworkStatusChangedListener {
    private WebViewWithMetrics mWebViewHowDoI;
    /**
     * Static, so the address outlives this instance, and a later instance created without
     * arguments reuses the last one set.
     */
    private static String mHowDoIUrl;
    /**
     * mIsError is set by the first failure, from a WebView error or the timeout, so later
     * callbacks for the same load cannot show the page. mPageLoadedSuccess gates the network
     * retry.
     */
    private volatile boolean mIsError, mPageLoadedSuccess;
    private Headset mHeadset;
    private TextView mTextAboveProgress, mWarningMessage;
    private ProgressBar mProgressBar;
    /**
     * True from the start of loadURL until the first of error, finish or timeout; the timer task
     * and the network retry both check it.
     */
    private volatile boolean mDownloadInProgress;
    private Timer mDownloadTakesTooLongTimer;
    // How long we should wait until going into warning mode
    private static final long SLOW_INTERNET_CONNECTION = 20000;
    /**
     * Static as well, so when no headset is selected the label keeps text built for an earlier
     * headset.
     */
    private static String mLoadingContentText;

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.screen_10_0_howDoI_ActionBarTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.screen_10_0_how_do_i, null);

        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

        mWebViewHowDoI = (WebViewWithMetrics) view.findViewById(R.id.screen_10_0_how_do_i_webview);

        mTextAboveProgress = (TextView)view.findViewById(R.id.webViewHeadsetName);
        if (mHeadset != null) {
            // The headset display name is inserted into the localized format string.
            mLoadingContentText = String.format(MasterListUtilities.getString(R.string.webviewI_LoadingContent), mHeadset.getDisplayName());
        }
        // With no headset and no earlier text, the label keeps whatever the layout gives it.
        if (mLoadingContentText != null && mTextAboveProgress != null) {
            mTextAboveProgress.setText(mLoadingContentText);
        }

        mProgressBar = (ProgressBar) view.findViewById(R.id.webViewProgressBar);

        mWarningMessage = (TextView)view.findViewById(R.id.noInternetConnectionWarning);
        mWarningMessage.setText(MasterListUtilities.getString(R.string.webview_loading_failed));
        mWebViewHowDoI.setWebViewClient(new WebViewWithMetrics.LoadingCallbackWebViewClient(getActivity().getApplicationContext()) {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only the first error acts, and nothing happens if the timeout already marked
                // this load as failed.
                if (!mIsError) {
                    mIsError = true;
                    cancelDownloadTakesTooLongTimer();
                    showErrorMessage();
                    mDownloadInProgress = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // WebView also calls onPageFinished after a failed load, so this check keeps the
                // error message on screen instead of revealing the failed page.
                if (!mIsError) {
                    mPageLoadedSuccess = true;
                    cancelDownloadTakesTooLongTimer();
                    showWebPage();
                    mDownloadInProgress = false;
                }
            }
        });

        ViewUtils.disableHardwareAcceleration(mWebViewHowDoI);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument holds a path that is appended to the base URL; a null argument would
            // make concat throw.
            this.mHowDoIUrl = BaseUrl.getBaseUrl().concat(bundle.getString("howDoIUrl"));
        }

        // Saved state is consulted only when no address is known yet; because the field is static,
        // it is usually already set.
        if (savedInstanceState != null && mHowDoIUrl == null) {
            mHowDoIUrl = savedInstanceState.getString("howDoIUrl");
        }

        loadURL();

        return view;
    }

    private void showLoading() {
        mWarningMessage.setVisibility(View.GONE);
        mWebViewHowDoI.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTextAboveProgress.setVisibility(View.VISIBLE);
    }

    private void showWebPage() {
        mProgressBar.setVisibility(View.GONE);
        mTextAboveProgress.setVisibility(View.GONE);
        mWarningMessage.setVisibility(View.GONE);
        mWebViewHowDoI.setVisibility(View.VISIBLE);
    }
    
    private void showErrorMessage() {
        mProgressBar.setVisibility(View.GONE);
        mTextAboveProgress.setVisibility(View.GONE);
        mWebViewHowDoI.setVisibility(View.GONE);
        mWarningMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("howDoIUrl", mHowDoIUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        MetricsUtilities.sendViewPageEvent(this);
    }

    private void loadURL() {
        // The flags are set before the timer starts, so the timer task sees a load in progress.
        mDownloadInProgress = true;
        showLoading();
        // The error flag is cleared for each new load so that this load's callbacks can act.
        mIsError = false;
        startDownloadTakesTooLongTimer(); // Shows the error message if the page is not fully loaded within SLOW_INTERNET_CONNECTION ms.
        mWebViewHowDoI.loadUrl(mHowDoIUrl);
    }

    /**
     * The timer is null before the first load. cancel drops the pending task, and purge removes
     * cancelled tasks from the timer's queue.
     */
    private void cancelDownloadTakesTooLongTimer() {
        if (mDownloadTakesTooLongTimer != null) {
            mDownloadTakesTooLongTimer.cancel();
            mDownloadTakesTooLongTimer.purge();
        }
    }

    private void startDownloadTakesTooLongTimer() {
        mDownloadTakesTooLongTimer = new Timer();
        // The task fires once, on the Timer's own thread, so the view changes are posted to the UI
        // thread.
        mDownloadTakesTooLongTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // If the fragment is no longer attached, the timeout does nothing.
                if(getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Returns if a callback or onDestroyView already ended the load, since
                            // the runnable may already be queued.
                            if (!mDownloadInProgress) return;
                            mIsError = true; // Set the error state here since this message will replace the general download error message that would be displayed otherwise.
                            mWebViewHowDoI.stopLoading();    // Server is extremely slow. Stop trying to download it.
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
        if ((getActivity() != null) && (getView() != null)
                && (mPageLoadedSuccess == false)
                && (NetworkUtilities.isNetworkAvailable(getActivity()))
                && (mDownloadInProgress == false)) {
            // The flag is set before the retry, so later network changes start no further retries,
            // whatever this load's outcome.
            mPageLoadedSuccess = true;
            loadURL();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelDownloadTakesTooLongTimer();
        // Clearing the flag makes any timeout runnable that was already queued return early.
        mDownloadInProgress = false;
        mWebViewHowDoI.destroy();
    }
}
