package com.jalbebex.miriza.utilities.network;

/**
 * Callback interface to listen for success or failure while loading headset banner images.
 *
 */
public interface OnImagesDownloadListener {
	
	/**
	 * Called when all the images are downloaded successfully
	 */
	public void onSuccessfullyDownloaded();
	
	/**
	 * Called when there is at least one image is not downloaded
	 */
	public void onImagesDownloadFailed();
}
