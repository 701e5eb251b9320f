/*
 * Matches each supported store, Google or Amazon, to its own store link, unavailable-store
 * message, website link and download header. Each method branches on this constant, and the final
 * branch returns an empty string that neither of the two present constants reaches. Messages and
 * headers are read from string resources through MasterListUtilities.
 */
package com.jalbebex.miriza.utilities.properties;

import android.content.Context;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.JalbebexApp;
import com.jalbebex.miriza.masterlist.beans.ShareLink;

public enum AppStore {

    GOOGLE, AMAZON;

    /**
     * Returns the URL stored on the app item for this store; appItem must be non-null.
     */
    public String generateStoreLink(JalbebexApp appItem) {
        if (this.equals(GOOGLE)) {
            return appItem.getGoogleAppStoreUrl();

        } else if (this.equals(AMAZON)) {
            return appItem.getAmazonAppStoreUrl();

        } else {
            return "";
        }
    }

    public String generateStoreErrorMessage(Context mContext) {
        if (this.equals(GOOGLE)) {
            return MasterListUtilities.getString(R.string.google_play_not_available);

        } else if (this.equals(AMAZON)) {
            return MasterListUtilities.getString(R.string.amazon_store_not_available);

        } else {
            return "";
        }
    }

    public String getAppStoreWebSiteUrl(ShareLink shareLink) {
        if (this.equals(GOOGLE)) {
            return shareLink.getGoogleWebSiteUrl();

        } else if (this.equals(AMAZON)) {
            return shareLink.getAmazonWebSiteUrl();

        } else {
            return "";
        }
    }

    public String getAppStoreHeader(Context context) {
        if (this.equals(GOOGLE)) {
            return MasterListUtilities.getString(R.string.screen_4_1_apps_GoogleDownloadHeader);
        } else if (this.equals(AMAZON)) {
            return MasterListUtilities.getString(R.string.screen_4_1_apps_AmazonDownloadHeader);
        } else {
            return "";
        }
    }
}
