/*
 * Loads a support web page into a WebViewWithMetrics, showing a progress bar while it loads, then
 * either the page or a warning message. The URL is the base URL plus the second document in the
 * current language's application documents. A one-shot timer marks the load as failed after
 * SLOW_INTERNET_CONNECTION milliseconds. The WebView client callbacks cancel that timer when the
 * page finishes or reports an error. The shared mIsError flag makes the error state stick, so a
 * later onPageFinished cannot replace the warning with the page.
 */
package com.jalbebex.miriza.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import com.jalbebex.fmhs.utilities.LogUtilities;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Document;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.lists.ApplicationDocuments;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.ui.WebViewWithMetrics;
import com.jalbebex.miriza.utilities.general.BaseUrl;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FaqFragment extends BaseFragment {

    /**
     * Timeout in milliseconds: 20000 ms is 20 seconds before a load still in progress is shown as
     * failed.
     */
    private static final long SLOW_INTERNET_CONNECTION=20000;
    private TextView mWarningMessage;
    private WebViewWithMetrics mWebViewSupport;
    private ProgressBar mProgressBar;
    /**
     * Reset to false just before each load. Once true, onPageFinished no longer switches to the
     * page view.
     */
    private volatile boolean mIsError = false;
    /**
     * Non-null only while a load is being timed; cancelDownloadTakesTooLongTimer sets it back to
     * null.
     */
    private Timer mDownloadTakesTooLongTimer;

    @Override public void onPIDDetailsRead() {
    }

    @Override public String getActionBarHeading() {

        return MasterListUtilities.getString(R.string
                .screen_fmhs_faq_ActionBarTitle);
    }

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                       final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fmhs_faq, container, false);

        mWarningMessage =
                (TextView) view.findViewById(R.id.fmhsNoInternetConnectionWarning);
        mProgressBar=(ProgressBar) view.findViewById(R.id.fmhsWebViewProgressBar);
        mWarningMessage.setText(MasterListUtilities.getString(R
                .string.webview_loading_failed));

        mWebViewSupport = (WebViewWithMetrics) view
                .findViewById(R.id.screen_fmhs_faq_support_webviewmetrics_list);
        // A ready SIM decides which WebView client is installed. Both clients apply the same error
        // and finish handling to the view state.
        final boolean telephonyEnabled = isTelephonyEnabled();

        //With a ready SIM card, use the loading-callback client
        if (telephonyEnabled) {

            // The loading-callback client is built with the application context rather than the
            // activity.
            mWebViewSupport.setWebViewClient(new WebViewWithMetrics.LoadingCallbackWebViewClient
                    (getActivity().getApplicationContext()){
                @Override
                public void onReceivedError(WebView view, int errorCode, String description,
                                            String failingUrl) {

                    super.onReceivedError(view, errorCode, description, failingUrl);

                    // The flag makes sure the error view is applied only once, even if several
                    // errors are reported for the same load.
                    if(!mIsError){
                        mIsError=true;
                        cancelDownloadTakesTooLongTimer();
                        showErrorMessage();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // onPageFinished also fires after a failed load, so the flag stops a failed
                    // page from replacing the warning message.
                    if(!mIsError){
                        cancelDownloadTakesTooLongTimer();
                        showWebPage();
                    }
                }
            });
        } else {

            mWebViewSupport.setWebViewClient(new WebViewClient()
            {

                @Override
                public void onReceivedError(WebView view, int errorCode, String description,
                                            String failingUrl) {

                    super.onReceivedError(view, errorCode, description, failingUrl);

                    if(!mIsError){
                        mIsError=true;
                        cancelDownloadTakesTooLongTimer();
                        showErrorMessage();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if(!mIsError){
                        cancelDownloadTakesTooLongTimer();
                        showWebPage();
                    }
                }
            });
        }

        ViewUtils.disableHardwareAcceleration(mWebViewSupport);

        final ApplicationDocuments appDocuments = MasterList.getInstance(
                getActivity())
                .getDetailsForLanguage(
                        getActivity()).getAppDocuments();

        // The list is read at index 0 for logging and index 1 for the URL, so it must hold at
        // least two documents or get throws IndexOutOfBoundsException.
        LogUtilities.d(this, "documents size = " + appDocuments.getDocList().size() +
                " first = " + ((Document) appDocuments.getDocList().get(0)).getDisplayName());
        final String headsetSupportUrl = BaseUrl.getBaseUrl()
                + ((Document) appDocuments.getDocList().get(1)).getUrl();

        // The loading view is shown, the flag reset and the timer started before loadUrl, so the
        // timer already exists when a callback tries to cancel it.
        showLoading();
        mIsError=false;
        startDownloadTakesTooLongTimer();
        mWebViewSupport.loadUrl(headsetSupportUrl);

        return view;
    }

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

    @Override public void onResume() {
        super.onResume();

        final ApplicationObject appObj = ApplicationObject.getAppInstance();
        final Headset headset = appObj.getSelectedHeadset();
        // Both branches send the same view-page event, so whether a headset is selected does not
        // change the result.
        if (headset != null) {
            MetricsUtilities.sendViewPageEvent(this);
        } else {
            MetricsUtilities.sendViewPageEvent(this);
        }
    }

    private boolean isTelephonyEnabled() {

        final TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(
                Context.TELEPHONY_SERVICE);
        // Returns false when there is no telephony service or the SIM is in any state other than
        // ready.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    private boolean hasDialIntent() {

        final PackageManager packageManager = getActivity().getPackageManager();
        // Asks for default-category activities that handle ACTION_DIAL with an empty URI; the
        // result is true if at least one matches.
        final List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(new Intent(
                Intent.ACTION_DIAL, Uri.parse("")), PackageManager.MATCH_DEFAULT_ONLY);

        return resolveInfo.size() > 0;
    }

    /**
     * Safe to call repeatedly: after the first call the field is null and later calls do nothing.
     * Clearing the field also makes a pending timeout runnable ignore itself.
     */
    private void cancelDownloadTakesTooLongTimer(){

        if(mDownloadTakesTooLongTimer!=null){
            mDownloadTakesTooLongTimer.cancel();
            mDownloadTakesTooLongTimer.purge();
            mDownloadTakesTooLongTimer=null;
        }
    }

    private void startDownloadTakesTooLongTimer(){

        mDownloadTakesTooLongTimer=new Timer();
        // The task keeps its own timer in a final local, so that later it can tell whether the
        // field still refers to this timer.
        final Timer timer=mDownloadTakesTooLongTimer;
        mDownloadTakesTooLongTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's background thread. Cancelling its own timer ends
                // that thread after this single run.
                timer.cancel();

                // getActivity is null once the fragment is detached, and in that case the timeout
                // does nothing.
                if(getActivity()!=null){
                    getActivity().
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If a callback cancelled the timer or a new load replaced it
                                    // before this runnable ran, the field is null or a newer
                                    // Timer. The stale timeout then returns without marking an
                                    // error.
                                    if(timer!=mDownloadTakesTooLongTimer){
                                        return;
                                    }
                                    mIsError=true;
                                    showErrorMessage();
                                }
                            });
                }
            }
        }, SLOW_INTERNET_CONNECTION);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();

        // The timer is stopped before the WebView is destroyed, so a late timeout cannot act on
        // the views after they are torn down.
        cancelDownloadTakesTooLongTimer();
        mWebViewSupport.destroy();
    }
}
