/*
 * Describes a share action as an analytics event named "share", with a link name and an
 * app-installed flag as its only parameters.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Share extends FlurryEvent {

    @JsonProperty(Property.LINK_NAME)
    private String linkName;

    /**
     * Written under the key "appInstalled", which is camel case unlike the other keys. The flag is
     * text, and a null or empty value is omitted.
     */
    @JsonProperty(Property.APP_INSTALLED)
    private String appInstalled;

    public Share() {
        super();
    }

    @Override
    public String getType() {
        return FlurryEvent.Category.SHARE;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getAppInstalled() {
        return appInstalled;
    }

    public void setAppInstalled(String appInstalled) {
        this.appInstalled = appInstalled;
    }
}
