/*
 * Describes call statistics from a watch as an analytics event named "watch_call_metrics",
 * carrying the make and model plus volume and mute counts.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class WatchCallMetrics extends FlurryEvent {
    /**
     * Each field is annotated and its getter matches the field's implicit name, so Jackson links
     * the pair into one property under the snake-case key.
     */
    @JsonProperty(Property.WATCH_MAKE_MODEL)
    String watchMakeModel;

    /**
     * Counts are kept as strings, so callers convert numbers first; for example, 3 becomes "3". A
     * null or empty value is left out of the map.
     */
    @JsonProperty(Property.WATCH_VOLUME_COUNT)
    String watchVolumeCount;

    @JsonProperty(Property.WATCH_MUTE_COUNT)
    String watchMuteCount;

    @Override
    public String getType() {
        return FlurryEvent.Category.WATCH_CALL_METRICS;
    }

    public String getWatchMakeModel() {
        return watchMakeModel;
    }

    public void setWatchMakeModel(String watchMakeModel) {
        this.watchMakeModel = watchMakeModel;
    }

    public String getWatchVolumeCount() {
        return watchVolumeCount;
    }

    public void setWatchVolumeCount(String watchVolumeCount) {
        this.watchVolumeCount = watchVolumeCount;
    }

    public String getWatchMuteCount() {
        return watchMuteCount;
    }

    public void setWatchMuteCount(String watchMuteCount) {
        this.watchMuteCount = watchMuteCount;
    }
}
