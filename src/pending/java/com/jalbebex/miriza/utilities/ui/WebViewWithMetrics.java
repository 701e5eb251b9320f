/*
 * Extends WebView to time page loads and report them as metrics events, and to turn some links
 * into Android intents instead of loading them. A start time is stored when loadUrl is called or
 * when the inner client passes a link on to be loaded. The client's onPageFinished measures
 * elapsed time from that start, and its onReceivedError reports a failure. Each report also
 * gathers the mobile UID, the URL, and details of the application's selected headset. The single
 * start-time field is shared by the view and its non-static inner client, so overlapping loads
 * overwrite each other's start.
 */
package com.jalbebex.miriza.utilities.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.jalbebex.appcore.metrics.Metrics;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.network.CachingWebClient;

import java.util.HashMap;
import java.util.Map;

/**
 * This class takes care of different ways of sending metrics data to a server.
 * 
 * In addition to this, it prevents a page to be loaded into a browser, and tells
 * Android OS regarding an action, that we want to call native application.
 * 
 */
public class WebViewWithMetrics extends WebView {

	/**
	 * Every constructor creates and installs this client, and loadUrl and setWebViewStatusListener
	 * dereference it.
	 */
	private LoadingCallbackWebViewClient mWebViewClient;
	/**
	 * Holds epoch milliseconds, written by loadUrl and shouldOverrideUrlLoading and read only by
	 * reportSuccessfulLoading.
	 */
	private long mStartTimeinMillis;
	/**
	 * Used for string resources, the mobile UID and starting dialer or settings activities.
	 */
	private Context mContext;
	/**
	 * These three are refreshed on each report and keep the last report's values. mHsAddress is
	 * written only when the headset is connected or paired.
	 */
	private Headset mHeadset;
	private String mHsName;
	private String mHsAddress;

	/**
	 * We override this method, in order to acquire starting time of loading a URL.
	 * 
	 */
	@Override
	public void loadUrl(String url) {
		// First of all we save time.
		mStartTimeinMillis = System.currentTimeMillis();
		// Pages reached by following links get their start time in shouldOverrideUrlLoading.
		super.loadUrl(url);
		// We set loading finished to false, because page is not loaded yet.
		mWebViewClient.setLoadingFinished(false);
	}

	/**
	 * Following constructors are overriden, so we can assign custom WebViewClient to a WebView.
	 */
	public WebViewWithMetrics(Context context) {
		// All three constructors run the same three steps after super, so the custom client
		// replaces the default one.
		super(context);
		mContext = context;
		mWebViewClient = new LoadingCallbackWebViewClient(context);
		setWebViewClient(mWebViewClient);
	}

	@SuppressLint("NewApi")
	public WebViewWithMetrics(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mWebViewClient = new LoadingCallbackWebViewClient(context);
		setWebViewClient(mWebViewClient);
	}

	public WebViewWithMetrics(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		mWebViewClient = new LoadingCallbackWebViewClient(context);
		setWebViewClient(mWebViewClient);
	}

	/**
	 * Forwards to the client, so the listener is attached to the CachingWebClient installed in the
	 * constructor.
	 */
	public void setWebViewStatusListener(CachingWebClient.IWebViewStatusListener webViewStatusListener) {
		mWebViewClient.setWebViewStatusListener(webViewStatusListener);
	}

