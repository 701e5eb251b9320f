/*
 * Shows the support page in a web view, loading the base URL joined with the first app document of
 * the current language. While it loads only a progress bar is visible; the page replaces it when
 * loading finishes, and a warning text replaces it on a load error or when a 20-second timer fires
 * first. The web view callbacks and the timer share the mIsError flag and the timer field, so once
 * an error or timeout is recorded, a later page finish keeps the warning. Links starting with tel:
 * open the dialer instead of being loaded.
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
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.ui.WebViewWithMetrics;
import com.jalbebex.miriza.utilities.general.BaseUrl;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SupportFragment extends BaseFragment
{
	/**
	 * Timeout in milliseconds: 20 * 1000 = 20000, so the warning appears 20 seconds after loading
	 * starts unless the page finished first.
	 */
	private static final long SLOW_INTERNET_CONNECTION = 20 * 1000;
	/**
	 * Set by the first load error or by the timeout and cleared just before each load; while true,
	 * onPageFinished leaves the warning in place.
	 */
	private volatile boolean mIsError = false;
	
	private TextView mWarningMessage;
	private ProgressBar mProgressBar;
	private WebViewWithMetrics mWebViewSupport;
	/**
	 * Non-null only while a timeout is pending; the timeout's UI work compares its own timer with
	 * this field to tell whether it is stale.
	 */
	private Timer mDownloadTakesTooLongTimer;

	@Override
	public String getActionBarHeading()
	{

		return MasterListUtilities.getString(R.string.screen_6_0_support_ActionBarTitle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.screen_6_0_support, container, false);

		mWarningMessage = (TextView) view.findViewById(R.id.noInternetConnectionWarning);
		mProgressBar = (ProgressBar) view.findViewById(R.id.webViewProgressBar);

		mWarningMessage.setText(MasterListUtilities.getString(R.string.webview_loading_failed));

		mWebViewSupport = (WebViewWithMetrics) view.findViewById(R.id.screen_6_0_support_webviewmetrics_list);

        // A ready SIM selects the metrics web view client, built on the application context;
        // otherwise a plain WebViewClient gets the same error, finish and tel: handling.
        if(isTelephonyEnabled())
        {
            mWebViewSupport.setWebViewClient(new WebViewWithMetrics.LoadingCallbackWebViewClient(getActivity().getApplicationContext())
            {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
                {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Only the first error cancels the timer and shows the warning; later errors
                    // from the same load change nothing.
                    if(!mIsError)
                    {
                        mIsError = true;
                        cancelDownloadTakesTooLongTimer();
                        showErrorMessage();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url)
                {
                    // A finish after an error or timeout keeps the warning; otherwise the timer is
                    // cancelled before the page is shown so it cannot replace the page later.
                    if(!mIsError)
                    {
                        cancelDownloadTakesTooLongTimer();
                        showWebPage();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url)
                {
                    boolean retVal;
                    if (url.startsWith("tel:"))
                    {
                        try
                        {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call; any exception, for example when no dialer exists, is
                            // ignored.
                            SupportFragment.this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                        } catch (Exception e)
                        {
                        }

                        // Returning true stops the web view from loading the tel: URL itself, even
                        // when the dialer could not be started.
                        retVal = true;     // Special case -> We did some custom stuff!
                    }
                    else
                    {
                        // Every other URL gets the parent client's handling.
                        retVal = super.shouldOverrideUrlLoading(view, url);
                    }

                    return retVal;
                }
            }
            );
        }
        else
        {
            mWebViewSupport.setWebViewClient(new WebViewClient()
                                             {
                                                 @Override
                                                 public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
                                                 {
                                                     super.onReceivedError(view, errorCode, description, failingUrl);
                                                     if (!mIsError)
                                                     {
                                                         mIsError = true;
                                                         cancelDownloadTakesTooLongTimer();
                                                         showErrorMessage();
                                                     }
                                                 }

                                                 @Override
                                                 public void onPageFinished(WebView view, String url)
                                                 {
                                                     if (!mIsError)
                                                     {
                                                         cancelDownloadTakesTooLongTimer();
                                                         showWebPage();
                                                     }
                                                 }

                                                 @Override
                                                 public boolean shouldOverrideUrlLoading(WebView view, String url)
                                                 {
                                                     boolean retVal;
                                                     if (url.startsWith("tel:"))
                                                     {
                                                         try
                                                         {
                                                             startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                                                         } catch (Exception e)
                                                         {
                                                         }

                                                         retVal = true;     // Special case -> We did some custom stuff!
                                                     }
                                                     else
                                                     {
                                                         retVal = super.shouldOverrideUrlLoading(view, url);
                                                     }

                                                     return retVal;
                                                 }
                                             }
            );
        }


        //Disable hardware acceleration for the web view
        ViewUtils.disableHardwareAcceleration(mWebViewSupport);

		// Uses the first entry of the language's document list; an empty list throws here, before
		// anything loads.
		String support_URL = BaseUrl.getBaseUrl() + MasterList.getInstance(getActivity())
				.getDetailsForLanguage(getActivity()).getAppDocuments().getDocList().get(0).getUrl();

		// Order matters: the views switch to loading, the flag is cleared and the timer starts
		// before loadUrl, so any callback from the load finds a timer to cancel.
		showLoading();
		mIsError = false;
		startDownloadTakesTooLongTimer();
		mWebViewSupport.loadUrl(support_URL);

		return view;
	}

	private void showLoading()
	{
		mWarningMessage.setVisibility(View.GONE);
		mWebViewSupport.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	private void showWebPage()
	{
		mProgressBar.setVisibility(View.GONE);
		mWarningMessage.setVisibility(View.GONE);
		mWebViewSupport.setVisibility(View.VISIBLE);
	}

	private void showErrorMessage()
	{
		mProgressBar.setVisibility(View.GONE);
		mWebViewSupport.setVisibility(View.GONE);
		mWarningMessage.setVisibility(View.VISIBLE);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();
		if ( headset != null)
	        MetricsUtilities.sendViewPageEvent(this);
		 else
			 MetricsUtilities.sendViewPageEvent(this);
	}

	private boolean isTelephonyEnabled()
	{
		TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	private boolean hasDialIntent()
	{
		PackageManager packageManager = getActivity().getPackageManager();
		Intent check = new Intent(Intent.ACTION_DIAL, Uri.parse(""));
		List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(check, PackageManager.MATCH_DEFAULT_ONLY);
		return resolveInfo.size() > 0;
	}
	
	private void cancelDownloadTakesTooLongTimer() 
	{
		// Does nothing when no timer is pending, so repeated calls from both callbacks and
		// onDestroyView have no further effect.
		if(mDownloadTakesTooLongTimer != null)
		{
			mDownloadTakesTooLongTimer.cancel();
			mDownloadTakesTooLongTimer.purge();
			// Clearing the field is what lets an already posted timeout see that it is stale and
			// return.
			mDownloadTakesTooLongTimer = null;
		}
	}
	
	private void startDownloadTakesTooLongTimer() 
	{
		mDownloadTakesTooLongTimer = new Timer();
		// A local copy, so the posted work can check whether this timer is still the current one.
		final Timer timer = mDownloadTakesTooLongTimer;
		mDownloadTakesTooLongTimer.schedule(new TimerTask() 
		{
			@Override
			public void run() 
			{
				// The timeout runs once, so its timer thread is no longer needed.
				timer.cancel();
				// A null activity means the fragment is no longer attached, so there is no UI
				// thread to post to and the timeout is dropped.
				if(getActivity() != null)
				{
					getActivity().runOnUiThread(new Runnable() 
					{
						@Override
						public void run() 
						{
							// A load that finished after this was posted keeps its page.
							if (timer != mDownloadTakesTooLongTimer)
							{
								return;
							}
							// Example: loading starts at 0 s and nothing has finished by 20 s, so
							// the flag is set and the warning shown; an onPageFinished at 25 s
							// then sees the flag and keeps the warning.
							mIsError = true;
							showErrorMessage();
						}
					});
				}	
			}
		}, SLOW_INTERNET_CONNECTION);
	}

    @Override
    public void onDestroyView()
	{
        super.onDestroyView();
        // The timer is cancelled before the web view is destroyed, so a pending timeout cannot
        // change this view's widgets afterwards.
        cancelDownloadTakesTooLongTimer();
        mWebViewSupport.destroy();
    }
}
