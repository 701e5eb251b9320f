/*
 * Builds the URL of a headset's banner image stored under the "ENABLE_ALEXA" key, prefixed with
 * the base URL, and hands it to the Universal Image Loader singleton, either to prefetch it or to
 * show it in an ImageView. One shared instance holds the DisplayImageOptions used for every
 * request, so setDisplayImageOptions should be called before loading; until then the field is null
 * and null options are passed. Headset-based loads do nothing when no URL can be built.
 */
package com.jalbebex.miriza.utilities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.log.LogUtilities;

public class LoadImageWrapper {

    //////////////////////// ATTRIBUTES ////////////////////////

    private static LoadImageWrapper sLoadImageWrapper = null;
    private DisplayImageOptions mDisplayImageOptions;

    //////////////////////// CONSTRUCTOR ////////////////////////

    private LoadImageWrapper() {}

    /**
     * Creates the instance on the first call and returns the same object afterwards, so options
     * set once apply to all callers.
     */
    public static LoadImageWrapper getInstance() {
        if (sLoadImageWrapper == null) {
            sLoadImageWrapper = new LoadImageWrapper();
        }
        return sLoadImageWrapper;
    }

    //////////////////////// METHODS ////////////////////////

    public void setDisplayImageOptions(DisplayImageOptions displayImageOptions) {
        mDisplayImageOptions = displayImageOptions;
    }

    /**
     * Downloads alexa image to universal image loader cache
     * so that image can be used later on
     * (e.g. to display in headset settings screen)
     */
    public void downloadImage(Headset headset) {
        //Only the alexa image is used
        String imageUrl = loadAlexaUrl(headset);
        // A null URL means the headset, its banner map or the "ENABLE_ALEXA" entry is missing; the
        // request is skipped instead of reaching the loader.
        if (imageUrl != null) {
            // loadImage fetches without a target view, so the image only ends up wherever the
            // loader keeps images under the given options; the listener just logs each stage.
            ImageLoader.getInstance().loadImage(imageUrl,
                    mDisplayImageOptions, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                            LogUtilities.d(LoadImageWrapper.this, "Load started: " + s);
                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            LogUtilities.d(LoadImageWrapper.this, "Load failed: " + s);
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            LogUtilities.d(LoadImageWrapper.this, "Load complete: " + s);
                        }

                        // Cancellation is ignored and not logged.
                        @Override
                        public void onLoadingCancelled(String s, View view) {
                        }
                    });
        }
    }

    public void loadImageIntoView(Headset headset, ImageView imageView) {
        //Only the alexa image is used
        String imageUrl = loadAlexaUrl(headset);
        if (imageUrl != null) {
            ImageLoader.getInstance().displayImage(imageUrl, imageView, mDisplayImageOptions);
        }
    }

    /**
     * Unlike the Headset overload, the URL is passed on without a null check.
     */
    public void loadImageIntoView(String imageUrl, ImageView imageView) {
        ImageLoader.getInstance().displayImage(imageUrl, imageView, mDisplayImageOptions);
    }

    /**
     * The base URL and the map entry are joined with no separator added: if getBaseUrl() returns B
     * and the entry is P, the result is B followed by P.
     */
    public String loadAlexaUrl(Headset headset) {
        if (headset != null && headset.getBannerImageUrls() != null &&
                headset.getBannerImageUrls().get("ENABLE_ALEXA") != null) {
            return BaseUrl.getBaseUrl() + headset.getBannerImageUrls().get("ENABLE_ALEXA");
        }
        return null;
    }
}
