package com.jalbebex.appcore.metrics.implementation.host.flurry.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sent as "app" when the user opens or installs a companion app from the menu: its name and
 * whether it was installed at the time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class App extends FlurryEvent {

    @JsonProperty(Property.LINK_NAME)
    private String linkName;

    @JsonProperty(Property.APP_INSTALLED)
    private String appInstalled;

    @Override
    public String getType() {
        return FlurryEvent.Category.APP;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setAppInstalled(String appInstalled) {
        this.appInstalled = appInstalled;
    }
}
