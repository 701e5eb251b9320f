package com.jalbebex.miriza.utilities.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.NetLatency;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.NetTimeout;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Helper class responsible for downloading the masterlist headset banner images for the device display density.
 * The class implement communication with the API so it needs network access and it is using internet permission.
 * 
 *
 */
public class HeadsetImagesDownloader {

	// Number of all headsets in masterlist
	private volatile int mNumberOfAllHeadsets;
	
	// Counter of the downloaded headset banners
	private volatile int mNumberOfHeadsetBannersDownloaded;
	
	// Flag to indicate whether listener has been already informed 
	// about the success or failure of downloads
	private volatile boolean mInformedOfSuccessOrFailure;

	
	/**
	 * 
	 * Starts the whole process of loading all headset banners
	 * 
	 * @param onImageDownloadListener OnImageDownloadListener
	 * @param context Application Context
	 * @param startingTimeInMillis Starting time of the operation
	 * @param options DisplayImageOptions instance used while downloading an image
	 */
	public void loadBanners(final OnImagesDownloadListener onImageDownloadListener, final Context context, 
							final long startingTimeInMillis, final DisplayImageOptions options) {
		

		// If the master list or its headset list is null, neither listener callback is ever
		// called.
		MasterList masterList = MasterList.getInstance(context);
		
		if (masterList != null) {
			
			List<Headset> headsets = masterList.getDetailsForLanguage(context).getHeadsets().getHeadsetList();
			
			if (headsets != null) {

				// This total includes headsets whose banner map has no URL for this density. Those
				// are not loaded but are counted as done immediately.
				mNumberOfAllHeadsets = headsets.size();
				LogUtilities.d(this, "Number of all headsets of download: " + mNumberOfAllHeadsets);				

				for (final Headset h : headsets) {
					
					if (h.getBannerImageUrls() != null) {

						String densityKey = MasterListUtilities.getDensityKey(context);
						String imageUrl = (String) h.getBannerImageUrls().get(densityKey);
						
						if (imageUrl != null) {
							
							final String imageUri = BaseUrl.getBaseUrl() + imageUrl;
							ImageLoader.getInstance().loadImage(imageUri, options, new ImageLoadingListener() {
						
								@Override
								public void onLoadingStarted(String imageUri, View view) {
								}

								@Override
								public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
									LogUtilities.e(HeadsetImagesDownloader.this, "Download of one of the banner images has failed. Reason: " 
													+ failReason);
									LogUtilities.e(HeadsetImagesDownloader.this, "Link to the headset banner whose download " +
																				 "failed: " + imageUri);
									// A missing file counts as handled and reports success once
									// every banner is handled. Any other failure reports failure. The listener only
									// gets whichever report arrives first.
									if (failReason != null && failReason.getCause() instanceof FileNotFoundException) {
										if (incrementNumberOfImagesDownloaded() == mNumberOfAllHeadsets) {
											informOfSuccessOrFailure (true, onImageDownloadListener);
										}
									} else {
										informOfSuccessOrFailure (false, onImageDownloadListener);									
									}
									
								}

								@Override
								public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
									
									incrementNumberOfImagesDownloaded();
									
									LogUtilities.i(HeadsetImagesDownloader.this, "Downloaded successfully banner image " 
														+ mNumberOfHeadsetBannersDownloaded + " out of " + mNumberOfAllHeadsets);
									LogUtilities.d(HeadsetImagesDownloader.this, "Link to the headset banner whose " 
																+ "download succeded: " + imageUri);
	
									long endTimeInMillis = System.currentTimeMillis();
									// Latency is measured from the start of the whole batch, not
									// from this image's request, so images that finish later
									// report larger values.
									long latencyInMillis = endTimeInMillis - startingTimeInMillis;
									
									trackLattency(imageUri, latencyInMillis);									
							
									
									// The counter is read after the increment, outside its lock.
									// More than one callback may see the total, which is harmless
									// because informOfSuccessOrFailure reports only once.
									if (mNumberOfAllHeadsets == mNumberOfHeadsetBannersDownloaded) {
										informOfSuccessOrFailure(true, onImageDownloadListener);
									} 
	
								}
			
								@Override
								public void onLoadingCancelled(String imageUri, View view) {
									incrementNumberOfImagesDownloaded();
									
									LogUtilities.e(HeadsetImagesDownloader.this, "Canceled downloading banner: " + imageUri);
	
									// A cancellation counts as handled and reports failure.
									if (mNumberOfHeadsetBannersDownloaded <= mNumberOfAllHeadsets) {
										informOfSuccessOrFailure(false, onImageDownloadListener);
									} 									
								}
							});
							
							LogUtilities.i(this, "Downloading of banner images has started...");
						} else {
							if (incrementNumberOfImagesDownloaded() == mNumberOfAllHeadsets) {
								informOfSuccessOrFailure(true, onImageDownloadListener);
							}
						}
						
					} else {
						
						// A headset with no banner map counts as done immediately. If no headset
						// has one, success is reported synchronously inside loadBanners.
						incrementNumberOfImagesDownloaded();
						if (mNumberOfAllHeadsets == mNumberOfHeadsetBannersDownloaded) {
							informOfSuccessOrFailure(true, onImageDownloadListener);
						} 
					}
				}
			}
		} 
	}
	
	/**
	 * The method informs listener only once of the total success or failure of all the download events
	 * @param isSuccess True when success, false when failure
	 * @param onImageDownloadListener OnImageDownloadListener
	 */
	private void informOfSuccessOrFailure (boolean isSuccess, OnImagesDownloadListener onImageDownloadListener) {
		// Locking on the listener serializes concurrent callbacks. The flag belongs to this
		// instance, so once it is set, a reused downloader never reports again.
		synchronized (onImageDownloadListener) {
			if (!mInformedOfSuccessOrFailure) {
				if (isSuccess) { 
					LogUtilities.i(this, "Calling onSuccessfullyDownloaded()");					
					onImageDownloadListener.onSuccessfullyDownloaded();
				} else {
					LogUtilities.e(this, "Calling onImagesDownloadFailed()");
					onImageDownloadListener.onImagesDownloadFailed();
				}
				mInformedOfSuccessOrFailure = true;
			}
		}
	}

	/**
	 * Increments the number of banner images downloaded at the moment
	 * @return The current number of downloaded banner images
	 */
	private synchronized int incrementNumberOfImagesDownloaded() {
		// Synchronized because volatile alone does not make ++ atomic, and concurrent callbacks
		// would otherwise lose increments.
		return ++mNumberOfHeadsetBannersDownloaded;
	}
	
	/**
	 * Method to trigger the logging method that will track the time of the image download
	 * @param imageUrl Image Url
	 * @param latencyInMillis Latency value
	 */
	private void trackLattency(String imageUrl, long latencyInMillis){
		// For example, 2000 ms and exactly 7000 ms log net_latency and 8000 ms logs
		// net_timeout, while 1500 ms or less log nothing.
		if (latencyInMillis > 1500L && latencyInMillis <= 7000L) {
			NetLatency netLatency = new NetLatency();
			netLatency.setUrl(imageUrl);
			netLatency.setLatency(String.valueOf(latencyInMillis));
			Analytics.getInstance().logEvent(netLatency);
			
			LogUtilities.i(HeadsetImagesDownloader.this, "Metrics net_latency event: url: " 
					+ imageUrl + "; latency: " + latencyInMillis + "; HS info is not available");
		} else if (latencyInMillis > 7000L) {
			NetTimeout netTimeout = new NetTimeout();
			netTimeout.setUrl(imageUrl);
			netTimeout.setTimeout(String.valueOf(latencyInMillis));
			Analytics.getInstance().logEvent(netTimeout);
			LogUtilities.i(HeadsetImagesDownloader.this, "Metrics net_timeout event: url: " 
					+ imageUrl + "; timeout: " + latencyInMillis + "; HS info is not available");
		}
	}

}
