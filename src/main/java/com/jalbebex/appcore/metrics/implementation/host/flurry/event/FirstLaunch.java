/*
 * Describes a first-launch analytics event. Its store name and previous app version become the
 * "appstore" and "previousappversion" entries when FlurryEvent.toMap turns it into a map, and a
 * null or empty value is left out.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class FirstLaunch extends FlurryEvent {

    /**
     * The field and its getter carry the same explicit name, so Jackson treats them as one
     * property and writes the key once.
     */
    @JsonProperty(Property.APPSTORE)
    private String mAppStore;

    @JsonProperty(Property.PREVIOUS_APP_VERSION)
    private String mPreviousAppVersion;

    @Override
    public String getType() {
        return FlurryEvent.Category.FIRST_LAUNCH;
    }

    @JsonProperty(Property.PREVIOUS_APP_VERSION)
    public String getPreviousAppVersion() {
        return mPreviousAppVersion;
    }

    public void setPreviousAppVersion(String version) {
        mPreviousAppVersion = version;
    }

    @JsonProperty(Property.APPSTORE)
    public String getAppStore() {
        return mAppStore;
    }

    public void setAppStore(String appStore) {
        mAppStore = appStore;
    }
}
