/*
 * Holds one shareable link entry: display name, package name, link name, image index and two
 * website URLs, all public with getters and setters. equals and hashCode use all six fields, so
 * any difference, including packageName, makes two links unequal.
 */
package com.jalbebex.miriza.masterlist.beans;

import java.util.Objects;

@SuppressWarnings("unused")
public class ShareLink {

    public String displayName;
    public String packageName;
    public String linkName;
    public Integer imageIndex;
    public String googleWebSiteUrl;
    public String amazonWebSiteUrl;

    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public String getPackageName() {
        return packageName;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public String getLinkName() {
        return linkName;
    }
    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }
    /**
     * Returns the stored Integer unchanged, so it can be null; JalbebexApp.getImageIndex maps null
     * to 0 instead.
     */
    public Integer getImageIndex() {
        return imageIndex;
    }
    public void setImageIndex(Integer imageIndex) {
        this.imageIndex = imageIndex;
    }
    public String getGoogleWebSiteUrl() {
        return googleWebSiteUrl;
    }
    public void setGoogleWebSiteUrl(String googleWebSiteUrl) {
        this.googleWebSiteUrl = googleWebSiteUrl;
    }
    public String getAmazonWebSiteUrl() {
        return amazonWebSiteUrl;
    }
    public void setAmazonWebSiteUrl(String amazonWebSiteUrl) {
        this.amazonWebSiteUrl = amazonWebSiteUrl;
    }

    /**
     * Each field is folded in as 31 * result + hash, starting at 1 with null as 0. Field order
     * matters, so reordering these lines changes the hash values produced, though equal objects
     * still hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amazonWebSiteUrl == null) ? 0 : amazonWebSiteUrl.hashCode());
        result = prime * result + ((displayName == null) ? 0 : displayName.hashCode());
        result = prime * result + ((googleWebSiteUrl == null) ? 0 : googleWebSiteUrl.hashCode());
        result = prime * result + ((imageIndex == null) ? 0 : imageIndex.hashCode());
        result = prime * result + ((linkName == null) ? 0 : linkName.hashCode());
        result = prime * result + ((packageName == null) ? 0 : packageName.hashCode());
        return result;
    }

    	/**
    	 * Uses getClass, so subclass instances are never equal to a ShareLink. Unlike
    	 * JalbebexApp, packageName is part of equality here.
    	 */
    	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ShareLink other = (ShareLink) obj;
		if (amazonWebSiteUrl == null) {
			if (other.amazonWebSiteUrl != null)
				return false;
		} else if (!amazonWebSiteUrl.equals(other.amazonWebSiteUrl))
			return false;
		if (displayName == null) {
			if (other.displayName != null)
				return false;
		} else if (!displayName.equals(other.displayName))
			return false;
		if (googleWebSiteUrl == null) {
			if (other.googleWebSiteUrl != null)
				return false;
		} else if (!googleWebSiteUrl.equals(other.googleWebSiteUrl))
			return false;
		// Objects.equals gives the same null handling as the explicit branches around it, where
		// null matches only null.
		if (!Objects.equals(imageIndex, other.imageIndex))
			return false;
		if (linkName == null) {
			if (other.linkName != null)
				return false;
		} else if (!linkName.equals(other.linkName))
			return false;
		if (packageName == null) {
			if (other.packageName != null)
				return false;
		} else if (!packageName.equals(other.packageName))
			return false;
		return true;
	}

}
