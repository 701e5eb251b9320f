/*
 * Watch event sent as "watch_end_call", with the make/model and OS properties inherited from
 * WatchMetrics.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class WatchEndCall extends WatchMetrics {

    @Override
    public String getType() {
        return FlurryEvent.Category.WATCH_END_CALL;
    }
}
