/*
 * Shared base for watch events. It holds the watch make/model and OS, which subclasses inherit as
 * the "watch_make_model" and "watch_os" map entries.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class WatchMetrics  extends FlurryEvent {

    @JsonProperty(Property.WATCH_MAKE_MODEL)
    String watchMakeModel;

    @JsonProperty(Property.WATCH_OS)
    String watchOs;

    /**
     * Returns null, so a plain WatchMetrics has no event name and a null category; each subclass
     * overrides it with its own name.
     */
    @Override
    public String getType() {
        return null;
    }

    public String getWatchMakeModel() {
        return watchMakeModel;
    }

    public void setWatchMakeModel(String watchMakeModel) {
        this.watchMakeModel = watchMakeModel;
    }

    public String getWatchOs() {
        return watchOs;
    }

    public void setWatchOs(String watchOs) {
        this.watchOs = watchOs;
    }
}
