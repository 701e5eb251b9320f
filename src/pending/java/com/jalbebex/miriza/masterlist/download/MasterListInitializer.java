package com.jalbebex.miriza.masterlist.download;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class contains the code that does the actual downloading of the master
 * list.
 */
public class MasterListInitializer
{
	/**
	 * In milliseconds. It applies separately to connecting and to reading, 15 s each.
	 */
	private final static int CONNECTION_TIMEOUT = 15000;
	
	private String mUrlPath;
	private Context mContext;
	private boolean mIsNetworkAvailable;
	private long mMasterListPollingTimestamp;
	private MasterList mDefaultMasterList;
	private MasterList mStoredMasterList;
	private long mStartTimeInMillis;
	private HttpURLConnection mUrlConnection = null;
	
	/**
	 * Initializes the set of values needed to determine what action to take
	 * when downloading or initializing the master list.
	 * 
	 * @param context The context required to get access to the {@code Assets} and {@code Storage} objects.
	 * @param storedMasterList The master list which has been downloaded during a previous discovery event.
	 * @param defaultMasterList The default master list which has been bundled with this application.
	 * @param masterListPollingTimestamp When the master list was last polled.
	 * @param isNetworkAvailableValue Flag indicating whether at the time of calling this object there was a working 
	 * 		network connection available and reachable.
	 */
	public MasterListInitializer(Context context, MasterList storedMasterList, MasterList defaultMasterList, long masterListPollingTimestamp, boolean isNetworkAvailableValue)
	{
		mContext = context;
		mStoredMasterList = storedMasterList;
		mDefaultMasterList = defaultMasterList;
		mMasterListPollingTimestamp = masterListPollingTimestamp;
		mIsNetworkAvailable = isNetworkAvailableValue;
	}
	
