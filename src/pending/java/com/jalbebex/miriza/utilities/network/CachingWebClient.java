/*
 * Lets a WebView serve common static resources from a disk cache and fill that cache in the
 * background. When a request is intercepted, the URL's extension is checked, the URL is reduced to
 * a cache key, and the client picks one of three outcomes: a cached response, a normal load plus a
 * queued download, or a normal load marked as failed. Downloads requested while a page is loading
 * are held in a list guarded by a lock. The page-finished callback flushes that list and reports
 * success or an error to an optional listener.
 */
package com.jalbebex.miriza.utilities.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.storage.WebviewDiskCache;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class CachingWebClient extends WebViewClient {

    private Context mContext;

    /**
     * Stays null unless the context is a MainFragmentActivity; in that case every intercepted
     * request falls through to the default WebView loading.
     */
    private WebviewDiskCache mDiskCache;

    /**
     * Set from the master list polling interval and passed as the comparison period to the cache's
     * contains check, both when serving and before downloading.
     */
    private long mCachingPeriodMasterlist;

    /**
     * Set when a resource is neither cached nor reachable over the network; it turns the next
     * onPageFinished into an error report.
     */
    private volatile boolean mHasResourceFailed;

    /**
     * URLs waiting for the current page to finish. It is read and written only inside
     * synchronized(mLock) blocks.
     */
    private List<String> mResourcesToCache = new ArrayList<String>();

    /**
     * Decides whether a download runs at once or is queued. onPageStarted clears it and
     * onPageFinished sets it.
     */
    private volatile boolean mIsLoadingFinished;

    private Object mLock = new Object();

    private IWebViewStatusListener mWebViewStatusListener;

    public CachingWebClient(Context context) {
        mContext = context;
        if (mContext instanceof MainFragmentActivity) {
            mDiskCache = ((MainFragmentActivity) mContext).getWebViewCache();
        }
        mCachingPeriodMasterlist = MasterList.getInstance(context).getPollingIntervalMillis();
    }

    @Override
    @SuppressLint("NewApi")
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        LogUtilities.d(this, "shouldInterceptRequest " + url);

        WebResourceResponse ret;

        // Image URLs collapse to a file-name key, so one cached file can answer the same image
        // under different paths or extensions.
        String cacheKey = generateCacheKey(url);
        LogUtilities.d(this, "cacheKey " + cacheKey);

        // only intercept resources
        if (url.endsWith("html") || url.endsWith("css") || url.endsWith("js")
                || url.endsWith("webp") || url.endsWith("jpg") || url.endsWith("ico")
                || url.endsWith("png") || url.endsWith("gif") || url.endsWith("woff")) {
            LogUtilities.d(this, "shouldInterceptRequest " + url);
        } else {
            // not going to handle this
            ret = super.shouldInterceptRequest(view, url);
            return ret;
        }


        String UTF8 = "utf-8";
        String NA = "";

        if (mDiskCache != null) {

            try {

                long comparisonTime = mCachingPeriodMasterlist;
                // if network isn't available accept a cached entry of any age
                boolean isNetworkAvailable =  NetworkUtilities.isNetworkAvailable(mContext);
                if (!isNetworkAvailable) {
                    comparisonTime = Long.MAX_VALUE;
                }

                // see if the disk cache has this entry
                boolean hasCachedResource = mDiskCache.contains(cacheKey, comparisonTime);
                LogUtilities.d(this, "hasCachedResource = " + hasCachedResource );
                // Three outcomes: a cache hit serves the stored bytes, a miss with a network loads
                // normally and queues a download, and a miss with no network loads normally but
                // flags the page as failed.
                if (hasCachedResource || isNetworkAvailable) {

                    if (hasCachedResource) {

                        LogUtilities.d(this, "disk cache has resource " + cacheKey);
                        // The MIME type is left empty and the encoding is fixed to utf-8 for every
                        // cached type, images included.
                        ret = new WebResourceResponse(NA, UTF8, mDiskCache.getInputStream (cacheKey).getInputStream());
                    } else {
                        // fall back to default intercept request that will start the cache
                        handleResourceCaching(url);
                        ret = super.shouldInterceptRequest(view, url);
                    }

                } else {
                    mHasResourceFailed = true;

                    ret = super.shouldInterceptRequest(view, url);
                }

            } catch (IOException e) {
                e.printStackTrace();
                // A cache read error is logged and the request is handed back to WebView's default
                // loading, so the page still loads.
                ret = super.shouldInterceptRequest(view, url);
            }

        } else {

            ret = super.shouldInterceptRequest(view, url);
        }

        return ret;
    }

    /**
     * Starts a new thread for every call. Under mLock, a URL is downloaded at once if the page has
     * finished, or added to the queue otherwise. A null URL means the whole queue should be
     * downloaded.
     */
    public void handleResourceCaching(final String url) {

        (new Thread(new Runnable() {

            @Override
            public void run() {

                synchronized(mLock) {

                    LogUtilities.d(CachingWebClient.this, "handleResourceCaching mIsLoadingFinished = " + mIsLoadingFinished );
                    if (mIsLoadingFinished) {
                        if (url == null) {
                            downloadAndCacheResources();
                        } else {
                            downloadAndCacheResource(url);
                        }
                    } else {
                        mResourcesToCache.add(url);
                    }}
            }
        })).start();

    }

    /**
     * Runs only from the runnable in handleResourceCaching, while mLock is held. The queue is
     * cleared only after every download has been attempted, so URLs whose download failed are
     * dropped too.
     */
    private void downloadAndCacheResources() {

        for (String url : mResourcesToCache) {
            downloadAndCacheResource(url);
        }
        mResourcesToCache.clear();
    }

    private void downloadAndCacheResource(String url) {

        try {

            String cacheKey = generateCacheKey(url);
            // Checks the cache again before downloading, because the same resource may have been
            // queued more than once or cached by an earlier thread.
            boolean hasCachedResource = mDiskCache.contains(cacheKey, mCachingPeriodMasterlist);
            if (!hasCachedResource) {

                LogUtilities.d(this, "downloadAndCacheResource " + url);

                HttpClient httpclient = new DefaultHttpClient();
                HttpGet get = new HttpGet(url);

                try {
                    HttpResponse response = httpclient.execute(get);
                    int statusCode = response.getStatusLine().getStatusCode();
                    LogUtilities.d(this, "downloadAndCacheResource status code = " + statusCode );

                    // Only a 200 response is stored. Any other status leaves nothing in the cache,
                    // and the resource is tried again the next time it is requested.
                    if (statusCode == 200) {

                        HttpEntity entity = response.getEntity();
                        InputStream instream = entity.getContent();
                        if (instream != null) {

                            // Reads the whole body into memory before handing it to the cache.
                            byte[] bytes = IOUtils.toByteArray(instream);
                            mDiskCache.put(generateCacheKey(url), new ByteArrayInputStream(bytes));
                            LogUtilities.d(this, "downloaded resource " + url);

                        }
                    }
                } finally {
                    // Shuts down the connection manager even when execute or the read throws, so
                    // each download releases its own client.
                    httpclient.getConnectionManager().shutdown();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mHasResourceFailed = false;
        // Clearing the flag here means resource misses during the new page are queued, not
        // downloaded while the page is still loading.
        setLoadingFinished(false);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        if (mWebViewStatusListener != null) {
            mWebViewStatusListener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        LogUtilities.d(this, "onPageFinished");

        if (mWebViewStatusListener != null) {
            if (!mHasResourceFailed) {
                mWebViewStatusListener.onPageFinished(view, url);
            } else {
                // Reports a resource failure with error code 0 and an empty description.
                mWebViewStatusListener.onReceivedError(view, 0, "", url);
            }
        }

        // This must come before handleResourceCaching(null). Otherwise the flush thread would see
        // loading as unfinished and add null to the queue instead of downloading it.
        setLoadingFinished(true);
        handleResourceCaching(null);
    }

    public boolean isLoadingFinished() {
        return mIsLoadingFinished;
    }

    public void setLoadingFinished(boolean mIsLoadingFinished) {
        this.mIsLoadingFinished = mIsLoadingFinished;
    }

    private static String generateCacheKey(String url) {
        String ret = url;

        try {
            if (url != null && (
                    url.endsWith("jpg") || url.endsWith("png") || url.endsWith("webp") ||
                            url.endsWith("gif") || url.endsWith("ico"))) {

                if (url.endsWith("webp")) {
                    ret = url.substring(0, url.length() - 4);
                    ret += "jpg";
                }
                int indexOfSlash = ret.lastIndexOf(47);
                // The key is cut to the text after the last '/' (character code 47) only when at
                // least two characters follow it.
                if (indexOfSlash >= 0  && indexOfSlash < (ret.length() - 2)) {
                    ret = ret.substring(indexOfSlash + 1, ret.length());
                    if (ret.charAt(0) == 'x') {
                        ret = ret.substring(1, ret.length());
                    }

                    {
                        int indexOfDot = ret.indexOf(".", 1);
                        int indexOfDotAfterExtension = ret.indexOf(".", indexOfDot + 1);

                        // With only one dot, as in "logo.png", the name is kept unchanged.
                        if (indexOfDot >= 0 && indexOfDotAfterExtension >= 0 && indexOfDot != indexOfDotAfterExtension) {
                            ret = ret.substring(0, indexOfDotAfterExtension);
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            LogUtilities.e("ERROR", "url value is null" + e.toString(), e);
        }

        return ret;
    }

    public void setWebViewStatusListener(IWebViewStatusListener webViewStatusListener) {
        mWebViewStatusListener = webViewStatusListener;
    }

    public interface IWebViewStatusListener {

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
        public void onPageFinished(WebView view, String url);

    }
}