	/**
	 * Builds the net_error event from the error description, the failing URL and the headset
	 * fields, then logs it. String.valueOf turns a null description into "null".
	 */
	private void reportFailedLoading(String errorDescr, String failedUrl) {
		mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
		Map<String, String> params = new HashMap<String, String>();
		params.put(mContext.getString(R.string.flurry_param_key_mobile_uid), MetricsUtilities.getMobileUID(mContext));
		params.put(mContext.getString(R.string.flurry_param_key_http_status), String.valueOf(errorDescr));
		params.put(mContext.getString(R.string.flurry_param_key_url), failedUrl);

		if(mHeadset != null){
			mHsName = mHeadset.getFriendlyName();
			params.put(mContext.getString(R.string.flurry_param_key_hs_friendly_name), mHsName);
			// A selected headset that is neither connected nor paired gets its name reported, with
			// the uid replaced by the not-available placeholder.
			if(!mHeadset.getRuntimeStateBean().isConnected() && !mHeadset.getRuntimeStateBean().isPaired()){
				params.put(mContext.getString(R.string.flurry_param_key_hs_uid), 
						mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
				LogUtilities.i(this, "Metrics net_error event: " + "url: " + failedUrl + "; Selected HS: " + mHsName);
			}else{
				// A headset that is connected or paired is identified by the address of its
				// Bluetooth device object.
				mHsAddress = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
				params.put(mContext.getString(R.string.flurry_param_key_hs_uid), mHsAddress);
				LogUtilities.i(this, "Metrics net_error event: " + "url: " + failedUrl + "; Selected HS: " + mHsName + " " + mHsAddress);
			}			
		}else{
			// With no selected headset, both the name and the uid get the not-available
			// placeholder.
			params.put(mContext.getString(R.string.flurry_param_key_hs_friendly_name), 
					mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
			params.put(mContext.getString(R.string.flurry_param_key_hs_uid), 
					mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
			LogUtilities.i(this, "Metrics net_error event: " + "url: " + failedUrl + "; HS info is not available");
		}
		// The event name comes from a string resource, so the reported name can change without
		// code changes.
		Metrics.getMetrics().logEvent(mContext.getString(R.string.flurry_event_name_net_error), params);
	}

	/**
	 * Called from onPageFinished. It turns the time elapsed since the stored start into at most
	 * one event, and short loads produce nothing.
	 */
	private void reportSuccessfulLoading(String loadedUrl){
		mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
		long endTimeInMillis = System.currentTimeMillis();

		long latency = endTimeInMillis - mStartTimeinMillis;
		// Above 1500 and up to 7000 ms logs a latency event, above 7000 logs a timeout event, and
		// 1500 or less logs nothing. For example, a start at 10000 and a finish
		// at 12300 gives 2300, which is a latency event.
		if(latency > 1500 && latency <= 7000){ // means not super fast, but also not timeout
			// The latency event carries the same fields as the error event, with the elapsed
			// milliseconds under the latency key.
			Map<String, String> params = new HashMap<String, String>();
			params.put(mContext.getString(R.string.flurry_param_key_mobile_uid), MetricsUtilities.getMobileUID(mContext));
			params.put(mContext.getString(R.string.flurry_param_key_latency), String.valueOf(latency));
			params.put(mContext.getString(R.string.flurry_param_key_url), loadedUrl);

			if(mHeadset != null){
				mHsName = mHeadset.getFriendlyName();
				params.put(mContext.getString(R.string.flurry_param_key_hs_friendly_name), mHsName);
				if(!mHeadset.getRuntimeStateBean().isConnected() && !mHeadset.getRuntimeStateBean().isPaired()){
					params.put(mContext.getString(R.string.flurry_param_key_hs_uid), 
							mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
					LogUtilities.i(this, "Metrics net_latency event: " + "url: " + loadedUrl + "; latency: " + latency + "; Selected HS: " + mHsName);
				}else{
					mHsAddress = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
					params.put(mContext.getString(R.string.flurry_param_key_hs_uid), mHsAddress);
					LogUtilities.i(this, "Metrics net_latency event: " + "url: " + loadedUrl + "; latency: " + latency + "; Selected HS: " + mHsName + " " + mHsAddress);
				}			
			}else{
				params.put(mContext.getString(R.string.flurry_param_key_hs_friendly_name), 
						mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
				params.put(mContext.getString(R.string.flurry_param_key_hs_uid), 
						mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
				LogUtilities.i(this, "Metrics net_latency event: " + "url: " + loadedUrl + "; latency: " + latency + "; HS info is not available");
			}
			Metrics.getMetrics().logEvent(mContext.getString(R.string.flurry_event_name_net_latency), params);			
		}else if(latency > 7000){
			// The timeout event has the same shape again, but stores the same elapsed value under
			// the timeout key. For example, 9000 ms appears here as the timeout 9000.
			Map<String, String> params = new HashMap<String, String>();
			params.put(mContext.getString(R.string.flurry_param_key_mobile_uid), MetricsUtilities.getMobileUID(mContext));
			params.put(mContext.getString(R.string.flurry_param_key_timeout), String.valueOf(latency));
			params.put(mContext.getString(R.string.flurry_param_key_url), loadedUrl);

			if(mHeadset != null){
				mHsName = mHeadset.getFriendlyName();
				params.put(mContext.getString(R.string.flurry_param_key_hs_friendly_name), mHsName);
				if(!mHeadset.getRuntimeStateBean().isConnected() && !mHeadset.getRuntimeStateBean().isPaired()){
					params.put(mContext.getString(R.string.flurry_param_key_hs_uid), 
							mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
					LogUtilities.i(this, "Metrics net_timeout event: " + "url: " + loadedUrl + "; timeout: " + latency + "; Selected HS: " + mHsName);
				}else{
					mHsAddress = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
					params.put(mContext.getString(R.string.flurry_param_key_hs_uid), mHsAddress);
					LogUtilities.i(this, "Metrics net_timeout event: " + "url: " + loadedUrl + "; timeout: " + latency + "; Selected HS: " + mHsName + " " + mHsAddress);
				}			
			}else{
				params.put(mContext.getString(R.string.flurry_param_key_hs_friendly_name), 
						mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
				params.put(mContext.getString(R.string.flurry_param_key_hs_uid), 
						mContext.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
				LogUtilities.i(this, "Metrics net_timeout event: " + "url: " + loadedUrl + "; timeout: " + latency + "; HS info is not available");
			}
			// Unlike the error path, this event is sent only from one of the two timed branches
			// above.
			Metrics.getMetrics().logEvent(mContext.getString(R.string.flurry_event_name_net_timeout), params);			
		}
	}

	/**
	 * Non-static so it can call the outer report methods and reset the outer start time.
	 */
	private class LoadingCallbackWebViewClient extends CachingWebClient{		
		/**
		 * Matched against the whole requested URL, ignoring case. On a match it is never loaded
		 * and opens the system Bluetooth settings instead.
		 */
		private static final String BLUETOOTH_SETTINGS_URL = "http://www.headsetvendor.example/bt_settings_ref.html";
		
		public LoadingCallbackWebViewClient(Context context) {
			super(context);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			LogUtilities.d(WebViewWithMetrics.this, "onPageStarted");
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Reports after the superclass has handled the error, passing the description and URL
			// as WebView supplied them.
			reportFailedLoading(description, failingUrl);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			LogUtilities.d(WebViewWithMetrics.this, "onPageFinished");
			// Timing is reported for every finished page, measured from the most recent stored
			// start.
			reportSuccessfulLoading(url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The prefix check is case-sensitive. ACTION_DIAL opens the dialer with the number
			// filled in, and returning true stops the WebView from loading the URL.
			if (url.startsWith("tel:")) {
				// Telephony case: A call takes place
				mContext.startActivity(new Intent(
						Intent.ACTION_DIAL, Uri
						.parse(url)));
				return true;
			} else if (BLUETOOTH_SETTINGS_URL.equalsIgnoreCase(url)) {
				// We tell Android OS to open the system Bluetooth settings
				mContext.startActivity(new Intent( android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
				return true;
			}
			// Reached only for links that are not intercepted, so a followed link's timing starts
			// here rather than in loadUrl.
			mStartTimeinMillis = System.currentTimeMillis();
			// The superclass result decides whether the WebView loads the URL.
			return super.shouldOverrideUrlLoading(view, url);
		}

	}
}