	/**
	 * Performs a check to see if the master list should be downloaded.
	 * 
	 * @return {@code true} if the master list was downloaded/checked or no issue, {@code false} otherwise.
	 */
	public boolean checkAndDownloadMasterList()
	{
		LogUtilities.d(this, "checkAndDownloadMasterList");
		
		// Determine at what time we have started to download the master list, and check whether we should do it, and do so
		mStartTimeInMillis = System.currentTimeMillis();
		
		// Stays false when there is no network, when no download is due, and on 304 or any error.
		boolean isDownloadSuccessful = false;
		if (!mIsNetworkAvailable)
		{
			// There is no network so we can only rely on either what is cached
			// or just what is bundled.
			initAppropriateMasterListWhenNetworkIsNotAvailable();
		}
		// Now see if we should download immediately 
		else if (shouldDownloadMasterList(mStartTimeInMillis))
		{
			// Downloads, parses and stores the masterlist.
			isDownloadSuccessful = downloadMasterList();
		}
		
		// The bundled masterlist takes priority when it is newer than the stored one.
		if (isBundledMasterListNewerThanStored())
		{
			LogUtilities.d(this, "Bundled masterlist is newer, will use it");
			try
			{
				String bundledMasterListString = MasterListUtilities.loadDefaultMasterListAsString(mContext);
				MasterListUtilities.storeMasterList(mContext, bundledMasterListString);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			MasterList.initializeMasterList(mDefaultMasterList);
		}
		// Only a 200 response whose body parsed counts as a successful download here.
		MasterList.getInstance(mContext).authenticateCloudHost(isDownloadSuccessful);

		// The result reports whether an instance exists, not whether anything was downloaded. A
		// skipped download or a 304 still returns true when an instance exists.
		boolean isInitializationSuccessful = MasterList.getInstance(mContext) != null;
		return isInitializationSuccessful;
	}

	/**
	 * Determines if the masterlist is out of date based on the last full download + parsing.
	 *
	 * @param startTimeInMillis The number of milliseconds since the Unix New Year 1970.
	 * @return True if needing to be downloaded, false otherwise.
	 */
	public boolean shouldDownloadMasterList(long startTimeInMillis)
	{
		// A download is always due when nothing is stored. For example, last polled at 1,000,000
		// with a 3,600,000 interval means it is due from 4,600,000 on. If the clock goes
		// backwards, the difference is negative and nothing is due.
		boolean shouldDownload = mStoredMasterList == null || (startTimeInMillis - mMasterListPollingTimestamp) >= mStoredMasterList.getPollingIntervalMillis(); 
		return shouldDownload;
	}
	
	/**
	 * Downloads a new version of the backing master list.
	 * 
	 * @return true if the master list was downloaded successfully, false otherwise.
	 */
	private boolean downloadMasterList()
	{
		LogUtilities.d(this, "downloadMasterList");
		
		boolean isDownloadSuccessful = false;

		InputStream is = null;
		try
		{
			// Establish http URL connection
			establishHttpUrlConnection();
			// Continue only on a 200 response
			if (shouldContinueDownload(mUrlConnection.getResponseCode()))
			{
				LogUtilities.d(this, "URL connection established, start with download");
				Gson gson = new GsonBuilder().setPrettyPrinting().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).
							create();
				is = new BufferedInputStream(mUrlConnection.getInputStream());
				String rawJson = MasterListUtilities.loadMasterListAsString(is);
				// Parsing comes before storing, so a malformed body throws JsonParseException
				// before the cached copy is overwritten.
				mStoredMasterList = MasterList.initializeMasterList(gson, rawJson);
				MasterListUtilities.storeMasterList(mContext, rawJson);
				// Keyed by URL. It becomes the If-Modified-Since value on the next request for the
				// same URL.
				MasterListUtilities.storeMasterListModified(mContext, System.currentTimeMillis(), mUrlPath);
				LogUtilities.i(this, "Downloading was successful.");
				MetricsUtilities.sendNetLatencyEvent(mUrlPath, System.currentTimeMillis() - mStartTimeInMillis);

                isDownloadSuccessful = true;
			}
		}
		catch (IOException | JsonParseException e)
		{
			// On a network or parse failure, fall back to the stored or bundled list, as when
			// offline.
			initAppropriateMasterListWhenNetworkIsNotAvailable();
			e.printStackTrace();
		}
		finally
		{
			// Store the polling timestamp whether or not the download succeeded
			LogUtilities.d(this, "Storing masterlist last polling timestamp");
			// Stored even after a failure, so the next attempt also waits a full polling interval.
			MasterListUtilities.storeMasterListPollingTimestamp(mContext, System.currentTimeMillis());
			
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			
			if (mUrlConnection != null)
			{
			    mUrlConnection.disconnect();
			}
		}
		
		return isDownloadSuccessful;
	}

	/**
	 * Attempts to create a connection to the specified HTTP url path.
	 * 
	 * @throws IOException If there is an error while establishing the connection.
	 */
	private void establishHttpUrlConnection() throws IOException
	{
		mUrlPath = getJsonUrl();
		// Initialize If-Modified-Since and set the RequestProperty accordingly for currentUrl
		long ifModifiedSinceTimestamp = 0;
		if (mStoredMasterList != null)
 		{
 			ifModifiedSinceTimestamp = MasterListUtilities.getMasterListModified(mContext, mUrlPath);
 		}
			// fetch the masterlist url for later use: request latency in metrics
			mUrlPath = getJsonUrl();
			LogUtilities.i(this, "Downloading master list url: " + mUrlPath);

		URL url = new URL(mUrlPath);
		mUrlConnection = (HttpURLConnection) url.openConnection();
		mUrlConnection.setReadTimeout(CONNECTION_TIMEOUT);
		mUrlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
		// Follow redirects
		mUrlConnection.setInstanceFollowRedirects(true);
		HttpURLConnection.setFollowRedirects(true);

		// Locale.US keeps day and month names in English, as HTTP dates require, whatever the
		// device locale.
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		String ifModifiedSinceValue = sdf.format(new Date(ifModifiedSinceTimestamp));
		mUrlConnection.setRequestProperty("If-Modified-Since", ifModifiedSinceValue);
		mUrlConnection.setRequestMethod("GET");
		// call below before we follow the redirect
		int httpCode = mUrlConnection.getResponseCode();
		boolean isRedirect = false;
		if(httpCode != HttpURLConnection.HTTP_OK)
		{
			if(httpCode == HttpURLConnection.HTTP_MOVED_TEMP ||
					httpCode == HttpURLConnection.HTTP_MOVED_PERM ||
					httpCode == HttpURLConnection.HTTP_SEE_OTHER)
			{
				isRedirect = true;
			}
		}

		if (isRedirect)
		{
			String newUrl = mUrlConnection.getHeaderField("Location");
			mUrlConnection.disconnect();
			mUrlConnection = (HttpURLConnection) new URL(newUrl).openConnection();
			mUrlConnection.setReadTimeout(CONNECTION_TIMEOUT);
			mUrlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
			mUrlConnection.setRequestProperty("If-Modified-Since", ifModifiedSinceValue);
		}
	}
	
