/*
 * Holds one catalog entry for a companion app: display text, a link name, an image index, a
 * package name, two store URLs, a minimum OS version, excluded mobile devices and an installed
 * flag. All fields are public and also have getters and setters, and the two integer getters turn
 * null into 0. equals and hashCode are built from the same eight fields.
 */
package com.jalbebex.miriza.masterlist.beans;

import java.util.ArrayList;
import java.util.Objects;

@SuppressWarnings("unused")
public class JalbebexApp {

    public String displayName;
    public String tagline;
    public String linkName;
    public Integer imageIndex;
    public String packageName;
    public String googleAppStoreUrl;
    public String amazonAppStoreUrl;
    public Integer minimumOsVersion;
    public ArrayList<ExcludedMobileDevice> excludedDevices;
    /**
     * Not part of equals or hashCode, so marking an entry installed does not change its hash or
     * make it unequal to an otherwise identical entry.
     */
    public boolean installed;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    /**
     * Returns 0 for a null index, yet equals treats null and 0 as different: two entries with
     * imageIndex null and 0 report the same index here but are unequal.
     */
    public int getImageIndex() {
        return imageIndex == null ? 0 : imageIndex;
    }

    public void setImageIndex(Integer imageIndex) {
        this.imageIndex = imageIndex;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGoogleAppStoreUrl() {
        return googleAppStoreUrl;
    }

    public void setGoogleAppStoreUrl(String googleAppStoreUrl) {
        this.googleAppStoreUrl = googleAppStoreUrl;
    }

    public String getAmazonAppStoreUrl() {
        return amazonAppStoreUrl;
    }

    public void setAmazonAppStoreUrl(String amazonAppStoreUrl) {
        this.amazonAppStoreUrl = amazonAppStoreUrl;
    }

    /**
     * Uses the same null-to-0 mapping as getImageIndex, so a caller sees 0 both when no minimum is
     * set and when 0 was set explicitly.
     */
    public int getMinimumOsVersion() {
        return minimumOsVersion == null ? 0 : minimumOsVersion;
    }

    public void setMinimumOsVersion(Integer minimumOsVersion) {
        this.minimumOsVersion = minimumOsVersion;
    }

    public ArrayList<ExcludedMobileDevice> getExcludedDevices() {
        return excludedDevices;
    }
    public void setExcludedDevices(ArrayList<ExcludedMobileDevice> excludedDevices) {
        this.excludedDevices = excludedDevices;
    }

    /**
     * Folds each field in as 31 * result + hash, starting from 1. Objects.hashCode returns 0 for
     * null, just as the explicit ternaries do, so both styles agree.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amazonAppStoreUrl == null) ? 0 : amazonAppStoreUrl.hashCode());
        result = prime * result + ((displayName == null) ? 0 : displayName.hashCode());
        result = prime * result + ((excludedDevices == null) ? 0 : excludedDevices.hashCode());
        result = prime * result + ((googleAppStoreUrl == null) ? 0 : googleAppStoreUrl.hashCode());
        result = prime * result + Objects.hashCode(imageIndex);
        result = prime * result + ((linkName == null) ? 0 : linkName.hashCode());
        result = prime * result + Objects.hashCode(minimumOsVersion);
        result = prime * result + ((tagline == null) ? 0 : tagline.hashCode());
        return result;
    }

    	/**
    	 * Uses getClass, so a subclass instance never equals a JalbebexApp. packageName is not
    	 * compared, so entries for different packages are equal when all the other compared fields
    	 * match.
    	 */
    	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		JalbebexApp other = (JalbebexApp) obj;
		if (amazonAppStoreUrl == null) {
			if (other.amazonAppStoreUrl != null)
				return false;
		} else if (!amazonAppStoreUrl.equals(other.amazonAppStoreUrl))
			return false;
		if (displayName == null) {
			if (other.displayName != null)
				return false;
		} else if (!displayName.equals(other.displayName))
			return false;
		if (excludedDevices == null) {
			if (other.excludedDevices != null)
				return false;
		} else if (!excludedDevices.equals(other.excludedDevices))
			return false;
		if (googleAppStoreUrl == null) {
			if (other.googleAppStoreUrl != null)
				return false;
		} else if (!googleAppStoreUrl.equals(other.googleAppStoreUrl))
			return false;
		// Objects.equals treats two nulls as equal and null against a value as unequal, which
		// matches the explicit checks used for the string fields.
		if (!Objects.equals(imageIndex, other.imageIndex))
			return false;
		if (linkName == null) {
			if (other.linkName != null)
				return false;
		} else if (!linkName.equals(other.linkName))
			return false;
		if (!Objects.equals(minimumOsVersion, other.minimumOsVersion))
			return false;
		if (tagline == null) {
			if (other.tagline != null)
				return false;
		} else if (!tagline.equals(other.tagline))
			return false;
		return true;
	}

	public boolean isInstalled() {
		return installed;
	}

	public void setInstalled(boolean installed) {
		this.installed = installed;
	}
}
