/*
 * Picks store-specific values for the single store chosen at construction: app links, web site
 * links, error messages and download headers. Each method makes the same two-way test of mAppStore
 * against the GOOGLE and AMAZON constants and returns an empty string when it matches neither.
 */
package com.jalbebex.miriza.utilities.properties;

import android.content.Context;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.JalbebexApp;
import com.jalbebex.miriza.masterlist.beans.ShareLink;

/**
 * Facilitates generation of links to stores.
 */
public class AppStoreUtilities {
    private Context mContext;
    /**
     * Must be non-null, since every method calls equals on it.
     */
    private AppStore mAppStore;

    public AppStoreUtilities(Context context, AppStore appStore) {
        mContext = context;
        mAppStore = appStore;
    }

    public String generateStoreLink(JalbebexApp appItem) {
        return mAppStore.equals(AppStore.GOOGLE) ? appItem.getGoogleAppStoreUrl() :
               mAppStore.equals(AppStore.AMAZON) ? appItem.getAmazonAppStoreUrl() : "";
    }

    public String generateStoreErrorMessage() {
        // Messages come from string resources through the Context given at construction.
        return mAppStore.equals(AppStore.GOOGLE) ? mContext.getString(R.string.google_play_not_available) :
               mAppStore.equals(AppStore.AMAZON) ? mContext.getString(R.string.amazon_store_not_available) : "";
    }

    public String getAppStoreWebSiteUrl(ShareLink shareLink) {
        return mAppStore.equals(AppStore.GOOGLE) ? shareLink.getGoogleWebSiteUrl() :
                mAppStore.equals(AppStore.AMAZON) ? shareLink.getAmazonWebSiteUrl() : "";
    }

    /**
     * Get the download header for this particular type of store.
     * @return header
     */
    public String getAppStoreHeader() {
        return mAppStore.equals(AppStore.GOOGLE) ? mContext.getString(R.string.screen_4_1_apps_GoogleDownloadHeader) :
               mAppStore.equals(AppStore.AMAZON) ? mContext.getString(R.string.screen_4_1_apps_AmazonDownloadHeader) : "";
    }
}