	/**
	 * Based on the HTTP response code, determines whether the download should continue.
	 * 
	 * @param httpCode The HTTP response code of the connection.
	 * @return true if the download should continue, false otherwise.
	 * @throws IOException If there was an unexpected error while determining whether the download should continue.
	 */
	private boolean shouldContinueDownload(int httpCode) throws IOException
	{
		LogUtilities.i(this, "Http code = " + httpCode);
		
		boolean shouldContinueDownload = false;
		// A 304 only records latency. Nothing is initialized, so the current MasterList instance
		// is left as it is.
		if (httpCode == HttpURLConnection.HTTP_NOT_MODIFIED)
		{
			MetricsUtilities.sendNetLatencyEvent(mUrlPath, System.currentTimeMillis() - mStartTimeInMillis);
			
			// The response from the server is 304, so no need to download again.
		}
		else if (httpCode != HttpURLConnection.HTTP_OK)
		{
			// Anything but 200 OK is reported as an error.
			MetricsUtilities.sendNetErrorEvent(mUrlPath, httpCode);

			// Any other status falls back to the stored or bundled list and returns false.
			initAppropriateMasterListWhenNetworkIsNotAvailable();
		}
		else
		{
			// The response is HTTP_OK so it is good to proceed.
			shouldContinueDownload = true;
		}
		
		return shouldContinueDownload;
	}

	/**
	 * Initializes the {@link MasterList} from the stored or the bundled copy,
	 * whichever is newer, storing the bundled one when nothing is stored.
	 */
	private void initAppropriateMasterListWhenNetworkIsNotAvailable()
	{
		LogUtilities.d(this, "network not available, resolve masterlist");
		// The stored list wins unless the bundled version is strictly higher. Equal versions keep
		// the stored one.
		if (mStoredMasterList != null)
		{
			if(isBundledMasterListNewerThanStored())
			{ // bundled is newer, use it
				LogUtilities.d(this, "network not available, bundled is newer, use it");
				MasterList.initializeMasterList(mDefaultMasterList);
			}
			else
			{
				MasterList.initializeMasterList(mStoredMasterList);
			}
		}
		else if (mDefaultMasterList != null)
		{
			LogUtilities.d(this, "network not available, cached masterList is null, use the bundled one");
			MasterList.initializeMasterList(mDefaultMasterList);
			try
			{
				String bundledMasterListString = MasterListUtilities.loadDefaultMasterListAsString(mContext);
				// Caches the bundled raw JSON so a later run has a stored list to compare against.
				MasterListUtilities.storeMasterList(mContext, bundledMasterListString);
				LogUtilities.d(this, "Bundled masterlist stored as cached");
			} 
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/*
	 * Returns the URL of the master list JSON.
	 */
	private String getJsonUrl()
	{
		return BaseUrl.getBaseUrl() + "masterlist.json";
	}

	/**
	 * Determines if the default master list is newer than the currently stored one.
	 *
	 * @return True if newer, false otherwise.
	 */
	private boolean isBundledMasterListNewerThanStored()
	{
		if (mStoredMasterList == null)
		{
			// If there is no stored one, the bundled one is automatically newer.
			return true;
		}
		// Requires a non-null default list whenever a stored one exists.
		boolean isNewerBundled = mDefaultMasterList.getMasterlistVersion() > mStoredMasterList.getMasterlistVersion();
		return isNewerBundled;
	}
}
